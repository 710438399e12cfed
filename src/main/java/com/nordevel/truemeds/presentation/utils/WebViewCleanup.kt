package com.nordevel.truemeds.presentation.utils

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Releases the resources held by a [WebView]; each step ignores its own failures.
 *
 * **Must be called from the main thread.**
 *
 * Steps performed (in order):
 * 1. Stop any in-progress load.
 * 2. Remove the registered JS interfaces.
 * 3. Clear the chrome client and replace the web view client with a plain one.
 * 4. Clear history and cache, then navigate to about:blank.
 * 5. Remove the view from its parent.
 * 6. destroy().
 *
 * @param jsInterfaces Names previously passed to [WebView.addJavascriptInterface].
 */
fun WebView.releaseSafely(jsInterfaces: List<String> = emptyList()) {
    // 1. Stop any in-progress load before detaching anything
    try { stopLoading() } catch (e: Exception) {}

    // 2. Remove JS interfaces
    try { jsInterfaces.forEach { removeJavascriptInterface(it) } } catch (e: Exception) {}

    // 3. Reset callbacks
    try {
        // A fresh WebViewClient replaces the old one so callbacks from the blank-page load below
        // do not reach the previous client.
        webChromeClient = null
        webViewClient = WebViewClient()
    } catch (e: Exception) {}

    // 4. Clear history and cache, then load a blank page
    try {
        clearHistory()
        clearCache(true)
        // Loading about:blank before destroy lets the current page's content and scripts be
        // dropped.
        loadUrl("about:blank")
    } catch (e: Exception) {}

    // 5. Detach from parent view hierarchy
    try { (parent as? ViewGroup)?.removeView(this) } catch (e: Exception) {}

    // 6. Final destroy
    try { destroy() } catch (e: Exception) {}
}
