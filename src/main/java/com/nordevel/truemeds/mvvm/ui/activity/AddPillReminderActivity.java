/*
 * Lets the user set a pill reminder by choosing a patient and a date. The patient comes from a
 * spinner over the patient_data list, or from the patient_name and patient_id extras when that
 * list is null or empty. The date comes from a calendar limited to the next three months and is
 * kept as a dd-MM-yyyy string plus a day-of-month string. The set-reminder event checks both, then
 * sends the request and logs analytics. The success event opens a bottom sheet whose onSuccessHit
 * finishes the activity.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.ActivityAddPillReminderBinding;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.bindingadapters.PillReminderPatientAdapter;
import com.nordevel.truemeds.mvvm.callback.OpenPillReminderDCallback;
import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PillReminderSuccessDBottomSheet;
import com.nordevel.truemeds.mvvm.viewmodel.AddPillReminderViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddPillReminderActivity extends AppCompatActivity implements SuccessDBottomSheetCallback, OpenPillReminderDCallback {
	public ActivityAddPillReminderBinding binding;
	/**
	 * 0 means no patient is chosen; the set-reminder handler refuses to send while it is 0.
	 */
	public int patientId;
	/**
	 * Sent unchanged in the request, in the analytics properties and to the success sheet.
	 */
	public int frequency = 0;
	/**
	 * Holds the date as dd-MM-yyyy. It stays null if preselection fails and no day is tapped, and
	 * a null value blocks the request.
	 */
	public String reminderDateUpdate;
	public boolean showPatientSelection = true;
	public ArrayList<PatientItemModel> items;
	public String patientName;
	public AddPillReminderViewModel viewModel;
	/**
	 * Defaults to "1" until the preselected date is set or a calendar day is tapped.
	 */
	public String day = "1";
	public String month;
	public String year;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_add_pill_reminder);
		viewModel = new ViewModelProvider(this).get(AddPillReminderViewModel.class);
		binding.setViewmodel(viewModel);
		binding.setLifecycleOwner(this);
		
		binding.ivBack.setOnClickListener(v -> onBackPressed());
		
		// May be null if the extra is absent; a null or empty list switches to the patient-extras
		// path below.
		items = getIntent().getParcelableArrayListExtra("patient_data");
		
		binding.calenderView.setOnDayClickListener(this::onCalendarDayClicked);
		Calendar calCurrent = Calendar.getInstance();
		calCurrent.add(Calendar.MONTH, 0);
		
		Calendar maxCal = Calendar.getInstance();
		maxCal.add(Calendar.MONTH, 3);
		// The minimum is the current moment and the maximum is three months ahead; setDate outside
		// this window throws OutOfDateRangeException.
		binding.calenderView.setMinimumDate(calCurrent);
		binding.calenderView.setMaximumDate(maxCal);
		
		// Preselect the current day of next month
		Calendar calendarDiff = Calendar.getInstance();
		calendarDiff.set(Calendar.DAY_OF_MONTH, Constants.giveCurrentDay());
		// Calendar.add clamps the day of month: if giveCurrentDay gives 31 in January, one month
		// later lands on 28 or 29 February.
		calendarDiff.add(Calendar.MONTH, 1);
		// If setDate throws, the two assignments below are skipped, leaving reminderDateUpdate
		// null and day at "1".
		try {
			binding.calenderView.setDate(calendarDiff);
			reminderDateUpdate = Constants.getDateCalendarDDMMYYYY(calendarDiff);
			// Zero-padded, so day 5 becomes "05", the same form that onCalendarDayClicked
			// produces.
			day = new SimpleDateFormat("dd").format(calendarDiff.getTime());
		} catch (OutOfDateRangeException e) {
			e.printStackTrace();
		}
		
		if (showPatientSelection) {
			if (items != null && items.size() > 0) {
				// Inserts a "Select" placeholder at position 0 unless the first entry already
				// contains that text, so only one placeholder is added.
				if (!items.get(0).getPatientName().contains("Select")) {
					items.add(0, new PatientItemModel(1, "0", "Select", "Select", "0", 0, 0, false, ""));
				}
				
				PillReminderPatientAdapter patientRelationAdapter = new PillReminderPatientAdapter(this, items);
				binding.spPatientRelation.setAdapter(patientRelationAdapter);
				
				binding.spPatientRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						binding.appCompatImageView17.setImageDrawable(ContextCompat.getDrawable(AddPillReminderActivity.this, R.drawable.ic_spinner_dropdown_blue));
						patientName = items.get(position).getPatientName();
						// Clears the error highlight that a blocked set-reminder attempt turned
						// on.
						viewModel.showBackgroundError.postValue(false);
						// Integer.parseInt throws NumberFormatException for a non-numeric id.
						patientId = Integer.parseInt(items.get(position).getPatientId());
						viewModel.selectPatientRelationLabel.setValue(patientName.equalsIgnoreCase("Select") ? "Select a patient name" : patientName);
						// Leaves exactly one item marked as selected: the one at position.
						for (int i = 0; i < items.size(); i++) {
							if (i == position) items.get(i).setSelected(true);
							else {
								items.get(i).setSelected(false);
							}
						}
						
						// An id of 0 is styled as a hint (regular, 13sp, grey); a real patient is
						// styled semibold, 17sp, dark.
						if (patientId == 0) {
							Typeface font = Typeface.createFromAsset(getAssets(), "inter_regular.ttf");
							binding.tvSelectPatientRelationLabel.setTypeface(font);
							binding.tvSelectPatientRelationLabel.setTextSize(13f);
							binding.tvSelectPatientRelationLabel.setTextColor(Color.parseColor("#8897A2"));
						} else {
							Typeface font = Typeface.createFromAsset(getAssets(), "inter_semibold.ttf");
							binding.tvSelectPatientRelationLabel.setTypeface(font);
							binding.tvSelectPatientRelationLabel.setTextSize(17f);
							binding.tvSelectPatientRelationLabel.setTextColor(Color.parseColor("#4F585E"));
						}
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						binding.appCompatImageView17.setImageDrawable(ContextCompat.getDrawable(AddPillReminderActivity.this, R.drawable.ic_spinner_dropdown_blue));
					}
				});
				
			} else {
				// The patient is fixed from the extras and the picker row is hidden. patient_id
				// defaults to 0, which the set-reminder check rejects.
				patientName = getIntent().getStringExtra("patient_name");
				patientId = getIntent().getIntExtra("patient_id", 0);
				binding.clSelectPatientRelation.setVisibility(View.GONE);
			}
		}
		
		viewModel.eventSuccessSetReminder.observe(this, new EventObserver<>(o -> {
			showReminderSuccessSheet(o);
		}));
		
		// Opens the spinner dropdown from code and flips the arrow up; selecting an item or
		// dismissing the list flips it back down.
		viewModel.eventSelectPatientRelation.observe(this, new EventObserver<>(o -> {
			binding.spPatientRelation.performClick();
			binding.appCompatImageView17.setImageDrawable(ContextCompat.getDrawable(AddPillReminderActivity.this, R.drawable.ic_spinner_dropdown_blue_up));
		}));
		
		viewModel.eventOnSetReminderClick.observe(this, new EventObserver<>(o -> {
			
			// The patient is checked before the date, so when both are missing only the patient
			// message shows.
			if (patientId == 0) {
				CommonFunc.showCustomToastMessage(this.getApplication(), "Please select patient to set reminder");
				viewModel.showBackgroundError.postValue(true);
			} else if ((reminderDateUpdate == null) || reminderDateUpdate.equals("")) {
				binding.ivCalenderError1.setVisibility(View.VISIBLE);
				CommonFunc.showCustomToastMessage(this.getApplication(), "Please select date to set reminder");
			} else {
				binding.ivCalenderError1.setVisibility(View.GONE);
				// Shows progress before sending; the result arrives through
				// eventSuccessSetReminder.
				viewModel.showProgressBar();
				// Date goes as dd-MM-yyyy; day is the chosen day-of-month string.
				viewModel.setPillReminder(patientId, frequency, reminderDateUpdate, day);
				
				ArrayList<KeyValuePair> props = new ArrayList<>();
				props.add(new KeyValuePair("Patient name", patientName));
				// The relation is sent empty in this analytics event.
				props.add(new KeyValuePair("Patient Relation", ""));
				props.add(new KeyValuePair("Reminder period", String.valueOf(frequency)));
				EventManager.getInstance().logEvents("Reminder_set", props);
			}
		}));
	}
	
	/**
	 * The Mixpanel call sits in a try, so any exception from building or sending it is printed and
	 * the sheet still shows.
	 */
	public void showReminderSuccessSheet(Object obj) {
		try {
			AppController.getInstance().mixPanelEvent.sendReminderSuccessfullySetEventToMixpanel(String.valueOf(patientId), "", 0, "", "", "", "", "", 0.0, CommonFunc.parseReminderDate(reminderDateUpdate), SharedPrefManager.getInstance().getPillReminderVariant());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		PillReminderSuccessDBottomSheet pillReminderSuccessDBottomSheet = new PillReminderSuccessDBottomSheet();
		// This activity is passed twice, as both callbacks; its onSuccessHit finishes the screen.
		pillReminderSuccessDBottomSheet.setParameters(this, reminderDateUpdate, patientName, "", patientId, 0, null, frequency, viewModel.backgroundDate, this, this, passMixpanelData());
		// Not cancelable, so a back press or an outside tap does not dismiss the sheet.
		pillReminderSuccessDBottomSheet.setCancelable(false);
		pillReminderSuccessDBottomSheet.show(getSupportFragmentManager(), "PillReminderSuccessBottomSheet");
	}
	
	/**
	 * Parses reminderDateUpdate as dd-MM-yyyy. A ParseException leaves the date null but still
	 * builds the model. A null string makes parse throw, and the outer catch then returns an empty
	 * model.
	 */
	public final PillReminderBSMixpanelModel passMixpanelData() {
		try {
			Date sD = null;
			SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
			try {
				sD = format.parse(reminderDateUpdate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return new PillReminderBSMixpanelModel(String.valueOf(patientId), frequency, sD, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new PillReminderBSMixpanelModel();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onSuccessHit() {
		finish();
	}
	
	/**
	 * Stores the tapped day. For example, day 5 of month 3 gives day "05" and a reminderDateUpdate
	 * of "05-03-" followed by the four-digit year. The fields update even when setDate throws.
	 */
	public void onCalendarDayClicked(EventDay eventDay) {
		Calendar mDay = eventDay.getCalendar();
		try {
			binding.calenderView.setDate(mDay);
		} catch (OutOfDateRangeException e) {
			e.printStackTrace();
		}
		SimpleDateFormat day_format = new SimpleDateFormat("dd");
		SimpleDateFormat month_format = new SimpleDateFormat("MM");
		SimpleDateFormat year_format = new SimpleDateFormat("yyyy");
		
		day = day_format.format(mDay.getTime());
		month = month_format.format(mDay.getTime());
		year = year_format.format(mDay.getTime());
		reminderDateUpdate = day + "-" + month + "-" + year;
	}
}
