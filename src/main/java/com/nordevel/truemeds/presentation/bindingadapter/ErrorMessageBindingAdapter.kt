package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2
import com.nordevel.salt.views.edittext.InputFieldLayout
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageData
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating

/**
 * Shows a field's helper text in the state the view model posted (error, success...) and puts the
 * field in that state; a null value leaves the field as it is.
 */
@BindingAdapter("errorMessage")
fun setErrorMessage(view: InputFieldLayout, errorMessageData: ErrorMessageData?) {
    errorMessageData ?: return
    view.setUpState(errorMessageData.state)
    // The field's helper text has colours for the states up to warning only.
    if (errorMessageData.state.value <= InputFieldConstants.STATE_WARNING.value) {
        view.setHelperText(errorMessageData.message ?: "", errorMessageData.state)
    }
}

/**
 * The same for salt's floating-label fields (the patient sheet's names and ages): the field takes
 * the posted state and shows the message under it; a null value leaves the field as it is.
 */
@BindingAdapter("errorMessageFloatingV2")
fun setErrorMessageFloatingV2(view: FloatingLabelInputFieldLayoutV2, errorMessageData: ErrorMessageDataFloating?) {
    errorMessageData ?: return
    view.setUpState(errorMessageData.state)
    view.setHelperText(errorMessageData.errorMessage, errorMessageData.state)
}
