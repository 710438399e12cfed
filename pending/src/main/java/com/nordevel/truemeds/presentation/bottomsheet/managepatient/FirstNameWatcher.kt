/*
 * Syncs the first-name field of the patient sheet with its view model after each edit. When an
 * existing patient is being edited and the name differs from the stored one, it enables Save.
 * Typed non-blank text unselects the same-as-receiver radio. The text is stored as the
 * someone-else or own first name, error states are reset and input over 30 characters is trimmed.
 * It reads and clears the sheet's isAutoFilled flag, which LastNameWatcher also uses.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.clevertap.android.sdk.isNotNullAndBlank
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

class FirstNameWatcher(private val binding: BottomsheetPatientBinding, val sheet: PatientBottomSheet) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable?) {

        if (binding.viewModel?._isEditPatient?.value == true) {

            val initialName = binding.viewModel?.patientItemList?.value?.firstName
            // A null stored name never equals the text, so it counts as modified. s.toString() is
            // never null.
            val modified = !initialName.equals(s.toString())

            if (modified) {
                sheet.binding.btnSave.setEnableAndClick(true)
            }
        }
        if (!s.isNullOrEmpty() && s.trim().isNotEmpty()) {
            // While isAutoFilled is set, a non-blank name leaves the radio as it is.
            if (!sheet.isAutoFilled) {
                if (sheet.binding.customRadioPatientReceiverSame.getIsEnabled() &&
                    sheet.binding.customRadioPatientReceiverSame.getState() == CheckFieldConstants.STATE_SELECTED.value
                ) {
                    sheet.binding.run {
                        customRadioPatientReceiverSame.setState(CheckFieldConstants.STATE_UNSELECTED)
                    }
                }
            }
        }
        // Auto-fill is cleared here only when receiverLastName is empty.
        if (sheet.isAutoFilled && binding.viewModel?.receiverLastName?.length == 0) {
            sheet.isAutoFilled = false
        }

        // In the someone-else case the text goes straight to firstName with no validation.
        // Otherwise it goes to yourFirstName.
        if (binding.viewModel?.isSomeOneElse()?.value == true)
            binding.viewModel?.firstName?.value = s.toString()
        else {
            binding.run {
                // yourFirstNameData is reset to the default state only for non-blank text that
                // passes isValidName.
                if (s.toString().isNotNullAndBlank() && CommonFunc.validator.isValidName(s.toString())
                ) {
                    viewModel?.yourFirstNameData?.postValue(
                        ErrorMessageDataFloating(
                            "",
                            FloatingInputFieldConstants.STATE_DEFAULT
                        )
                    )

                }
            }

            binding.viewModel?.yourFirstName?.value = s.toString()
        }

        // Cut the input back to 30 characters and tell the user
        val stringData = s?.toString() ?: ""
        // For example, 31 characters are cut to indices 0 through 29, and a toast shows the
        // 30-character limit.
        if (stringData.length > 30) {
            sheet.binding.patientFirstName.setETText(s.toString().substring(0, 30))
            CommonFunc.showCustomToastMessage(
                sheet.activity,
                sheet.getString(R.string.maximum_charecters_allowed_thirty)
            )
        }
        // For fresh users, firstNameData is reset to the default state on every edit, whatever the
        // text.
        if (binding.viewModel?._isFreshUser?.value == true)
            binding.viewModel?.firstNameData?.postValue(
                ErrorMessageDataFloating(
                    "",
                    FloatingInputFieldConstants.STATE_DEFAULT
                )
            )
    }


}
