/*
 * openWebPage puts the URL into an Intent extra under EXTRA_URL and starts this activity. onCreate
 * reads the extra back and loads it into a WebView built in code, with no layout file.
 */
package com.ixlatro.androidSDK.webView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a survey question's CTA link in a plain full-screen WebView.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "url";

    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Starting an activity from a non-Activity context, such as an Application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws an AndroidRuntimeException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing extra leaves an empty page rather than a crash.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
