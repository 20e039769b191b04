// Stand-in for the Google Mobile Ads SDK, which is not served: it lets the app's code run and
// starts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
