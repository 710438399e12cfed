/*
 * Checks the rules the order screens rest on. On the home page's orders tab, a second customer
 * sees only their own orders, and status filters can narrow the list, even to nothing. The order
 * status screen of a just-placed order offers a reminder call, a status video and a cancel option,
 * while a dispatched order hides the cancel. filter and shown repeat OrderHistoryJobTest's
 * helpers, but for the MyOrdersFragment reached through bottom navigation, and they reuse its
 * layout. Status screens are opened through OrderStatusDataJobTest.openOrderStatus, and every
 * check polls with AppStart.waitFor.
 */
package com.nordevel.truemeds.orders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.MyOrderFilterBottomSheet;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules the order jobs rest on: a customer's history holds only their own orders and a status filter can leave it
 *  empty; a patient with no reminder call is offered one; the status video follows the order's status; a dispatched order
 *  offers no cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /**
     * Signs out after each test so the next one's signIn starts without a session.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void ordersTabFilterShowsOnlyTheCustomersOwnOrdersOfThatStatus() throws Exception {
        // The network mode and the session are set before the start launches, so the home page
        // opens already signed in.
        AppStart.online();
        AppStart.signIn("9123456780", "1002", "Vikram Shah");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        // Selecting the orders menu item swaps the orders tab in; the tab is then found by its
        // "ORDERS" tag.
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        assertNotNull(orders);
        // Newest first: the placed order, then the one the cancel job may have cancelled; none of the other customer's.
        assertTrue("own orders only", AppStart.waitFor(() -> List.of("Order #50024", "Order #50021").equals(shown(orders)), Duration.ofSeconds(15)));

        filter(orders, "Order Delivered");
        // The empty list and the label are checked in one poll, because an empty list alone could
        // also mean the reload has not arrived yet.
        assertTrue("no delivered order", AppStart.waitFor(() -> shown(orders).isEmpty()
                && "Order Delivered".contentEquals(orders.getBinding().tvOrderTypeSelector.getText()), Duration.ofSeconds(10)));

        // Applied on top of the Delivered filter, which left the list empty.
        filter(orders, "Order Active");
        // The newest active order must come first, and every row must be one of the customer's two
        // orders, so 50021 may be present or absent.
        assertTrue("the active orders", AppStart.waitFor(() -> !shown(orders).isEmpty() && shown(orders).get(0).equals("Order #50024")
                && shown(orders).stream().allMatch(id -> id.equals("Order #50024") || id.equals("Order #50021")), Duration.ofSeconds(10)));
    }

    @Test
    public void patientWithoutReminderIsOfferedOneAndTheVideoFollowsTheStatus() throws Exception {
        // Opens order 50024 of the second customer, the just-placed order.
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9123456780", "1002", "Vikram Shah", "50024");
        // The fragment exposes its reminder views as static fields that stay null until its view
        // is built, so the null check comes first.
        assertTrue("reminder offered", AppStart.waitFor(() -> OrderStatusFragment.clReminderCard != null
                && OrderStatusFragment.clReminderCard.getVisibility() == View.VISIBLE
                && OrderStatusFragment.tvReceiveCallPatientName.getText().toString().contains("Vikram Shah"), Duration.ofSeconds(15)));
        assertTrue("video of a reviewed order", AppStart.waitFor(
                () -> "What happens after you order".equals(status.videoName), Duration.ofSeconds(10)));
        // Just placed: the order can still be cancelled.
        assertTrue(AppStart.waitFor(() -> OrderDetailsFragment.clCancelOrder != null
                && OrderDetailsFragment.clCancelOrder.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
    }

    @Test
    public void dispatchedOrderOffersNoCancel() throws Exception {
        // Opens order 50012 of the first customer, which is a dispatched order.
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9876543210", "1001", "Asha Rao", "50012");
        // Waits for the dispatched status text first, so the cancel check below reads a screen
        // that has loaded the order.
        assertTrue("order loaded", AppStart.waitFor(() -> "Order has been dispatched".contentEquals(OrderStatusActivity.tvOrderStatus.getText()), Duration.ofSeconds(15)));
        // GONE rather than INVISIBLE, so the cancel option takes no space on the page.
        assertTrue(AppStart.waitFor(() -> OrderDetailsFragment.clCancelOrder != null
                && OrderDetailsFragment.clCancelOrder.getVisibility() == View.GONE, Duration.ofSeconds(10)));
    }

    /**
     * Unlike applyStatusFilter, nothing asserts that a row matched: with no match nothing is
     * clicked and Save applies the sheet's current choice, and every matching row is clicked.
     */
    static void filter(MyOrdersFragment orders, String name) throws InterruptedException {
        orders.getBinding().tvOrderTypeSelector.performClick();
        assertTrue("filter sheet shown", AppStart.waitFor(() -> orders.getFilterBottomSheet() != null
                && orders.getFilterBottomSheet().isVisible() && orders.getFilterBottomSheet().binding.rvFilterData.getAdapter() != null, Duration.ofSeconds(5)));
        MyOrderFilterBottomSheet sheet = orders.getFilterBottomSheet();
        RecyclerView rows = sheet.binding.rvFilterData;
        OrderHistoryJobTest.layout(rows);
        OrdersFilterRvAdapter adapter = (OrdersFilterRvAdapter) rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.list.get(i).getName().equals(name)) {
                ((OrdersFilterRvAdapter.OrdersFilterViewHolder) rows.findViewHolderForAdapterPosition(i)).getBinding().getRoot().performClick();
            }
        }
        // The condition never holds, so this only waits 300 ms for the selection to settle before
        // Save.
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        // Save applies the chosen status, and the sheet closing shows that it was applied.
        sheet.binding.btnSave.performClick();
        assertTrue("filter sheet closed", AppStart.waitFor(() -> !sheet.isVisible(), Duration.ofSeconds(5)));
    }

    /**
     * Returns an empty list while the adapter is unset; only OrdersViewHolder rows laid out in the
     * 1080 by 2000 window contribute ids, in adapter order.
     */
    static List<String> shown(MyOrdersFragment orders) {
        RecyclerView list = orders.getBinding().ordersRecyclerView;
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() == null) {
            return ids;
        }
        OrderHistoryJobTest.layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof OrdersAdapter.OrdersViewHolder) {
                ids.add(((OrdersAdapter.OrdersViewHolder) holder).myOrdersItemBinding.tvOrderId.getText().toString());
            }
        }
        return ids;
    }
}
