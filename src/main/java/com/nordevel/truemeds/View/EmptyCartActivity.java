/*
 * Shown when the cart has no items, this screen wipes the stored cart state and offers two ways
 * forward: searching for a medicine or uploading a prescription. onCreate reads where the user
 * came from (product page or cart page) out of the launching intent and keeps it in the public
 * fields. onBackPressed then uses those flags to pick the screen to return to. Both forward
 * actions start their target screen and finish this one, so the empty-cart screen is not left on
 * the back stack.
 */
package com.nordevel.truemeds.View;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EmptyCartActivity extends BaseActivity {
    public AppCompatButton btnAddMedicine;
    public AppCompatTextView tvUploadPrescription;
    public AppCompatImageView ivBack;
    public boolean isFromPDPage = false;
    public boolean isFromCart = false;
    public String orderId = "0";
    public String elasticSearchMedicineModel = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_empty_cart);
        try{
        // Zeroes the stored incomplete-order id and clears the reorder flag before anything else,
        // so no stored state points at an order while the cart is empty.
        SharedPrefManager.getInstance().setIncompleteOrderId(0L);
        SharedPrefManager.getInstance().setIsReOder(false);

        isFromPDPage = getIntent().getBooleanExtra("isFromPDPage",false);
        boolean isFromHomePage = getIntent().getBooleanExtra("isFromHomePage",false);
        isFromCart = getIntent().getBooleanExtra("isFromCartPage",false);
        // getStringExtra returns null when the extra is absent, which replaces the "0" default;
        // the same holds for elasticSearchMedicineModel and its "" default.
        orderId = getIntent().getStringExtra("orderId");
        elasticSearchMedicineModel = getIntent().getStringExtra("elasticSearchMedicineModel");

        ivBack = findViewById(R.id.ivBack);
        // The back arrow goes through onBackPressed, so the arrow and the system back key follow
        // the same routing.
        ivBack.setOnClickListener(view -> onBackPressed());
        btnAddMedicine = findViewById(R.id.btnAddMedicine);
        tvUploadPrescription = findViewById(R.id.tvUploadPrescription);

        btnAddMedicine.setOnClickListener(this::onAddMedicineClicked);

        tvUploadPrescription.setOnClickListener(this::onUploadPrescriptionClicked);
        // Dark status bar icons on a white status bar
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch(Exception ignored) {}


        // Besides zeroing the incomplete-order id again, this resets the stored coupon details and
        // clears the added medicines held in the app database. That wipes the cart-related state
        // that survives this screen.
        SharedPrefManager.getInstance().setIncompleteOrderId(0L);
        SharedPrefManager.getInstance().updateCouponDetails(null,null,null,
                0,null,0,0,"",null,"0",0,
                0,0,null,"",-1, "");
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());


        }
        catch(Exception e)
        {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }

    /**
     * Opens product search in edit mode with an empty existing-order list and this screen's
     * orderId, tagged as coming from the cart's empty_cart section.
     */
    public void onAddMedicineClicked(View view) {

        startActivity(new Intent(getApplicationContext(), SearchProductListingActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("isFromNewSummaryPage",false)
                .putExtra("isEditMed",true)
                .putStringArrayListExtra("existingOrderIds", new ArrayList<String>())
                .putExtra("clicked_on_page","cart")
                .putExtra("page_section","empty_cart")
        );
       // The base event payload carries only the user's mobile number and id; the two pairs added
       // below mark the click as empty_cart / add_medicine.
       List<KeyValuePair> keyValuePairList = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"",SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","","");

        keyValuePairList.add(new KeyValuePair("clicked_on_page","empty_cart"));
        keyValuePairList.add(new KeyValuePair("page_section","add_medicine"));
        EventManager.getInstance().logEvents("search_viewed",keyValuePairList);
        // Finishing after the start means back from search skips this empty screen.
        finish();
    }

    public void onUploadPrescriptionClicked(View view) {
        startActivity(new Intent(getApplicationContext(), OrderPrescriptionActivity.class)
                .putExtra("isFromNewSummaryPage",false)
                .putExtra("fromModule","HOME")
                .putExtra("isEditMed",true)
                .putStringArrayListExtra("existingOrderIds", new ArrayList<String>())
                .putExtra("clicked_on_page","empty_cart")
                .putExtra("page_section","main")
        );
        // Finished for the same reason as after the add-medicine path.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The product-page flag is checked first, so if both flags are set the user returns to
        // ProductDetailsActivity with the same orderId and search model. With only the cart flag,
        // HomePageActivity is started and finishAffinity clears every activity in this task
        // beneath it.
        if(isFromPDPage){
            startActivity(new Intent(getApplicationContext(), ProductDetailsActivity.class)
                    .putExtra("orderId", orderId)
                   .putExtra("isFromNewSummaryPage",false)
                    .putExtra("elasticSearchMedicineModel",elasticSearchMedicineModel)

            );
        }else if(isFromCart)
        {
            startActivity(new Intent(getApplicationContext(), HomePageActivity.class));
            finishAffinity();
        }
        // Runs in every branch, so this activity always finishes after any replacement screen is
        // started.
        super.onBackPressed();
    }
}
