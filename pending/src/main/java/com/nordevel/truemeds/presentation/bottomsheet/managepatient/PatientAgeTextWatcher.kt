/*
 * Checks the patient age field as the user types and writes the result into the sheet's view
 * model. Only afterTextChanged does any work. For a fresh user it first resets patientAgeData.
 * When editing, it enables the save button. It then stores the text in age or yourAge, depending
 * on isSomeOneElse, and posts an error or default state to patientAgeData or yourAgeData. These
 * states are sent with postValue, so observers receive them later on the main thread rather than
 * during this call.
 */
package com.nordevel.truemeds.presentation.bottomsheet.managepatient

import android.text.Editable
import android.text.TextWatcher
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating
import com.nordevel.truemeds.databinding.BottomsheetPatientBinding
import com.nordevel.truemeds.presentation.utils.CommonFunc

/**
 * The binding gives access to the view model, and the sheet supplies string resources and the save
 * button.
 */
class PatientAgeTextWatcher(
    private val binding: BottomsheetPatientBinding,
    private val sheet: PatientBottomSheet
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // On every edit by a fresh user, patientAgeData goes back to the default state before
        // either branch below runs, including in the branch that reports to yourAgeData.
        if (binding.viewModel?._isFreshUser?.value == true) {
            binding.viewModel?.patientAgeData?.postValue(
                ErrorMessageDataFloating(
                    "",
                    FloatingInputFieldConstants.STATE_DEFAULT
                )
            )
        }
        if (binding.viewModel?._isEditPatient?.value == true) {
            val patientItem = binding.viewModel?.patientItemList?.value
            // If there is no patient item, its age reads as null, which never equals the text, so
            // the button is enabled. Typing back the stored value does not disable the button
            // here.
            if (patientItem?.age != s.toString()) {
                sheet.binding.btnSave.setEnableAndClick(true)
            }
        }

        if (binding.viewModel?.isSomeOneElse?.value == true) {
            // In this branch the text goes to age, and any result is reported on patientAgeData.
            binding.viewModel?.age?.value = s.toString()
            // An empty field is never flagged as an error, and leaves any error already shown as it
            // is. A valid age clears patientAgeData back to the default state.
            if (s?.isNotEmpty() == true) {
                if (!CommonFunc.validator.isValidAgeSomeoneElseVariantC(s.toString())) {
                    val string =
                        sheet.getString(R.string.please_fill_correct_patient_age)
                    binding.viewModel?.patientAgeData?.postValue(
                        ErrorMessageDataFloating(
                            string,
                            FloatingInputFieldConstants.STATE_ERROR
                        )
                    )
                } else {
                    binding.viewModel?.patientAgeData?.postValue(
                        ErrorMessageDataFloating(
                            "",
                            FloatingInputFieldConstants.STATE_DEFAULT
                        )
                    )
                }
            }
        } else {
            // In this branch the text goes to yourAge, and results are reported on yourAgeData.
            // Empty text posts nothing.
            binding.viewModel?.yourAge?.value = s.toString()
            if (s?.isNotEmpty() == true) {
                // Fresh users face two extra checks in order: the adult-age rule, then
                // isValidAgeMySelfVariantC. The first check that fails posts its own message and
                // returns.
                if (binding.viewModel?._isFreshUser?.value == true) {
                    if (!CommonFunc.validator.isAgeAdultValid(s.toString())) {
                        val string =
                            sheet.getString(R.string.enterValidAge_greaterthan_adult)
                        binding.viewModel?.yourAgeData?.postValue(
                            ErrorMessageDataFloating(
                                string,
                                FloatingInputFieldConstants.STATE_ERROR
                            )
                        )
                        // Returning here keeps the general age message below from replacing the
                        // more specific adult-age message.
                        return
                    } else if (binding.viewModel?._isFreshUser?.value == true && !CommonFunc.validator.isValidAgeMySelfVariantC(
                            s.toString()
                        )
                    ) {
                        val string =
                            sheet.getString(R.string.please_fill_correct_patient_age)
                        binding.viewModel?.yourAgeData?.postValue(
                            ErrorMessageDataFloating(
                                string,
                                FloatingInputFieldConstants.STATE_ERROR
                            )
                        )
                        return
                    }
                }
                // Every non-empty age in this branch ends with the same rule used for someone
                // else. Fresh users reach it only after passing both earlier checks. A pass resets
                // yourAgeData to the default state.
                if (!CommonFunc.validator.isValidAgeSomeoneElseVariantC(s.toString())) {
                    val string = sheet.getString(R.string.please_fill_correct_patient_age)
                    binding.viewModel?.yourAgeData?.postValue(
                        ErrorMessageDataFloating(
                            string,
                            FloatingInputFieldConstants.STATE_ERROR
                        )
                    )
                } else
                    binding.viewModel?.yourAgeData?.postValue(
                        ErrorMessageDataFloating(
                            "",
                            FloatingInputFieldConstants.STATE_DEFAULT
                        )
                    )

            }
        }
    }
}
