/*
 * Supplies SearchResultActivity with seven Function1 callbacks, selected by id. They cover cart
 * model changes, events, view clicks, a counter, loading state, loaded results and the cart count,
 * and each returns the target's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class SearchResultFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final SearchResultActivity activity;

    public SearchResultFunctionAdapter(SearchResultActivity searchResultActivity, int i) {
        this.lambdaId = i;
        this.activity = searchResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SearchResultActivity.onCartModelChanged(this.activity, (CartModel) obj);
            case 1:
                return SearchResultActivity.handleEvent(this.activity, (Event) obj);
            case 2:
                return SearchResultActivity.onViewClick(this.activity, (View) obj);
            case 3:
                // Id 3 expects a boxed Long, while the default branch expects an Integer. A boxed
                // number of the other width fails the cast, because Java casts do not widen boxed
                // values: an Integer 5 here throws ClassCastException.
                return SearchResultActivity.onCounterUpdated(this.activity, (Long) obj);
            case 4:
                return SearchResultActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 5:
                return SearchResultActivity.onResultsLoaded(this.activity, (List) obj);
            // Ids 6 and above, and any negative id, update the cart count.
            default:
                return SearchResultActivity.updateCartCount(this.activity, (Integer) obj);
        }
    }
}
