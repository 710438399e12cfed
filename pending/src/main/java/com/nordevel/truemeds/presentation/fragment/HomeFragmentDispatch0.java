/*
 * Wraps one of four static HomeFragment helpers as a no-argument Kotlin function. The fragment and
 * a position index are captured at construction, so the call can run later. When invoke runs, kind
 * picks the helper: values 0 to 2 select fixed targets, and every other value falls to the feature
 * secondary action.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} adapter that forwards {@code fragment} and {@code index}
 * to the callback selected by {@code kind}.
 */
public final class HomeFragmentDispatch0 implements Function0 {

    public final int kind;
    public final HomeFragment fragment;
    /**
     * The index goes to the chosen helper unchanged; this class does no range check on it.
     */
    public final int index;

    public HomeFragmentDispatch0(HomeFragment fragment, int index, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Example: kind 2 with index 5 calls onFeaturePrimaryAction(fragment, 5), while kind 7 or
        // -1 reaches the default branch.
        switch (kind) {
            case 0:
                return HomeFragment$setupDataInRecyclerView$1.onRecyclerItemPrimaryAction(fragment, index);
            case 1:
                return HomeFragment$setupDataInRecyclerView$1.onRecyclerItemSecondaryAction(fragment, index);
            case 2:
                return HomeFragment$setupFeatureList$4.onFeaturePrimaryAction(fragment, index);
            default:
                return HomeFragment$setupFeatureList$4.onFeatureSecondaryAction(fragment, index);
        }
    }
}
