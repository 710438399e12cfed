/*
 * Turns the reply of the return-shipment lookup into order-status signals on OrderStatusViewModel.
 * A successful reply with meta status 200 and a result gives a returns-portal URL in
 * returnOrderUrl, followed by a web-view launch event. A 400, either as the HTTP code or as the
 * meta status, gives the shipment-unavailable event. Other HTTP errors and other meta replies give
 * the payment-error event. Replies slower than the stored limit, and HTTP errors, are also sent to
 * the shared API log under the order-summary page.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import com.google.gson.Gson;
import com.nordevel.truemeds.model.ClickpostReturnInfoDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClickpostReturnCallback implements Callback<ResponseBody> {

    private final OrderStatusViewModel viewModel;

    public ClickpostReturnCallback(OrderStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure only clears the spinner and hides the background, and posts no event.
        viewModel.showLoading.postValue(false);
        viewModel.hideBackground.postValue(true);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // The delay is in whole seconds by integer division: sent at 1000 ms and received at
            // 4500 ms gives 3, which is logged only if the stored limit is below 3, because the
            // test is strictly greater.
            if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog())
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            // The spinner is cleared before parsing, so it is already off whichever branch below
            // runs or throws.
            viewModel.showLoading.postValue(false);
            try {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                ClickpostReturnInfoDataModel clickpostReturnInfoDataModel = new Gson().fromJson(jsonObject.toString(), ClickpostReturnInfoDataModel.class);
                if (clickpostReturnInfoDataModel.getMeta() != null && clickpostReturnInfoDataModel.getMeta().getStatus() == 200 && clickpostReturnInfoDataModel.getResult() != null) {
                    String shipmentUuid = clickpostReturnInfoDataModel.getResult().getShipment_uuid();
                    String awb = clickpostReturnInfoDataModel.getResult().getAwb();
                    // The base comes from a system property and must end with a slash, because
                    // "returns" is appended directly. With shipment uuid u1 and awb A9, the URL is
                    // the base followed by "returns?security_key=u1&waybill=A9".
                    String shippingUrl = System.getProperty("truemeds.returnsPortalUrl", "https://shop-returns.example/") + "returns?security_key=" + shipmentUuid + "&waybill=" + awb;
                    // The URL is posted ahead of the launch event, so it is in place when the
                    // event reaches its observer.
                    viewModel.returnOrderUrl.postValue(shippingUrl);
                    // The payload is a bare Object, so observers can react only to the event
                    // arriving.
                    viewModel.eventLaunchWebView.postValue(new Event<>(new Object()));
                } else {
                    // A null meta is not a 400 status, so it is shown as a payment error.
                    if (clickpostReturnInfoDataModel.getMeta() != null && clickpostReturnInfoDataModel.getMeta().getStatus() == 400) {
                        viewModel.eventShipmentUnavailable.postValue(new Event<>(new Object()));
                    } else {
                        viewModel.eventPaymentError.postValue(new Event<>(new Object()));
                    }
                }
            } catch (Exception e) {
                // Any parse failure ends handling here with no event posted, including a null JSON
                // body, which throws on toString.
                e.getMessage();
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication,response.raw().code(), CommonFunc.getEndPoint(response),((response.raw().receivedResponseAtMillis()-response.raw().sentRequestAtMillis())/1000),CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            // This is the HTTP error path: code 400 means the shipment is unavailable, and every
            // other code is shown as a payment error.
            if (response.raw().code() == 400) {
                viewModel.eventShipmentUnavailable.postValue(new Event<>(new Object()));
            } else {
                viewModel.eventPaymentError.postValue(new Event<>(new Object()));
            }
        }
    }
}
