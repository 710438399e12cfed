/*
 * Adapts one AccountFragment to Kotlin's single-argument function type, so one class can stand in
 * for ten different callbacks. The constructor fixes an integer id and the fragment. invoke casts
 * its argument and passes it, with the fragment, to the static AccountFragment method that the id
 * picks, then returns that method's result unchanged.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AccountFragmentLambda implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final AccountFragment fragment;

    public AccountFragmentLambda(AccountFragment accountFragment, int i) {
        this.lambdaId = i;
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 through 6 expect a View, and 7 and 8 expect a Boolean. Any other id, such as 9 or
        // -1, falls to the Double branch, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return AccountFragment.onFirstViewClick(this.fragment, (View) obj);
            case 1:
                return AccountFragment.onSecondViewClick(this.fragment, (View) obj);
            case 2:
                return AccountFragment.onThirdViewClick(this.fragment, (View) obj);
            case 3:
                return AccountFragment.onFourthViewClick(this.fragment, (View) obj);
            case 4:
                return AccountFragment.onFifthViewClick(this.fragment, (View) obj);
            case 5:
                return AccountFragment.onSixthViewClick(this.fragment, (View) obj);
            case 6:
                return AccountFragment.onSeventhViewClick(this.fragment, (View) obj);
            case 7:
                return AccountFragment.onFirstFlagChanged(this.fragment, (Boolean) obj);
            case 8:
                return AccountFragment.onSecondFlagChanged(this.fragment, (Boolean) obj);
            default:
                return AccountFragment.onValueChanged(this.fragment, (Double) obj);
        }
    }
}
