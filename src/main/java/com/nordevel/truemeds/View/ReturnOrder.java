/*
 * Opens the return flow for one order: it posts the order id and the logged-in phone number to a
 * return-link lookup, then opens the returns portal in WebBrowser and closes itself. The order id
 * comes from the intent extras on first creation and from the saved state after recreation, and
 * onSaveInstanceState stores it. getClickPostReturnResponse turns the reply into either the
 * browser launch or an alert whose button finishes the screen, while a network failure instead
 * offers a refresh. No request is made when no phone number is stored.
 */
package com.nordevel.truemeds.View;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.ClickpostReturnInfoDataModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnOrder extends BaseActivity {
    /**
     * Stays empty when the intent has no extras; getString sets it to null if the extras lack the
     * key.
     */
    public String orderId = "";
    public DashboardApi dashboardApi;

    public void btnBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order);

        try {
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    orderId = extras.getString("orderId");
                }
            } else {
                // Reads back the String stored under the same key in onSaveInstanceState.
                orderId = (String) savedInstanceState.getSerializable("orderId");
            }
        } catch (Exception e) {
            e.getMessage();
        }

        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(getApplicationContext())).dashboardApi();

        String phoneNum = SharedPrefManager.getInstance().getLoggedInUserMobile();
        // Without a stored mobile number, neither the progress dialog nor the request is started,
        // so the screen stays on its bare layout.
        if (!TextUtils.isEmpty(phoneNum)) {
            showProgressDialog();
            // The request body carries a fixed domain, the order id as reference_number and the
            // phone number.
            JsonObject clickPostReturnLinkRequest = new JsonObject();
            clickPostReturnLinkRequest.addProperty("domain", "truemeds");
            clickPostReturnLinkRequest.addProperty("reference_number", orderId);
            clickPostReturnLinkRequest.addProperty("phone_number", phoneNum);
            Call<ResponseBody> clickPostReturnLookUpResponse = dashboardApi.getClickpostReturnLink("application/json", clickPostReturnLinkRequest);
            clickPostReturnLookUpResponse.enqueue(new getClickPostReturnResponse());
        }
    }

    public class getClickPostReturnResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // Every path through this callback hides the dialog before any alert or
                // navigation.
                hideProgressDialog();
                try {
                    JSONObject responseJson = Constants.getJsonResponseFromRaw(response);
                    Gson gson = new Gson();
                    // The meta status inside the body, not just the HTTP code, decides what
                    // happens next.
                    ClickpostReturnInfoDataModel clickpostReturnInfoDataModel = gson.fromJson(responseJson.toString(), ClickpostReturnInfoDataModel.class);
                    // Example: a body with meta status 200 and a result opens the portal; status
                    // 400 shows Shipment Not present; any other status, or a 200 without a result,
                    // shows the general error.
                    if (null != clickpostReturnInfoDataModel.getMeta() && clickpostReturnInfoDataModel.getMeta().getStatus() == 200 &&
                            null != clickpostReturnInfoDataModel.getResult()) {
                        String shipment_uuid = clickpostReturnInfoDataModel.getResult().getShipment_uuid();
                        String awb = clickpostReturnInfoDataModel.getResult().getAwb();
                        // The portal link (host: setting truemeds.returnsPortalUrl) uses the shipment
                        // uuid as security_key and the awb as waybill.
                        String clickpostReturnUrl = System.getProperty("truemeds.returnsPortalUrl", "https://returns-portal.example/") + "returns?security_key=" + shipment_uuid + "&waybill=" + awb;
                        Intent it = new Intent(getApplicationContext(),
                                WebBrowser.class);
                        it.putExtra("ExtUrl", clickpostReturnUrl);
                        startActivity(it);
                        // Calling finish removes this screen, so going back from the browser does
                        // not return to it.
                        finish();
                    } else if (null != clickpostReturnInfoDataModel.getMeta() && clickpostReturnInfoDataModel.getMeta().getStatus() == 400){
                        Constants.dialogOneButtons(ReturnOrder.this, getString(R.string.txtAlert),
                                "Shipment Not present", getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                () -> {
                                    finish();
                                    return null;
                                });
                    } else {
                        Constants.dialogOneButtons(ReturnOrder.this, getString(R.string.txtAlert),
                                getString(R.string.txtPaymentGenealError), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                () -> {
                                    finish();
                                    return null;
                                });
                    }
                } catch (Exception e) {
                    // Any exception while reading or mapping the body lands here and is passed to
                    // the shared error handler.
                    e.getMessage();
                    Constants.ErrorCode(response, ReturnOrder.this, "");
                }
            } else {
                hideProgressDialog();
                // A 401 is passed to the shared error handler only.
                if (response.raw().code() == 401) {
                    Constants.ErrorCode(response, ReturnOrder.this, "");
                } else if (response.raw().code() == 400) {
                    Constants.dialogOneButtons(ReturnOrder.this, getString(R.string.txtAlert),
                            "Shipment Not present", getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                            () -> {
                                finish();
                                return null;
                            });
                } else {
                    Constants.dialogOneButtons(ReturnOrder.this, getString(R.string.txtAlert),
                            getString(R.string.txtPaymentGenealError), getString(R.string.txtOk),Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                            () -> {
                                finish();
                                return null;
                            });
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure hides the dialog and offers a refresh through refreshActivity
            // instead of finishing.
            hideProgressDialog();
            Constants.dialogOneButtons(ReturnOrder.this, getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION,
                    () -> {
                        refreshActivity();
                        return null;
                    });
        }
    }
}
