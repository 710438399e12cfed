package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageData
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of AddPatientDetailsActivity: the name, age and gender the fields mirror, the helper
 * text of each field, and the save of the patient. A name made of a word the server refuses
 * ("test", "patient"...) is an error, as are an empty name, an age outside 1 to 100 and no gender.
 */
@HiltViewModel
class AddPatientDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataUseCase: UserDataUseCase
) : BaseViewModel(), DefaultLifecycleObserver {

    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    val age: MutableLiveData<String> = MutableLiveData("")

    /** True once a gender radio button is checked. */
    val gender: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The gender id sent with the patient (8 male, 9 female, 10 other). */
    val genderId: MutableLiveData<String> = MutableLiveData()

    /** The relation id sent with the patient (5 myself, 8 others...). */
    val relationId: MutableLiveData<String> = MutableLiveData(PatientFields.RELATION_OTHERS)

    val firstNameData: MutableLiveData<ErrorMessageData> = MutableLiveData()
    val lastNameData: MutableLiveData<ErrorMessageData> = MutableLiveData()
    val ageData: MutableLiveData<ErrorMessageData> = MutableLiveData()

    val patientExperiment: MutableLiveData<String> = MutableLiveData()
    val headerType: MutableLiveData<MobileSectionHeadersModel> = MutableLiveData()

    /** The screen hides the keyboard once for each true value and resets it. */
    val hideKeyboard: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The id of the patient just saved, once per save. */
    val patientSaved: MutableLiveData<Event<Long>> = MutableLiveData()

    /** The words (lower case) a patient's name may not contain; read once from the server. */
    private var refusedNames: Set<String> = emptySet()

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            refusedNames = withContext(Dispatchers.IO) {
                dataUseCase.getNameValidationMasterList(MxInternalErrorOccurred())
            }
        }
    }

    /** The number of words of this name that are refused names (case ignored); 0 for a valid name. */
    fun checkNameExist(name: String): Int =
        name.trim().split(Regex("\\s+")).count { it.isNotEmpty() && it.lowercase() in refusedNames }

    /**
     * Checks the fields (each error goes to its field's helper text) and, when all are valid, saves
     * the patient for the signed-in customer. False when a field is invalid.
     */
    fun savePatient(): Boolean {
        val first = firstName.value?.trim().orEmpty()
        val ageValue = age.value?.trim()?.toIntOrNull()
        var valid = true
        if (first.isEmpty() || checkNameExist(first) > 0) {
            firstNameData.value = ErrorMessageData(context.getString(R.string.enterName), InputFieldConstants.STATE_ERROR)
            valid = false
        }
        if (ageValue == null || ageValue < 1 || ageValue > PatientFields.MAX_AGE) {
            ageData.value = ErrorMessageData(context.getString(R.string.acctvm_enter_valid_age), InputFieldConstants.STATE_ERROR)
            valid = false
        }
        if (gender.value != true || genderId.value.isNullOrEmpty()) {
            eventShowInternalServerError.value = context.getString(R.string.acctvm_select_gender)
            valid = false
        }
        val customerId = SharedPrefManager.getInstance().loggedInUserId?.toLongOrNull()
        if (!valid || customerId == null) return false
        hideKeyboard.value = true
        loaderValue.value = true
        val details = PatientDetails(
            gender = genderId.value, firstName = first, lastName = lastName.value?.trim().orEmpty(),
            age = ageValue.toString(), relationId = relationId.value, patientId = null,
            patientName = null, emailAddress = null
        )
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                dataUseCase.addPatient(MxInternalErrorOccurred(), details, customerId)
            }
            loaderValue.value = false
            when (result) {
                is Resource.Success -> patientSaved.value = Event(result.value)
                else -> eventShowInternalServerError.value = context.getString(R.string.acctvm_patient_not_saved)
            }
        }
        return true
    }

    /** A gender radio button of the screen: "male", "female" or "other" (ids 8, 9, 10). */
    fun setRadioType(type: String) {
        genderId.value = PatientFields.genderId(type)
        gender.value = true
    }

    /** The screen's save button. */
    fun onSaveButtonClicked() {
        savePatient()
    }
}
