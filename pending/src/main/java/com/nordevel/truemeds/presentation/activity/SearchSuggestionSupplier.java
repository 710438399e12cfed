/*
 * Creates SearchSuggestionActivity2's two view models on demand: id 0 the search view model, any
 * other id the home view model. Each invoke calls the activity's factory method again.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Adapts lambda to Function0
public final class SearchSuggestionSupplier implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final SearchSuggestionActivity2 activity;

    public SearchSuggestionSupplier(SearchSuggestionActivity2 searchSuggestionActivity2, int i) {
        this.lambdaId = i;
        this.activity = searchSuggestionActivity2;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SearchSuggestionActivity2.createSearchViewModel(this.activity);
            default:
                return SearchSuggestionActivity2.createHomeViewModel(this.activity);
        }
    }
}
