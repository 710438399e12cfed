/*
 * Copies the last-name field into yourLastName after each edit, using the same 50-character limit
 * and toast as the first-name field.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

class PatientLastNameTextWatcher(
    private val binding: BottomsheetPatientBinding,
    private val sheet: PatientBottomSheet
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The full text is stored before the length check, so a 70-character entry briefly leaves
        // all 70 characters in yourLastName.
        binding.viewModel?.yourLastName?.value = s.toString()
        if ((s?.toString() ?: "").length > 50) {
            // Text over the limit is put back into the field as its first 50 characters.
            sheet.binding.yourLastName.setETText( (s?.toString() ?: "").substring(0,50))
            CommonFunc.showCustomToastMessage(sheet.activity, sheet.getString(R.string.maximum_charecters_allowed_fifty))
        }
    }

}
