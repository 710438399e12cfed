package com.nordevel.truemeds.orders;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordevel.truemeds.bottomsheet.DoctorDetailsBottomSheet;
import com.nordevel.truemeds.model.orderstatus.DoctorDetails;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A past order's status screen (NonActiveOrderStatusActivity, as My Orders opens it for an order that is no longer
 * active): it loads the order, its patient and medicines and the doctor who reviewed it from the server and opens the
 * doctor's sheet (the return row: ReturnLookupJobTest). Rule: a delivered order no doctor reviewed still loads (the
 * server's "no doctor" reply), its doctor sheet without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class NonActiveOrderStatusJobTest {

    /**
     * The screen logs its events through the app's EventManager, whose Facebook logger needs the SDK the manifest's
     * FacebookInitProvider starts; the provider runs here as at the app's start. No https call leaves the machine: https
     * goes through a proxy at a closed local port (the SDK's settings fetch and the courier's returns service then fail).
     */
    @Before
    public void start() {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        AppStart.online();
    }

    @After
    public void signOut() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        AppStart.signOut();
    }

    @Test
    public void pastOrderShowsItsStatusAndDoctor() throws Exception {
        AppStart.signIn("9000010520", "1052", "Ravi Menon");
        NonActiveOrderStatusActivity screen = open(51061L, "Ravi Menon", 55);
        OrderStatusViewModel model = screen.orderStatusViewModel;

        OrderDetail order = model.selectedOrder.getValue();
        assertEquals(51061L, order.getOrderId());
        assertEquals(55, order.getOrderStatus().getSerialId());
        assertEquals(2, model.patientAPIResponse.getValue().getMyMedicines().size());
        assertTrue("both medicines listed", AppStart.waitFor(() -> screen.binding.cartRecycler.getChildCount() == 2, Duration.ofSeconds(5)));

        // the doctor who reviewed it: the screen opens the doctor's sheet, which shows the doctor from the server
        assertTrue("doctor details loaded", AppStart.waitFor(() -> model.doctorDetails != null, Duration.ofSeconds(15)));
        assertEquals("Dr. Anita Rao", model.doctorDetails.getDoctorName());
        DoctorDetailsBottomSheet sheet = doctorSheet(screen);
        assertNotNull("doctor sheet shown", sheet);
        assertTrue("sheet filled", AppStart.waitFor(() -> sheet.tvDoctorName != null
                && "Dr. Anita Rao".equals(sheet.tvDoctorName.getText().toString()), Duration.ofSeconds(15)));
        assertEquals("General Physician | MBBS", sheet.tvDoctorSpeciality.getText().toString());

    }

    /** A delivered order no doctor reviewed: the server answers "no doctor" (id 0, no name) and the screen still loads. */
    @Test
    public void orderWithoutADoctorLoadsWithNoDoctor() throws Exception {
        AppStart.signIn("9000010910", "1091", "Leela Nair");
        NonActiveOrderStatusActivity screen = open(51091L, "Leela Nair", 55);
        OrderStatusViewModel model = screen.orderStatusViewModel;
        assertEquals(51091L, model.selectedOrder.getValue().getOrderId());
        assertTrue("doctor reply received", AppStart.waitFor(() -> model.doctorDetails != null, Duration.ofSeconds(15)));
        DoctorDetails none = model.doctorDetails;
        assertEquals(0L, none.getDoctorId());
        assertNull(none.getDoctorName());
        assertNull(none.getSpecialist());
        // its doctor sheet is filled to the end without a name: the count line, and the rating asked for
        DoctorDetailsBottomSheet sheet = doctorSheet(screen);
        assertNotNull("doctor sheet shown", sheet);
        assertTrue("sheet filled", AppStart.waitFor(() -> sheet.tvCustomerCount != null
                && " has consulted 50 Truemeds customers".equals(sheet.tvCustomerCount.getText().toString()), Duration.ofSeconds(15)));
        assertEquals(View.VISIBLE, sheet.clSubmitRating.getVisibility());
    }

    // ---- helpers ----

    /** The status screen as My Orders starts it for a non-active order (long order_id, patient_name, order_status). */
    private static NonActiveOrderStatusActivity open(long orderId, String patient, int status) throws InterruptedException {
        AppStart.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, NonActiveOrderStatusActivity.class)
                .putExtra("order_id", orderId)
                .putExtra("patient_name", patient)
                .putExtra("order_status", status);
        NonActiveOrderStatusActivity screen = Robolectric.buildActivity(NonActiveOrderStatusActivity.class, intent).setup().get();
        OrderStatusViewModel model = screen.orderStatusViewModel;
        assertTrue("order loaded", AppStart.waitFor(() -> model.selectedOrder.getValue() != null
                && model.patientAPIResponse.getValue() != null, Duration.ofSeconds(15)));
        return screen;
    }

    private static DoctorDetailsBottomSheet doctorSheet(NonActiveOrderStatusActivity screen) throws InterruptedException {
        AppStart.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("viewDoctorDetailsBottomSheet") != null,
                Duration.ofSeconds(10));
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("viewDoctorDetailsBottomSheet");
        return (DoctorDetailsBottomSheet) sheet;
    }
}
