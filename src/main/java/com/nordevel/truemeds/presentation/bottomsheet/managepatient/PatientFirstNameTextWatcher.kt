/*
 * Copies the first-name field into yourFirstName after each edit, and cuts text longer than 50
 * characters back to 50 with a toast.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

class PatientFirstNameTextWatcher(
    private val binding: BottomsheetPatientBinding,
    private val sheet: PatientBottomSheet
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This write happens before the length check. A pasted 60-character name is therefore
        // stored whole at first, even though the field is then cut to 50.
        binding.viewModel?.yourFirstName?.value = s.toString()
        if ((s?.toString() ?: "").length > 50) {
            // substring(0, 50) keeps characters 0 to 49. A 51-character entry loses only its last
            // character.
            sheet.binding.yourFirstName.setETText((s?.toString() ?: "").substring(0, 50))
            CommonFunc.showCustomToastMessage(
                sheet.activity,
                sheet.getString(R.string.maximum_charecters_allowed_fifty)
            )
        }
    }
}
