/*
 * Shows a scrolling grid of wallpaper thumbnails and sends the tapped cell's position to
 * MainActivity as the "ID" extra. On creation it sets up ads first. It then starts an asynchronous
 * consent check, whose callback may build, load and show a consent form. Last, it binds the grid
 * to an inner adapter that holds a fixed, ordered list of drawables. Reordering or inserting
 * adapter entries changes which index a given picture sends, and the options menu adds exit,
 * share, privacy and about actions.
 */
package com.evbetra.animal_wallpaper_fondecran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all the grid line.
 */

public class GridList extends Activity {

    //Ads
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    public View view;
    private int counter;
    /**
     * Consent form built in the UNKNOWN branch. It is kept as a field so the listener's showform
     * can reach it after loading finishes, and it is null until then.
     */
    private ConsentForm form;

    //debug tag
    private static final String TAG = GridList.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.grid_list);
        //Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Root of the window's view tree; it is stored in the public field and passed to the Admob
        // helper together with the application context.
        view = getWindow().getDecorView().getRootView();
        Admob.createLoadBanner(getApplicationContext(), view);
        Admob.createLoadInterstitial(getApplicationContext(), null);

        //Admob bottom screen banner
        mAdView  = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The bottom banner uses a default request with no extra options. It is requested before
        // the consent check below starts, since that check only begins afterwards and runs
        // asynchronously.
        mAdView.loadAd(adRequest);

        //Check whether consent is required for EU users
        String publisherId = "pub-0000000000000000";
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {publisherId};
        // The update runs in the background and reports through this listener, so onCreate goes on
        // to set up the grid without waiting for a consent result.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG, "onConsentInfoUpdated");
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(TAG, "PERSONALIZED");
                        // already agreed to personalized Consent
                        ConsentInformation.getInstance(GridList.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;

                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(GridList.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;

                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");
                        // Users located in, or possibly in, the EEA get a form; everyone else is
                        // set to PERSONALIZED without being asked.
                        if (ConsentInformation.getInstance(GridList.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                // If the URL cannot be parsed, privacyUrl stays null and the
                                // exception is only printed.
                                privacyUrl = new URL("https://policy.example/privacy-policy.html");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form offers both personalized and non-personalized choices. It
                            // is assigned to the field before load() is called, so the loaded
                            // callback finds it already set.
                            form = new ConsentForm.Builder(GridList.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Consent form loaded successfully.
                                            Log.d(TAG, "onConsentFormLoaded");
                                            // The form is shown only after loading reports
                                            // success, not straight after load() returns.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            // Consent form was displayed.
                                            Log.d(TAG, "onConsentFormOpened");
                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            Log.d(TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            // Consent form error.
                                            Log.d(TAG, "onConsentFormError");
                                            // The error text is logged on its own line after the
                                            // tag message; nothing else happens on a form error.
                                            Log.d(TAG, errorDescription);
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            form.load();

                        } else {
                            Log.d(TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(GridList.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            // Declared on the update listener but reads the activity's form field; when that field
            // is still null it only logs and shows nothing.
            private void showform() {
                if(form==null){
                    Log.d(TAG, "Consent form is null");
                }
                if (form!=null) {
                    Log.d(TAG, "Showing consent form");
                    form.show();
                }else{
                    Log.d(TAG, "Not Showing consent form");
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Consent Manager failed to retrieve the user's consent status.
                Log.d(TAG, "onFailedToUpdateConsentInfo");
                // On failure the stored status is left as it was and no form is built or shown.
                Log.d(TAG, errorDescription);
            }
        });

        //GridView pt1.
        GridView grid = findViewById(R.id.gridview);
        // The adapter is created once here, with this activity as the context for its inflater.
        grid.setAdapter(new MyAdapter(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                //callback
                Intent gopic = new Intent(GridList.this, MainActivity.class);
                // Passes the zero-based grid position, not getItemId's drawable id. For example,
                // the first a_ drawable sits at position 26, after 10 + 10 + 6 background entries.
                gopic.putExtra("ID", position);
                startActivity(gopic);

            }
        });
    }
    //Options Menu Binding.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    //Options Menu implementation.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent webIntent = null;
        switch (item.getItemId()) {
            case R.id.menu_exit:
                // Exit only finishes this activity; other activities on the back stack are
                // untouched.
                finish();//exit
                return true;
            case R.id.shareapp:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Wallpapers));
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.Share_Message));
                // The chooser lets the user pick any app that accepts a plain-text send with the
                // subject and message strings.
                startActivity(Intent.createChooser(i, "choose one"));
                break;

            case R.id.privacy:
                // Opens the screen that shows the bundled privacy page.
                webIntent = new Intent(this,Privacy.class);
                startActivity(webIntent);
                break;
            case R.id.about:
                // About only shows a long toast built from a fixed string.
                Toast.makeText(this, "Fond d'écran Lion" +
                        " application " +
                        "Created by Demo Studio on 01/10/2020 ", Toast.LENGTH_LONG).show();
                break;
        }
        // Every path returns true, so item ids not matched above are also reported as handled.
        return true;
    }
    //Array on images<R.drawble id>
    private class MyAdapter extends BaseAdapter {
        /**
         * Filled once in the constructor and never changed afterwards, so the grid always has 90
         * cells in this order: 10, 10 and 6 background drawables, then 32 a_ drawables, then 32
         * anime_ drawables. Grid position i is list index i.
         */
        private List<Item> items = new ArrayList<>();
        private LayoutInflater inflater;
        public MyAdapter(Context context) {
            // Taking the inflater from the activity context keeps the activity's theme for
            // inflated cells.
            inflater = LayoutInflater.from(context);
            // Each Item pairs a caption with a drawable resource id; getView shows the caption
            // under the picture.
            items.add(new Item("image", R.drawable.background0));
            items.add(new Item("image", R.drawable.background1));
            items.add(new Item("image", R.drawable.background2));
            items.add(new Item("image", R.drawable.background3));
            items.add(new Item("image", R.drawable.background4));
            items.add(new Item("image", R.drawable.background5));
            items.add(new Item("image", R.drawable.background6));
            items.add(new Item("image", R.drawable.background7));
            items.add(new Item("image", R.drawable.background8));
            items.add(new Item("image", R.drawable.background9));
            //start group three
            items.add(new Item("image", R.drawable.background90));
            items.add(new Item("image", R.drawable.background91));
            items.add(new Item("image", R.drawable.background92));
            items.add(new Item("image", R.drawable.background93));
            items.add(new Item("image", R.drawable.background94));
            items.add(new Item("image", R.drawable.background95));
            items.add(new Item("image", R.drawable.background96));
            items.add(new Item("image", R.drawable.background97));
            items.add(new Item("image", R.drawable.background98));
            items.add(new Item("image", R.drawable.background99));
            // start group four
            items.add(new Item("image", R.drawable.background990));
            items.add(new Item("image", R.drawable.background991));
            items.add(new Item("image", R.drawable.background992));
            items.add(new Item("image", R.drawable.background993));
            items.add(new Item("image", R.drawable.background994));
            items.add(new Item("image", R.drawable.background995));

            //start group five
            items.add(new Item("image", R.drawable.a_1));
            items.add(new Item("image", R.drawable.a_2));
            items.add(new Item("image", R.drawable.a_3));
            items.add(new Item("image", R.drawable.a_4));
            items.add(new Item("image", R.drawable.a_5));
            items.add(new Item("image", R.drawable.a_6));
            items.add(new Item("image", R.drawable.a_7));
            items.add(new Item("image", R.drawable.a_8));
            items.add(new Item("image", R.drawable.a_9));
            items.add(new Item("image", R.drawable.a_10));
            items.add(new Item("image", R.drawable.a_11));
            items.add(new Item("image", R.drawable.a_12));
            items.add(new Item("image", R.drawable.a_13));
            items.add(new Item("image", R.drawable.a_14));
            items.add(new Item("Image", R.drawable.a_15));
            items.add(new Item("image", R.drawable.a_16));
            items.add(new Item("image", R.drawable.a_17));
            items.add(new Item("Image", R.drawable.a_18));
            items.add(new Item("image", R.drawable.a_19));
            items.add(new Item("image", R.drawable.a_20));
            items.add(new Item("image", R.drawable.a_21));
            items.add(new Item("image", R.drawable.a_22));
            items.add(new Item("image", R.drawable.a_23));
            items.add(new Item("image", R.drawable.a_24));
            items.add(new Item("image", R.drawable.a_25));
            items.add(new Item("image", R.drawable.a_26));
            items.add(new Item("image", R.drawable.a_27));
            items.add(new Item("image", R.drawable.a_28));
            items.add(new Item("image", R.drawable.a_29));
            items.add(new Item("image", R.drawable.a_30));
            items.add(new Item("image", R.drawable.a_31));
            items.add(new Item("image", R.drawable.a_32));

            // start group six Animal
            items.add(new Item("image", R.drawable.anime_1));
            items.add(new Item("image", R.drawable.anime_2));
            items.add(new Item("image", R.drawable.anime_3));
            items.add(new Item("image", R.drawable.anime_4));
            items.add(new Item("image", R.drawable.anime_5));
            items.add(new Item("image", R.drawable.anime_6));
            items.add(new Item("image", R.drawable.anime_7));
            items.add(new Item("image", R.drawable.anime_8));
            items.add(new Item("image", R.drawable.anime_9));
            items.add(new Item("image", R.drawable.anime_10));
            items.add(new Item("image", R.drawable.anime_11));
            items.add(new Item("image", R.drawable.anime_12));
            items.add(new Item("image", R.drawable.anime_13));
            items.add(new Item("image", R.drawable.anime_14));
            items.add(new Item("image", R.drawable.anime_15));
            items.add(new Item("image", R.drawable.anime_16));
            items.add(new Item("image", R.drawable.anime_17));
            items.add(new Item("image", R.drawable.anime_18));
            items.add(new Item("image", R.drawable.anime_19));
            items.add(new Item("image", R.drawable.anime_20));
            items.add(new Item("image", R.drawable.anime_21));
            items.add(new Item("image", R.drawable.anime_22));
            items.add(new Item("image", R.drawable.anime_23));
            items.add(new Item("image", R.drawable.anime_24));
            items.add(new Item("image", R.drawable.anime_25));
            items.add(new Item("image", R.drawable.anime_26));
            items.add(new Item("image", R.drawable.anime_27));
            items.add(new Item("image", R.drawable.anime_28));
            items.add(new Item("image", R.drawable.anime_29));
            items.add(new Item("image", R.drawable.anime_30));
            items.add(new Item("image", R.drawable.anime_31));
            items.add(new Item("image", R.drawable.anime_32));

        }
        public int getCount() {
            // Tells the grid how many cells exist, which is 90 for the list built above.
            return items.size();
        }
        public Object getItem(int i) {
            // Throws IndexOutOfBoundsException for i outside 0 to getCount() - 1.
            return items.get(i);
        }
        public long getItemId(int i) {
            // Uses the drawable resource id as the row id instead of the position; the click
            // listener ignores this id and reads position.
            return items.get(i).drawableId;
        }
        public View getView(int i, View v, ViewGroup vg) {
            // A null v means there is no recycled cell to reuse, so one is inflated. Passing false
            // keeps inflate from attaching it, because the grid adds returned views itself while
            // vg still supplies layout params.
            if (v == null) {
                v = inflater.inflate(R.layout.row_grid, vg, false);
                // Child views are cached as tags keyed by their own ids, so recycled cells skip
                // findViewById on later calls.
                v.setTag(R.id.picture, v.findViewById(R.id.picture));
                v.setTag(R.id.text, v.findViewById(R.id.text));
            }
            ImageView picture = (ImageView) v.getTag(R.id.picture);
            TextView name = (TextView) v.getTag(R.id.text);
            Item item = (Item) getItem(i);
            // Both fields are reset on every call, because a recycled cell still shows its
            // previous item.
            picture.setImageResource(item.drawableId);
            name.setText(item.name);
            return v;
        }
        /**
         * Immutable pair of caption and drawable id, read directly by getView and getItemId.
         */
        private class Item {
            final String name;
            final int drawableId;
            Item(String name, int drawableId) {
                this.name = name;
                this.drawableId = drawableId;
            }
        }
    }
    //browser for insite links
    private void goToUrl (String url) { //browser func.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

}
