package com.nordevel.truemeds.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderTicket;
import com.nordevel.truemeds.View.orderFlow.ReturnRefundWebViewActivity;
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.start.AppStart;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The return row of a delivered order's status screen (stand-in customer 1171, order 51171): the return lookup, whose
 * host the setting truemeds.returnsLookupUrl points at the stand-in, finds the order's return shipment and the screen
 * opens the return and refund page at the shipment's address; for an order it holds no return for, the screen offers to
 * raise an issue.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnLookupJobTest {

    /** As NonActiveOrderStatusJobTest: Facebook's init provider runs, and no https call leaves the machine. */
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
        System.setProperty("truemeds.returnsLookupUrl", AppStart.server().baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("truemeds.returnsLookupUrl");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        AppStart.signOut();
    }

    @Test
    public void returnRowOfADeliveredOrderOpensTheReturnPage() throws Exception {
        AppStart.signIn("9000011710", "1171", "Kavya Iyer");
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NonActiveOrderStatusActivity.class)
                .putExtra("order_id", 51171L)
                .putExtra("patient_name", "Kavya Iyer")
                .putExtra("order_status", 55);
        NonActiveOrderStatusActivity screen = Robolectric.buildActivity(NonActiveOrderStatusActivity.class, open).setup().get();
        OrderStatusViewModel model = screen.orderStatusViewModel;
        assertTrue("order loaded", AppStart.waitFor(() -> model.selectedOrder.getValue() != null, Duration.ofSeconds(15)));
        assertEquals(51171L, model.selectedOrder.getValue().getOrderId());

        screen.binding.clReturn.performClick();
        AtomicReference<Intent> started = new AtomicReference<>();
        assertTrue("return page opened", AppStart.waitFor(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && ReturnRefundWebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started.set(next);
            }
            return started.get() != null;
        }, Duration.ofSeconds(15)));
        // the page of the order's return shipment the lookup found (its shipment id and waybill)
        String url = started.get().getStringExtra("ExtUrl");
        assertTrue(url, url.contains("returns?security_key=") && url.endsWith("&waybill=RT51171"));
    }

    /** An order the courier holds no return for (not delivered): the screen offers to raise an issue, Ok opens the ticket screen. */
    @Test
    public void returnRowOfAnUndeliveredOrderOffersATicket() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NonActiveOrderStatusActivity.class)
                .putExtra("order_id", 50012L)
                .putExtra("patient_name", "Asha Rao")
                .putExtra("order_status", 60);
        NonActiveOrderStatusActivity screen = Robolectric.buildActivity(NonActiveOrderStatusActivity.class, open).setup().get();
        OrderStatusViewModel model = screen.orderStatusViewModel;
        assertTrue("order loaded", AppStart.waitFor(() -> model.selectedOrder.getValue() != null, Duration.ofSeconds(15)));
        // the screen opens the doctor's sheet as it loads; the return row is tapped after it
        assertTrue("doctor sheet shown", AppStart.waitFor(
                () -> screen.getSupportFragmentManager().findFragmentByTag("viewDoctorDetailsBottomSheet") != null, Duration.ofSeconds(15)));

        screen.binding.clReturn.performClick();
        assertTrue("raise-an-issue offered", AppStart.waitFor(
                () -> dialogText().contains("Please raise an issue for this order."), Duration.ofSeconds(15)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent ticket = shadowOf(screen).getNextStartedActivity();
        assertNotNull("ticket screen started", ticket);
        assertEquals(OrderTicket.class.getName(), ticket.getComponent().getClassName());
        assertEquals("50012", ticket.getStringExtra("orderId"));
    }

    /** The texts of the latest dialog shown, joined. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
