package com.nordevel.truemeds.View.orderFlow;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Shows an order's return/refund page: the "ExtUrl" extra (the order status view model's
 * returnOrderUrl) is loaded in a web view that keeps links inside it. The first commit holds no
 * source for this screen; written as View.WebBrowser shows outside pages.
 */
public class ReturnRefundWebViewActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("ExtUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
