/*
 * Copies each edit of the age field into the view model. If a check fails, it posts an error state
 * for that field.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

class AgeWatcher(private val binding: BottomsheetPatientBinding, val sheet: PatientBottomSheet) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable?) {
        binding.viewModel?.yourAge?.value = s.toString()
        // The checks run in order and the first failure wins. Empty text gives no message. Failing
        // isAgeAdultValid gives the greater-than-adult message. Only text that passes it goes on
        // to isValidAgeMySelfVariantC.
        val ageErrorMessage =
            if (s.isNullOrEmpty()) null else if (!CommonFunc.validator.isAgeAdultValid(s.toString()))
                sheet.getString(R.string.enterValidAge_greaterthan_adult) else if (!CommonFunc.validator.isValidAgeMySelfVariantC(
                    s.toString()
                )
            )
                sheet.getString(R.string.please_fill_correct_patient_age) else null
        // Only a non-null message is posted. On empty or valid input, yourAgeData is left
        // unchanged here.
        ageErrorMessage?.let {
            val errorData =
                ErrorMessageDataFloating(it, FloatingInputFieldConstants.STATE_ERROR)
            binding.viewModel?.yourAgeData?.postValue(errorData)
        }
    }
}
