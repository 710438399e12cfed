/*
 * Checks that an active order and its bill come back intact through the two ways the payment
 * screens receive them. The first test parses a home JSON payload with Gson, takes its first live
 * order, and round-trips it through toJson and fromJson as a string would carry it, then reads
 * back each field. The second puts a bill model into an Intent as a parcelable, reads it back, and
 * compares the two by equality and through selected getters.
 */
package com.nordevel.truemeds.model.ordertrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome;
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An active order read from the home details and handed to the payment screens: as Gson JSON
 * ("live_order") and its bill as a parcel ("bill_details").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveOrderTest {

    /**
     * The home payload holds one live order, and paymentValue and finalCalcAmt.finalAmount are
     * both 412.5. A field dropped in the round trip reads back as 0 and fails its assertion.
     */
    private static final String HOME = "{\"TmCash\":20,\"liveOrders\":[{\"orderId\":5001,\"statusId\":58,"
            + "\"isReorder\":true,\"paymentMethod\":\"UPI\",\"paymentValue\":412.5,\"paymentPending\":true,"
            + "\"productNames\":[\"Crocin\"],\"finalCalcAmt\":{\"orderId\":5001,\"finalAmount\":412.5,"
            + "\"deliveryCharge\":25.0}}]}";

    @Test
    public void activeOrderSurvivesTheLiveOrderExtra() {
        Gson gson = new Gson();
        LiveOrder order = gson.fromJson(HOME, CustomerAndOrderDetailForHome.class).getLiveOrders().get(0);

        // Serialising and reparsing with the same Gson instance reproduces the string form the
        // order travels in, so only fields that Gson writes come back.
        LiveOrder passed = gson.fromJson(gson.toJson(order), LiveOrder.class);

        assertEquals(5001L, passed.getOrderId());
        assertEquals(58, passed.statusId);
        assertTrue(passed.isReorder());
        assertTrue(passed.getPaymentPending());
        assertEquals("UPI", passed.getPaymentMethod());
        assertEquals(412.5, passed.paymentValue, 0.0);
        assertEquals(412.5, passed.getFinalCalcAmt().finalAmount, 0.0);
        assertEquals("Crocin", passed.getProductNames().get(0));
    }

    @Test
    public void billDetailsSurviveTheBillDetailsExtra() {
        // The arguments are positional. The test relies only on the eighth value, 450.0, being
        // read back as the total payable amount and the ninth, SAVE10, as the coupon name.
        CartBillDetailsModel bill = new CartBillDetailsModel(500.0, 80.0, 10.0, 25.0, 455.0, 5.0, 0.0,
                450.0, "SAVE10", 45.0, 300.0, 420.0, 499.0, 0.0);
        Intent intent = new Intent().putExtra("bill_details", bill);

        CartBillDetailsModel read = intent.getParcelableExtra("bill_details");

        assertEquals(bill, read);
        assertEquals("SAVE10", read.getCouponAppliedName());
        assertEquals(450.0, read.getTotalPayableAmount(), 0.0);
        // The no-argument constructor leaves the total amount at 0.0 rather than failing.
        assertEquals(0.0, new CartBillDetailsModel().getTotalAmount(), 0.0);
    }
}
