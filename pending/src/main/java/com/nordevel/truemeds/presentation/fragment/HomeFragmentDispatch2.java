/*
 * A second bank of single-argument HomeFragment callbacks, built the same way as the first. kind
 * selects one of twenty-one targets, the argument is cast to that target's parameter type, and the
 * target's return value is passed back. Several kinds share a parameter type, such as View for 5
 * to 7 and String for 4, 14 to 16, 19 and the default, so the number alone decides which handler a
 * given value reaches.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import com.nordevel.salt.models.Video;
import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link HomeFragment}
 * callback selected by {@code kind}.
 */
public final class HomeFragmentDispatch2 implements Function1 {

    public final int kind;
    /**
     * Held strongly for the adapter's lifetime and passed first to whichever callback runs.
     */
    public final HomeFragment fragment;

    public HomeFragmentDispatch2(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A p1 of the wrong runtime type throws ClassCastException at the branch's cast, before
        // the fragment is touched; null passes through to the callback.
        switch (kind) {
            case 0:
                return HomeFragment.onFlagUpdated(fragment, (Boolean) p1);
            case 1:
                return HomeFragment.onFlagLoaded(fragment, (Boolean) p1);
            case 2:
                return HomeFragment.onFlagSelected(fragment, (Boolean) p1);
            case 3:
                return HomeFragment.onFlagSet(fragment, (Boolean) p1);
            case 4:
                return HomeFragment.onTextUpdated(fragment, (String) p1);
            case 5:
                // Kinds 5, 6 and 7 receive the same View type and differ only in which callback
                // runs.
                return HomeFragment.onViewClicked(fragment, (View) p1);
            case 6:
                return HomeFragment.onViewSelected(fragment, (View) p1);
            case 7:
                return HomeFragment.onViewTapped(fragment, (View) p1);
            case 8:
                return HomeFragment.onFlagToggled(fragment, (Boolean) p1);
            case 9:
                return HomeFragment.onFlagPosted(fragment, (Boolean) p1);
            case 10:
                return HomeFragment.onBottomSheetInfo(fragment, (HomePageBottomSheetInfo) p1);
            case 11:
                return HomeFragment.onFlagEmitted(fragment, (Boolean) p1);
            case 12:
                return HomeFragment.onFlagObserved(fragment, (Boolean) p1);
            case 13:
                // This is a raw List cast, so element types are not checked here.
                return HomeFragment.onListObserved(fragment, (List) p1);
            case 14:
                return HomeFragment.onTextSelected(fragment, (String) p1);
            case 15:
                return HomeFragment.onTextLoaded(fragment, (String) p1);
            case 16:
                return HomeFragment.onTextClicked(fragment, (String) p1);
            case 17:
                return HomeFragment.onVideoReceived(fragment, (Video) p1);
            case 18:
                return HomeFragment.onListSet(fragment, (List) p1);
            case 19:
                return HomeFragment.onTextPosted(fragment, (String) p1);
            // Covers kind 20 and any value outside 0 to 19; for example, kind 25 calls
            // onTextEmitted with p1 cast to String.
            default:
                return HomeFragment.onTextEmitted(fragment, (String) p1);
        }
    }
}
