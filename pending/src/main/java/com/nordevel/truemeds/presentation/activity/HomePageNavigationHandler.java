/*
 * Serves HomePageActivity both as the bottom navigation listener and as the receiver for several
 * kinds of unhandled events. Item selection always goes to one method and returns its boolean.
 * Event payloads are routed by the case number fixed at construction.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Navigation and event callbacks for HomePageActivity; events are forwarded by caseId.
 */
public final class HomePageNavigationHandler implements NavigationBarView.OnItemSelectedListener, EventHandler {
    /**
     * Read only by onEventUnHandled, and navigation selection ignores it.
     */
    public final int caseId;
    public final HomePageActivity activity;

    public HomePageNavigationHandler(HomePageActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onEventUnHandled(Object a1) {
        // No case 0 is listed, so 0 falls to the default and is treated as a MessageConstant,
        // along with every other unlisted value.
        switch (caseId) {
            case 1:
                HomePageActivity.onCartEvent(activity, a1);
                return;
            case 2:
                HomePageActivity.onRefreshEvent(activity, a1);
                return;
            case 3:
                HomePageActivity.onLoginEvent(activity, a1);
                return;
            case 4:
                HomePageActivity.onNavigateEvent(activity, a1);
                return;
            case 5:
                // Only the coupon and message branches cast the payload, and the other branches
                // pass it on as a plain Object.
                HomePageActivity.onCouponReceived(activity, (CouponCodeResponse.Coupon)a1);
                return;
            case 6:
                HomePageActivity.onLocationEvent(activity, a1);
                return;
            default:
                HomePageActivity.onMessageEvent(activity, (MessageConstant)a1);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem a1) {
        // The returned boolean goes back to NavigationBarView, which uses it to decide whether the
        // tapped item is shown as selected.
        return HomePageActivity.onBottomNavItemSelected(activity, a1);
    }
}
