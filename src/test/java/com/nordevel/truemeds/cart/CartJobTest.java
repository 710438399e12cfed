package com.nordevel.truemeds.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.nordevel.truemeds.start.AppStart.online;
import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.bindingadapters.CartMedicineAdapter;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart-to-payment job: a signed-in customer with medicines in the cart opens the cart (as the home page does), the order is
 * made on the stand-in server from the cart, order summary shows the server's bill, and the online payment (Cashfree
 * stand-in: unpaid) ends on the app's payment failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    private static final String MOBILE = "9876543210";
    private String accessToken;

    /** Ends with an empty cart and no session: the cart store and the preference store outlive one test. */
    @After
    public void emptyCartAndSignOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cartMakesTheOrderAndOpensOrderSummary() throws Exception {
        signIn(MOBILE, "1001", "Asha Rao");
        savedDeliveryDetails();
        TruemedsDao dao = AppController.getInstance().getAppDao();
        addToCart(dao, product("TM-TABS-001", "Crocin 650 Tablet", "Acme Pharma", 30.0f, 20), 2);
        addToCart(dao, product("TM-SYRP-003", "Benadryl Syrup", "Care Health", 120.0f, 10), 1);
        online();

        CartActivity cart = openCart();

        // the cart makes the order on the server from its rows, then shows its bill
        assertTrue("order made", waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0
                && "Proceed".equals(cart.getViewModel().getProceedButtonText().getValue()), Duration.ofSeconds(20)));
        // the cart reports the customer's experiment variants; the ids the server keeps for them are stored
        assertTrue("variants kept", waitFor(() -> SharedPrefManager.getInstance().getProcessingFeeVariantId() > 0
                && SharedPrefManager.getInstance().getOneClickSubstitutionVariantId() > 0, Duration.ofSeconds(10)));
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        JsonObject order = get("/CustomerService/getOrderDetails?orderId=" + orderId);
        Map<String, Integer> lines = new HashMap<>();
        for (JsonElement medicine : order.getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = medicine.getAsJsonObject().getAsJsonObject("prescribed");
            lines.put(prescribed.get("productCode").getAsString(), prescribed.get("quantity").getAsInt());
        }
        assertEquals(Map.of("TM-TABS-001", 2, "TM-SYRP-003", 1), lines);
        JsonObject bill = order.getAsJsonObject("finalCalcAmt");
        // 2 x 24.00 + 1 x 108.00 = 156.00, below 500: delivery 49; processing fee 10
        assertEquals(215.0, bill.get("finalAmount").getAsDouble(), 0.001);
        // the rows come from the local cart apart from the bill: both are waited for
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);
        assertTrue(waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() == 215.0
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));

        // the cart at rest reads: its title and its search bar's words; no row or bar without words shows
        View window = assertReadsAtRest(cart);
        AppStart.screenshot(window, new File("target/screens/cart-at-rest.png"), window.getWidth(), window.getHeight());

        // proceed: order summary with the server's bill
        cart.findViewById(R.id.btnAddAddress).performClick();
        OrderSummaryActivity summary = new AppStart().next(OrderSummaryActivity.class, Duration.ofSeconds(15));
        assertNotNull("proceed opens order summary", summary);
        TextView total = summary.findViewById(R.id.tvEstimatedTotal);
        assertTrue("order summary shows an amount: " + total.getText(),
                waitFor(() -> total.getText().toString().startsWith("\u20B9"), Duration.ofSeconds(15)));
        CheckoutJobTest.assertSummaryReads(summary, "cart-summary");
    }

    /**
     * The coupon page's result (an offer applied) makes the cart re-sync the order with that offer; the bill the
     * server then gives carries the coupon's discount. An offer the server doesn't know leaves the bill as it was.
     */
    @Test
    public void couponFromTheCouponPageChangesTheBill() throws Exception {
        signIn(MOBILE, "1001", "Asha Rao");
        savedDeliveryDetails();
        CartActivity cart = openCartOfTwo();
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();

        // an unknown offer: the server refuses it, the bill stays
        Intent couponPage = applyCouponPage(cart);
        shadowOf(cart).receiveResult(couponPage, Activity.RESULT_OK, new Intent()
                .putExtra("isAppliedOrRemoved", true).putExtra("couponOfferId", 999L));
        assertTrue(waitFor(() -> !cart.getViewModel().getShowProgressBar().getValue(), Duration.ofSeconds(10)));
        assertEquals(215.0, cart.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        assertEquals(0, get("/CustomerService/getOrderDetails?orderId=" + orderId).get("offerId").getAsLong());

        // SAVE10 (offer 501): 10% of the 156.00 selling price
        couponPage = applyCouponPage(cart);
        shadowOf(cart).receiveResult(couponPage, Activity.RESULT_OK, new Intent()
                .putExtra("isAppliedOrRemoved", true).putExtra("couponOfferId", 501L));
        assertTrue("bill with coupon: " + cart.getViewModel().getPayableAmountLiveData().getValue(),
                waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() == 199.4, Duration.ofSeconds(10)));
        assertEquals(15.6, cart.getViewModel().getCartBillDetails().getValue().getCouponCodeDiscount(), 0.001);
        assertEquals("SAVE10", cart.getViewModel().getCartBillDetails().getValue().getCouponAppliedName());
        assertEquals(501, get("/CustomerService/getOrderDetails?orderId=" + orderId).get("offerId").getAsLong());
    }

    /**
     * The coupon list job: "apply coupon" on the cart opens the coupon list with the stand-in's offers; applying
     * SAVE10 there saves it on the order, tells the saving, and hands the offer back to the cart, whose bill from the
     * server then carries the coupon's discount. (Customer 1371.)
     */
    @Test
    public void couponAppliedFromTheCouponListChangesTheBill() throws Exception {
        signIn("9000101371", "1371", "Ritu Desai");
        CartActivity cart = openCartOfTwo();
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        // the cart keeps the customer's delivery charges where the order screens read them
        assertTrue(waitFor(() -> SharedPrefManager.getInstance().getDeliveryCharge() == 49
                && SharedPrefManager.getInstance().getDeliveryOnAmount() == 500, Duration.ofSeconds(10)));

        Intent couponPage = applyCouponPage(cart);
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, couponPage).setup().get();
        System.out.println("[app] reached " + CouponCodeActivity.class.getName());
        applySave10(coupons);
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals(501L, shadowOf(coupons).getResultIntent().getLongExtra("couponOfferId", 0));

        // back on the cart: the order is re-synced with the offer and the server's bill has its discount
        shadowOf(cart).receiveResult(couponPage, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertTrue("bill with coupon: " + cart.getViewModel().getPayableAmountLiveData().getValue(),
                waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() == 199.4, Duration.ofSeconds(10)));
        assertEquals("SAVE10", cart.getViewModel().getCartBillDetails().getValue().getCouponAppliedName());
        assertEquals(501, get("/CustomerService/getOrderDetails?orderId=" + orderId).get("offerId").getAsLong());
    }

    /**
     * A coupon whose minimum the cart doesn't reach is refused on the coupon list: the reason is told, the list stays
     * open, and the cart it returns to takes the coupon off its order, whose bill stays without a discount. (Customer
     * 1372.)
     */
    @Test
    public void couponBelowItsMinimumIsRefusedOnTheCouponList() throws Exception {
        signIn("9000101372", "1372", "Arjun Menon");
        CartActivity cart = openCartOfTwo();
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();

        Intent couponPage = applyCouponPage(cart);
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, couponPage).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(10)));
        View flat50 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("FLAT50", ((TextView) flat50.findViewById(R.id.tvTitle)).getText().toString());

        // Rs 300 minimum, the cart's medicines come to less
        flat50.findViewById(R.id.tvApply).performClick();
        assertTrue("the reason is told", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> false, Duration.ofMillis(300));
        assertTrue("the list stays open", !coupons.isFinishing());
        Intent result = shadowOf(coupons).getResultIntent();
        assertNotNull(result);
        assertTrue(result.getBooleanExtra("couponRemoved", false));

        coupons.finish();
        shadowOf(cart).receiveResult(couponPage, Activity.RESULT_OK, result);
        assertTrue(waitFor(() -> !cart.getViewModel().getShowShimmerForBill().getValue(), Duration.ofSeconds(10)));
        assertEquals(215.0, cart.getViewModel().getPayableAmountLiveData().getValue(), 0.001);
        assertEquals(0, get("/CustomerService/getOrderDetails?orderId=" + orderId).get("offerId").getAsLong());
    }

    /**
     * A typed code whose minimum the cart doesn't reach is refused, and its row on the coupon list still offers it,
     * not marked applied. (Customer 1372.)
     */
    @Test
    public void typedCouponBelowItsMinimumIsNotMarkedApplied() throws Exception {
        signIn("9000101372", "1372", "Arjun Menon");
        CartActivity cart = openCartOfTwo();
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, applyCouponPage(cart)).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(10)));

        // Rs 300 minimum, the cart's medicines come to less
        View window = coupons.getWindow().getDecorView();
        coupons.binding.etCouponSearch.setText("FLAT50");
        CheckoutJobTest.tap(window, coupons.binding.tvApply);
        assertTrue("the reason is told", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> false, Duration.ofMillis(300));
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        View flat50 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("FLAT50", ((TextView) flat50.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("the row offers Apply", View.VISIBLE, flat50.findViewById(R.id.tvApply).getVisibility());
        assertEquals("the row isn't marked applied", View.GONE, flat50.findViewById(R.id.tvApplied).getVisibility());
    }

    /**
     * The cart's steppers: plus on Crocin adds one; minus on Benadryl at one asks to remove it and yes removes it. The
     * order on the server and the cart's bill follow each change. (Customer 1791.)
     */
    @Test
    public void changedQuantityAndRemovedProductChangeTheBill() throws Exception {
        signIn("9000101791", "1791", "Meera Iyer");
        CartActivity cart = openCartOfTwo();
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);

        row(rows, "TM-TABS-001").findViewById(R.id.clPlus).performClick();
        // 3 x 24.00 + 108.00 = 180.00; delivery 49, fee 10
        assertTrue("bill after plus", waitFor(() -> Double.valueOf(239.0).equals(cart.getViewModel().getPayableAmountLiveData().getValue()), Duration.ofSeconds(15)));
        assertEquals(Map.of("TM-TABS-001", 3, "TM-SYRP-003", 1), lines(orderId));

        row(rows, "TM-SYRP-003").findViewById(R.id.clMinus).performClick();
        assertTrue("removal asked", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // 3 x 24.00 = 72.00; delivery 49, fee 10
        assertTrue("bill after removal", waitFor(() -> Double.valueOf(131.0).equals(cart.getViewModel().getPayableAmountLiveData().getValue()), Duration.ofSeconds(15)));
        assertEquals(Map.of("TM-TABS-001", 3), lines(orderId));
        assertEquals(1L, AppController.getInstance().getAppDao().getCartTableCount());
    }

    /** A typed code that no offer has: the app's error, the coupon list stays open, the order keeps no offer. (Customer 1792.) */
    @Test
    public void unknownTypedCouponShowsTheAppsError() throws Exception {
        signIn("9000101792", "1792", "Kabir Shah");
        CartActivity cart = openCartOfTwo();
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, applyCouponPage(cart)).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));

        coupons.binding.etCouponSearch.setText("FREE99");
        coupons.binding.tvApply.performClick();
        waitFor(() -> false, Duration.ofMillis(500));
        assertEquals("Please enter a valid coupon code", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.isFinishing());
        assertEquals(0, get("/CustomerService/getOrderDetails?orderId=" + orderId).get("offerId").getAsLong());
    }

    /** The cart at rest, laid out at its window's size, reads: no text over another, its title and its search bar's
     *  words; the views that no code fills at rest (the delivery row, the undo bar, the upload line, the rows' notes and
     *  the replace animation's backdrop) are not shown. Returns the window. */
    public static View assertReadsAtRest(Activity cart) {
        View window = cart.getWindow().getDecorView();
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        assertNotNull("the cart's title", AppStart.shownText(cart.findViewById(R.id.cartHeader), "Cart"));
        assertNotNull("the search bar's words", AppStart.shownText(cart.findViewById(R.id.tmSearchBar), "Search for medicines"));
        for (int id : new int[] {R.id.tvCartCount, R.id.tvCartCountForEta, R.id.tvDeliveryBy, R.id.tvDeliveryDateRange,
                R.id.clUndo, R.id.tvPrescriptionUploaded}) {
            assertFalse(cart.getResources().getResourceEntryName(id) + " shown", cart.findViewById(id).isShown());
        }
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);
        assertTrue("rows listed", rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (int id : new int[] {R.id.appCompatTextView109, R.id.constraintLayout36, R.id.tvBaseForOrgMedName, R.id.clBlueBG}) {
                assertFalse(cart.getResources().getResourceEntryName(id) + " shown in row " + i,
                        rows.getChildAt(i).findViewById(id).isShown());
            }
        }
        return window;
    }

    /** The cart list's row of that product, laid out as on a phone screen. */
    public static View row(RecyclerView rows, String code) throws InterruptedException {
        View[] found = new View[1];
        assertTrue("row " + code, waitFor(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                if (holder instanceof CartMedicineAdapter.MyViewHolder
                        && code.equals(((CartMedicineAdapter.MyViewHolder) holder).getBinding().getItem().getOriginalProductCode())) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, Duration.ofSeconds(10)));
        return found[0];
    }

    /** The order's lines at the server: product code to quantity. */
    private Map<String, Integer> lines(long orderId) throws IOException {
        Map<String, Integer> lines = new HashMap<>();
        for (JsonElement medicine : get("/CustomerService/getOrderDetails?orderId=" + orderId).getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = medicine.getAsJsonObject().getAsJsonObject("prescribed");
            lines.put(prescribed.get("productCode").getAsString(), prescribed.get("quantity").getAsInt());
        }
        return lines;
    }

    /** The cart screen as the home page's cart icon opens it (HomeFragment.viewCart / openCartWithVariant). */
    private static CartActivity openCart() {
        AppStart.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("orderId", String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()))
                .putExtra("clicked_on_page", "homepage")
                .putExtra("page_section", "Homepage_cart");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, open).setup().get();
        System.out.println("[app] reached " + CartActivity.class.getName());
        return cart;
    }

    /** The cart screen with two Crocin 650 and one Benadryl, opened online once its bill from the server is 215.00. */
    private static CartActivity openCartOfTwo() throws InterruptedException {
        TruemedsDao dao = AppController.getInstance().getAppDao();
        addToCart(dao, product("TM-TABS-001", "Crocin 650 Tablet", "Acme Pharma", 30.0f, 20), 2);
        addToCart(dao, product("TM-SYRP-003", "Benadryl Syrup", "Care Health", 120.0f, 10), 1);
        online();
        CartActivity cart = openCart();
        assertTrue(waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() == 215.0, Duration.ofSeconds(20)));
        return cart;
    }

    /** Taps "apply coupon" on the cart and returns the coupon page's intent the cart started. */
    /** SAVE10, the first of the coupon list's two offers, applied and its saving's dialog closed: the list finishes. */
    public static void applySave10(CouponCodeActivity coupons) throws InterruptedException {
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        assertTrue("the offers are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10)));
        View save10 = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("SAVE10", ((TextView) save10.findViewById(R.id.tvTitle)).getText().toString());
        save10.findViewById(R.id.tvApply).performClick();
        assertTrue("the saving is told", waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the coupon list closes", waitFor(coupons::isFinishing, Duration.ofSeconds(5)));
    }

    private static Intent applyCouponPage(CartActivity cart) throws InterruptedException {
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null, Duration.ofSeconds(5));
        assertNotNull("the coupon page opens", started[0]);
        assertEquals("com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity", started[0].getComponent().getClassName());
        return started[0];
    }

    // ---- the app's own ways of saving a session, delivery details and cart rows ----

    /** A session as the OTP login saves it (MobileOtpFragment: StorageManager.updateLoginDetails with "Bearer token"). */
    private void signIn(String mobile, String customerId, String name) {
        String[] tokens = AppStart.server().signIn(mobile);
        accessToken = "Bearer " + tokens[0];
        StorageManager.getInstance().updateLoginDetails(mobile, accessToken, "", "", name, "Female", "34", customerId, 42, "");
    }

    /** The patient and address chosen on an earlier order, as DeliveryDetailsActivity saves them. */
    private static void savedDeliveryDetails() {
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        prefs.setIsAddressAvailForPinCode(true);
        prefs.setPatientId(8001);
        prefs.setPatientName("Asha Rao");
        prefs.setPatientType("Self");
        prefs.setAddressId(7001);
        prefs.setAddress("12 Marine Drive, Churchgate, Mumbai - 400001");
        prefs.setPincode(400001);
        prefs.setAddressType("Home");
        prefs.setSelectedCity("Mumbai");
        prefs.setSelectedState("Maharashtra");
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
        return new Gson().fromJson(source, SearchMedicineSourceModel.class);
    }

    /** Adds a product to the cart table as the app's add-to-cart helper does. */
    private static void addToCart(TruemedsDao dao, SearchMedicineSourceModel product, int quantity) {
        DatabaseHelper.saveAddedMedsWithoutAsync(dao, product, quantity, false);
    }

    /** Reads the stand-in server with the session's token. */
    private JsonObject get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", accessToken);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
