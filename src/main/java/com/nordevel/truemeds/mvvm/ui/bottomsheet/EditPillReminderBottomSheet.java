/*
 * Lets the user change the date and repeat interval of an existing pill reminder, or delete it.
 * The host creates the fragment, passes everything it needs through setParameters and then shows
 * it; onViewCreated reads those fields to fill the title, date and interval options and to wire
 * the controls. Picking a date goes through a date picker limited to the 91 days starting
 * tomorrow, and the chosen date is kept as display text in the date view. Saving reads that text
 * back, posts it with the selected interval to the orders API and, on success, hands the result to
 * the PillReminderCallback and closes; deleting asks for confirmation first and reports back the
 * same way.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.TrueMedsComponent;
import com.nordevel.truemeds.databinding.EditPillReminderBottomsheetBinding;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPillReminderBottomSheet extends BottomSheetDialogFragment {
    /**
     * View binding set in onCreateView; the click handlers and both network callbacks read it, so
     * they assume the view still exists.
     */
    public EditPillReminderBottomsheetBinding binding;
    /**
     * Taken from the app component in onViewCreated, and only when context is set; while it is
     * null, save and delete send no request.
     */
    public OrdersApi ordersApi;
    /**
     * Reminder date from the host, either as dd-MM-yyyy or as day, full month name and year;
     * showDatePicker accepts both shapes.
     */
    public String reminderDate;
    public String patientName;
    /**
     * Date in dd-MM-yyyy form, written by the date picker and again by setPillReminder just before
     * saving; the save path parses it for analytics and passes it to the callback.
     */
    public String tempReminderDate;
    /**
     * Supplied through setParameters rather than taken from the attached activity, so it is null
     * after the system recreates the fragment, which onCreate checks.
     */
    public Context context;
    /**
     * frequency is the interval the reminder had when the sheet opened; daysInterval is the
     * interval currently highlighted and the one saved, and it stays 0 until frequency matches an
     * option or the user taps one.
     */
    public int patientId, reminderId, frequency, daysInterval;
    public PillReminderCallback pillReminderCallback;
    /**
     * Values of the reminder as opened, read by the save and delete analytics events.
     */
    public PillReminderBSMixpanelModel reminderBSMixpanelModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, restored process), the sheet has lost its parameters: it closes.
        if (savedInstanceState != null && context == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle upInstanceState) {
        Dialog dialog = super.onCreateDialog(upInstanceState);
        // The sheet container only exists once the dialog is shown, so sizing is done in the show
        // listener.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key release is handled; returning true marks it consumed so the back key
            // closes through closeBottomSheet, while the key press and other keys get default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeBottomSheet();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = EditPillReminderBottomsheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Everything runs inside one try; any exception, such as one from a null context at the
        // font load, silently stops the remaining steps, so later listeners stay unset.
        try {
            if (context != null) {
                TrueMedsComponent component = Constants.getComponent(context);
                ordersApi = component.ordersApi();
            }
            // The six interval listeners are wired before the initial selection below, so taps
            // work even when frequency matches no option.
            daysClickEvent();
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "inter_bold.ttf");
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "inter_semibold.ttf");
            // The title is "Reminder for " with the semibold typeface followed by the patient
            // name; startIndex and endIndex mark where the name sits so only the name gets the
            // bold spans.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("Reminder for ");
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new HomePageActivity.CustomTypefaceSpan("", typeface1), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append(patientName);
            int endIndex = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new HomePageActivity.CustomTypefaceSpan("", typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvPatientName.setText(spannableStringBuilder);

            binding.tvReminderDate.setText(CommonFunc.strDDMMYYYY_To_DDMMMYYYY(reminderDate));
            // Preselects the option matching the current frequency; any other value, including 0,
            // highlights nothing and leaves daysInterval at 0, which is then what a save sends.
            if (frequency == 15) {
                selectedDays(frequency, binding.tv15days);
            } else if (frequency == 30) {
                selectedDays(frequency, binding.tv30days);
            } else if (frequency == 45) {
                selectedDays(frequency, binding.tv45days);
            } else if (frequency == 60) {
                selectedDays(frequency, binding.tv60days);
            } else if (frequency == 75) {
                selectedDays(frequency, binding.tv75days);
            } else if (frequency == 90) {
                selectedDays(frequency, binding.tv90days);
            }

            binding.ivCalender.setOnClickListener(this::showDatePicker);
            binding.clSave.setOnClickListener(this::saveReminder);
            binding.ivClose.setOnClickListener(v -> closeBottomSheet());
            // Delete does not run straight away; it first opens a yes/no dialog.
            binding.tvDelete.setOnClickListener(this::showDeleteConfirmation);
        } catch (Exception e) {
        }
    }

    /**
     * Each of the six listeners first resets every option to the plain border and then highlights
     * its own through selectedDays, so one option looks selected and daysInterval follows the last
     * tap; tapping the 45 option, for example, sets daysInterval to 45.
     */
    public final void daysClickEvent() {
        binding.tv15days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(15, binding.tv15days);
            }
        });
        binding.tv30days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(30, binding.tv30days);
            }
        });
        binding.tv45days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(45, binding.tv45days);
            }
        });
        binding.tv60days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(60, binding.tv60days);
            }
        });
        binding.tv75days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(75, binding.tv75days);
            }
        });
        binding.tv90days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tv15days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv30days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv45days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv60days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv75days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));
                binding.tv90days.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_border_corner_4));

                selectedDays(90, binding.tv90days);
            }
        });
    }

    /**
     * Has to be called before the sheet is shown: onViewCreated, the date picker, the dialogs and
     * the network calls all read these fields.
     */
    public void setParameters(Context context, String reminderDate, String patientName, String upPatientName, int patientId, int reminderId, PillReminderCallback pillReminderCallback, int frequency, PillReminderBSMixpanelModel reminderBSMixpanelModel) {
        this.context = context;
        this.reminderDate = reminderDate;
        this.patientName = patientName;
        this.patientId = patientId;
        this.reminderId = reminderId;
        this.pillReminderCallback = pillReminderCallback;
        this.frequency = frequency;
        this.reminderBSMixpanelModel = reminderBSMixpanelModel;
    }

    /**
     * Works out the picker bounds as local midnight of tomorrow and midnight 90 days after that,
     * then opens the picker on the current reminder date.
     */
    public void showDatePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedTomorrow = sdf.format(tomorrow);

        String[] tomorrowDateParts = formattedTomorrow.split("-");
        String tomorrowDay = tomorrowDateParts[0];
        String tomorrowMonth = tomorrowDateParts[1];
        String tomorrowYear = tomorrowDateParts[2];

        // Integer.parseInt drops a leading zero from the day (05 becomes 5); the lenient
        // dd-MM-yyyy parser in convertStringDateToLong still reads it and gives the same midnight
        // timestamp.
        String tomorrowDate = Integer.parseInt(tomorrowDay) + "-" + tomorrowMonth + "-" + tomorrowYear;

        long minDateMillis = convertStringDateToLong(tomorrowDate);

        // Minimum date
        String dateString = tomorrowDay + "-" + tomorrowMonth + "-" + tomorrowYear;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        // If parsing fails the calendar keeps the current time, so the maximum becomes 90 days
        // from now instead of from tomorrow.
        Calendar calendarMaxDate = Calendar.getInstance();
        try {
            date = dateFormat.parse(dateString);
            calendarMaxDate.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Add 90 days to the calendar
        calendarMaxDate.add(Calendar.DATE, 90);
        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String futureDate = newDateFormat.format(calendarMaxDate.getTime());

        // Formatting and parsing again drops the time of day, so the maximum is a midnight just
        // like minDateMillis.
        long maxDateMillis = convertStringDateToLong(futureDate);


        String selectedDate = reminderDate;
        String[] arrSelectedDate = selectedDate.split("-");
        // A dd-MM-yyyy date splits into three numeric parts and is used directly. A date with a
        // month name has no dashes, so the array has one element and reading index 1 throws; the
        // catch parses it as day, full month name and year and rebuilds the dd-MM-yyyy parts. If
        // that parse fails too, the picker opens on today.
        try {
            int tempMonth = Integer.parseInt(arrSelectedDate[1]);
        } catch (Exception e) {
            String dateString1 = reminderDate;
            SimpleDateFormat d1 = new SimpleDateFormat("dd MMMM yyyy");
            Date date1 = null;
            Calendar calendar1 = Calendar.getInstance();
            try {
                date1 = d1.parse(dateString1);
                calendar1.setTime(date1);
            } catch (ParseException ee) {
                ee.printStackTrace();
            }
            calendar1.add(Calendar.DATE, 0);
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            String newDate = sdf1.format(calendar1.getTime());
            arrSelectedDate = newDate.split("-");
        }

        String day = arrSelectedDate[0];
        String month = arrSelectedDate[1];
        String year = arrSelectedDate[2];

        // DatePickerDialog months are zero-based, hence the minus one: month "03" opens on index
        // 2.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new mDateSetListener(),
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day));
        // An initial date outside these bounds is moved by the picker to the nearest allowed day.
        datePickerDialog.getDatePicker().setMinDate(minDateMillis);
        datePickerDialog.getDatePicker().setMaxDate(maxDateMillis);
        datePickerDialog.show();
    }

    /**
     * Takes the picked date, which arrives with a zero-based month, and writes it both to the date
     * view as display text and to tempReminderDate.
     */
    public class mDateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Builds d-M-yyyy, such as 7-3 for the seventh of the third month; the lenient
            // dd-MM-yyyy parser accepts single digits, and the two formats below then give "07
            // March" style text for display and zero-padded "07-03" style text for
            // tempReminderDate.
            String selectedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
            String dateString = selectedDate;
            SimpleDateFormat ddsdf = new SimpleDateFormat("dd-MM-yyyy");
            String finalDateString = null;
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(ddsdf.parse(dateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.add(Calendar.DATE, 0);
            // No locale is given, so the month name follows the default locale; convertDateFormat
            // reads it back with the same default, so the round trip matches.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
            finalDateString = sdf.format(calendar.getTime());
            tempReminderDate = ddsdf.format(calendar.getTime());
            // The date view text is what setPillReminder and the delete callback read, so it is
            // the value that gets saved or reported.
            binding.tvReminderDate.setText(finalDateString);
        }
    }

    /**
     * Order matters: the spinner hides the form and close icon first, setPillReminder then
     * refreshes tempReminderDate from the displayed date and starts the request, and only after
     * that is tempReminderDate parsed for analytics. The request is asynchronous, so the analytics
     * event goes out before the server replies, whether or not the save succeeds.
     */
    public void saveReminder(View view) {
        showProgressBar(true);
        setPillReminder();
        EventManager.getInstance().logEvents("Reminder_edit_saved",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

        try {
            Date datePillReminder = null;
            try {
                datePillReminder = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(tempReminderDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If the parse above failed, datePillReminder is passed as null; any exception here is
            // caught so analytics cannot affect the save.
            AppController.getInstance().mixPanelEvent.sendReminderUpdateEventToMixpanel(daysInterval, reminderBSMixpanelModel.getReminderFrequency(), datePillReminder, reminderBSMixpanelModel.getReminderDate(), SharedPrefManager.getInstance().getPillReminderVariant());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getDialog() returns the DialogFragment base class's dialog (mDialog is private). It is null before the dialog is
     * created.
     */
    public void closeBottomSheet() {
        if (getDialog() != null) {
            // Dismissing the dialog also dismisses this DialogFragment.
            getDialog().dismiss();
        }
    }

    /**
     * Turns display text such as "07 March" plus year into "07-03" plus year. When the text does
     * not parse, the calendar keeps its initial time, so today's date is returned in that form;
     * the result is never null.
     */
    public final String convertDateFormat(String strDate) {
        String dateString = strDate;
        SimpleDateFormat ddsdf = new SimpleDateFormat("dd MMMM yyyy");
        String finalDateString = null;
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = ddsdf.parse(dateString);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        finalDateString = sdf.format(calendar.getTime());
        return finalDateString;
    }

    /**
     * Reuses the reorder confirmation layout with its own message and yes/no labels. The
     * transparent window background lets the layout's own shape show. Yes dismisses the dialog
     * before starting the delete request, and any exception from that step is swallowed; no only
     * closes the dialog.
     */
    public void showDeleteConfirmation(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.reorder_confirmation_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(dialogView);
        AppCompatTextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        AppCompatTextView tvYes = dialogView.findViewById(R.id.tvYes);
        AppCompatTextView tvNo = dialogView.findViewById(R.id.tvNo);

        String message = "Are you sure you want to delete your reminder?";
        tvMessage.setText(message);
        tvYes.setText(R.string.yes);
        tvNo.setText(R.string.no);

        tvNo.setOnClickListener(v -> dialog.dismiss());

        tvYes.setOnClickListener(v -> {
            try {
                dialog.dismiss();
                deleteReminder();
            } catch (Exception e) {
            }
        });
        dialog.show();
    }

    /**
     * Sends the reminder id with the logged-in user id and access token; the result is handled by
     * deletePillReminderDataResponse.
     */
    public final void deleteReminder() {
        if (ordersApi != null) {
            ordersApi.deletePillReminderData("application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), reminderId).enqueue(new deletePillReminderDataResponse());
        }
    }

    /**
     * Gives the epoch milliseconds of local midnight for a dd-MM-yyyy string, or 0 when the string
     * does not parse.
     */
    public final long convertStringDateToLong(String stringDate) {
        long timestamp = 0;
        String dateString = stringDate;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        try {
            date = sdf.parse(dateString);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * On a successful response it logs the delete to analytics, reports the displayed date, false
     * where save passes true, the current daysInterval and id 0 to the callback, then closes the
     * sheet. An unsuccessful response or a network failure shows a toast and leaves the sheet
     * open.
     */
    public class deletePillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    AppController.getInstance().mixPanelEvent.setReminderDeletedEventToMixpanel(reminderBSMixpanelModel.isFromOrderStatus(), SharedPrefManager.getInstance().getPillReminderVariant());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (pillReminderCallback != null) {
                    pillReminderCallback.updateReminderDate(binding.tvReminderDate.getText().toString(), false, daysInterval, 0, "");
                }
                closeBottomSheet();
            } else {
                Toast.makeText(context, "Unable to connect server", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            Toast.makeText(context, "Unable to connect server", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records days as the interval to save and highlights the given view; it does not clear the
     * other options, which the listeners in daysClickEvent reset first.
     */
    public final void selectedDays(int days, AppCompatTextView textView) {
        this.daysInterval = days;
        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_faint_white_border_blue_corner4));
    }

    /**
     * Builds the request body from the customer id, patient id, the displayed date converted to
     * dd-MM-yyyy, daysInterval as frequency and isSetByPharmacist false. The displayed text is
     * converted twice, once into tempReminderDate and once for the body, and both give the same
     * string.
     */
    public final void setPillReminder() {
        tempReminderDate = convertDateFormat(binding.tvReminderDate.getText().toString());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customerId", SharedPrefManager.getInstance().getLoggedInUserId());
        jsonObject.addProperty("patientId", patientId);
        jsonObject.addProperty("reminderDate", convertDateFormat(binding.tvReminderDate.getText().toString()));
        jsonObject.addProperty("frequency", daysInterval);
        jsonObject.addProperty("isSetByPharmacist", false);

        if (ordersApi != null) {
            ordersApi.setPillReminderData("application/json", CommonFunc.getUserAccessToken(), jsonObject).enqueue(new setPillReminderDataResponse());
        }
    }

    /**
     * Handles the save reply: on success it may take a new reminder id from the response, reports
     * the saved values to the callback and closes; otherwise it only brings the form back.
     */
    public class setPillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                try {
                    // The local reminderId string shadows the field only inside this try; the
                    // callback below reads the field, which holds the new id when it was positive.
                    String reminderId = jsonObject.getString("201");
                    if (Integer.parseInt(reminderId) > 0) {
                        EditPillReminderBottomSheet.this.reminderId = Integer.parseInt(reminderId);
                    }
                } catch (JSONException e) {
                    // No new id in the response; keep the current reminder id
                }
                if (pillReminderCallback != null) {
                    pillReminderCallback.updateReminderDate(tempReminderDate, true, daysInterval, reminderId, "");
                }
                hideProgressBar();
                closeBottomSheet();
            } else {
                // On an unsuccessful response or a failure the spinner is hidden and the form
                // returns so the user can try again; no message is shown.
                hideProgressBar();
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideProgressBar();
        }
    }

    /**
     * With isSave true the form and close icon are hidden, so nothing can be tapped or closed
     * during the save; with false the spinner shows over the visible form. This class only calls
     * it with true.
     */
    public void showProgressBar(boolean isSave) {
        binding.clProgressBar.setVisibility(View.VISIBLE);
        binding.clData.setVisibility(isSave ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(isSave ? View.GONE : View.VISIBLE);
    }

    public void hideProgressBar() {
        binding.clProgressBar.setVisibility(View.GONE);
        binding.clData.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the sheet height to 75% of the display height, e.g. 1800 px on a 2400 px display, or
     * 500 px when the fragment has no activity. Dragging is turned off so the sheet cannot be
     * swiped down, and it is expanded so the whole height shows at once.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = (int) (displayMetrics.heightPixels * 0.75);
        } else {
            windowHeight = 500;
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
