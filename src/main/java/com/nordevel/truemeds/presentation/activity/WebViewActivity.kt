package com.nordevel.truemeds.presentation.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A page of the web (the support chat the navigation opens): the "webUrl" extra is loaded in a web
 * view that keeps links inside it. The first commit holds no source for this screen; only
 * NavigationUtil's launchWebViewForChat starts it.
 */
class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("webUrl")?.let { webView.loadUrl(it) }
    }
}
