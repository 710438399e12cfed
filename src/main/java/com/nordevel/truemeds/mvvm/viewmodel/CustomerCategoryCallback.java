/*
 * Handles the server reply after DeliveryDetailsViewModel.setUserCategory reports an experiment
 * category. It logs slow or failed calls and, when the category type is patient_experiment, stores
 * the returned variant and its id in preferences. It then sends an analytics event for the
 * experiment. Network failures are ignored.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerCategoryCallback implements Callback<ResponseBody> {
    private final DeliveryDetailsViewModel viewModel;

    public CustomerCategoryCallback(DeliveryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            long timeToResponse = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
            if (timeToResponse > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {  // log responses slower than the stored limit
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), timeToResponse
                        , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.name());
            }

            JSONObject obj = Constants.getJsonResponseFromRaw(response);
            if (obj != null) {
                // The opt readers never throw: a missing category or categoryType gives an empty
                // string and a missing id gives 0.
                String category = obj.optString("category");
                int categoryId = obj.optInt("id");
                String experimentName = obj.optString("categoryType");
                // Preferences are updated only for the patient experiment; other category types
                // only reach analytics.
                if ("patient_experiment".equals(experimentName))  {
                    SharedPrefManager.getInstance().setPrefPatientExperimentVariant(category);
                    SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(categoryId);
                }

                // Analytics errors are printed and swallowed so they cannot break the response
                // handling.
                try {
                    viewModel.mixPanelEvent.sendExperimentEventToMixPanel(experimentName,category,categoryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Error responses are only logged; the stored preferences keep their earlier values.
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000
                    , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.name());
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
    }
}
