package com.nordevel.truemeds.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

/**
 * The return row of a delivered order's status screen (stand-in customer 1171, order 51171): the return lookup, whose
 * host the setting truemeds.returnsLookupUrl points at the stand-in, finds the order's return shipment and the screen
 * opens the return and refund page.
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
        assertNotNull(started.get());
    }
}
