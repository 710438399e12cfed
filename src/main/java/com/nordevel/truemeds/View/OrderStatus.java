/*
 * Shows one order's tracking timeline and savings, and lets the user cancel the order by picking a
 * reason. onCreate restores the order id and then either opens the reason list straight away (when
 * the isCancelReason extra is set) or requests the order status. The status callback either hands
 * off to WebBrowser when a tracking URL is present, or fills in the savings, delivery estimate and
 * cancel-button state, then builds one timeline row per status through loadTracking. Cancelling
 * runs getCancellationReasons, then setReasons for each reason, then confirm, then
 * cancelOrderServiceResponse. These steps share the OrderID, reasonId, notes and
 * isDirectCancellation fields.
 */
package com.nordevel.truemeds.View;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity that holds every view reference and the request state used by its three inner Retrofit
 * callbacks; all of them run against this one instance and update its fields and views.
 */
public class OrderStatus extends BaseActivity {

    public LinearLayout orderStatusLayout;
    public RelativeLayout cancellationReasonsLayout;
    public RadioGroup radioGroup;
    /**
     * One shared params object that setReasons hands to every reason RadioButton: full width, a
     * 30px top margin and centred.
     */
    public RadioGroup.LayoutParams layoutParams;
    /**
     * OrderID comes from the launching intent or the saved state. reasonId and notes hold the
     * current reason choice; setReasons and its click listener write them, and confirm reads them.
     */
    public String OrderID = "", reasonId = "", notes = "";
    public EditText otherReasonText;
    /**
     * Status ids checked in the status callback. When the order's statusId is in this list the
     * cancel button is hidden, and otherwise it is shown.
     */
    public List<String> cancellableOrderIds = new ArrayList<>();
    public boolean flag;
    /**
     * True when the screen was opened only to pick a cancellation reason; back and cancel then
     * close the activity instead of returning to the status view.
     */
    public boolean isDirectCancellation = false;
    public TextView txtTotalOgRx,txtTotalSaving;
    /**
     * Vertical timeline line that is resized after layout by loadTracking and setGreyLine;
     * whichever call runs last sets its margins.
     */
    public View greyLine;
    public OrdersApi ordersApi;
    public ProgressBar orderStatusProgressBar;
    public RelativeLayout relativeLayoutStatusContiner;
    public FrameLayout framelayoutOrderTrackStatusBack;
    public FrameLayout framelayoutOrderCancelBack;
    public TextView eddValueTextView, eddHeaderTextView;
    public LinearLayout eddLayout;
    public TextView btnCancelOrder;
    public LinearLayout viewStatus,viewSavingCard;
    public TextView cancelBtnText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status);
        // The list is filled anew on each onCreate. It includes the empty string, so when statusId
        // keeps its default "" the cancel button stays hidden.
        cancellableOrderIds.addAll(Arrays.asList("", "1", "2", "39", "49", "81", "121", "124", "142", "60", "66", "57", "56", "199", "55", "200", "201", "190", "192", "191"));
        flag = true;
        orderStatusLayout = findViewById(R.id.orderStatusLayout);
        cancellationReasonsLayout = findViewById(R.id.cancellationReasonsLayout);
        radioGroup = findViewById(R.id.radioGroup);
        otherReasonText = findViewById(R.id.otherReasonText);
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 30, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        // The screen starts in status mode, and the reason panel appears only through btnCancel or
        // direct cancellation.
        orderStatusLayout.setVisibility(View.VISIBLE);
        cancellationReasonsLayout.setVisibility(View.GONE);
        txtTotalOgRx = findViewById(R.id.txtTotalOgRx);
        txtTotalSaving = findViewById(R.id.txtTotalSaving);
        greyLine = findViewById(R.id.greyLine);
        orderStatusProgressBar = findViewById(R.id.orderStatusProgressBar);
        relativeLayoutStatusContiner = findViewById(R.id.relativeLayoutStatusContiner);
        framelayoutOrderTrackStatusBack = findViewById(R.id.framelayoutOrderTrackStatusBack);
        framelayoutOrderCancelBack = findViewById(R.id.framelayoutOrderCancelBack);
        eddHeaderTextView = findViewById(R.id.eddHeaderTextView);
        eddValueTextView = findViewById(R.id.eddValueTextView);
        eddLayout = findViewById(R.id.eddLayout);
        // Appends a colon to the delivery-estimate label text.
        eddHeaderTextView.setText(String.format("%s:", getString(R.string.txtEdd)));
        btnCancelOrder = findViewById(R.id.btnCancelOrder);
        viewStatus = findViewById(R.id.viewStatus);
        viewSavingCard = findViewById(R.id.viewSavingCard);
        cancelBtnText = findViewById(R.id.cancelBtnText);
        // The API client comes from the app component, which must be the generated Dagger type for
        // this cast to succeed.
        ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(OrderStatus.this)).ordersApi();

        // On first launch the id comes from the "ID" intent extra; after recreation it comes from
        // the "ID" entry that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            Bundle intentBundle = getIntent().getExtras();
            if (intentBundle != null) {
                OrderID = intentBundle.getString("ID");
            }
        } else {
            OrderID = (String) savedInstanceState.getSerializable("ID");
        }

        // Any failure reading the extra is swallowed, which leaves isDirectCancellation false and
        // the normal status flow in place.
        try {
            Intent intent = getIntent();
            isDirectCancellation = intent.getBooleanExtra("isCancelReason", false);
        } catch (Exception e) {
        }

        // In direct mode the status request is never sent, so the container is revealed and the
        // progress bar hidden here instead of in the status callback.
        if (isDirectCancellation) {
            cancelBtnText.setText("Back");
            orderStatusLayout.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            cancellationReasonsLayout.setVisibility(View.VISIBLE);
            radioGroup.removeAllViews();
            relativeLayoutStatusContiner.setVisibility(View.VISIBLE);
            orderStatusProgressBar.setVisibility(View.GONE);
            getCancellationReasons();
        } else {
            // The status request passes the content type, the order id, the access token and the
            // logged-in user id; getOrderStatusServiceResponse handles the reply.
            Call<ResponseBody> call = ordersApi.getOrderStatus(
                    "application/json",
                    OrderID,
                    getUserAccessToken(),
                    SharedPrefManager.getInstance().getLoggedInUserId());
            call.enqueue(new getOrderStatusServiceResponse());
        }

        // Both back buttons go through onBackPressed, so they respect the two-level back behaviour
        // and direct mode.
        framelayoutOrderCancelBack.setOnClickListener(v -> onBackPressed());
        framelayoutOrderTrackStatusBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Closes the screen at once, without the panel check that onBackPressed performs.
     */
    public void btnBack(View view) {
        finish();
    }

    /**
     * Switches to the reason panel. The old radio buttons are removed first, because each reload
     * adds a fresh button per reason and reopening would otherwise duplicate them.
     */
    public void btnCancel(View view) {
        orderStatusLayout.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.GONE);
        cancellationReasonsLayout.setVisibility(View.VISIBLE);
        radioGroup.removeAllViews();
        getCancellationReasons();
    }

    /**
     * In direct mode there is no status view to go back to, so the screen closes; otherwise the
     * status view and cancel button return and the keyboard is dismissed.
     */
    public void cancel(View view) {
        if (isDirectCancellation) {
            finish();
        } else {
            hideKeyboard();
            cancellationReasonsLayout.setVisibility(View.GONE);
            orderStatusLayout.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For reason 14 the note is the user's typed text; for every other reason, notes already holds
     * the reason label that setReasons stored.
     */
    public void confirm(View view) {
        if (reasonId.equalsIgnoreCase("14")) {
            notes = otherReasonText.getText().toString();
        }
        // All spaces are removed only for the emptiness test. For example, a typed "   " becomes
        // "" and shows the alert, while "too late" is sent trimmed as "too late".
        String txt = notes.replaceAll(" ", "").trim();
        hideKeyboard();
        if (txt != null && txt.length() > 0) {

            showProgressDialog();

            showProgressDialog();
            // Sends the order id, the chosen reasonId and the trimmed note;
            // cancelOrderServiceResponse handles the result.
            Call<ResponseBody> call = ordersApi.cancelOrder(
                    "application/json",
                    getUserAccessToken(),
                    OrderID,
                    reasonId,
                    notes.trim(),
                    512);
            call.enqueue(new cancelOrderServiceResponse());
        } else {
            // Shown when no usable reason text exists, for example when reason 14 is picked and
            // the field is left blank.
            Constants.dialogOneButtons(
                    OrderStatus.this,
                    getString(R.string.txtAlert),
                    getString(R.string.txtValidCancelReason),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.DEFAULT,
                    null);
        }
    }

    /**
     * Hides the free-text field until reason 14 is tapped and shows progress; the reasons callback
     * adds the buttons and hides the progress.
     */
    public void getCancellationReasons() {
        otherReasonText.setVisibility(View.INVISIBLE);
        showProgressDialog();
        Call<ResponseBody> call = ordersApi.getReasonsForOrderCancellation(
                "application/json",
                getUserAccessToken());
        call.enqueue(new getReasonsForOrderCancellation());
    }

    /**
     * Adds one radio button per reason. The server's reasonId becomes the view id, so the
     * RadioGroup keeps the buttons mutually exclusive by that id.
     */
    public void setReasons(final int id, final String notes) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setId(id);
        radioButton.setText(notes);
        radioButton.setLayoutParams(layoutParams);
        // The typeface is loaded from the app assets on every call, once per reason button.
        radioButton.setTypeface(Typeface.createFromAsset(getAssets(), "OpenSans-SemiBold.ttf"));
        radioButton.setTextSize(17);
        radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.radio_button_selector, null));
        radioButton.setPadding(30, 8, 30, 8);

        // Reason 4 is pre-checked, and its id and label are written to reasonId and notes so that
        // confirm works even without a tap.
        if (id == 4) {
            radioButton.setChecked(true);
            reasonId = "" + id;
            this.notes = notes;
        }

        // A tap stores the reason. Reason 14 clears notes and opens the text field with the
        // keyboard, so confirm reads the typed text; any other reason hides the field again.
        radioButton.setOnClickListener(v -> {
            reasonId = id + "";
            this.notes = notes;
            if (id == 14) {
                this.notes = "";
                otherReasonText.setVisibility(View.VISIBLE);
                otherReasonText.requestFocus();
                showKeyboard();
            } else {
                hideKeyboard();
                otherReasonText.setVisibility(View.INVISIBLE);
            }
        });
        radioGroup.addView(radioButton);
    }

    /**
     * Back works in two levels outside direct mode: an open reason panel closes back to the status
     * view, and only a second back finishes the activity.
     */
    @Override
    public void onBackPressed() {

        if (isDirectCancellation) {
            finish();
        } else {

            if (cancellationReasonsLayout.getVisibility() == View.VISIBLE) {
                cancellationReasonsLayout.setVisibility(View.GONE);
                orderStatusLayout.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }



    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saves the order id under the same "ID" key that onCreate reads back from the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("ID", OrderID);
    }

    /**
     * Handles the order-status reply and fills the status screen from the "orderTracking" object.
     */
    public class getOrderStatusServiceResponse implements retrofit2.Callback<ResponseBody> {

        /**
         * On a network failure the dialog's action calls refreshActivity, so the user can retry
         * the whole screen.
         */
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Constants.dialogOneButtons(OrderStatus.this,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });
        }

        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            // Duration in whole seconds through integer division: a request sent at 1000 ms and
            // received at 4500 ms gives 3500/1000 = 3, which is logged when the configured limit
            // is 2.
            if (response.isSuccessful()) {

                // log responses slower than the configured limit
                if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L
                        > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(OrderStatus.this,
                            response.raw().code(), CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }

                // When the body cannot be parsed to JSON nothing is shown and no error handling
                // runs.
                JSONObject jsonResponse = Constants.getJsonResponseFromRaw(response);
                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("orderTracking")) {
                            eddLayout.setVisibility(View.VISIBLE);
                            // The partner name and number stay null when the key is missing or
                            // empty, and are passed on to the browser that way.
                            String deliveryPN = null;
                            if (jsonResponse.has("deliveryPartnerName")
                                    && !TextUtils.isEmpty(jsonResponse.getString("deliveryPartnerName")))
                                deliveryPN = jsonResponse.getString("deliveryPartnerName");
                            String deliveryPPN = null;
                            if (jsonResponse.has("deliveryPartnerNumber")
                                    && !TextUtils.isEmpty(jsonResponse.getString("deliveryPartnerNumber")))
                                deliveryPPN = jsonResponse.getString("deliveryPartnerNumber");

                            // A non-empty tracking URL that is not the literal text "null"
                            // replaces this screen with WebBrowser; the return stops any further
                            // view population.
                            if (jsonResponse.has("clickPostTrackingUrl")
                                    && !TextUtils.isEmpty(jsonResponse.get("clickPostTrackingUrl").toString())
                                    && !jsonResponse.get("clickPostTrackingUrl").toString().equals("null")) {
                                startActivity(new Intent(OrderStatus.this, WebBrowser.class)
                                        .putExtra("isDeliveryPartner", true)
                                        .putExtra("deliveryPartnerName", deliveryPN)
                                        .putExtra("deliveryPartnerContact", deliveryPPN)
                                        .putExtra("ExtUrl", jsonResponse.get("clickPostTrackingUrl").toString()));
                                OrderStatus.this.finish();
                                return;
                            }

                            // Reveals the status container only on the in-app tracking path, so
                            // the progress bar is still showing on the redirect path.
                            relativeLayoutStatusContiner.setVisibility(View.VISIBLE);
                            orderStatusProgressBar.setVisibility(View.GONE);

                            JSONObject jsonObjOrder = jsonResponse.getJSONObject("orderTracking");
                            // Both prices are read as doubles and turned into text, so a value of
                            // 250 displays as "250.0".
                            String OriginalorderPrice = String.valueOf(jsonObjOrder.getDouble("orderPrice"));
                            String orderPrice = String.valueOf(jsonObjOrder.getDouble("savingPrice"));
                            // An empty estimate hides the whole delivery-estimate row, which was
                            // made visible above.
                            String estimatedDelivery = Constants.getJSONString(jsonObjOrder, "edd");
                            if(!TextUtils.isEmpty(estimatedDelivery)){
                                eddValueTextView.setText(Constants.getDeliveryDateRange(estimatedDelivery));
                            }else{
                                eddLayout.setVisibility(View.GONE);
                            }

                            txtTotalSaving.setText(String.format("%s%s%s", getString(R.string.txtYouSaved), orderPrice, getString(R.string.txtOnOrder)));
                            txtTotalOgRx.setText(String.format("%s%s", getString(R.string.txtAgainstOrignalOrder), OriginalorderPrice));

                            JSONArray statusList = jsonObjOrder.getJSONArray("orderStatus");
                            // Stays "" if reading statusId throws; "" is in cancellableOrderIds,
                            // so the cancel button is then hidden.
                            String statusId = "";
                            try {
                                statusId = Constants.getJSONString(jsonObjOrder, "statusId");
                            } catch (Exception e) {
                            }

                            // The savings card is hidden for these status ids.
                            if (statusId.equalsIgnoreCase("1") || statusId.equalsIgnoreCase("2")
                                    || statusId.equalsIgnoreCase("39") || statusId.equalsIgnoreCase("57")
                                    || statusId.equalsIgnoreCase("3") || statusId.equalsIgnoreCase("4")
                                    ) {
                                viewSavingCard.setVisibility(View.GONE);
                            }

                            // Status 142 replaces the savings and original-price texts set just
                            // above with a different wording.
                            if (statusId.equalsIgnoreCase("142")) {
                                txtTotalSaving.setText(String.format("%s%s%s", getString(R.string.txtCanSaved), orderPrice, getString(R.string.txtCanSaved2ndLine)));
                                txtTotalOgRx.setText(String.format("%s%s%s", getString(R.string.txtAgainstOrignalOrderP1), OriginalorderPrice, getString(R.string.txtAgainstOrignalOrderP2)));
                            }
                            try {
                                // The cancel button is hidden for any status in
                                // cancellableOrderIds and shown for all others.
                                if (!cancellableOrderIds.contains(statusId)) {
                                    btnCancelOrder.setVisibility(View.VISIBLE);
                                } else {
                                    btnCancelOrder.setVisibility(View.GONE);
                                }

                                // These ids hide the delivery estimate even when an edd value was
                                // set above.
                                if (statusId.equalsIgnoreCase("55")
                                        || statusId.equalsIgnoreCase("81")
                                        || statusId.equalsIgnoreCase("57")) {
                                    eddLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                Constants.ErrorCode(response, OrderStatus.this, "");
                            }

                            // The timeline is cleared and rebuilt only when the list has entries;
                            // an empty list leaves the current rows in place.
                            if (statusList.length() != 0) {
                                viewStatus.removeAllViews();
                                for (int i = 0; i < statusList.length(); i++) {
                                    JSONObject jsonObjStatus = statusList.getJSONObject(i);
                                    String status = jsonObjStatus.getString("status");
                                    String statusDate = "";
                                    try {
                                        // modifiedOn is optional; when it is missing, "" is passed
                                        // to the date formatter.
                                        statusDate = jsonObjStatus.getString("modifiedOn");
                                    } catch (Exception e) {
                                    }
                                    String finalStatusDate = "";
                                    finalStatusDate = Constants.convertDateToString("dd MMMM yyyy HH:mm", statusDate);

                                    JSONObject ebResponse = null;
                                    try {
                                        // The shipment summary is optional, and null makes
                                        // loadTracking skip the sub-status rows.
                                        ebResponse = jsonObjStatus.getJSONObject("getShipmentSummaryResponse");
                                    } catch (Exception e) {
                                    }
                                    viewStatus.addView(loadTracking(status, finalStatusDate, ebResponse));
                                }
                            }
                        } else {
                            Constants.ErrorCode(response, OrderStatus.this, "");
                        }
                    } catch (Exception e) {
                        Constants.ErrorCode(response, OrderStatus.this, "");
                    }
                }


            } else {
                // Unsuccessful responses are always logged, with their duration, no matter how
                // long they took.
                Constants.ErrorCode(response, OrderStatus.this, "");

                CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                        response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }
        }
    }

    /**
     * Inflates one timeline row with its status and date. When shipment data is present, it also
     * adds a sub-row per shipment entry, starts the row expanded, sizes the grey line after layout
     * and makes the row header toggle the sub-rows.
     */
    public View loadTracking(String status, String finalStatusDate, JSONObject ebResponse) {
        LayoutInflater inflater = getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.item_order_traking, null);
        TextView txtHeader = layoutView.findViewById(R.id.txtHeader);
        TextView txtModifiedOn = layoutView.findViewById(R.id.txtModifiedOn);
        LinearLayout EBlayout = layoutView.findViewById(R.id.ebLayout);
        LinearLayout individualOrderStatusLayout = layoutView.findViewById(R.id.individualOrderStatusLayout);
        LinearLayout subOrderStatusLayout = layoutView.findViewById(R.id.subOrderStatusLayout);

        txtHeader.setText(status);
        txtModifiedOn.setText(finalStatusDate);

        try {
            if (ebResponse != null) {
                JSONArray jsonArray = null;
                try {
                    // Accepts either key spelling. If both are missing, getJSONArray throws, the
                    // inner catch swallows it, and the row is shown without sub-rows.
                    if(ebResponse.has("ShipmentSummary"))
                        jsonArray = ebResponse.getJSONArray("ShipmentSummary");
                    else jsonArray = ebResponse.getJSONArray("shipmentSummaryList");

                    if (jsonArray.length() > 0) {
                        View ebLayout = null;
                        String EBPickUpDate = "";
                        String EBStatus = "";
                        String EBStatusDate = "";
                        HashMap<String, String[]> ebLLMap = new HashMap<String, String[]>();
                        List<String> ebLLMapkeys = new ArrayList<>();
                        EBlayout.setVisibility(View.VISIBLE);
                        subOrderStatusLayout.setVisibility(View.VISIBLE);
                        // Walks the array backwards, so the last entry appears at the top of the
                        // sub-rows.
                        for (int i = jsonArray.length() - 1; i >= 0; i--) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String[] statusDetails = new String[2];
                            try{
                                // The comment text is taken from either key spelling, with
                                // "status" used when it is blank; for example, comment " " with
                                // status "Delivered" shows "Delivered". When neither key exists,
                                // trim on null throws, that is swallowed, and the header stays
                                // null.
                                if(jsonObject.has("Comment")){
                                    EBStatus = jsonObject.getString("Comment");
                                }else if(jsonObject.has("comment"))
                                    EBStatus = jsonObject.getString("comment");
                                else EBStatus = null;
                            try{
                                if(EBStatus.trim().length()<=0){
                                    EBStatus = jsonObject.getString("status");
                                }
                            }catch (Exception e){}
                            }catch (Exception e){
                                EBStatus = null;
                            }

                            // The date comes from either key or is "". Only the text before the
                            // first "T" is kept, so an ISO-style date-time keeps just its date
                            // part.
                            EBStatusDate = "";
                            if(jsonObject.has("StatusDate"))
                                EBStatusDate = jsonObject.getString("StatusDate");
                            else if(jsonObject.has("statusDateTime"))
                                EBStatusDate = jsonObject.getString("statusDateTime");
                            else EBStatusDate = "";

                            if(EBStatusDate.contains("T")){
                                EBStatusDate = EBStatusDate.split("T")[0];
                            }

                            // Entries without PickUpDate skip this bookkeeping but still get a
                            // sub-row. A repeated pickup date overwrites its map entry and is
                            // added to the key list again.
                            try {
                                EBPickUpDate = jsonObject.getString("PickUpDate");
                                statusDetails[0] = EBStatus;
                                statusDetails[1] = EBStatusDate;
                                ebLLMap.put(EBPickUpDate, statusDetails);
                                ebLLMapkeys.add(EBPickUpDate);
                            } catch (Exception e) {
                            }

                            ebLayout = getLayoutInflater().inflate(R.layout.item_eb_layout, null);
                            TextView txtEbHeader = ebLayout.findViewById(R.id.txtEBHeader);
                            TextView txtModifiedOnEB = ebLayout.findViewById(R.id.txtEBModifiedOn);

                            txtEbHeader.setText(EBStatus);
                            txtModifiedOnEB.setText(EBStatusDate);

                            EBlayout.addView(ebLayout);

                        }

                        // Captures the last sub-row inflated, which is the array's first entry.
                        // post defers the measurement until after layout, when getHeight returns a
                        // real value.
                        View finalEbLayout = ebLayout;
                        ebLayout.post(() -> {
                            int height = finalEbLayout.getHeight();
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            // For a height of 90px the top margin is (int)(90 - 60.0) = 30 and the
                            // bottom margin is 90 - 30 = 60, so the line covers part of that row.
                            params.setMargins(0, (int) (height - (height / 1.5)), 0, height - (height / 3));
                            greyLine.setLayoutParams(params);
                            greyLine.getLayoutParams().width = (int) getResources().getDimension(R.dimen._1sdp);
                        });
                        // Each tracking row keeps its own expanded state, taken from the
                        // visibility of its own sub-status layout.
                        individualOrderStatusLayout.setOnClickListener(v -> {
                            boolean expand = EBlayout.getVisibility() != View.VISIBLE;
                            EBlayout.setVisibility(expand ? View.VISIBLE : View.GONE);
                            subOrderStatusLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
                            // When expanded, the line is measured against the last sub-row; when
                            // collapsed, it is measured against the row's own header.
                            setGreyLine(expand ? finalEbLayout : individualOrderStatusLayout);
                        });
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // Any other failure leaves the row with only its header and date.
            e.getMessage();
        }
        return layoutView;
    }

    /**
     * Same margin rule as in loadTracking. For a 60px view the top margin is (int)(60 - 40.0) = 20
     * and the bottom margin is 60 - 20 = 40, with the width set from the _1sdp dimension.
     */
    public void setGreyLine(View viewLast) {
        viewLast.post(() -> {
            int height = viewLast.getHeight();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, (int) (height - (height / 1.5)), 0, height - (height / 3));
            greyLine.setLayoutParams(params);
            greyLine.getLayoutParams().width = (int) getResources().getDimension(R.dimen._1sdp);
        });
    }

    /**
     * Turns the reason list from the server into radio buttons through setReasons.
     */
    public class getReasonsForOrderCancellation implements retrofit2.Callback<ResponseBody> {

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Progress is hidden before the retry dialog so the two do not overlap.
            hideProgressDialog();
            Constants.dialogOneButtons(OrderStatus.this,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });

        }

        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            try{
                if (response.isSuccessful()) {
                    // A null body makes getJSONArray throw; the outer catch then reports the error
                    // through ErrorCode.
                    JSONObject jsonRootObject = Constants.getJsonResponseFromRaw(response);
                    JSONArray jsonArray = jsonRootObject.getJSONArray("reasonList");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            try {
                                if (jsonObject != null) {
                                    // Each reason's numeric id and "value" label go to setReasons.
                                    // A malformed entry is skipped on its own without stopping the
                                    // rest of the list.
                                    int id = jsonObject.getInt("reasonId");
                                    jsonObject.getString("name");
                                    setReasons(id, jsonObject.getString("value"));
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } else {
                        Constants.ErrorCode(response, OrderStatus.this, "");
                    }

                } else {
                    Constants.ErrorCode(response, OrderStatus.this, "");

                    CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                            response.raw().code(), CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                            CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
                }
            }catch (Exception e){
                Constants.ErrorCode(response,OrderStatus.this,"");
            }

            // Runs after every outcome, including caught exceptions, so the spinner started in
            // getCancellationReasons always closes.
            hideProgressDialog();

        }
    }

    /**
     * Handles the cancel request. Every reply or failure broadcasts refresh_order_list so the
     * order list can reload.
     */
    public class cancelOrderServiceResponse implements retrofit2.Callback<ResponseBody> {

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // The refresh broadcast is sent even when the request failed, since the order may have
            // been cancelled on the server anyway.
            hideProgressDialog();
            Intent intent = new Intent("refresh_order_list");
            intent.putExtra("message", "RefreshTheList");
            LocalBroadcastManager.getInstance(OrderStatus.this).sendBroadcast(intent);

            Constants.dialogOneButtons(OrderStatus.this,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });
        }

        @Override
        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            hideProgressDialog();

            if (response.isSuccessful()) {

                JSONObject jsonResponse = Constants.getJsonResponseFromRaw(response);
                if (jsonResponse != null) {
                    try {

                        // After a successful cancel, the stored coupon details are reset to null,
                        // zero and empty values.
                        SharedPrefManager.getInstance().updateCouponDetails(null,
                                null,
                                null,
                                0,
                                null,
                                0,
                                0,
                                "",
                                null,
                                "0",
                                0,
                                0,
                                0,
                                null,
                                "",
                                -1,
                                "");

                        // Records an order_cancelled analytics event with the user's mobile
                        // number, this screen's name and the user id.
                        EventManager.getInstance().logEvents("order_cancelled",
                                EventManager.getInstance().eventData(
                                        SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                        "OrderStatus",
                                        SharedPrefManager.getInstance().getLoggedInUserId(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""));

                        // Returns to the home screen with CLEAR_TOP, so the activities above it
                        // close, and then finishes this one.
                        Intent homeScr = new Intent(OrderStatus.this, HomePageActivity.class);
                        homeScr.putExtra("EntryFrom", "");
                        homeScr.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeScr);
                        finish();

                    } catch (Exception e) {
                        Constants.ErrorCode(response, OrderStatus.this, "");
                    }
                }

            } else {
                Constants.ErrorCode(response, OrderStatus.this, "");

                CommonFunc.sendApiErrorOrDelayLog(OrderStatus.this,
                        response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000L,
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_STATUS.toString().toLowerCase());
            }

            // Broadcast after every response, successful or not, with the message RefreshTheList.
            Intent intent = new Intent("refresh_order_list");
            intent.putExtra("message", "RefreshTheList");
            LocalBroadcastManager.getInstance(OrderStatus.this).sendBroadcast(intent);
            hideProgressDialog();

        }
    }
}
