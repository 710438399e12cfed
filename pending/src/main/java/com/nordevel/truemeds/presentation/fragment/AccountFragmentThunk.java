/*
 * Wraps an AccountFragment as a no-argument Kotlin function whose value is computed each time
 * invoke is called, with nothing cached here. The id given to the constructor picks one of seven
 * static AccountFragment methods, and the fragment is passed to that method.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

public final class AccountFragmentThunk implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final AccountFragment fragment;

    public AccountFragmentThunk(AccountFragment accountFragment, int i) {
        this.lambdaId = i;
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 5 map one to one; 6 and every unlisted id return the seventh value.
        switch (this.lambdaId) {
            case 0:
                return AccountFragment.firstDeferredValue(this.fragment);
            case 1:
                return AccountFragment.secondDeferredValue(this.fragment);
            case 2:
                return AccountFragment.thirdDeferredValue(this.fragment);
            case 3:
                return AccountFragment.fourthDeferredValue(this.fragment);
            case 4:
                return AccountFragment.fifthDeferredValue(this.fragment);
            case 5:
                return AccountFragment.sixthDeferredValue(this.fragment);
            default:
                return AccountFragment.seventhDeferredValue(this.fragment);
        }
    }
}
