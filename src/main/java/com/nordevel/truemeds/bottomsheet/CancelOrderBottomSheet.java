/*
 * Shows a bottom sheet where the user picks a reason and cancels an order, then reports the
 * outcome. The host calls setData before the sheet is shown. onViewCreated then shows a progress
 * view, fetches the reason list through getReasonsForOrderCancellationNew to fill the
 * RecyclerView, and parses orderDetailsJson into orderDetail. Tapping the cancel text runs
 * cancelOrder, which picks a discard or a cancel request by statusId. cancelOrderServiceResponse
 * then updates static views of OrderStatusActivity and OrderDetailsFragment, tells the
 * OrderCancelledByUser callback, dismisses the sheet and logs analytics.
 * sendOrderCancelledMixpanelEvent builds analytics payloads from orderDetailsJson plus static
 * values shared with those screens; it runs once when the view is created and again after a
 * successful cancel.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.CancelOrderButtonCallbck;
import com.nordevel.truemeds.callbacks.PopupButtonCallback;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.callback.OrderCancelledByUser;
import com.nordevel.truemeds.model.orderstatus.PatientsDetail;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.data.PaymentTypeRestriction;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFOrderCancelled;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.ReasonlistAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sheet itself is passed as the callback to ReasonlistAdapter and to the one-button alert
 * dialog, whose button leads to yesClick.
 */
public class CancelOrderBottomSheet extends BottomSheetDialogFragment implements CancelOrderButtonCallbck, PopupButtonCallback {

    /**
     * Supplied by setData and used for the reasons request and both cancel requests, so it must be
     * set before onViewCreated runs.
     */
    public OrdersApi ordersApi;
    public RecyclerView recyclerViewReasonlist;
    /**
     * Rebuilt from scratch on each successful reasons response and handed to a new adapter.
     */
    public ArrayList<ReasonlistPojo> reasonlistPojoArrayList;
    public String orderId;
    /**
     * Free text sent with either request; the cancel click only goes ahead when it holds some
     * character other than a space. Within this class, notes, reasonId and reasonText are only
     * read after their initial empty values.
     */
    public String notes = "";
    /**
     * Stays -1 until setData runs; cancelOrder checks it against a fixed set of ids to choose the
     * endpoint.
     */
    public int statusId = -1;
    public TextView tv_pleaseSelectOption;
    /**
     * Called with true after a successful cancel or discard response.
     */
    public OrderCancelledByUser orderCancelledByUser;

    /**
     * Sent as a string to the cancel endpoint but parsed as an int for the discard endpoint, so on
     * that path it must hold a decimal integer.
     */
    public String reasonId = "";
    /**
     * Copied into the cancel_reason_text event field and into the custom reason of the Mixpanel
     * event.
     */
    public String reasonText = "";
    public ReasonlistAdapter reasonlistAdapter;
    /**
     * Toggled as a pair: the progress view shows while a request runs, and the main content shows
     * when it is idle.
     */
    public ConstraintLayout clProgressBar, clMain;
    /**
     * Raw order data; the analytics method reads it key by key, and onViewCreated also maps it to
     * orderDetail with Gson.
     */
    public JSONObject orderDetailsJson;
    public NestedScrollView nestedScrollView;
    /**
     * Null until onViewCreated parses orderDetailsJson; callers pass its payment type restriction,
     * or null while it is still null.
     */
    public OrderDetail orderDetail = null;
    /**
     * The patient of the order, as the order status screen selected it.
     */
    public PatientsDetail patientsDetail;

    /**
     * Everything the sheet needs before it is shown, in one call.
     */
    public void setData(String orderId, int statusId, OrdersApi ordersApi, OrderCancelledByUser orderCancelledByUser,
                        JSONObject orderDetailsJson, PatientsDetail patientsDetail) {
        this.orderId = orderId;
        this.statusId = statusId;
        this.ordersApi = ordersApi;
        this.orderCancelledByUser = orderCancelledByUser;
        this.orderDetailsJson = orderDetailsJson;
        this.patientsDetail = patientsDetail;
    }
    public static final String TAG = CancelOrderBottomSheet.class.getSimpleName();

    /**
     * Bound to the don't-cancel button: logs the event with the user's mobile number and id, all
     * other fields empty, then closes the sheet without sending any request.
     */
    public void onDontCancelClick(View view) {
        EventManager.getInstance().logEvents("Orderstatus_don'tcancel", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
        getDialog().dismiss();
    }

    public void cancelOrder() {
        // Hides the form while the request is in flight; the response and failure handlers both
        // show it again.
        clProgressBar.setVisibility(View.VISIBLE);
        clMain.setVisibility(View.GONE);

        // Statuses 1, 2, 4, 81 and 39 go to the discard endpoint, and every other value, including
        // the default -1, goes to the cancel endpoint. For example, statusId 4 takes the discard
        // branch and logs order_discarded on success, while statusId 5 takes the cancel branch and
        // logs order_cancelled.
        if (statusId == 1 || statusId == 2 || statusId == 4 || statusId == 81 || statusId == 39) {
            // Integer.parseInt throws NumberFormatException if reasonId is empty or not numeric,
            // before any request is queued; on this path notes are sent untrimmed, together with
            // the logged-in user id.
            Call<ResponseBody> call = ordersApi.discardWithReasonOrder("application/json", CommonFunc.getUserAccessToken(), orderId, Integer.parseInt(reasonId), notes, SharedPrefManager.getInstance().getLoggedInUserId(), 512);
            call.enqueue(new CancelOrderBottomSheet.cancelOrderServiceResponse("discard"));
        } else {
            // Passes reasonId as a string and trims notes; the action type string tells the
            // response handler which event name to log.
            Call<ResponseBody> call = ordersApi.cancelOrder("application/json", CommonFunc.getUserAccessToken(), orderId, reasonId, notes.trim(), 512);
            call.enqueue(new cancelOrderServiceResponse("cancel"));
        }
    }

    public void hideKeyboard() {
        // Only the view that has focus in the activity can close the keyboard; when nothing has
        // focus there is nothing to hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Applies the sheet's dialog style to the dialog that the superclass builds.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet's container is sized in the show listener, once the dialog's content is in
        // place and the container can be found.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            setupFullHeight(d);
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // view itself.
        return inflater.inflate(R.layout.cancelorder_bottomsheetdialog,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        recyclerViewReasonlist = view.findViewById(R.id.Rv_reasonlist);
        TextView tv_cancelOrder = view.findViewById(R.id.tv_cancelOrder);
        Button btn_dont_cancel = view.findViewById(R.id.btn_dontCancel);
        tv_pleaseSelectOption = view.findViewById(R.id.tv_pleaseSelectOption);
        ConstraintLayout clBottomSheetLayout = view.findViewById(R.id.clMainLayout);
        clMain = view.findViewById(R.id.clMain);
        clProgressBar = view.findViewById(R.id.clProgressBar);

        // Starts in the loading state; a successful reasons response switches to the form.
        clProgressBar.setVisibility(View.VISIBLE);
        clMain.setVisibility(View.GONE);

        // Logged with the state name firstPage when the sheet opens; the Cancelled state comes
        // later from the response handler.
        sendOrderCancelledMixpanelEvent("firstPage", orderDetail == null ? null : orderDetail.getPaymentTypeRestriction());


        try {
            // The reasons request is only made when a stored access token exists.
            String access_token = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
            if (!TextUtils.isEmpty(access_token)) {
                Call<ResponseBody> call = ordersApi.getReasonsForOrderCancellation("application/json", CommonFunc.getUserAccessToken());
                call.enqueue(new getReasonsForOrderCancellationNew());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_dont_cancel.setOnClickListener(this::onDontCancelClick);

        // Checks the free text, not the selected reason. Spaces are removed first, so notes of
        // three spaces count as empty and show the prompt instead of cancelling.
        tv_cancelOrder.setOnClickListener(v -> {
            String notesWithoutSpaces = notes.replaceAll(" ", "").trim();
            hideKeyboard();
            if (notesWithoutSpaces != null && notesWithoutSpaces.length() > 0) {
                cancelOrder();

            } else {
                // Shows the prompt and scrolls so that its bottom edge comes into view.
                tv_pleaseSelectOption.setVisibility(View.VISIBLE);
               nestedScrollView.smoothScrollTo(0,tv_pleaseSelectOption.getBottom());
            }
        });


        // Needs orderDetailsJson to be non-null; Gson maps its keys onto the fields of
        // OrderDetail.
        orderDetail = new Gson().fromJson(orderDetailsJson.toString(), OrderDetail.class);


    }

    /**
     * Gathers order facts from orderDetailsJson and from static fields of OrderStatusActivity,
     * OrderDetailsFragment and OrderStatusFragment, then sends one Mixpanel cancel event tagged
     * with onPageState; only the Cancelled state also sends an AppsFlyer event. The whole body
     * sits in one try, so a missing required key or a null static field stops both sends without
     * reaching the caller. A null orderDetailsJson sends nothing.
     */
    public final void sendOrderCancelledMixpanelEvent(String onPageState, PaymentTypeRestriction paymentTypeRestriction) {
        try {

            if (orderDetailsJson != null) {
                // This local orderId shadows the String field of the same name and holds the
                // numeric id read from the JSON.
                int orderId, totalItem = 0, edd = 0, pinCode = 0, deliveryCharges = 0;
                double finalPayableAmount = 0;

                // Concatenating with an empty string turns a null into the text "null" instead of
                // throwing.
                String userGender = "" + OrderStatusActivity.patientGender;
                String paymentMode = "" + OrderDetailsFragment.tvPaymentModeType.getText();
                String customReason = "" + reasonText;
                orderId = orderDetailsJson.getInt("orderId");
                int orgSubsId = 0;
                // In org.json, JSONObject.NULL equals null, so a JSON null leaves orgSubsId at 0
                // instead of making getInt throw.
                if (orderDetailsJson.has("orgSubsId") && !orderDetailsJson.get("orgSubsId").equals(null)) {
                    orgSubsId = orderDetailsJson.getInt("orgSubsId");
                }
                // Set when orgSubsId equals 61; the flag is used only in the AppsFlyer payload.
                boolean isMTOrder = orgSubsId == 61;
                int noOfPrescription = 0;
                // get no of prescription images
                if (orderDetailsJson.has("ImageMasterDto") && orderDetailsJson.getJSONArray("ImageMasterDto").length() > 0) {
                    JSONArray imagesArr = orderDetailsJson.getJSONArray("ImageMasterDto");
                    // Counts only entries that carry both imageId and imagePath; an entry missing
                    // either throws inside the inner try and is skipped, so three entries with one
                    // lacking imagePath give 2.
                    int count = 0;
                    for (int i = 0; i < imagesArr.length(); i++) {
                        JSONObject imageObj = imagesArr.getJSONObject(i);
                        try {
                            String imageId = imageObj.getString("imageId");
                            String image = Constants.getBucketBaseUrl() + imageObj.getString("imagePath");
                            noOfPrescription = ++count;
                        } catch (Exception e) {

                        }
                    }
                }
                // The payable amount here is order value minus discount: 500.0 and 50.0 give
                // 450.0. A missing key inside finalCalcAmt stops this block at that point and
                // leaves the values not yet set at 0, without aborting the event.
                if (orderDetailsJson.has("finalCalcAmt")) {
                    try {
                        JSONObject finalCalcAmtJson = orderDetailsJson.getJSONObject("finalCalcAmt");
                        double productValue = finalCalcAmtJson.getDouble("orderValue");
                        double totalDiscount = finalCalcAmtJson.getDouble("discount");
                        finalPayableAmount = productValue - totalDiscount;
                        deliveryCharges = finalCalcAmtJson.getInt("deliveryCharge");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (orderDetailsJson.has("deliveryDate")) {
                    // Turned into a difference in days by Constants.
                    edd = Constants.getDeliveryDateDaysDifference(orderDetailsJson.getString("deliveryDate"));
                }
                String addressType = "", cityName = "", stateName = "";

                // Once AddressDetails exists, all four address keys are required; a missing one
                // throws to the outer catch and no event is sent.
                if (orderDetailsJson.has("AddressDetails")) {
                    JSONObject addressJson = orderDetailsJson.getJSONObject("AddressDetails");
                    pinCode = addressJson.getInt("pincode");
                    cityName = addressJson.getString("cityName");
                    stateName = addressJson.getString("stateName");
                    addressType = addressJson.getString("addressType");
                }
                String orderStatus = "";
                if (orderDetailsJson.has("orderStatus")) {
                    // Maps the serial id inside orderStatus to a status name.
                    orderStatus = Constants.getStatusNameFromId(orderDetailsJson.getJSONObject("orderStatus").getInt("serialId"));
                }
                boolean isRxRequired = false, isMedicineReOrder = false;
                // totalItem is the number of product entries. Each flag latches: once an entry
                // reports true it stays true, and later entries are no longer read for that flag.
                // Until then every entry must carry the boolean, or getBoolean throws to the outer
                // catch.
                if (orderDetailsJson.has("productSubsMappingList") && orderDetailsJson.getJSONArray("productSubsMappingList").length() > 0) {
                    JSONArray productSubsMappingListArray = orderDetailsJson.getJSONArray("productSubsMappingList");
                    totalItem = productSubsMappingListArray.length();

                    for (int i = 0; i < productSubsMappingListArray.length(); i++) {
                        if (isRxRequired == false) {
                            isRxRequired = productSubsMappingListArray.getJSONObject(i).getBoolean("orgRxRequired");
                        }
                        if (isMedicineReOrder == false) {
                            isMedicineReOrder = productSubsMappingListArray.getJSONObject(i).getBoolean("medReOrder");
                        }
                        productSubsMappingListArray.getJSONObject(i).getBoolean("orgAvailable");
                    }
                }
                boolean applied_coupon = false;
                // A coupon counts as applied when Promocode holds a non-empty string.
                if (orderDetailsJson.has("Promocode") && (orderDetailsJson.getString("Promocode") != null && orderDetailsJson.getString("Promocode").length() > 0)) {
                    applied_coupon = true;
                }

                // Each amount from here on comes from a static field shared with the order
                // screens, and stays 0 unless that field is positive.
                double pack_charge = 0;
                if (OrderDetailsFragment.mxTotalPackagingCharge > 0) {
                    pack_charge = OrderDetailsFragment.mxTotalPackagingCharge;
                }

                double coupon_discount = 0;
                if (OrderStatusActivity.couponDiscountAmount > 0) {
                    coupon_discount = OrderStatusActivity.couponDiscountAmount;
                }

                double cash_used = 0;
                if (OrderStatusActivity.tmCredit > 0) {
                    cash_used = OrderStatusActivity.tmCredit;
                }
                double order_discount = 0;

                // Positive amounts go through the shared number format and are parsed back to a
                // double before being sent.
                if (OrderDetailsFragment.mxTotalDiscount > 0)
                {   order_discount = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount));
                }

                double mrp = 0;
                if (OrderDetailsFragment.mxTotalMrp > 0) {
                    mrp = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp));
                }
                double credit = 0;
                if (OrderStatusActivity.tmCash > 0) {
                    credit = OrderStatusActivity.tmCash;
                }
                double finalPayableAmt = 0;
                if (OrderDetailsFragment.mxPayableAmount > 0) {
                    finalPayableAmt = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount));
                }
                double totalSavingAmt = 0;
                if (OrderStatusFragment.savingAmount>0) {
                    totalSavingAmt = Double.parseDouble(CommonFunc.getNumberFormat().format(OrderStatusFragment.savingAmount));
                }

                int age = 0;
                // patientAge is a string: a null or empty value leaves age at 0, and a non-numeric
                // one throws to the outer catch.
                if (OrderStatusActivity.patientAge != null && !OrderStatusActivity.patientAge.isEmpty())
                    age = Integer.parseInt(OrderStatusActivity.patientAge);
                String pType = "";
                // OTHER is sent as someone_else, any other non-empty patient type is sent
                // unchanged, and an empty one stays empty.
                if (!OrderStatusActivity.patientType.equals(""))
                    pType = OrderStatusActivity.patientType.equals("OTHER") ? "someone_else" : OrderStatusActivity.patientType;
                // onPageState tells this event which stage of the flow it reports: firstPage when
                // the sheet opens, Cancelled after a successful request.
                AppController.getInstance().mixPanelEvent.sendCancelOrderEventToMixpanel(
                        OrderDetailsFragment.medicineIdListForEvent, OrderDetailsFragment.medicineListForEvent, mrp,
                        orgSubsId, orderId, totalItem, age, edd, pinCode,
                        isMedicineReOrder, isRxRequired, applied_coupon, deliveryCharges,
                        userGender, addressType, pType,
                        cityName, stateName, orderStatus, paymentMode, noOfPrescription,
                        order_discount, pack_charge, coupon_discount, cash_used, credit, finalPayableAmt, onPageState, totalSavingAmt,
                        customReason,
                        "",
                        "",paymentTypeRestriction);


                // Boxed so that an absent key stays null instead of defaulting to false.
                Boolean isChronicAdded = orderDetailsJson.has("is_chronic_added") ? orderDetailsJson.getBoolean("is_chronic_added") : null;
                Boolean isOtcAdded = orderDetailsJson.has("is_otc_added") ? orderDetailsJson.getBoolean("is_otc_added") : null;

                // Only the call from the success handler passes Cancelled, so AppsFlyer gets one
                // event for each successful cancel or discard.
                if (onPageState.equals("Cancelled")) {

                    // finalPayableAmount, computed from finalCalcAmt, fills one amount, and
                    // finalPayableAmt from OrderDetailsFragment fills the next two; the int
                    // delivery charge becomes a double through its string form.
                    AFOrderCancelled afOrderCancelled = new AFOrderCancelled(
                            mrp,
                            CommonFunc.getTwoDecimalDoubleValue(finalPayableAmount),
                            order_discount,
                            pack_charge,
                            Double.parseDouble(String.valueOf(deliveryCharges)),
                            cash_used,
                            credit,
                            CommonFunc.getTwoDecimalDoubleValue(finalPayableAmt),
                            CommonFunc.getTwoDecimalDoubleValue(finalPayableAmt),
                            totalItem,
                            isChronicAdded,
                            isMTOrder,
                            isOtcAdded,
                            String.valueOf(orderId),
                            OrderDetailsFragment.medicineIdListForEvent.toString(),
                            "INR"
                    );
                    // Serializes the object with Gson and turns that JSON into a map, which is the
                    // form the AppsFlyer sender takes.
                    String json = new Gson().toJson(afOrderCancelled);
                    HashMap<String, Object> eventValue = CommonFunc.convertJsonToHashmap(json);
                    AppController.getInstance().appsFlyerEvent.sendAppCancelOrderToAppsFlyer(getContext(), eventValue);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the sheet to 55% of the display height (2000 px gives 1100 px), then locks dragging and
     * opens it fully expanded. getContext() must be an Activity for the cast to hold.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material library's container that holds the sheet content.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowHeight = displayMetrics.heightPixels;
        int maxHeight = (int) (windowHeight * 0.55);
        if (layoutParams != null) {
            layoutParams.height = maxHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Handles the reply to either cancel request; actionType, discard or cancel, only chooses the
     * analytics event name.
     */
    public class cancelOrderServiceResponse implements Callback<ResponseBody> {
        public String actionType = "";

        public cancelOrderServiceResponse(String actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The form is shown again before the result is checked, so it comes back on any reply.
            clProgressBar.setVisibility(View.GONE);
            clMain.setVisibility(View.VISIBLE);
            if (response.isSuccessful()) {
                // If the body cannot be parsed, every update below is skipped and the sheet stays
                // open.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        // Writes straight into static views held by OrderStatusActivity and
                        // OrderDetailsFragment. Any exception in this block jumps to the error
                        // handler and skips the callback and every event that follows.
                        OrderStatusActivity.tvOrderStatus.setText("Order cancelled");
                        OrderStatusActivity.tvOrderStatus.setTextColor(Color.parseColor("#DE4F45"));
                        OrderStatusActivity.clSavingGroup.setBackgroundColor(Color.parseColor("#FFE2E0"));
                        OrderStatusActivity.clSavedTotal.setVisibility(View.GONE);
                        OrderStatusActivity.clEstimatedDelivery.setVisibility(View.GONE);
                        OrderStatusActivity.tlOrderStatus.setVisibility(View.GONE);
                        OrderStatusActivity.viewBelowTab.setVisibility(View.GONE);
                        OrderDetailsFragment.clCancelOrder.setVisibility(View.GONE);
                        // Converts 20 dp to pixels, rounding by adding 0.5 before the cast: at
                        // density 2.75, 20 × 2.75 + 0.5 = 55.5, which gives 55 px.
                        int dps_20 = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
                        OrderStatusActivity.clSavingGroup.setPadding(0, 0, 0, dps_20);
                        OrderStatusActivity.ivReceivedSuccess.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cancelorder));
                        orderCancelledByUser.onOrderCancelled(true);
                        // The scroll and the close run 100 ms later on the main thread, after the
                        // status views above have changed.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                OrderStatusActivity.scrollView.smoothScrollTo(0, OrderStatusActivity.clSavingGroup.getTop());
                                OrderDetailsFragment.closeOrderStatusActivity();
                            }
                        }, 100);

                        // getDialog can return null once the sheet is gone, so it is checked
                        // before dismissing.
                        if (getDialog() != null)
                            getDialog().dismiss();

                        // Both branches send the same user fields plus cancel_reason_text; only
                        // the event name differs. The cast relies on eventData returning an
                        // ArrayList.
                        if (actionType.equals("discard")) {
                            List<KeyValuePair> eventsList = EventManager.getInstance().eventData(
                                    SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                    "",
                                    SharedPrefManager.getInstance().getLoggedInUserId(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "");
                            ((ArrayList<KeyValuePair>) eventsList).add(new KeyValuePair(
                                    "cancel_reason_text",
                                    reasonText));
                            EventManager.getInstance().logEvents("order_discarded", eventsList);
                        } else {
                            List<KeyValuePair> eventsList = EventManager.getInstance().eventData(
                                    SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                    "",
                                    SharedPrefManager.getInstance().getLoggedInUserId(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "");
                            ((ArrayList<KeyValuePair>) eventsList).add(new KeyValuePair(
                                    "cancel_reason_text",
                                    reasonText));
                            EventManager.getInstance().logEvents("order_cancelled", eventsList);
                        }
                        // The Singular event is sent for both discard and cancel, with the
                        // screen name "OrderStatus" set.
                        List<KeyValuePair> events = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "OrderStatus",
                                SharedPrefManager.getInstance().getLoggedInUserId(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "");
                        EventManager.getInstance().logSingularConsolidatedEvents("Order_Cancelled_Singlar", events);

                        // Second analytics call for this sheet, now with Cancelled, so the
                        // AppsFlyer event is sent as well.
                        sendOrderCancelledMixpanelEvent("Cancelled", orderDetail == null ? null : orderDetail.getPaymentTypeRestriction());

                        // Has its own try, so a failure while building this event is only printed
                        // and never reaches the outer error handler.
                        try {
                            AppController.getInstance().mixPanelEvent.sendOrderStatusViewedEventToMixpanel("first_cancel_page",
                                    OrderStatusFragment.pageSection,
                                    orderId,
                                    OrderDetailsFragment.currentOrderStatus,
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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Constants.ErrorCode(response, getActivity(), "");
                    }
                }
            } else {
                // Shows the server error, then logs the status code, endpoint, round-trip time in
                // whole seconds and the message; a 2500 ms round trip is logged as 2.
                Constants.ErrorCode(response, getActivity(), "");
                CommonFunc.sendApiErrorOrDelayLog(requireActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Shows the form again and opens a one-button alert with the sheet as its callback, so
            // pressing its button runs yesClick and closes the sheet.
            clProgressBar.setVisibility(View.GONE);
            clMain.setVisibility(View.VISIBLE);
            Constants.dialogOneButtonsWithCallback(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, CancelOrderBottomSheet.this);
        }
    }

    @Override
    public void yesClick() {
        // Closes the sheet after the alert button is pressed.
        if (getDialog() != null)
            getDialog().dismiss();
    }

    /**
     * Fills the reason list from the reasons response. An absent or empty reasonList, or a body
     * that cannot be parsed, goes to the error handler instead.
     */
    public class getReasonsForOrderCancellationNew implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                if (response.isSuccessful()) {
                    {
                        clProgressBar.setVisibility(View.GONE);
                        clMain.setVisibility(View.VISIBLE);
                        // Each successful reply builds a new list and a new adapter from the
                        // reasons returned.
                        reasonlistPojoArrayList = new ArrayList<>();
                        JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                        JSONArray reasonArray = jsonObject.getJSONArray("reasonList");
                        if (reasonArray != null && reasonArray.length() > 0) {
                            for (int i = 0; i < reasonArray.length(); i++) {
                                JSONObject reasonListObject = reasonArray.getJSONObject(i);
                                String reasonId = reasonListObject.getString("reasonId");
                                String name = reasonListObject.getString("name");
                                String value = reasonListObject.getString("value");
                                ReasonlistPojo reasonlistPojo = new ReasonlistPojo(reasonId, name, value, false);
                                reasonlistPojoArrayList.add(reasonlistPojo);
                            }
                            if (reasonlistPojoArrayList != null) {
                                recyclerViewReasonlist.setHasFixedSize(true);
                                // The layout manager takes the application context from
                                // FacebookSdk, not the fragment's own context.
                                recyclerViewReasonlist.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), RecyclerView.VERTICAL, false));
                                // The sheet itself is passed to the adapter together with the
                                // list.
                                reasonlistAdapter = new ReasonlistAdapter(reasonlistPojoArrayList, CancelOrderBottomSheet.this);
                                recyclerViewReasonlist.setAdapter(reasonlistAdapter);
                            }

                        } else {
                            Constants.ErrorCode(response, getActivity(), "");
                        }
                    }
                } else {
                    Constants.ErrorCode(response, getActivity(), "");
                    CommonFunc.sendApiErrorOrDelayLog(requireActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase());
                }


            } catch (Exception e) {
                Constants.ErrorCode(response, CancelOrderBottomSheet.this.getActivity(), "");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Same recovery as a failed cancel request: the form comes back, and the alert's
            // button closes the sheet.
            clProgressBar.setVisibility(View.GONE);
            clMain.setVisibility(View.VISIBLE);
            Constants.dialogOneButtonsWithCallback(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, CancelOrderBottomSheet.this);
        }
    }
}
