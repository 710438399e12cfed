/*
 * Serves clicks for three different screens from one listener class. Id 0 goes to
 * OrderModificationActivity, id 1 to SplashScreen, and any other id to WebViewActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

// Adapts lambda to OnClickListener
public final class MultiScreenClickListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * The field is typed as BaseActivity but each branch casts it, so the caller must pair each id
     * with the matching subclass. Otherwise the click throws ClassCastException.
     */
    public final BaseActivity activity;

    public MultiScreenClickListener(BaseActivity baseActivity, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                OrderModificationActivity.onPriceLockHeaderClicked((OrderModificationActivity) baseActivity, view);
                return;
            case 1:
                SplashScreen.onRetryClick((SplashScreen) baseActivity, view);
                return;
            default:
                WebViewActivity.onBackClick((WebViewActivity) baseActivity, view);
                return;
        }
    }
}
