/*
 * Shows the user's pill reminders from PillReminderViewModel and opens the flows to add or edit
 * one. The activity acts as the PillReminderCallback for the bottom sheets it opens, and each
 * callback reloads the list; the list is also reloaded in every onResume. Add and edit requests
 * are throttled to one per second using elapsed-realtime timestamps. The pill-reminder variant "D"
 * stored in preferences selects other editors, and each flow that opens also sends an analytics
 * event.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.ActivityPillReminderBinding;
import com.nordevel.truemeds.model.homepage.PillReminder;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.EditPillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.EditPillReminderDBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderBottomSheet;
import com.nordevel.truemeds.mvvm.viewmodel.PillReminderViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PillReminderActivity extends AppCompatActivity implements PillReminderCallback {

    public PillReminderViewModel viewmodel;
    public ActivityPillReminderBinding binding;
    /**
     * These hold the elapsedRealtime of the last accepted add or edit request. Starting at 0 lets
     * the first request through once the device has been up for more than a second.
     */
    public long setReminderLastClick = 0;
    public long editRemindLastClick = 0;
    /**
     * Reset to "" before the add sheet opens and passed into PillReminderBottomSheet;
     * updateReminderDate overwrites it with the name a sheet reports.
     */
    public String patientName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PillReminderActivity.this, R.layout.activity_pill_reminder);
        viewmodel = new ViewModelProvider(this).get(PillReminderViewModel.class);
        binding.setViewmodel(viewmodel);
        binding.setLifecycleOwner(this);

        if (getIntent().getExtras() != null) {
            // The count defaults to 0 when the extra is absent.
            int oderCount = getIntent().getIntExtra("orderCount", 0);
            viewmodel.orderCount.postValue(oderCount);
        }

        //Change Status Bar color and Make it Light
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {
            //Nothing to do
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // "Start ordering" opens product search and closes this screen.
        viewmodel.eventStartOrder.observe(this, new EventObserver<>(v -> {
            startActivity(new Intent(PillReminderActivity.this, SearchProductListingActivity.class)
                    .putExtra("clicked_on_page", "pill_reminder")
                    .putExtra("page_section", "start_ordering"));
            finish();
        }));

        viewmodel.eventOpenPillBottomSheet.observe(this, new EventObserver<>(v -> {
            // Example: events at 5000 ms and 5600 ms leave the second ignored, while one at 6100
            // ms passes because 1100 ≥ 1000. The timestamp moves only when an event is accepted.
            if (SystemClock.elapsedRealtime() - setReminderLastClick < 1000) {
                return;
            }
            patientName = "";
            setReminderLastClick = SystemClock.elapsedRealtime();
            showPillReminderBottomSheet();
        }));

        viewmodel.eventEditReminder.observe(this, new EventObserver<>(v -> {
            // Only a non-null payload is throttled; the timestamp is refreshed either way before
            // the sheet opens.
            if (v != null) {
                if (SystemClock.elapsedRealtime() - editRemindLastClick < 1000) {
                    return;
                }
            }
            editRemindLastClick = SystemClock.elapsedRealtime();
            showEditPillReminderBottomSheet((PillReminder) v);
        }));
    }

    /**
     * Builds the analytics model for a sheet. A null reminder gives an empty model. The date is
     * parsed with the dd-MM-yyyy pattern, and a failed parse leaves it null without aborting. A
     * null patient id becomes "" and a null frequency becomes 0.0. Any other exception also yields
     * an empty model.
     */
    public final PillReminderBSMixpanelModel passMixpanelData(PillReminder pillReminderData) {
        try {
            if (pillReminderData == null) {
                return new PillReminderBSMixpanelModel();
            }
            Date parseDate = null;
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                parseDate = format.parse(pillReminderData.getReminderDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return new PillReminderBSMixpanelModel(String.valueOf(pillReminderData.getPatientId() != null ? pillReminderData.getPatientId() : ""),
                    pillReminderData.getFrequency() != null ? pillReminderData.getFrequency() : 0.0,
                    parseDate,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
            return new PillReminderBSMixpanelModel();
        }
    }

    public final void showEditPillReminderBottomSheet(PillReminder data) {
        // Variant "D" receives the reminder date through the existingDate field, and its callback
        // does nothing. The other variant gets the date through setParameters. Neither sheet can
        // be cancelled by tapping outside it.
        if (SharedPrefManager.getInstance().getPillReminderVariant().equals("D")) {
            EditPillReminderDBottomSheet bottomSheet = new EditPillReminderDBottomSheet();
            bottomSheet.setParameters(this, "", data.getPatientName(), data.getPatientId(),
                    data.getId(), this, data.getFrequency(), false, true, passMixpanelData(data), new SuccessDBottomSheetCallback() {

                        @Override
                        public void onSuccessHit() {

                        }
                    });
            bottomSheet.existingDate = data.getReminderDate();
            bottomSheet.setCancelable(false);
            bottomSheet.show(getSupportFragmentManager(), "EditPillReminderBottomSheet");
            bottomSheet.callGetReminder = true;

        } else {
            EditPillReminderBottomSheet bottomSheet = new EditPillReminderBottomSheet();
            bottomSheet.setParameters(this, data.getReminderDate(), data.getPatientName(),
                    "", data.getPatientId(), data.getId(), this, data.getFrequency(), passMixpanelData(data));
            bottomSheet.setCancelable(false);
            bottomSheet.show(getSupportFragmentManager(), "EditPillReminderBottomSheet");
        }

        // The event mostly carries empty and zero values plus the frequency, the parsed date and
        // the variant. Failures are only printed, so the sheet stays open.
        try {
            AppController.getInstance().mixPanelEvent.sendReminderEditClickedEventToMixpanel("", 0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, false, 0, "", "", 0, "", "", "", "", "", false, data.getFrequency(),
                    CommonFunc.parseReminderDate(data.getReminderDate()), false, SharedPrefManager.getInstance().getPillReminderVariant());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPillReminderBottomSheet() {
        // With no patients in the dropdown list, a toast is shown and no flow opens or analytics
        // event is sent.
        if (viewmodel.patientListForDropdown.getValue().size() == 0) {
            CommonFunc.showCustomToastMessage(this, "You have no additional patients to add the reminder");
        } else {
            if (SharedPrefManager.getInstance().getPillReminderVariant().equals("D")) {
                // Variant "D" moves to a full activity and hands over the patient list as a
                // parcelable list. Other variants open a bottom sheet with an empty analytics
                // model.
                startActivity(new Intent(PillReminderActivity.this, AddPillReminderActivity.class)
                        .putParcelableArrayListExtra("patient_data", viewmodel.patientListForDropdown.getValue()));
            } else {
                PillReminderBottomSheet bottomSheet = new PillReminderBottomSheet();
                bottomSheet.setParameters(this, "", patientName, "",
                        0, true, viewmodel.patientListForDropdown.getValue(), 0,
                        this, "", SharedPrefManager.getInstance().getPillReminderVariant(), false, true, passMixpanelData(null));
                bottomSheet.setCancelable(false);
                bottomSheet.show(getSupportFragmentManager(), "PillReminderBottomSheet");
            }
            try {
                AppController.getInstance().mixPanelEvent.sendReminderPopupViewEventToMixpanel("", 0.0, 0.0, 0.0,
                        0.0, 0.0, 0.0, 0.0, 0.0, false, 0.0, "", "", 0.0, "", "", "", "", "", false, false, SharedPrefManager.getInstance().getPillReminderVariant());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the bottom sheets. It keeps the reported patient name and reloads the list, and
     * the other arguments are not used here.
     */
    @Override
    public void updateReminderDate(String date, boolean dialogDismissBroadcast, int seconds,
                                   int medicineId, String patientName) {
        this.patientName = patientName;
        viewmodel.getReminderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also picks up reminders added in AddPillReminderActivity once the user
        // returns.
        viewmodel.getReminderList();
    }
}
