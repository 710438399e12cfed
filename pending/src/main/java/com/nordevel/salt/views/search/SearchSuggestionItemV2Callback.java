/*
 * Adapts a click on a search suggestion item into a Kotlin one-argument function: the argument is
 * cast to View and, by id, passed with the stored item to handleSearchArrowClick (0) or
 * handleLayoutClick (any other id).
 */
package com.nordevel.salt.views.search;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SearchSuggestionItemV2Callback implements Function1 {
    public final int id;
    public final SearchSuggestionItemV2 item;

    public SearchSuggestionItemV2Callback(SearchSuggestionItemV2 searchSuggestionItemV2, int i) {
        this.id = i;
        this.item = searchSuggestionItemV2;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        switch (this.id) {
            case 0:
                return SearchSuggestionItemV2.handleSearchArrowClick(this.item, it);
            default:
                return SearchSuggestionItemV2.handleLayoutClick(this.item, it);
        }
    }
}
