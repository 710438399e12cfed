/*
 * Drives the app under Robolectric from a signed-in (or newly signed-up) customer through the home
 * screen's Orders tab to the order status, order details and past-order screens, and checks their
 * texts, reading order, layout and drawn colours against fixed server orders (50012 dispatched,
 * 50007 delivered, 50003 cancelled, plus 50024, 51847 and 51848). Each test starts its own
 * AppStart, waits for the activity it expects, and reads views through bindings or ids. Shared
 * helpers do the geometry: assertStepMarksDrawn samples a saved screenshot's pixels at each step
 * mark, assertBefore compares window positions, and shownRows groups shown texts into rows so a
 * bill can be read and summed. The @After sign-out keeps one test's session out of the next.
 */
package com.nordevel.truemeds.orders;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.legal.PolicyAcceptanceJobTest;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order history and status: with a session, the home screen's Orders tab lists the customer's orders the server
 *  holds, and a tap on one opens its status screen with the server's status, patient and courier, and its details tab
 *  with the order's medicines, address, payment mode and payable total. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    /** The app's preference store is a process-wide singleton: the session ends with the test. */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ordersTabListsTheServersOrdersAndAnOrderOpensItsStatus() throws Exception {
        // The app is put online and customer 1001 signed in before the launch, so the launch below
        // can wait straight for the home screen.
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        // The launch gives up after 20 seconds; start.reached names the screen actually reached,
        // which the next assertion prints on failure.
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);

        // Picking the Orders item in the bottom bar is what brings in the fragment tagged "ORDERS"
        // looked up next.
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        assertNotNull(orders);
        RecyclerView list = orders.getBinding().ordersRecyclerView;
        // Exactly three orders are expected, the number the server holds for customer 1001; a
        // different count fails after 15 seconds.
        assertTrue("orders listed", AppStart.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, Duration.ofSeconds(15)));
        // A RecyclerView creates view holders only when laid out, so the list is measured and laid
        // out by hand at 1080x2000; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        // Newest first: the dispatched order, then the delivered and the cancelled ones.
        OrdersAdapter.OrdersViewHolder first = (OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(0);
        // The list row prefixes the id with "Order #", while the status screen below shows the
        // bare number "50012".
        assertEquals("Order #50012", first.myOrdersItemBinding.tvOrderId.getText().toString());
        assertEquals("Order Dispatched", first.myOrdersItemBinding.tvOrderStatus.getText().toString());
        assertEquals("Asha Rao", first.myOrdersItemBinding.tvPatientName.getText().toString());
        OrdersAdapter.OrdersViewHolder third = (OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(2);
        // The third row's status text is waited for rather than read at once, since its binding
        // may land after the hand layout; its id is checked only once that text is in.
        assertTrue("third row bound", AppStart.waitFor(
                () -> "Order Cancelled".contentEquals(third.myOrdersItemBinding.tvOrderStatus.getText()), Duration.ofSeconds(5)));
        assertEquals("Order #50003", third.myOrdersItemBinding.tvOrderId.getText().toString());

        // laid out in the window again, the loading layer gone, the first row touched at its centre
        assertTrue("loaded", AppStart.waitFor(() -> orders.getView().findViewById(R.id.clProgress).getVisibility() == View.GONE, Duration.ofSeconds(15)));
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The touch goes to the row's clOrderItem rather than the row's root view.
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clOrderItem);
        AppStart.screenshot(home.getWindow().getDecorView(), new File("target/screens/orders-tab-list.png"),
                home.getWindow().getDecorView().getWidth(), home.getWindow().getDecorView().getHeight());
        // The touch is dispatched through the decor view at the row's window position, so it takes
        // the same route as a finger would.
        CheckoutJobTest.tap(home.getWindow().getDecorView(), firstRow);
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(10));
        assertNotNull("order status screen opened", status);
        // The status screen's views are static fields of OrderStatusActivity and are read from the
        // class, not from status; the server's wording "Order has been dispatched" differs from
        // the list's "Order Dispatched".
        assertTrue("server's status shown", AppStart.waitFor(
                () -> "Order has been dispatched".contentEquals(OrderStatusActivity.tvOrderStatus.getText()), Duration.ofSeconds(15)));
        assertEquals("50012", OrderStatusActivity.tvOrderID.getText().toString());
        assertEquals("Asha Rao", OrderStatusActivity.tvPatientName.getText().toString());
        // tvTrackingId shows the courier's tracking number; it is read as courier again for the
        // label check below.
        TextView courier = status.findViewById(R.id.tvTrackingId);
        assertEquals("AWB7781203", courier.getText().toString());
        // the dispatched step's words read in the order they happen, each label before its value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.assertTextsApart(status.getWindow().getDecorView());
        // Each pair is checked for its exact words and for the first standing above the second, or
        // to its left on a shared row.
        assertBefore(status.findViewById(R.id.tvOrderDispatched), "Order Dispatched", status.findViewById(R.id.tvOutForDeliveryFutureAfterDispatched), "Out for delivery");
        assertBefore(status.findViewById(R.id.tvTrackingIdLabel), "Tracking ID:", courier, "AWB7781203");
        assertBefore(status.findViewById(R.id.tvCourierNameLabel), "Courier:", status.findViewById(R.id.tvCourierName), "Bluedart");
        // The screenshot is taken before the step check because assertStepMarksDrawn reads its
        // colours from this saved PNG.
        AppStart.screenshot(status, new File("target/screens/order-status-dispatched.png"));
        // doneShown is true because a dispatched order has earlier steps done; the listed views
        // must sit inside the dispatched step's container.
        assertStepMarksDrawn(status, new File("target/screens/order-status-dispatched.png"), true, R.id.clOrderDispatchedInProgress, "Order Dispatched",
                R.id.tvOrderDispatched, R.id.tvTrackingIdLabel, R.id.tvTrackingId, R.id.tvCourierNameLabel, R.id.tvCourierName, R.id.ivOrderDispatchedCardShadow);

        // The details tab is found among the activity's fragments by type; orElse(null) turns its
        // absence into the assertNotNull failure instead of an exception.
        OrderDetailsFragment details = (OrderDetailsFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment).findFirst().orElse(null);
        assertNotNull(details);
        RecyclerView medicines = details.rvMedicineList;
        // The dispatched order holds two medicines; the count is awaited because the adapter is
        // set after the order loads.
        assertTrue("medicines listed", AppStart.waitFor(
                () -> medicines.getAdapter() != null && medicines.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
        // Laying out the medicine list creates its view holders, without which the loop below
        // would get null rows.
        OrderHistoryJobTest.layout(medicines);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) medicines.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_ordMedName)).getText().toString());
        }
        // The names are compared as an ordered list, so the rows must come in this order as well
        // as with these names.
        assertEquals(List.of("Dolo 650 Tablet", "Pan 40 Tablet"), names);
        assertEquals("12 Lake View Road, Andheri East, Near Metro, Mumbai (400069)", details.tvAddress.getText().toString());
        assertEquals("COD", OrderDetailsFragment.tvPaymentModeType.getText().toString());
        assertEquals("\u20B9182.26", details.tvEstimatedTotal.getText().toString());
    }

    /** A new cash order (customer 1002's 50024, Dolo 650, just placed) is at the pharmacist's call: that step reads its
     *  name beside its own mark, unlike the done and next marks, with its pictures; no empty text shows on the tab; with
     *  no alternate number saved, the tab offers to add one and shows no number and no Edit. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newOrdersCurrentStepIsNamedAndMarked() throws Exception {
        // openOrderStatus takes the phone number, customer id, name and order id and returns the
        // status screen of that order.
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9123456780", "1002", "Vikram Shah", "50024");
        assertTrue("order loaded", AppStart.waitFor(() -> "50024".contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        // Both the pharmacist step and the add-number link must be visible before the screenshot,
        // since either may appear only after the order loads.
        assertTrue("the pharmacist's step shown", AppStart.waitFor(() -> status.findViewById(R.id.clPharmacistInProgress).getVisibility() == View.VISIBLE
                && status.findViewById(R.id.tvAddAlternateNo).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File png = AppStart.screenshot(status, new File("target/screens/order-status-new-order.png"));
        // isShown needs every ancestor visible as well, which is stricter than the getVisibility
        // check used while waiting.
        assertTrue("Add alternate number shown", status.findViewById(R.id.tvAddAlternateNo).isShown());
        assertFalse("Edit shown with no alternate number", status.findViewById(R.id.tvEditNumber).isShown());
        assertFalse("a number shown with none saved", status.findViewById(R.id.tvAlternateNo).isShown());
        // doneShown is false: a just-placed order may have no done mark, in which case
        // assertStepMarksDrawn compares against the done drawable's own colour.
        assertStepMarksDrawn(status, png, false, R.id.clPharmacistInProgress, "Pharmacist call",
                R.id.ivPharmacistImage, R.id.ivPharmacistCallPendingCardShadow);
        List<View> shown = new ArrayList<>();
        List<String> empty = new ArrayList<>();
        // The walk starts at the parent of tvOrderPlace, the container holding every status step,
        // and keeps only views that are VISIBLE all the way down.
        shownViews((View) status.findViewById(R.id.tvOrderPlace).getParent(), shown);
        for (View v : shown) {
            // An empty text is counted only if it takes height; a zero-height empty text draws
            // nothing and is let through.
            if (v instanceof TextView && ((TextView) v).length() == 0 && v.getHeight() > 0) {
                empty.add(status.getResources().getResourceEntryName(v.getId()) + " " + v.getWidth() + "x" + v.getHeight());
            }
        }
        // Comparing with an empty list makes a failure print every offending view as its id name
        // and its width by height.
        assertEquals("texts shown empty on the status tab", List.of(), empty);
    }

    /** An order waiting for its booked doctor's call (customer 1847's 51847) is at the doctor's consultation, and one
     *  past the call (51848) is being processed: each of those steps reads its name beside its own mark, with the
     *  views shown with it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderAtTheDoctorsConsultationShowsThatStep() throws Exception {
        // doneShown is false for the consultation step, as the waiting order may have no done mark
        // yet.
        assertCurrentStep("51847", false, R.id.clDoctorConsultInProgress, "Doctor consultation", R.id.ivDoctorImage, R.id.ivDoctorCallPendingCardShadow);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderBeingProcessedShowsThatStep() throws Exception {
        // doneShown is true: an order being processed is past earlier steps, so at least one done
        // mark must be sampled.
        assertCurrentStep("51848", true, R.id.clOrderIsBeingProcessedInProgress, "Order is being processed", R.id.tvInProcessStage, R.id.ivBeingProcessedCardShadow);
    }

    /**
     * Opens order orderId for customer 1847, waits until both the id is shown and the expected
     * step container is visible, saves a screenshot named after the order, and hands it to
     * assertStepMarksDrawn.
     */
    private static void assertCurrentStep(String orderId, boolean doneShown, int current, String name, int... held) throws Exception {
        OrderStatusActivity status = OrderStatusDataJobTest.openOrderStatus("9000018470", "1847", "Isha Verma", orderId);
        assertTrue("order loaded", AppStart.waitFor(() -> orderId.contentEquals(OrderStatusActivity.tvOrderID.getText())
                && status.findViewById(current).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File png = AppStart.screenshot(status, new File("target/screens/order-status-" + orderId + ".png"));
        assertStepMarksDrawn(status, png, doneShown, current, name, held);
    }

    /** The status tab's shown step marks each hold a picture with room, drawn in one colour for a done step and in
     *  another for a step to come; its shown progress lines are drawn; no shown empty text stands between its first
     *  step ("Order placed") and its last ("Out for delivery"); done marks are shown where {@code doneShown}. The current step (container {@code current}) is shown
     *  with room, reads its name, holds the views shown with it ({@code held}: pictures drawn with room) and its first
     *  child is its mark, drawn in a colour unlike the done and next marks. The PNG is the window as
     *  {@code AppStart.screenshot} laid it out. */
    static void assertStepMarksDrawn(android.app.Activity status, File png, boolean doneShown, int current, String currentName, int... held) throws java.io.IOException {
        // The first and last steps' window positions bound the band in which no shown empty text
        // may stand.
        TextView placed = status.findViewById(R.id.tvOrderPlace);
        // The last step is found by its words in the whole window rather than by id; a null means
        // no shown text reads "Out for delivery".
        TextView lastStep = AppStart.shownText(status.getWindow().getDecorView(), "Out for delivery");
        assertNotNull("last step shown", lastStep);
        int[] first = new int[2], last = new int[2];
        placed.getLocationInWindow(first);
        lastStep.getLocationInWindow(last);
        List<View> shown = new ArrayList<>();
        // Only views VISIBLE from the steps' container down are checked; a hidden branch is
        // skipped with all its children.
        shownViews((View) placed.getParent(), shown);
        // The screenshot is read back as a bitmap whose pixels line up with getLocationInWindow,
        // since the PNG is the window as laid out.
        android.graphics.Bitmap drawn = AppStart.drawn(png);
        List<Integer> done = new ArrayList<>(), next = new ArrayList<>();
        for (View v : shown) {
            // Views with no id get an empty name, which matches none of the mark or line patterns
            // below.
            String name = v.getId() == View.NO_ID ? "" : status.getResources().getResourceEntryName(v.getId());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Done marks are named ivSuccess*, to-come marks ivBlueRound* and
            // ivBlueDrConsultFuture; ivBlueForwardArrow must hold a picture too but its colour is
            // kept in neither list.
            if (name.matches("ivSuccess.*|ivBlueRound.*|ivBlueDrConsultFuture|ivBlueForwardArrow")) {
                android.widget.ImageView mark = (android.widget.ImageView) v;
                // A mark may be at most twice as wide as it is high: 48x24 passes, 49x24 fails.
                assertTrue(name + " holds a picture with room (" + v.getWidth() + "x" + v.getHeight() + ", " + mark.getDrawable() + ")",
                        mark.getDrawable() != null && v.getWidth() > 0 && v.getHeight() > 0 && v.getWidth() <= 2 * v.getHeight());
                // The colour is sampled at the mark's centre; a centre beyond the bitmap, such as
                // y 2400 in a 2280-pixel-high shot, is skipped rather than read.
                int cx = at[0] + v.getWidth() / 2, cy = at[1] + v.getHeight() / 2;
                if (cx >= drawn.getWidth() || cy >= drawn.getHeight()) {
                    continue;
                }
                int colour = drawn.getPixel(cx, cy);
                if (name.startsWith("ivSuccess")) {
                    done.add(colour);
                } else if (!name.equals("ivBlueForwardArrow")) {
                    next.add(colour);
                }
            } else if (name.startsWith("viewProgressTowards")) {
                // A progress line is drawn by its background, so a line without one would not
                // show.
                assertNotNull(name + " drawn", v.getBackground());
            } else if (v instanceof TextView && ((TextView) v).length() == 0) {
                // An empty text is allowed above the first step or below the last, but not
                // strictly between their tops.
                assertFalse(name + " shown empty between the steps", at[1] > first[1] && at[1] < last[1]);
            }
        }
        // Where the caller says done steps exist, at least one done colour must have been sampled
        // from the screenshot.
        assertFalse("done steps marked", doneShown && done.isEmpty());
        // With no done mark sampled, the colour of the done drawable stands in, so the current
        // mark is still compared with a done colour; the cast needs ic_order_step_done to be a
        // GradientDrawable.
        if (done.isEmpty()) {
            done.add(((android.graphics.drawable.GradientDrawable) status.getDrawable(R.drawable.ic_order_step_done)).getColor().getDefaultColor());
        }
        // At least one to-come mark must have been sampled, or the colour comparisons below would
        // prove nothing.
        assertFalse("steps to come marked", next.isEmpty());
        for (int colour : done) {
            // Any sampled done colour found among the to-come colours fails, so done and to-come
            // marks must be told apart by colour.
            assertFalse("a done step's mark (" + Integer.toHexString(colour) + ") unlike a next one's " + next, next.contains(colour));
        }
        android.view.ViewGroup step = status.findViewById(current);
        String stepName = status.getResources().getResourceEntryName(current);
        assertTrue(stepName + " shown with room (" + step.getWidth() + "x" + step.getHeight() + ")", step.isShown() && step.getHeight() > 0);
        // shownText searches only inside the step's container, so the step's name must be one of
        // its own shown texts.
        assertNotNull(stepName + " reads \"" + currentName + "\"", AppStart.shownText(step, currentName));
        for (int id : held) {
            View v = status.findViewById(id);
            String name = status.getResources().getResourceEntryName(id);
            // Each held view must lie inside the current step, whatever its kind; only image views
            // are further checked for a picture and size.
            assertTrue(name + " held in " + stepName, AppStart.inside(v, step));
            if (v instanceof android.widget.ImageView) {
                assertTrue(name + " shows a picture with room (" + v.getWidth() + "x" + v.getHeight() + ", " + ((android.widget.ImageView) v).getDrawable() + ")",
                        v.isShown() && ((android.widget.ImageView) v).getDrawable() != null && v.getWidth() > 0 && v.getHeight() > 0);
            }
        }
        // The step's first child is taken as its mark, so the mark must stay first in the step's
        // layout for this check to hold.
        View mark = step.getChildAt(0);
        assertTrue(stepName + "'s mark drawn (" + mark + ")", mark instanceof android.widget.ImageView && mark.isShown()
                && ((android.widget.ImageView) mark).getDrawable() != null && mark.getWidth() > 0 && mark.getHeight() > 0);
        int[] at = new int[2];
        mark.getLocationInWindow(at);
        // Unlike the loop above, the current mark's centre must fall inside the screenshot, since
        // Bitmap.getPixel throws for a point outside it.
        int colour = drawn.getPixel(at[0] + mark.getWidth() / 2, at[1] + mark.getHeight() / 2);
        // The current mark's colour must differ from every done and to-come colour sampled, so the
        // current step stands out from both.
        assertFalse(stepName + "'s mark (" + Integer.toHexString(colour) + ") unlike the done " + done + " and next " + next + " marks",
                done.contains(colour) || next.contains(colour));
    }

    /**
     * Collects a view and its descendants in depth-first order, stopping at any view not VISIBLE;
     * ancestors above the starting view are not checked, so the caller starts from a shown
     * container.
     */
    private static void shownViews(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shownViews(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The first text, with its words, stands before the second: above it, or on its row to its left. */
    private static void assertBefore(TextView first, String firstWords, TextView second, String secondWords) {
        assertEquals(firstWords, first.getText().toString());
        assertEquals(secondWords, second.getText().toString());
        int[] at1 = new int[2], at2 = new int[2];
        first.getLocationInWindow(at1);
        second.getLocationInWindow(at2);
        // above: the first's bottom is at or over the second's top.
        boolean above = at1[1] + first.getHeight() <= at2[1];
        // leftOnItsRow: the two vertical spans overlap and the first ends at or left of the
        // second's start; for example, first at (40,500) sized 100x40 and second at (160,510)
        // sized 200x40 overlap in height and 140 is at most 160, so it passes.
        boolean leftOnItsRow = at1[1] < at2[1] + second.getHeight() && at2[1] < at1[1] + first.getHeight() && at1[0] + first.getWidth() <= at2[0];
        assertTrue("\"" + firstWords + "\" shown before \"" + secondWords + "\"", first.isShown() && second.isShown() && (above || leftOnItsRow));
    }

    /** A new customer has no orders: the Orders tab drops its loading layer and says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ordersTabOfACustomerWithoutOrdersSaysThereAreNone() throws Exception {
        AppStart start = new AppStart();
        // signUp registers a fresh phone number and returns the home screen, so this customer has
        // no orders on the server.
        HomePageActivity home = PolicyAcceptanceJobTest.signUp(start, "9000043043");
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        View none = orders.getView().findViewById(R.id.clNoRecords);
        // The empty notice and the gone loading layer are awaited together, since the notice could
        // show while loading is still under way.
        assertTrue("no orders said", AppStart.waitFor(() -> none.isShown()
                && orders.getView().findViewById(R.id.clProgress).getVisibility() == View.GONE, Duration.ofSeconds(15)));
        // The notice must read the app's own home_no_orders string, not just be shown.
        assertEquals(home.getString(R.string.home_no_orders),
                ((TextView) orders.getView().findViewById(R.id.txt_no_orders)).getText().toString());
        View window = home.getWindow().getDecorView();
        AppStart.screenshot(window, new File("target/screens/orders-tab-empty.png"), window.getWidth(), window.getHeight());

        // the "Upload prescription" row lies whole above the "Select patient" footer, and a touch on it starts the upload
        View upload = orders.getView().findViewById(R.id.clUploadContainer), footer = orders.getView().findViewById(R.id.cl_footer);
        int[] row = new int[2], bar = new int[2];
        upload.getLocationInWindow(row);
        footer.getLocationInWindow(bar);
        // The row's bottom edge must reach at most the footer's top edge, so no part of it is
        // under the footer.
        assertTrue("the upload row (" + upload.getHeight() + " px at y " + row[1] + ") lies whole above the footer (y " + bar[1] + ")",
                upload.isShown() && upload.getHeight() > 0 && footer.isShown() && row[1] + upload.getHeight() <= bar[1]);
        AppStart.assertTextsApart(window);
        CheckoutJobTest.tap(window, upload);
        // Reaching the prescription upload screen within 10 seconds is the proof that the touch
        // landed on the row.
        assertNotNull("a touch on the upload row opens the upload screen", start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10)));
    }

    /** A delivered order from the orders tab opens its past-order screen, which shows the order's texts, its medicines'
     *  count, its bill row by row (each amount the order has, beside its label, adding up to the total) and a return row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deliveredOrderShowsItsTextsOnThePastOrderScreen() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        RecyclerView list = orders.getBinding().ordersRecyclerView;
        assertTrue("orders listed", AppStart.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, Duration.ofSeconds(15)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // Position 1 is the delivered order, between the dispatched and the cancelled ones in the
        // list's newest-first order.
        OrdersAdapter.OrdersViewHolder delivered = (OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Order #50007", delivered.myOrdersItemBinding.tvOrderId.getText().toString());
        // performClick calls the row's click handler directly, so this test needs no window layout
        // before it.
        delivered.myOrdersItemBinding.clOrderItem.performClick();
        NonActiveOrderStatusActivity past = start.next(NonActiveOrderStatusActivity.class, Duration.ofSeconds(10));
        assertNotNull("past order screen opened", past);

        TextView id = past.binding.tvOrderId;
        // The past-order screen shows the id with its "Order #" prefix, like the list row.
        assertTrue("order id shown", AppStart.waitFor(() -> "Order #50007".contentEquals(id.getText()), Duration.ofSeconds(15)));
        assertEquals("Meera Rao", past.binding.tvPatientName.getText().toString());
        // Gives the cart list up to 10 seconds to show its one row; its result is not asserted,
        // and the count is checked below through the "1 item" heading.
        AppStart.waitFor(() -> past.binding.cartRecycler.getChildCount() == 1, Duration.ofSeconds(10));
        View root = past.getWindow().getDecorView();
        // the bill names its MRP before the amount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.assertTextsApart(root);
        TextView mrp = AppStart.shownText(root, "MRP");
        assertNotNull("MRP label shown", mrp);
        assertBefore(mrp, "MRP", past.binding.tvMrp, "\u20B9488.00");
        AppStart.screenshot(past, new File("target/screens/past-order-50007.png"));
        // The decor view is measured and laid out by hand at 1080x2280 so every text has a size
        // for the height and width checks that follow.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        for (TextView text : new TextView[] {id, past.binding.tvPatientName, past.binding.tvOrderStatus}) {
            assertTrue("shown: " + text.getText(), text.isShown() && text.getHeight() > 0 && text.getWidth() > 0);
        }
        assertTrue("return row has height", past.binding.clReturn.getHeight() > 0);
        // the medicines' heading with their count; rows the order has no value for (alternate number, cancel reason)
        // are not shown
        assertBefore(past.binding.tvOrderedItem, "Ordered items", past.binding.tvOrderedCount, "1 item");
        // isShown being false means the row, or a view above it, is hidden for an order with no
        // such value.
        assertFalse("no alternate number row", past.binding.lblAlternateNumber.isShown());
        assertFalse("no cancel reason row", past.binding.lblCancel.isShown());
        // the bill: each row it shows has its label before its amount, only the amounts the order has (the packaging
        // charge and the TM reward used; no delivery charge, coupon, TM credit or cashback), and they add up to its total
        List<List<String>> rows = shownRows(past.binding.clBillDescription);
        assertEquals(List.of(List.of("MRP", "\u20B9488.00"), List.of("Discount", "-\u20B987.84"),
                List.of("Seller packaging charges", "\u20B910.00"), List.of("TM Reward", "-\u20B920.00"),
                List.of("Total amount", "\u20B9390.16"), List.of("Inclusive of all taxes")), rows);
        double sum = 0;
        for (List<String> row : rows.subList(0, 4)) {
            sum += Double.parseDouble(row.get(1).replace("\u20B9", ""));
        }
        // The 0.001 tolerance absorbs the rounding of summing decimal amounts as doubles.
        assertEquals(390.16, sum, 0.001);
        // a picture of the bill as the window shows it, scrolled to
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        past.binding.nestedScroll.scrollTo(0, past.binding.clBillDescription.getTop());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.screenshot(root, new File("target/screens/past-order-50007-bill.png"), root.getWidth(), root.getHeight());
    }

    /** Cancelled order 50003, tapped in the Orders tab: its bill's amounts, as its screen shows them, add up to its total. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelledOrdersBillAddsUpToItsTotal() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        RecyclerView list = ((MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS")).getBinding().ordersRecyclerView;
        // Each check lays the list out again, since a row holder only exists after a layout and
        // its id may bind later; position 2 must read "Order #50003".
        assertTrue("50003 listed", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
            return row != null && "Order #50003".contentEquals(((OrdersAdapter.OrdersViewHolder) row).myOrdersItemBinding.tvOrderId.getText());
        }, Duration.ofSeconds(15)));
        ((OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(2)).myOrdersItemBinding.clOrderItem.performClick();
        NonActiveOrderStatusActivity past = start.next(NonActiveOrderStatusActivity.class, Duration.ofSeconds(10));
        assertNotNull("past order screen opened", past);
        // The MRP amount is awaited as the sign that the bill has been filled in.
        assertTrue("bill shown", AppStart.waitFor(() -> "\u20B921.50".contentEquals(past.binding.tvMrp.getText()), Duration.ofSeconds(15)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = past.getWindow().getDecorView();
        AppStart.assertTextsApart(root);
        OrderHistoryJobTest.layout(root);
        List<List<String>> rows = shownRows(past.binding.clBillDescription);
        // The total row is found by its label and by the amount tvTotalAmount shows; indexOf
        // returns -1 when no row matches.
        int total = rows.indexOf(List.of("Total amount", past.binding.tvTotalAmount.getText().toString()));
        // total > 0 needs the total row found with at least one amount row above it to sum.
        assertTrue("total row: " + rows, total > 0);
        double sum = 0;
        // Every row above the total must have an amount as its second text; a row with one text or
        // a non-number fails here.
        for (List<String> row : rows.subList(0, total)) {
            sum += Double.parseDouble(row.get(1).replace("\u20B9", ""));
        }
        // The total's own amount is the expected value and the sum the actual one, with the rows
        // printed as the message on a mismatch.
        assertEquals(rows.toString(), Double.parseDouble(rows.get(total).get(1).replace("\u20B9", "")), sum, 0.001);
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        past.binding.nestedScroll.scrollTo(0, past.binding.clBillDescription.getTop());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.screenshot(root, new File("target/screens/past-order-50003-bill.png"), root.getWidth(), root.getHeight());
    }

    /** The words a view's shown texts read, row by row from the top, each row's texts from the left (texts whose heights
     *  overlap are one row). A shown text with no words taller than a divider line is a blank band and fails. */
    private static List<List<String>> shownRows(View view) {
        List<TextView> texts = new ArrayList<>();
        collectShownTexts(view, texts);
        // A divider line is taken as up to 2 density-independent pixels; at density 2.625 that is
        // 5.25 pixels.
        float divider = 2 * view.getResources().getDisplayMetrics().density;
        List<int[]> at = new ArrayList<>();
        List<TextView> worded = new ArrayList<>();
        for (TextView text : texts) {
            // A blank text no taller than a divider is skipped; a taller blank one fails as a
            // blank band.
            if (text.getText().toString().trim().isEmpty()) {
                assertFalse("blank band: " + (text.getId() == View.NO_ID ? text : text.getResources().getResourceEntryName(text.getId())),
                        text.getHeight() > divider);
                continue;
            }
            int[] xy = new int[2];
            text.getLocationInWindow(xy);
            at.add(xy);
            worded.add(text);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < worded.size(); i++) {
            order.add(i);
        }
        // Texts are ordered by their top edge, and by their left edge when tops are equal.
        order.sort((a, b) -> at.get(a)[1] != at.get(b)[1] ? Integer.compare(at.get(a)[1], at.get(b)[1]) : Integer.compare(at.get(a)[0], at.get(b)[0]));
        List<List<String>> rows = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        int rowBottom = Integer.MIN_VALUE;
        for (int i : order) {
            // A text opens a new row when its top is at or below the lowest bottom of the row so
            // far: tops 100 and 110, each 40 high, share a row ending at 150, while a text at 150
            // starts the next.
            if (!row.isEmpty() && at.get(i)[1] >= rowBottom) {
                rows.add(words(row, worded, at));
                row = new ArrayList<>();
            }
            row.add(i);
            // The first text of a row resets rowBottom to its own bottom; later texts can only
            // push it lower.
            rowBottom = Math.max(row.size() == 1 ? Integer.MIN_VALUE : rowBottom, at.get(i)[1] + worded.get(i).getHeight());
        }
        if (!row.isEmpty()) {
            rows.add(words(row, worded, at));
        }
        return rows;
    }

    /**
     * Turns one row of indexes into its texts' words, ordered left to right by window position.
     */
    private static List<String> words(List<Integer> row, List<TextView> texts, List<int[]> at) {
        List<Integer> across = new ArrayList<>(row);
        across.sort((a, b) -> Integer.compare(at.get(a)[0], at.get(b)[0]));
        List<String> words = new ArrayList<>();
        for (int i : across) {
            words.add(texts.get(i).getText().toString());
        }
        return words;
    }

    /**
     * Collects every TextView, Button included as a TextView subclass, whose whole ancestor chain
     * is visible; isShown is false for a hidden ancestor, so a hidden branch is dropped.
     */
    private static void collectShownTexts(View view, List<TextView> into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            into.add((TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Reorder on a delivered order's past-order screen makes a new cart order of its medicines and opens its summary. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reorderOnAPastOrderMakesItsCartOrder() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        RecyclerView list = ((MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS")).getBinding().ordersRecyclerView;
        assertTrue("orders listed", AppStart.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, Duration.ofSeconds(15)));
        OrderHistoryJobTest.layout(list);
        ((OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(1)).myOrdersItemBinding.clOrderItem.performClick();
        NonActiveOrderStatusActivity past = start.next(NonActiveOrderStatusActivity.class, Duration.ofSeconds(10));
        // Reorder is pressed only once the screen's selected order has loaded, since the reorder
        // acts on that order.
        assertTrue("order loaded", AppStart.waitFor(() -> past.orderStatusViewModel.selectedOrder.getValue() != null, Duration.ofSeconds(15)));
        try {
            // The finally block clears the medicines added to the cart, so the reorder's cart does
            // not carry into later tests even when an assertion fails.
            past.binding.btnReorder.performClick();
            OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(20));
            assertNotNull("the reorder opens the order summary; reached " + start.reached, summary);
            // The extra is read through String.valueOf before parsing, so it parses whether stored
            // as a number or as text.
            long orderId = Long.parseLong(String.valueOf(summary.getIntent().getExtras().get("orderId")));
            // The summary must be for a new order, not the delivered order 50007 the reorder was
            // made from.
            assertTrue("a new order: " + orderId, orderId != 50007L);
            // The server's new order must hold exactly one line, medicine TM-TEL40 with quantity
            // 2.
            assertEquals(Map.of("TM-TEL40", 2), ReorderJobTest.serverLines(orderId));
            AppStart.screenshot(summary, new File("target/screens/past-order-reorder.png"));
        } finally {
            Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        }
    }
}
