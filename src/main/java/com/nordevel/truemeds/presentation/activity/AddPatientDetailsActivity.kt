/*
 * Collects a new patient's first name, last name and age as the user types, and pushes each value
 * into AddPatientDetailsViewModel's LiveData. onCreate shares one view model with data binding and
 * with the activity lifecycle, then attaches the field watchers. The watchers read the view model
 * through binding, so binding.viewModel must be set before they run. The view model can also ask
 * the activity to hide the keyboard by setting its hideKeyboard flag, which the activity clears
 * after acting on it.
 */
package com.nordevel.truemeds.presentation.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageData
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.hideKeyboard
import com.nordevel.truemeds.databinding.ActivityAddPatientDetailsBinding
import com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddPatientDetailsActivity : Hilt_AddPatientDetailsActivity() {
    private lateinit var binding: ActivityAddPatientDetailsBinding
    /**
     * lazy delays the ViewModelProvider lookup until first use in onCreate, when the activity is
     * attached, and the provider keeps the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AddPatientDetailsViewModel::class.java]
    }

    private fun addEditTextChangeListener() {

        binding.edtPatientFirstName.setInputFieldCallback(null, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any result above zero, e.g. 1, posts the enterName message with STATE_ERROR to
                // firstNameData, and postValue works from any thread.
                val result = binding.viewModel?.checkNameExist(s.toString())
                if (result!!>0){
                    binding.viewModel?.firstNameData?.postValue(
                        ErrorMessageData(getString(R.string.enterName),InputFieldConstants.STATE_ERROR)
                    )
                }
            }

            // The whole current text is stored after each edit, including deletions, so a cleared
            // field becomes an empty string.
            override fun afterTextChanged(s: Editable?) {
                binding.viewModel?.firstName?.value = s.toString()
            }

        // editor actions are not consumed
        }) { _, _, _ -> false }

        binding.edtPatientLastName.setInputFieldCallback(null, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.viewModel?.lastName?.value = s.toString()
            }

        }) { _, _, _ -> false }

        binding.edtPatientAge.setInputFieldCallback(null, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.viewModel?.age?.value = s.toString()
            }

        }) { _, _, _ -> false }

        // gender gets whether any of the three radio buttons is checked, and it is read only once,
        // during setup.
        binding.viewModel?.gender?.value = binding.radioFemale.getIsChecked() || binding.radioMale.getIsChecked() || binding.radioOther.getIsChecked()

        // Clearing the flag after hiding stops the same true value from hiding the keyboard again
        // when the observer receives it again.
        viewModel.hideKeyboard.observe(this){
            if (it){
                hideKeyboard(this)
                viewModel.hideKeyboard.value = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_add_patient_details
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // The extra holds a GetAllPatientResponse.Patient as Gson JSON, and a missing extra skips
        // parsing.
        val patientJson = intent.getStringExtra("selectPatientData")

        if (patientJson!=null){
            val patient = Gson().fromJson(patientJson, GetAllPatientResponse.Patient::class.java)
        }

        // This runs after binding.viewModel is set, because every watcher goes through it.
        addEditTextChangeListener()
    }
}
