package com.nordevel.truemeds.utils

import android.view.ViewGroup
import android.webkit.WebView

object WebViewLifecycleHelper {

    @JvmStatic
    fun onPause(webView: WebView?) {
        // Calls are null-safe and any exception is swallowed, so these are safe to call from
        // lifecycle callbacks after the view is gone.
        try {
            webView?.onPause()
            // pauseTimers is process-wide and affects every WebView in the app, not just this one.
            webView?.pauseTimers()
        } catch (e: Exception) {
            // Error handled silently
        }
    }

    @JvmStatic
    fun onResume(webView: WebView?) {
        try {
            webView?.onResume()
            webView?.resumeTimers()
        } catch (e: Exception) {
            // Error handled silently
        }
    }

    @JvmStatic
    fun destroy(webView: WebView?) {
        webView ?: return
        try {
            // Stop any pending loads
            webView.stopLoading()

            // Load blank page
            webView.loadUrl("about:blank")

            // Clear history and cache
            webView.clearHistory()
            // Passing true also deletes disk-cached files, not only the in-memory cache.
            webView.clearCache(true)

            // Remove from view hierarchy
            webView.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)

            // Destroy the WebView
            webView.destroy()

        } catch (e: Exception) {
            // Errors during cleanup are ignored
        }
    }
}
