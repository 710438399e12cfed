package com.nordevel.truemeds.orders;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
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
 *  1631: two patients); proceeding with all of them keeps both orders and names the choice in the footer. */
@RunWith(RobolectricTestRunner.class)
public class PatientsSheetJobTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void footerOpensThePatientSheetAndProceedKeepsAllPatientsOrders() throws Exception {
        AppStart.online();
        AppStart.signIn("9000101631", "1631", "Ravi Iyer");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        assertTrue("orders listed", AppStart.waitFor(() -> OrderRulesTest.shown(orders).size() == 2, Duration.ofSeconds(15)));

        orders.getBinding().clFooter.performClick();
        PatientsBottomSheet[] sheet = new PatientsBottomSheet[1];
        assertTrue("patient sheet shown", AppStart.waitFor(() -> {
            sheet[0] = (PatientsBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ShowPatients");
            return sheet[0] != null && sheet[0].binding != null && sheet[0].binding.patientsRecycler.getAdapter() != null
                    && sheet[0].binding.patientsRecycler.getAdapter().getItemCount() == 3;
        }, Duration.ofSeconds(5)));
        RecyclerView rows = sheet[0].binding.patientsRecycler;
        OrderHistoryJobTest.layout(rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) ((PatientsAdapter.PatientsViewHolder) rows.findViewHolderForAdapterPosition(i))
                    .patientSelectionItemBinding.cbPatient).getText().toString());
        }
        assertEquals(List.of("All", "Lata Iyer", "Ravi Iyer"), names);
        // the sheet as shown: its title, close, Clear and Proceed worded, apart from the rows
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        rows.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        for (String words : List.of("Select patient", "Close", "Clear", "Proceed")) {
            assertNotNull("shown: " + words, AppStart.shownText(window, words));
        }
        AppStart.screenshot(window, new File("target/screens/orders-patient-sheet.png"));

        sheet[0].binding.btnProceed.performClick();
        assertTrue("sheet closed, footer names the choice", AppStart.waitFor(() -> !sheet[0].isAdded()
                && "All patients".contentEquals(orders.getBinding().txtSelectPatient.getText()), Duration.ofSeconds(5)));
        assertTrue("both orders kept", AppStart.waitFor(() -> OrderRulesTest.shown(orders).size() == 2, Duration.ofSeconds(5)));
    }
}
