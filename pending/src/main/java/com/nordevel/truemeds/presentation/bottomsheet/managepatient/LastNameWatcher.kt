/*
 * Handles the last-name field the same way the first-name watcher handles its field. When an
 * existing patient is being edited and the last name differs from the stored one, it enables Save.
 * Typed non-blank text unselects the same-as-receiver radio. The text is stored as the
 * someone-else or own last name, and input over 30 characters is trimmed. No error state is
 * posted.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

class LastNameWatcher(private val binding: BottomsheetPatientBinding, val sheet: PatientBottomSheet) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable?) {

        if (binding.viewModel?._isEditPatient?.value == true) {

            val initialLast = binding.viewModel?.patientItemList?.value?.lastName
            // A null stored last name never equals the text, so it counts as modified.
            val modified = !initialLast.equals(s.toString())

            if (modified) {
                sheet.binding.btnSave.setEnableAndClick(true)
            }
        }

        if (!s.isNullOrEmpty() && s.trim().isNotEmpty()) {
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

        // Auto-fill is cleared here when receiverFirstName is non-empty. A null value counts as
        // length 0.
        if (sheet.isAutoFilled && (binding.viewModel?.receiverFirstName?.length ?: 0) > 0) {
            sheet.isAutoFilled = false
        }

        if (binding.viewModel?.isSomeOneElse()?.value == true)
            binding.viewModel?.lastName?.value = s.toString()
        else
            binding.viewModel?.yourLastName?.value = s.toString()

        // Cut the input back to 30 characters and tell the user
        val stringData = s?.toString() ?: ""
        // For example, 35 characters become the first 30, and a toast shows the limit.
        if (stringData.length > 30) {
            sheet.binding.patientLastName.setETText(s.toString().substring(0, 30))
            CommonFunc.showCustomToastMessage(
                sheet.activity,
                sheet.getString(R.string.maximum_charecters_allowed_thirty)
            )
        }
    }


}
