/*
 * Hands a tapped search result and its position, along with the activity, to one of two static
 * methods on SearchAddressActivity$observeSearchResults$1$1.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;

import kotlin.jvm.functions.Function2;

/**
 * Address-and-position callback for search results, chosen by caseId.
 */
public final class SearchAddressResultInvoker implements Function2 {
    public final int caseId;
    public final SearchAddressActivity activity;

    public SearchAddressResultInvoker(SearchAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // The position is unboxed with intValue, so a null second argument throws
        // NullPointerException. Case 0 picks onSuggestionTapped, and any other value picks
        // onSuggestionTappedAlt.
        switch (caseId) {
            case 0:
                return SearchAddressActivity$observeSearchResults$1$1.onSuggestionTapped(activity, (GetAllAddressResponse.ResponseObj)a1, ((Integer)a2).intValue());
            default:
                return SearchAddressActivity$observeSearchResults$1$1.onSuggestionTappedAlt(activity, (GetAllAddressResponse.ResponseObj)a1, ((Integer)a2).intValue());
        }
    }
}
