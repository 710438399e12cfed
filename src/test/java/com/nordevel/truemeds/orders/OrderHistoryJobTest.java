/*
 * Drives the order history screen the way a customer would. Each test signs a customer in and
 * opens the orders screen from the home tab's past-orders link. It then switches the list by
 * clicking rows in the filter sheet and its Save button, and reads the order ids back from the
 * list's bound view holders. The lists fill asynchronously, so every check polls with
 * AppStart.waitFor instead of asserting once. The static helpers openHistory, applyStatusFilter,
 * shownOrderIds and layout are shared, and OrderRulesTest reuses layout. signOut runs after each
 * test, so every test begins from its own online() and signIn() calls.
 */
package com.nordevel.truemeds.orders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity;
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

/** Order history: the home page's "View all" of its past orders opens My orders on the delivered ones; the order
 *  filter sheet switches the list to all of the customer's orders, then to the cancelled ones, and to one patient's, as the
 *  server filters them. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {

    /**
     * Runs after every test, pass or fail, so no session carries into the next test's signIn.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void historyListsTheCustomersOrdersAndFiltersByStatus() throws Exception {
        // The network mode and the session are set before the AppStart is created, so the launch
        // inside openHistory already finds a signed-in customer.
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        MyOrdersActivity orders = openHistory(start);

        // Opened from the past orders: delivered ones only.
        assertEquals(List.of("Order #50007"), shownOrderIds(orders));
        // The selector's label names the status filter in force, here the one the past-orders link
        // chose before any sheet was used.
        assertEquals("Order Delivered", orders.binding.tvOrderTypeSelector.getText().toString());

        // From here the screen reloads from the server for each filter, so each expectation below
        // is polled rather than read at once.
        applyStatusFilter(orders, "All Orders");
        // The list is compared whole, so order and count both matter: ids run from newest to
        // oldest, 50012 before 50007 before 50003.
        assertTrue("all orders listed", AppStart.waitFor(
                () -> List.of("Order #50012", "Order #50007", "Order #50003").equals(shownOrderIds(orders)), Duration.ofSeconds(10)));
        assertEquals("All Orders", orders.binding.tvOrderTypeSelector.getText().toString());

        // Applied on top of All Orders; only 50003 of the three carries the cancelled status.
        applyStatusFilter(orders, "Order Cancelled");
        assertTrue("cancelled orders listed", AppStart.waitFor(
                () -> List.of("Order #50003").equals(shownOrderIds(orders)), Duration.ofSeconds(10)));
        assertEquals("Order Cancelled", orders.binding.tvOrderTypeSelector.getText().toString());
    }

    /** The same sheet's patient tab: with one of the two patients unticked, the list keeps the other patient's orders. */
    @Test
    public void historyFiltersByPatient() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        MyOrdersActivity orders = openHistory(new AppStart());
        applyStatusFilter(orders, "All Orders");
        // Only the count is checked here, which is enough to know the All Orders reload has
        // finished before the patient tab is opened.
        assertTrue("all orders listed", AppStart.waitFor(() -> shownOrderIds(orders).size() == 3, Duration.ofSeconds(10)));

        // The patient selector opens the same sheet as the status selector, but its row list is
        // bound to a PatientsAdapter instead.
        orders.binding.tvPatientSelector.performClick();
        assertTrue("patient tab shown", AppStart.waitFor(() -> orders.filterBottomSheet.isVisible()
                && orders.filterBottomSheet.binding.rvFilterData.getAdapter() instanceof PatientsAdapter, Duration.ofSeconds(5)));
        MyOrderFilterBottomSheet sheet = orders.filterBottomSheet;
        RecyclerView rows = sheet.binding.rvFilterData;
        // Without a measured, laid-out RecyclerView, findViewHolderForAdapterPosition returns null
        // for every row, so the loop below would fail.
        layout(rows);
        List<String> names = new ArrayList<>();
        PatientsAdapter.PatientsViewHolder meera = null;
        // Names are gathered in adapter order; the first row is the "All" choice, followed by each
        // patient.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            PatientsAdapter.PatientsViewHolder row = (PatientsAdapter.PatientsViewHolder) rows.findViewHolderForAdapterPosition(i);
            String name = row.patientSelectionItemBinding.cbPatient.getText().toString();
            names.add(name);
            if (name.equals("Meera Rao")) {
                meera = row;
            }
        }
        assertEquals(List.of("All", "Asha Rao", "Meera Rao"), names);
        // Clicking the second patient's checkbox unticks it, leaving only the first patient
        // chosen; nothing is applied until Save.
        meera.patientSelectionItemBinding.cbPatient.performClick();
        sheet.binding.btnSave.performClick();
        assertTrue("filter sheet closed", AppStart.waitFor(() -> !sheet.isVisible(), Duration.ofSeconds(5)));

        assertTrue("Asha's orders listed", AppStart.waitFor(
                () -> List.of("Order #50012", "Order #50003").equals(shownOrderIds(orders)), Duration.ofSeconds(10)));
        // The selector counts the patients chosen: one left of two gives "patient(1)".
        assertEquals("patient(1)", orders.binding.tvPatientSelector.getText().toString());
    }

    /** The screen turned (a rotation) while the filter sheet shows: the rebuilt screen's own sheet shows and filters. */
    @Test
    public void filterSheetFiltersAfterTheScreenTurns() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        MyOrdersActivity orders = openHistory(start);
        // Taps the selector through the window's decor view rather than with performClick, so the
        // sheet must open from a tap on the screen.
        CheckoutJobTest.tap(orders.getWindow().getDecorView(), orders.binding.tvOrderTypeSelector);
        assertTrue("filter sheet shown", AppStart.waitFor(() -> orders.filterBottomSheet.isVisible(), Duration.ofSeconds(5)));
        // Recreates the activity as a rotation would; from here the old orders reference is stale,
        // so the rest of the test works on turned and its own sheet.
        MyOrdersActivity turned = (MyOrdersActivity) start.controller(orders).recreate().get();
        applyStatusFilter(turned, "All Orders");
        assertTrue("all orders listed", AppStart.waitFor(() -> shownOrderIds(turned).size() == 3, Duration.ofSeconds(10)));
    }

    /** From the start with a session: the home tab's "View all" of the past orders, then the My orders screen's first page. */
    static MyOrdersActivity openHistory(AppStart start) throws InterruptedException {
        // Waits up to 20 s for the start to reach the home page; start.reached names where it
        // stopped if it got somewhere else.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        // The fragment manager can hold a HomeFragment without a view, so only one whose view
        // exists is used, because its binding must be clickable.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        homeTab.binding.tvPastOrderViewAll.performClick();
        // Waits for the MyOrdersActivity that the View all click starts.
        MyOrdersActivity orders = start.next(MyOrdersActivity.class, Duration.ofSeconds(10));
        assertNotNull("my orders opened", orders);
        // A non-empty list shows that the first server page has been bound; later checks compare
        // against this starting content.
        assertTrue("first page listed", AppStart.waitFor(() -> !shownOrderIds(orders).isEmpty(), Duration.ofSeconds(15)));
        return orders;
    }

    /** The order-status selector opens the filter sheet; the row of that name is chosen and applied. */
    static void applyStatusFilter(MyOrdersActivity orders, String name) throws InterruptedException {
        orders.binding.tvOrderTypeSelector.performClick();
        // The sheet is created by the click and filled afterwards, so the wait needs it non-null,
        // visible and with its row adapter set.
        assertTrue("filter sheet shown", AppStart.waitFor(() -> orders.filterBottomSheet != null
                && orders.filterBottomSheet.isVisible() && orders.filterBottomSheet.binding.rvFilterData.getAdapter() != null, Duration.ofSeconds(5)));
        MyOrderFilterBottomSheet sheet = orders.filterBottomSheet;
        RecyclerView rows = sheet.binding.rvFilterData;
        layout(rows);
        OrdersFilterRvAdapter adapter = (OrdersFilterRvAdapter) rows.getAdapter();
        // Stays -1 when no row matches; the loop has no break, so if two rows share the name, the
        // last one is chosen.
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.list.get(i).getName().equals(name)) {
                position = i;
            }
        }
        assertTrue("filter row " + name, position >= 0);
        OrdersFilterRvAdapter.OrdersFilterViewHolder row = (OrdersFilterRvAdapter.OrdersFilterViewHolder) rows.findViewHolderForAdapterPosition(position);
        // Confirms that the view holder at that position shows the same name as the adapter's item
        // before it is clicked.
        assertEquals(name, row.getBinding().txtName.getText().toString());
        row.getBinding().getRoot().performClick();
        // The condition never holds, so this only lets 300 ms pass for the row's selection to
        // settle before Save reads it.
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        sheet.binding.btnSave.performClick();
        assertTrue("filter sheet closed", AppStart.waitFor(() -> !sheet.isVisible(), Duration.ofSeconds(5)));
    }

    /**
     * Returns an empty list while no adapter is set. Only OrdersViewHolder rows that are laid out
     * within the 2000 px height are counted, so other view types and rows below the window are
     * skipped.
     */
    static List<String> shownOrderIds(MyOrdersActivity orders) {
        RecyclerView list = orders.binding.ordersRecyclerView;
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() == null) {
            return ids;
        }
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof OrdersAdapter.OrdersViewHolder) {
                ids.add(((OrdersAdapter.OrdersViewHolder) holder).myOrdersItemBinding.tvOrderId.getText().toString());
            }
        }
        return ids;
    }

    /**
     * Gives the view a fixed 1080 by 2000 px size with EXACTLY specs, so a RecyclerView lays out
     * and binds its rows even though no real screen measures it.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }
}
