/*
 * Acts as both the unhandled-event handler and the swipe-refresh listener for MyOrdersFragment,
 * each with one fixed target.
 */
package com.nordevel.truemeds.presentation.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class MyOrdersCallback implements EventHandler, SwipeRefreshLayout.OnRefreshListener {

    public final MyOrdersFragment fragment;

    public MyOrdersCallback(MyOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventUnHandled(Object p1) {
        // The payload must be an ERRORS value; any other type throws ClassCastException.
        MyOrdersFragment.onOrdersErrors(fragment, (ERRORS) p1);
    }

    @Override
    public void onRefresh() {
        // Runs on each refresh notification and takes no argument, so the fragment supplies
        // whatever state the refresh needs.
        MyOrdersFragment.onOrdersRefresh(fragment);
    }
}
