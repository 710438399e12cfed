/*
 * Handles the doctor-details reply for the order-status screen. A successful reply is parsed with
 * Gson into OrderStatusViewModel.doctorDetails, and the name is posted to doctorName. An HTTP
 * error is logged and hides the doctor section through showDoctorDetails. Slow successful replies
 * are logged as well.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import com.google.gson.Gson;
import com.nordevel.truemeds.model.orderstatus.DoctorDetails;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorDetailsCallback implements Callback<ResponseBody> {

    private final OrderStatusViewModel viewModel;

    public DoctorDetailsCallback(OrderStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // The delay is whole seconds by integer division, and it is logged only when strictly
            // over the stored limit.
            if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog())
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            try {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                // A null JSON body becomes the text "null", which Gson parses to null.
                // doctorDetails is then set to null, and the next line throws into the catch.
                viewModel.doctorDetails = new Gson().fromJson(String.valueOf(jsonObject), DoctorDetails.class);
                viewModel.doctorName.postValue(viewModel.doctorDetails.getDoctorName());
            } catch (Exception ex) {
                // On a parse failure, neither doctorName nor showDoctorDetails changes.
                ex.printStackTrace();
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication,response.raw().code(), CommonFunc.getEndPoint(response),((response.raw().receivedResponseAtMillis()-response.raw().sentRequestAtMillis())/1000),CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.ORDER_SUMMARY.name());
            viewModel.showDoctorDetails.postValue(false);
        }
    }

    /**
     * A network failure changes nothing on the view model, so showDoctorDetails keeps its previous
     * value.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
