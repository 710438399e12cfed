// Stand-in for the Cashfree PG SDK's payment web view: the Cashfree authentication page is never loaded (no
// server is reached), so it shows an empty page and no payment result ever arrives: the payment stays unpaid.
package com.cashfree.pg.core.api.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CFWebView extends WebView {
    private WebViewCallback webViewCallback;

    public CFWebView(Context context) {
        super(context);
    }

    public CFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebViewCallback(WebViewCallback callback) {
        this.webViewCallback = callback;
    }

    public void authenticatePayment() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewCallback != null) webViewCallback.onLoadFinished();
            }
        });
        if (webViewCallback != null) webViewCallback.onLoad();
        loadData("<html><body></body></html>", "text/html", "UTF-8");
    }
}
