/*
 * Adapts HealthArticleDetailActivity callbacks to a one-argument Kotlin function. invoke() casts
 * the argument for the branch picked by lambdaId and returns whatever that static handler returns.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.data.model.healtharticles.HealthArticleChipCategoryData;
import com.nordevel.truemeds.presentation.model.BlogCardModel;

import kotlin.jvm.functions.Function1;

// Forwards to the HealthArticleDetailActivity callback picked by lambdaId.
public final class HealthArticleDetailFunction implements Function1 {
    public final int lambdaId;
    public final HealthArticleDetailActivity activity;

    public HealthArticleDetailFunction(HealthArticleDetailActivity healthArticleDetailActivity, int i) {
        this.lambdaId = i;
        this.activity = healthArticleDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 1, 4 and the default all take a String. A mix-up among them is therefore not caught
        // by a cast and simply reaches the wrong handler.
        switch (this.lambdaId) {
            case 0:
                return HealthArticleDetailActivity.onChipCategoryClicked(this.activity, (HealthArticleChipCategoryData) obj);
            case 1:
                return HealthArticleDetailActivity.onArticleTextReceived(this.activity, (String) obj);
            case 2:
                return HealthArticleDetailActivity.onViewClicked(this.activity, (View) obj);
            case 3:
                return HealthArticleDetailActivity.onBlogCardClicked(this.activity, (BlogCardModel) obj);
            case 4:
                return HealthArticleDetailActivity.onErrorReceived(this.activity, (String) obj);
            case 5:
                // Case 5 takes the BlogCardModel from the salt models package. It is not the one
                // imported from presentation.model that case 3 uses.
                return HealthArticleDetailActivity.onSaltBlogCardClicked(this.activity, (com.nordevel.salt.models.BlogCardModel) obj);
            default:
                return HealthArticleDetailActivity.onLinkReceived(this.activity, (String) obj);
        }
    }
}
