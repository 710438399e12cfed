/*
 * Handles the pill-reminder list reply for PillReminderViewModel. Every response path sets
 * reminderList, either to the server's array or to an empty list, before starting the patient
 * load. Slow replies, parse failures and HTTP errors are sent to the API log under the
 * pill-reminder page.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.nordevel.truemeds.mvvm.data.PillReminderResponse;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.Collections;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads pill reminders and then always starts the patient fetch, because PillReminderPatientListCallback
 * filters against reminderList.
 */
public class ReminderListCallback implements Callback<ResponseBody> {
    private final PillReminderViewModel viewModel;

    public ReminderListCallback(PillReminderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network failure leaves reminderList at its previous value, which is the empty initial
        // list on a first load, and still loads the patients.
        viewModel.getAllPatients();
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // The delay is whole seconds by integer division, and it is logged only when strictly
            // over the stored limit.
            if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog())
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), "", CommonFunc.ClickedOnPage.PILL_REMINDER.name());
            try {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                // A null JSON body becomes the text "null", which Gson turns into a null object,
                // so it takes the empty-list branch below instead of throwing.
                PillReminderResponse pillReminderResponse = new Gson().fromJson(String.valueOf(jsonObject), PillReminderResponse.class);
                if (pillReminderResponse != null) {
                    if (pillReminderResponse.array != null) {
                        // Posting an empty list rather than null on the other paths keeps the
                        // patient callback's loop over reminderList from throwing.
                        viewModel.reminderList.postValue(pillReminderResponse.array);
                    } else {
                        viewModel.reminderList.postValue(Collections.emptyList());
                    }
                } else {
                    viewModel.reminderList.postValue(Collections.emptyList());
                }
            } catch (Exception e) {
                // Parse errors are logged with the exception message, and String.valueOf turns a
                // null message into "null".
                CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), String.valueOf(e.getMessage()), CommonFunc.ClickedOnPage.PILL_REMINDER.name());
                viewModel.reminderList.postValue(Collections.emptyList());
            }
        } else {
            CommonFunc.sendApiErrorOrDelayLog(viewModel.mApplication,response.raw().code(), CommonFunc.getEndPoint(response),((response.raw().receivedResponseAtMillis()-response.raw().sentRequestAtMillis())/1000),CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.PILL_REMINDER.name());
            viewModel.reminderList.postValue(Collections.emptyList());
        }
        // This runs after every response path, so the patient lists load whether or not the
        // reminders parsed.
        viewModel.getAllPatients();
    }
}
