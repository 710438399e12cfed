package com.nordevel.truemeds.View.orderFlow;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * The return and refund page of an order: the "ExtUrl" extra is loaded in a web view that keeps
 * links inside it. The first commit holds no source for this screen; the order status only starts
 * it.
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
