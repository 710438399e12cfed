/*
 * Retrofit callback that parses a "reasonList" reply into unselected ReasonlistPojo entries and
 * posts them to the view model's first-level reasonListMutableData. HTTP errors, parse exceptions
 * and network failures each post an empty list and show the generic connection toast. HTTP errors
 * and parse exceptions also send the error and delay log.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReasonListCallback implements Callback<ResponseBody> {
    private final CancelOrderViewModel viewModel;
    public ReasonListCallback(CancelOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Filled only on success; every failure path posts an empty list instead, so observers see
        // no reasons rather than earlier ones.
        List<ReasonlistPojo> cancelOrderReasonListData = new ArrayList<>();
        try {
            if (response.isSuccessful()) {
                // postValue is used throughout, so updates reach the LiveData whichever thread
                // delivers the callback.
                viewModel.showLoading.postValue(false);
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);

                // A null JSON object or a missing reasonList throws here and is handled in the
                // catch as a failure.
                JSONArray reasonListJsonArray = jsonObject.getJSONArray("reasonList");

                if (reasonListJsonArray != null && reasonListJsonArray.length() > 0) {
                    for (int i = 0; i < reasonListJsonArray.length(); i++) {
                        JSONObject object = reasonListJsonArray.getJSONObject(i);

                        String reasonId = object.getString("reasonId");
                        String name = object.getString("name");
                        String discription = object.getString("value");

                        // Example: {"reasonId":"3","name":"n","value":"v"} becomes
                        // ReasonlistPojo("3","n","v",false).
                        cancelOrderReasonListData.add(new ReasonlistPojo(reasonId, name, discription,false));
                    }

                    viewModel.reasonListMutableData.postValue(cancelOrderReasonListData);
                } else {
                    viewModel.reasonListMutableData.postValue(Collections.emptyList());
                }
            } else {
                CommonFunc.showCustomToastMessage(viewModel.mApplication, "Unable to connect to server. Please try again");
                viewModel.showLoading.postValue(false);
                viewModel.reasonListMutableData.postValue(Collections.emptyList());
                // Round-trip time is logged in whole seconds: sent at 1200 ms and received at 4100
                // ms gives 2.
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );
            }
        } catch (Exception ex) {
            CommonFunc.showCustomToastMessage(viewModel.mApplication, "Unable to connect to server. Please try again");
            viewModel.reasonListMutableData.postValue(Collections.emptyList());
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure posts an empty list and shows the toast, but sends no error log
        // because there is no response to read.
        viewModel.reasonListMutableData.postValue(Collections.emptyList());
        CommonFunc.showCustomToastMessage(viewModel.mApplication, "Unable to connect to server. Please try again");

    }
}
