package com.nordevel.truemeds.cart;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CouponCodeOfferBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.nordevel.truemeds.start.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon list's card opens the offer's detail sheet (BottomsheetCouponCodesDetailedInfoBindingImpl): the offer's
 *  title, description and minimum; its apply button closes it and applies the coupon (saved on the order), as the list's own apply does. (Customer 1602.) */
@RunWith(RobolectricTestRunner.class)
public class CouponOfferSheetTest {

    @After
    public void emptyCartAndSignOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void couponCardShowsTheOffersDetailsAndAppliesIt() throws Exception {
        String[] tokens = AppStart.server().signIn("9000101602");
        StorageManager.getInstance().updateLoginDetails("9000101602", "Bearer " + tokens[0], "", "", "Leela Nair", "Female", "34", "1602", 42, "");
        // five Crocin 650: 120.00 after discount, over SAVE10's minimum only through the quantity (the order's line totals)
        addToCart("TM-TABS-001", "Crocin 650 Tablet", 30.0f, 20, 5);
        AppStart.online();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("orderId", String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, open).setup().get();
        assertTrue("bill", waitFor(() -> cart.getViewModel().getPayableAmountLiveData().getValue() > 0, Duration.ofSeconds(20)));
        cart.findViewById(R.id.tmApplyCoupon).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null, Duration.ofSeconds(5)));
        CouponCodeActivity coupons = Robolectric.buildActivity(CouponCodeActivity.class, started[0]).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rvCouponList);
        assertTrue("the offers are listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10)));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CouponCodeOfferBottomSheet[] sheet = new CouponCodeOfferBottomSheet[1];
        assertTrue("offer sheet shown", waitFor(() -> (sheet[0] = (CouponCodeOfferBottomSheet) coupons.getSupportFragmentManager()
                .findFragmentByTag("CouponCodeOfferBottomSheet")) != null && sheet[0].isVisible(), Duration.ofSeconds(5)));
        View root = sheet[0].getView();
        assertNotNull(root);
        assertEquals("10% off", text(root, R.id.textOfferHeader));
        assertTrue(text(root, R.id.textPayOnline).contains("10% off up to Rs 100 on orders above Rs 100"));
        assertEquals("₹100", text(root, R.id.textMinOrderValue));

        root.findViewById(R.id.btnSaveAndContinue).performClick();
        assertTrue("the saving is told", waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), Duration.ofSeconds(5)));
        assertTrue("SAVE10 marked applied", coupons.viewModel.mutableCouponCodeLiveData.getValue().get(0).getCoupon_code_applied());
        assertTrue("the sheet closed", waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(5)));
    }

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

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
