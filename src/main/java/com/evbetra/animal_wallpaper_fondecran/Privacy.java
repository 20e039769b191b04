/*
 * Screen that inflates a layout holding a web view and loads a bundled HTML privacy page from the
 * app's assets.
 */
package com.evbetra.animal_wallpaper_fondecran;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class Privacy extends Activity {
    private WebView webView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        webView = findViewById(R.id.webView1);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
