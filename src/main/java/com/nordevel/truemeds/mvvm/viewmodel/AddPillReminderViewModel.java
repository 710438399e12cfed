/*
 * Sends a pill reminder for the logged-in customer to the orders API and reports the outcome
 * through LiveData. setPillReminder builds a JSON body, keeps the chosen date in backgroundDate
 * and enqueues the request. setPillReminderDataResponse then posts a success event only on a 2xx
 * status. It clears isProgressBarShown on success, on an error status and on network failure
 * alike. setPillReminder does not raise the progress flag itself.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPillReminderViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isProgressBarShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showBackgroundError = new MutableLiveData<>(false);
    public MutableLiveData<String> selectPatientRelationLabel = new MutableLiveData<>("Select");
    public final MutableLiveData<Event<Object>> eventSelectPatientRelation = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventOnSetReminderClick = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventSuccessSetReminder = new MutableLiveData<>();
    public OrdersApi ordersApi;
    public String backgroundDate;


    public AddPillReminderViewModel(@NonNull Application application) {
        super(application);
        // The orders API comes from the app's Dagger component; the cast throws ClassCastException
        // if the component is of another type.
        ordersApi= ((DaggerTrueMedsComponent) Constants.getComponent(application)).ordersApi();
    }

    /**
     * Both progress helpers use postValue, which queues the change for the main thread, so they
     * can be called from the Retrofit callback or any other thread.
     */
    public void hideProgressBar() {
        isProgressBarShown.postValue(false);
    }

    public void showProgressBar() {
        isProgressBarShown.postValue(true);
    }


    /**
     * The request body carries the given frequency. Results come back
     * asynchronously through setPillReminderDataResponse.
     */
    public void setPillReminder(int patientId, int frequency, String selectedDate, String pillReminderByDate) {

        JsonObject reminder = new JsonObject();
        reminder.addProperty("customerId", SharedPrefManager.getInstance().getLoggedInUserId());
        reminder.addProperty("patientId", patientId);
        reminder.addProperty("reminderDate", selectedDate);
        reminder.addProperty("frequency", frequency);
        reminder.addProperty("pillReminderByDate", pillReminderByDate);
        reminder.addProperty("isSetByPharmacist", false);
        // Set before the request is enqueued, so the selected date stays on the view model whether
        // the request later succeeds or fails.
        backgroundDate=selectedDate;
        ordersApi.setPillReminderData("application/json", CommonFunc.getUserAccessToken(), reminder).enqueue(new setPillReminderDataResponse());

    }

    /**
     * A non-static inner class, so each instance can reach this view model's LiveData fields and
     * hideProgressBar.
     */
    public class setPillReminderDataResponse implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // A new Event is posted for each success, so repeated successes each reach
                // observers; the event is posted before the progress flag is cleared.
                eventSuccessSetReminder.postValue(new Event<>(new Object()));
                hideProgressBar();
            } else {
                hideProgressBar();
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideProgressBar();
        }
    }
}
