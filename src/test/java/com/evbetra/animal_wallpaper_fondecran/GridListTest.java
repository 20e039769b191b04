/*
 * Robolectric tests that start GridList and check its screen and menu. They cover the 90-cell
 * picture grid, the share, privacy, about and exit menu items, the banner, the consent flow, and
 * the tap that opens MainActivity and sets a wallpaper. Every test builds the activity through
 * start(), which also drains the main looper so that posted work, such as the consent stub's
 * callbacks, has already run. Consent outcomes are read back from messages GridList logs under its
 * own tag. Tests that need a stored choice write it into the stub's preferences before calling
 * start.
 */
package com.evbetra.animal_wallpaper_fondecran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridListTest {

    /**
     * setup() runs create, start, post-create, resume and visible. idle() then runs the Runnables
     * posted to the main looper during those steps, such as the consent stub's answers. Without
     * it, those answers would not yet have run when a test reads the logs.
     */
    private GridList start() {
        GridList activity = Robolectric.buildActivity(GridList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects the text of every message logged under the tag GridList. The consent tests search
     * these texts for status names and for form callback names.
     */
    private List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GridList")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startShowsOneSquarePictureWithItsNamePerImage() {
        GridView grid = start().findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(90, adapter.getCount());
        // Position 26 holds a_1, the first image after the 26 background pictures at positions 0
        // to 25.
        View cell = adapter.getView(26, null, grid);
        // Width is forced to 200 and height is left free. A measured height of 200 therefore shows
        // that the ImageItem cell makes itself square from its width.
        cell.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ImageView picture = cell.findViewById(R.id.picture);
        assertTrue(picture instanceof ImageItem);
        assertEquals(200, picture.getMeasuredHeight());
        assertEquals(R.drawable.a_1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("image", ((TextView) cell.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void menuSharesOpensPrivacyShowsAboutAndExits() throws Exception {
        GridList activity = start();
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        assertEquals("Share app", menu.findItem(R.id.shareapp).getTitle().toString());

        // The share item starts a chooser, and the send intent it wraps is read back from the
        // chooser's EXTRA_INTENT.
        shadowOf(activity).clickMenuItem(R.id.shareapp);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.Wallpapers), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.Share_Message), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.privacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy.class.getName(), privacy.getComponent().getClassName());
        // Starts Privacy from the captured intent to check which page its WebView loads.
        WebView page = Robolectric.buildActivity(Privacy.class, privacy).setup().get().findViewById(R.id.webView1);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset checks that privacy.html is packaged; open throws IOException if it is
        // absent, which fails the test.
        activity.getAssets().open("privacy.html").close();

        shadowOf(activity).clickMenuItem(R.id.about);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Created by"));

        // Exit is checked last because after it the activity is finishing.
        shadowOf(activity).clickMenuItem(R.id.menu_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAd() {
        // The banner is looked up as a TextView because the AdView stub extends TextView and its
        // loadAd writes the word Ad.
        TextView banner = start().findViewById(R.id.adView);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void consentFormIsShownWhileNoChoiceIsStored() {
        start();
        // With nothing stored, the consent stub reports UNKNOWN. GridList is expected to log that
        // status and then the form's opened callback.
        assertTrue(logs().contains("UNKNOWN"));
        assertTrue(logs().contains("onConsentFormOpened"));
    }

    @Test
    public void storedPersonalizedChoiceBuildsNoForm() {
        // The status is stored before start so that the stub's update, posted during setup and run
        // by idle, reports PERSONALIZED.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.PERSONALIZED);
        start();
        assertTrue(logs().contains("PERSONALIZED"));
        assertFalse(logs().contains("onConsentFormLoaded"));
    }

    @Test
    public void storedNonPersonalizedChoiceIsKeptAndBuildsNoForm() {
        ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        start();
        assertFalse(logs().contains("onConsentFormLoaded"));
        final List<ConsentStatus> stored = new ArrayList<>();
        // A second update after start reads the stored status again. This shows that GridList kept
        // the non-personalized choice rather than overwriting it.
        consent.requestConsentInfoUpdate(new String[0], new ConsentInfoUpdateListener() {
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                stored.add(consentStatus);
            }

            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
        // The update answers through a posted Runnable, so the list stays empty until the looper
        // runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, stored.get(0));
    }

    @Test
    public void tapOpensThatPictureAndSetsItAsWallpaper() {
        GridList activity = start();
        GridView grid = activity.findViewById(R.id.gridview);
        // The last group starts at 58 with anime_1.
        int position = 83;
        // With a null view, performItemClick calls the grid's item click listener with this
        // position and id.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(position, open.getIntExtra("ID", -1));

        // Builds MainActivity from the captured intent, so it receives the same ID extra that the
        // grid sent.
        MainActivity picture = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        ImageView image = picture.findViewById(R.id.image);
        assertEquals(R.drawable.anime_26, shadowOf(image.getDrawable()).getCreatedFromResId());
        picture.findViewById(R.id.setWallpaper).performClick();
        // hasResourceWallpaper checks that the resource id passed to setResource by the button is
        // now the wallpaper.
        assertTrue(WallpaperManager.getInstance(picture).hasResourceWallpaper(R.drawable.anime_26));
    }
}
