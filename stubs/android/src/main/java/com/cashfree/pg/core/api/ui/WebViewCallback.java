// Stand-in for the Cashfree PG SDK's web view callback: a page starts and finishes loading.
package com.cashfree.pg.core.api.ui;

public interface WebViewCallback {
    void onLoad();

    void onLoadFinished();
}
