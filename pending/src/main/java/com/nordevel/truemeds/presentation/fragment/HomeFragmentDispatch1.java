/*
 * Lets one class stand in for thirty single-argument HomeFragment callbacks, so each observer or
 * listener is built as new HomeFragmentDispatch1(fragment, n) instead of its own type. invoke
 * casts the untyped argument to the type the selected callback declares and returns whatever that
 * callback returns. The fragment reference is held for the adapter's whole life, so whatever
 * registers the adapter keeps the fragment reachable.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.models.VideoTestimonialSectionModel;
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel;
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData;
import com.nordevel.truemeds.data.model.home.CustomerHomeDetailsResponseModel;
import com.nordevel.truemeds.data.model.productlistanddetails.HomeOtcDbAddDelete;
import com.nordevel.truemeds.data.utils.HomeFragmentData;
import com.nordevel.truemeds.domain.enums.DialogCloseReason;
import com.nordevel.truemeds.domain.enums.ShimmersStates;
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBanners;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link HomeFragment}
 * callback selected by {@code kind}.
 */
public final class HomeFragmentDispatch1 implements Function1 {

    /**
     * Fixed at construction and read on every invoke. Callers must pass the number that matches
     * the argument type they will deliver, because only the cast in the chosen branch enforces it.
     */
    public final int kind;
    /**
     * Passed first to every callback; the adapter never checks it for null.
     */
    public final HomeFragment fragment;

    public HomeFragmentDispatch1(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch's cast throws ClassCastException when p1 has another runtime type, for
        // example kind 0 with an Integer. A null p1 passes any cast and reaches the callback as
        // null.
        switch (kind) {
            case 0:
                return HomeFragment.onTextReceived(fragment, (String) p1);
            case 1:
                return HomeFragment.onDialogClosed(fragment, (DialogCloseReason) p1);
            case 2:
                return HomeFragment.onBrandedBanners(fragment, (BrandedBanners) p1);
            case 3:
                // Cases 3 to 9 all take HomeFragmentData, so seven callbacks can be wired to
                // values of the same type and differ only by kind.
                return HomeFragment.onHomeDataReceived(fragment, (HomeFragmentData) p1);
            case 4:
                return HomeFragment.onHomeDataChanged(fragment, (HomeFragmentData) p1);
            case 5:
                return HomeFragment.onHomeDataUpdated(fragment, (HomeFragmentData) p1);
            case 6:
                return HomeFragment.onHomeDataLoaded(fragment, (HomeFragmentData) p1);
            case 7:
                return HomeFragment.onHomeDataPosted(fragment, (HomeFragmentData) p1);
            case 8:
                return HomeFragment.onHomeDataEmitted(fragment, (HomeFragmentData) p1);
            case 9:
                return HomeFragment.onHomeDataObserved(fragment, (HomeFragmentData) p1);
            case 10:
                return HomeFragment.onProductInfo(fragment, (ProductInfoModel) p1);
            case 11:
                // The cast is to boxed Boolean, so a null value gets through here, and whether
                // null is handled is left to onFlagReceived.
                return HomeFragment.onFlagReceived(fragment, (Boolean) p1);
            case 12:
                return HomeFragment.onDoubleReceived(fragment, (Double) p1);
            case 13:
                // The raw Pair cast checks only that p1 is a kotlin.Pair; the element types are
                // not verified here.
                return HomeFragment.onPairReceived(fragment, (Pair) p1);
            case 14:
                return HomeFragment.onIntegerReceived(fragment, (Integer) p1);
            case 15:
                return HomeFragment.onOtcDbAddDelete(fragment, (HomeOtcDbAddDelete) p1);
            case 16:
                return HomeFragment.onTextChanged(fragment, (String) p1);
            case 17:
                return HomeFragment.onCustomerHomeDetails(fragment, (CustomerHomeDetailsResponseModel.ResponseData) p1);
            case 18:
                // List casts here are raw, so element types are unchecked at this point and a
                // mismatch shows up only when the callback reads an element.
                return HomeFragment.onListReceived(fragment, (List) p1);
            case 19:
                return HomeFragment.onListChanged(fragment, (List) p1);
            case 20:
                return HomeFragment.onCashbackStreak(fragment, (CashbackStreakResponseData) p1);
            case 21:
                return HomeFragment.onListUpdated(fragment, (List) p1);
            case 22:
                return HomeFragment.onVideoTestimonialSection(fragment, (VideoTestimonialSectionModel) p1);
            case 23:
                return HomeFragment.onListLoaded(fragment, (List) p1);
            case 24:
                return HomeFragment.onListPosted(fragment, (List) p1);
            case 25:
                return HomeFragment.onAllCustomersOrders(fragment, (AllCustomersOrdersResponseModel) p1);
            case 26:
                return HomeFragment.onListEmitted(fragment, (List) p1);
            case 27:
                return HomeFragment.onEvent(fragment, (Event) p1);
            case 28:
                return HomeFragment.onShimmersState(fragment, (ShimmersStates) p1);
            // Reached by kind 29 and by any value outside 0 to 28, negatives included; for
            // example, kind 40 calls onFlagChanged.
            default:
                return HomeFragment.onFlagChanged(fragment, (Boolean) p1);
        }
    }
}
