/*
 * Returns the result of one of two HomePageActivity factory methods through a Kotlin no-argument
 * function bound to one activity.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards to HomePageActivity, chosen by caseId.
 */
public final class HomePageInvoker implements Function0 {
    public final int caseId;
    public final HomePageActivity activity;

    public HomePageInvoker(HomePageActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only 0 selects createViewModel, and 1, -1 or any other number falls to
        // createSharedViewModel.
        switch (caseId) {
            case 0:
                return HomePageActivity.createViewModel(activity);
            default:
                return HomePageActivity.createSharedViewModel(activity);
        }
    }
}
