/*
 * Weak reference to a WebView that does not stop the WebView from being garbage collected.
 */
package com.iab.omid.library.osmosai.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewWeakReference extends WeakReference<WebView> {
    public WebViewWeakReference(WebView webView) {
        super(webView);
    }
}
