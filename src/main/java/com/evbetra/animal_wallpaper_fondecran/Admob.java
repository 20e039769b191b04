/*
 * Loads the app's ads into the given views. createLoadBanner fills the AdView that is already
 * inside the given root view. createLoadInterstitial builds a separate interstitial for the given
 * context and starts loading it.
 */
package com.evbetra.animal_wallpaper_fondecran;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Creates and loads the app's ads.
 */
public class Admob {

    // The root view must already hold the inflated layout with the banner.
    public static void createLoadBanner(Context context, View view) {
        AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void createLoadInterstitial(Context context, View view) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
