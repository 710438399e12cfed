/*
 * Receives a DatePickerDialog date selection and forwards the picker and the date parts to either
 * the start-date or end-date handler of ChooseCustomDatesBottomSheet, as the selector chooses.
 */
package com.nordevel.truemeds.presentation.bottomsheet.wallet;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ChooseCustomDatesDateSetListener implements DatePickerDialog.OnDateSetListener {
	public final int selector;
	public final ChooseCustomDatesBottomSheet owner;
	public ChooseCustomDatesDateSetListener(ChooseCustomDatesBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
	  switch (selector) {
      case 0:  {
        ChooseCustomDatesBottomSheet.onStartDateSet(this.owner, datePicker, year, month, dayOfMonth);
        return ;
      }
      default:  {
        ChooseCustomDatesBottomSheet.onEndDateSet(this.owner, datePicker, year, month, dayOfMonth);
        return;
      }
	  }
	}
}
