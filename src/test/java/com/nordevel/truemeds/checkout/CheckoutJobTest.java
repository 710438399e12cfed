package com.nordevel.truemeds.checkout;

import static com.nordevel.truemeds.start.AppStart.online;
import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import com.nordevel.truemeds.cart.CartJobTest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.EmptyCartActivity;
import com.nordevel.truemeds.View.NewLoginActivity;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.View.Payment;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.PaymentModeSelectionBottomSheet;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.AddressDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity;
import com.nordevel.truemeds.mvvm.ui.activity.DeliveryDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PatientDetailsActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PaymentOptionActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.prescription.PrescriptionJobTest;
import com.nordevel.truemeds.search.SearchJobTest;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Checkout from the cart: order summary shows the server's bill, cash on delivery places the order (the stand-in server
 * then keeps it as placed), so does confirming an online-mode order (its payment still due), and an online payment
 * that the gateway leaves unpaid ends on the app's payment failure dialog.
 * Cart: 2 x Crocin (MRP 30, 20% off) + 1 x Benadryl (MRP 120, 10% off) = 156.00; delivery 49 below 500; fee 10: 215.00.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /** A customer whose order history no other job test reads (the orders this test places stay in the server). */
    private static final String MOBILE = "9123456704";
    private static final String BILL = "\u20B9" + CommonFunc.getNumberFormat().format(215.0);

    private final AppStart start = new AppStart();
    private CartActivity cart;
    private long orderId;

    /** Ends with an empty cart and no session: the cart store and the preference store outlive one test. */
    @After
    public void tearDown() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    public void orderSummaryShowsTheCartsBill() throws Exception {
        OrderSummaryActivity summary = orderSummary();
        assertEquals(215.0, cart.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> BILL.contentEquals(total.getText()), Duration.ofSeconds(15)));
        assertEquals("\u20B949.00", ((TextView) summary.findViewById(R.id.tvDeliveryCharge)).getText().toString());
        assertEquals("\u20B910.00", ((TextView) summary.findViewById(R.id.tvProcessingFee)).getText().toString());
        assertEquals("no free-delivery line beside a delivery charge", View.GONE, summary.findViewById(R.id.tvFreeDelMsg).getVisibility());

        // the summary reads, and its Change (the patient and address) opens delivery details, which reads too
        assertSummaryReads(summary, "checkout-summary");
        // each order line listed with its name, maker, pack, quantity, MRP and price
        assertSummaryLines(summary, List.of("Crocin 650 Tablet | Acme Pharma | Pack Of 15 Tablet | Qty 2 | MRP \u20B960.00 | \u20B948.00",
                "Benadryl Syrup | Care Health | Pack Of 100 Ml | Qty 1 | MRP \u20B9120.00 | \u20B9108.00"), "checkout-summary-lines");
        // in a 320x470 window View details brings the bill into view; it adds up: 180.00 less 24.00 (no coupon) is 156.00
        viewDetailsShowsTheBill(summary, "checkout-summary-view-details");
        assertBillAddsUp(summary, 24.0, "checkout-summary-bill");
        DeliveryDetailsActivity details = changeOpensDeliveryDetails(start, summary);
        assertTrue("patients and addresses listed", waitFor(() -> DeliveryDetailsJobTest.count(details.binding.patientListRecyclerview) == 1
                && DeliveryDetailsJobTest.count(details.binding.addressListRecyclerview) == 1, Duration.ofSeconds(15)));
        DeliveryDetailsJobTest.assertReads(details);
        AppStart.screenshot(details, new File("target/screens/checkout-summary-change-delivery-details.png"));
    }

    /**
     * The summary suggests the stand-in's OTC products that the order doesn't hold, each card with its name, one pack's
     * price, struck MRP and discount; Add on Cetzine puts one pack in the order at the stand-in, beside the cart's lines,
     * and the bill fetched again grows by its MRP (180.00 + 18.90) and price (215.00 + 16.63), and the summary lists it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderSummarySuggestsOtcProductsAndAddsOne() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        TextView mrp = summary.findViewById(R.id.tvMrp);
        assertEquals("\u20B9180.00", mrp.getText().toString());
        RecyclerView otc = summary.findViewById(R.id.rvOtcProducts);
        assertTrue("the OTC suggestions listed", waitFor(() -> otc.getAdapter() != null && otc.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        View window = summary.getWindow().getDecorView();
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, contentTop(otc, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View card = otc.findViewHolderForAdapterPosition(i).itemView;
            cards.add(words(card, R.id.tvProductNameBlueVariant) + " " + words(card, R.id.tvSellingPriceBlueVariant) + " "
                    + words(card, R.id.tvTotalMRPBlueVariant) + " " + words(card, R.id.textviewProductPercentageOffBlueVariant));
        }
        assertEquals(List.of("Crocin Advance 500mg Tablet \u20B918.90 \u20B921.0 10% OFF", "Cetzine 10mg Tablet \u20B916.63 \u20B918.9 12% OFF"), cards);
        AppStart.screenshot(window, new File("target/screens/checkout-summary-otc-suggestions.png"), window.getWidth(), window.getHeight());

        TextView add = otc.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnAddToCartBlueVariant);
        assertTrue("Cetzine's Add shown", add.isShown() && "Add".contentEquals(add.getText()));
        tap(window, add);
        assertTrue("Cetzine in the stand-in's order", waitFor(() -> quantityInOrder("TM0401") == 1, Duration.ofSeconds(15)));
        assertEquals("the cart's lines stay", List.of(2, 1), List.of(quantityInOrder("TM-TABS-001"), quantityInOrder("TM-SYRP-003")));
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("the bill fetched again: " + mrp.getText() + ", " + total.getText(), waitFor(() -> "\u20B9198.90".contentEquals(mrp.getText())
                && "\u20B9231.63".contentEquals(total.getText()), Duration.ofSeconds(15)));
        assertSummaryLines(summary, List.of("Crocin 650 Tablet | Acme Pharma | Pack Of 15 Tablet | Qty 2 | MRP \u20B960.00 | \u20B948.00",
                "Benadryl Syrup | Care Health | Pack Of 100 Ml | Qty 1 | MRP \u20B9120.00 | \u20B9108.00",
                "Cetzine 10mg Tablet | Glaxosmithkline | Pack Of 10 Tablet | Qty 1 | MRP \u20B918.90 | \u20B916.63"), "checkout-summary-otc-added-lines");
        scroll.scrollTo(0, contentTop(mrp, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/checkout-summary-otc-added-bill.png"), window.getWidth(), window.getHeight());

        // a second suggestion added in turn: Crocin Advance joins Cetzine in the order, the summary and the cart
        scroll.scrollTo(0, contentTop(otc, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        View advance = null;
        for (int i = 0; i < otc.getChildCount(); i++) {
            advance = "Crocin Advance 500mg Tablet".equals(words(otc.getChildAt(i), R.id.tvProductNameBlueVariant)) ? otc.getChildAt(i) : advance;
        }
        assertNotNull("Crocin Advance still suggested", advance);
        tap(window, advance.findViewById(R.id.btnAddToCartBlueVariant));
        assertTrue("both suggestions in the stand-in's order", waitFor(() -> quantityInOrder("TM0103") == 1
                && quantityInOrder("TM0401") == 1, Duration.ofSeconds(15)));
        List<String> four = List.of("Crocin 650 Tablet | Acme Pharma | Pack Of 15 Tablet | Qty 2 | MRP \u20B960.00 | \u20B948.00",
                "Benadryl Syrup | Care Health | Pack Of 100 Ml | Qty 1 | MRP \u20B9120.00 | \u20B9108.00",
                "Cetzine 10mg Tablet | Glaxosmithkline | Pack Of 10 Tablet | Qty 1 | MRP \u20B918.90 | \u20B916.63",
                "Crocin Advance 500mg Tablet | Glaxosmithkline | Pack Of 15 Tablet | Qty 1 | MRP \u20B921.00 | \u20B918.90");
        assertSummaryLines(summary, four, "checkout-summary-otc-second-added-lines");
        AppStart again = new AppStart();
        List<String> rows = new ArrayList<>();
        CartActivity kept = cartFromHomeIcon(again, (HomePageActivity) again.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20)), rows);
        AppStart.screenshot(kept, new File("target/screens/checkout-summary-otc-second-cart.png"));
        assertEquals("the cart keeps both", List.of("Benadryl Syrup x1", "Cetzine 10mg Tablet x1", "Crocin 650 Tablet x2",
                "Crocin Advance 500mg Tablet x1"), rows);
        kept.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity back = again.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens the summary again", back);
        assertSummaryLines(back, four, "checkout-summary-otc-second-again-lines");
    }

    /** The summary's payment offers (the first-time offers) read, and a tap on one opens its offer sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderSummaryPaymentOfferOpensItsSheet() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        RecyclerView offers = summary.findViewById(R.id.rvCouponList);
        assertTrue("the payment offers listed", waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() > 0, Duration.ofSeconds(15)));
        View window = summary.getWindow().getDecorView();
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, contentTop(offers, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.screenshot(window, new File("target/screens/checkout-summary-offers.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        View offer = offers.getChildAt(0);
        String title = words(offer, R.id.tvTitle);
        assertTrue("the offer row in view", wholeInWindow(window, offer));
        tap(window, offer);
        com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet[] sheet = new com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet[1];
        assertTrue("the offer's sheet shown", waitFor(() -> (sheet[0] = (com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet)
                summary.getSupportFragmentManager().findFragmentByTag("CouponCodeOfferBottomSheet")) != null && sheet[0].isVisible(), Duration.ofSeconds(5)));
        View sheetWindow = sheet[0].requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(sheetWindow);
        assertNotNull("the sheet names the offer " + title, AppStart.shownText(sheetWindow, title));
        // the offer reads in the sheet: its title, description, minimum order, terms' heading and terms, and its close
        com.nordevel.truemeds.databinding.BottomsheetCouponCodesDetailedInfoBinding details = sheet[0].binding;
        for (TextView words : new TextView[]{details.textOfferHeader, details.textPayOnline, sheetWindow.findViewById(R.id.textMinOrderValueLabel),
                details.textMinOrderValue, sheetWindow.findViewById(R.id.textTermsAndConditionsLabel)}) {
            assertTrue("\"" + words.getText() + "\" whole in the sheet", words.length() > 0 && wholeInWindow(sheetWindow, words));
        }
        assertTrue("the offer's terms shown: " + details.textTermsAndConditions.getText(), details.textTermsAndConditions.isShown()
                && details.textTermsAndConditions.getText().toString().contains("One use per order"));
        assertTrue("the close whole in the sheet", wholeInWindow(sheetWindow, details.imgClose));
        AppStart.screenshot(sheetWindow, new File("target/screens/checkout-summary-offer-sheet.png"));
        com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet shown = sheet[0];
        tap(sheetWindow, details.imgClose);
        assertTrue("the close closes the sheet", waitFor(() -> !shown.isAdded(), Duration.ofSeconds(5)));
    }

    /** A shown card's words in its view of that id. */
    private static String words(View card, int id) {
        TextView view = card.findViewById(id);
        assertTrue(card.getResources().getResourceEntryName(id) + " shown", view.isShown());
        return view.getText().toString();
    }

    /** The quantity of that product in the stand-in's order (0 when it holds none). */
    private int quantityInOrder(String productCode) {
        for (com.google.gson.JsonElement line : serverOrder().getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = line.getAsJsonObject().getAsJsonObject("prescribed");
            if (productCode.equals(prescribed.get("productCode").getAsString())) {
                return prescribed.get("quantity").getAsInt();
            }
        }
        return 0;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cashOnDeliveryPlacesTheOrder() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(false);

        // no payment mode kept yet: confirming asks for one; cash on delivery is chosen and saved on the order
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        PaymentModeSelectionBottomSheet sheet = paymentModeSheet(summary);
        // the sheet as shown: each choice titled, one under the other, Save worded, the close icon drawn, no words over others
        View window = sheet.requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        TextView cash = AppStart.shownText(window, summary.getString(R.string.cash_on_delivery_btn_text));
        TextView payOnlineTitle = AppStart.shownText(window, summary.getString(R.string.ordersummary_pay_online));
        assertNotNull("Cash on Delivery shown", cash);
        assertNotNull("Pay online shown", payOnlineTitle);
        assertTrue("cash on delivery above pay online", sheet.binding.clCOD.getBottom() <= sheet.binding.clOnline.getTop());
        assertEquals(summary.getString(R.string.save), sheet.binding.btnSave.getText().toString());
        assertNotNull("Save shown", AppStart.shownText(window, summary.getString(R.string.save)));
        assertTrue("close icon drawn", sheet.binding.ivClose.isShown() && sheet.binding.ivClose.getWidth() > 0
                && sheet.binding.ivClose.getHeight() > 0 && sheet.binding.ivClose.getDrawable() != null);
        AppStart.screenshot(window, new File("target/screens/checkout-payment-mode-sheet.png"));
        tap(window, cash);
        assertTrue("cash on delivery chosen", sheet.binding.rbCOD.isChecked() && !sheet.binding.rbOnline.isChecked());
        // the row left unchosen reads (its words on a light ground) and stands apart from the chosen one
        int unchosen = ((GradientDrawable) sheet.binding.clOnline.getBackground()).getColor().getDefaultColor();
        int chosen = ((GradientDrawable) sheet.binding.clCOD.getBackground()).getColor().getDefaultColor();
        assertNotEquals("unchosen row apart from the chosen one", chosen, unchosen);
        TextView onlineWords = sheet.binding.clOnline.findViewById(R.id.tvOnlineDescription);
        assertTrue("unchosen row's words read", ColorUtils.calculateContrast(onlineWords.getCurrentTextColor(), unchosen) >= 4.5);
        AppStart.screenshot(window, new File("target/screens/checkout-payment-mode-sheet-cod-chosen.png"));
        tap(window, sheet.binding.btnSave);
        assertEquals("cash on delivery stored", 17, SharedPrefManager.getInstance().getLastSelectedPaymentModeId());
        assertTrue("mode saved on the order", waitFor(() -> serverOrder().get("paymentModeId").getAsInt() == 17, Duration.ofSeconds(10)));

        // confirming again places it; the app goes on to the order's status
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the order status opens", status);
        assertEquals(0L, SharedPrefManager.getInstance().getIncompleteOrderId());
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        assertEquals(17, placed.getAsJsonObject("paymentMode").get("serialId").getAsInt());
        assertEquals(215.0, placed.getAsJsonObject("finalCalcAmt").get("finalAmount").getAsDouble(), 0.001);

        // the status tab's first step is titled above its time, as the later steps are
        OrderStatusFragment tab = statusTab(status);
        assertEquals("Order placed", ((TextView) tab.requireView().findViewById(R.id.tvOrderPlace)).getText().toString());
        assertStepsNamedOnce(tab);
        AppStart.screenshot(status, new File("target/screens/checkout-cod-order-status.png"));

        status.findViewById(R.id.ivBack).performClick();
        secondOrderFromHome(start, start.next(HomePageActivity.class, Duration.ofSeconds(10)), true, "checkout-after-summary-cod");
    }

    /** An online payment the gateway leaves unpaid ends on the failure dialog; the order keeps its cart for another try. */
    @Test
    public void unpaidOnlinePaymentEndsOnTheFailureDialog() throws Exception {
        Payment payment = payOnline(orderSummaryWithBill(true));

        // the gateway stand-in leaves it unpaid: the app's payment failure dialog; the order stays incomplete
        String unsuccessful = payment.getString(R.string.txtPaymentUnsuccess);
        assertTrue("payment failure shown", waitFor(() -> shows(ShadowDialog.getLatestDialog(), unsuccessful), Duration.ofSeconds(30)));
        JsonObject order = serverOrder();
        assertFalse(order.get("confirmed").getAsBoolean());
        assertEquals(16, order.get("paymentModeId").getAsInt());

        // its OK closes the payment page; the order and its cart stay for another try
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, dialog.findViewById(R.id.btnOk));
        assertTrue("the payment page closes", payment.isFinishing());
        assertEquals(orderId, SharedPrefManager.getInstance().getIncompleteOrderId());
        AppStart again = new AppStart();
        List<String> rows = new ArrayList<>();
        CartActivity kept = cartFromHomeIcon(again, (HomePageActivity) again.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20)), rows);
        assertEquals(List.of("Benadryl Syrup x1", "Crocin 650 Tablet x2"), rows);
        assertEquals(215.0, kept.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        assertEquals(orderId, SharedPrefManager.getInstance().getIncompleteOrderId());
    }

    /**
     * A card payment the gateway reports paid (this test's own setting) shows the app's success state and places the
     * order; its cart ends with it, so two other medicines added from home make a new order of their own, placed too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paidOnlinePaymentPlacesTheOrder() throws Exception {
        CFPaymentGatewayService.setNextResultForTest(true);
        Payment payment = payOnline(orderSummaryWithBill(true), "Credit/Debit Card");

        assertTrue("payment success shown", waitFor(() -> payment.clPaymentSuccessful.getVisibility() == View.VISIBLE, Duration.ofSeconds(30)));
        // the success animation, then the amount line under it
        View page = payment.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(page);
        String received = payment.tvAmount.getText().toString();
        assertTrue("amount line: " + received, received.startsWith("Your payment of \u20B9") && received.endsWith(" has been received."));
        assertNotNull("amount line shown", AppStart.shownText(page, received));
        View animation = payment.findViewById(R.id.animation_view);
        int[] animationAt = new int[2], amountAt = new int[2];
        animation.getLocationInWindow(animationAt);
        payment.tvAmount.getLocationInWindow(amountAt);
        assertTrue("the amount line under the animation", animation.isShown() && amountAt[1] >= animationAt[1] + animation.getHeight());
        AppStart.screenshot(page, new File("target/screens/checkout-payment-received.png"));
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        assertEquals(16, placed.getAsJsonObject("paymentMode").get("serialId").getAsInt());
        assertNotNull("the success page goes home", start.next(HomePageActivity.class, Duration.ofSeconds(30)));

        // the app opened again, the orders tab's newest row opens the order: its status has the payment done step, timed
        OrderStatusFragment tab = statusTab(statusFromOrders());
        List<String> shown = new ArrayList<>();
        visibleTexts(tab.requireView(), shown);
        assertEquals("payment done in " + shown, 1, Collections.frequency(shown, "Payment done"));
        assertTrue("payment time shown", tab.tvPaymentDoneTime.getText().length() > 0);
        AppStart.screenshot(tab.requireActivity(), new File("target/screens/checkout-paid-order-status.png"));

        // from home, two other medicines make a cart of their own: a new order with its own bill, placed under a new id
        AppStart later = new AppStart();
        secondOrderFromHome(later, (HomePageActivity) later.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20)), false, "checkout-after-paid");
    }

    /**
     * In the payment experiment's variants B and C an unpaid payment goes back to the payment options, which tell
     * the customer with their unsuccessful-payment sheet.
     */
    @Test
    public void unpaidPaymentInPspVariantBReturnsToPaymentOptions() throws Exception {
        SharedPrefManager.getInstance().setPrefPspExperimentVariant("B");
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        // the payment options' back arrow, touched, returns to the summary, whose Pay using row opens them again
        summary.findViewById(R.id.clPayUsing).performClick();
        PaymentOptionActivity left = start.next(PaymentOptionActivity.class, Duration.ofSeconds(10));
        left.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        tap(left.getWindow().getDecorView(), left.findViewById(R.id.ivBack));
        assertTrue("the back arrow leaves the payment options", left.isFinishing());
        Payment payment = payOnline(summary);
        PaymentOptionActivity again = start.next(PaymentOptionActivity.class, Duration.ofSeconds(30));
        assertNotNull("back to the payment options", again);
        assertTrue(payment.isFinishing());
        assertTrue("unsuccessful-payment sheet", waitFor(() -> again.getSupportFragmentManager()
                .findFragmentByTag("Unsuccessful_BottomSheet") != null, Duration.ofSeconds(5)));
        assertEquals(215.0, again.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        assertFalse(serverOrder().get("confirmed").getAsBoolean());
    }

    /**
     * Cash on delivery chosen among the payment options places the order there, without the gateway; then the next
     * medicines make an order of their own.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cashOnDeliveryFromThePaymentOptionsSkipsTheGateway() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        summary.findViewById(R.id.clPayUsing).performClick();
        PaymentOptionActivity options = start.next(PaymentOptionActivity.class, Duration.ofSeconds(10));
        assertNotNull("payment options open", options);
        RecyclerView list = options.findViewById(R.id.rvPaymentOptions);
        // UPI, card, net banking from the server, cash on delivery last
        assertTrue("options listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, Duration.ofSeconds(10)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        TextView cod = (TextView) list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(options.getString(R.string.cash_on_delivery_btn_text), cod.getText().toString());
        // the page as shown: View bill worded, no control without words, no words over others
        View optionsWindow = options.getWindow().getDecorView();
        optionsWindow.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(optionsWindow);
        assertNotNull("View bill", AppStart.shownText(optionsWindow, "View bill"));
        AppStart.screenshot(options, new File("target/screens/checkout-payment-options.png"));
        cod.performClick();
        assertTrue(waitFor(() -> Integer.valueOf(17).equals(options.getViewModel().getPaymentMode().getValue()), Duration.ofSeconds(5)));
        // the server's "Payment Screen" FAQ category, loaded by the view model's FAQ loader
        android.widget.ExpandableListView faq = options.findViewById(R.id.elvFAQ);
        assertTrue("payment FAQ", waitFor(() -> faq.getExpandableListAdapter() != null && faq.getExpandableListAdapter().getGroupCount() == 1
                && String.valueOf(faq.getExpandableListAdapter().getGroup(0)).contains("Is cash on delivery available?"), Duration.ofSeconds(10)));
        // the server's offers, parsed by the view model's FTC coupon loader (the first becomes the FTC code)
        assertTrue("FTC offers", waitFor(() -> options.getViewModel().getFtcCouponList().getValue() != null
                && options.getViewModel().getFtcCouponList().getValue().size() == 2, Duration.ofSeconds(10)));
        assertEquals("SAVE10", com.nordevel.truemeds.utils.Constants.FTC_COUPON_CODE);

        options.findViewById(R.id.btnPlaceOrder).performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the order status opens", status);
        assertNull("no payment page", start.reached.stream().filter(a -> a instanceof Payment).findAny().orElse(null));
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        assertEquals(17, placed.getAsJsonObject("paymentMode").get("serialId").getAsInt());

        status.findViewById(R.id.ivBack).performClick();
        HomePageActivity home = start.next(HomePageActivity.class, Duration.ofSeconds(10));
        emptyCartPageFromHome(home);
        secondOrderFromHome(start, home, false, "checkout-after-payment-page-cod");
    }

    /**
     * The placed order ended the cart: the home's cart icon opens the empty-cart page, which shows its back arrow and
     * its two worded actions; Upload prescription opens the prescription upload, and, the page opened again, Add
     * medicines opens the search (whose back returns home).
     */
    private void emptyCartPageFromHome(HomePageActivity home) throws Exception {
        assertNotNull("home reached", home);
        EmptyCartActivity empty = emptyCartFromHomeIcon(home);
        View window = empty.getWindow().getDecorView();
        AppStart.assertTextsApart(window);
        ImageView back = empty.findViewById(R.id.ivBack);
        assertTrue("the back arrow drawn", back.isShown() && back.getDrawable() != null
                && back.getWidth() > 0 && back.getHeight() > 0);
        AppStart.screenshot(empty, new File("target/screens/checkout-empty-cart.png"));
        TextView upload = AppStart.shownText(window, "Upload prescription");
        assertNotNull("Upload prescription", upload);
        tap(window, upload);
        assertNotNull("Upload prescription opens the prescription upload", start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10)));
        assertTrue(empty.isFinishing());

        empty = emptyCartFromHomeIcon(home);
        window = empty.getWindow().getDecorView();
        TextView add = AppStart.shownText(window, "Add medicines");
        assertNotNull("Add medicines", add);
        tap(window, add);
        SearchProductListingActivity search = start.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        assertNotNull("Add medicines opens the search", search);
        assertTrue(empty.isFinishing());
        search.findViewById(R.id.ivBack).performClick();
    }

    private EmptyCartActivity emptyCartFromHomeIcon(HomePageActivity home) throws InterruptedException {
        assertTrue("home shown", waitFor(() -> home.findViewById(R.id.ivCart) != null, Duration.ofSeconds(10)));
        home.findViewById(R.id.ivCart).performClick();
        EmptyCartActivity empty = start.next(EmptyCartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the empty-cart page", empty);
        View window = empty.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return empty;
    }

    /** Confirming an online-mode order places it with its payment still due; the app goes on to the order's status. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onlineModeOrderIsPlacedUnpaid() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the order status opens", status);
        assertEquals(0L, SharedPrefManager.getInstance().getIncompleteOrderId());
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        assertEquals(16, placed.getAsJsonObject("paymentMode").get("serialId").getAsInt());
        assertEquals(215.0, placed.getAsJsonObject("finalCalcAmt").get("finalAmount").getAsDouble(), 0.001);
        assertFalse("unpaid", server("getOrderStatusAndDetailsData", orderId).getAsJsonObject("responseData").get("paymentDone").getAsBoolean());
        OrderStatusFragment tab = statusTab(status);
        assertStepsNamedOnce(tab);
        List<String> shown = new ArrayList<>();
        visibleTexts(tab.requireView(), shown);
        assertFalse("no payment done step: " + shown, shown.contains("Payment done"));
        assertDateOnceThenPinned(status);
        AppStart.screenshot(status, new File("target/screens/checkout-online-order-status.png"));
        assertBillLinesLabelled(status, "checkout-order-details");
    }

    /**
     * SAVE10 applied from the cart's coupon list (10% of the 156.00 selling total: 15.60), then the order confirmed
     * online: its ORDER DETAILS tab shows the coupon line with the order's code and coupon discount, and the lines shown
     * add up to the payable (199.40).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void couponOrderShowsItsCouponInOrderDetails() throws Exception {
        signIn();
        savedDeliveryDetails();
        online();
        cart = cartWithTwoProducts(start);
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        applySave10(199.4);
        double couponDiscount = cart.getViewModel().getCartBillDetails().getValue().getCouponCodeDiscount();
        assertEquals(15.6, couponDiscount, 0.001);

        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        String payable = "\u20B9" + CommonFunc.getNumberFormat().format(199.4);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> payable.contentEquals(total.getText()), Duration.ofSeconds(15)));
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the order status opens", status);
        statusTab(status);

        // ORDER DETAILS: the coupon line reads the order's code and coupon discount; the lines shown make the payable
        OrderDetailsFragment details = orderDetailsTab(status);
        assertTrue("the coupon line shown", details.tvCouponCodeDiscountLabel.isShown() && details.tvCouponCodeDiscount.isShown()
                && details.tvCouponName.isShown());
        assertEquals("-\u20B9" + CommonFunc.getNumberFormat().format(couponDiscount), details.tvCouponCodeDiscount.getText().toString());
        assertEquals("(SAVE10)", details.tvCouponName.getText().toString());
        double sum = 0;
        List<String> shownLines = new ArrayList<>();
        for (TextView line : new TextView[]{details.tvMrp, details.tvDiscount, details.tvCouponCodeDiscount,
                details.tvSellingPackagingCharge, details.tvDeliveryCharge, details.tvTmCash, details.tvTmCredit}) {
            if (line.isShown()) {
                sum += amount(line);
                shownLines.add(line.getText().toString());
            }
        }
        assertEquals(payable, details.tvEstimatedTotal.getText().toString());
        assertEquals("the lines " + shownLines + " add up to the payable", 199.4, sum, 0.005);
        assertBillLinesLabelled(status, "checkout-coupon-order-details");
    }

    /**
     * Dolo, Pacimol, Crocin Advance, Cetzine and Azithral 500 twice (MRP 342.50): Azithral sells at 101.58 a pack, so its
     * cart row reads 203.16, as the summary's does, and the cart sells at 292.75; SAVE10's 10% of that is 29.275, half a
     * paisa: the summary and the payment page ask the payable the order is placed at (292.75 - 29.28 + 49 + 10 = 322.47).
     */
    @Test
    public void halfPaisaCouponAsksWhatTheOrderIsPlacedAt() throws Exception {
        signIn();
        savedDeliveryDetails();
        online();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        TruemedsDao dao = AppController.getInstance().getAppDao();
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM0101", "Dolo 650mg Tablet", "Micro Labs Ltd", 33.6f, 15), 1, false);
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM0102", "Pacimol 650mg Tablet", "Ipca Laboratories Ltd", 30.0f, 15), 1, false);
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM0103", "Crocin Advance 500mg Tablet", "GSK", 21.0f, 10), 1, false);
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM0201", "Azithral 500 Tablet", "Alembic Pharmaceuticals Ltd", 119.5f, 15), 2, false);
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM0401", "Cetzine 10mg Tablet", "Dr Reddy's", 18.9f, 12), 1, false);
        for (Intent other; (other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("[app] home also started " + other);
        }
        home.findViewById(R.id.ivCart).performClick();
        cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("the cart's bill: " + cart.getViewModel().getPayableAmountLiveData().getValue(), waitFor(() ->
                SharedPrefManager.getInstance().getIncompleteOrderId() > 0 && payableIs(cart, 351.75)
                && List.of("Proceed", "Add Address").contains(cart.getViewModel().getProceedButtonText().getValue()), Duration.ofSeconds(20)));
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        String azithral = ((TextView) CartJobTest.row(cart.findViewById(R.id.rvOrgSubMedicine), "TM0201")
                .findViewById(R.id.tvSellingPrice)).getText().toString();
        applySave10(322.47);

        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal), coupon = summary.findViewById(R.id.tvCouponDiscount);
        assertTrue("the summary's bill with the coupon", waitFor(() -> coupon.isShown() && coupon.length() > 0 && total.length() > 0,
                Duration.ofSeconds(15)));
        String summaryAsks = total.getText().toString();
        boolean summaryRow = AppStart.shownText(summary.getWindow().getDecorView(), "\u20B9203.16") != null;
        summary.findViewById(R.id.clPayUsing).performClick();
        PaymentOptionActivity options = start.next(PaymentOptionActivity.class, Duration.ofSeconds(10));
        assertNotNull("payment options open", options);
        TextView pageAsks = options.findViewById(R.id.tvPayableAmount);
        RecyclerView list = options.findViewById(R.id.rvPaymentOptions);
        assertTrue("options listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && pageAsks.length() > 0, Duration.ofSeconds(10)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(waitFor(() -> Integer.valueOf(17).equals(options.getViewModel().getPaymentMode().getValue()), Duration.ofSeconds(5)));
        options.findViewById(R.id.btnPlaceOrder).performClick();
        assertNotNull("the order status opens", start.next(OrderStatusActivity.class, Duration.ofSeconds(15)));
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        String placedAt = "\u20B9" + CommonFunc.getNumberFormat().format(placed.getAsJsonObject("finalCalcAmt").get("finalAmount").getAsDouble());
        assertEquals("the cart's Azithral row, the summary's payable, the payment page's, as the order placed at " + placedAt,
                List.of("\u20B9203.16", placedAt, placedAt), List.of(azithral, summaryAsks, pageAsks.getText().toString()));
        assertTrue("the summary's Azithral row reads \u20B9203.16", summaryRow);
        assertEquals("\u20B9322.47", placedAt);
    }

    /**
     * Pan 40 (it needs a prescription) twice and Dolo added from search, the prescription's picture uploaded from the
     * cart and SAVE10 applied: order summary lists the order's picture after its "add more" tile, and its bill shows the
     * product discount (15% of 343.60: 51.54), so that the MRP less the discount and the coupon (29.21) reads as the total
     * amount (262.85); 49 delivery and 10 fee make the payable 321.85.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void prescriptionOrderSummaryListsItsPictureAndItsBillAddsUp() throws Exception {
        signIn();
        savedDeliveryDetails();
        online();
        cart = PrescriptionJobTest.cartFromSearch(start, "pan", "Pan 40 Tablet", "dolo", "Dolo 650mg Tablet");
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        CartJobTest.row(cart.findViewById(R.id.rvOrgSubMedicine), "TM0301").findViewById(R.id.clPlus).performClick();
        // 2 x 131.75 + 28.56 = 292.06; delivery 49, fee 10
        assertTrue("the cart's bill with Pan 40 twice: " + cart.getViewModel().getPayableAmountLiveData().getValue(),
                waitFor(() -> payableIs(cart, 351.06), Duration.ofSeconds(15)));
        cart.findViewById(R.id.cardUpload).performClick();
        OrderPrescriptionActivity rx = start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart's upload card opens the upload screen", rx);
        View needed = rx.findViewById(R.id.textviewMedCountRequireRx);
        assertTrue("the items needing a prescription listed", waitFor(needed::isShown, Duration.ofSeconds(15)));
        PrescriptionJobTest.pickFromGallery(rx, Uri.fromFile(PrescriptionJobTest.picture(64, 48)));
        RecyclerView uploaded = rx.findViewById(R.id.recyclerviewUploadedPrescription);
        assertTrue("picture uploaded", waitFor(() -> OrderPrescriptionActivity.uploadedImagesList != null
                && OrderPrescriptionActivity.uploadedImagesList.size() == 1 && uploaded.getChildCount() == 1, Duration.ofSeconds(20)));
        AppStart.screenshot(rx, new File("target/screens/checkout-rx-upload.png"));
        rx.findViewById(R.id.textviewProceedWithPrescription).performClick();
        assertTrue("back to the cart", waitFor(rx::isFinishing, Duration.ofSeconds(10)));
        applySave10(321.85);
        AppStart.screenshot(cart, new File("target/screens/checkout-rx-cart.png"));

        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        String payable = "\u20B9" + CommonFunc.getNumberFormat().format(321.85);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> payable.contentEquals(total.getText()), Duration.ofSeconds(15)));
        assertSummaryReads(summary, "checkout-rx-summary");

        // the prescriptions: the "add more" tile, then the order's picture as drawn
        View window = summary.getWindow().getDecorView();
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        RecyclerView pictures = summary.findViewById(R.id.rvPrescription);
        int[] pixel = new int[1];
        boolean listed = waitFor(() -> {
            window.requestLayout();
            return pictures.getChildCount() == 2 && PrescriptionJobTest.isPictureBlue(pixel[0] = picturePixel(pictures.getChildAt(1)));
        }, Duration.ofSeconds(20));
        assertTrue("the tile and the picture listed (" + pictures.getChildCount() + "), the picture drawn, not #"
                + Integer.toHexString(pixel[0]), listed);
        scroll.scrollTo(0, contentTop(pictures, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView addMore = pictures.getChildAt(0).findViewById(R.id.textviewAddMoreAddress);
        assertTrue("the add-more tile reads", addMore.isShown() && "Add more".contentEquals(addMore.getText()));
        assertTrue("the tile and the picture in view", wholeInWindow(window, pictures.getChildAt(0)) && wholeInWindow(window, pictures.getChildAt(1)));
        AppStart.screenshot(window, new File("target/screens/checkout-rx-summary-pictures.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        // the picture's preview, opened and closed, leaves the rows as the list: the tile, then the picture
        tap(window, pictures.getChildAt(1));
        com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet[] preview = new com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet[1];
        assertTrue("the picture's preview shown", waitFor(() -> (preview[0] = (com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet)
                summary.getSupportFragmentManager().findFragmentByTag("prescriptionPreviewBottomSheet")) != null && preview[0].isVisible(), Duration.ofSeconds(5)));
        View previewWindow = preview[0].requireDialog().getWindow().getDecorView(), close = preview[0].requireView().findViewById(R.id.clClose);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppStart.screenshot(previewWindow, new File("target/screens/checkout-rx-summary-preview.png"), previewWindow.getWidth(), previewWindow.getHeight());
        AppStart.assertTextsApart(previewWindow);
        assertTrue("the preview's close in view", wholeInWindow(previewWindow, close));
        tap(previewWindow, close);
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the tile leads the picture after the preview", pictures.getAdapter().getItemCount() == 2 && pictures.getChildCount() == 2
                && pictures.getChildAt(0).findViewById(R.id.textviewAddMoreAddress) != null);

        assertBillAddsUp(summary, 51.54, "checkout-rx-summary-bill");
        assertEquals("-\u20B9" + CommonFunc.getNumberFormat().format(29.21),
                ((TextView) summary.findViewById(R.id.tvCouponDiscount)).getText().toString());
        assertEquals("\u20B9" + CommonFunc.getNumberFormat().format(262.85),
                ((TextView) summary.findViewById(R.id.tvTotalAmount)).getText().toString());
    }

    /**
     * The summary's Apply Coupon, add-prescription and add-medicines rows each show with their words and a touch at
     * their centre opens the coupon list, the prescription upload and search for this order; no shown control of the
     * summary that takes a click is under 4 px.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderSummaryCouponPrescriptionAndMedicineRowsTakeATouch() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(true);
        List<String> missed = new ArrayList<>();
        summary.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        tooSmallToTouch(summary.getWindow().getDecorView(), missed);
        touchOpens(summary, R.id.applyCoupon, "Apply Coupon", CouponCodeActivity.class, missed);
        touchOpens(summary, R.id.clAddPrescription, "Add prescription", OrderPrescriptionActivity.class, missed);
        touchOpens(summary, R.id.tvAddMore, "Add more medicines", SearchProductListingActivity.class, missed);
        assertEquals("controls a touch misses", List.of(), missed);
    }

    /** Saving the payment mode sheet without a choice asks for one and leaves the order's mode as it was. */
    @Test
    public void paymentModeSheetNeedsAChoice() throws Exception {
        OrderSummaryActivity summary = orderSummaryWithBill(false);
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        PaymentModeSelectionBottomSheet sheet = paymentModeSheet(summary);
        sheet.binding.btnSave.performClick();
        waitFor(() -> false, Duration.ofMillis(300));
        assertEquals("Please select payment mode", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertEquals(-1, SharedPrefManager.getInstance().getLastSelectedPaymentModeId());
        assertEquals(16, serverOrder().get("paymentModeId").getAsInt());
    }

    /**
     * A returning customer (the server's new order already carries the patient) with nothing chosen on this phone: the
     * prescription picture uploads for that order and stays after Proceed; the cart's proceed opens delivery details,
     * whose choice order summary reads, so its pay button reaches the payment options; the gateway leaves the online
     * payment unpaid.
     */
    @Test
    public void returningCustomerChoosesInDeliveryDetailsAndPaysOnline() throws Exception {
        signIn();
        SharedPrefManager.getInstance().setOneClickSubstitutionVariant("B");
        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(1);
        online();
        cart = cartWithTwoProducts(start);
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        assertEquals("the order's patient", 8004, cart.getViewModel().getSessionPatientID());
        cart.findViewById(R.id.cardUpload).performClick();
        OrderPrescriptionActivity rx = start.next(OrderPrescriptionActivity.class, Duration.ofSeconds(10));
        PrescriptionJobTest.pickFromGallery(rx, Uri.fromFile(PrescriptionJobTest.picture(64, 48)));
        assertTrue("picture uploaded", waitFor(() -> OrderPrescriptionActivity.uploadedImagesList.size() == 1, Duration.ofSeconds(20)));
        rx.findViewById(R.id.textviewProceedWithPrescription).performClick();
        assertTrue("back to the cart", waitFor(rx::isFinishing, Duration.ofSeconds(10)));
        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = throughDeliveryDetails(cart, 7004);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> BILL.contentEquals(total.getText()), Duration.ofSeconds(15)));

        Payment payment = payOnline(summary);
        String unsuccessful = payment.getString(R.string.txtPaymentUnsuccess);
        assertTrue("payment failure shown", waitFor(() -> shows(ShadowDialog.getLatestDialog(), unsuccessful), Duration.ofSeconds(30)));
        assertFalse(serverOrder().get("confirmed").getAsBoolean());
    }

    /**
     * A new customer's first proceed opens the address form, whose flat error reads; once the address is saved the same
     * cart's proceed goes on to delivery details.
     */
    @Test
    public void addressSavedFromTheCartLetsProceedGoOn() throws Exception {
        assertNotNull(newCustomersDeliveryDetails("9000033001"));
    }

    /**
     * A new customer adds a patient and an address in the app and places a cash-on-delivery order: its status screen
     * shows it, and so does the orders list.
     */
    @Test
    public void newCustomersCashOrderIsListedAndShowsItsStatus() throws Exception {
        DeliveryDetailsActivity details = newCustomersDeliveryDetails("9000033002");
        SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(1);
        details.binding.btnAddPatient.performClick();
        PatientDetailsActivity patient = start.next(PatientDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("add patient opens the patient form", patient);
        patient.binding.etPatientName.setText("Nikhil Joshi");
        patient.binding.etPatientAge.setText("34");
        patient.binding.rbMale.performClick();
        patient.binding.btnSavePatient.performClick();
        assertTrue("patient saved", waitFor(patient::isFinishing, Duration.ofSeconds(15)));
        details.finish();

        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = throughDeliveryDetails(cart, 0);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> BILL.contentEquals(total.getText()), Duration.ofSeconds(15)));
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        PaymentModeSelectionBottomSheet sheet = paymentModeSheet(summary);
        sheet.binding.clCOD.performClick();
        sheet.binding.btnSave.performClick();
        assertTrue("mode saved on the order", waitFor(() -> serverOrder().get("paymentModeId").getAsInt() == 17, Duration.ofSeconds(10)));
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the order status opens", status);
        assertTrue("the placed order's status shown", waitFor(() -> OrderStatusActivity.tvOrderID != null
                && String.valueOf(orderId).contentEquals(OrderStatusActivity.tvOrderID.getText())
                && "Nikhil Joshi".contentEquals(OrderStatusActivity.tvPatientName.getText()), Duration.ofSeconds(15)));

        OrdersAdapter.OrdersViewHolder row = newestOrderRow(new AppStart());
        assertEquals("the order listed", 1, row.getBindingAdapter().getItemCount());
        assertEquals("Nikhil Joshi", row.myOrdersItemBinding.tvPatientName.getText().toString());
    }

    /**
     * A new number signs up through the app's OTP login; its cart's proceed opens the address form, where save with no
     * flat tells what is missing; the address is saved, and the cart's proceed then opens delivery details.
     */
    private DeliveryDetailsActivity newCustomersDeliveryDetails(String mobile) throws Exception {
        signUp(mobile);
        SharedPrefManager.getInstance().setDefaultPaymentMode("A");
        SharedPrefManager.getInstance().setOneClickSubstitutionVariant("B");
        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(1);
        cart = cartWithTwoProducts(start);
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        cart.findViewById(R.id.btnAddAddress).performClick();
        AddressDetailsActivity form = start.next(AddressDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("no address yet: proceed opens the address form", form);
        form.binding.etPincode.setText("400050");
        assertTrue("pincode checked", waitFor(() -> Boolean.TRUE.equals(form.viewmodel.isPincodeServicable.getValue())
                && "Mumbai".contentEquals(form.binding.etCity.getText()), Duration.ofSeconds(15)));
        form.binding.etLocality.setText("Bandra West");
        form.binding.btnSaveAddress.performClick();
        TextView flatError = form.findViewById(R.id.tvFlatErrorMessage);
        assertTrue("flat error shown", waitFor(() -> flatError.getVisibility() == View.VISIBLE, Duration.ofSeconds(5)));
        assertEquals(form.getString(R.string.address_flat_error), flatError.getText().toString());

        form.binding.etFlatNumber.setText("Flat 4B, Sea View");
        form.binding.tvHome.performClick();
        form.binding.btnSaveAddress.performClick();
        assertTrue("address saved, form closed", waitFor(form::isFinishing, Duration.ofSeconds(15)));

        cart.findViewById(R.id.btnAddAddress).performClick();
        DeliveryDetailsActivity details = start.next(DeliveryDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("proceed goes on to delivery details, not the address form again", details);
        assertNull(start.reached.stream().filter(a -> a instanceof AddressDetailsActivity && a != form).findAny().orElse(null));
        return details;
    }

    /**
     * Delivery details opened by the cart's proceed: the first patient and address (addressId, or any when 0) are
     * chosen, continue hands them back to the cart, which tags them on its order and opens order summary.
     */
    private OrderSummaryActivity throughDeliveryDetails(CartActivity cart, int addressId) throws Exception {
        DeliveryDetailsActivity details = start.next(DeliveryDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("proceed opens delivery details", details);
        assertTrue("patients and addresses listed", waitFor(() -> DeliveryDetailsJobTest.count(details.binding.patientListRecyclerview) >= 1
                && DeliveryDetailsJobTest.count(details.binding.addressListRecyclerview) >= 1, Duration.ofSeconds(15)));
        DeliveryDetailsJobTest.row(details.binding.patientListRecyclerview).performClick();
        DeliveryDetailsJobTest.row(details.binding.addressListRecyclerview).performClick();
        assertTrue("address checked serviceable", waitFor(() -> details.deliveryDetailsViewModel.prevSelectedAddressId > 0
                && (addressId == 0 || details.deliveryDetailsViewModel.prevSelectedAddressId == addressId)
                && DeliveryDetailsActivity.addressDataModel != null && DeliveryDetailsActivity.addressDataModel.isServiceable(), Duration.ofSeconds(10)));
        details.binding.btnSaveAndContinue.performClick();
        assertTrue("delivery details returns to the cart", details.isFinishing());
        shadowOf(cart).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(20));
        assertNotNull("the cart goes on to order summary", summary);
        return summary;
    }

    /** A number the server has not seen signs up through the app's login screen (number, then the OTP it sent). */
    private static void signUp(String mobile) throws InterruptedException {
        online();
        AppStart start = new AppStart();
        Activity login = start.launch(a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        assertTrue("reached " + start.reached, login instanceof NewLoginActivity);
        ((EditText) login.findViewById(R.id.edittextMobileNumber)).setText(mobile);
        login.findViewById(R.id.textviewSendMobileNumber).performClick();
        ViewPager pager = login.findViewById(R.id.viewpager);
        assertTrue("OTP page shown", waitFor(() -> pager.getCurrentItem() == 1, Duration.ofSeconds(10)));
        String otp = AppStart.server().otpFor(mobile);
        int[] boxes = {R.id.edittextMobileOtp1, R.id.edittextMobileOtp2, R.id.edittextMobileOtp3, R.id.edittextMobileOtp4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        assertTrue("signed in", waitFor(() -> SharedPrefManager.getInstance().getLoggedInUserAccessToken() != null, Duration.ofSeconds(15)));
    }

    // ---- from the cart to order summary, as the customer goes ----

    /**
     * Order summary opened from the cart's proceed, with its bill loaded. onlinePreSelected: the customer's
     * Online_Pre_Selection experiment variant ("-1", none answered, preselects online; "A" leaves the mode to choose).
     */
    private OrderSummaryActivity orderSummaryWithBill(boolean onlinePreSelected) throws Exception {
        if (!onlinePreSelected) {
            SharedPrefManager.getInstance().setDefaultPaymentMode("A");
        }
        OrderSummaryActivity summary = orderSummary();
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary bill: " + total.getText(), waitFor(() -> BILL.contentEquals(total.getText()), Duration.ofSeconds(15)));
        return summary;
    }

    private OrderSummaryActivity orderSummary() throws Exception {
        signIn();
        savedDeliveryDetails();
        online();
        cart = cartWithTwoProducts(start);
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = start.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        return summary;
    }

    /** From order summary's Pay using row with no payment method chosen: the payment options page (UPI first), then its pay button. */
    private Payment payOnline(OrderSummaryActivity summary) throws InterruptedException {
        return payOnline(summary, "UPI");
    }

    /** As payOnline, the options' row of that method chosen (UPI is chosen at first) before the pay button. */
    private Payment payOnline(OrderSummaryActivity summary, String method) throws InterruptedException {
        summary.findViewById(R.id.clPayUsing).performClick();
        PaymentOptionActivity options = start.next(PaymentOptionActivity.class, Duration.ofSeconds(10));
        assertNotNull("payment options open", options);
        assertEquals(215.0, options.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        assertTrue(waitFor(() -> "UPI".equals(options.getViewModel().getLastPaymentMethodSelected().getValue()), Duration.ofSeconds(10)));
        if (!method.equals("UPI")) {
            RecyclerView list = options.findViewById(R.id.rvPaymentOptions);
            assertTrue("options listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, Duration.ofSeconds(10)));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof TextView && method.contentEquals(((TextView) row).getText())) {
                    row.performClick();
                }
            }
            assertTrue(method + " chosen", waitFor(() -> method.equals(options.getViewModel().getLastPaymentMethodSelected().getValue()), Duration.ofSeconds(5)));
        }
        options.findViewById(R.id.btnPlaceOrder).performClick();
        Payment payment = start.next(Payment.class, Duration.ofSeconds(10));
        assertNotNull("the payment page opens", payment);
        return payment;
    }

    static PaymentModeSelectionBottomSheet paymentModeSheet(OrderSummaryActivity summary) throws InterruptedException {
        PaymentModeSelectionBottomSheet[] sheet = new PaymentModeSelectionBottomSheet[1];
        assertTrue("payment mode sheet shown", waitFor(() -> {
            sheet[0] = (PaymentModeSelectionBottomSheet) summary.getSupportFragmentManager().findFragmentByTag("paymentModeBottomSheet");
            return sheet[0] != null && sheet[0].binding != null && sheet[0].isResumed();
        }, Duration.ofSeconds(5)));
        return sheet[0];
    }

    /**
     * After a placed order, home (reached by at): its search adds Cetzine and Dolo; the home's cart icon opens a cart
     * that lists only them, with their own bill (16.63 + 28.56, delivery 49, fee 10), and its proceed and CONFIRM ORDER
     * place that order under a new id. asksForMode: the new order keeps no payment mode (the customer's variant
     * preselects none), so CONFIRM ORDER first asks for one and cash on delivery is saved.
     */
    private void secondOrderFromHome(AppStart at, HomePageActivity home, boolean asksForMode, String png) throws Exception {
        long firstOrderId = orderId;
        assertNotNull("home reached", home);
        assertTrue("home shown", waitFor(() -> home.findViewById(R.id.clSearchBar) != null, Duration.ofSeconds(10)));
        home.findViewById(R.id.clSearchBar).performClick();
        SearchProductListingActivity search = at.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        assertNotNull("the search bar opens the search page", search);
        EditText field = search.findViewById(R.id.etSearchProduct);
        for (String[] query : new String[][]{{"cetzine", "Cetzine 10mg Tablet"}, {"dolo", "Dolo 650mg Tablet"}}) {
            SearchJobTest.type(field, query[0]);
            assertTrue(query[1] + " found", waitFor(() -> SearchJobTest.row(search, query[1]) != null, Duration.ofSeconds(15)));
            SearchJobTest.row(search, query[1]).findViewById(R.id.btnAdd).performClick();
        }
        search.findViewById(R.id.ivBack).performClick();
        List<String> rows = new ArrayList<>();
        CartActivity second = cartFromHomeIcon(at, home, rows);
        AppStart.screenshot(second, new File("target/screens/" + png + "-second-cart.png"));
        assertEquals("the second cart's rows", List.of("Cetzine 10mg Tablet x1", "Dolo 650mg Tablet x1"), rows);
        assertEquals("the second cart's own bill", 104.19, second.getViewModel().getPayableAmountLiveData().getValue(), 0.01);
        orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        assertTrue("a new order: " + orderId, orderId > 0 && orderId != firstOrderId);

        second.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = at.next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        String bill = "\u20B9" + CommonFunc.getNumberFormat().format(104.19);
        assertTrue("second order summary bill: " + total.getText(), waitFor(() -> bill.contentEquals(total.getText()), Duration.ofSeconds(15)));
        summary.findViewById(R.id.btnConfirmOrder).performClick();
        if (asksForMode) {
            PaymentModeSelectionBottomSheet sheet = paymentModeSheet(summary);
            sheet.binding.clCOD.performClick();
            sheet.binding.btnSave.performClick();
            assertTrue("mode saved on the order", waitFor(() -> serverOrder().get("paymentModeId").getAsInt() == 17, Duration.ofSeconds(10)));
            summary.findViewById(R.id.btnConfirmOrder).performClick();
        }
        OrderStatusActivity placedStatus = at.next(OrderStatusActivity.class, Duration.ofSeconds(15));
        assertNotNull("the second order's status opens", placedStatus);
        JsonObject placed = serverOrder();
        assertEquals("Order Placed", placed.getAsJsonObject("orderStatus").get("name").getAsString());
        List<String> lines = new ArrayList<>();
        placed.getAsJsonArray("productSubsMappingList").forEach(line -> lines.add(line.getAsJsonObject().get("orgMedName").getAsString()));
        Collections.sort(lines);
        assertEquals("the placed order's lines", List.of("Cetzine 10mg Tablet", "Dolo 650mg Tablet"), lines);
        assertEquals(104.19, placed.getAsJsonObject("finalCalcAmt").get("finalAmount").getAsDouble(), 0.01);
        statusTab(placedStatus);
        AppStart.screenshot(placedStatus, new File("target/screens/" + png + "-second-order-status.png"));
    }

    /** A finger's tap in the middle of a shown view: the window's view hands the touch to whatever lies there. */
    public static void tap(View window, View view) {
        tapAt(window, view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap inside the view, dx and dy px from its top left corner. */
    public static void tapAt(View window, View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + dx, y = at[1] + dy;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The summary's row, scrolled into view, holds its words and a touch at its centre opens that screen; else why not. */
    private void touchOpens(OrderSummaryActivity summary, int id, String words, Class<? extends Activity> screen, List<String> missed)
            throws Exception {
        View window = summary.getWindow().getDecorView(), row = summary.findViewById(id);
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        scroll.scrollTo(0, contentTop(row, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();
        String name = summary.getResources().getResourceEntryName(id);
        AppStart.screenshot(window, new File("target/screens/checkout-summary-" + name + ".png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        boolean reads = AppStart.shownText(row, words) != null;
        tap(window, row);
        boolean opens = start.next(screen, Duration.ofSeconds(5)) != null;
        if (!reads || !opens) {
            missed.add(name + " " + row.getWidth() + "x" + row.getHeight() + (reads ? "" : " without \"" + words + "\"")
                    + (opens ? "" : " opens no " + screen.getSimpleName()));
        }
    }

    /** Each shown view under view that takes a click but is under 4 px wide or high, added to into. */
    private static void tooSmallToTouch(View view, List<String> into) {
        if (view.isShown() && view.hasOnClickListeners() && (view.getWidth() < 4 || view.getHeight() < 4)) {
            into.add(view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getWidth() + "x" + view.getHeight());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tooSmallToTouch(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /**
     * The home page's cart icon opens the cart; returns it once its rows are listed and its bill is above 0 (or time is
     * up), each row read into rows as "name xQuantity", sorted.
     */
    private static CartActivity cartFromHomeIcon(AppStart start, HomePageActivity home, List<String> rows) throws InterruptedException {
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        waitFor(() -> {
            rows.clear();
            View root = cart.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            RecyclerView list = cart.findViewById(R.id.rvOrgSubMedicine);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                rows.add(((TextView) item.findViewById(R.id.tvProductName)).getText() + " x" + ((TextView) item.findViewById(R.id.tvQuantity)).getText());
            }
            Double payable = cart.getViewModel().getPayableAmountLiveData().getValue();
            return !rows.isEmpty() && payable != null && payable > 0
                    && List.of("Proceed", "Add Address").contains(cart.getViewModel().getProceedButtonText().getValue());
        }, Duration.ofSeconds(20));
        rows.sort(null);
        return cart;
    }

    /** The order status tab, once it shows the order's placed time. */
    private static OrderStatusFragment statusTab(OrderStatusActivity status) throws InterruptedException {
        OrderStatusFragment[] tab = new OrderStatusFragment[1];
        assertTrue("the placed time shown", waitFor(() -> (tab[0] = (OrderStatusFragment) status.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof OrderStatusFragment).findFirst().orElse(null)) != null
                && tab[0].getView() != null && tab[0].tvOrderPlaceTime.getText().length() > 0, Duration.ofSeconds(15)));
        return tab[0];
    }

    /** The app opened again: the orders tab's newest row is this order, and its tap opens the order's status. */
    private OrderStatusActivity statusFromOrders() throws Exception {
        AppStart again = new AppStart();
        newestOrderRow(again).myOrdersItemBinding.clOrderItem.performClick();
        OrderStatusActivity status = again.next(OrderStatusActivity.class, Duration.ofSeconds(10));
        assertNotNull("the order's status opens", status);
        return status;
    }

    /** The app opened again (start): the orders tab's newest row, this order's. */
    private OrdersAdapter.OrdersViewHolder newestOrderRow(AppStart start) throws Exception {
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        RecyclerView list = ((MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS")).getBinding().ordersRecyclerView;
        assertTrue("orders listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, Duration.ofSeconds(15)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        OrdersAdapter.OrdersViewHolder row = (OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Order #" + orderId, row.myOrdersItemBinding.tvOrderId.getText().toString());
        return row;
    }

    /**
     * The status header reads the delivery date once; scrolled until the tab row is out of view, the pinned bar under
     * the toolbar shows the date above its copy of the tabs; scrolled back, the bar goes.
     */
    private static void assertDateOnceThenPinned(OrderStatusActivity status) throws Exception {
        TextView date = OrderStatusActivity.tvEstimatedDate;
        assertTrue("date shown", waitFor(() -> date.getText().length() > 0, Duration.ofSeconds(10)));
        List<String> shown = new ArrayList<>();
        visibleTexts(status.findViewById(R.id.clEstimatedDelivery), shown);
        assertEquals("the date once in " + shown, 1, Collections.frequency(shown, date.getText().toString()));

        NestedScrollView scroll = status.findViewById(R.id.nest_scrollview);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView pinned = OrderStatusActivity.tvEstimatedDate1;
        assertTrue("the pinned bar's date shown", pinned.isShown() && date.getText().toString().contentEquals(pinned.getText()));
        int[] dateAt = new int[2], tabsAt = new int[2];
        pinned.getLocationInWindow(dateAt);
        OrderStatusActivity.tlOrderStatusHide.getLocationInWindow(tabsAt);
        assertTrue("the pinned tabs shown under the date", OrderStatusActivity.tlOrderStatusHide.isShown() && dateAt[1] + pinned.getHeight() <= tabsAt[1]);
        View window = status.getWindow().getDecorView();
        AppStart.screenshot(window, new File("target/screens/checkout-order-status-pinned-bar.png"), window.getWidth(), window.getHeight());
        scroll.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A just-placed order's status names each step once (the doctor's as the next step), with no tracking id yet. */
    private static void assertStepsNamedOnce(OrderStatusFragment tab) {
        List<String> shown = new ArrayList<>();
        visibleTexts(tab.requireView(), shown);
        for (String step : List.of("Order placed", "Doctor consultation", "Order is being processed", "Order dispatched", "Out for delivery")) {
            assertEquals(step + " in " + shown, 1, Collections.frequency(shown, step));
        }
        assertFalse("no tracking id: " + shown, shown.contains("Tracking ID:"));
        assertFalse("no courier: " + shown, shown.contains("Courier:"));
    }

    /**
     * The ORDER DETAILS tab, tapped: each bill amount shown reads on one line with its label's words to its left (the
     * label the code shows and hides with it, where it has one), the payable's label beside the payable.
     */
    private static void assertBillLinesLabelled(OrderStatusActivity status, String png) throws Exception {
        View window = status.getWindow().getDecorView();
        NestedScrollView scroll = status.findViewById(R.id.nest_scrollview);
        OrderDetailsFragment details = orderDetailsTab(status);
        AppStart.screenshot(window, new File("target/screens/" + png + "-top.png"), window.getWidth(), window.getHeight());
        scroll.scrollTo(0, contentTop(details.tvMrp, scroll) - scroll.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.screenshot(window, new File("target/screens/" + png + "-bill.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        TextView[][] lines = {{null, details.tvMrp}, {details.tvDiscountLabel, details.tvDiscount},
                {details.tvCouponCodeDiscountLabel, details.tvCouponCodeDiscount}, {details.tvSellerPackagingChargesLabel, details.tvSellingPackagingCharge},
                {null, details.tvDeliveryCharge}, {details.tvTmCashLabel, details.tvTmCash}, {details.tvTmCreditLabel, details.tvTmCredit},
                {details.tvTmCashbackLabel, details.tvTmCashback}, {details.tvTotalAmountLabel, details.tvTotalAmount},
                {details.tvEstimatedTotalLabel, details.tvEstimatedTotal}};
        int shown = 0;
        for (TextView[] line : lines) {
            if (!line[1].isShown()) {
                continue;
            }
            shown++;
            TextView label = line[0] != null ? line[0] : wordsBeside(details.requireView(), line[1]);
            assertTrue("a label's words on the line of " + line[1].getText() + ", to its left: " + (label == null ? null : label.getText()),
                    label != null && label.isShown() && label.getText().toString().trim().length() > 0 && beside(label, line[1]));
        }
        assertTrue("MRP, discount, packaging, delivery and payable lines shown: " + shown, shown >= 5);
        AppStart.screenshot(details.requireView(), new File("target/screens/" + png + "-tab.png"),
                details.requireView().getWidth(), details.requireView().getHeight());
    }

    /**
     * The order summary with its bill, laid out at its window's size, reads: its title, no text over another, no shown
     * control without words, and each TM line shown carries its label's words. Saves what it shows as png.png.
     */
    public static void assertSummaryReads(OrderSummaryActivity summary, String png) throws IOException {
        View window = summary.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        assertNotNull("the summary's title", AppStart.shownText(window, "Order Summary"));
        for (int id : new int[] {R.id.tvTmRewardLabel, R.id.tvTmCreditLabel, R.id.tvTmWallet}) {
            TextView label = summary.findViewById(id);
            assertTrue(summary.getResources().getResourceEntryName(id) + " shown with no words",
                    !label.isShown() || label.getText().toString().trim().length() > 0);
        }
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
    }

    /**
     * The summary lists the order's lines (wanted, each "name | maker | pack | Qty n | MRP ₹x | ₹price" as shown), and
     * scrolled to them, the screen reads.
     */
    static void assertSummaryLines(OrderSummaryActivity summary, List<String> wanted, String png) throws InterruptedException, IOException {
        View window = summary.getWindow().getDecorView();
        RecyclerView list = summary.findViewById(R.id.rvMedicineList);
        List<String> lines = new ArrayList<>();
        waitFor(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getWidth(), window.getHeight());
            lines.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                lines.add(shown(row, R.id.tvMedicineTitle) + " | " + shown(row, R.id.tvBrandName) + " | " + shown(row, R.id.tvOriginalProductUnit)
                        + " | " + summary.getString(R.string.reorder_qty) + " " + shown(row, R.id.tvQuantity)
                        + " | " + shown(row, R.id.tvOriginalPriceLabel) + " " + shown(row, R.id.tvOriginalMRP) + " | " + shown(row, R.id.tvOriginalSellingPrice));
            }
            return lines.equals(wanted);
        }, Duration.ofSeconds(15));
        assertEquals("the order's lines", wanted, lines);
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        scroll.scrollTo(0, contentTop(list, scroll));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
    }

    /** A row's text where it shows, else "(hidden)". */
    private static String shown(View row, int id) {
        TextView text = row.findViewById(id);
        return text.isShown() && text.getWidth() > 0 ? text.getText().toString() : "(hidden)";
    }

    /**
     * "View details", scrolled to as a person scrolls until it shows at the window's foot (the bill's total then out of
     * view), and tapped: the page scrolls, frame by frame as a phone draws it, until the bill's total shows whole in the
     * window. Saves what it shows as png.png.
     */
    private static void viewDetailsShowsTheBill(OrderSummaryActivity summary, String png) throws Exception {
        View window = summary.getWindow().getDecorView();
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        TextView link = AppStart.shownText(window, summary.getString(R.string.ordersummary_view_details));
        assertNotNull("View details shown", link);
        TextView total = summary.findViewById(R.id.tvTotalAmount);
        scroll.scrollTo(0, contentTop(link, scroll) + link.getHeight() - scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("View details in the window", wholeInWindow(window, link));
        assertFalse("the bill's total out of view before the tap", wholeInWindow(window, total));
        tap(window, link);
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        boolean shown = waitFor(() -> {
            window.draw(new Canvas(frame));
            return wholeInWindow(window, total);
        }, Duration.ofSeconds(3));
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
        int[] at = new int[2];
        total.getLocationOnScreen(at);
        assertTrue("View details brings the bill's total into the " + window.getWidth() + "x" + window.getHeight()
                + " window: it is at " + at[0] + "," + at[1], shown);
    }

    /** Whether the view shows whole in its window: its on-screen rect visible in full and inside the window's. */
    private static boolean wholeInWindow(View window, View view) {
        Rect shown = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                && shown.height() == view.getHeight() && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown);
    }

    /**
     * The bill, scrolled into view, reads (saved as png.png): its discount line shows "Discount" and that discount, and
     * the MRP less the discount and the coupon, as shown, is the total amount shown.
     */
    private static void assertBillAddsUp(OrderSummaryActivity summary, double discount, String png) throws Exception {
        View window = summary.getWindow().getDecorView();
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        TextView mrp = summary.findViewById(R.id.tvMrp), discountLine = summary.findViewById(R.id.tvDiscount),
                coupon = summary.findViewById(R.id.tvCouponDiscount), totalAmount = summary.findViewById(R.id.tvTotalAmount);
        scroll.scrollTo(0, contentTop(summary.findViewById(R.id.clBillDescription), scroll));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        TextView label = summary.findViewById(R.id.lblDiscount);
        assertTrue("the discount line shown", discountLine.isShown() && label.isShown() && "Discount".contentEquals(label.getText())
                && beside(label, discountLine));
        assertEquals("-\u20B9" + CommonFunc.getNumberFormat().format(discount), discountLine.getText().toString());
        assertTrue("the bill in view", wholeInWindow(window, mrp) && wholeInWindow(window, totalAmount));
        // the rows read down in the order they add up: MRP, discount, coupon, total amount, delivery, fee, payable
        int[] at = new int[2];
        int above = Integer.MIN_VALUE;
        for (int id : new int[]{R.id.tvMrp, R.id.tvDiscount, R.id.tvCouponDiscount, R.id.tvTotalAmount, R.id.tvDeliveryCharge,
                R.id.tvProcessingFee, R.id.tvEstimatedTotal}) {
            View row = summary.findViewById(id);
            row.getLocationInWindow(at);
            assertTrue(summary.getResources().getResourceEntryName(id) + " shown below the row before it (" + at[1] + " after " + above + ")",
                    id == R.id.tvCouponDiscount && !row.isShown() || row.isShown() && at[1] > above);
            above = row.isShown() ? at[1] : above;
        }
        double sum = amount(mrp) + amount(discountLine) + (coupon.isShown() ? amount(coupon) : 0);
        assertEquals(mrp.getText() + " " + discountLine.getText() + " " + coupon.getText() + " makes the total amount "
                + totalAmount.getText(), amount(totalAmount), sum, 0.005);
    }

    /** The summary's "Change", scrolled to and tapped where it shows, opens delivery details. */
    static DeliveryDetailsActivity changeOpensDeliveryDetails(AppStart start, OrderSummaryActivity summary) throws Exception {
        View window = summary.getWindow().getDecorView();
        TextView change = AppStart.shownText(window, "Change");
        assertNotNull("the summary's Change shown", change);
        NestedScrollView scroll = summary.findViewById(R.id.svRoot);
        scroll.scrollTo(0, contentTop(change, scroll) - scroll.getHeight() / 2);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.screenshot(window, new File("target/screens/order-summary-change.png"), window.getWidth(), window.getHeight());
        tap(window, change);
        DeliveryDetailsActivity details = start.next(DeliveryDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("Change opens delivery details", details);
        return details;
    }

    /** The ORDER DETAILS tab, tapped as a person taps it (the tab row scrolled into view first), once it shows the bill. */
    private static OrderDetailsFragment orderDetailsTab(OrderStatusActivity status) throws Exception {
        View window = status.getWindow().getDecorView();
        NestedScrollView scroll = status.findViewById(R.id.nest_scrollview);
        scroll.scrollTo(0, Math.max(0, contentTop(OrderStatusActivity.tlOrderStatus, scroll) - scroll.getHeight() / 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(window, OrderStatusActivity.tlOrderStatus.getTabAt(1).view);
        OrderDetailsFragment details = (OrderDetailsFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment).findFirst().orElse(null);
        assertTrue("the ORDER DETAILS tab shows the bill", waitFor(() -> status.viewPager.getCurrentItem() == 1
                && details.tvEstimatedTotal.isShown() && details.tvEstimatedTotal.length() > 0, Duration.ofSeconds(10)));
        return details;
    }

    /** SAVE10 applied from the cart's coupon list, and the cart's bill from the server come to that payable. */
    private void applySave10(double payable) throws Exception {
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        CouponCodeActivity coupons = start.next(CouponCodeActivity.class, Duration.ofSeconds(10));
        assertNotNull("apply coupon opens the coupon list", coupons);
        CartJobTest.applySave10(coupons);
        shadowOf(cart).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertTrue("the cart's bill with the coupon: " + cart.getViewModel().getPayableAmountLiveData().getValue(),
                waitFor(() -> payableIs(cart, payable), Duration.ofSeconds(10)));
    }

    /** Whether the cart's bill from the server is that amount (to the paisa). */
    private static boolean payableIs(CartActivity cart, double amount) {
        Double payable = cart.getViewModel().getPayableAmountLiveData().getValue();
        return payable != null && Math.abs(payable - amount) < 0.005;
    }

    /** The middle pixel of a prescription row's picture as drawn, 0 while it has none (the picture keeps its bounds). */
    private static int picturePixel(View row) {
        android.graphics.drawable.Drawable drawable = ((ImageView) row.findViewById(R.id.ivPrescription)).getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.copyBounds();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 16, 16);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap.getPixel(8, 8);
    }

    /** A bill line's amount as shown: its last rupee amount (a struck-through list price comes first), negative after a
     *  minus sign; FREE is 0. */
    private static double amount(TextView line) {
        String words = line.getText().toString().trim();
        java.util.regex.Matcher rupees = java.util.regex.Pattern.compile("\u20B9([0-9,]+(\\.[0-9]+)?)").matcher(words);
        double value = 0;
        while (rupees.find()) {
            value = Double.parseDouble(rupees.group(1).replace(",", ""));
        }
        return words.startsWith("-") ? -value : value;
    }

    /** The view's top in its scroll view's content. */
    private static int contentTop(View view, NestedScrollView scroll) {
        int[] viewAt = new int[2], scrollAt = new int[2];
        view.getLocationInWindow(viewAt);
        scroll.getLocationInWindow(scrollAt);
        return viewAt[1] - scrollAt[1] + scroll.getScrollY();
    }

    /** Whether the label ends left of the amount and the two overlap from top to bottom (one line). */
    private static boolean beside(View label, View amount) {
        int[] at = new int[2], amountAt = new int[2];
        label.getLocationInWindow(at);
        amount.getLocationInWindow(amountAt);
        return at[1] < amountAt[1] + amount.getHeight() && amountAt[1] < at[1] + label.getHeight()
                && at[0] + label.getWidth() <= amountAt[0];
    }

    /** Shown words, not an amount, beside an amount on its line, or null. */
    private static TextView wordsBeside(View view, TextView amount) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = wordsBeside(((ViewGroup) view).getChildAt(i), amount);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        String words = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        return words.isEmpty() || words.matches("-?\u20B9.*") || !beside(view, amount) ? null : (TextView) view;
    }

    private static void visibleTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static boolean shows(Dialog dialog, String message) {
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        TextView text = dialog.findViewById(R.id.txtMsg);
        return text != null && message.contentEquals(text.getText());
    }

    // ---- the app's own ways of saving a session, delivery details and cart rows ----

    /** A session as the OTP login saves it (StorageManager.updateLoginDetails with "Bearer token"), via AppStart. */
    private void signIn() {
        AppStart.signIn(MOBILE, "1004", "Kiran Patil");
    }

    /** The patient and address chosen on an earlier order, as DeliveryDetailsActivity saves them. */
    private static void savedDeliveryDetails() {
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        prefs.setIsAddressAvailForPinCode(true);
        prefs.setPatientId(8004);
        prefs.setPatientName("Kiran Patil");
        prefs.setPatientType("Self");
        prefs.setAddressId(7004);
        prefs.setAddress("9 Model Colony, Shivajinagar, Pune - 411005");
        prefs.setPincode(411005);
        prefs.setAddressType("Home");
        prefs.setSelectedCity("Pune");
        prefs.setSelectedState("Maharashtra");
    }

    /**
     * From the app's start (a session saved) to the home page; two products go into the cart (as search's add buttons
     * save them), then the home page's cart icon opens the cart, which makes the order on the server (215.00).
     */
    public static CartActivity cartWithTwoProducts(AppStart start) throws Exception {
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        TruemedsDao dao = AppController.getInstance().getAppDao();
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM-TABS-001", "Crocin 650 Tablet", "Acme Pharma", 30.0f, 20), 2, false);
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product("TM-SYRP-003", "Benadryl Syrup", "Care Health", 120.0f, 10), 1, false);
        // what the home page started on its own (not followed here)
        for (Intent other; (other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("[app] home also started " + other);
        }
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("order made", waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0
                && List.of("Proceed", "Add Address").contains(cart.getViewModel().getProceedButtonText().getValue())
                && Double.valueOf(215.0).equals(cart.getViewModel().getPayableAmountLiveData().getValue()), Duration.ofSeconds(20)));
        return cart;
    }

    /** A search hit's source as the product search parses it. */
    private static SearchMedicineSourceModel product(String code, String name, String company, float mrp, double discount) {
        JsonObject source = new JsonObject();
        source.addProperty("original_product_code", code);
        source.addProperty("original_sku_name", name);
        source.addProperty("original_company_nm", company);
        source.addProperty("original_mrp", mrp);
        source.addProperty("original_base_discount", discount);
        source.addProperty("original_base_discount_double", discount);
        source.addProperty("original_pack", "15");
        source.addProperty("original_Unit", "Tablet");
        source.addProperty("original_drug_type", "Tablet");
        source.addProperty("original_country_nm", "India");
        source.addProperty("original_available", true);
        source.addProperty("max_capped_qty", 10);
        source.addProperty("subs_found", false);
        source.addProperty("subs_product_code", code);
        // no cheaper substitute: the substitute fields repeat the product
        source.addProperty("subs_sku_name", name);
        source.addProperty("subs_company_nm", company);
        source.addProperty("subs_pack", "15");
        source.addProperty("subs_mrp", mrp);
        source.addProperty("subs_selling_price", mrp * (100 - discount) / 100);
        source.addProperty("savings_percentage", "0");
        return new Gson().fromJson(source, SearchMedicineSourceModel.class);
    }

    /** The order as the stand-in server holds it (getOrderDetails with the session's token). */
    private JsonObject serverOrder() {
        return serverOrder(orderId);
    }

    public static JsonObject serverOrder(long orderId) {
        return server("getOrderDetails", orderId);
    }

    private static JsonObject server(String call, long orderId) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.server().baseUrl()
                    + "/CustomerService/" + call + "?orderId=" + orderId).openConnection();
            connection.setRequestProperty("Authorization", SharedPrefManager.getInstance().getLoggedInUserAccessToken());
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
