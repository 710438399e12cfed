/*
 * Signs in a customer under one-click variant "B", fills the cart with two products through
 * CheckoutJobTest, and presses the cart's proceed button to open delivery details. The first
 * patient row and the first address row are clicked, and the test waits for the address to be
 * reported serviceable before pressing continue. The activity result is handed back to the cart by
 * hand, and the test then waits for order summary and reads the cart's session patient. The test
 * depends on the meds cleared and the sign-out done after each test.
 */
package com.nordevel.truemeds.checkout;

import static com.nordevel.truemeds.start.AppStart.online;
import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery details outside one-click variant A (stand-in customer 1172, one patient and one address, new orders with no
 * patient): the chosen patient and address go back to the cart, which tags its order on the server with them
 * (updatePatientIdInSubOrder, saveAddressForOrder) and goes on to order summary instead of asking for a patient again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailsToCartJobTest {

    /**
     * Waits for the screens this test starts next; next() returns null if none opens in time.
     */
    private final AppStart start = new AppStart();

    /**
     * Runs even when the test fails, so the cart products added here and the sign-in never carry
     * over to a later test.
     */
    @After
    public void tearDown() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void chosenPatientReachesTheOrderAndSummaryOpens() throws Exception {
        AppStart.signIn("9000011721", "1172", "Arjun Das");
        // Any variant other than "A" makes delivery details return to the cart. The variant id is
        // set too, so the cart does not request one.
        SharedPrefManager.getInstance().setOneClickSubstitutionVariant("B");
        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(1);
        online();
        CartActivity cart = CheckoutJobTest.cartWithTwoProducts(start);
        // Read before delivery details opens, so the final check shows the patient changing from 0
        // to the chosen one.
        assertEquals("the new order has no patient", 0, cart.getViewModel().getSessionPatientID());
        cart.findViewById(R.id.btnAddAddress).performClick();
        DeliveryDetailsActivity details = start.next(DeliveryDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("proceed opens delivery details", details);
        assertTrue("patients and addresses listed", waitFor(() -> DeliveryDetailsJobTest.count(details.binding.patientListRecyclerview) == 1
                && DeliveryDetailsJobTest.count(details.binding.addressListRecyclerview) == 1, Duration.ofSeconds(15)));
        // row() lays out each list so its first view holder exists before the click.
        DeliveryDetailsJobTest.row(details.binding.patientListRecyclerview).performClick();
        DeliveryDetailsJobTest.row(details.binding.addressListRecyclerview).performClick();
        // 7172 is the address row's id. Continuing before the static addressDataModel is filled
        // and reports serviceable would not test the normal path.
        assertTrue("address checked serviceable", waitFor(() -> details.deliveryDetailsViewModel.prevSelectedAddressId == 7172
                && DeliveryDetailsActivity.addressDataModel != null && DeliveryDetailsActivity.addressDataModel.isServiceable(), Duration.ofSeconds(10)));

        details.binding.btnSaveAndContinue.performClick();
        // The check runs right after the click, so the finish must happen on the click itself.
        assertTrue("delivery details returns to the cart", details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Robolectric does not pass a finished activity's result to its caller. receiveResult
        // sends the details' intent, code and data to the cart's onActivityResult.
        shadowOf(cart).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());

        // This is the longest wait in the test, because the cart makes server calls before it
        // opens the summary.
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(20));
        assertNotNull("the cart goes on to order summary", summary);
        assertEquals("the order's patient on the server", 8172, cart.getViewModel().getSessionPatientID());
    }
}
