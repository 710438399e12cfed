/*
 * Returns the result of one of four SearchResultActivity factory methods through a Kotlin
 * no-argument function bound to one activity.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards to SearchResultActivity, chosen by caseId.
 */
public final class SearchResultInvoker implements Function0 {
    public final int caseId;
    public final SearchResultActivity activity;

    public SearchResultInvoker(SearchResultActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // 0, 1 and 2 each select their own factory, while 3 and every other value, negatives
        // included, fall to createProductViewModel.
        switch (caseId) {
            case 0:
                return SearchResultActivity.createViewModel(activity);
            case 1:
                return SearchResultActivity.createSearchViewModel(activity);
            case 2:
                return SearchResultActivity.createCartViewModel(activity);
            default:
                return SearchResultActivity.createProductViewModel(activity);
        }
    }
}
