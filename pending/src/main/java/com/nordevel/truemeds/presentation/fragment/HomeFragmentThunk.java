/*
 * Turns a HomeFragment into a no-argument Kotlin function, so a value from one of six static
 * HomeFragment methods is produced only when invoke runs. The constructor's id fixes which method.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentThunk implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final HomeFragment fragment;

    public HomeFragmentThunk(HomeFragment homeFragment, int i) {
        this.lambdaId = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 each pick their own method; 5 and any other id, such as 6 or -1, reach the
        // sixth.
        switch (this.lambdaId) {
            case 0:
                return HomeFragment.firstDeferredValue(this.fragment);
            case 1:
                return HomeFragment.secondDeferredValue(this.fragment);
            case 2:
                return HomeFragment.thirdDeferredValue(this.fragment);
            case 3:
                return HomeFragment.fourthDeferredValue(this.fragment);
            case 4:
                return HomeFragment.fifthDeferredValue(this.fragment);
            default:
                return HomeFragment.sixthDeferredValue(this.fragment);
        }
    }
}
