package com.nordevel.truemeds.View;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.interfaces.UpdateViewFromBottomSheet;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.data.productDetail.MedicineDetailsModel;
import com.nordevel.truemeds.mvvm.data.productDetail.MedicineDetailsResponseModel;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectOrgSubMedicineGreenBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A product's detail page. The first commit holds no source for this screen; its callers (search results, home lists,
 * the empty cart, the order summary, substitute sheets) start it with the "productCode", "fromSubMedicine" and where it
 * was opened from, and the search page reads back the quantities in the cart ("KEY_ORG_COUNT" / "KEY_SUBS_COUNT",
 * request 222). It loads the product as the search service describes it (FETCH_PRODUCT_DETAILS: price, pack and its
 * cheaper substitute) and its information (fetchMedicineDetails), keeps its quantity in the cart table as the search
 * rows do, and opens the cart.
 */
public class ProductDetailsActivity extends BaseActivity implements UpdateViewFromBottomSheet {

    public static final String KEY_ORG_COUNT = "KEY_ORG_COUNT";
    public static final String KEY_SUBS_COUNT = "KEY_SUBS_COUNT";

    private DashboardApi dashboardApi;
    private TruemedsDao appDao;
    private String productCode;
    private boolean fromSubMedicine;
    /** The product as the search service returned it; null until loaded (or when it is not sold). */
    private SearchedMedicine medicine;

    private TextView tvProductName, tvManufacture, tvStripQuantity, tvCompositionText, tvSellingPrice, tvMRPText,
            tvDiscountPercentage, textviewMedNotAvailable, tvQuantity, tvCartCount, tvSubRecommForOriginalMedName,
            tvSubName, tvSubManufacture, tvSubSellingPrice, tvCheaperDiscount, tvManufactureData;
    private View btnAddToCart, clUpdateProductCount, clProceedToCart, clRecommSubsFor, clManufacturerDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(this)).dashboardApi();
        appDao = AppController.getInstance().getAppDao();
        productCode = getIntent().getStringExtra("productCode");
        fromSubMedicine = getIntent().getBooleanExtra("fromSubMedicine", false);

        tvProductName = findViewById(R.id.tvProductName);
        tvManufacture = findViewById(R.id.tvManufacture);
        tvStripQuantity = findViewById(R.id.tvStripQuantity);
        tvCompositionText = findViewById(R.id.tvCompositionText);
        tvSellingPrice = findViewById(R.id.tvSellingPrice);
        tvMRPText = findViewById(R.id.tvMRPText);
        tvDiscountPercentage = findViewById(R.id.tvDiscountPercentage);
        textviewMedNotAvailable = findViewById(R.id.textviewMedNotAvailable);
        tvQuantity = findViewById(R.id.tvQuantity);
        tvCartCount = findViewById(R.id.tvCartCount);
        tvSubRecommForOriginalMedName = findViewById(R.id.tvSubRecommForOriginalMedName);
        tvSubName = findViewById(R.id.tvSubName);
        tvSubManufacture = findViewById(R.id.tvSubManufacture);
        tvSubSellingPrice = findViewById(R.id.tvSubSellingPrice);
        tvCheaperDiscount = findViewById(R.id.tvCheaperDiscount);
        tvManufactureData = findViewById(R.id.tvManufactureData);
        btnAddToCart = findViewById(R.id.btnAddToCart);
        clUpdateProductCount = findViewById(R.id.clUpdateProductCount);
        clProceedToCart = findViewById(R.id.clProceedToCart);
        clRecommSubsFor = findViewById(R.id.clRecommSubsFor);
        clManufacturerDetails = findViewById(R.id.clManufacturerDetails);

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        btnAddToCart.setOnClickListener(v -> setQuantity(1));
        findViewById(R.id.clPlus).setOnClickListener(v -> setQuantity(quantity() + 1));
        findViewById(R.id.clMinus).setOnClickListener(v -> setQuantity(quantity() - 1));
        clRecommSubsFor.setOnClickListener(v -> showOrgSubsSheet());
        clProceedToCart.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)
                .putExtra("orderId", String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()))
                .putExtra("clicked_on_page", "product_detail")));

        if (TextUtils.isEmpty(productCode)) {
            showNotSold();
            return;
        }
        fetchProduct();
        fetchMedicineDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart may have changed on another screen (e.g. the cart itself) since this page was shown.
        if (medicine != null) {
            showQuantity();
        }
    }

    /** The product as the search service describes it: the first (only) hit of a FETCH_PRODUCT_DETAILS search. */
    private void fetchProduct() {
        showProgressDialog();
        dashboardApi.fetchElasticSearch("application/json", getUserAccessToken(),
                SharedPrefManager.getInstance().getSelectedWarehouseID(), "FETCH_PRODUCT_DETAILS", productCode,
                false, null, 1, 0).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgressDialog();
                SearchedMedicine found = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONArray hits = new JSONObject(response.body().string()).getJSONObject("hits").getJSONArray("hits");
                        if (hits.length() > 0) {
                            found = new Gson().fromJson(hits.getJSONObject(0).getJSONObject("_source").toString(),
                                    SearchedMedicine.class);
                        }
                    }
                } catch (Exception e) {
                    found = null;
                }
                if (found == null || !productCode.equals(found.originalProductCode)) {
                    showNotSold();
                } else {
                    showProduct(found);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgressDialog();
                shortToastMsg("Something went wrong.");
                showNotSold();
            }
        });
    }

    /** The product's information (maker and its address); the page shows it only when the service has it. */
    private void fetchMedicineDetails() {
        dashboardApi.getMedicineDetails("application/json", getUserAccessToken(), productCode,
                SharedPrefManager.getInstance().getSelectedWarehouseID()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    MedicineDetailsResponseModel model = new Gson().fromJson(response.body().string(),
                            MedicineDetailsResponseModel.class);
                    MedicineDetailsModel details = model == null ? null : model.getMedicineDetailsModel();
                    if (details == null || TextUtils.isEmpty(details.getCompanyName())) {
                        return;
                    }
                    String address = details.getCompanyAddress();
                    tvManufactureData.setText(TextUtils.isEmpty(address) ? details.getCompanyName()
                            : details.getCompanyName() + ", " + address);
                    clManufacturerDetails.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void showProduct(SearchedMedicine product) {
        medicine = product;
        tvProductName.setText(product.originalSkuName);
        tvManufacture.setText(product.originalCompanyNm);
        tvStripQuantity.setText("Pack of " + product.originalPack + " " + product.originalUnit);
        tvCompositionText.setText(product.originalComposition);
        // The selling price is the MRP less the base discount, e.g. 33.60 at 15% gives 28.56.
        double discount = product.originalBaseDiscount;
        tvSellingPrice.setText(rupees(product.originalMrp * (100 - discount) / 100));
        tvMRPText.setText(getString(R.string.s4pdp_mrp, rupees(product.originalMrp)));
        tvDiscountPercentage.setText(getString(R.string.s4pdp_off, CommonFunc.trimPercentageDouble(discount)));
        tvDiscountPercentage.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        textviewMedNotAvailable.setVisibility(product.originalAvailable ? View.GONE : View.VISIBLE);

        // The cheaper substitute the service recommends for this product, when it names one.
        boolean hasSubs = product.subsFound && !TextUtils.isEmpty(product.subsProductCode);
        clRecommSubsFor.setVisibility(hasSubs ? View.VISIBLE : View.GONE);
        if (hasSubs) {
            tvSubRecommForOriginalMedName.setText(getString(R.string.s4pdp_substitute_for, product.originalSkuName));
            tvSubName.setText(product.subsSkuName);
            tvSubManufacture.setText(product.subsCompanyNm);
            tvSubSellingPrice.setText(rupees(product.subsSellingPrice));
            tvCheaperDiscount.setText(TextUtils.isEmpty(product.savingsPercentage) ? ""
                    : getString(R.string.s4pdp_cheaper, product.savingsPercentage));
        }
        showQuantity();
    }

    private void showNotSold() {
        medicine = null;
        textviewMedNotAvailable.setVisibility(View.VISIBLE);
        btnAddToCart.setVisibility(View.GONE);
        clUpdateProductCount.setVisibility(View.GONE);
        clRecommSubsFor.setVisibility(View.GONE);
    }

    private int quantity() {
        return medicine == null ? 0 : appDao.getMedicineItemCount(medicine.originalProductCode);
    }

    /**
     * Puts the product in the cart with this quantity as the search rows do: the row is inserted at the first unit,
     * updated after and removed at 0; a quantity above the product's cap (max_capped_qty, when set) is refused.
     */
    private void setQuantity(int qty) {
        if (medicine == null || !medicine.originalAvailable) {
            return;
        }
        if (medicine.maxCappedQty > 0 && qty > medicine.maxCappedQty) {
            shortToastMsg("You can add up to " + medicine.maxCappedQty + " of this medicine.");
            return;
        }
        String code = medicine.originalProductCode;
        try {
            if (qty <= 0) {
                appDao.removeAddedMedicineFromCart(code);
            } else if (appDao.getMedicineItemCount(code) == 0) {
                appDao.insertOriginalMedicine(DatabaseHelper.getCartModelFromSearchMedicine(medicine, qty, false));
            } else {
                appDao.updateAddedMedicine(code, qty);
            }
        } catch (Exception e) {
            shortToastMsg("Something went wrong.");
            return;
        }
        showQuantity();
    }

    /** The add button or the quantity stepper, the cart strip, and the quantities handed back to the opener. */
    private void showQuantity() {
        int qty = quantity();
        boolean available = medicine != null && medicine.originalAvailable;
        btnAddToCart.setVisibility(available && qty == 0 ? View.VISIBLE : View.GONE);
        clUpdateProductCount.setVisibility(available && qty > 0 ? View.VISIBLE : View.GONE);
        tvQuantity.setText(String.valueOf(qty));
        int inCart = (int) appDao.getCartTableCount();
        tvCartCount.setText(getString(R.string.s4pdp_items_in_cart, inCart));
        clProceedToCart.setVisibility(inCart > 0 ? View.VISIBLE : View.GONE);
        Intent result = new Intent();
        result.putExtra(fromSubMedicine ? KEY_SUBS_COUNT : KEY_ORG_COUNT, qty);
        setResult(RESULT_OK, result);
    }

    private static String rupees(double amount) {
        return "\u20B9" + CommonFunc.getNumberFormat().format(amount);
    }

    /**
     * The substitute card: the original/substitute sheet (SelectOrgSubMedicineGreenBottomSheet, whose callback is this
     * page) with the product and its recommended substitute, their quantities in the cart.
     */
    private void showOrgSubsSheet() {
        if (medicine == null) {
            return;
        }
        SearchMedicineSourceModel source = DatabaseHelper.getSearchMedicineSourceModelFromSearchedMedicine(medicine);
        ElasticSearchMedicineModel item = new ElasticSearchMedicineModel(
                false, source.original_product_code, source.original_sku_name, source.original_company_nm,
                source.original_mrp, 0.0f, CommonFunc.getOriginalSellingPrice(source), source.original_rx_required,
                source.org_cold_storage, source.original_super_group, CommonFunc.getOriginalMedicinePrice(this, source),
                CommonFunc.getPackSize(source.original_pack), false, source.original_available,
                source.original_supplied_bytm, source.subs_product_code, source.subs_sku_name, source.subs_company_nm,
                source.subs_mrp, 0.0f, source.subs_selling_price, source.subs_rx_required, source.org_cold_storage,
                source.original_super_group, CommonFunc.getSubsProdPricing(source), CommonFunc.getPackSize(source.subs_pack),
                false, quantity(), source.subs_found && !source.original_product_code.equals(source.subs_product_code),
                source.savings_percentage, source, medicine.maxCappedQty, source.sub_recommended_qty,
                source.original_country_nm, source.subs_country_nm, source.subs_unit, source.original_Unit,
                source.original_company_addr, source.subs_company_addr, source.original_composition,
                source.original_base_discount, source.product_image_urls, source.is_org_product_info_present,
                source.is_subs_product_info_present, source.original_product_code, source.original_drug_type,
                source.subs_taken_count, source.availabilityStatus);
        item.setSubsQty(appDao.getMedicineItemCount(source.subs_product_code));
        SelectOrgSubMedicineGreenBottomSheet sheet = new SelectOrgSubMedicineGreenBottomSheet();
        sheet.setItem(item);
        sheet.setCallback(this);
        sheet.setAppDatabase(appDao);
        sheet.show(getSupportFragmentManager(), "SelectOrgSubMedicineBottomSheet");
    }

    // What the original/substitute sheets (SelectOrgSubMedicineGreen/Blue) call on the page that opened them

    /** The sheet closed with these quantities in the cart table: the page shows the cart as it now stands. */
    public void onBottomSheetClosed(int addedQty, int subsQty) {
        if (medicine != null) {
            showQuantity();
        }
    }

    /** The sheet's proceed tap without a signed-in customer: the phone login sheet. */
    public void showLoginBottomSheet(boolean fromProceed) {
        LoginBottomSheet.newInstance("product_detail").show(getSupportFragmentManager(), "LoginBottomSheet");
    }

    /** Truecaller sign-in; its SDK can't sign in here, so the phone login, as the other pages do when it is unusable. */
    public void trueCallerOAuthInitialization(boolean fromProceed) {
        showLoginBottomSheet(fromProceed);
    }
}
