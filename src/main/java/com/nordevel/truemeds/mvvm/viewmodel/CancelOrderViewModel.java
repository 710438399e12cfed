/*
 * Backs the cancel-order sheets: a first list of reasons, a second list of issues under the chosen
 * reason, and a final confirm that discards or cancels the order. Both lists are fetched through
 * OrdersApi and parsed by the inner reasonsResponse callback into LiveData the sheets observe.
 * Item clicks mark one entry selected and record the texts later sent as the cancel note and as
 * analytics reasons. cancelOrder reads orderId, statusId, subReasonId and notes, so these must be
 * set before it runs. On success, cancelOrderServiceResponse closes the screen, rewrites static
 * views of the order status screen, and sends Mixpanel, AppsFlyer and event-manager logs built
 * from static order state.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.data.OrderDetail;
import com.nordevel.truemeds.mvvm.data.PaymentTypeRestriction;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFOrderCancelled;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the inherited showLoading, eventShowToast, eventNoInternet, eventFinishActivity and
 * mApplication; every network reply below reports through these.
 */
public class CancelOrderViewModel extends BaseViewModel {

    /**
     * Taken from the app's Dagger component in the constructor; every list, discard and cancel
     * request goes through it.
     */
    public final OrdersApi ordersApi;

    public CancelOrderViewModel(@NonNull Application application) {
        super(application);

        // The cast requires Constants.getComponent to return the generated
        // DaggerTrueMedsComponent; any other component type throws ClassCastException while the
        // view model is being built.
        DaggerTrueMedsComponent component = (DaggerTrueMedsComponent) Constants.getComponent(mApplication);
        ordersApi = component.ordersApi();
    }

    // Reason For First Part ....
    public MutableLiveData<List<ReasonlistPojo>> reasonListMutableData = new MutableLiveData<>(Collections.emptyList());

    /**
     * Posted with an Event wrapping the clicked ReasonlistPojo, so the observer knows which
     * first-level reason was chosen.
     */
    public final MutableLiveData<Event<Object>> eventOnCancelOrderReasonItemClicked = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventOnCancelOrderButtonClicked = new MutableLiveData<>();


    /**
     * Must be set by the caller before cancelOrder; it is passed unchanged as the order to discard
     * or cancel.
     */
    public MutableLiveData<String> orderId = new MutableLiveData<>();
    /**
     * With the default 0, or with null (read as -1), cancelOrder takes the cancel branch rather
     * than discard.
     */
    public MutableLiveData<Integer> statusId = new MutableLiveData<>(0);
    public MutableLiveData<Double>  savingAmount = new MutableLiveData<>();


    // reason for Second part ....

    public MutableLiveData<List<ReasonlistPojo>> subsReasonListMutableData = new MutableLiveData<>(Collections.emptyList());

    /**
     * Posted with null after each issue click, so observers must accept a null value rather than
     * an Event.
     */
    public final MutableLiveData<Event<Object>> eventOnCancelOrderIssueItemClicked = new MutableLiveData<>();

    /**
     * Id of the selected issue, parsed from its string reasonid; 0 means none is chosen, and 0 is
     * what cancelOrder sends in that case.
     */
    public MutableLiveData<Integer> subReasonId = new MutableLiveData<>(0);
    /**
     * A click on an issue other than "Other" overwrites this with that issue's value. A click on
     * "Other" leaves it as it is, so the text already here becomes the note.
     */
    public MutableLiveData<String> notes = new MutableLiveData<>("");

    /**
     * True only after the last clicked issue's value was exactly "Other".
     */
    public MutableLiveData<Boolean> showCommentSection = new MutableLiveData<>(false);

    /**
     * Reset to false when an issue other than "Other" is chosen; nothing in this class sets it to
     * true.
     */
    public MutableLiveData<Boolean> isOtherNoteAvailable = new MutableLiveData<>(false);


    /**
     * Single-selection pass: every entry is cleared, and only the entry whose reasonid equals the
     * clicked item's is marked selected. Example: clicking reasonid "7" with value "Late delivery"
     * sets subReasonId to 7, notes to "Late delivery" and isSelectedAnyReason to true, and hides
     * the comment section.
     */
    public void onIssueItemClicked(ReasonlistPojo item) {
        // Before the issues load, this is the initial empty list, so a click changes nothing
        // except posting the list and the null event.
        List<ReasonlistPojo> values = subsReasonListMutableData.getValue();

        for (ReasonlistPojo sub: values) {
            sub.setSelected(false);

            // Ids are compared as strings, so "07" and "7" do not match.
            if(sub.getReasonid().equals(item.getReasonid())) {

                // An issue whose value is exactly "Other" opens the comment section instead of
                // using its own text as the note.
                if(sub.getValue().equals("Other")) {
                    showCommentSection.postValue(true);
                    secondCancelReason = item.getValue();
                } else {
                    showCommentSection.postValue(false);
                    isOtherNoteAvailable.postValue(false);
                    notes.postValue(sub.getValue());
                    secondCancelReason = item.getValue();
                }

                // setValue, unlike the postValue calls around it, needs the main thread. parseInt
                // throws NumberFormatException for a non-numeric id, which would stop the loop
                // partway.
                subReasonId.setValue(Integer.parseInt(item.getReasonid()));
                sub.setSelected(true);
                isSelectedAnyReason.postValue(true);
            }
        }

        // The same list instance is posted back, so observers see the entries whose selection
        // flags were just changed in place.
        subsReasonListMutableData.postValue(values);
        eventOnCancelOrderIssueItemClicked.postValue(null);
    }




    //Common for part1 and part2
    public String secondCancelReason = "";
    /**
     * Value text of the reason chosen on the first sheet; sendOrderCancelledMixpanelEvent reports
     * it as the cancel notes field, not as the first reason.
     */
    public MutableLiveData<String> firstReason = new MutableLiveData<>("");
    /**
     * Cleared by onReasonItemClicked and subsReasonsForOrderCancellation, and set to true only by
     * an issue click in onIssueItemClicked.
     */
    public MutableLiveData<Boolean> isSelectedAnyReason = new MutableLiveData<>(false); // it decide the whether any item for reason selected or not means also for reason and sub reason.

    /**
     * Records the chosen reason's value and passes the item to the observer; it does not fetch
     * that reason's issues itself.
     */
    public void onReasonItemClicked(ReasonlistPojo itemWrapper) {

        isSelectedAnyReason.postValue(false); // scenario new reason sheet open then previous selected value -> false
        firstReason.postValue(itemWrapper.getValue());

        eventOnCancelOrderReasonItemClicked.postValue(new Event<>(itemWrapper));
    }


    /**
     * Builds one analytics payload from the order JSON kept in
     * OrderStatusActivity.getOrderDetailsResponse plus totals held in static fields of the order
     * screens, and sends it to Mixpanel under eventName. Only when eventName is "Cancelled" does
     * it also send an AppsFlyer event. Nothing is sent when the order JSON is null. An exception
     * before the Mixpanel call ends the method with nothing sent; one after it skips only the
     * AppsFlyer part.
     */
    public void sendOrderCancelledMixpanelEvent(String eventName, PaymentTypeRestriction paymentTypeRestriction) {
        try {
            JSONObject orderJsonObject = OrderStatusActivity.getOrderDetailsResponse;
            if (orderJsonObject == null) {
                return;
            }
            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            String selectedTab = "" + OrderStatusActivity.patientGender;
            String paymentMode = "" + OrderDetailsFragment.tvPaymentModeType.getText();
            int orderId = orderJsonObject.getInt("orderId");
            int orgSubsId;
            // JSONObject.NULL equals null under its equals contract, so an orgSubsId that is JSON
            // null, like a missing one, becomes 0.
            if (orderJsonObject.has("orgSubsId") && !orderJsonObject.get("orgSubsId").equals(null)) {
                orgSubsId = orderJsonObject.getInt("orgSubsId");
            } else {
                orgSubsId = 0;
            }
            // Example: three ImageMasterDto entries, one lacking imagePath, leave this at 2,
            // because that entry's getString throws inside the inner try and skips the increment.
            int noOfImages = 0;
            if (orderJsonObject.has("ImageMasterDto")) {
                JSONArray imgMapArray = orderJsonObject.getJSONArray("ImageMasterDto");
                if (imgMapArray.length() > 0) {
                    for (int j = 0; j < imgMapArray.length(); j++) {
                        JSONObject imgObject = imgMapArray.getJSONObject(j);
                        try {
                            // only images with both an id and a path are counted
                            imgObject.getString("imageId");
                            Constants.getBucketBaseUrl();
                            imgObject.getString("imagePath");
                            noOfImages = noOfImages + 1;
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            // The previous value is orderValue minus discount; for example, 500.0 and 50.0 give
            // 450.0. It is used only in the AppsFlyer event. A missing orderValue or discount
            // leaves both this value and deliveryCharge at 0, while a missing deliveryCharge keeps
            // the computed value. getInt truncates a fractional charge, so 40.5 becomes 40.
            double orderPreviousValue = 0;
            int deliveryCharge = 0;
            if (orderJsonObject.has("finalCalcAmt")) {
                JSONObject finalCalcAmt = null;
                try {
                    finalCalcAmt = orderJsonObject.getJSONObject("finalCalcAmt");
                    double orderValue = finalCalcAmt.getDouble("orderValue");
                    double discount = finalCalcAmt.getDouble("discount");
                    orderPreviousValue = orderValue - discount;
                    deliveryCharge = finalCalcAmt.getInt("deliveryCharge");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            int deliveryType = 0;
            if (orderJsonObject.has("deliveryDate")) {
                deliveryType = Constants.getDeliveryDateDaysDifference(orderJsonObject.getString("deliveryDate"));
            }
            String getOrderPatientType = "";
            // A patientType of "OTHER" is reported as "someone_else", and any other non-empty type
            // is passed as it is. patientType must not be null here.
            if (!OrderStatusActivity.patientType.equals("")) {
                getOrderPatientType = OrderStatusActivity.patientType.equals("OTHER") ? "someone_else" : OrderStatusActivity.patientType;
            }
            int addressId = 0;
            String city = "", state = "", addressType = "";
            if (orderJsonObject.has("AddressDetails")) {
                JSONObject addressDetails = orderJsonObject.getJSONObject("AddressDetails");
                // addressId is filled from the pincode field of AddressDetails.
                addressId = addressDetails.getInt("pincode");
                city = addressDetails.getString("cityName");
                state = addressDetails.getString("stateName");
                addressType = addressDetails.getString("addressType");
            }
            String orderStatus = "";
            if (orderJsonObject.has("orderStatus")) {
                JSONObject orderStatusObj = orderJsonObject.getJSONObject("orderStatus");
                int serialId = orderStatusObj.getInt("serialId");
                orderStatus = Constants.getStatusNameFromId(serialId);
            }
            String mixpanelFirstReason = "";
            String mixpanelSecondReason = "";
            String mixpanelCancelNotes = "";
            // Both branches send secondCancelReason as the first reason; only for "Other" is the
            // typed note added as the second reason. The first-sheet reason goes out separately as
            // the cancel notes.
            if (secondCancelReason != null && secondCancelReason.equals("Other")) {
                mixpanelFirstReason = secondCancelReason;
                mixpanelSecondReason = notes.getValue();
            } else {
                mixpanelFirstReason = secondCancelReason;
            }

            if (firstReason.getValue() != null) {
                mixpanelCancelNotes = firstReason.getValue();
            }
            // orgRxRequired and medReOrder are read only until a product sets them true;
            // orgAvailable is read for every product. A product missing a key that is read throws
            // JSONException, which is caught at the bottom, so no event is sent.
            int noOfProducts = 0;
            boolean isRxRequired = false;
            boolean isReOrder = false;
            if (orderJsonObject.has("productSubsMappingList")) {
                JSONArray productSubsMappingList = orderJsonObject.getJSONArray("productSubsMappingList");
                if (productSubsMappingList.length() > 0) {
                    noOfProducts = productSubsMappingList.length();
                    for (int i = 0; i < productSubsMappingList.length(); i++) {
                        if (!isRxRequired) {
                            isRxRequired = productSubsMappingList.getJSONObject(i).getBoolean("orgRxRequired");
                        }
                        if (!isReOrder) {
                            isReOrder = productSubsMappingList.getJSONObject(i).getBoolean("medReOrder");
                        }
                        productSubsMappingList.getJSONObject(i).getBoolean("orgAvailable");
                    }
                }
            }
            boolean isPromoCodeApplied = false;
            if (orderJsonObject.has("Promocode")) {
                String promoCode = orderJsonObject.getString("Promocode");
                if (promoCode != null && promoCode.length() > 0) {
                    isPromoCodeApplied = true;
                }
            }
            double totalPackagingCharges = 0;
            if (OrderDetailsFragment.mxTotalPackagingCharge > 0) {
                totalPackagingCharges = OrderDetailsFragment.mxTotalPackagingCharge;
            }
            double tmBalance = 0;
            if (OrderStatusActivity.couponDiscountAmount > 0) {
                // Each positive amount goes through CommonFunc's number format and back through
                // Double.parseDouble. That format's output must be plain digits with a dot;
                // otherwise parsing throws and no event is sent.
                String tmBalanceStr = CommonFunc.getNumberFormat().format(OrderStatusActivity.couponDiscountAmount);
                tmBalance = Double.parseDouble(tmBalanceStr);
            }
            double tmCredit = 0;
            if (OrderStatusActivity.tmCredit > 0) {
                tmCredit = OrderStatusActivity.tmCredit;
            }
            double discountFinalAmount = 0;
            if (OrderDetailsFragment.mxTotalDiscount > 0) {
                String discountAmountFormatStr = CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalDiscount);
                discountFinalAmount = Double.parseDouble(discountAmountFormatStr);
            }
            double totalAmount = 0;
            if (OrderDetailsFragment.mxTotalMrp > 0) {
                String totalAmountFormatStr = CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxTotalMrp);
                totalAmount = Double.parseDouble(totalAmountFormatStr);
            }
            double tmCash = 0;
            if (OrderStatusActivity.tmCash > 0) {
                tmCash = OrderStatusActivity.tmCash;
            }
            double payableAmount = 0;
            if (OrderDetailsFragment.mxPayableAmount > 0) {
                String payableAmountFormatStr = CommonFunc.getNumberFormat().format(OrderDetailsFragment.mxPayableAmount);
                payableAmount = Double.parseDouble(payableAmountFormatStr);
            }
            double savingAmt = 0;
            if (OrderStatusFragment.savingAmount > 0) {
                String savingAmountFormatStr = CommonFunc.getNumberFormat().format(OrderStatusFragment.savingAmount);
                savingAmt = Double.parseDouble(savingAmountFormatStr);
            }
            int patientAge = 0;
            if (OrderStatusActivity.patientAge != null && !OrderStatusActivity.patientAge.isEmpty()) {
                // patientAge must be a whole-number string: "34" gives 34, while "34.5" throws and
                // stops the event.
                patientAge = Integer.parseInt(OrderStatusActivity.patientAge);
            }
            // Mixpanel is sent before the AppsFlyer part, so a failure after this call still
            // leaves the Mixpanel event sent.
            AppController.getInstance().mixPanelEvent.sendCancelOrderEventToMixpanel(
                    OrderDetailsFragment.medicineIdListForEvent, OrderDetailsFragment.medicineListForEvent, totalAmount, orgSubsId, orderId, noOfProducts, patientAge, deliveryType,
                    addressId, isReOrder, isRxRequired, isPromoCodeApplied, deliveryCharge, selectedTab, addressType, getOrderPatientType, city, state,
                    orderStatus, paymentMode, noOfImages, discountFinalAmount, totalPackagingCharges, tmBalance, tmCredit, tmCash, payableAmount, eventName,
                    savingAmt, mixpanelCancelNotes, mixpanelFirstReason, mixpanelSecondReason, paymentTypeRestriction
            );

            // These boxed Booleans stay null when the key is absent, and that null, not false, is
            // passed to AFOrderCancelled.
            Boolean is_chronic_added = null;
            if(orderJsonObject.has("is_chronic_added")) {
                is_chronic_added = orderJsonObject.getBoolean("is_chronic_added");
            }

            Boolean is_otc_added = null;
            if(orderJsonObject.has("is_otc_added")) {
                is_otc_added = orderJsonObject.getBoolean("is_otc_added");
            }

            // Both values are passed through CommonFunc.getTwoDecimalDoubleValue, and the adjusted
            // payable amount fills two constructor slots. The flag argument is true only when
            // orgSubsId is 61, and the currency is fixed at INR. The object is serialised by Gson
            // and turned into a map before sending.
            if(eventName.equals("Cancelled")) {
                Gson gson = new Gson();
                double adjOrderPreviousValue =  CommonFunc.getTwoDecimalDoubleValue(orderPreviousValue);
                double adjPayableAmount =  CommonFunc.getTwoDecimalDoubleValue(payableAmount);

                AFOrderCancelled cancelled = new AFOrderCancelled(
                        totalAmount, adjOrderPreviousValue, discountFinalAmount,
                        totalPackagingCharges, Double.parseDouble(String.valueOf(deliveryCharge)), tmCredit,
                        tmCash, adjPayableAmount, adjPayableAmount,
                        noOfProducts, is_chronic_added, (orgSubsId == 61), is_otc_added,orderId+"",OrderDetailsFragment.medicineIdListForEvent.toString(),"INR"
                );

                String json = gson.toJson(cancelled);

                AppController.getInstance().appsFlyerEvent.sendAppCancelOrderToAppsFlyer(mApplication.getApplicationContext(), CommonFunc.convertJsonToHashmap(json));
            }


        } catch (Exception ex) {
            // Any failure while building or sending is only printed; callers get no signal.
            ex.printStackTrace();
        }
    }




    /**
     * First page: the reasons for cancelling, read once per screen (the reasons fragment asks only while the list is
     * empty). {"reasonList": [{"reasonId", "name", "value"}]} becomes reasonListMutableData.
     */
    public void reasonsForOrderCancellation() {
        showLoading.postValue(true);
        // reasonsResponse fills reasonListMutableData from the reply and clears showLoading
        // whatever the outcome.
        ordersApi.getReasonsForOrderCancellation("application/json", CommonFunc.getUserAccessToken())
                .enqueue(new reasonsResponse(reasonListMutableData));
    }

    /**
     * Second page: the issues under the chosen reason, in the same shape; nothing is selected yet, so the sub-reason
     * and the selection flag start over.
     */
    public void subsReasonsForOrderCancellation(String reasonId) {
        showLoading.postValue(true);
        // These setValue calls mean the method must run on the main thread. They run before the
        // request, so while it is pending the sheet has no issues and no selection.
        subReasonId.setValue(0);
        isSelectedAnyReason.setValue(false);
        subsReasonListMutableData.setValue(Collections.emptyList());
        ordersApi.getSubsReasonsForOrderCancellation("application/json", CommonFunc.getUserAccessToken(), reasonId)
                .enqueue(new reasonsResponse(subsReasonListMutableData));
    }

    /**
     * The confirm sheet's cancel: as the order status screen's own cancel sheet does, orders not yet past the
     * pharmacist/doctor steps (statuses 1, 2, 4, 81, 39) are discarded, the others cancelled, with the chosen sub-reason
     * and the notes, by the customer (cancelledById 512).
     */
    public void cancelOrder() {
        showLoading.postValue(true);
        // A missing status becomes -1 and takes the cancel branch; a missing sub-reason is sent as
        // 0, and missing notes as an empty string.
        int status = statusId.getValue() == null ? -1 : statusId.getValue();
        int reasonId = subReasonId.getValue() == null ? 0 : subReasonId.getValue();
        String note = notes.getValue() == null ? "" : notes.getValue();
        // The discard call sends the note untrimmed and adds the logged-in user id, while the
        // cancel call trims the note and sends the reason id as a string.
        if (status == 1 || status == 2 || status == 4 || status == 81 || status == 39) {
            ordersApi.discardWithReasonOrder("application/json", CommonFunc.getUserAccessToken(), orderId.getValue(), reasonId, note,
                    SharedPrefManager.getInstance().getLoggedInUserId(), 512).enqueue(new cancelOrderServiceResponse("discard"));
        } else {
            ordersApi.cancelOrder("application/json", CommonFunc.getUserAccessToken(), orderId.getValue(), String.valueOf(reasonId), note.trim(), 512)
                    .enqueue(new cancelOrderServiceResponse("cancel"));
        }
    }

    /** Reads a reason list reply into the given list; a failed call leaves it as it was and says so. */
    public class reasonsResponse implements Callback<ResponseBody> {
        /**
         * The LiveData this reply fills; the caller picks reasonListMutableData or
         * subsReasonListMutableData.
         */
        public final MutableLiveData<List<ReasonlistPojo>> target;

        public reasonsResponse(MutableLiveData<List<ReasonlistPojo>> target) {
            this.target = target;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Cleared first, so loading ends on every reply, whether it succeeds or fails.
            showLoading.postValue(false);
            if (response.isSuccessful()) {
                try {
                    // If getJsonResponseFromRaw returns null, reasonList is missing or an entry
                    // lacks reasonId, name or value, the catch shows the generic toast and target
                    // keeps its old value.
                    JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                    JSONArray reasonArray = jsonObject.getJSONArray("reasonList");
                    List<ReasonlistPojo> reasons = new java.util.ArrayList<>();
                    for (int i = 0; i < reasonArray.length(); i++) {
                        JSONObject reason = reasonArray.getJSONObject(i);
                        reasons.add(new ReasonlistPojo(reason.getString("reasonId"), reason.getString("name"), reason.getString("value"), false));
                    }
                    // setValue depends on Retrofit delivering callbacks on the main thread, as it
                    // does on Android by default.
                    target.setValue(reasons);
                } catch (JSONException | RuntimeException e) {
                    eventShowToast.postValue(new Event<>("Unable to connect to server. Please try again"));
                }
            } else {
                // Server errors show the server's own message and log the status code, endpoint
                // and round-trip seconds; for example, sent at 1000 ms and received at 3500 ms
                // logs 2, through integer division.
                eventShowToast.postValue(new Event<>(CommonFunc.getErrorMessage(response)));
                CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            showLoading.postValue(false);
            // Transport failures raise the no-internet event instead of a toast, and the list is
            // left unchanged.
            eventNoInternet.postValue(new Event<>(new Object()));
        }
    }

    /**
     * actionType is "discard" or "cancel", as chosen by cancelOrder; it decides only which event
     * name is logged after a successful reply.
     */
    public class cancelOrderServiceResponse implements Callback<ResponseBody> {
        public String actionType = "";

        public cancelOrderServiceResponse(String actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            showLoading.postValue(false);
            if (response.isSuccessful()) {
                // If the successful reply yields no JSON object, nothing happens beyond clearing
                // showLoading: the screen stays open and no analytics are sent.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);

                if (jsonObject != null) {
                    try {
                        // Parses the stored order JSON only to get its payment type restriction.
                        // If that stored JSON is null, toString throws, and the catch shows the
                        // toast before the finish event is sent.
                        OrderDetail orderDetail = new Gson().fromJson(OrderStatusActivity.getOrderDetailsResponse.toString(), OrderDetail.class);
                        // setValue works here because Retrofit calls back on the main thread,
                        // which the static view updates below also need.
                        eventFinishActivity.setValue(new Event<>(new Object()));


                        sendOrderCancelledMixpanelEvent("Cancelled", orderDetail == null ? null : orderDetail.getPaymentTypeRestriction() );

                        // An exception from here on is caught and shown as the generic toast, but
                        // eventFinishActivity and the analytics have already gone out.
                        OrderStatusActivity.tvOrderStatus.setText("Order cancelled");
                        OrderStatusActivity.tvOrderStatus.setTextColor(Color.parseColor("#DE4F45"));

                        OrderStatusActivity.clSavingGroup.setBackgroundColor(Color.parseColor("#FFE2E0"));
                        OrderStatusActivity.clSavedTotal.setVisibility(View.GONE);
                        OrderStatusActivity.clEstimatedDelivery.setVisibility(View.GONE);
                        OrderStatusActivity.tlOrderStatus.setVisibility(View.GONE);
                        OrderStatusActivity.viewBelowTab.setVisibility(View.GONE);
                        OrderDetailsFragment.clCancelOrder.setVisibility(View.GONE);

                        OrderStatusFragment.clicked_on_page = "third_cancel_sheet";
                        float density = mApplication.getResources().getDisplayMetrics().density;
                        // Converts 20dp to pixels, rounding to nearest: at density 2.75, 20 × 2.75
                        // + 0.5 = 55.5, which is truncated to 55.
                        int pixel = (int) (20 * density + 0.5f);
                        OrderStatusActivity.clSavingGroup.setPadding(0, 0, 0, pixel);
                        OrderStatusActivity.ivReceivedSuccess.setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_cancelorder));

                        // Runs 100 ms later on the main looper: scrolls to the saving group, then
                        // calls closeOrderStatusActivity.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                OrderStatusActivity.scrollView.smoothScrollTo(0, OrderStatusActivity.clSavingGroup.getTop());
                                OrderDetailsFragment.closeOrderStatusActivity();
                            }
                        }, 100);



                        List<KeyValuePair> keyValuePairs =null;
                        // Both branches build the same key-value list, with the note as
                        // cancel_reason_text; only the logged event name differs: order_discarded
                        // or order_cancelled.
                        if(actionType.equals("discard")){
                            keyValuePairs = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
                            KeyValuePair keyValuePair= new KeyValuePair("cancel_reason_text",notes.getValue());
                            keyValuePairs.add(keyValuePair);

                            EventManager.getInstance().logEvents("order_discarded", keyValuePairs);
                        }else{
                            keyValuePairs = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
                            KeyValuePair keyValuePair= new KeyValuePair("cancel_reason_text",notes.getValue());
                            keyValuePairs.add(keyValuePair);
                            EventManager.getInstance().logEvents("order_cancelled",keyValuePairs);
                        }


                        // Singular events
                        List<KeyValuePair> keyValuePairsSinglar = EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "OrderStatus", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
                        // Logged for both discard and cancel; its list differs from the one above
                        // only by passing "OrderStatus" as the second eventData argument.
                        EventManager.getInstance().logSingularConsolidatedEvents("Order_Cancelled_Singlar", keyValuePairsSinglar);
                    } catch (Exception e) {
                        showLoading.postValue(false);
                        CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
                    }
                }
            } else {
                // Unlike reasonsResponse, an error reply here shows the fixed generic text instead
                // of the server's message, then logs the same timing details.
                CommonFunc.showCustomToastMessage(mApplication, "Unable to connect to server. Please try again");
                showLoading.postValue(false);
                CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure leaves the order state and the status screen untouched and raises
            // the no-internet event.
            showLoading.postValue(false);
            eventNoInternet.postValue(new Event<>(new Object()));
        }
    }
}
