/*
 * Walks the cancel-order flow through the real activities and fragments. openCancel signs in,
 * opens an order's status screen and taps its details tab's cancel. shown returns the page
 * currently on top of the cancel screen's navigation host. serverStatus reads the order back
 * through the app's own orders API, so each test checks what the server now holds rather than what
 * the screen claims. Every test waits on asynchronous loads and navigation with AppStart.waitFor
 * before it touches a row, because rows and pages appear only after replies and fragment
 * transactions complete.
 */
package com.nordevel.truemeds.orders;

import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.bottomsheet.CancelOrderBottomSheet;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.mvvm.ui.activity.CancelOrderActivity;
import com.nordevel.truemeds.mvvm.ui.adapters.CancelOrderReasonListAdapter;
import com.nordevel.truemeds.mvvm.ui.adapters.CancelOrderSubReasonsListAdapter;
import com.nordevel.truemeds.mvvm.ui.fragments.cancel_order.CancelOrderReasonsListFragment;
import com.nordevel.truemeds.mvvm.ui.fragments.cancel_order.CancelOrderSubsReasonsListFragment;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Cancel: from an order's status screen, its details tab's "Cancel order" leads through a reason and an issue to the
 *  confirm sheet; the cancel moves the order to cancelled on the stand-in server and the status screen says so. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderJobTest {

    /**
     * Runs after every test so the session signed in by one test does not carry into the next.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    public void cancelWithAReasonCancelsTheOrderOnTheServer() throws Exception {
        CancelOrderActivity cancel = openCancel(new AppStart(), "50021");

        CancelOrderReasonsListFragment reasons = (CancelOrderReasonsListFragment) shown(cancel);
        RecyclerView reasonRows = reasons.binding.recyclerViewReasons;
        // The reasons arrive asynchronously, so the adapter can be missing or empty at first;
        // exactly three rows must be listed before any are read.
        assertTrue("reasons listed", AppStart.waitFor(() -> reasonRows.getAdapter() != null && reasonRows.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        // A RecyclerView that has not been laid out returns null from
        // findViewHolderForAdapterPosition, so a layout pass has to come first.
        OrderHistoryJobTest.layout(reasonRows);
        CancelOrderReasonListAdapter.CancelOrderReasonViewHolder changedMind =
                (CancelOrderReasonListAdapter.CancelOrderReasonViewHolder) reasonRows.findViewHolderForAdapterPosition(0);
        assertEquals("I changed my mind", changedMind.itemBinding.tvIssueName.getText().toString());
        // Clicking the first reason row navigates the cancel screen to its issues page.
        changedMind.itemBinding.clReasonItem.performClick();

        // Navigation runs through a fragment transaction, so the test polls until the issues page
        // becomes the primary navigation fragment.
        assertTrue("issues page", AppStart.waitFor(() -> shown(cancel) instanceof CancelOrderSubsReasonsListFragment, Duration.ofSeconds(5)));
        CancelOrderSubsReasonsListFragment issues = (CancelOrderSubsReasonsListFragment) shown(cancel);
        RecyclerView issueRows = issues.binding.recyclerViewIssues;
        assertTrue("issues listed", AppStart.waitFor(() -> issueRows.getAdapter() != null && issueRows.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        OrderHistoryJobTest.layout(issueRows);
        CancelOrderSubReasonsListAdapter.CancelOrderIssueViewHolder byMistake =
                (CancelOrderSubReasonsListAdapter.CancelOrderIssueViewHolder) issueRows.findViewHolderForAdapterPosition(0);
        assertEquals("Ordered by mistake", byMistake.itemBinding.tvIssueName.getText().toString());
        byMistake.itemBinding.clIssueItem.performClick();
        // The condition never holds, so this acts as a 200 ms pause that lets the issue selection
        // settle before the cancel button is pressed.
        AppStart.waitFor(() -> false, Duration.ofMillis(200));
        issues.binding.btnCancelOrder.performClick();

        // The fragment fills its cancelOrderBottomSheet field only when the button succeeds, so
        // the field stays null until then.
        assertTrue("confirm sheet", AppStart.waitFor(() -> issues.cancelOrderBottomSheet != null && issues.cancelOrderBottomSheet.isVisible(), Duration.ofSeconds(5)));
        issues.cancelOrderBottomSheet.binding.btnConfirmCancel.performClick();

        // Confirming finishes the cancel activity, which is what this waits for before checking
        // the status screen's label.
        assertTrue("cancel screen closed", AppStart.waitFor(cancel::isFinishing, Duration.ofSeconds(10)));
        // tvOrderStatus is a static view on the status activity, so it can be read without holding
        // the activity instance.
        assertEquals("Order cancelled", OrderStatusActivity.tvOrderStatus.getText().toString());
        JSONObject tracking = serverStatus("50021").getJSONObject("orderTracking");
        // The server's tracking record for order 50021 must now carry status code 57.
        assertEquals(57, tracking.getInt("currentStatus"));
    }

    /** Vikram's order (customer 1002) from the start: its details tab offers cancel, whose tap opens the cancel screen
     *  through this start. */
    static CancelOrderActivity openCancel(AppStart start, String orderId) throws Exception {
        // Signs in as customer 1002 and opens the status screen for the requested order.
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9123456780", "1002", "Vikram Shah", orderId);
        // The order-id label shows the requested id only after the order has loaded; contentEquals
        // compares it with the CharSequence that getText returns.
        assertTrue("order loaded", AppStart.waitFor(() -> orderId.contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        // The details tab is found by type among the status screen's fragments; if none is found,
        // the result is null and the next assertion fails.
        OrderDetailsFragment details = (OrderDetailsFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment).findFirst().orElse(null);
        assertNotNull(details);
        // The cancel row becomes visible only once the loaded order offers cancelling.
        assertTrue("cancel offered", AppStart.waitFor(() -> OrderDetailsFragment.clCancelOrder.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        details.tvCancelOrder.performClick();
        // Takes the CancelOrderActivity that the tap starts, waiting up to ten seconds for it
        // through the same AppStart.
        CancelOrderActivity cancel = start.next(CancelOrderActivity.class, Duration.ofSeconds(10));
        assertNotNull("cancel screen opened", cancel);
        return cancel;
    }

    static Fragment shown(CancelOrderActivity cancel) {
        // The cancel screen hosts its pages in a navigation host found by its layout id.
        Fragment host = cancel.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the page currently on
        // top.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The order's status as the stand-in server now answers it, read with the app's own API client. */
    static JSONObject serverStatus(String orderId) throws Exception {
        // The cast to the generated component type exposes ordersApi.
        DaggerTrueMedsComponent component = (DaggerTrueMedsComponent) Constants.getComponent(RuntimeEnvironment.getApplication());
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        // The call runs synchronously on the test thread with the signed-in user's token and id
        // taken from shared preferences, and the raw body is parsed as JSON.
        String body = component.ordersApi().getOrderStatus("application/json", orderId, prefs.getLoggedInUserAccessToken(),
                prefs.getLoggedInUserId()).execute().body().string();
        return new JSONObject(body);
    }

    /** An issue of "Other" needs a note of more than ten letters before the confirm sheet opens; "Don't cancel" there
     *  leaves the order as it was. */
    @Test
    public void otherIssueNeedsANoteBeforeTheCancelIsConfirmed() throws Exception {
        // This test uses order 50024, whose status code is expected to stay at 1 because the
        // cancel is not confirmed.
        CancelOrderActivity cancel = openCancel(new AppStart(), "50024");
        CancelOrderReasonsListFragment reasons = (CancelOrderReasonsListFragment) shown(cancel);
        RecyclerView reasonRows = reasons.binding.recyclerViewReasons;
        assertTrue(AppStart.waitFor(() -> reasonRows.getAdapter() != null && reasonRows.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        OrderHistoryJobTest.layout(reasonRows);
        ((CancelOrderReasonListAdapter.CancelOrderReasonViewHolder) reasonRows.findViewHolderForAdapterPosition(1)).itemBinding.clReasonItem.performClick();

        assertTrue(AppStart.waitFor(() -> shown(cancel) instanceof CancelOrderSubsReasonsListFragment, Duration.ofSeconds(5)));
        CancelOrderSubsReasonsListFragment issues = (CancelOrderSubsReasonsListFragment) shown(cancel);
        RecyclerView issueRows = issues.binding.recyclerViewIssues;
        // The second reason lists only two issues, with "Other" at position 1.
        assertTrue(AppStart.waitFor(() -> issueRows.getAdapter() != null && issueRows.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
        OrderHistoryJobTest.layout(issueRows);
        CancelOrderSubReasonsListAdapter.CancelOrderIssueViewHolder other =
                (CancelOrderSubReasonsListAdapter.CancelOrderIssueViewHolder) issueRows.findViewHolderForAdapterPosition(1);
        assertEquals("Other", other.itemBinding.tvIssueName.getText().toString());
        other.itemBinding.clIssueItem.performClick();
        // Choosing "Other" reveals the note box, which the cancel button then checks.
        assertTrue("note box shown", AppStart.waitFor(() -> issues.binding.etTellUsMoreAbout.getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));

        // "late" has only four letters, too short for the note, so the confirm sheet must not
        // open.
        issues.binding.etTellUsMoreAbout.setText("late");
        issues.binding.btnCancelOrder.performClick();
        AppStart.waitFor(() -> false, Duration.ofMillis(300));
        assertTrue("no confirm without a note", issues.cancelOrderBottomSheet == null);
        // The view model's isOtherNoteAvailable flag is true after "Other" is chosen.
        assertEquals(Boolean.TRUE, issues.cancelOrderViewModel.isOtherNoteAvailable.getValue());

        // This note is well over ten letters, so the same button now opens the confirm sheet.
        issues.binding.etTellUsMoreAbout.setText("Needed them by Friday, too late now");
        issues.binding.btnCancelOrder.performClick();
        assertTrue("confirm sheet", AppStart.waitFor(() -> issues.cancelOrderBottomSheet != null && issues.cancelOrderBottomSheet.isVisible(), Duration.ofSeconds(5)));
        // The confirm sheet repeats the reason chosen at position 1 of the reasons list.
        assertEquals("Delivery is taking too long", issues.cancelOrderBottomSheet.binding.tvCancelReason.getText().toString());
        // "Don't cancel" also closes the cancel screen, but the order must keep status code 1 on
        // the server.
        issues.cancelOrderBottomSheet.binding.btnDontCancel.performClick();
        assertTrue("cancel screen closed", AppStart.waitFor(cancel::isFinishing, Duration.ofSeconds(10)));
        assertEquals(1, serverStatus("50024").getJSONObject("orderTracking").getInt("currentStatus"));
    }

    /** The cancel screen rebuilt (a rotation) while the confirm sheet shows: the sheet closes and the issues page stays,
     *  the order as it was. */
    @Test
    public void confirmSheetClosesWhenTheScreenIsRebuilt() throws Exception {
        // The AppStart is kept so its controller for the cancel activity can be asked to recreate
        // it.
        AppStart start = new AppStart();
        CancelOrderActivity cancel = openCancel(start, "50024");
        RecyclerView reasonRows = ((CancelOrderReasonsListFragment) shown(cancel)).binding.recyclerViewReasons;
        assertTrue(AppStart.waitFor(() -> reasonRows.getAdapter() != null && reasonRows.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        OrderHistoryJobTest.layout(reasonRows);
        ((CancelOrderReasonListAdapter.CancelOrderReasonViewHolder) reasonRows.findViewHolderForAdapterPosition(0)).itemBinding.clReasonItem.performClick();
        assertTrue(AppStart.waitFor(() -> shown(cancel) instanceof CancelOrderSubsReasonsListFragment, Duration.ofSeconds(5)));
        CancelOrderSubsReasonsListFragment issues = (CancelOrderSubsReasonsListFragment) shown(cancel);
        RecyclerView issueRows = issues.binding.recyclerViewIssues;
        assertTrue(AppStart.waitFor(() -> issueRows.getAdapter() != null && issueRows.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        OrderHistoryJobTest.layout(issueRows);
        ((CancelOrderSubReasonsListAdapter.CancelOrderIssueViewHolder) issueRows.findViewHolderForAdapterPosition(0)).itemBinding.clIssueItem.performClick();
        AppStart.waitFor(() -> false, Duration.ofMillis(200));
        issues.binding.btnCancelOrder.performClick();
        assertTrue("confirm sheet", AppStart.waitFor(() -> issues.cancelOrderBottomSheet != null && issues.cancelOrderBottomSheet.isVisible(), Duration.ofSeconds(5)));

        // Recreating through the Robolectric controller destroys the activity and builds a new
        // instance as a configuration change would; get returns the new instance.
        CancelOrderActivity rebuilt = (CancelOrderActivity) start.controller(cancel).recreate().get();
        assertTrue("issues page again", AppStart.waitFor(() -> shown(rebuilt) instanceof CancelOrderSubsReasonsListFragment, Duration.ofSeconds(5)));
        // The sheet is looked up by its tag in the child manager of the page now on top, and it
        // must be absent there.
        assertTrue("the sheet closed", AppStart.waitFor(() -> shown(rebuilt).getChildFragmentManager().findFragmentByTag("CancelOrderBottomSheet") == null, Duration.ofSeconds(5)));
        // The rebuild must not send a cancel, so the order still reads status code 1.
        assertEquals(1, serverStatus("50024").getJSONObject("orderTracking").getInt("currentStatus"));
    }

    /** Cancellation variant "A": the details tab's cancel opens the older reason sheet (customer 1801); without a reason
     *  it asks for one; with one it discards the just-placed order on the stand-in server and the status screen says so. */
    @Test
    public void variantASheetDiscardsThePlacedOrderWithItsReason() throws Exception {
        // Signs in as customer 1801 and opens the status screen for order 51801.
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9000018010", "1801", "Tara Bose", "51801");
        assertTrue("order loaded", AppStart.waitFor(() -> "51801".contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        OrderDetailsFragment details = (OrderDetailsFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment).findFirst().orElse(null);
        assertTrue("cancel offered", AppStart.waitFor(() -> OrderDetailsFragment.clCancelOrder.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        // The variant is written to shared preferences before the tap, because the details tab
        // reads it when cancel is pressed to choose this sheet instead of the cancel screen.
        SharedPrefManager.getInstance().setCancellationFlowVariant("A");
        details.tvCancelOrder.performClick();
        assertTrue("sheet shown", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("orderCancellationBottomsheetNew") != null, Duration.ofSeconds(5)));
        CancelOrderBottomSheet sheet = (CancelOrderBottomSheet) details.getChildFragmentManager().findFragmentByTag("orderCancellationBottomsheetNew");
        // The sheet's reasons list is filled asynchronously and must reach three rows.
        assertTrue("reasons listed", AppStart.waitFor(() -> sheet.recyclerViewReasonlist != null && sheet.recyclerViewReasonlist.getAdapter() != null
                && sheet.recyclerViewReasonlist.getAdapter().getItemCount() == 3, Duration.ofSeconds(10)));
        View cancel = sheet.getView().findViewById(R.id.tv_cancelOrder);
        cancel.performClick();
        // Pressing cancel with no reason checked shows the "please select" prompt instead of
        // cancelling.
        assertEquals("a reason asked for", View.VISIBLE, sheet.tv_pleaseSelectOption.getVisibility());

        OrderHistoryJobTest.layout(sheet.recyclerViewReasonlist);
        // The reasons in this sheet are checkboxes, found by id in the row at position 0.
        CheckBox changedMind = sheet.recyclerViewReasonlist.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_reasonName);
        assertEquals("I changed my mind", changedMind.getText().toString());
        changedMind.performClick();
        cancel.performClick();
        // The status screen's label must read "Order cancelled".
        assertTrue("status says cancelled", AppStart.waitFor(() -> "Order cancelled".contentEquals(OrderStatusActivity.tvOrderStatus.getText()), Duration.ofSeconds(10)));
        // The server must report status code 174 for this order.
        assertEquals(174, serverStatus("51801").getJSONObject("orderTracking").getInt("currentStatus"));
    }
}
