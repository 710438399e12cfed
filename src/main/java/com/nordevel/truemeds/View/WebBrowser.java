package com.nordevel.truemeds.View;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Shows an outside page in the app, such as the delivery partner's tracking page: the "ExtUrl"
 * extra is loaded in a web view that keeps links inside it. The first commit holds no source for
 * this screen; callers also pass the delivery partner's name and contact ("deliveryPartnerName",
 * "deliveryPartnerContact"), which it keeps in the title.
 */
public class WebBrowser extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String partner = getIntent().getStringExtra("deliveryPartnerName");
        if (partner != null) {
            setTitle(partner);
        }
        String url = getIntent().getStringExtra("ExtUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
