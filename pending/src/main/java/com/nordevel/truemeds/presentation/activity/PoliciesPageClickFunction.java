/*
 * Adapts the back and help clicks of PoliciesPageActivity to a one-argument Kotlin function that
 * receives the clicked View and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards clicks to the PoliciesPageActivity handler picked by lambdaId.
public final class PoliciesPageClickFunction implements Function1 {
    public final int lambdaId;
    public final PoliciesPageActivity activity;

    public PoliciesPageClickFunction(PoliciesPageActivity policiesPageActivity, int i) {
        this.lambdaId = i;
        this.activity = policiesPageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 goes back, and every other id, not just 1, goes to the help handler.
        switch (this.lambdaId) {
            case 0:
                return PoliciesPageActivity.onBackClicked(this.activity, (View) obj);
            default:
                return PoliciesPageActivity.onHelpClicked(this.activity, (View) obj);
        }
    }
}
