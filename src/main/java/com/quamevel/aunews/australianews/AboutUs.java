/*
 * Displays the About Us screen: a web view filled from a bundled HTML asset.
 */
package com.quamevel.aunews.australianews;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUs extends AppCompatActivity {

    public WebView aboutUsWebView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);
        aboutUsWebView=findViewById(R.id.aboutUsViewId);
        // Loaded from the APK's assets folder, so the page shows without network access.
        aboutUsWebView.loadUrl("file:///android_asset/about_us.html");
    }
}
