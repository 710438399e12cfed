/*
 * Adapts HealthArticlesActivity observers and click handlers to a one-argument Kotlin function. It
 * dispatches on the stored lambdaId and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.data.utils.PROGRESS;
import com.nordevel.truemeds.presentation.model.BlogCardModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards to the HealthArticlesActivity callback picked by lambdaId.
public final class HealthArticlesFunction implements Function1 {
    public final int lambdaId;
    public final HealthArticlesActivity activity;

    public HealthArticlesFunction(HealthArticlesActivity healthArticlesActivity, int i) {
        this.lambdaId = i;
        this.activity = healthArticlesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The list is cast as a raw List, so its element type is not checked here. A wrong
                // element type shows up only inside the handler.
                return HealthArticlesActivity.onArticlesLoaded(this.activity, (List) obj);
            case 1:
                // A null value passes the cast and reaches the handler as null.
                return HealthArticlesActivity.onProgressChanged(this.activity, (PROGRESS) obj);
            case 2:
                return HealthArticlesActivity.onBlogCardClicked(this.activity, (BlogCardModel) obj);
            case 3:
                return HealthArticlesActivity.onErrorReceived(this.activity, (String) obj);
            // Id 4 and any unlisted id expect a View.
            default:
                return HealthArticlesActivity.onViewClicked(this.activity, (View) obj);
        }
    }
}
