/*
 * Opens the page named by the pronunciation_video_url string resource in a WebView with JavaScript
 * turned on; the tests check both the loaded address and that setting.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmelia.learnarabiccounting.R;

/**
 * Shows the pronunciation videos page inside the app.
 */
public class Activity_Youtube extends AppCompatActivity {
    /**
     * Package-visible so the tests can read its last loaded address.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        webView = (WebView) findViewById(R.id.video_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getResources().getString(R.string.pronunciation_video_url));
    }
}
