/*
 * Adapts six static ChronicPageActivity methods to Kotlin's one-argument Function1, so one class
 * can serve as an item-click callback, a bundle callback and observers for article lists, shimmer
 * state, selected articles and disease info. The selector set at construction decides which method
 * runs and how the argument is cast.
 */
package com.nordevel.truemeds.presentation.activity;

import android.os.Bundle;

import com.nordevel.truemeds.data.model.chronicOnBoarding.ChronicDiseaseArticleData;
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Callbacks of ChronicPageActivity, picked by selector
public final class ChronicPageFunction implements Function1 {
    public final int selector;
    public final ChronicPageActivity activity;
    @Override
    public final Object invoke(Object obj) {
        // Case 0 unboxes obj with intValue, so a null argument throws NullPointerException there.
        // The other cases pass the cast reference as is. Any selector outside 0 to 4 renders
        // disease info.
        switch (this.selector) {
            case 0:
                return ChronicPageActivity.onArticleItemClick(this.activity, ((Integer) obj).intValue());

            case 1:
                return ChronicPageActivity.putOnboardedPageExtra(this.activity, (Bundle) obj);

            case 2:
                return ChronicPageActivity.updateArticleList(this.activity, (List) obj);

            case 3:
                return ChronicPageActivity.toggleShimmer(this.activity, (Boolean) obj);

            case 4:
                return ChronicPageActivity.onArticleSelected(this.activity, (ChronicDiseaseArticleData) obj);

            default:
                return ChronicPageActivity.renderChronicDiseaseInfo(this.activity, (ChronicDiseaseInfoResponse) obj);
        }
    }
    public ChronicPageFunction(ChronicPageActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
