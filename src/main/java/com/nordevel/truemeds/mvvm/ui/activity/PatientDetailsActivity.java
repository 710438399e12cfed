/*
 * Collects a patient's name, age and gender into PatientProfileViewModel through data binding, and
 * guards against leaving with unsaved edits. onCreate copies intent extras into the view model,
 * may refresh a name list kept by the DAO, and wires observers that clear or raise validation
 * errors as LiveData values change. The gender radio buttons set numeric codes on the view model.
 * A snapshot of name, age and gender is taken shortly after each loading change, and onBackPressed
 * compares it with the current form. When the view model fires eventFinish, the screen opens the
 * order summary, sets a result, or simply finishes.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.ActivityPatientDetailsBinding;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.concurrent.TimeUnit;

public class PatientDetailsActivity extends AppCompatActivity {

    public ActivityPatientDetailsBinding binding;
    public PatientProfileViewModel viewmodel;
    /**
     * Both strings are built the same way: name text, then age text, then the checked gender
     * label, joined with no separator. onBackPressed compares them to detect edits.
     */
    public String onEnterEdittxtDetails="", onExitEdittxtDetails ="";
    public String page;
    /**
     * Taken from the application singleton. The name observers use it to look up patient names
     * while variant "B" is active.
     */
    public TruemedsDao appDao = AppController.getInstance().getAppDao();
    /**
     * Leaves at once when the form matches the snapshot taken after loading; otherwise asks for
     * confirmation in a custom dialog first.
     */
    @Override
    public void onBackPressed() {
        // Gender is read in the order female, male, other, and is left empty when none is checked.
        // This order matches the snapshot built in onCreate, so an untouched form produces an
        // identical string.
        String orderGender = "";
        if (binding.rbFemale.isChecked()) {
            orderGender = binding.rbFemale.getText().toString();
        } else if (binding.rbMale.isChecked()) {
            orderGender = binding.rbMale.getText().toString();
        } else if (binding.rbOther.isChecked()) {
            orderGender = binding.rbOther.getText().toString();
        }
        onExitEdittxtDetails = binding.etPatientName.getText().toString() + binding.etPatientAge.getText().toString() + orderGender;
        // Example: the snapshot "Ravi30Male" and an exit string "Ravi31Male" differ after the age
        // is edited, so the dialog is shown instead of leaving.
        if(onEnterEdittxtDetails.equals(onExitEdittxtDetails)){
            super.onBackPressed();
        }
        else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent because setContentView attaches it to the
            // dialog.
            View layout = inflater.inflate(R.layout.dialog_confirmation_new, null);

            TextView title = (TextView) layout.findViewById(R.id.txt_title);
            TextView message = (TextView) layout.findViewById(R.id.txt_message);
            TextView discard = (TextView) layout.findViewById(R.id.btn_discard);
            TextView keepChange = (TextView) layout.findViewById(R.id.btn_keep_change);

            title.setText(getString(R.string.txt_activity_backpress_header_dialog));
            message.setText(getString(R.string.txt_activity_backpress_dialog));

            Dialog alertDialog = new Dialog(this, R.style.AlertDialogCustom);
            alertDialog.setContentView(layout);
            // Cancelling through the back key or an outside tap only dismisses the dialog and
            // stays on the screen, just as "keep change" does.
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);

            discard.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                // Calling super skips this override, so the comparison is not repeated and the
                // activity actually closes.
                super.onBackPressed();
            });

            keepChange.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(PatientDetailsActivity.this, R.layout.activity_patient_details);
        viewmodel = new ViewModelProvider(this).get(PatientProfileViewModel.class);
        binding.setViewmodel(viewmodel);
        binding.setLifecycleOwner(this);
        // Variant "B" turns on the name-existence check in the patientName and
        // someoneElsePatientName observers below.
        viewmodel.patientExperimentVariant.postValue(SharedPrefManager.getInstance().getPrefPatientExperimentVariant());

        // Refresh the name list when it was never loaded or is older than a week
        try {
            // elapsed is taken as an absolute value, so a stored date in the future also counts as
            // age. convert truncates to whole days, so the list is refreshed only from the eighth
            // full day. For example, 7 days and 23 hours converts to 7 and gives no refresh.
            if (viewmodel.appDao.getLastDate() != null) {
                long elapsed = Math.abs(System.currentTimeMillis() - viewmodel.appDao.getLastDate());
                if (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS) > 7) {
                    viewmodel.getNameList();
                }
            } else {
                viewmodel.getNameList();
            }
        } catch (Exception e) {
            //Nothing to do
        }
        // isMySelfExists picks the title, the relationship id and whether the order-by section
        // shows, and includeMySelf is set to its inverse.
        if (getIntent().getExtras() != null) {
            viewmodel.isMySelfExists = getIntent().getExtras().getBoolean("isMySelfExists");
            if (viewmodel.isMySelfExists) {
                viewmodel.pageTitle.postValue("Patient Details");
                viewmodel.patientRelationshipId = 8;
                viewmodel.showOrderBy.postValue(false);
            } else {
                viewmodel.pageTitle.postValue("Your Details");
                viewmodel.patientRelationshipId = 5;
                viewmodel.showOrderBy.postValue(true);
            }
            viewmodel.includeMySelf = !viewmodel.isMySelfExists;
            viewmodel.isSelfSelected.postValue(viewmodel.includeMySelf);
        }
        if(getIntent().hasExtra("orderId")){
            viewmodel.orderId = getIntent().getStringExtra("orderId");
        }
        if(getIntent().hasExtra("clicked_on_page")){
            viewmodel.clickedOnPage = getIntent().getStringExtra("clicked_on_page");
        }
        if (getIntent().hasExtra("navigateOrderSummary")) {
            viewmodel.navigateOrderSummary = getIntent().getBooleanExtra("navigateOrderSummary", false);
        }
        if (getIntent().hasExtra("showAddPatientWarning")) {
            viewmodel.showAddPatientWarning.postValue(getIntent().getBooleanExtra("showAddPatientWarning", false));
        }
        // An existing patient is passed for editing. For any relation other than "myself", the
        // name fields are locked and includeMySelf follows isMySelfExists. Without this extra, the
        // form is initialised empty.
        if (getIntent().hasExtra("NewPatient")) {
            PatientItemModel model = getIntent().getParcelableExtra("NewPatient");
            if (model.getPatientRelation().equalsIgnoreCase("myself")) {
                viewmodel.includeMySelf = true;
            } else {
                binding.etPatientName.setEnabled(false);
                binding.etFirstName.setEnabled(false);
                binding.etLastName.setEnabled(false);
                viewmodel.includeMySelf = !viewmodel.isMySelfExists;
            }
            viewmodel.isSelfSelected.postValue(viewmodel.includeMySelf);
            viewmodel.initializeValues(model);
        } else {
            viewmodel.initializeValues(null);
        }

        if (getIntent().hasExtra("page")) {
            page = getIntent().getStringExtra("page");
            // The button text changes only when coming from "ManagePatient"; otherwise it keeps
            // its label from the layout.
            if (page.equals("ManagePatient")) {
                binding.btnSavePatient.setText(getString(R.string.save));
            }
        }

        if (getIntent().hasExtra("cta")) {
            viewmodel.cta = getIntent().getStringExtra("cta");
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

        // Every emission of showLoading, true or false, schedules a fresh snapshot 100 ms later.
        // The delay lets bound values reach the views first. The Handler uses the calling thread's
        // looper, here the main thread.
        viewmodel.showLoading.observe(this, b -> {
            // Snapshot the form shortly after loading so a back press can detect edits
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    String orderGender = "";
                    if (binding.rbFemale.isChecked()) {
                        orderGender = binding.rbFemale.getText().toString();
                    } else if (binding.rbMale.isChecked()) {
                        orderGender = binding.rbMale.getText().toString();
                    } else if (binding.rbOther.isChecked()) {
                        orderGender = binding.rbOther.getText().toString();
                    }
                    onEnterEdittxtDetails = binding.etPatientName.getText().toString() + binding.etPatientAge.getText().toString() + orderGender;

                }
            }, 100);
        });
        // These observers only clear an error once input is non-empty; emptying the field does not
        // raise one here.
        viewmodel.age.observe(this, s -> {//Observe and clear error message as soon as user inputs something there.
            if (s.length() > 0) {
                viewmodel.showAgeError.postValue(false);
            }
        });
        viewmodel.someoneElsePatientAge.observe(this, s -> {//Observe and clear error message as soon as user inputs something there.
            if (s.length() > 0) {
                viewmodel.showOrderByAgeError.postValue(false);
            }
        });

        viewmodel.patientName.observe(this, s -> {//Observe and clear error message as soon as user inputs something there.
            // In variant "B", with the first-name field enabled, the error is raised when the
            // trimmed name has a match in the DAO (count above 0) and the untrimmed name has at
            // least 2 characters; otherwise it is cleared. In all other cases the error is only
            // cleared, once the input is non-empty.
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B") && binding.etFirstName.isEnabled()) {
                if (appDao.checkStringExistence(viewmodel.patientName.getValue().trim()) > 0 && viewmodel.patientName.getValue().length() >= 2) {
                    viewmodel.showPatientError.postValue(true);
                    viewmodel.nameErrorMessage.postValue("Please enter valid first name");
                } else
                    viewmodel.showPatientError.postValue(false);
            } else {
                if (s.length() > 0) {
                    viewmodel.showPatientError.postValue(false);
                }
            }
        });
        viewmodel.someoneElsePatientName.observe(this, s -> {//Observe and clear error message as soon as user inputs something there.
            // Same rule as for patientName, but the check does not depend on whether a field is
            // enabled.
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                if (appDao.checkStringExistence(viewmodel.someoneElsePatientName.getValue().trim()) > 0 && viewmodel.someoneElsePatientName.getValue().length() >= 2) {
                    viewmodel.showOrderByPatientError.postValue(true);
                    viewmodel.someoneElsePatientNameErrorMsg.postValue("Please enter valid first name");
                } else
                    viewmodel.showOrderByPatientError.postValue(false);
            } else {
                if (s.length() > 0) {
                    viewmodel.showOrderByPatientError.postValue(false);
                }
            }
        });

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Gender codes are 8, 9 and 10 for male, female and other. postValue is delivered later,
        // so patientGender is also set directly to keep the choice readable at once.
        binding.rbMale.setOnClickListener(view -> {
            viewmodel.gender.postValue(8);
            viewmodel.patientGender = 8;
            viewmodel.showGenderError.postValue(false);
        });

        binding.rbFemale.setOnClickListener(view -> {
            viewmodel.gender.postValue(9);
            viewmodel.patientGender = 9;
            viewmodel.showGenderError.postValue(false);
        });

        binding.rbOther.setOnClickListener(view -> {
            viewmodel.gender.postValue(10);
            viewmodel.patientGender = 10;
            viewmodel.showGenderError.postValue(false);
        });

        // The order-by buttons set only the plain field, with the same codes as the patient's
        // gender.
        binding.rbMaleOrderBy.setOnClickListener(view -> {
            viewmodel.someoneElsePatientGender = 8;
            viewmodel.showOrderByGenderError.postValue(false);
        });

        binding.rbFemaleOrderBy.setOnClickListener(view -> {
            viewmodel.someoneElsePatientGender = 9;
            viewmodel.showOrderByGenderError.postValue(false);
        });

        binding.rbOtherOrderBy.setOnClickListener(view -> {
            viewmodel.someoneElsePatientGender = 10;
            viewmodel.showOrderByGenderError.postValue(false);
        });

        viewmodel.eventShowToast.observe(this, new EventObserver<>(message -> {
            if (message != null) {
                CommonFunc.showCustomToastMessage(PatientDetailsActivity.this, message.toString());
            }
        }));

        // The screen always finishes. With navigateOrderSummary set, variant "A" first opens
        // OrderSummaryActivity with the order id. Any other variant returns RESULT_OK tagged with
        // FROM_SCREEN. Without navigateOrderSummary, no result is set.
        viewmodel.eventFinish.observe(this, new EventObserver<>(o -> {
            if (viewmodel.navigateOrderSummary) {
                if (SharedPrefManager.getInstance().getOneClickSubstitutionVariant().equals("A")) {
                    startActivity(new Intent(this, OrderSummaryActivity.class)
                            .putExtra("orderId", viewmodel.orderId)
                            .putExtra("launchFrom", "patientDetails")
                            .putExtra("clicked_on_page", "patient_details_page")
                            .putExtra("page_section", "main"));
                } else {
                    Intent i = new Intent();
                    i.putExtra("FROM_SCREEN", "PatientDetails");
                    setResult(RESULT_OK, i);
                }
            }
            finish();
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }
}
