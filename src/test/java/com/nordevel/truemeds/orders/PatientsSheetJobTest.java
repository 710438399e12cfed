/*
 * Checks the Orders tab's patient filter. The test signs in, switches the bottom navigation to
 * Orders, waits for three orders and opens the patient sheet from the footer. It ticks the last
 * patient row and proceeds, then expects one order listed and the footer counting one choice.
 * Reopening the sheet keeps the tick, Clear brings back all three orders, and Close returns the
 * footer to its prompt. openSheet finds the sheet by fragment tag once it has three rows, and row
 * reads the checkbox of a view holder that is laid out.
 */
package com.nordevel.truemeds.orders;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PatientsBottomSheet;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Orders tab's patient footer opens the patient sheet listing the patients of the customer's orders (customer
 *  1001: Asha Rao's two orders and Meera Rao's one); proceeding with Meera Rao ticked lists her order alone and names
 *  the choice in the footer, and the sheet's Clear lists every order again. */
@RunWith(RobolectricTestRunner.class)
public class PatientsSheetJobTest {

    /**
     * Runs after the test whatever its outcome, so the next test starts signed out.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void footerSheetProceedsWithTheTickedPatientAndClearListsAllOrders() throws Exception {
        AppStart.online();
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        // The fragment is looked up by tag right after the tab is selected; the wait below allows
        // for its list loading later.
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        // List equality depends on order, so the orders must appear in exactly this sequence.
        List<String> all = List.of("Order #50012", "Order #50007", "Order #50003");
        assertTrue("orders listed", AppStart.waitFor(() -> OrderRulesTest.shown(orders).equals(all), Duration.ofSeconds(15)));

        PatientsBottomSheet sheet = openSheet(home, orders);
        RecyclerView rows = sheet.binding.patientsRecycler;
        List<String> names = new ArrayList<>();
        // Reads all three rows, an All row first and then one per patient; openSheet has already
        // waited for exactly three.
        for (int i = 0; i < 3; i++) {
            names.add(row(rows, i).getText().toString());
        }
        assertEquals(List.of("All", "Asha Rao", "Meera Rao"), names);
        // the sheet as shown: its title, close, Clear and Proceed worded, apart from the rows
        View window = sheet.requireDialog().getWindow().getDecorView();
        rows.requestLayout();
        // Idling the main looper runs the pending layout pass, so the overlap and text checks see
        // the final positions.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        for (String words : List.of("Select patient", "Close", "Clear", "Proceed")) {
            assertNotNull("shown: " + words, AppStart.shownText(window, words));
        }
        // Meera Rao's row, the last, scrolled to and ticked
        sheet.binding.nestedScrollView.scrollTo(0, rows.getBottom());
        row(rows, 2).performClick();
        // Only the middle row is checked for being unticked; the All row's state is not asserted.
        assertTrue("Meera Rao ticked", row(rows, 2).isChecked() && !row(rows, 1).isChecked());
        window.jumpDrawablesToCurrentState();   // the tick drawn at the end of its animation (the host draws no frame)
        AppStart.screenshot(window, new File("target/screens/orders-patient-sheet.png"));

        sheet.binding.btnProceed.performClick();
        assertTrue("sheet closed, footer names the choice", AppStart.waitFor(() -> !sheet.isAdded()
                && "patient(1)".contentEquals(orders.getBinding().txtSelectPatient.getText()), Duration.ofSeconds(5)));
        assertTrue("Meera Rao's order alone", AppStart.waitFor(
                () -> OrderRulesTest.shown(orders).equals(List.of("Order #50007")), Duration.ofSeconds(5)));
        AppStart.screenshot(home, new File("target/screens/orders-patient-proceeded.png"));

        // The fresh sheet must show the last row still ticked, so the choice outlives the
        // dismissed sheet.
        PatientsBottomSheet again = openSheet(home, orders);
        assertTrue("Meera Rao still ticked", row(again.binding.patientsRecycler, 2).isChecked());
        // Clear acts while the sheet is still open; the full list is checked before Close is
        // tapped.
        again.binding.txtClear.performClick();
        assertTrue("every order listed again", AppStart.waitFor(() -> OrderRulesTest.shown(orders).equals(all), Duration.ofSeconds(5)));
        again.binding.txtClose.performClick();
        assertTrue("sheet closed, footer asks again", AppStart.waitFor(() -> !again.isAdded()
                && "Select patient".contentEquals(orders.getBinding().txtSelectPatient.getText()), Duration.ofSeconds(5)));
        AppStart.screenshot(home, new File("target/screens/orders-patient-cleared.png"));
    }

    /** A tap on the footer; the sheet once it lists the three rows. */
    private static PatientsBottomSheet openSheet(HomePageActivity home, MyOrdersFragment orders) throws InterruptedException {
        // Each call taps the footer again and returns whichever fragment is under the ShowPatients
        // tag at that moment.
        orders.getBinding().clFooter.performClick();
        PatientsBottomSheet[] sheet = new PatientsBottomSheet[1];
        assertTrue("patient sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (PatientsBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ShowPatients");
            // isAdded alone does not promise a binding, so the binding, adapter and exact row
            // count of three are each checked.
            return sheet[0] != null && sheet[0].isAdded() && sheet[0].binding != null && sheet[0].binding.patientsRecycler.getAdapter() != null
                    && sheet[0].binding.patientsRecycler.getAdapter().getItemCount() == 3;
        }, Duration.ofSeconds(5)));
        // Lays the list out so that row() can find a view holder at each position.
        OrderHistoryJobTest.layout(sheet[0].binding.patientsRecycler);
        return sheet[0];
    }

    private static CheckBox row(RecyclerView rows, int position) {
        // Throws a NullPointerException when the position has no view holder, so callers must lay
        // the list out first.
        return ((PatientsAdapter.PatientsViewHolder) rows.findViewHolderForAdapterPosition(position)).patientSelectionItemBinding.cbPatient;
    }
}
