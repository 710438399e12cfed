/*
 * Drives the home page's reorder sheet in Robolectric with drawing turned on. openSheet signs in,
 * launches home, taps the first past-order card and returns the sheet once its medicine list holds
 * two rows. The first test checks the sheet's texts, then taps Reorder all and compares the local
 * and server carts. The other two tests use openSheetAtItsEnd, add medicines one at a time through
 * tapAdd, and follow the cart bar's count and total, the View cart screen, and a row's plus
 * stepper. The tear-down clears the cart table and signs out, so each test begins with an empty
 * cart.
 */
package com.nordevel.truemeds.orders;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.cart.CartJobTest;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.databinding.ItemReorderIndividualItemsBinding;
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderItemAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderMedicineAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReOrderBottomsheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reorder design variant B: a past order's card on home opens the reorder sheet (ReorderBottomsheetBindingImpl), which
 *  lists the order's items and, once the server made the reorder, its medicines (ItemReorderIndividualItemsBindingImpl),
 *  each under its label; its "Reorder all", tapped, puts them in the cart and opens the order summary; "Add items one by
 *  one" puts each medicine added in the cart once, and View cart opens the cart. */
@RunWith(RobolectricTestRunner.class)
public class ReorderSheetJobTest {

    /**
     * Without this clean-up, a later test's exact cart maps and row counts would include this
     * test's lines.
     */
    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw, which the screenshots and the overlap
     * checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pastOrderCardOpensTheReorderSheetWithItsMedicines() throws Exception {
        AppStart start = new AppStart();
        // The sheet is held in a one-element array.
        ReOrderBottomsheet[] sheet = {openSheet(start)};
        RecyclerView items = sheet[0].binding.recyclerViewItems;
        RecyclerView medicines = sheet[0].binding.cartList;
        // The header names the signed-in customer passed to signIn in openSheet.
        assertEquals("Nisha Menon", sheet[0].binding.tvOrderFor.getText().toString());

        // An initial layout of both lists before polling, so that view holders exist on the first
        // pass.
        OrderHistoryJobTest.layout(items);
        OrderHistoryJobTest.layout(medicines);
        List<String> names = new ArrayList<>();
        assertTrue("rows bound", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(items);
            names.clear();
            for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
                ReorderItemAdapter.MyViewHolder holder = (ReorderItemAdapter.MyViewHolder) items.findViewHolderForAdapterPosition(i);
                // Returning false retries the whole pass while any position still lacks a view
                // holder.
                if (holder == null) return false;
                names.add(holder.getBinding().tvProductName.getText().toString());
            }
            // An empty first name means the row exists but is not bound yet.
            return !names.isEmpty() && !names.get(0).isEmpty();
        }, Duration.ofSeconds(5)));
        assertEquals(List.of("Crocin 650 Tablet", "Dolo 650 Tablet"), names);
        ReorderMedicineAdapter.ElasticViewHolder[] row = new ReorderMedicineAdapter.ElasticViewHolder[1];
        // Medicines may bind after the items do, so they get their own wait for the first row.
        assertTrue("medicine row bound", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(medicines);
            row[0] = (ReorderMedicineAdapter.ElasticViewHolder) medicines.findViewHolderForAdapterPosition(0);
            return row[0] != null;
        }, Duration.ofSeconds(5)));
        assertEquals("Crocin 650 Tablet", row[0].getBinding().tvMedicineTitle.getText().toString());

        // the sheet as shown: each label with words, nothing over another, "Reorder all" worded and drawn
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        // the lists were laid out apart above to bind their rows: the window lays them out in place again
        items.requestLayout();
        medicines.requestLayout();
        // As in the other tests, the wait's result is not checked, and the assertions below run
        // even if layout is still pending.
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        AppStart.assertTextsApart(window);
        // 75.2 is the order total and "2 items" its item count; both must appear as shown text
        // somewhere in the window.
        for (String words : new String[]{"Ordered for", "Order placed on", "Items", "Qty", "Total", "\u20B975.2", "2 items"}) {
            assertNotNull(words + " shown", AppStart.shownText(window, words));
        }
        AppStart.screenshot(window, new File("target/screens/reorder-sheet.png"), window.getWidth(), window.getHeight());
        NestedScrollView scroll = window.findViewById(R.id.nestedScrollView);
        // Scrolling to the content's full height brings the medicine list into view for the second
        // screenshot.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-medicines.png"), window.getWidth(), window.getHeight());
        // Scrolls back to the top so that Reorder all is on screen where shownText and the tap
        // look for it.
        scroll.scrollTo(0, 0);
        TextView reorderAll = AppStart.shownText(window, "Reorder all");
        assertNotNull("Reorder all shown", reorderAll);
        CheckoutJobTest.tap(window, reorderAll);
        // start.next waits up to 15 seconds for OrderSummaryActivity to be started; null fails the
        // test.
        assertNotNull("the order summary opens", start.next(OrderSummaryActivity.class, Duration.ofSeconds(15)));
        Map<String, Integer> lines = ReorderJobTest.localLines();
        assertEquals(Map.of("TM-TABS-001", 2, "TM-TABS-002", 1), lines);
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        // A positive id other than 51601 shows that a new cart order id was saved.
        assertTrue("the reorder's cart order: " + orderId, orderId > 0 && orderId != 51601L);
        assertEquals(lines, ReorderJobTest.serverLines(orderId));
    }

    /** The sheet at rest, its medicine list laid out and scrolled to its end. */
    private static ReOrderBottomsheet openSheetAtItsEnd(AppStart start) throws Exception {
        ReOrderBottomsheet sheet = openSheet(start);
        View window = sheet.requireDialog().getWindow().getDecorView();
        // The list is laid out on its own so its rows bind, then requestLayout lets the window lay
        // it out again in place.
        OrderHistoryJobTest.layout(sheet.binding.cartList);
        sheet.binding.cartList.requestLayout();
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        NestedScrollView scroll = window.findViewById(R.id.nestedScrollView);
        // Scrolls to the end so that the medicine rows and their Add buttons are on screen.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        return sheet;
    }

    /** "Add items one by one": a row shows one pack's MRP, price and unit until it is added, then the added quantity's;
     *  Add on Crocin, then on Dolo, puts each once in the cart, the bar counts both, and View cart opens the cart with
     *  both lines and the stand-in's bill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addItemsOneByOnePutsEachInTheCartOnce() throws Exception {
        AppStart start = new AppStart();
        // Each test opens its own sheet, since the tear-down signed the previous session out.
        ReOrderBottomsheet sheet = openSheetAtItsEnd(start);
        View window = sheet.requireDialog().getWindow().getDecorView();
        RecyclerView medicines = sheet.binding.cartList;
        NestedScrollView scroll = window.findViewById(R.id.nestedScrollView);
        assertNotNull("Add items one by one shown", AppStart.shownText(window, "Add items one by one"));
        // Before any add, each row reads one pack: 30.00 MRP and 24.00 price for the first, 32.00
        // and 27.20 for the second.
        assertEquals("Crocin 650 Tablet | Pack of 15 Tablet | \u20B930.00 | \u20B924.00", rowReads(medicines, 0));
        assertEquals("Dolo 650 Tablet | Pack of 15 Tablet | \u20B932.00 | \u20B927.20", rowReads(medicines, 1));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-one-by-one.png"), window.getWidth(), window.getHeight());

        // Adds the first medicine; tapAdd first checks that its button is fully shown and clear of
        // the cart bar.
        tapAdd(window, sheet, 0);
        TextView count = sheet.binding.tvItemsInCartCount;
        TextView total = sheet.binding.tvItemsInCartTotal;
        assertTrue("the bar: " + count.getText() + " " + total.getText(), AppStart.waitFor(() -> count.isShown()
                && "1 item".contentEquals(count.getText()) && "\u20B948.00".contentEquals(total.getText()), Duration.ofSeconds(10)));
        // One database row, not one per pack, even though two packs were added.
        assertEquals("Crocin stored once", 1, AppController.getInstance().getAppDao().getMedsList().size());
        assertEquals(Map.of("TM-TABS-001", 2), ReorderJobTest.localLines());
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-one-by-one-crocin.png"), window.getWidth(), window.getHeight());
        // the bar lies over the sheet's foot: swiped up, the sheet opens full and its list makes room under the bar
        swipeUp(window, AppStart.shownText(window, "Add items one by one"));
        // The behavior belongs to the sheet view's parent, hence BottomSheetBehavior.from on
        // getParent().
        assertTrue("the sheet opened full", AppStart.waitFor(() -> BottomSheetBehavior.from((View) sheet.requireView().getParent())
                .getState() == BottomSheetBehavior.STATE_EXPANDED, Duration.ofSeconds(5)));
        // The expanded sheet has a new height, so the content is scrolled to its end again before
        // the second tap.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        tapAdd(window, sheet, 1);
        assertTrue("Dolo in the cart once: " + ReorderJobTest.localLines(), AppStart.waitFor(() -> AppController.getInstance()
                .getAppDao().getMedsList().size() == 2, Duration.ofSeconds(10)));
        assertEquals(Map.of("TM-TABS-001", 2, "TM-TABS-002", 1), ReorderJobTest.localLines());
        assertTrue("the bar: " + count.getText() + " " + total.getText(), AppStart.waitFor(() -> count.isShown()
                && "2 items".contentEquals(count.getText()) && "\u20B975.20".contentEquals(total.getText()), Duration.ofSeconds(10)));
        // Lays the list out again so that the rows show their rebound texts.
        OrderHistoryJobTest.layout(medicines);
        // The first row now shows its added quantity: 2 × 30.00 = 60.00 MRP and 2 × 24.00 = 48.00
        // price; the second row's single pack is unchanged.
        assertEquals("Crocin 650 Tablet | Pack of 15 Tablet | \u20B960.00 | \u20B948.00", rowReads(medicines, 0));
        assertEquals("Dolo 650 Tablet | Pack of 15 Tablet | \u20B932.00 | \u20B927.20", rowReads(medicines, 1));
        medicines.requestLayout();
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-one-by-one-added.png"), window.getWidth(), window.getHeight());

        // Tapping the bar's View cart, through the window, must start CartActivity within 10
        // seconds.
        CheckoutJobTest.tap(window, sheet.binding.cvViewCart);
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("View cart opens the cart; reached " + start.reached, cart);
        List<String> rows = new ArrayList<>();
        assertTrue("the cart's lines and bill: " + rows + " " + cart.binding.tvSellingPrice.getText(), AppStart.waitFor(() -> {
            rows.clear();
            View root = cart.getWindow().getDecorView();
            // Measures the cart's whole decor view at a fixed 1080 × 2280, so that its
            // RecyclerView creates child views to read on each poll.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            RecyclerView list = cart.findViewById(R.id.rvOrgSubMedicine);
            // Walks child views, not adapter positions, so only the rows that are laid out are
            // counted.
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                rows.add(((TextView) item.findViewById(R.id.tvProductName)).getText() + " x"
                        + ((TextView) item.findViewById(R.id.tvQuantity)).getText());
            }
            return rows.size() == 2 && cart.binding.tvSellingPrice.isShown() && cart.binding.tvSellingPrice.getText().length() > 0;
        }, Duration.ofSeconds(20)));
        // Sorting makes the comparison independent of the order in which the cart lists its rows.
        rows.sort(null);
        assertEquals(List.of("Crocin 650 Tablet x2", "Dolo 650 Tablet x1"), rows);
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        assertEquals(Map.of("TM-TABS-001", 2, "TM-TABS-002", 1), ReorderJobTest.serverLines(orderId));
        // The expected bill is the server order's finalCalcAmt.finalAmount, formatted with the
        // app's number format and prefixed with the rupee sign.
        double bill = CheckoutJobTest.serverOrder(orderId).getAsJsonObject("finalCalcAmt").get("finalAmount").getAsDouble();
        assertEquals("\u20B9" + CommonFunc.getNumberFormat().format(bill), cart.binding.tvSellingPrice.getText().toString());
        CartJobTest.assertReadsAtRest(cart);
        AppStart.screenshot(cart, new File("target/screens/reorder-sheet-one-by-one-cart.png"));
    }

    /** At rest, after an add, the cart bar leaves the last row's stepper clear: its +, touched at its centre, adds a pack
     *  and the cart stays closed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lastRowsPlusAddsAPackWhileTheCartBarShows() throws Exception {
        AppStart start = new AppStart();
        // A fresh sheet scrolled to its end, with nothing in the cart yet.
        ReOrderBottomsheet sheet = openSheetAtItsEnd(start);
        View window = sheet.requireDialog().getWindow().getDecorView();
        RecyclerView medicines = sheet.binding.cartList;
        NestedScrollView scroll = window.findViewById(R.id.nestedScrollView);
        // Adds only the last row, so the cart holds a single pack of that one medicine.
        tapAdd(window, sheet, 1);
        assertTrue("the bar shows", AppStart.waitFor(() -> sheet.binding.cvViewCart.isShown(), Duration.ofSeconds(10)));
        assertEquals(Map.of("TM-TABS-002", 1), ReorderJobTest.localLines());
        // Advances the main looper by a second, as tapAdd does, so the row takes the next touch.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        // Scrolls to the end again after the bar appears, so that the plus is read where the
        // window now shows it.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        View plus = ((ReorderMedicineAdapter.ElasticViewHolder) medicines.findViewHolderForAdapterPosition(1)).getBinding().clPlus;
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-last-row-added.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        // The touch lands on the plus's centre through the window, so a bar over it would take the
        // touch instead.
        CheckoutJobTest.tap(window, plus);
        assertTrue("a second pack: " + ReorderJobTest.localLines(), AppStart.waitFor(() ->
                Map.of("TM-TABS-002", 2).equals(ReorderJobTest.localLines()), Duration.ofSeconds(10)));
        // next returns null when no CartActivity starts within 2 seconds, which is what this test
        // expects.
        assertEquals("the cart stays closed", null, start.next(CartActivity.class, Duration.ofSeconds(2)));
    }

    /** Customer 9000016010's home page and the reorder sheet its past order's card opens, once the reorder's medicines are listed. */
    private static ReOrderBottomsheet openSheet(AppStart start) throws InterruptedException {
        // The network and sign-in are set up here, so each test that calls openSheet starts signed
        // in.
        AppStart.online();
        AppStart.signIn("9000016010", "1601", "Nisha Menon");
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        RecyclerView cards = homeTab.binding.rvPastOrder;
        assertTrue("past orders listed", AppStart.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0,
                Duration.ofSeconds(15)));
        OrderHistoryJobTest.layout(cards);
        // Taps the first card, which opens the sheet under the tag ReorderBottomSheet.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        ReOrderBottomsheet[] sheet = new ReOrderBottomsheet[1];
        assertTrue("reorder sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (ReOrderBottomsheet) home.getSupportFragmentManager().findFragmentByTag("ReorderBottomSheet");
            return sheet[0] != null && sheet[0].isVisible();
        }, Duration.ofSeconds(10)));
        RecyclerView medicines = sheet[0].binding.cartList;
        // The sheet can show before its medicines are listed, so this waits up to 15 seconds for
        // both rows.
        assertTrue("the reorder's medicines listed", AppStart.waitFor(() -> medicines.getAdapter() != null
                && medicines.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        return sheet[0];
    }

    /** A medicine row of the sheet as shown: name | pack | MRP | price. */
    private static String rowReads(RecyclerView medicines, int position) {
        // Throws a NullPointerException if the position has no view holder, so callers lay the
        // list out first.
        ItemReorderIndividualItemsBinding row = ((ReorderMedicineAdapter.ElasticViewHolder) medicines.findViewHolderForAdapterPosition(position)).getBinding();
        return row.tvMedicineTitle.getText() + " | " + row.tvOriginalProductUnit.getText() + " | " + row.tvOriginalMRP.getText()
                + " | " + row.tvOriginalSellingPrice.getText();
    }

    /** Taps the Add of that medicine row where the window shows it, clear of the cart bar; a row takes one tap a second. */
    private static void tapAdd(View window, ReOrderBottomsheet sheet, int position) throws InterruptedException {
        // Moving the clock on a second before each tap keeps two taps on one row at least a second
        // apart.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View add = ((ReorderMedicineAdapter.ElasticViewHolder) sheet.binding.cartList.findViewHolderForAdapterPosition(position))
                .getBinding().btnAdd;
        Rect shown = new Rect(), bar = new Rect();
        // The visible rect's height equals the button's height only when the button is not
        // clipped, so a partly hidden Add fails here.
        assertTrue("Add shown", add.isShown() && add.getGlobalVisibleRect(shown) && shown.height() == add.getHeight());
        // Passes when the bar is not on screen (getGlobalVisibleRect is false) or when its rect
        // does not meet the button's.
        assertTrue("Add clear of the bar", !sheet.binding.cvViewCart.getGlobalVisibleRect(bar) || !Rect.intersects(shown, bar));
        CheckoutJobTest.tap(window, add);
    }

    /** A finger's swipe up from the middle of a shown view, as on a phone: down, moves of 15 px a frame, up. */
    private static void swipeUp(View window, View from) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        // Starts at the view's centre in window coordinates, as a finger would.
        float x = at[0] + from.getWidth() / 2f, y = at[1] + from.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, one every 16 ms, each 15 px higher: the last move is 150 px above the
            // start, at 160 ms.
            events.add(MotionEvent.obtain(now, now + 16L * i, MotionEvent.ACTION_MOVE, x, y - 15 * i, 0));
        }
        // Lifts at 176 ms and 150 px up, one frame after the last move.
        events.add(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x, y - 150, 0));
        for (MotionEvent event : events) {
            window.dispatchTouchEvent(event);
            // Each event is recycled after it is dispatched, returning it to MotionEvent's pool.
            event.recycle();
        }
        // Idling lets the sheet finish settling after the swipe.
        ShadowLooper.idleMainLooper();
    }
}
