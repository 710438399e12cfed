package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.user.GetAllPatientResponse
import com.nordevel.truemeds.data.utils.ERRORS
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.MessageConstant
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.domain.usecase.UserDataUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the patient sheet (PatientBottomSheet), shared with its host screen: the fields of
 * the patient being added or edited, the error each field shows, and the add and edit of the patient
 * for the signed-in customer. "Me" (isSomeOneElse false: the customer, or the patient being edited)
 * keeps its gender in radioType and its name errors in the your* fields; "someone else" keeps its
 * gender in someOneElseRadioType and its errors in firstNameData / lastNameData. A fresh user (no
 * name yet) adding someone else also gives their own name (yourFirstName...), saved on the profile.
 */
@HiltViewModel
class ManagePatientViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : BaseViewModel() {

    val _isEditPatient: MutableLiveData<Boolean> = MutableLiveData(false)
    val _isFreshUser: MutableLiveData<Boolean> = MutableLiveData(false)
    val _isMySelf: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The patient being edited, as the host passed it. */
    val _patientItemList: MutableLiveData<GetAllPatientResponse.Patient?> = MutableLiveData()
    val selectedPatient: MutableLiveData<GetAllPatientResponse.Patient?> = MutableLiveData()

    /** The customer's patients (getUserData). */
    val patientsList: MutableLiveData<List<GetAllPatientResponse.Patient>> = MutableLiveData()

    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    val age: MutableLiveData<String> = MutableLiveData("")
    val yourFirstName: MutableLiveData<String> = MutableLiveData("")
    val yourLastName: MutableLiveData<String> = MutableLiveData("")
    val yourAge: MutableLiveData<String> = MutableLiveData("")

    val firstNameData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val lastNameData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val patientAgeData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val yourFirstNameData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val yourLastNameData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val yourAgeData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()
    val yourEmailData: MutableLiveData<ErrorMessageDataFloating> = MutableLiveData()

    /** True once a gender is chosen for "someone else" (gender) and for "me" (yourGender). */
    val gender: MutableLiveData<Boolean> = MutableLiveData(false)
    val yourGender: MutableLiveData<Boolean> = MutableLiveData(false)
    val radioType: MutableLiveData<String> = MutableLiveData("")
    val someOneElseRadioType: MutableLiveData<String> = MutableLiveData("")
    val genderValidationStr: MutableLiveData<String> = MutableLiveData("")

    val isSomeOneElse: MutableLiveData<Boolean> = MutableLiveData(false)
    val isMeOrSomeOneElseSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val disableFirstName: MutableLiveData<Boolean> = MutableLiveData(false)
    val disableLastName: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The receiver's name, offered as the patient's name by a checkbox (fresh users). */
    var receiverFirstName: String = ""
    var receiverLastName: String = ""
    val showReceiverCheckBox: MutableLiveData<Boolean> = MutableLiveData(false)
    val receiverCheckBoxText: MutableLiveData<String> = MutableLiveData()

    var clickedOnPage: String = ""
    var callSavePatientForOrder: Boolean = false

    /** False when a fresh user has not said who the patient is; set by the sheet before each save. */
    var allDataValidForFreshUser: Boolean = true

    /** The save last asked for (1 edit, 2 fresh user "me", 3 fresh user "someone else", 4 add), retried from the popup. */
    var apiType: Int = 0

    /** The id of the patient last added or edited. */
    var newlyCreatedPatientId: Long = -1

    val eventMessage: MutableLiveData<Event<MessageConstant>> = MutableLiveData()
    val eventShowError: MutableLiveData<Event<ERRORS>> = MutableLiveData()

    /** The HTTP code of the last failed save; cleared once its popup is answered. */
    val eventErrorCode: MutableLiveData<Int?> = MutableLiveData()

    private val customerId: Long? get() = SharedPrefManager.getInstance().loggedInUserId?.toLongOrNull()

    /** Reads the customer's patients (the account holder too). */
    fun getUserData() {
        val customer = customerId ?: return
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                useCase.getAllPatients(MxInternalErrorOccurred(), true, customer)
            }
            response?.patientList?.let { patientsList.value = it }
        }
    }

    /** A gender chip of "me": "male", "female" or "other". */
    fun setRadioType(type: String) {
        radioType.value = type
        yourGender.value = true
        genderValidationStr.value = ""
    }

    /** A gender chip of "someone else". */
    fun setSomeOneElseRadioType(type: String) {
        someOneElseRadioType.value = type
        gender.value = true
        genderValidationStr.value = ""
    }

    /**
     * The save button: checks the fields (each error shows under its field when showErrors) and, when
     * all are valid, edits the patient, saves a fresh user's first patient, or adds one.
     */
    fun saveButtonClick(context: Context, showErrors: Boolean) {
        val someOneElse = isSomeOneElse.value == true
        var valid = allDataValidForFreshUser
        fun error(data: MutableLiveData<ErrorMessageDataFloating>, message: Int) {
            valid = false
            if (showErrors) data.value = ErrorMessageDataFloating(context.getString(message), FloatingInputFieldConstants.STATE_ERROR)
        }
        if (patientFirstName().isBlank()) error(if (someOneElse) firstNameData else yourFirstNameData, R.string.enterName)
        if (!validAge(patientAge())) error(patientAgeData, R.string.acctvm_enter_valid_age)
        if ((if (someOneElse) someOneElseRadioType else radioType).value.isNullOrEmpty()) {
            valid = false
            if (showErrors) genderValidationStr.value = context.getString(R.string.acctvm_select_gender)
        }
        if (someOneElse && _isFreshUser.value == true) {
            if (yourFirstName.value.isNullOrBlank()) error(yourFirstNameData, R.string.enterName)
            if (!validAge(yourAge.value)) error(yourAgeData, R.string.acctvm_enter_valid_age)
        }
        if (!valid) return
        when {
            _isEditPatient.value == true -> { apiType = 1; editPatient() }
            _isFreshUser.value == true -> { apiType = if (someOneElse) 3 else 2; addFreshUser(!someOneElse) }
            else -> { apiType = 4; addPatient() }
        }
    }

    /** Saves the edited fields on the patient being edited (its relation kept). */
    fun editPatient() {
        val patient = selectedPatient.value ?: _patientItemList.value ?: return
        save(patientDetails(radioType.value, patient.relationId?.toString() ?: PatientFields.RELATION_OTHERS, patient.patientId),
            MESSAGES.EDIT_PATIENT_SUCCESSFULLY, MESSAGES.EDIT_PATIENT_FAILED)
    }

    /** Adds the patient as someone else of the customer's. */
    fun addPatient() {
        save(patientDetails(someOneElseRadioType.value.takeUnless { it.isNullOrEmpty() } ?: radioType.value, PatientFields.RELATION_OTHERS, null),
            MESSAGES.ADD_PATIENT_SUCCESSFULLY, MESSAGES.ADD_PATIENT_FAILED)
    }

    /**
     * A fresh user's first patient: themselves (isMe), or someone else, once their own name is saved
     * on their profile.
     */
    fun addFreshUser(isMe: Boolean) {
        if (isMe) {
            save(patientDetails(radioType.value, PatientFields.RELATION_MYSELF, null), MESSAGES.ADD_PATIENT_SUCCESSFULLY, MESSAGES.ADD_PATIENT_FAILED)
            return
        }
        val customer = customerId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val updated = withContext(Dispatchers.IO) {
                useCase.updateProfile(MxInternalErrorOccurred(), yourFirstName.value?.trim().orEmpty(),
                    yourLastName.value?.trim().orEmpty(), yourAge.value?.trim().orEmpty(), customer)
            }
            if (updated is Resource.Success) {
                addPatient()
            } else {
                loaderValue.value = false
                failed(updated as? Resource.Failure, MESSAGES.ADD_PATIENT_FAILED)
            }
        }
    }

    /** Empties every field, choice and error, as a new sheet starts. */
    fun resetValues() {
        listOf(firstName, lastName, age, yourFirstName, yourLastName, yourAge, radioType, someOneElseRadioType, genderValidationStr)
            .forEach { it.value = "" }
        listOf(firstNameData, lastNameData, patientAgeData, yourFirstNameData, yourLastNameData, yourAgeData, yourEmailData)
            .forEach { it.value = ErrorMessageDataFloating("", FloatingInputFieldConstants.STATE_DEFAULT) }
        listOf(gender, yourGender, isSomeOneElse, isMeOrSomeOneElseSelected, disableFirstName, disableLastName,
            showReceiverCheckBox, _isEditPatient, _isFreshUser, _isMySelf).forEach { it.value = false }
        _patientItemList.value = null
        selectedPatient.value = null
        receiverFirstName = ""
        receiverLastName = ""
        allDataValidForFreshUser = true
        apiType = 0
    }

    /**
     * The patient's name and age as the sheet's fields now hold them. In edit mode the sheet fills
     * the fields (and the your* values) before it listens to them, so a field not typed in keeps the
     * edited patient's value.
     */
    private fun edited(typed: MutableLiveData<String>, prefilled: MutableLiveData<String>): String =
        (if (_isEditPatient.value == true && typed.value.isNullOrEmpty()) prefilled.value else typed.value)?.trim().orEmpty()

    private fun patientFirstName() = edited(firstName, yourFirstName)
    private fun patientLastName() = edited(lastName, yourLastName)
    private fun patientAge() = edited(age, yourAge)

    private fun validAge(value: String?): Boolean = value?.trim()?.toIntOrNull()?.let { it in 1..PatientFields.MAX_AGE } == true

    private fun patientDetails(genderType: String?, relationId: String, patientId: Long?) = PatientDetails(
        gender = PatientFields.genderId(genderType),
        firstName = patientFirstName(), lastName = patientLastName(),
        age = patientAge(), relationId = relationId, patientId = patientId?.toString(),
        patientName = null, emailAddress = null
    )

    private fun save(details: PatientDetails, success: MESSAGES, failure: MESSAGES) {
        val customer = customerId ?: return
        loaderValue.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { useCase.addPatient(MxInternalErrorOccurred(), details, customer) }
            loaderValue.value = false
            if (result is Resource.Success) {
                newlyCreatedPatientId = result.value
                eventMessage.value = Event(MessageConstant(success))
            } else {
                failed(result as? Resource.Failure, failure)
            }
        }
    }

    /** No network shows its popup (retried from there); any other failure the server's message. */
    private fun failed(failure: Resource.Failure?, message: MESSAGES) {
        if (failure?.isNetworkError == true) {
            eventShowError.value = Event(ERRORS.NO_NETWORK)
            return
        }
        eventErrorCode.value = failure?.errorCode
        val body = runCatching { Gson().fromJson(failure?.errorBody?.string(), ApiCoreResponse::class.java) }.getOrNull()
        eventMessage.value = Event(MessageConstant(message, body?.message))
    }
}
