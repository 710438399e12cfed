/*
 * Shows the user's patient list and routes add, edit and delete actions from it. Every add or edit
 * entry point first reads the stored patient experiment variant id. When that id is below 1, the
 * screen shows loading and calls setUserCategory, parking an edited patient in pendingEdit, and it
 * opens the details form later, when the view model emits eventOpenPatientDetailsActivity.
 * Otherwise it starts PatientDetailsActivity at once, with page, cta, isMySelfExists and
 * clicked_on_page extras. Deletes go through a confirmation dialog before reaching the view model,
 * the list reloads on each resume, and a scroll listener swaps a toolbar copy of the add button in
 * and out.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ActivityManagePatientBinding;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

public class ManagePatientActivity extends AppCompatActivity {

    /**
     * Shared with the data-bound layout through setViewmodel, so layout expressions and this
     * activity read the same instance.
     */
    public PatientProfileViewModel viewmodel;
    public ActivityManagePatientBinding binding;
    /** The patient whose Edit waits for the experiment variant (setUserCategory); null when none does. */
    private PatientItemModel pendingEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_patient);
        // Scoped to this activity by ViewModelProvider, so the same view model instance is
        // returned when the activity is recreated after a configuration change.
        viewmodel = new ViewModelProvider(this).get(PatientProfileViewModel.class);
        binding.setViewmodel(viewmodel);
        binding.setLifecycleOwner(this);
        // Stored on the view model so every PatientDetailsActivity launch below can forward the
        // originating page as its clicked_on_page extra.
        if (getIntent().hasExtra("clicked_on_page")) {
            viewmodel.clickedOnPage = getIntent().getStringExtra("clicked_on_page");
        }
        // The light status bar flag and status bar colour need API 23 (M). Any exception from them
        // is swallowed, so styling never stops the screen from opening.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception ignore) {
        }


        binding.tvAddNewPatient.setOnClickListener(view -> {
            // Any id below 1, such as 0, sends the tap through setUserCategory instead of opening
            // the form, and the form opens only when eventOpenPatientDetailsActivity arrives.
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                viewmodel.showLoading.postValue(true);
                viewmodel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                Intent intent = new Intent(ManagePatientActivity.this, PatientDetailsActivity.class);
                intent.putExtra("isMySelfExists", viewmodel.isMySelfExists);
                intent.putExtra("page", "ManagePatient");
                intent.putExtra("cta", "add");
                intent.putExtra("clicked_on_page", viewmodel.clickedOnPage);
                startActivity(intent);
            }
        });

        // Same flow as tvAddNewPatient, for the second add button in the layout.
        binding.btnAddPatient.setOnClickListener(view -> {
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                viewmodel.showLoading.postValue(true);
                viewmodel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                Intent intent1 = new Intent(ManagePatientActivity.this, PatientDetailsActivity.class);
                intent1.putExtra("isMySelfExists", viewmodel.isMySelfExists);
                intent1.putExtra("page", "ManagePatient");
                intent1.putExtra("cta", "add");
                intent1.putExtra("clicked_on_page", viewmodel.clickedOnPage);
                startActivity(intent1);
            }
        });

        // Completes an add or edit that was deferred by the variant check. It builds an add intent
        // first and turns it into an edit only when pendingEdit is set.
        viewmodel.eventOpenPatientDetailsActivity.observe(this, new EventObserver<>(event -> {
            Intent intent = new Intent(ManagePatientActivity.this, PatientDetailsActivity.class);
            intent.putExtra("isMySelfExists", viewmodel.isMySelfExists);
            intent.putExtra("page", "ManagePatient");
            intent.putExtra("cta", "add");
            intent.putExtra("clicked_on_page", viewmodel.clickedOnPage);
            // an Edit that waited for the variant opens that patient's form
            if (pendingEdit != null) {
                // putExtra returns the same Intent, so the chain adds the patient and overwrites
                // cta from add to edit. pendingEdit is then cleared so a later add event is not
                // turned into an edit.
                intent.putExtra("NewPatient", pendingEdit).putExtra("cta", "edit");
                pendingEdit = null;
            }
            startActivity(intent);
        }));

        // The toolbar copy of the add button, shown by the scroll listener below. Unlike the other
        // two add buttons, it also logs an analytics event before the variant check.
        binding.tvAddNewPatientToolbar.setOnClickListener(view -> {
            EventManager.getInstance().logEvents("Patient&addressdetails_addpatient\n",EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                viewmodel.showLoading.postValue(true);
                viewmodel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                Intent intent1 = new Intent(ManagePatientActivity.this, PatientDetailsActivity.class);
                intent1.putExtra("isMySelfExists", viewmodel.isMySelfExists);
                intent1.putExtra("page", "ManagePatient");
                intent1.putExtra("cta", "add");
                intent1.putExtra("clicked_on_page", viewmodel.clickedOnPage);
                startActivity(intent1);
            }

        });

        // Edit taps come from the list through the view model as a single payload that is cast to
        // PatientItemModel. If the payload is null on the deferred path, pendingEdit stays null
        // and the later event opens a plain add form.
        viewmodel.eventEditPatient.observe(this, new EventObserver<>(patientItemModel -> {
            EventManager.getInstance().logEvents("Patient&address_Patientdetailsedit",EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                pendingEdit = (PatientItemModel) patientItemModel;
                viewmodel.showLoading.postValue(true);
                viewmodel.setUserCategory("patient_experiment", "patient_experiment");
            } else {
                Intent intent = new Intent(ManagePatientActivity.this, PatientDetailsActivity.class);
                // With a null payload, no NewPatient extra is added, but cta is still edit.
                if (patientItemModel != null) {
                    intent.putExtra("NewPatient", (PatientItemModel) patientItemModel);
                }
                intent.putExtra("isMySelfExists", viewmodel.isMySelfExists);
                intent.putExtra("page", "ManagePatient");
                intent.putExtra("cta", "edit");
                intent.putExtra("clicked_on_page", viewmodel.clickedOnPage);
                startActivity(intent);
            }

        }));

        // Null ids are ignored. Any other id is converted to a string and must be confirmed in the
        // dialog before deletePatient runs.
        viewmodel.eventDeletePatient.observe(this, new EventObserver<>(patientId -> {
            if (patientId != null) {
                showDeleteConfirmationAlert(patientId.toString());
            }
        }));

        viewmodel.eventShowToast.observe(this, new EventObserver<>(message -> {
            if (message != null) {
                CommonFunc.showCustomToastMessage(ManagePatientActivity.this, message.toString());
            }
        }));

        binding.ivBack.setOnClickListener(v -> onBackPressed());


        // One Rect is reused by every scroll callback. getLocalVisibleRect overwrites it with the
        // button's visible part, so the initial hit rect only seeds it.
        Rect locationOfView = new Rect();
        binding.nestedScrollView.getHitRect(locationOfView);//sets the co-ordinates of the rect
        // Hide the toolbar "add patient" button while the in-list one is fully visible, show it otherwise
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // getLocalVisibleRect returns true if any part of the button is on screen and fills
            // the rect with that part.
            if (binding.tvAddNewPatient.getLocalVisibleRect(locationOfView)) {
                // The button counts as fully visible only when its visible height reaches its full
                // height. For example, a 48px button with 30px showing is partial, so the toolbar
                // copy is shown.
                if (binding.tvAddNewPatient.getLocalVisibleRect(locationOfView) && locationOfView.height() >= binding.tvAddNewPatient.getHeight()) {
                    // Checking the current visibility first means each slide animation runs once
                    // per change, not on every scroll tick.
                    if (binding.clAddNewPatientToolbar.getVisibility() == View.VISIBLE) {

                        Animation aniSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        binding.clAddNewPatientToolbar.startAnimation(aniSlide);
                        // Visibility is set right after startAnimation, and the toolbar is made
                        // unfocusable and unclickable so the hidden copy takes no input.
                        binding.clAddNewPatientToolbar.setVisibility(View.GONE);
                        binding.clAddNewPatientToolbar.setFocusable(false);
                        binding.clAddNewPatientToolbar.setClickable(false);
                    }
                } else if (binding.clAddNewPatientToolbar.getVisibility() == View.GONE) {
                    binding.clAddNewPatientToolbar.setVisibility(View.VISIBLE);
                    Animation aniSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    binding.clAddNewPatientToolbar.startAnimation(aniSlide);
                    binding.clAddNewPatientToolbar.setFocusable(true);
                    binding.clAddNewPatientToolbar.setClickable(true);
                }
            } else {
                // The in-list button is fully off screen, so the toolbar copy slides back in if it
                // was hidden.
                if (binding.clAddNewPatientToolbar.getVisibility() == View.GONE) {
                    binding.clAddNewPatientToolbar.setVisibility(View.VISIBLE);
                    Animation aniSlide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    binding.clAddNewPatientToolbar.startAnimation(aniSlide);
                    binding.clAddNewPatientToolbar.setFocusable(true);
                    binding.clAddNewPatientToolbar.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and again on each return, for example from PatientDetailsActivity,
        // so added, edited or deleted patients show up. It passes the inverse of
        // viewmodel.isEdited.
        viewmodel.getAllPatients(!viewmodel.isEdited);
    }

    /**
     * Logs the remove event, then builds a custom Yes/No dialog. Only Yes reaches
     * viewmodel.deletePatient, and No just closes the dialog.
     */
    public final void showDeleteConfirmationAlert(String patientId) {
        EventManager.getInstance().logEvents("Patient&address_Patientdetailsremove",EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, because the dialog takes the view through setView.
        View deleteConfirmDialogView = inflater.inflate(R.layout.delete_confirm_dialog, null);
        AlertDialog alertDiaglog = new AlertDialog.Builder(this).create();
        alertDiaglog.setView(deleteConfirmDialogView);
        AppCompatTextView tvMessage, tvYes, tvNo;
        tvMessage = deleteConfirmDialogView.findViewById(R.id.tvMessage);
        tvYes = deleteConfirmDialogView.findViewById(R.id.tvYes);
        tvNo = deleteConfirmDialogView.findViewById(R.id.tvNo);
        tvMessage.setText("Are you sure you want to delete this patient?");
        tvYes.setText("Yes");
        tvNo.setText("No");

        tvNo.setOnClickListener(v -> {
            alertDiaglog.dismiss();
        });
        tvYes.setOnClickListener(v -> {
            // The dialog is dismissed before the delete request starts, so it is closed whatever
            // the view model does next.
            alertDiaglog.dismiss();
            viewmodel.deletePatient(patientId);
        });
        // Back presses and outside taps do not close the dialog, so only Yes or No can end it.
        alertDiaglog.setCancelable(false);
        alertDiaglog.show();
        // Sizing comes after show(), once the dialog window holds its attributes. The window is
        // set to 80% of the screen width, for example 864px on a 1080px-wide display.
        DisplayMetrics manager = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(manager);
        int width = manager.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDiaglog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.8f);
        // A transparent window background leaves only the inflated layout's own background visible
        // around its content.
        alertDiaglog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDiaglog.getWindow().setAttributes(layoutParams);
    }
}
