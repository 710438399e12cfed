/*
 * Hides the pincode error of the sheet's shared HomeViewModel as soon as the pincode field
 * changes, whether by typing or by a setText call.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.text.Editable;
import android.text.TextWatcher;

public class PincodeTextWatcher implements TextWatcher {
    private final SelectLocationBottomSheet sheet;

    public PincodeTextWatcher(SelectLocationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both values are posted on every change, so visibility goes false and the error type
        // returns to 0.
        sheet.viewModel.showPincodeError.postValue(false);
        sheet.viewModel.pincodeErrorType.postValue(0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
