/*
 * Fills the order-details tab from the order JSON that OrderStatusActivity holds in a static
 * field: address, payment mode, uploaded prescriptions, the medicine list and the bill summary.
 * onCreateView parses that JSON into OrderDetailsMain. updateMyMedicine then turns each product
 * mapping into a row through addProductDetailList, sums MRP and discount, and passes the totals to
 * updateBillDetails before setMedicineAdapter shows the rows. Many fields are static and shared
 * with OrderStatusActivity, OrderStatusFragment and the static closeOrderStatusActivity, so those
 * readers see whatever the latest instance wrote. The mx-prefixed statics set in updateBillDetails
 * feed the Mixpanel events sent when the order is viewed or cancelled.
 */
package com.nordevel.truemeds.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.CancelOrderBottomSheet;
import com.nordevel.truemeds.bottomsheet.ModificationLogBottomSheet;
import com.nordevel.truemeds.bottomsheet.OptForSubstituteBottomSheet;
import com.nordevel.truemeds.bottomsheet.PrescriptionUploadedBottomSheet;
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet;
import com.nordevel.truemeds.callbacks.AddedPrescriptionAdapterCallback;
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.ProductidetailPojo;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.model.ordermodification.ModificationRvItem;
import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse;
import com.nordevel.truemeds.model.orderstatus.AddressDetails;
import com.nordevel.truemeds.model.orderstatus.OrderDetailsMain;
import com.nordevel.truemeds.model.orderstatus.ProductSubsMappingList;
import com.nordevel.truemeds.module.common.OkHttpClientModule;
import com.nordevel.truemeds.module.common.RetrofitModule;
import com.nordevel.truemeds.mvvm.callback.OrderCancelledByUser;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.data.PaymentTypeRestriction;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.mvvm.ui.activity.CancelOrderActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.MxUpiAnimationViewed;
import com.nordevel.truemeds.utils.ProcessingFeeTooltipWindow;
import com.nordevel.truemeds.viewmodel.AddedPrescriptionAdapter;
import com.nordevel.truemeds.viewmodel.OrderStatusMedicineAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This instance is handed to OrderStatusMedicineAdapter as its ReOrderMedicineCallback and to
 * AddedPrescriptionAdapter as its image callback, so taps in either list come back to the override
 * methods at the end of the class.
 */
public class OrderDetailsFragment extends Fragment implements ReOrderMedicineCallback, AddedPrescriptionAdapterCallback {
    /**
     * Set once the follow-up after adding a pill reminder has run, so another fragment does not run it again.
     */
    public static boolean PILL_ADDED = false;
    public View view;
    public AppCompatTextView tvAddressType, tvAddress, tvCancelOrder, tvEstimatedTotal,
            tvTotalAmount, tvMrp, tvDeliveryCharge, tvDiscount, tvDiscountLabel, tvOrderedItem, tvCoupon,
            tvCouponName, tvTotalAmountLabel,tvTmCreditLabel,tvTmCredit,tvTmCashLabel,tvTmCash,tvCouponCodeDiscount,
             tvCouponCodeDiscountLabel, tvSellingPackagingCharge, tvSellerPackagingChargesLabel,
            tvEstimatedTotalLabel,tvTmCashback,tvTmCashbackLabel,tvBillSummaryPostProcessing, tvCashbackMessage;
    /**
     * Static, so it always points at the view of the most recently created instance;
     * onCancelOrderClick reads its text back as the payment type for the cancel event.
     */
    public static AppCompatTextView tvPaymentModeType;
    public RecyclerView rvMedicineList,rvPrescription;
    public AppCompatButton btnViewMore;
    /**
     * These layouts are static and are reassigned by every onCreateView, so they always refer to
     * the latest inflated view rather than to this instance's own view.
     */
    public static ConstraintLayout clBillDescription,clCashback,clModificationLog,clCancelOrder,clPrescription;
    public ConstraintLayout clDeliveryChargeLabel ,clProcessingFeeLabel;
    public AppCompatImageView ivOrderItemCart, ivProcessingFeeTooltip;
    public DecimalFormat numberFormat;
    public OrdersApi ordersApi;
    /**
     * Gates onModificationLogClick; this class only reads it, so the log sheet opens only after
     * some other code has stored a response here.
     */
    public static OrderModificationResponse orderModificationResponse;
    /**
     * Static so that the static closeOrderStatusActivity can reach it; it stays null until
     * onCreateView has run at least once in the process.
     */
    public static DashboardApi dashboardApi;
    public OrderStatusMedicineAdapter medicineListAdapter;
    public RetrofitModule module;
    public OkHttpClientModule httpModule;
    /**
     * Holds the order status serial id parsed in onCreateView; -1 until then. It picks the payable
     * label, the cancel visibility, the pricing branch in updateMyMedicine and the delivery-charge
     * fallback.
     */
    public int statusId = -1;
    /**
     * One row per distinct pair of original and substitute product codes. updateMyMedicine
     * replaces the list on each call, and addProductDetailList merges repeated pairs into an
     * existing row instead of adding a second one.
     */
    public ArrayList<ProductidetailPojo> productDetailPojoArrayList = new ArrayList<>();
    public ArrayList<ProductSubsMappingList> productSubsMappingList;
    public OrderDetailsMain orderDetailsMain;
    /**
     * Static and written by the two-argument constructor, so every instance and every static
     * helper shares the id of the last order opened.
     */
    public static String orderId;
    /**
     * Names and codes sent with the cancel event. onCreateView clears them, and
     * addProductDetailList clears and rebuilds them after each row change so that they mirror
     * productDetailPojoArrayList.
     */
    public static List<String> medicineListForEvent = new ArrayList<>();
    public static List<String> medicineIdListForEvent = new ArrayList<>();
    /**
     * Passed unchanged to the modification log sheet; this class never fills it.
     */
    public static List<ModificationRvItem> modificationRvItems = new ArrayList<>();
    public OrderCancelledByUser orderCancelledByUser;
    /**
     * Read by the pay-button logic and by the viewed event; this class never assigns it, so it
     * stays -1 unless other code sets it.
     */
    public static int currentOrderStatus = -1;
    /**
     * The mx-prefixed totals are written in updateBillDetails and read back by the order-viewed
     * event and by onCancelOrderClick, so a cancel event reports the figures of the last bill
     * computed.
     */
    public static double mxTotalSellingPrice = 0.0 ;
    public static double mxTotalMrp = 0.0;
    public static double mxTotalDiscount = 0.0;
    public static double mxTotalPackagingCharge = 0.0 ;
    public static double mxTotalDeliveryCharge = 0.0 ;
    public static double mxPayableAmount = 0.0 ;
    /**
     * Only read, for the delivery-date range in the viewed event; this class never assigns it.
     */
    public static String mxEdd = "" ;
    /**
     * Set only when order tracking contains status 58 while currentOrderStatus is 60 or 66. In
     * every other case it keeps its previous static value, which may come from an earlier order.
     */
    public static boolean pay_cta_visible = false ;
    /**
     * Rebuilt from scratch each time the viewed event is sent from updateBillDetails.
     */
    public static MxUpiAnimationViewed mxEventAttribute ;

    public View viewDotHorizontal, viewPrescriptionSeparator,viewCancelOrderSeparator;
    /**
     * Defaults to "A" but is overwritten from SharedPrefManager in onCreateView. "A" hides the
     * processing-fee row, "E" and "F" show taxes and charges plus the tooltip, and any other value
     * shows the struck-through seller packaging charge.
     */
    public String processingFeeVariant = "A";

    public List<AddedPrescriptionDataModel> uploadedImagesList = new ArrayList<>();
    /**
     * Collects both original and substitute codes in updateMyMedicine; it is never cleared, so
     * repeated calls append the same codes again.
     */
    public ArrayList<String> medicineCodeList = new ArrayList<>();
    public AddedPrescriptionAdapter addedPrescriptionAdapter;

    /**
     * Starts from finalCalcAmt in onCreateView. updateBillDetails may recompute it for status 39
     * when finalCalcAmt is missing, and it decides whether the delivery row reads FREE.
     */
    public double deliveryCharge = 0;
    /**
     * Static and created only once, so suggestion results stay shared across instances and are
     * handed to both the medicine adapter and the modification log sheet.
     */
    public static List<SearchMedicineHintResultModel> searchMedicineHintResultModels;


    /**
     * Android recreates fragments through this no-argument constructor; on that path orderId keeps
     * whatever the static field last held.
     */
    public OrderDetailsFragment(){}

    /**
     * Only the order id is kept, in the static field; singleMedicine is not stored.
     */
    public OrderDetailsFragment(String orderID, boolean singleMedicine) {
        orderId = orderID;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OrderCancelledByUser. Otherwise attaching fails
            // with a new ClassCastException whose message joins the context's text and the
            // original message with no separator.
            orderCancelledByUser = (OrderCancelledByUser) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + e.getMessage());
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_layout_order_details, container, false);
        // Clears the static event lists, so names left by an earlier instance do not add to this
        // order's cancel event.
        medicineListForEvent.clear();
        medicineIdListForEvent.clear();
        // The variant has to be read before the tooltip visibility below and before
        // updateBillDetails, because both branch on it.
        processingFeeVariant = SharedPrefManager.getInstance().getProcessingFeeVariant();
        clPrescription = view.findViewById(R.id.clPrescription);
        clBillDescription = view.findViewById(R.id.clBillDescription);
        rvPrescription = view.findViewById(R.id.rvPrescription);
        viewPrescriptionSeparator = view.findViewById(R.id.viewPrescriptionSeparator);
        tvAddressType = view.findViewById(R.id.tvAddressType);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvPaymentModeType = view.findViewById(R.id.tvPaymentModeType);
        tvCancelOrder = view.findViewById(R.id.tvCancelOrder);
        tvBillSummaryPostProcessing = view.findViewById(R.id.tvBillSummaryPostProcessing);
        tvEstimatedTotalLabel = view.findViewById(R.id.tvEstimatedTotalLabel);
        tvTotalAmount = view.findViewById(R.id.tvTotalAmount);
        tvTotalAmountLabel = view.findViewById(R.id.tvTotalAmountLabel);
        tvCouponName = view.findViewById(R.id.tvCouponName);
        tvMrp = view.findViewById(R.id.tvMrp);
        tvDiscountLabel = view.findViewById(R.id.tvDiscountLabel);
        tvDiscount = view.findViewById(R.id.tvDiscount);
        tvCoupon = view.findViewById(R.id.tvCoupon);
        tvSellerPackagingChargesLabel = view.findViewById(R.id.tvSellerPackagingChargesLabel);
        tvSellingPackagingCharge = view.findViewById(R.id.tvSellingPackagingCharge);
        ivProcessingFeeTooltip = view.findViewById(R.id.ivProcessingFeeTooltip);
        tvTmCashLabel = view.findViewById(R.id.tvTmCashLabel);
        tvTmCash = view.findViewById(R.id.tvTmCash);
        tvTmCreditLabel = view.findViewById(R.id.tvTmCreditLabel);
        tvTmCredit = view.findViewById(R.id.tvTmCredit);
        viewDotHorizontal = view.findViewById(R.id.viewDotHorizontal);
        tvCouponCodeDiscount = view.findViewById(R.id.tvCouponCodeDiscount);
        tvCouponCodeDiscountLabel = view.findViewById(R.id.tvCouponCodeDiscountLabel);
        tvEstimatedTotal = view.findViewById(R.id.tvEstimatedTotal);
        tvDeliveryCharge = view.findViewById(R.id.tvDeliveryCharge);
        tvTmCashbackLabel = view.findViewById(R.id.tvTmCashbackLabel);
        tvTmCashback = view.findViewById(R.id.tvTmCashback);
        clProcessingFeeLabel = view.findViewById(R.id.clProcessingFeeLabel);
        clDeliveryChargeLabel = view.findViewById(R.id.clDeliveryChargeLabel);


        // Constants.getComponent must return the DaggerTrueMedsComponent, since the cast fails for
        // any other component type.
        ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).ordersApi();
        module = new RetrofitModule();
        // Kept across instances: it is created only when no earlier instance has made it.
        if (searchMedicineHintResultModels == null) {
            searchMedicineHintResultModels = new ArrayList<>();
        }
        httpModule = new OkHttpClientModule();
        OkHttpClient okHttpClient = httpModule.getOkHttpClientWithAuth(getContext());
        okHttpClient.newBuilder().addInterceptor(new ChuckerInterceptor(getContext()));
        module.retrofit(okHttpClient, GsonConverterFactory.create(new Gson()));
        // Assigned here so that closeOrderStatusActivity can later send the customer-category
        // call.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).dashboardApi();


        // US symbols fix the decimal separator to a dot whatever the device locale, and "#0.00"
        // always prints two decimals and at least one integer digit, for example 0.5 becomes
        // "0.50" and 1234.567 becomes "1234.57".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        numberFormat = new DecimalFormat("#0.00", symbols);
        clCashback = view.findViewById(R.id.clCashback);
        AppCompatTextView tvSavedDiscount = view.findViewById(R.id.tvSavedDiscount);
        tvCashbackMessage = view.findViewById(R.id.tvCashbackMessage);
        clModificationLog = view.findViewById(R.id.clModificationLog);
        AppCompatTextView tvModificationLog = view.findViewById(R.id.tvModificationLog);
        clModificationLog.setOnClickListener(this::onModificationLogClick);
        // Tooltip and event logging share one try block. A failure while placing the tooltip
        // therefore also skips the taxesandcharges_infoiconclicked event, and nothing is reported.
        ivProcessingFeeTooltip.setOnClickListener(view1 -> {
            try {
                int[] location = new int[2];
                ivProcessingFeeTooltip.getLocationOnScreen(location);
                int heightLocation = location[1];
                int height = CommonFunc.dpToPixel(getContext(), 64);
                // Places the tooltip above the icon: if the icon's top is at y=900 and
                // CommonFunc.dpToPixel returns 128 for 64, the tooltip is drawn at y=772.
                int finalHeightLocation = heightLocation - height;
                ProcessingFeeTooltipWindow processingFeeTooltipWindow = new ProcessingFeeTooltipWindow(getActivity(), processingFeeVariant, OrderStatusActivity.processingFee);
                if (!processingFeeTooltipWindow.isTooltipShown()) {
                    processingFeeTooltipWindow.showToolTip(ivProcessingFeeTooltip, finalHeightLocation);
                }
                // Only the mobile number and user id are filled in the base event data;
                // processingfee and page_name are then appended as extra pairs.
                List<KeyValuePair> keyValuePairList = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
                KeyValuePair processingFee = new KeyValuePair("processingfee", SharedPrefManager.getInstance().getProcessingFeeVariant());
                keyValuePairList.add(processingFee);
                KeyValuePair pageName = new KeyValuePair("page_name", "order status");
                keyValuePairList.add(pageName);
                EventManager.getInstance().logEvents(getContext(),"taxesandcharges_infoiconclicked",keyValuePairList);
            } catch (Exception e) {

            }
        });

        tvOrderedItem = view.findViewById(R.id.tvOrderedItem);
        ivOrderItemCart = view.findViewById(R.id.ivOrderItemCart);
        rvMedicineList = view.findViewById(R.id.rvMedicineList);
        btnViewMore = view.findViewById(R.id.btnViewMore);
        clCancelOrder = view.findViewById(R.id.clCancelOrder);
        viewCancelOrderSeparator = view.findViewById(R.id.viewCancelOrderSeparator);
        tvCancelOrder.setOnClickListener(this::onCancelOrderClick);
        // The icon shows only for variants "E" and "F", in any letter case, which are the same
        // variants that updateBillDetails labels as taxes and charges.
        if (processingFeeVariant.equalsIgnoreCase("E") || processingFeeVariant.equalsIgnoreCase("F")) {
            ivProcessingFeeTooltip.setVisibility(View.VISIBLE);
        } else {
            ivProcessingFeeTooltip.setVisibility(View.GONE);
        }

        try {
            uploadedImagesList = new ArrayList<>();
            // Everything below depends on this static response. When it is null the inflated view
            // is returned with its layout defaults and no bill is computed.
            JSONObject jsonObject = OrderStatusActivity.getOrderDetailsResponse;
            if (jsonObject != null) {
                Gson gson = new Gson();
                orderDetailsMain = gson.fromJson(String.valueOf(jsonObject), OrderDetailsMain.class);
                AddressDetails addressDetails = orderDetailsMain.getAddressDetails();
                tvAddressType.setText(addressDetails.addressType);
                // The status id must be read before updateMyMedicine and updateBillDetails run,
                // because both branch on it.
                statusId = orderDetailsMain.getOrderStatus().getSerialId();
                // Ids 1, 2, 3, 4, 39, 49, 81 and 57 show the estimated-payable label; every other
                // id shows total payable. This set includes 57, which the pricing checks in
                // updateMyMedicine and getMedicineList do not.
                if (statusId == 1 || statusId == 2 || statusId == 3 || statusId == 4 || statusId == 39 || statusId == 49 || statusId == 81 ||
                        statusId == 57) {
                    tvEstimatedTotalLabel.setText(getString(R.string.estimated_payable));
                } else {
                    tvEstimatedTotalLabel.setText(getString(R.string.total_payable));
                }
                // Cancel is shown by default and hidden only for ids 59, 60 and 66. Its separator
                // is hidden with it but is not shown again here.
                clCancelOrder.setVisibility(View.VISIBLE);
                if (statusId == 59 || statusId == 60 || statusId == 66) {
                    clCancelOrder.setVisibility(View.GONE);
                    viewCancelOrderSeparator.setVisibility(View.GONE);
                }

                String addressLine1 = addressDetails.addressline1;
                // Empty address lines and landmark are skipped. The four optional parts must be
                // non-null, because equals is called on them. replaceAll collapses a double comma
                // produced when a part already ends in one: "12 Park St," followed by ", Block B"
                // gives "12 Park St, Block B".
                tvAddress.setText((addressLine1 + (addressDetails.addressline2.equals("") ? "" :
                        ", " + addressDetails.addressline2) + (addressDetails.addressline3.equals("") ? "" :
                        ", " + addressDetails.addressline3) + (addressDetails.landmark.equals("") ? "" :
                        ", " + addressDetails.landmark) + ", " + addressDetails.cityName + " (" + addressDetails.pincode + ")")
                        .replaceAll(",,", ","));
                String paymentModeValue = orderDetailsMain.getPaymentMode().getValue();
                // "COD" in any case is shown as upper-case COD; every other mode goes through
                // CommonFunc.toTitleCase.
                tvPaymentModeType.setText(paymentModeValue.equalsIgnoreCase("COD") ? "COD" :
                        CommonFunc.toTitleCase(paymentModeValue));

                // Loaded before updateMyMedicine runs, so updateBillDetails starts with the
                // server's delivery charge.
                if (orderDetailsMain.getFinalCalcAmt() != null) {
                    deliveryCharge = orderDetailsMain.getFinalCalcAmt().getDeliveryCharge();
                }
                // If the key is absent, neither updateMyMedicine nor updateBillDetails runs, and
                // the bill views keep their layout values.
                if (jsonObject.has("productSubsMappingList")) {
                    productSubsMappingList = orderDetailsMain.getProductSubsMappingList();

                    if (productSubsMappingList.size() > 0) {
                        ivOrderItemCart.setVisibility(View.VISIBLE);
                        tvOrderedItem.setVisibility(View.VISIBLE);
                        rvMedicineList.setVisibility(View.VISIBLE);
                        updateMyMedicine();
                    } else {
                        ivOrderItemCart.setVisibility(View.GONE);
                        tvOrderedItem.setVisibility(View.GONE);
                        rvMedicineList.setVisibility(View.GONE);
                        // Zero totals still run updateBillDetails, so the server amounts from
                        // finalCalcAmt are shown even when there are no items.
                        updateBillDetails(0, 0);
                    }
                }
                try {
                    if (jsonObject.has("ImageMasterDto")) {

                        // Each entry needs both imageId and imagePath. An entry missing either is
                        // skipped on its own, and the others are still added. The URL is the
                        // bucket base URL followed by imagePath.
                        JSONArray imageMasterDtoArray = jsonObject.getJSONArray("ImageMasterDto");
                        if (imageMasterDtoArray.length() > 0) {
                            for (int i = 0; i < imageMasterDtoArray.length(); i++) {
                                JSONObject imageMasterDto = imageMasterDtoArray.getJSONObject(i);
                                try {
                                    String imageId = imageMasterDto.getString("imageId");
                                    String imageUrl = Constants.getBucketBaseUrl() + imageMasterDto.getString("imagePath");
                                    AddedPrescriptionDataModel addedPrescriptionDataModel = new AddedPrescriptionDataModel(imageId, imageUrl);
                                    uploadedImagesList.add(addedPrescriptionDataModel);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                }catch (Exception e){

                }

                // Visibility follows OrderStatusActivity.isOrderModification; the click handler
                // still requires orderModificationResponse to be non-null.
                if (OrderStatusActivity.isOrderModification) {
                    clModificationLog.setVisibility(View.VISIBLE);
                } else {
                    clModificationLog.setVisibility(View.GONE);
                }

                // Runs after the image loop so that the list it checks is complete.
                setPrescriptionData();

            }
        } catch (Exception e) {
           // Any exception here silently stops the remaining steps. Views filled so far keep their
           // values and the view is still returned.
           e.getMessage();
        }

        return view;
    }

    /**
     * Appends one name and code per row without clearing first. Callers clear the lists, as
     * addProductDetailList does, or duplicates build up.
     */
    public void getMedicineList() {
        if (productDetailPojoArrayList != null) {
            for (int i = 0; i < productDetailPojoArrayList.size(); i++) {
                // For ids 1, 2, 3, 4, 39, 49 and 81 the entry follows the customer's choice. For
                // any other id the substitute is always used. Example: a row with cxAcceptedSubs
                // false adds its original name under id 2 but its substitute name under id 60.
                if (statusId == 1 || statusId == 2 || statusId == 3 || statusId == 4 || statusId == 39 || statusId == 49 || statusId == 81) {
                    if (productDetailPojoArrayList.get(i).getCxAcceptedSubs()) {
                        medicineListForEvent.add(productDetailPojoArrayList.get(i).getSubsMedName());
                        medicineIdListForEvent.add(productDetailPojoArrayList.get(i).getSubsProductCd());
                    } else {
                        medicineListForEvent.add(productDetailPojoArrayList.get(i).getOrgMedName());
                        medicineIdListForEvent.add(productDetailPojoArrayList.get(i).getOrgProductCd());
                    }
                } else {
                    medicineListForEvent.add(productDetailPojoArrayList.get(i).getSubsMedName());
                    medicineIdListForEvent.add(productDetailPojoArrayList.get(i).getSubsProductCd());
                }

            }
        }
    }

    /**
     * Passed by method reference as the dialog's button action in onCancelOrderClick; it does
     * nothing and returns null.
     */
    public static Void returnNull() throws Exception {
        return null;
    }

    public void onModificationLogClick(View view) {
        // Does nothing until orderModificationResponse is set. The sheet cannot be dismissed by
        // tapping outside, and the view event is logged only when the sheet opens.
        if (orderModificationResponse != null) {
            ModificationLogBottomSheet modificationLogBottomSheet = ModificationLogBottomSheet.newInstance();
            modificationLogBottomSheet.setParameters(getContext(), modificationRvItems, orderId, searchMedicineHintResultModels);
            modificationLogBottomSheet.setCancelable(false);
            modificationLogBottomSheet.show(getChildFragmentManager(), "modificationLogBottomSheet");
            EventManager.getInstance().logEvents(getContext(),"Orderstatus_viewmodification",
                    EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"",SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
        }
    }

    public void onCancelOrderClick(View view) {
        // The connectivity check uses the Facebook SDK's application context. When offline the
        // else branch only shows the internet alert, and no event is logged.
        if (CommonFunc.hasInternet(FacebookSdk.getApplicationContext())) {
            //mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - showCancelOrderLastClick < 1000) {
                return;
            }
            // elapsedRealtime is monotonic, so changes to the wall clock cannot defeat the guard.
            // Example: a click at 5000 ms is accepted, one at 5600 ms is ignored, and one at 6100
            // ms is accepted again.
            showCancelOrderLastClick = SystemClock.elapsedRealtime();
            // Only an exact "A" opens the bottom sheet. A null or any other value, including a
            // lower-case "a", opens CancelOrderActivity.
            if (SharedPrefManager.getInstance().getCancellationFlowVariant() != null && SharedPrefManager.getInstance().getCancellationFlowVariant().equals("A")) {
                CancelOrderBottomSheet bottomSheet = new CancelOrderBottomSheet();
                bottomSheet.setData(orderId, statusId, ordersApi, orderCancelledByUser, OrderStatusActivity.getOrderDetailsResponse,OrderStatusActivity.selectedPatientsDetail);
                bottomSheet.setCancelable(false);
                bottomSheet.show(getChildFragmentManager(), "orderCancellationBottomsheetNew");
            } else {
                // The saving amount is passed already formatted as text, using
                // CommonFunc.getNumberFormat().
                Intent cancelOrderIntent = new Intent(requireContext(), CancelOrderActivity.class);
                cancelOrderIntent.putExtra("orderId", orderId);
                cancelOrderIntent.putExtra("statusId", statusId);
                cancelOrderIntent.putExtra("savingAmount", CommonFunc.getNumberFormat().format(OrderStatusFragment.savingAmount));
                requireContext().startActivity(cancelOrderIntent);
            }
            Gson gson = new Gson();
            // This Gson parse sits outside the try that follows, and it is skipped when the cached
            // response is null, leaving the restriction null.
            PaymentTypeRestriction paymentTypeRestriction = OrderStatusActivity.getOrderDetailsResponse == null ? null
                    : gson.fromJson(OrderStatusActivity.getOrderDetailsResponse.toString(), OrderDetail.class).getPaymentTypeRestriction() ;
            try {
                JSONObject responseJsonObject = OrderStatusActivity.getOrderDetailsResponse;
                if (responseJsonObject != null) {
                    String patientGender = "" + OrderStatusActivity.patientGender;
                    String patientType = "" + OrderStatusActivity.patientType;
                    String loyaltyRedeemStatus = "";
                    String paymentType = "" + tvPaymentModeType.getText();
                    // This local orderId shadows the static field and is read from the JSON as a
                    // long.
                    long orderId = responseJsonObject.getInt("orderId");
                    // org.json's NULL equals null, so the check gives 0 both when orgSubsId is
                    // absent and when it is JSON null.
                    int subsId = responseJsonObject.has("orgSubsId") && !responseJsonObject.get("orgSubsId").equals(null)
                            ? responseJsonObject.getInt("orgSubsId") : 0;
                    // Counts only entries that carry both imageId and imagePath, the same ones
                    // onCreateView turned into prescription rows.
                    int prescriptionCount = 0;
                    if (responseJsonObject.has("ImageMasterDto")) {
                        JSONArray imageMasterDtoArray = responseJsonObject.getJSONArray("ImageMasterDto");
                        if (imageMasterDtoArray.length() > 0) {
                            for (int i = 0; i < imageMasterDtoArray.length(); i++) {
                                JSONObject imageMasterDto = imageMasterDtoArray.getJSONObject(i);

                                try {
                                    String prescriptionId = imageMasterDto.getString("imageId");
                                    String prescriptionUrl = Constants.getBucketBaseUrl() + imageMasterDto.getString("imagePath");
                                    prescriptionCount++;
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                    // getInt truncates, so a deliveryCharge of 40.5 is reported as 40. orderValue
                    // and discount are read first, so if either is missing the JSONException
                    // leaves this at 0.
                    int deliveryCharge = 0;
                    if (responseJsonObject.has("finalCalcAmt")) {
                        try {
                            JSONObject finalCalcAmtObj = responseJsonObject.getJSONObject("finalCalcAmt");

                            finalCalcAmtObj.getDouble("orderValue");
                            finalCalcAmtObj.getDouble("discount");
                            deliveryCharge = finalCalcAmtObj.getInt("deliveryCharge");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // The day difference comes from Constants.getDeliveryDateDaysDifference;
                    // without deliveryDate it stays 0.
                    int deliveryDays = 0;
                    if (responseJsonObject.has("deliveryDate")) {
                        String deliveryDate = responseJsonObject.getString("deliveryDate");
                        deliveryDays = Constants.getDeliveryDateDaysDifference(deliveryDate);
                    }

                    int patientAge = 0;
                    String deliveryAddressType = "";
                    int deliveryAddressPincode = 0;
                    String deliveryAddressCityName = "";
                    String deliveryAddressStateName = "";

                    // pincode, cityName, stateName and addressType must all be present. A missing
                    // one throws into the outer catch, and the cancel event is not sent.
                    if (responseJsonObject.has("AddressDetails")) {
                        JSONObject addressDetailsObj = responseJsonObject.getJSONObject("AddressDetails");

                        deliveryAddressPincode = addressDetailsObj.getInt("pincode");
                        deliveryAddressCityName = addressDetailsObj.getString("cityName");
                        deliveryAddressStateName = addressDetailsObj.getString("stateName");
                        deliveryAddressType = addressDetailsObj.getString("addressType");
                    }

                    String orderStatus = "";
                    if (responseJsonObject.has("orderStatus")) {
                        // The serialId is turned into a string, parsed back to an int, and then
                        // replaced by the name from Constants.getStatusNameFromId.
                        orderStatus = responseJsonObject.getJSONObject("orderStatus").getInt("serialId") + "";
                        orderStatus = Constants.getStatusNameFromId(Integer.parseInt(orderStatus));


                    }

                    int medicineCount = 0;

                    boolean medReOrder = false;
                    boolean orgRxRequired = false;
                    String[] medCodeList = {};

                    // orgRxRequired and medReOrder become true if any item has them true, and each
                    // key stops being read once it is true. Every other item read must carry these
                    // booleans and orgAvailable, or the event is dropped.
                    if (responseJsonObject.has("productSubsMappingList")) {
                        JSONArray productSubsMappingList = responseJsonObject.getJSONArray("productSubsMappingList");
                        if (productSubsMappingList.length() > 0) {
                            medCodeList = new String[productSubsMappingList.length()];
                            medicineCount = productSubsMappingList.length();
                            for (int i = 0; i < productSubsMappingList.length(); i++) {
                                medCodeList[i] = productSubsMappingList.getJSONObject(i).get("orgProductCd") + "";
                                if (!orgRxRequired) {
                                    orgRxRequired = productSubsMappingList.getJSONObject(i).getBoolean("orgRxRequired");
                                }
                                if (!medReOrder) {
                                    medReOrder = productSubsMappingList.getJSONObject(i).getBoolean("medReOrder");
                                }
                                productSubsMappingList.getJSONObject(i).getBoolean("orgAvailable");

                            }
                        }
                    }

                    // promoAvailed is true only when Promocode is present and non-empty.
                    boolean promoAvailed = false;
                    if (responseJsonObject.has("Promocode")) {
                        String couponName = responseJsonObject.getString("Promocode");
                        if (couponName != null && couponName.length() > 0) {
                            promoAvailed = true;
                        }
                    }


                    // Values that are zero or negative are sent as 0.0. Each amount passes through
                    // CommonFunc.getNumberFormat() and back through parseDouble, which rounds it
                    // to that format's decimals, so the format's output must be something
                    // parseDouble can read.
                    double processingFee = 0.0;
                    if (OrderStatusActivity.processingFee > 0) {
                        processingFee = OrderStatusActivity.processingFee;
                    }
                    double couponDiscount = 0.0;
                    if (OrderStatusActivity.couponDiscountAmount > 0) {
                        couponDiscount = (Double.parseDouble(CommonFunc.getNumberFormat()
                                .format(OrderStatusActivity.couponDiscountAmount)));
                    }

                    double yourDiscount = 0.0;
                    if (mxTotalDiscount > 0) {
                        yourDiscount = Double.parseDouble(CommonFunc.getNumberFormat()
                                .format(mxTotalDiscount));
                    }

                    double estimatedTotal = 0.0;
                    if (mxTotalMrp > 0) {
                        estimatedTotal = Double.parseDouble(CommonFunc.getNumberFormat().format(mxTotalMrp));
                    }
                    double tmCredit = 0.0;
                    if (OrderStatusActivity.tmCredit > 0) {
                        tmCredit = OrderStatusActivity.tmCredit;
                    }
                    double tmCash = 0.0;
                    if (OrderStatusActivity.tmCash > 0) {
                        tmCash = OrderStatusActivity.tmCash;
                    }
                    double mxPayableAmount = 0.0;
                    if (OrderDetailsFragment.mxPayableAmount > 0) {
                        mxPayableAmount = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount));
                    }
                    double savingAmount = 0.0;
                    if (OrderStatusFragment.savingAmount > 0) {
                        savingAmount = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusFragment.savingAmount));
                    }
                    // The value "OTHER" is sent as "someone_else", and any other non-empty type is
                    // sent unchanged.
                    String mxPatientType;
                    if (!OrderStatusActivity.patientType.equals("")) {
                        mxPatientType = OrderStatusActivity.patientType.equals("OTHER") ? "someone_else" : OrderStatusActivity.patientType;
                    } else {
                        mxPatientType = patientType;
                    }
                    // The age must be numeric text. Anything else throws NumberFormatException
                    // into the outer catch and the event is not sent.
                    int mxPatientAge = 0 ;
                    if (OrderStatusActivity.patientAge != null && !OrderStatusActivity.patientAge.isEmpty()){
                        patientAge = Integer.parseInt(OrderStatusActivity.patientAge);
                    }
                    if (OrderStatusActivity.patientAge != null && !OrderStatusActivity.patientAge.isEmpty()){
                        mxPatientAge = Integer.parseInt(OrderStatusActivity.patientAge);
                    }
                    // The event uses the static mx totals and event lists from the last
                    // updateBillDetails and addProductDetailList calls, so they describe the bill
                    // as last shown.
                    AppController.getInstance().getMixPanelEvent().sendCancelOrderEventToMixpanel(medicineIdListForEvent, medicineListForEvent, estimatedTotal, subsId,
                            orderId, medicineCount, mxPatientAge, deliveryDays,
                            deliveryAddressPincode, medReOrder, orgRxRequired, promoAvailed,
                            deliveryCharge, patientGender, deliveryAddressType, mxPatientType,
                            deliveryAddressCityName, deliveryAddressStateName, orderStatus, paymentType,
                            prescriptionCount, yourDiscount, processingFee, couponDiscount, tmCredit,
                            tmCash, mxPayableAmount, loyaltyRedeemStatus, savingAmount, "", "","",paymentTypeRestriction);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logged after the cancel screen opens, even if building the Mixpanel event failed
            // above.
            EventManager.getInstance().logEvents(getContext(),"Orderstatus_cancelorder",
                    EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"",SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
        } else {
            // returnNull is the button action, so tapping OK only closes the alert.
            Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, OrderDetailsFragment::returnNull);
        }

    }

    /**
     * Merges the incoming row into any existing row with the same original and substitute codes,
     * keeping a list of price groups per side. If no enabled match exists, the row is appended
     * with one price entry per side. A disabled incoming row never merges, so it always becomes
     * its own row. Exceptions are swallowed.
     */
    public final void addProductDetailList(ProductidetailPojo productidetailPojo) {
        try {
            boolean isExist = false;

            for (ProductidetailPojo productDetailPojo : productDetailPojoArrayList) {

                // The loop does not stop at the first match, so every existing row with this code
                // pair receives the incoming prices.
                if (productidetailPojo.getOrgProductCd().equals(productDetailPojo.getOrgProductCd())
                        && productidetailPojo.getSubsProductCd().equals(productDetailPojo.getSubsProductCd())) {
                    if (!productidetailPojo.isDisabled()) {
                        boolean isSubsExist = false, isOrgExist = false;
                        isExist = true;
                        //To Keep A Subs Price of specific product
                        for (PriceInfo priceInfo : productDetailPojo.getSubsPriceList()) {
                            // Prices merge only when both per-unit MRP and per-unit selling price
                            // are exactly equal. Example: an existing entry with MRP 100, selling
                            // 80, quantity 2 and an incoming MRP 150, selling 120, quantity 3 are
                            // both 50 and 40 per unit, so the entry becomes MRP 250, selling 200,
                            // quantity 5. An incoming selling price of 135 would start a new
                            // entry.
                            if ((productidetailPojo.getSubsMrp() / productidetailPojo.getSubsQuantity()) == (priceInfo.getMrp() / priceInfo.getQuantity()) && (productidetailPojo.getSubsSellingPrice() / productidetailPojo.getSubsQuantity() == (priceInfo.getSellingPrice() / priceInfo.getQuantity()))) {
                                isSubsExist = true;
                                priceInfo.setQuantity(priceInfo.getQuantity() + productidetailPojo.getSubsQuantity());
                                priceInfo.setMrp(priceInfo.getMrp() + productidetailPojo.getSubsMrp());
                                priceInfo.setSellingPrice(priceInfo.getSellingPrice() + productidetailPojo.getSubsSellingPrice());
                                break;
                            }
                        }
                        if (!isSubsExist) {
                            PriceInfo priceInfo = new PriceInfo();
                            priceInfo.setMrp(productidetailPojo.getSubsMrp());
                            priceInfo.setSellingPrice(productidetailPojo.getSubsSellingPrice());
                            priceInfo.setQuantity(productidetailPojo.getSubsQuantity());
                            // Discount percentage is (MRP - selling) * 100 / MRP, so MRP 200 and
                            // selling 150 give 25. Here it is stored as computed, while the
                            // new-row path below rounds it.
                            priceInfo.setDiscountPercentage((productidetailPojo.getSubsMrp() - productidetailPojo.getSubsSellingPrice()) * 100 / productidetailPojo.getSubsMrp());
                            productDetailPojo.getSubsPriceList().add(priceInfo);
                        }

                        // To keep an org Price of specific product
                        for (PriceInfo priceInfo : productDetailPojo.getOrgPriceList()) {
                            // The original side matches on the discounted price, not on a separate
                            // selling field, and it uses the same exact per-unit test as the
                            // substitute side.
                            if ((productidetailPojo.getOrgMrp() / productidetailPojo.getOrgQuantity()) == (priceInfo.getMrp() / priceInfo.getQuantity()) && (productidetailPojo.getDiscountprice() / productidetailPojo.getOrgQuantity()) == (priceInfo.getSellingPrice() / priceInfo.getQuantity())) {

                                isOrgExist = true;
                                priceInfo.setQuantity(priceInfo.getQuantity() + productidetailPojo.getOrgQuantity());
                                priceInfo.setMrp(priceInfo.getMrp() + productidetailPojo.getOrgMrp());
                                priceInfo.setSellingPrice(priceInfo.getSellingPrice() + productidetailPojo.getDiscountprice());
                                break;
                            }
                        }
                        if (!isOrgExist) {
                            PriceInfo priceInfo = new PriceInfo();
                            priceInfo.setMrp(productidetailPojo.getOrgMrp());
                            priceInfo.setSellingPrice(productidetailPojo.getDiscountprice());
                            priceInfo.setQuantity(productidetailPojo.getOrgQuantity());
                            priceInfo.setDiscountPercentage(productidetailPojo.getOrgDiscount());
                            productDetailPojo.getOrgPriceList().add(priceInfo);
                        }
                    }
                }
            }
            // A new row starts with exactly one price entry on each side. The substitute entry is
            // built inside its own try, so a failure there still appends whatever fields were set.
            if (!isExist) {
                PriceInfo subsPriceInfo = new PriceInfo();
                try {
                    subsPriceInfo.setMrp(productidetailPojo.getSubsMrp());
                    subsPriceInfo.setSellingPrice(productidetailPojo.getSubsSellingPrice());
                    subsPriceInfo.setQuantity(productidetailPojo.getSubsQuantity());
                    // Rounded through CommonFunc.getNumberFormat() and parsed back. MRP 300 and
                    // selling 250 give 16.666…, which is stored at that format's precision.
                    double discountPercentage = (productidetailPojo.getSubsMrp() - productidetailPojo.getSubsSellingPrice()) * 100 / productidetailPojo.getSubsMrp();
                    subsPriceInfo.setDiscountPercentage(Double.parseDouble(CommonFunc.getNumberFormat().format(discountPercentage)));
                } catch (Exception e) {

                }

                ArrayList<PriceInfo> subsList = new ArrayList<>();
                subsList.add(subsPriceInfo);
                productidetailPojo.setSubsPriceList(subsList);


                PriceInfo orgPriceInfo = new PriceInfo();
                orgPriceInfo.setMrp(productidetailPojo.getOrgMrp());
                orgPriceInfo.setSellingPrice(productidetailPojo.getDiscountprice());
                orgPriceInfo.setQuantity(productidetailPojo.getOrgQuantity());
                double discountPercentage = productidetailPojo.getOrgDiscount();
                orgPriceInfo.setDiscountPercentage(Double.parseDouble(CommonFunc.getNumberFormat().format(discountPercentage)));
                ArrayList<PriceInfo> orgList = new ArrayList<>();
                orgList.add(orgPriceInfo);
                productidetailPojo.setOrgPriceList(orgList);
                productDetailPojoArrayList.add(productidetailPojo);
            }

            // The event lists are rebuilt from the whole row list after every call, so they always
            // mirror the current rows in order.
            medicineListForEvent.clear();
            medicineIdListForEvent.clear();
            getMedicineList();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * With isLimitedItem true only the first three rows are bound, while the adapter is still told
     * the full row count. With false all rows are bound, and for more than three the list is
     * measured and grown with CommonFunc.expand.
     */
    public final void setMedicineAdapter(boolean isLimitedItem) {
        int height = 0;
        if (isLimitedItem) {
            // subList(0, 3) needs at least three rows; updateMyMedicine passes true only when
            // there are more than three. The sublist is a view of productDetailPojoArrayList, not
            // a copy.
            List<ProductidetailPojo> largeNumberList = productDetailPojoArrayList.subList(0, 3);
            rvMedicineList.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rvMedicineList.setHasFixedSize(false);
            medicineListAdapter = new OrderStatusMedicineAdapter(getActivity(), largeNumberList, searchMedicineHintResultModels,statusId, OrderDetailsFragment.this,productDetailPojoArrayList.size());
            rvMedicineList.setAdapter(medicineListAdapter);
        } else {

            rvMedicineList.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            rvMedicineList.setHasFixedSize(false);
            medicineListAdapter = new OrderStatusMedicineAdapter(getActivity(), productDetailPojoArrayList, searchMedicineHintResultModels,statusId, OrderDetailsFragment.this,productDetailPojoArrayList.size());
            rvMedicineList.setAdapter(medicineListAdapter);

            if (rvMedicineList.getAdapter().getItemCount() > 3) {
                // Measuring with the parent's exact width and an unspecified height yields the
                // height of every row. For example, six rows give the full six-row height that the
                // layout params then receive.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(
                        ((View) rvMedicineList.getParent()).getWidth(),
                        View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                rvMedicineList.measure(widthSpec, heightSpec);


                height = rvMedicineList.getMeasuredHeight();
            }
            rvMedicineList.getAdapter().notifyDataSetChanged();


            // height was measured only when the adapter held more than three items, which matches
            // this condition, so a height of 0 is never applied. expand is given the number of
            // rows beyond the first three.
            if (productDetailPojoArrayList.size() > 3) {

                ViewGroup.LayoutParams layoutParams = rvMedicineList.getLayoutParams();
                layoutParams.height = height;
                rvMedicineList.setLayoutParams(layoutParams);
               CommonFunc.expand(rvMedicineList, productDetailPojoArrayList.size() - 3, height);
            }


        }
    }

    /**
     * With images, a horizontal list is bound to an adapter that calls back into this fragment.
     * Without images, the whole section and its separator are hidden.
     */
    public final void setPrescriptionData() {
        if (uploadedImagesList.size() > 0) {
            clPrescription.setVisibility(View.VISIBLE);

            viewPrescriptionSeparator.setVisibility(View.VISIBLE);
            rvPrescription.setHasFixedSize(true);
            rvPrescription.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            LayoutInflater inflater = LayoutInflater.from(getContext());
            addedPrescriptionAdapter = new AddedPrescriptionAdapter(inflater, uploadedImagesList, OrderDetailsFragment.this, false);
            rvPrescription.setAdapter(addedPrescriptionAdapter);

        } else {
            clPrescription.setVisibility(View.GONE);
            viewPrescriptionSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteImage(String imageId) {

    }

    @Override
    public void showClickedImageWithPosition(String imageUrl, int position) {
        // Copies each image into a new model, so the sheet gets its own list and not
        // uploadedImagesList itself.
        ArrayList<AddedPrescriptionDataModel> addedPrescriptionDataModelArrayList = new ArrayList<>(uploadedImagesList.size());
        for (AddedPrescriptionDataModel prescription : uploadedImagesList) {
            addedPrescriptionDataModelArrayList.add(new AddedPrescriptionDataModel(prescription.getImageId(), prescription.getImageUrl()));
        }
        if (addedPrescriptionDataModelArrayList.size() > 0) {
            PrescriptionUploadedBottomSheet prescriptionUploadedBottomSheet = PrescriptionUploadedBottomSheet.newInstance();
            // The sheet receives an index one less than the position passed in here.
            prescriptionUploadedBottomSheet.setParameters(getContext(), addedPrescriptionDataModelArrayList, imageUrl, position - 1);
            prescriptionUploadedBottomSheet.setCancelable(true);
            // This sheet uses the parent's fragment manager, unlike the other sheets here, which
            // use the child fragment manager.
            prescriptionUploadedBottomSheet.show(getParentFragmentManager(), "PrescriptionUploadedBottomSheet");
        }
    }

    /**
     * Timestamps for the 1000 ms double-tap guards in onCancelOrderClick and
     * showProductDetailsBottomSheet; each guard has its own timestamp.
     */
    public long showCancelOrderLastClick = 0;
    public long showPdBottomSheetLastClick = 0;

    /**
     * After 3000 ms on the main thread it leaves the order status screen by one of three routes
     * set by OrderStatusActivity statics. A null activity does nothing, and any exception is
     * swallowed. The customer-category request below is sent right away, not after the delay.
     */
    public static void closeOrderStatusActivity() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                if (OrderStatusActivity.orderStatusActivity != null) {
                    // backStackActivity must be non-null for the routes below; null throws into
                    // the silent catch. "MyOrders" opens the home page with CLEAR_TOP and finishes
                    // the task's activities. Otherwise isBackAllowed just finishes the screen, and
                    // the last route opens the home page without CLEAR_TOP.
                    if (OrderStatusActivity.backStackActivity.equals("MyOrders")) {
                        Intent intent = new Intent(OrderStatusActivity.orderStatusActivity, HomePageActivity.class);
                        intent.putExtra("isFromSummaryPage", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        OrderStatusActivity.orderStatusActivity.startActivity(intent);
                        OrderStatusActivity.orderStatusActivity.finishAffinity();
                    } else if (OrderStatusActivity.isBackAllowed) {
                        OrderStatusActivity.orderStatusActivity.finish();
                    } else {
                        Intent intent = new Intent(OrderStatusActivity.orderStatusActivity, HomePageActivity.class);
                        intent.putExtra("isFromSummaryPage", true);
                        OrderStatusActivity.orderStatusActivity.startActivity(intent);
                        OrderStatusActivity.orderStatusActivity.finishAffinity();
                    }
                }
            } catch (Exception e) {

            }
        }, 3000);
        try {
            // Sent only when the NFTC variant id is above 1 and both the FTC and traditional
            // variant ids are below 1. It relies on the static dashboardApi, so it needs a prior
            // onCreateView, otherwise it fails inside the silent catch.
            if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() > 1 &&
                    SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1 &&
                    SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 1) {
                String nftcDynamicDiscountVariant = SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant();

                String ftcDynamicDiscount_value = "FTC_DynamicDiscount";
                String versionName = "TM_ANDROID_V_6.7.1";

                Call<ResponseBody> call = dashboardApi.setCustomerCategory("application/json",
                        SharedPrefManager.getInstance().getLoggedInUserAccessToken(),
                        nftcDynamicDiscountVariant, ftcDynamicDiscount_value, versionName);
                // The request is enqueued without handling its result: neither callback does
                // anything.
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }


    /**
     * Computes the payable amount from the item totals and the OrderStatusActivity statics, stores
     * it in the mx statics and OrderStatusActivity.estimatedTotal, and sends the viewed events.
     * The visible amounts, however, come from finalCalcAmt in the cached order JSON.
     * orderDetailsMain and OrderStatusActivity.getOrderDetailsResponse must already be set.
     */
    @SuppressLint("SetTextI18n")
    public final void updateBillDetails(double totalMRP, double totalDiscount) {
        int deliveryChargeOnAmount = 0;
        // Without finalCalcAmt, only status 39 recomputes the charge, from the subscription or
        // regular thresholds in SharedPrefManager. Any other status keeps the earlier
        // deliveryCharge.
        if (orderDetailsMain.getFinalCalcAmt() != null) {
            deliveryCharge = orderDetailsMain.getFinalCalcAmt().getDeliveryCharge();
        } else if (statusId == 39) {
            int deliveryAmount = OrderStatusActivity.isSubAvailable ? SharedPrefManager.getInstance().getDeliveryOnAmountSubs() :
                    SharedPrefManager.getInstance().getDeliveryOnAmount();
            deliveryChargeOnAmount = deliveryAmount;
            deliveryCharge = OrderStatusActivity.isSubAvailable ? SharedPrefManager.getInstance().getDeliveryChargeSubs() :
                    SharedPrefManager.getInstance().getDeliveryCharge();
            // Delivery is free once the selling total reaches the threshold. With a threshold of
            // 500 and charge 40, MRP 600 less discount 150 gives 450 and costs 40, while a
            // discount of 50 gives 550 and is free.
            if (totalMRP - totalDiscount >= deliveryChargeOnAmount) {
                deliveryCharge = 0;
            }
        }
        // These rows are made visible here and then hidden again below when the fee variant or the
        // amounts call for it.
        tvDeliveryCharge.setVisibility(View.VISIBLE);



        clDeliveryChargeLabel.setVisibility(View.VISIBLE);
        clProcessingFeeLabel.setVisibility(View.VISIBLE);
        tvSellingPackagingCharge.setVisibility(View.VISIBLE);


        double totalSellingPrice = totalMRP - totalDiscount;
        // Example: MRP 600 and discount 100 give a selling total of 500. With coupon 50, tmCash
        // 20, tmCredit 10, fee 15 and delivery 40, the result is 500 - 50 - 20 - 10 + 15 + 40 =
        // 475.
        double estimatedTotal = totalSellingPrice - OrderStatusActivity.couponDiscountAmount - OrderStatusActivity.tmCash - OrderStatusActivity.tmCredit+ OrderStatusActivity.processingFee+deliveryCharge;
        // Leaves out tmCash and tmCredit but still adds deliveryCharge, so the example above gives
        // 505.
        double estimatedTotalWithoutDeliveryCharge = totalSellingPrice - OrderStatusActivity.couponDiscountAmount+ OrderStatusActivity.processingFee+deliveryCharge;
        double finalAmount = CommonFunc.parseDouble(estimatedTotal);

        // Stored before the clamp below, so mxPayableAmount and the payment-pending event can
        // carry a negative amount.
        mxTotalMrp = totalMRP ;
        mxTotalSellingPrice = totalSellingPrice ;
        mxTotalDeliveryCharge = deliveryCharge ;
        mxTotalPackagingCharge = OrderStatusActivity.processingFee ;
        mxTotalDiscount = totalDiscount ;
        mxPayableAmount = finalAmount ;
        try {
            // Sent on every call while the payment-pending flag is set, formatted with the
            // dot-decimal numberFormat.
            if (OrderStatusActivity.isPaymentPendingVisible){
                AppController.getInstance().getMixPanelEvent().sendPaymentPendingViewedToMixpanel("order_status",numberFormat.format(finalAmount),
                        OrderDetailsFragment.orderId);
            }
        }catch (Exception e){

        }


        // Only the later uses, OrderStatusActivity.estimatedTotal among them, see the amount
        // floored at 0.
        if (finalAmount < 0) {
            finalAmount = 0;
        }

        try {
            int estimatedTotalValue ;
            if (estimatedTotalWithoutDeliveryCharge < 0) {
                estimatedTotalValue = -1;
            } else if (estimatedTotalWithoutDeliveryCharge == 0) {
                estimatedTotalValue = 0;
            } else {
                estimatedTotalValue = 1;
            }
            // isPayVisible is true when tracking has no paymentTime or when paymentTime is the
            // text "null" or empty. It is copied to pay_cta_visible only when a tracking entry has
            // status 58 and currentOrderStatus is 60 or 66.
            if (OrderStatusActivity.getOrderStatusResponse.has("orderTracking")) {
                JSONObject jsonObjectOrderTracking = OrderStatusActivity.getOrderStatusResponse.getJSONObject("orderTracking");
                boolean isPayVisible = true ;
                if (jsonObjectOrderTracking.has("paymentTime")){
                    isPayVisible  = (jsonObjectOrderTracking.getString("paymentTime").equals("null")) || (jsonObjectOrderTracking.getString("paymentTime").equals("")) ;
                }
                if (jsonObjectOrderTracking.has("orderStatus")) {
                    JSONArray jsonArray = jsonObjectOrderTracking.getJSONArray("orderStatus");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObjectOrderStatus = jsonArray.getJSONObject(j);
                        // This local statusId shadows the field and refers only to the tracking
                        // entry.
                        int statusId = jsonObjectOrderStatus.getInt("statusId");
                        if (statusId == 58) {
                            if (OrderDetailsFragment.currentOrderStatus == 60 || OrderDetailsFragment.currentOrderStatus == 66) {
                                 pay_cta_visible = isPayVisible;
                            }
                        }
                    }
                }
            }
            // The viewed event and mxEventAttribute are produced only while OrderStatusActivity
            // reports position 0. Each amount is rounded through CommonFunc.getNumberFormat()
            // first.
            if (OrderStatusActivity.visibleFragmentPosition == 0) {
                AppController.getInstance().getMixPanelEvent().sendOrderStatusViewedEventToMixpanel(OrderStatusFragment.clicked_on_page,
                        OrderStatusFragment.pageSection, OrderDetailsFragment.orderId, OrderDetailsFragment.currentOrderStatus,
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalSellingPrice)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)),
                        OrderStatusActivity.couponCodeName == null ? "" : OrderStatusActivity.couponCodeName,
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)),
                        Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)),
                        Constants.getDeliveryDateRangeWithoutSpannable(OrderDetailsFragment.mxEdd),
                        OrderDetailsFragment.pay_cta_visible);
                OrderDetailsFragment.mxEventAttribute = new MxUpiAnimationViewed() ;
                OrderDetailsFragment.mxEventAttribute.setOrder_id(OrderDetailsFragment.orderId);
                OrderDetailsFragment.mxEventAttribute.setMrp_total_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp)));
                OrderDetailsFragment.mxEventAttribute.setDiscount_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount)));
                OrderDetailsFragment.mxEventAttribute.setPackaging_charge_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalPackagingCharge)));
                OrderDetailsFragment.mxEventAttribute.setDelivery_charge_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDeliveryCharge)));
                OrderDetailsFragment.mxEventAttribute.setCoupon_discount_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount)));
                OrderDetailsFragment.mxEventAttribute.setTm_credit_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCredit)));
                OrderDetailsFragment.mxEventAttribute.setTm_reward_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusActivity.tmCash)));
                OrderDetailsFragment.mxEventAttribute.setEstimated_payable_amount(Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount)));
                // getInt throws if orgSubsId is missing or JSON null. The catch then leaves
                // mxEventAttribute only partly filled, although the viewed event was already sent.
                OrderDetailsFragment.mxEventAttribute.setSubs_id(OrderStatusActivity.getOrderDetailsResponse.getInt("orgSubsId"));
                OrderDetailsFragment.mxEventAttribute.setCoupon_applied(!OrderStatusActivity.couponCodeName.equals(""));
                if (!OrderStatusActivity.couponCodeName.equals("")){
                    OrderDetailsFragment.mxEventAttribute.setApplied_coupon_name(OrderStatusActivity.couponCodeName);
                }
            }
        }catch (Exception e){}
        // Publishes the floored payable amount for other screens to read through
        // OrderStatusActivity.
        OrderStatusActivity.estimatedTotal = finalAmount;
        // Without finalCalcAmt in the cached response, none of the amount views below are filled.
        if (OrderStatusActivity.getOrderDetailsResponse.has("finalCalcAmt")) {
            try {
                JSONObject jsonObject = OrderStatusActivity.getOrderDetailsResponse.getJSONObject("finalCalcAmt");
                double couponDiscountPrice = jsonObject.getDouble("couponDiscountPrice");
                double discount = jsonObject.getDouble("discount");
                String couponCode = "";
                if (jsonObject.has("Promocode")) {
                    if (!jsonObject.isNull("Promocode"))
                        couponCode = jsonObject.getString("Promocode");
                }
                // The pre-rewards subtotal: subsMrp 600, discount 100, coupon 50, packaging 15 and
                // delivery 40 give 505. It is shown only when tmCash plus tmCredit is above 0.
                double newTotal = jsonObject.getDouble("subsMrp") - discount - couponDiscountPrice + jsonObject.getDouble("packagingCharge") + jsonObject.getDouble("deliveryCharge");

                tvMrp.setText(String.format("\u20B9%s", numberFormat.format(jsonObject.getDouble("subsMrp"))));
                // When CommonFunc.isDynamicFTCOrNFTCVariantB() is true and a coupon applies, the
                // coupon is folded into the discount row, so discount 100 and coupon 30 show
                // "-₹130.00".
                tvDiscount.setText(String.format("-\u20B9%s", numberFormat.format((CommonFunc.isDynamicFTCOrNFTCVariantB() && couponDiscountPrice > 0.00) ? discount + couponDiscountPrice : discount)));
                tvEstimatedTotal.setText(String.format("\u20B9%s", numberFormat.format(jsonObject.getDouble("finalAmount"))));
                tvTotalAmount.setText(String.format("\u20B9%s", numberFormat.format(newTotal)));

                // The discount row hides only when the shown value is exactly 0.0, using the same
                // folding rule as the text above.
                if ((CommonFunc.isDynamicFTCOrNFTCVariantB() && couponDiscountPrice > 0.00)? (discount + couponDiscountPrice) == 0.0:discount == 0.0) {
                    tvDiscountLabel.setVisibility(View.GONE);
                    tvDiscount.setVisibility(View.GONE);
                } else {
                    tvDiscountLabel.setVisibility(View.VISIBLE);
                    tvDiscount.setVisibility(View.VISIBLE);
                }
                // "A" hides the fee row. "E" and "F" show taxes and charges with packagingCharge.
                // Every other variant shows the seller packaging label with a struck-through
                // higher figure.
                if(processingFeeVariant.equalsIgnoreCase("A")){
                    clProcessingFeeLabel.setVisibility(View.GONE);
                    tvSellingPackagingCharge.setVisibility(View.GONE);

                } else {
                    clProcessingFeeLabel.setVisibility(View.VISIBLE);
                    tvSellingPackagingCharge.setVisibility(View.VISIBLE);
                    if(processingFeeVariant.equalsIgnoreCase("E") || processingFeeVariant.equalsIgnoreCase("F")){
                        tvSellerPackagingChargesLabel.setText(R.string.taxes_and_charges);
                        String packagingCharges = CommonFunc.getNumberFormat().format(jsonObject.getDouble("packagingCharge"));
                        tvSellingPackagingCharge.setText("\u20B9" + packagingCharges );
                    } else {
                        tvSellerPackagingChargesLabel.setText(R.string.seller_packaging_charge);
                        // "B" uses the fixed text "21.00", and other variants use three times
                        // packagingCharge. For packagingCharge 7 under variant "C" the text is "₹"
                        // plus 21 formatted by CommonFunc.getNumberFormat(), followed by " ₹7.0",
                        // since String.valueOf prints the plain double.
                        String packagingCharges = processingFeeVariant.equalsIgnoreCase("B") ? "21.00" : CommonFunc.getNumberFormat().format(jsonObject.getDouble("packagingCharge") * 3);
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append("\u20B9");
                        ssb.append(packagingCharges);
                        int mrpStrikeStartIdx = ssb.length();
                        String packagingChargesMrp = String.valueOf(jsonObject.getDouble("packagingCharge"));
                        ssb.append(" \u20B9").append(packagingChargesMrp);
                        // The strike runs from the start to the end of the first amount, so only
                        // the higher figure is struck and the real charge after it is not.
                        ssb.setSpan(new StrikethroughSpan(), 0, mrpStrikeStartIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvSellingPackagingCharge.setText(ssb);
                    }
                }

                // Both fonts are loaded from assets on every call, so the fragment must be
                // attached or getContext() is null and this block drops into its catch.
                Typeface robotolight=Typeface.createFromAsset(getContext().getAssets(),"inter_regular.ttf");
                Typeface roboto=Typeface.createFromAsset(getContext().getAssets(),"inter_bold.ttf");

                SpannableStringBuilder str = new SpannableStringBuilder();


                // With no product rows, the itemised bill is replaced by the post-processing
                // message.
                if (productDetailPojoArrayList.size() == 0){
                    clBillDescription.setVisibility(View.GONE);
                    tvBillSummaryPostProcessing.setVisibility(View.VISIBLE);
                } else {
                    clBillDescription.setVisibility(View.VISIBLE);
                    tvBillSummaryPostProcessing.setVisibility(View.GONE);
                }
                // A charge of exactly 0.0 shows "FREE" in bold with the bold font. Any other
                // charge shows the formatted amount in the regular font.
                if (deliveryCharge == 0.0) {
                    str = new SpannableStringBuilder();
                    str.append("FREE");
                    str.setSpan(new ForegroundColorSpan(Color.parseColor("#41A45C")), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new HomePageActivity.CustomTypefaceSpan("", roboto), 0, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvDeliveryCharge.setText(str);
                } else {
                    str = new SpannableStringBuilder();
                    str.append(String.format("\u20B9%s", numberFormat.format(deliveryCharge)));
                    str.setSpan(new ForegroundColorSpan(Color.parseColor("#8897A2")), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new StyleSpan(Typeface.NORMAL), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new HomePageActivity.CustomTypefaceSpan("", robotolight), 0, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvDeliveryCharge.setText(str);
                }

                // With no coupon discount, the coupon rows and the cashback banner are all hidden,
                // so cashback can only appear when a coupon applied.
                if (couponDiscountPrice == 0.00) {
                    tvCouponCodeDiscountLabel.setVisibility(View.GONE);
                    tvCoupon.setVisibility(View.GONE);
                    tvCouponName.setVisibility(View.GONE);
                    tvCouponCodeDiscount.setVisibility(View.GONE);
                    clCashback.setVisibility(View.GONE);
                } else {
                    orderDetailsMain.getDiscountValue();
                    // The variant-B path shows "<code> applied " and puts the coupon into the
                    // discount row. The other path shows a separate coupon row with the code in
                    // parentheses. Both take the code from finalCalcAmt and fall back to
                    // OrderStatusActivity.couponCodeName when it is empty.
                    if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
                        tvDiscount.setText(String.format("-\u20B9%s", numberFormat.format(discount + couponDiscountPrice)));
                        tvCoupon.setText(String.format("%s applied ", couponCode.isEmpty() ? OrderStatusActivity.couponCodeName : couponCode));
                        tvCoupon.setVisibility(View.VISIBLE);
                        tvCouponName.setVisibility(View.GONE);
                        tvCouponCodeDiscount.setVisibility(View.GONE);
                        tvCouponCodeDiscountLabel.setVisibility(View.GONE);
                    } else {
                        tvCouponCodeDiscountLabel.setVisibility(View.VISIBLE);
                        tvCouponCodeDiscount.setVisibility(View.VISIBLE);
                        tvCouponName.setVisibility(View.VISIBLE);
                        tvCoupon.setVisibility(View.GONE);
                        tvCouponCodeDiscount.setText(String.format("-\u20B9%s", numberFormat.format(couponDiscountPrice)));
                        tvCouponName.setText("(" + (couponCode.isEmpty() ? OrderStatusActivity.couponCodeName : couponCode) + ")");
                    }
                    // The value is truncated to whole rupees and the day word follows the count:
                    // 50.9 and 7 give "₹50 cashback … 7 days after delivery.", and a count of 1
                    // gives "1 day".
                    if (OrderStatusActivity.cashbackValue > 0) {
                        clCashback.setVisibility(View.VISIBLE);
                        tvCashbackMessage.setText("\u20B9" + (int) OrderStatusActivity.cashbackValue + " cashback will be credited to your TM Rewards " + OrderStatusActivity.cashbackActiveAfterDeliveryDays + (OrderStatusActivity.cashbackActiveAfterDeliveryDays > 1 ? " days" : " day") + " after delivery.");
                    } else {
                        clCashback.setVisibility(View.GONE);
                    }
                }

                // Both keys must exist, or getDouble throws and the rest of the bill styling is
                // skipped by the outer catch.
                double tmCashTMCredit = jsonObject.getDouble("tmCash") + jsonObject.getDouble("tmCredit");
                if (tmCashTMCredit<=0.0){
                    tvTotalAmount.setVisibility(View.GONE);
                    tvTotalAmountLabel.setVisibility(View.GONE);
                    viewDotHorizontal.setVisibility(View.GONE);
                } else {
                    tvTotalAmount.setVisibility(View.VISIBLE);
                    tvTotalAmountLabel.setVisibility(View.VISIBLE);
                    viewDotHorizontal.setVisibility(View.VISIBLE);
                }


                try {
                    // The tmCash and tmCredit rows show only for non-zero values, each shown as a
                    // negative amount.
                    if (jsonObject.getDouble("tmCash") == 0.00){
                        tvTmCashLabel.setVisibility(View.GONE);
                        tvTmCash.setVisibility(View.GONE);
                    } else {
                        tvTmCashLabel.setVisibility(View.VISIBLE);
                        tvTmCash.setVisibility(View.VISIBLE);
                        tvTmCash.setText(String.format("-\u20B9%s", numberFormat.format(jsonObject.getDouble("tmCash"))));
                    }
                } catch (Exception e){

                }


                try {
                    if (jsonObject.getDouble("tmCredit") == 0.00){
                        tvTmCreditLabel.setVisibility(View.GONE);
                        tvTmCredit.setVisibility(View.GONE);
                    } else {
                        tvTmCreditLabel.setVisibility(View.VISIBLE);
                        tvTmCredit.setVisibility(View.VISIBLE);
                        tvTmCredit.setText(String.format("-\u20B9%s", numberFormat.format(jsonObject.getDouble("tmCredit"))));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Cashback comes from the OrderStatusActivity static, not from finalCalcAmt.
                if(OrderStatusActivity.tmCashback == 0.00){
                    tvTmCashbackLabel.setVisibility(View.GONE);
                    tvTmCashback.setVisibility(View.GONE);
                } else {
                    tvTmCashbackLabel.setVisibility(View.VISIBLE);
                    tvTmCashback.setVisibility(View.VISIBLE);
                    tvTmCashback.setText(String.format("-\u20B9%s", numberFormat.format(OrderStatusActivity.tmCashback)));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns early when the mappings are null. Otherwise it rebuilds productDetailPojoArrayList
     * and sums MRP and discount over the counted items, calls updateBillDetails with those totals,
     * sets up the list and the view-more toggle, and installs a fresh click listener on each call.
     */
    public final void updateMyMedicine() {
        if (productSubsMappingList == null)
            return;
        // A new list on each call, so rows merged by addProductDetailList come only from this
        // pass.
        productDetailPojoArrayList = new ArrayList<>();
        double totalMrp = 0;
        double totalDiscount = 0;

        for (int i = 0; i < productSubsMappingList.size(); i++) {
            String orgCompanyName, orgMedName, orgPackSize, orgProductCd, orgUnit, orgGenericBranded, subsCompanyName, subsMedName, subsPackSize, subsProductCd, subsAvailabilityStatus,subsOriginalAvailabilityStatus, subsUnit;
            double orgDiscount, subsMrp, subsSellingPrice, discountPrice;
            int orgQuantity, subsQuantity, medStatusId;
            boolean orgRxRequired, cxAcceptedSubs, isDisabled, orgColdStorage, orgAvailable, coldChainDisabled, cxKeepOriginal;

            orgCompanyName = productSubsMappingList.get(i).getOrgCompanyName();
            orgMedName = productSubsMappingList.get(i).getOrgMedName();
            orgPackSize = productSubsMappingList.get(i).getOrgPackSize();
            orgProductCd = productSubsMappingList.get(i).getOrgProductCd();
            medStatusId = productSubsMappingList.get(i).getStatusId();
            cxAcceptedSubs = productSubsMappingList.get(i).isCxAcceptedSubs();
            cxKeepOriginal = productSubsMappingList.get(i).isCxKeepOriginal();
            orgAvailable = productSubsMappingList.get(i).isOrgAvailable();
            isDisabled = productSubsMappingList.get(i).isDisabled();
            orgColdStorage = productSubsMappingList.get(i).isOrgColdStorage();
            coldChainDisabled = productSubsMappingList.get(i).isColdChainDisabled();
            orgUnit = productSubsMappingList.get(i).getOrgUnit();
            subsUnit = productSubsMappingList.get(i).getSubsUnit();
            // A null, empty or literal "null" unit falls back to "Unit".
            if (orgUnit == null || orgUnit.equalsIgnoreCase("null")|| orgUnit.equals("")){
                orgUnit = "Unit" ;
            }
            orgDiscount = productSubsMappingList.get(i).getOrgDiscount();
            orgGenericBranded = productSubsMappingList.get(i).getOrgGenericBranded();
            orgQuantity = productSubsMappingList.get(i).getOrgQuantity();
            Double orgMRP = productSubsMappingList.get(i).getOrgMrp();
            double mrpPrice = productSubsMappingList.get(i).getOrgMrp();

            if (orgProductCd != null && !orgProductCd.isEmpty()) {
                medicineCodeList.add(orgProductCd);
            }
            // Discounted original price, rounded per unit before multiplying back. MRP 250,
            // quantity 2, discount 15 gives 125 × 0.85 = 106.25, so 212.5. MRP 100, quantity 3,
            // discount 5 gives 31.666…, rounded to 31.67, so 95.01. If the rounding step fails,
            // mrpPrice keeps the full MRP read above.
            double discountMultiplier = (100.0 - orgDiscount) / 100.0;
            try {
                mrpPrice = Double.valueOf(String.format("%.2f", (orgMRP / orgQuantity) * discountMultiplier)) * orgQuantity;
            } catch (Exception e){

            }
            orgRxRequired = productSubsMappingList.get(i).isOrgRxRequired();
            // Selling price of the original medicine
            if (orgProductCd.equals(productSubsMappingList.get(i).getSubsProductCd())) {
                // This path runs when the substitute code equals the original code, and
                // orgProductCd must be non-null. The substitute's selling price becomes the
                // discounted price, and any failure falls back to mrpPrice.
                try {
                    subsMrp = productSubsMappingList.get(i).getSubsMrp();
                    discountPrice = productSubsMappingList.get(i).getSubsSellingPrice();
                    if (productSubsMappingList.get(i).isCxKeepOriginal()) {
                        orgDiscount = productSubsMappingList.get(i).getOrgDiscount();
                    } else {
                        // Unless the customer kept the original, the discount is recomputed from
                        // the substitute prices: MRP 200 and selling 160 give 20.0.
                        orgDiscount = CommonFunc.numberFormatToDouble(((subsMrp - discountPrice) / subsMrp) * 100);
                    }
                } catch (Exception e) {
                    discountPrice = mrpPrice;
                }
            } else {
                // For a different substitute, the original side is priced by the rounded mrpPrice
                // from above.
                discountPrice = mrpPrice;
            }

            subsCompanyName = productSubsMappingList.get(i).getSubsCompanyName();
            subsMedName = productSubsMappingList.get(i).getSubsMedName();
            subsPackSize = productSubsMappingList.get(i).getSubsPackSize();
            subsProductCd = productSubsMappingList.get(i).getSubsProductCd();
            subsQuantity = productSubsMappingList.get(i).getSubsQuantity();
            subsMrp = productSubsMappingList.get(i).getSubsMrp();
            subsSellingPrice = productSubsMappingList.get(i).getSubsSellingPrice();

            // subsOriginalAvailabilityStatus always carries the substitute's status.
            // subsAvailabilityStatus carries the substitute's status when the customer accepted
            // the substitute and the original's status otherwise. Null becomes "" in both.
            if (productSubsMappingList.get(i).getSubsAvailabilityStatus() != null) {
                subsOriginalAvailabilityStatus = productSubsMappingList.get(i).getSubsAvailabilityStatus();
            } else {
                subsOriginalAvailabilityStatus = "";
            }
            if (cxAcceptedSubs){
                if (productSubsMappingList.get(i).getSubsAvailabilityStatus() != null) {
                    subsAvailabilityStatus = productSubsMappingList.get(i).getSubsAvailabilityStatus();
                } else {
                    subsAvailabilityStatus = "";
                }
            }
            else {
                if (productSubsMappingList.get(i).getOriginalAvailabilityStatus() != null) {
                    subsAvailabilityStatus = productSubsMappingList.get(i).getOriginalAvailabilityStatus();
                } else {
                    subsAvailabilityStatus = "";
                }
            }

            if (subsProductCd != null && !subsProductCd.isEmpty()) {
                medicineCodeList.add(subsProductCd);
            }

            // Every branch below adds the same row, so the branches differ only in isMoveProduct,
            // which decides whether the item is excluded from the totals.
            boolean isMoveProduct;

            if (!isDisabled) {
                if (statusId != 1 && statusId != 2 && statusId != 3 && statusId != 4 && statusId != 39 && statusId != 49 && statusId != 81) {
                    addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                            subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                            orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                            orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                            cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                            coldChainDisabled, orgUnit, cxKeepOriginal,medStatusId,subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));
                    // Example: an item that is not cold-stored, has quantity 2 and is unavailable
                    // gets true when its original and substitute names match and false when they
                    // differ. A not-cold, available item with quantity 2 gets false.
                    isMoveProduct = (!orgColdStorage || coldChainDisabled || orgQuantity <= 0)
                            && (orgColdStorage || orgQuantity <= 0 || !orgAvailable)
                            && (orgColdStorage || orgAvailable || orgMedName.equals(subsMedName));
                } else {
                    addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                            subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                            orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                            orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                            cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                            coldChainDisabled, orgUnit, cxKeepOriginal,medStatusId, subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));
                    // Inside the listed statuses an enabled item is moved only when cold chain is
                    // disabled and its quantity is above 0.
                    isMoveProduct = coldChainDisabled && orgQuantity > 0;
                }

            } else {
                if (orgColdStorage) {
                    if (statusId != 1 && statusId != 2 && statusId != 3 && statusId != 4 && statusId != 39 && statusId != 49 && statusId != 81) {
                        addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                                subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                                orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                                orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                                cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                                coldChainDisabled, orgUnit, cxKeepOriginal,
                                medStatusId,subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));
                    } else {
                        addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                                subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                                orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                                orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                                cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                                coldChainDisabled, orgUnit, cxKeepOriginal,medStatusId, subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));
                    }
                } else {
                    if (statusId != 1 && statusId != 2 && statusId != 3 && statusId != 4 && statusId != 39 && statusId != 49 && statusId != 81) {
                        addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                                subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                                orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                                orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                                cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                                coldChainDisabled, orgUnit, cxKeepOriginal,medStatusId, subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));

                    } else {
                        addProductDetailList(new ProductidetailPojo(subsCompanyName, subsMedName,
                                subsPackSize, subsProductCd, orgDiscount, subsMrp, orgCompanyName,
                                orgMedName, orgPackSize, orgProductCd, orgGenericBranded, orgMRP,
                                orgRxRequired, orgQuantity, subsQuantity, subsSellingPrice, discountPrice,
                                cxAcceptedSubs, orgAvailable, isDisabled, orgColdStorage,
                                coldChainDisabled, orgUnit, cxKeepOriginal,medStatusId,subsUnit,subsOriginalAvailabilityStatus,subsAvailabilityStatus));
                    }
                }
                // Disabled items always get true here, so they never add to the totals.
                isMoveProduct = true;
            }

            // Decides whether this item counts towards the bill totals
            boolean addToTotal = !(isDisabled ? isMoveProduct
                    : (orgColdStorage && coldChainDisabled) || (orgQuantity > 0 && isMoveProduct));
            // Disabled items are skipped. An enabled item is skipped when it is cold-stored with
            // cold chain disabled, or when it has quantity above 0 and isMoveProduct is true.
            // Example: under status 2, an item with cold chain disabled and quantity 1 is skipped,
            // and the same item with cold chain enabled is counted.
            if (!addToTotal) {
                continue;
            }
            // Under these statuses an item whose substitute was not accepted counts at its
            // original price: orgMRP 100 and discountPrice 90 add 100 to MRP and 10 to discount.
            if ((statusId == 1 || statusId == 2 || statusId == 3 || statusId == 4 || statusId == 39 || statusId == 49 || statusId == 81)
                    && !cxAcceptedSubs) {
                totalMrp += orgMRP;
                totalDiscount += (orgMRP - discountPrice);
                continue;
            }
            // Every other counted item uses the substitute side: MRP 80 and selling 70 add 80 and
            // 10.
            totalMrp += subsMrp;
            totalDiscount += (subsMrp - subsSellingPrice);
        }
        // The bill is filled before the adapter is set, so the pay-button and viewed-event logic
        // run even when there are no rows.
        updateBillDetails(totalMrp, totalDiscount);
        boolean isLimitedItem;
        if (productDetailPojoArrayList != null) {
            // More than three rows show the first three and a "View more (n)" button; five rows
            // give "View more (2)".
            if (productDetailPojoArrayList != null && productDetailPojoArrayList.size() > 3) {
                btnViewMore.setVisibility(View.VISIBLE);
                int additionalCount = productDetailPojoArrayList.size() - 3;
                btnViewMore.setText("View more (" + additionalCount + ")");
                isLimitedItem = true;
            } else {
                isLimitedItem = false;
            }
            setMedicineAdapter(isLimitedItem);
        }

        // The toggle reads the button's own text: any text containing "more" expands, anything
        // else collapses. Changing the labels therefore changes the toggle.
        btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int additionalCount;
                if (btnViewMore.getText().toString().contains("more")) {
                    setMedicineAdapter(false);
                    btnViewMore.setText("View less");
                } else {
                    additionalCount = productDetailPojoArrayList.size() - 3;
                    setMedicineAdapter(true);
                    btnViewMore.setText("View more (" + additionalCount + ")");
                }
            }
        });
    }

    @Override
    public void showProductDetailsBottomSheet(boolean isOriginalAvailable,boolean isSubsAvailable, ElasticSearchMedicineModel elasticSearchMedicineModel, String stringPriceQuantityList,
                                              String stringOrgMedModelLite, float processingFee, float discount, float sellingPrice, boolean isFtc, float packagingCharge, int packSize,
                                              int quantity,boolean isUnitTypeB1,String unitText, String processingFeeText,String subsUnit,String subsDescription,String orgColdStorageReason) {

        // The same 1000 ms double-tap guard as cancel, with its own timestamp, so a cancel tap
        // does not block a product tap.
        if (SystemClock.elapsedRealtime() - showPdBottomSheetLastClick < 1000){
            return;
        }
        showPdBottomSheetLastClick = SystemClock.elapsedRealtime();

        AppController.getInstance().getAppDao();
        ProductDetailBottomSheet productDetailBottomSheet = ProductDetailBottomSheet.newInstance();
        // Opens the sheet with the source label "Order Details"; it cannot be dismissed by tapping
        // outside, and being on the child fragment manager it goes away with this fragment.
        productDetailBottomSheet.setParameters(getContext(), this, false,isOriginalAvailable, isSubsAvailable, null, stringPriceQuantityList, stringOrgMedModelLite,
                processingFee, discount, sellingPrice, isFtc, packagingCharge, packSize, "Order Details",unitText,processingFeeText,subsUnit,subsDescription,orgColdStorageReason,false,"","","","");
        productDetailBottomSheet.setCancelable(false);
        productDetailBottomSheet.show(getChildFragmentManager(), "ProductDetailBottomSheet");

    }

    @Override
    public void showOptForSubstituteBottomSheet(String PosCode, String baseprice, String invprice, String prodname, int posStockQty, double situsmrp, float nptcMrp, double situsMargin) {
        // Only the base price, product name, nptcMrp and situsMargin are passed to the sheet.
        OptForSubstituteBottomSheet optForSubstituteBottomSheet = OptForSubstituteBottomSheet.newInstance();
        optForSubstituteBottomSheet.setData(baseprice, prodname, nptcMrp, situsMargin);
        optForSubstituteBottomSheet.setCancelable(false);
        optForSubstituteBottomSheet.show(getChildFragmentManager(), "OptForSubstituteBottomSheet");
    }

    @Override
    public void reloadMedData(float medDiscountDiff){}

}
