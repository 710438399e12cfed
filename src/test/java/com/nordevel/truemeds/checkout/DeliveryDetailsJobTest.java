package com.nordevel.truemeds.checkout;

import static com.nordevel.truemeds.start.AppStart.online;
import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.PaymentModeSelectionBottomSheet;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Checkout for a customer with no patient or address chosen yet (stand-in customer 1131, one patient, one address in
 * Bengaluru 560001): the cart's proceed opens delivery details, which lists them; one of each is chosen and continue
 * reaches order summary with the server's bill (2 x Crocin + 1 x Benadryl = 215.00, as CheckoutJobTest); cash on delivery
 * places the order, which the server holds with the chosen patient and address.
 * The customer's one-click substitution experiment variant is "A", in which delivery details goes on to order summary
 * itself (in the others it returns to the cart, whose order the stand-in still holds without a patient).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailsJobTest {

    private static final String MOBILE = "9000011311";
    private static final String BILL = "\u20B9" + CommonFunc.getNumberFormat().format(215.0);

    private final AppStart start = new AppStart();

    @After
    public void tearDown() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chosenPatientAndAddressReachOrderSummary() throws Exception {
        SharedPrefManager.getInstance().setDefaultPaymentMode("A");
        DeliveryDetailsActivity details = deliveryDetailsFromTheCart();
        assertNotNull("title shown", AppStart.shownText(details.getWindow().getDecorView(), "Delivery details"));
        assertReads(details);
        AppStart.screenshot(details, new File("target/screens/delivery-details.png"));
        row(details.binding.patientListRecyclerview).performClick();
        row(details.binding.addressListRecyclerview).performClick();
        assertTrue("address checked serviceable", waitFor(() -> details.deliveryDetailsViewModel.prevSelectedAddressId == 7131
                && DeliveryDetailsActivity.addressDataModel != null && DeliveryDetailsActivity.addressDataModel.isServiceable(), Duration.ofSeconds(10)));
        assertEquals(8131, details.deliveryDetailsViewModel.prevSelectedPatientId);

        details.binding.btnSaveAndContinue.performClick();
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("continue opens order summary", summary);
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        assertEquals(8131, prefs.getPatientId());
        assertEquals(7131, prefs.getAddressId());
        assertEquals(560001, prefs.getPincode());
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> BILL.contentEquals(total.getText()), Duration.ofSeconds(15)));
        CheckoutJobTest.assertSummaryReads(summary, "delivery-details-summary");

        long orderId = prefs.getIncompleteOrderId();
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        PaymentModeSelectionBottomSheet sheet = CheckoutJobTest.paymentModeSheet(summary);
        sheet.binding.clCOD.performClick();
        sheet.binding.btnSave.performClick();
        assertTrue(waitFor(() -> CheckoutJobTest.serverOrder(orderId).get("paymentModeId").getAsInt() == 17, Duration.ofSeconds(10)));
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        assertNotNull("the order status opens", start.next(OrderStatusActivity.class, Duration.ofSeconds(15)));
        JsonObject placed = CheckoutJobTest.serverOrder(orderId);
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        assertEquals(8131, placed.get("patientId").getAsInt());
        assertEquals(7131, placed.getAsJsonObject("AddressDetails").get("addressId").getAsInt());
    }

    /** Continue with a patient but no address chosen: the app asks for an address and stays. */
    @Test
    public void continueWithoutAnAddressIsRefused() throws Exception {
        DeliveryDetailsActivity details = deliveryDetailsFromTheCart();
        row(details.binding.patientListRecyclerview).performClick();
        assertTrue(waitFor(() -> details.deliveryDetailsViewModel.prevSelectedPatientId == 8131, Duration.ofSeconds(5)));

        details.binding.btnSaveAndContinue.performClick();
        waitFor(() -> false, Duration.ofMillis(300));
        assertEquals(details.getString(R.string.selectAddressDetails), ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        assertNull(start.next(OrderSummaryActivity.class, Duration.ofSeconds(1)));
        assertTrue("no patient saved", SharedPrefManager.getInstance().getPatientId() < 1);
    }

    /**
     * Five patients (stand-in customer 1135): three are listed under a "View 2 more" button; its tap lists all five and
     * reads "View Less", a second tap lists three again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewMoreListsAllFivePatients() throws Exception {
        DeliveryDetailsActivity details = deliveryDetailsFromTheCart("9000011351", "1135", "Nisha Reddy", 3);
        View window = details.getWindow().getDecorView();
        String[] firstThree = {"Nisha Reddy", "Ramesh Reddy", "Anika Reddy"};
        assertTrue("three patients and View 2 more", waitFor(() -> shownAll(window, firstThree) && shownAll(window, "View 2 more"), Duration.ofSeconds(5)));
        assertNull("the fourth patient not yet listed", AppStart.shownText(window, "Suresh Reddy"));
        assertReads(details);
        AppStart.screenshot(details, new File("target/screens/delivery-details-view-more.png"));

        details.binding.btnViewMore.performClick();
        assertTrue("all five patients and View Less", waitFor(() -> count(details.binding.patientListRecyclerview) == 5
                && shownAll(window, firstThree) && shownAll(window, "Suresh Reddy", "Kavitha Reddy", "View Less"), Duration.ofSeconds(5)));
        assertReads(details);
        AppStart.screenshot(details, new File("target/screens/delivery-details-view-less.png"));

        details.binding.btnViewMore.performClick();
        assertTrue("three patients again", waitFor(() -> count(details.binding.patientListRecyclerview) == 3
                && shownAll(window, firstThree) && AppStart.shownText(window, "Suresh Reddy") == null, Duration.ofSeconds(5)));
        assertTrue("the button shows again to list all", details.binding.btnViewMore.isShown());
        assertReads(details);
        AppStart.screenshot(details, new File("target/screens/delivery-details-view-more-again.png"));
    }

    private static boolean shownAll(View window, String... words) {
        for (String each : words) {
            if (AppStart.shownText(window, each) == null) {
                return false;
            }
        }
        return true;
    }

    /** Signed in with nothing chosen; the cart's proceed opens delivery details, which lists the customer's one patient and address. */
    private DeliveryDetailsActivity deliveryDetailsFromTheCart() throws Exception {
        return deliveryDetailsFromTheCart(MOBILE, "1131", "Meera Nair", 1);
    }

    /** As above for that customer, whose first patients (this many) and one address are listed. */
    private DeliveryDetailsActivity deliveryDetailsFromTheCart(String mobile, String customerId, String name, int patientsListed) throws Exception {
        AppStart.signIn(mobile, customerId, name);
        // the variant the server assigned earlier (with its id, the cart asks for none)
        SharedPrefManager.getInstance().setOneClickSubstitutionVariant("A");
        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(1);
        online();
        CartActivity cart = CheckoutJobTest.cartWithTwoProducts(start);
        cart.findViewById(R.id.btnAddAddress).performClick();
        DeliveryDetailsActivity details = start.next(DeliveryDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("proceed opens delivery details", details);
        assertTrue("patients and addresses listed", waitFor(() -> count(details.binding.patientListRecyclerview) == patientsListed
                && count(details.binding.addressListRecyclerview) == 1, Duration.ofSeconds(15)));
        return details;
    }

    /**
     * Delivery details with its lists loaded, laid out at its window's size, reads: each list's heading, no text over
     * another, no shown button without words; with three patients or fewer no view-more button shows.
     */
    static void assertReads(DeliveryDetailsActivity details) {
        View window = details.getWindow().getDecorView();
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        assertNotNull("the patients' heading", AppStart.shownText(window, "Select patient"));
        assertNotNull("the addresses' heading", AppStart.shownText(window, "Select address"));
        if (details.deliveryDetailsViewModel.totalPatientList.size() <= 3) {
            assertFalse("no view-more with three patients or fewer", details.binding.btnViewMore.isShown());
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list's first row, laid out as on a phone screen and bound (the row bindings run on the next frame). */
    static View row(RecyclerView list) throws InterruptedException {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        waitFor(() -> false, Duration.ofMillis(200));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
