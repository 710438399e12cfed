/*
 * Lets several BaseActivity subclasses share one callback type. The activity is stored under its
 * base type, and each branch casts it back to the concrete screen before calling that screen's
 * static handler.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.data.model.home.CategoryListModel;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Forwards results and events to the activity callback picked by lambdaId.
public final class BaseActivityCallback implements EventHandler, ActivityResultCallback {
    public final int lambdaId;
    public final BaseActivity activity;

    public BaseActivityCallback(BaseActivity baseActivity, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ignores lambdaId and always casts to WebViewActivity. An instance built around any other
        // subclass throws ClassCastException if it receives an activity result.
        WebViewActivity.onFilePickerResult((WebViewActivity) this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // Both casts must match the id. Id 0 needs HealthArticlesActivity with a
        // CategoryListModel, and 1 and 2 need the two help screens. Id 3 or any other id needs
        // HelpSubCategoryDetailActivity. Every help branch takes MESSAGES.
        switch (this.lambdaId) {
            case 0:
                HealthArticlesActivity.onCategoryListLoaded((HealthArticlesActivity) this.activity, (CategoryListModel) obj);
                return;
            case 1:
                HelpActivity.onMessageEvent((HelpActivity) this.activity, (MESSAGES) obj);
                return;
            case 2:
                HelpSubCategoryActivity.onMessageEvent((HelpSubCategoryActivity) this.activity, (MESSAGES) obj);
                return;
            default:
                HelpSubCategoryDetailActivity.onMessageEvent((HelpSubCategoryDetailActivity) this.activity, (MESSAGES) obj);
                return;
        }
    }
}
