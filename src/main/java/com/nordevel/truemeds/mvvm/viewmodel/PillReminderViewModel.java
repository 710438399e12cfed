/*
 * Holds the pill-reminder screen state as LiveData and starts its two loads. getReminderList sends
 * the reminder request from a pool thread. ReminderListCallback posts reminderList and then calls
 * getAllPatients, whose callback filters patients against those reminders, so on this path
 * patients always load after reminders. The callbacks update these fields through postValue, which
 * can be called from any thread.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.model.homepage.PillReminder;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PillReminderViewModel extends BaseViewModel {
    public final MutableLiveData<Event<Object>> eventOpenPillBottomSheet = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventStartOrder = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventEditReminder = new MutableLiveData<>();
    /**
     * The counters start at 0 rather than null, so observers read a number before any reply.
     * PillReminderPatientListCallback sets patientCount to the full number of parsed patients.
     */
    public MutableLiveData<Integer> orderCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> patientCount = new MutableLiveData<>(0);
    /**
     * Starts with an empty list rather than null, because PillReminderPatientListCallback iterates getValue()
     * directly.
     */
    public MutableLiveData<List<PillReminder>> reminderList = new MutableLiveData<>(Collections.emptyList());
    public MutableLiveData<ArrayList<PatientItemModel>> patientList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Holds only the patients with no existing reminder, as filled by
     * PillReminderPatientListCallback.
     */
    public MutableLiveData<ArrayList<PatientItemModel>> patientListForDropdown = new MutableLiveData<>(new ArrayList<>());

    public PillReminderViewModel(@NonNull Application mApplication) {
        super(mApplication);
    }

    public void getReminderList() {
        // The spinner is switched on here and cleared by PillReminderPatientListCallback when the
        // chained patient load replies.
        showLoading.postValue(true);
        Executors.newSingleThreadExecutor();
        ExecutorService executor = Executors.newFixedThreadPool(5);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Calling shutdown after execute still lets the queued fetch run, and then lets the pool's
        // threads end instead of staying alive.
        executor.execute(this::fetchReminderList);
        executor.shutdown();
    }

    public void getAllPatients() {
        Executors.newSingleThreadExecutor();
        ExecutorService executor = Executors.newFixedThreadPool(5);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        executor.execute(this::fetchAllPatients);
        executor.shutdown();
    }

    /**
     * enqueue returns at once. The reply goes to ReminderListCallback, which always chains into
     * getAllPatients.
     */
    public void fetchReminderList() {
        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication.getApplicationContext())).ordersApi().getPillReminderData("application/json",
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(),
                SharedPrefManager.getInstance().getLoggedInUserId(),
                null
        ).enqueue(new ReminderListCallback(this));
    }

    /**
     * Turns the spinner and background on; PillReminderPatientListCallback turns them off on every outcome.
     */
    public void fetchAllPatients() {
        showLoading.postValue(true);
        hideBackground.postValue(true);
        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).dashboardApi()
                .getAllPatient("application/json", SharedPrefManager.getInstance().getLoggedInUserAccessToken(),
                        true,
                        SharedPrefManager.getInstance().getLoggedInUserId()
                ).enqueue(new PillReminderPatientListCallback(this));
    }
}
