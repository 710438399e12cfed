/*
 * Turns the address save response into view model state. Both paths first clear showLoading. A
 * success stores the returned AddressId in SharedPrefManager and posts eventFinish. An error
 * response posts false to showSavedButton, picks a message from the error body, and both shows and
 * logs it. A transport failure only posts eventNoInternet.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import org.json.JSONObject;

import java.util.Iterator;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the address form's save (activity_address_details' binding calls
 * DashboardApi.addAddress with it): a saved address becomes the current one and the form closes; a
 * refused one shows the server's message and gives the Save button back.
 */
public class AddressSaveCallback implements Callback<ResponseBody> {
    /**
     * All outcomes are reported through this view model's LiveData, posted so the callback may run
     * off the main thread.
     */
    private final ManageAddressViewModel viewModel;
    private final String pincode;
    private final int addressType;
    private final String saveAs;

    public AddressSaveCallback(ManageAddressViewModel viewModel, String pincode, int addressType, String saveAs) {
        this.viewModel = viewModel;
        this.pincode = pincode;
        this.addressType = addressType;
        this.saveAs = saveAs;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        viewModel.showLoading.postValue(false);
        if (response.isSuccessful()) {
            JSONObject json = Constants.getJsonResponseFromRaw(response);
            // A success without AddressId still finishes the form, leaving the stored id as it
            // was.
            if (json != null && json.has("AddressId")) {
                SharedPrefManager.getInstance().setAddressId(json.optInt("AddressId"));
            }
            viewModel.eventFinish.postValue(new Event<>(new Object()));
            return;
        }
        viewModel.showSavedButton.postValue(false);
        // Kept when the error body is missing, is not JSON or has no key naming the status code.
        String message = "Something went wrong, please try again later.";
        try {
            JSONObject error = new JSONObject(response.errorBody().string());
            Iterator<String> keys = error.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Substring match: for a 404, keys "404" and "error_404" both match, and the last
                // matching key read wins.
                if (key.contains(String.valueOf(response.code()))) {
                    message = error.optString(key);
                }
            }
        } catch (Exception ignore) {
        }
        viewModel.eventShowToast.postValue(new Event<>(message));
        // Latency in whole seconds by integer division, so 2500 ms logs as 2.
        CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.code(), CommonFunc.getEndPoint(response),
                (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, message,
                "manage_address");
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        viewModel.showLoading.postValue(false);
        viewModel.showSavedButton.postValue(false);
        viewModel.eventNoInternet.postValue(new Event<>(true));
    }
}
