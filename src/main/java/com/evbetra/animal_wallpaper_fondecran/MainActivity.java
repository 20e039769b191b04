/*
 * Shows one picture chosen by its grid position and sets it as the system wallpaper when the
 * button is tapped. onCreate reads the "ID" int extra from the launching intent and maps it
 * through the images table to a drawable resource. It then shows that drawable and keeps its
 * resource id in the image field. The click listener later hands that id to
 * WallpaperManager.setResource and reports success or an IOException with a short toast.
 */
package com.evbetra.animal_wallpaper_fondecran;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows the picture tapped in the grid and sets it as the wallpaper.
 */
public class MainActivity extends Activity {

    /**
     * The same images in the same order as GridList's adapter list, since the "ID" extra is the
     * tapped grid position.
     */
    private static final int[] images = {
            R.drawable.background0, R.drawable.background1, R.drawable.background2, R.drawable.background3, R.drawable.background4,
            R.drawable.background5, R.drawable.background6, R.drawable.background7, R.drawable.background8, R.drawable.background9,
            R.drawable.background90, R.drawable.background91, R.drawable.background92, R.drawable.background93, R.drawable.background94,
            R.drawable.background95, R.drawable.background96, R.drawable.background97, R.drawable.background98, R.drawable.background99,
            R.drawable.background990, R.drawable.background991, R.drawable.background992, R.drawable.background993, R.drawable.background994,
            R.drawable.background995, R.drawable.a_1, R.drawable.a_2, R.drawable.a_3, R.drawable.a_4,
            R.drawable.a_5, R.drawable.a_6, R.drawable.a_7, R.drawable.a_8, R.drawable.a_9,
            R.drawable.a_10, R.drawable.a_11, R.drawable.a_12, R.drawable.a_13, R.drawable.a_14,
            R.drawable.a_15, R.drawable.a_16, R.drawable.a_17, R.drawable.a_18, R.drawable.a_19,
            R.drawable.a_20, R.drawable.a_21, R.drawable.a_22, R.drawable.a_23, R.drawable.a_24,
            R.drawable.a_25, R.drawable.a_26, R.drawable.a_27, R.drawable.a_28, R.drawable.a_29,
            R.drawable.a_30, R.drawable.a_31, R.drawable.a_32, R.drawable.anime_1, R.drawable.anime_2,
            R.drawable.anime_3, R.drawable.anime_4, R.drawable.anime_5, R.drawable.anime_6, R.drawable.anime_7,
            R.drawable.anime_8, R.drawable.anime_9, R.drawable.anime_10, R.drawable.anime_11, R.drawable.anime_12,
            R.drawable.anime_13, R.drawable.anime_14, R.drawable.anime_15, R.drawable.anime_16, R.drawable.anime_17,
            R.drawable.anime_18, R.drawable.anime_19, R.drawable.anime_20, R.drawable.anime_21, R.drawable.anime_22,
            R.drawable.anime_23, R.drawable.anime_24, R.drawable.anime_25, R.drawable.anime_26,
            R.drawable.anime_27, R.drawable.anime_28, R.drawable.anime_29, R.drawable.anime_30, R.drawable.anime_31,
            R.drawable.anime_32
    };
    /**
     * Drawable resource id of the shown picture. It is set once in onCreate and read later by the
     * wallpaper button's listener, so both always use the same image.
     */
    private int image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A missing extra gives 0, which is background0. An ID outside 0 to 89 throws
        // ArrayIndexOutOfBoundsException before any view is filled. For example, ID 83 gives
        // anime_26, because anime_1 sits at 58 and 58 + 25 = 83.
        image = images[getIntent().getIntExtra("ID", 0)];
        ImageView picture = findViewById(R.id.image);
        picture.setImageResource(image);
        Button setWallpaper = findViewById(R.id.setWallpaper);
        setWallpaper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // MainActivity.this is needed because a bare this here is the listener, not a
                    // Context. setResource decodes the raw resource and replaces the system
                    // wallpaper on the main thread, so a large image holds the UI until it
                    // returns.
                    WallpaperManager.getInstance(MainActivity.this).setResource(image);
                    Toast.makeText(MainActivity.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // The picture stays on screen after a failure, so the button can be tapped
                    // again.
                    Toast.makeText(MainActivity.this, "The wallpaper could not be set", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
