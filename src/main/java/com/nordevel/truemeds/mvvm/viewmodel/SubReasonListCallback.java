/*
 * Retrofit callback for the second-level list: it parses the "reasonList" array of a reply into
 * unselected ReasonlistPojo entries and posts them to subsReasonListMutableData. A success with an
 * empty array, an HTTP error, a parse exception and a network failure each post an empty list, so
 * every outcome replaces the issues shown for an earlier reason.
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

/**
 * Fills the sub-reason list from "reasonList". Unlike the first-level callback, it shows no toast
 * on any failure path; it clears showLoading on every path.
 */
public class SubReasonListCallback implements Callback<ResponseBody> {
    private final CancelOrderViewModel viewModel;
    public SubReasonListCallback(CancelOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        List<ReasonlistPojo> cancelOrderReasonListData = new ArrayList<>();
        try {
            if (response.isSuccessful()) {
                viewModel.showLoading.postValue(false);
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);

                // A null JSON object or a missing reasonList throws here and goes to the catch,
                // which posts an empty list and logs the response.
                JSONArray reasonListJsonArray = jsonObject.getJSONArray("reasonList");

                // An empty array is posted as Collections.emptyList(), which is immutable, so
                // observers must not add to or remove from the list.
                if (reasonListJsonArray.length() > 0) {

                    for (int i = 0; i < reasonListJsonArray.length(); i++) {
                        JSONObject object = reasonListJsonArray.getJSONObject(i);

                        String reasonId = object.getString("reasonId");
                        String name = object.getString("name");
                        String discription = object.getString("value");

                        // Example: {"reasonId":"12","name":"a","value":"Other"} gives an entry
                        // that onIssueItemClicked treats as the comment-box issue, because its
                        // value is "Other".
                        cancelOrderReasonListData.add(new ReasonlistPojo(reasonId, name, discription,false));
                    }

                    viewModel.subsReasonListMutableData.postValue(cancelOrderReasonListData);
                } else {
                    viewModel.subsReasonListMutableData.postValue(Collections.emptyList());
                }
            } else {
                viewModel.showLoading.postValue(false);
                viewModel.subsReasonListMutableData.postValue(Collections.emptyList());
                // Logs the status code, the endpoint, the whole seconds between sending and
                // receiving, and the error text, tagged with the cancel-order page.
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );

            }
        } catch (Exception ex) {
            viewModel.showLoading.postValue(false);
            viewModel.subsReasonListMutableData.postValue(Collections.emptyList());
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())/1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.CANCEL_ORDER.toString().toLowerCase() );

        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // No error log is sent here, because a transport failure has no response to describe.
        viewModel.showLoading.postValue(false);
        viewModel.subsReasonListMutableData.postValue(Collections.emptyList());
    }
}
