package com.nordevel.truemeds.orders;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderItemAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.ReorderMedicineAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReOrderBottomsheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reorder design variant B: a past order's card on home opens the reorder sheet (ReorderBottomsheetBindingImpl), which
 *  lists the order's items and, once the server made the reorder, its medicines (ItemReorderIndividualItemsBindingImpl),
 *  each under its label; its "Reorder all", tapped, puts them in the cart and opens the order summary. */
@RunWith(RobolectricTestRunner.class)
public class ReorderSheetJobTest {

    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pastOrderCardOpensTheReorderSheetWithItsMedicines() throws Exception {
        AppStart.online();
        AppStart.signIn("9000016010", "1601", "Nisha Menon");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        RecyclerView cards = homeTab.binding.rvPastOrder;
        assertTrue("past orders listed", AppStart.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0,
                Duration.ofSeconds(15)));
        OrderHistoryJobTest.layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        ReOrderBottomsheet[] sheet = new ReOrderBottomsheet[1];
        assertTrue("reorder sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (ReOrderBottomsheet) home.getSupportFragmentManager().findFragmentByTag("ReorderBottomSheet");
            return sheet[0] != null && sheet[0].isVisible();
        }, Duration.ofSeconds(10)));
        RecyclerView items = sheet[0].binding.recyclerViewItems;
        RecyclerView medicines = sheet[0].binding.cartList;
        assertTrue("the reorder's medicines listed", AppStart.waitFor(() -> medicines.getAdapter() != null
                && medicines.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        assertEquals("Nisha Menon", sheet[0].binding.tvOrderFor.getText().toString());

        OrderHistoryJobTest.layout(items);
        OrderHistoryJobTest.layout(medicines);
        List<String> names = new ArrayList<>();
        assertTrue("rows bound", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(items);
            names.clear();
            for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
                ReorderItemAdapter.MyViewHolder holder = (ReorderItemAdapter.MyViewHolder) items.findViewHolderForAdapterPosition(i);
                if (holder == null) return false;
                names.add(holder.getBinding().tvProductName.getText().toString());
            }
            return !names.isEmpty() && !names.get(0).isEmpty();
        }, Duration.ofSeconds(5)));
        assertEquals(List.of("Crocin 650 Tablet", "Dolo 650 Tablet"), names);
        ReorderMedicineAdapter.ElasticViewHolder[] row = new ReorderMedicineAdapter.ElasticViewHolder[1];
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
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        AppStart.assertTextsApart(window);
        for (String words : new String[]{"Ordered for", "Order placed on", "Items", "Qty", "Total", "\u20B975.2", "2 items"}) {
            assertNotNull(words + " shown", AppStart.shownText(window, words));
        }
        AppStart.screenshot(window, new File("target/screens/reorder-sheet.png"), window.getWidth(), window.getHeight());
        NestedScrollView scroll = window.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppStart.screenshot(window, new File("target/screens/reorder-sheet-medicines.png"), window.getWidth(), window.getHeight());
        scroll.scrollTo(0, 0);
        TextView reorderAll = AppStart.shownText(window, "Reorder all");
        assertNotNull("Reorder all shown", reorderAll);
        CheckoutJobTest.tap(window, reorderAll);
        assertNotNull("the order summary opens", start.next(OrderSummaryActivity.class, Duration.ofSeconds(15)));
        Map<String, Integer> lines = ReorderJobTest.localLines();
        assertEquals(Map.of("TM-TABS-001", 2, "TM-TABS-002", 1), lines);
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        assertTrue("the reorder's cart order: " + orderId, orderId > 0 && orderId != 51601L);
        assertEquals(lines, ReorderJobTest.serverLines(orderId));
    }
}
