/*
 * Runs the home-page reorder flow in Robolectric. The test goes online, signs a customer in and
 * launches the app until HomePageActivity shows. It takes the home fragment that has a view, waits
 * for its past-order list, taps the first card and finds the sheet by its fragment tag. It then
 * checks the sheet's header, rows and on-screen layout, taps Reorder, and compares the local cart
 * with the server's lines for the new incomplete order. The tear-down clears the cart table and
 * signs out, so the next test does not start with this test's cart rows.
 */
package com.nordevel.truemeds.orders;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.databinding.PastOrderItemBottomsheetBindingImpl;
import com.nordevel.truemeds.mvvm.bindingadapters.PastOrderItemInfoAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PastOrderBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reorder design variant A: a past order's card on home names its medicines and opens the past-order sheet
 *  (PastOrderItemBottomsheetBindingImpl) with the order's date, total and items (PastOrderItemRvItemBindingImpl), each
 *  under its label; its Reorder, tapped, makes a cart order of them. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderSheetJobTest {

    /**
     * Runs after the test whether it passes or fails; without clearing the cart, a later wait for
     * exactly two cart rows could see leftovers.
     */
    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pastOrderCardOpensTheSheetAndReorders() throws Exception {
        // Network and sign-in come before launch, so launch can wait up to 20 seconds for the home
        // activity itself.
        AppStart.online();
        AppStart.signIn("9000017110", "1711", "Ravi Pillai");
        HomePageActivity home = (HomePageActivity) new AppStart().launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        // Only a HomeFragment whose view exists has a binding to read, so any fragment without a
        // view is skipped; a null here fails the next assertion.
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        RecyclerView cards = homeTab.binding.rvPastOrder;
        // Polls for up to 15 seconds because the list gets its adapter and rows only once the past
        // orders have loaded.
        assertTrue("past orders listed", AppStart.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0,
                Duration.ofSeconds(15)));
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list is
        // laid out first.
        OrderHistoryJobTest.layout(cards);
        assertEquals("the card names the order's medicines", "Crocin 650 Tablet, Dolo 650 Tablet", ((TextView) cards
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMedicineName)).getText().toString());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        // A one-element array lets the polling lambda hand the found sheet back, because a lambda
        // cannot assign a local variable.
        PastOrderBottomSheet[] sheet = new PastOrderBottomSheet[1];
        assertTrue("past-order sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (PastOrderBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ShowPastOrder");
            return sheet[0] != null && sheet[0].isVisible();
        }, Duration.ofSeconds(10)));
        assertEquals("Ravi Pillai", sheet[0].binding.appCompatTextView93.getText().toString());
        assertEquals("\u20B975.2", sheet[0].binding.appCompatTextView89.getText().toString());
        // mboundView2 exists only on the generated Impl class, hence the cast to read the sheet's
        // date text.
        assertEquals("27 Nov 25", ((PastOrderItemBottomsheetBindingImpl) sheet[0].binding).mboundView2.getText().toString());
        RecyclerView items = sheet[0].binding.rvItem;
        assertTrue("rows bound", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(items);
            // Position 1 is the second and last of the two rows; each pass lays the list out again
            // until that row's quantity text is non-empty.
            PastOrderItemInfoAdapter.OrderViewHolder row = (PastOrderItemInfoAdapter.OrderViewHolder) items.findViewHolderForAdapterPosition(1);
            return items.getAdapter().getItemCount() == 2 && row != null && row.binding.appCompatTextView89.getText().length() > 0;
        }, Duration.ofSeconds(5)));
        PastOrderItemInfoAdapter.OrderViewHolder row = (PastOrderItemInfoAdapter.OrderViewHolder) items.findViewHolderForAdapterPosition(1);
        assertEquals("1", row.binding.appCompatTextView89.getText().toString());
        assertEquals("\u20B927.2", row.binding.appCompatTextView90.getText().toString());

        // the sheet as shown: each label with words, nothing over another, Reorder worded and drawn
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        // the lists were laid out apart above to bind their rows: the window lays them out in place again
        items.requestLayout();
        // The wait's result is ignored: if a layout is still pending after 2 seconds, the checks
        // below run anyway and may fail on overlap.
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        AppStart.assertTextsApart(window);
        for (String words : new String[]{"Ordered for", "Item", "Qty", "Price", "Total", "Crocin 650 Tablet", "Dolo 650 Tablet"}) {
            assertNotNull(words + " shown", AppStart.shownText(window, words));
        }
        // The file is sized to the dialog's decor view, not to the screen.
        AppStart.screenshot(window, new File("target/screens/past-order-sheet.png"), window.getWidth(), window.getHeight());
        TextView reorder = AppStart.shownText(window, "Reorder");
        assertNotNull("Reorder shown", reorder);
        // The tap goes through the dialog window at the view's position, so anything drawn over
        // Reorder would take the tap instead.
        CheckoutJobTest.tap(window, reorder);
        assertTrue("the order's medicines in the cart", AppStart.waitFor(
                () -> AppController.getInstance().getAppDao().getMedsList().size() == 2, Duration.ofSeconds(15)));
        // Product code to quantity: two packs of one medicine and one of the other, and the
        // server's order must hold the same map.
        Map<String, Integer> lines = ReorderJobTest.localLines();
        assertEquals(Map.of("TM-TABS-001", 2, "TM-TABS-002", 1), lines);
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        // A positive id other than 51711 shows that Reorder saved a new cart order id.
        assertTrue("a new cart order: " + orderId, orderId > 0 && orderId != 51711L);
        assertEquals(lines, ReorderJobTest.serverLines(orderId));
    }
}
