/*
 * Provides twelve SearchSuggestionActivity2 callbacks as Kotlin Function1 instances, chosen by id,
 * each returning the target's result. Inputs include a counter, login events, toolbar and button
 * views, search text, a banner flag, recent medicines, trending searches, typed suggestions,
 * suggestion lists and a cart count.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.data.model.search.SuggestionWithType;
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse;
import com.nordevel.truemeds.data.repository.datasource.local.entity.RecentMedicine;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class SearchSuggestionFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final SearchSuggestionActivity2 activity;

    public SearchSuggestionFunctionAdapter(SearchSuggestionActivity2 searchSuggestionActivity2, int i) {
        this.lambdaId = i;
        this.activity = searchSuggestionActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // The counter arrives as a boxed Long, so an Integer argument throws
                // ClassCastException here.
                return SearchSuggestionActivity2.sendFtcCounter(this.activity, (Long) obj);
            case 1:
                return SearchSuggestionActivity2.onLoginRequested(this.activity, (Event) obj);
            case 2:
                return SearchSuggestionActivity2.onToolbarCartClick(this.activity, (View) obj);
            case 3:
                return SearchSuggestionActivity2.onSeeResultsClick(this.activity, (View) obj);
            case 4:
                return SearchSuggestionActivity2.onSearchTextUpdated(this.activity, (String) obj);
            case 5:
                // The Boolean gates redirection. Its meaning depends on the activity method, and
                // this class only forwards it.
                return SearchSuggestionActivity2.redirectToDeepLinkIfBannersAvailable(this.activity, (Boolean) obj);
            case 6:
                // Ids 6 and 7 both take a RecentMedicine. Id 6 handles the click, and id 7 opens
                // product detail from the same entry.
                return SearchSuggestionActivity2.onRecentMedicineClick(this.activity, (RecentMedicine) obj);
            case 7:
                return SearchSuggestionActivity2.openProductDetailFromRecent(this.activity, (RecentMedicine) obj);
            case 8:
                return SearchSuggestionActivity2.onTrendingItemClick(this.activity, (TrendingSearchResponse.TrendingSearch) obj);
            case 9:
                return SearchSuggestionActivity2.onSuggestionClicked(this.activity, (SuggestionWithType) obj);
            case 10:
                return SearchSuggestionActivity2.onSuggestionsLoaded(this.activity, (List) obj);
            // Ids 11 and above, and any negative id, update the cart count from an Integer.
            default:
                return SearchSuggestionActivity2.updateCartCount(this.activity, (Integer) obj);
        }
    }
}
