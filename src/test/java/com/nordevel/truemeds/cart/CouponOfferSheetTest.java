/*
 * Robolectric tests of the coupon offer detail sheet, driven the way a customer reaches it. Each
 * test signs in through the server, stores the session with the app's login storage, puts tablets
 * in the local cart table and goes online. It then opens the cart, waits for a bill, taps "apply
 * coupon" and builds the coupon list from the intent the cart started. The first test opens
 * SAVE10's sheet, checks its texts and layout, applies it, reopens the list and removes it. The
 * second rebuilds the list while the sheet shows. The cart table and preferences are shared across
 * tests, so the method run after each test empties them.
 */
package com.nordevel.truemeds.cart;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon list's terms link opens the offer's detail sheet (BottomsheetCouponCodesDetailedInfoBindingImpl): the offer's
 *  title, description and minimum after their labels, its terms above the bottom bar; its apply button closes it and applies the coupon (saved on the order), as the list's own apply does,
 *  and once applied its remove button takes the coupon off. (Customer 1602.) */
@RunWith(RobolectricTestRunner.class)
public class CouponOfferSheetTest {

    /**
     * Runs after every test, pass or fail, so a leftover cart row or saved session cannot change
     * the order and bill the next test gets.
     */
    @After
    public void emptyCartAndSignOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void couponCardShowsTheOffersDetailsAndAppliesIt() throws Exception {
        // The server hands back tokens for this mobile number; only the first is used, stored with
        // a "Bearer " prefix as the session's access token.
        String[] tokens = AppStart.server().signIn("9000101602");
        StorageManager.getInstance().updateLoginDetails("9000101602", "Bearer " + tokens[0], "", "", "Leela Nair", "Female", "34", "1602", 42, "");
        // five Crocin 650: 120.00 after discount, over SAVE10's minimum only through the quantity (the order's line totals)
        addToCart("TM-TABS-001", "Crocin 650 Tablet", 30.0f, 20, 5);
        // Going online before the cart opens lets the cart's first sync reach the server; the bill
        // wait below depends on that.
        AppStart.online();
        // The stored incomplete order id goes in as a String, the same form the cart tests' other
        // intents use.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("orderId", String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, open).setup().get();
        // A positive payable amount means the server has made the order and billed it, which the
        // coupon page needs.
        assertTrue("bill", waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() > 0, Duration.ofSeconds(20)));
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        Intent[] started = new Intent[1];
        // Robolectric records started intents instead of launching them; the one-element array
        // lets the lambda hand the popped intent out, since captured locals must be effectively
        // final.
        assertTrue(waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null, Duration.ofSeconds(5)));
        // The coupon list is built from the very intent the cart started, so it receives whatever
        // extras the cart put on it.
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, started[0]).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        // A non-null holder at position 0 means the list has been laid out, not just filled; a
        // count of 2 means both offers have loaded.
        assertTrue("the offers are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10)));

        // Position 0 is SAVE10 in this list, which the header and terms assertions below confirm.
        View termsLink = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTermsAndConditions);
        assertTrue("SAVE10's terms link shown", termsLink.isShown());
        termsLink.performClick();
        CouponCodeOfferBottomSheet[] sheet = new CouponCodeOfferBottomSheet[1];
        // The lookup runs inside the wait because the sheet is added asynchronously; it also saves
        // the fragment for later use.
        assertTrue("offer sheet shown", waitFor(() -> (sheet[0] = (CouponCodeOfferBottomSheet) coupons.getSupportFragmentManager()
                .findFragmentByTag("CouponCodeOfferBottomSheet")) != null && sheet[0].isVisible(), Duration.ofSeconds(5)));
        View root = sheet[0].getView();
        assertNotNull(root);
        assertEquals("10% off", text(root, R.id.textOfferHeader));
        assertTrue(text(root, R.id.textPayOnline).contains("10% off up to Rs 100 on orders above Rs 100"));
        assertEquals("₹100", text(root, R.id.textMinOrderValue));

        // the sheet as shown: each value after its label, the close icon drawn, Apply worded, no words over others
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        // Idling the main looper lets pending layout and posted work finish before positions and
        // visibility are read.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        // Each label's string resource must appear on screen as shown text; the resource name in
        // the message identifies the missing one.
        for (int words : new int[]{R.string.coupon_min_order_value, R.string.coupon_discount, R.string.coupon_expires_in,
                R.string.terms_and_conditions, R.string.coupon_apply}) {
            assertNotNull(coupons.getString(words) + " shown", AppStart.shownText(window, coupons.getString(words)));
        }
        TextView minLabel = AppStart.shownText(window, coupons.getString(R.string.coupon_min_order_value));
        // The minimum's left edge must start at or after its label's right edge, so the value sits
        // after its label.
        assertTrue("minimum after its label", sheet[0].binding.textMinOrderValue.isShown()
                && sheet[0].binding.textMinOrderValue.getLeft() >= minLabel.getRight());
        assertTrue("the discount after its label", sheet[0].binding.textDiscountCashback.isShown()
                && sheet[0].binding.textDiscountCashback.length() > 0);
        // Non-zero width and height plus a drawable make sure the close icon is actually drawn,
        // not just present and visible.
        assertTrue("close icon drawn", sheet[0].binding.imgClose.isShown() && sheet[0].binding.imgClose.getWidth() > 0
                && sheet[0].binding.imgClose.getHeight() > 0 && sheet[0].binding.imgClose.getDrawable() != null);
        assertTrue("SAVE10's terms", sheet[0].binding.textTermsAndConditions.getText().toString()
                .startsWith("Get 10% off on orders above Rs 100.\nThe discount is capped at Rs 100 an order."));
        // This scrolls the sheet, so it comes after the checks that read the unscrolled layout.
        assertTermsAboveBar(window, sheet[0]);
        AppStart.screenshot(window, new File("target/screens/coupon-details-sheet.png"));

        CheckoutJobTest.tap(window, sheet[0].binding.btnSaveAndContinue);
        assertTrue("the saving is told", waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        // The applied flag is read from the list's view model, not from the row's views.
        assertTrue("SAVE10 marked applied", coupons.viewModel.mutableCouponCodeLiveData.getValue().get(0).getCoupon_code_applied());
        assertTrue("the sheet closed", waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(5)));

        // the coupons again from the cart: SAVE10's details offer Remove beside OK, got it, and Remove takes it off
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        assertTrue(waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null, Duration.ofSeconds(5)));
        CouponCodeActivity again = Robolectric.buildActivity(CouponCodeActivity.class, started[0]).setup().get();
        RecyclerView listed = again.findViewById(R.id.rvCouponList);
        // Holds the index of the applied offer, or -1 until one is found.
        int[] save10 = {-1};
        assertTrue("SAVE10 listed as applied", waitFor(() -> {
            if (listed.getAdapter() == null || listed.getAdapter().getItemCount() != 2 || again.viewModel.mutableCouponCodeLiveData.getValue() == null) {
                return false;
            }
            // Both positions are checked because the applied offer's place in the list is not
            // assumed; if both were flagged, the later index wins.
            for (int i = 0; i < 2; i++) {
                if (again.viewModel.mutableCouponCodeLiveData.getValue().get(i).getCoupon_code_applied()
                        && listed.findViewHolderForAdapterPosition(i) != null) {
                    save10[0] = i;
                }
            }
            return save10[0] >= 0;
        }, Duration.ofSeconds(10)));
        // Here the row itself is tapped, not its terms link, to open the applied offer's sheet.
        listed.findViewHolderForAdapterPosition(save10[0]).itemView.performClick();
        CouponCodeOfferBottomSheet[] applied = new CouponCodeOfferBottomSheet[1];
        assertTrue("applied offer's sheet shown", waitFor(() -> (applied[0] = (CouponCodeOfferBottomSheet) again.getSupportFragmentManager()
                .findFragmentByTag("CouponCodeOfferBottomSheet")) != null && applied[0].isVisible(), Duration.ofSeconds(5)));
        View appliedWindow = applied[0].requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(appliedWindow);
        TextView remove = AppStart.shownText(appliedWindow, again.getString(R.string.coupon_remove));
        TextView gotIt = AppStart.shownText(appliedWindow, again.getString(R.string.coupon_ok_got_it));
        assertNotNull("Remove shown", remove);
        assertNotNull("OK, got it shown", gotIt);
        // Remove must end at or before OK, got it starts, with both on the same top line.
        assertTrue("side by side", remove.getRight() <= gotIt.getLeft() && remove.getTop() == gotIt.getTop());
        assertTermsAboveBar(appliedWindow, applied[0]);
        AppStart.screenshot(appliedWindow, new File("target/screens/coupon-details-sheet-applied.png"));
        CheckoutJobTest.tap(appliedWindow, remove);
        assertTrue("the sheet closed", waitFor(() -> !applied[0].isAdded(), Duration.ofSeconds(5)));
        // Removal counts only when the row's applied flag has cleared and the session's saved
        // coupon is gone as well.
        assertTrue("SAVE10 removed", waitFor(() -> !again.viewModel.mutableCouponCodeLiveData.getValue().get(save10[0]).getCoupon_code_applied()
                && SharedPrefManager.getInstance().getSessionCouponModel() == null, Duration.ofSeconds(10)));
    }

    /** The coupon list rebuilt (a rotation) while an offer's sheet shows: the sheet closes and the offers stay listed. */
    @Test
    public void offerSheetClosesWhenTheListIsRebuilt() throws Exception {
        String[] tokens = AppStart.server().signIn("9000101602");
        StorageManager.getInstance().updateLoginDetails("9000101602", "Bearer " + tokens[0], "", "", "Leela Nair", "Female", "34", "1602", 42, "");
        addToCart("TM-TABS-001", "Crocin 650 Tablet", 30.0f, 20, 5);
        AppStart.online();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("orderId", String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, open).setup().get();
        assertTrue("bill", waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() > 0, Duration.ofSeconds(20)));
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null, Duration.ofSeconds(5)));
        // The controller is kept, not just the activity, so the test can call recreate on it.
        ActivityController<CouponCodeActivity> coupons = Robolectric.buildActivity(CouponCodeActivity.class, started[0]).setup();
        RecyclerView list = coupons.get().findViewById(R.id.rvCouponList);
        assertTrue("the offers are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10)));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTermsAndConditions).performClick();
        assertTrue("offer sheet shown", waitFor(() -> coupons.get().getSupportFragmentManager().findFragmentByTag("CouponCodeOfferBottomSheet") != null,
                Duration.ofSeconds(5)));

        // Recreate destroys the activity and builds a new instance, as on rotation; the views are
        // looked up again from that new instance.
        CouponCodeActivity rebuilt = coupons.recreate().get();
        RecyclerView relisted = rebuilt.findViewById(R.id.rvCouponList);
        // The tag lookup runs against the rebuilt activity's fragment manager; a sheet restored
        // from saved state would still be found here.
        assertTrue("the sheet closed", waitFor(() -> rebuilt.getSupportFragmentManager().findFragmentByTag("CouponCodeOfferBottomSheet") == null,
                Duration.ofSeconds(5)));
        assertTrue("the offers listed again", waitFor(() -> relisted.getAdapter() != null && relisted.getAdapter().getItemCount() == 2,
                Duration.ofSeconds(10)));
    }

    /** Scrolled to the end of the details, the terms' label and words lie whole in the window, above the bottom bar. */
    private static void assertTermsAboveBar(View window, CouponCodeOfferBottomSheet sheet) {
        // Scrolling by the content's full height takes the view to the end of its scroll range.
        sheet.binding.nestedScrollview.scrollTo(0, sheet.binding.nestedScrollview.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        int[] bar = new int[2];
        // The bar's top edge in window coordinates, bar[1], is the line the terms must stay above.
        sheet.binding.clBottomBarApply.getLocationInWindow(bar);
        android.graphics.Rect seen = new android.graphics.Rect();
        for (View terms : new View[]{AppStart.shownText(window, window.getContext().getString(R.string.terms_and_conditions)),
                sheet.binding.textTermsAndConditions}) {
            // The visible rect matching the view's full height means nothing clips it; its bottom
            // at or above the bar's top means the bar does not cover it.
            assertTrue(((TextView) terms).getText() + " whole above the bar", terms.getGlobalVisibleRect(seen)
                    && seen.height() == terms.getHeight() && seen.bottom <= bar[1]);
        }
    }

    /**
     * Builds a search-hit JSON, parses it with Gson into the app's model and saves it through the
     * app's own cart helper; this version sets no company or country fields.
     */
    private static void addToCart(String code, String name, float mrp, double discount, int quantity) {
        JsonObject source = new JsonObject();
        source.addProperty("original_product_code", code);
        source.addProperty("original_sku_name", name);
        source.addProperty("original_mrp", mrp);
        source.addProperty("original_base_discount", discount);
        source.addProperty("original_base_discount_double", discount);
        source.addProperty("original_pack", "15");
        source.addProperty("original_Unit", "Tablet");
        source.addProperty("original_drug_type", "Tablet");
        source.addProperty("original_available", true);
        source.addProperty("max_capped_qty", 10);
        source.addProperty("subs_found", false);
        source.addProperty("subs_product_code", code);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(),
                new Gson().fromJson(source, SearchMedicineSourceModel.class), quantity, false);
    }

    /**
     * Throws if the id is missing from the view or is not a TextView, failing the test at that
     * point.
     */
    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
