package com.nordevel.truemeds.orders;

import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.PastOrderItemBottomsheetBindingImpl;
import com.nordevel.truemeds.mvvm.bindingadapters.PastOrderItemInfoAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PastOrderBottomSheet;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reorder design variant A: a past order's card on home opens the past-order sheet (PastOrderItemBottomsheetBindingImpl)
 *  with the order's date, total and items (PastOrderItemRvItemBindingImpl); its reorder button puts them in the cart. */
@RunWith(RobolectricTestRunner.class)
public class PastOrderSheetJobTest {

    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void pastOrderCardOpensTheSheetAndReorders() throws Exception {
        AppStart.online();
        AppStart.signIn("9000017110", "1711", "Ravi Pillai");
        HomePageActivity home = (HomePageActivity) new AppStart().launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        RecyclerView cards = homeTab.binding.rvPastOrder;
        assertTrue("past orders listed", AppStart.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0,
                Duration.ofSeconds(15)));
        OrderHistoryJobTest.layout(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();

        PastOrderBottomSheet[] sheet = new PastOrderBottomSheet[1];
        assertTrue("past-order sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (PastOrderBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ShowPastOrder");
            return sheet[0] != null && sheet[0].isVisible();
        }, Duration.ofSeconds(10)));
        assertEquals("Ravi Pillai", sheet[0].binding.appCompatTextView93.getText().toString());
        assertEquals("\u20B975.2", sheet[0].binding.appCompatTextView89.getText().toString());
        assertEquals("27 Nov 25", ((PastOrderItemBottomsheetBindingImpl) sheet[0].binding).mboundView2.getText().toString());
        RecyclerView items = sheet[0].binding.rvItem;
        assertTrue("rows bound", AppStart.waitFor(() -> {
            OrderHistoryJobTest.layout(items);
            PastOrderItemInfoAdapter.OrderViewHolder row = (PastOrderItemInfoAdapter.OrderViewHolder) items.findViewHolderForAdapterPosition(1);
            return items.getAdapter().getItemCount() == 2 && row != null && row.binding.appCompatTextView89.getText().length() > 0;
        }, Duration.ofSeconds(5)));
        PastOrderItemInfoAdapter.OrderViewHolder row = (PastOrderItemInfoAdapter.OrderViewHolder) items.findViewHolderForAdapterPosition(1);
        assertEquals("1", row.binding.appCompatTextView89.getText().toString());
        assertEquals("\u20B927.2", row.binding.appCompatTextView90.getText().toString());

        sheet[0].binding.btnReOrder.performClick();
        assertTrue("the order's medicines in the cart", AppStart.waitFor(
                () -> AppController.getInstance().getAppDao().getMedsList().size() == 2, Duration.ofSeconds(15)));
    }
}
