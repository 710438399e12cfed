/*
 * Shows the user's profile for editing, with the form state held in a HomeViewModel. onCreate
 * creates the binding and seeds the experiment variant from shared preferences. It then asks the
 * view model to fetch the profile and attaches the listeners. Each gender radio button posts its
 * own code and clears the gender error, and each text field clears its own error flag on any
 * change. The view model closes the screen and raises the no-internet dialog through events
 * observed here.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ActivityEditProfileBinding;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;

public class EditProfileActivity extends BaseActivity {
    public HomeViewModel viewmodel;
    public ActivityEditProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the view model is set on it. The lifecycle owner lets
        // bound LiveData values refresh the layout while the screen is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewmodel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.setViewmodel(viewmodel);
        binding.setLifecycleOwner(this);
        // The variant is posted before the profile fetch starts; postValue applies it on the main
        // thread later, not at once.
        viewmodel.patientExperimentVariant.postValue(SharedPrefManager.getInstance().getPrefPatientExperimentVariant());
        viewmodel.getUserProfile();
        try {
            // Light status bar icons and a white status bar are set only from API 23. Any
            // exception here is dropped, so styling cannot stop the screen from opening.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {

        }

        //radio button click
        binding.rbMale.setOnClickListener(v -> {
            // Each gender button posts its own fixed code and hides the gender error, so picking
            // any option clears an earlier validation message.
            viewmodel.userGender.postValue(8);
            viewmodel.showGenderError.postValue(false);
        });

        binding.rbFemale.setOnClickListener(v -> {
            viewmodel.userGender.postValue(9);
            viewmodel.showGenderError.postValue(false);
        });

        binding.rbOther.setOnClickListener(v -> {
            viewmodel.userGender.postValue(10);
            viewmodel.showGenderError.postValue(false);
        });

        //edittext text change listeners
        binding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even clearing the field, hides the name error; nothing here checks the
                // new text.
                viewmodel.showNameError.postValue(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etUserAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewmodel.showAgeError.postValue(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etUserEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewmodel.showEmailError.postValue(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Besides the back icon, the view model's finish event also closes the screen.
        viewmodel.eventFinish.observe(this, new EventObserver<>(o -> {
            finish();
        }));

        viewmodel.eventNoInternet.observe(this, new EventObserver<>(o -> {
            // Shows a one-button alert when the view model reports no connection; no listener is
            // passed for its button.
            Constants.dialogOneButtons(EditProfileActivity.this, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null);
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
