/*
 * Shows a bottom sheet where the user picks a monthly pill-reminder day on a calendar limited to
 * the next three months, then saves or deletes that reminder through OrdersApi. The caller calls
 * setParameters first, and optionally setExistingDate and setCallGetReminder; onViewCreated reads
 * those fields to prefill the calendar, label the buttons and optionally run a five-second
 * countdown that blocks cancelling. A day tap stores the chosen date in reminderDateUpdate as
 * dd-MM-yyyy, and onSaveClick logs it to analytics before setPillReminder posts it. The set and
 * delete results arrive on the nested Callback classes, which update reminderId, notify the
 * callbacks and close the sheet. Every step shares the public fields, so the order is
 * setParameters, show, tap, then save or delete.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.TrueMedsComponent;
import com.nordevel.truemeds.databinding.EditPillReminderDBottomsheetBinding;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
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

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all its state in public fields that the caller fills before showing the sheet; none of it
 * is kept in a Bundle, which is why a recreated instance closes itself in onCreate.
 */
public class EditPillReminderDBottomSheet extends BottomSheetDialogFragment {

    public EditPillReminderDBottomsheetBinding binding;
    /**
     * Chosen reminder date as dd-MM-yyyy; the empty string means no date yet, and onSaveClick then
     * refuses to save and shows the calendar error.
     */
    public String reminderDateUpdate = "";
    public Context context;
    public String orderId;
    public String patientName;
    public int patientId = 0;
    /**
     * Id of the reminder that deleteReminder removes; a successful save replaces it with the
     * positive id returned by the server.
     */
    public int reminderId;
    public PillReminderCallback pillReminderCallback;
    public String backgroundDate;
    /**
     * Countdown shown when showSplash is set; onDismiss cancels it so that no tick touches the
     * binding after the sheet closes.
     */
    public CountDownTimer ctd;
    /**
     * Sent to analytics in onSaveClick, then reset to 0 by setPillReminder before the request and
     * before setNextDateCallBack is told.
     */
    public int frequency = 0;
    public boolean showSplash;
    /**
     * True edits an existing reminder (prefilled date, Save and Delete buttons); false sets a new
     * one (Delete hidden, button reads "Set reminder").
     */
    public boolean enableEdit;
    /**
     * Two-digit day of month, refreshed from the calendar tap and again from reminderDateUpdate
     * when saving.
     */
    public String day = "1";
    public String month;
    public String year;
    public OrdersApi ordersApi;
    /**
     * Only when true does a successful delete report back through pillReminderCallback.
     */
    public boolean callGetReminder = false;
    public PillReminderBSMixpanelModel reminderBSMixpanelModel;
    /**
     * Current reminder date as dd-MM-yyyy, or empty when none; null leaves the calendar and
     * reminderDateUpdate unset. A successful delete clears it.
     */
    public String existingDate;
    public SuccessDBottomSheetCallback successDBottomSheetCallback;
    /** Told the saved date and frequency (the order status page keeps them); null for other callers. */
    public SetNextDateCallBack setNextDateCallBack;

    /** Receives the reminder date ("dd-MM-yyyy") and frequency when the user saves. */
    public interface SetNextDateCallBack {
        void setNextDate(String date, int frequency);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, restored process), the sheet has lost its parameters: it closes.
        if (savedInstanceState != null && context == null) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // setupFullHeight runs from the show listener, when the dialog's bottom-sheet container
        // can be looked up and resized.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            setupFullHeight(d);
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view binding by hand: each required view is looked up in turn, and id always
        // holds the last id tried.
        View view = inflater.inflate(R.layout.edit_pill_reminder_d_bottomsheet, container, false);
        int id = R.id.appCompatTextView39;
        AppCompatTextView appCompatTextView39 = view.findViewById(R.id.appCompatTextView39);
        if (appCompatTextView39 != null) {
            id = R.id.calenderView;
            CalendarView calenderView = view.findViewById(R.id.calenderView);
            if (calenderView != null) {
                id = R.id.clCounter;
                ConstraintLayout clCounter = view.findViewById(R.id.clCounter);
                if (clCounter != null) {
                    id = R.id.clGif;
                    ConstraintLayout clGif = view.findViewById(R.id.clGif);
                    if (clGif != null) {
                        id = R.id.clProgressBar;
                        ConstraintLayout clProgressBar = view.findViewById(R.id.clProgressBar);
                        if (clProgressBar != null) {
                            id = R.id.clSave;
                            ConstraintLayout clSave = view.findViewById(R.id.clSave);
                            if (clSave != null) {
                                id = R.id.clSaveDelete;
                                ConstraintLayout clSaveDelete = view.findViewById(R.id.clSaveDelete);
                                if (clSaveDelete != null) {
                                    id = R.id.gifImageView;
                                    GifImageView gifImageView = view.findViewById(R.id.gifImageView);
                                    if (gifImageView != null) {
                                        id = R.id.ivBottle;
                                        AppCompatImageView ivBottle = view.findViewById(R.id.ivBottle);
                                        if (ivBottle != null) {
                                            id = R.id.ivCalenderError;
                                            View ivCalenderError = view.findViewById(R.id.ivCalenderError);
                                            if (ivCalenderError != null) {
                                                id = R.id.ivClose;
                                                AppCompatImageView ivClose = view.findViewById(R.id.ivClose);
                                                if (ivClose != null) {
                                                    id = R.id.ivShadow;
                                                    AppCompatImageView ivShadow = view.findViewById(R.id.ivShadow);
                                                    if (ivShadow != null) {
                                                        id = R.id.pbCounter;
                                                        ProgressBar pbCounter = view.findViewById(R.id.pbCounter);
                                                        if (pbCounter != null) {
                                                            id = R.id.textView31;
                                                            TextView textView31 = view.findViewById(R.id.textView31);
                                                            if (textView31 != null) {
                                                                id = R.id.textView32;
                                                                TextView textView32 = view.findViewById(R.id.textView32);
                                                                if (textView32 != null) {
                                                                    id = R.id.tvCounter;
                                                                    TextView tvCounter = view.findViewById(R.id.tvCounter);
                                                                    if (tvCounter != null) {
                                                                        id = R.id.tvDelete;
                                                                        AppCompatTextView tvDelete = view.findViewById(R.id.tvDelete);
                                                                        if (tvDelete != null) {
                                                                            id = R.id.tvPatientName;
                                                                            AppCompatTextView tvPatientName = view.findViewById(R.id.tvPatientName);
                                                                            if (tvPatientName != null) {
                                                                                id = R.id.txtSave;
                                                                                AppCompatTextView txtSave = view.findViewById(R.id.txtSave);
                                                                                if (txtSave != null) {
                                                                                    binding = new EditPillReminderDBottomsheetBinding((ConstraintLayout) view, appCompatTextView39, calenderView, clCounter, clGif, clProgressBar, clSave, clSaveDelete, gifImageView, ivBottle, ivCalenderError, ivClose, ivShadow, pbCounter, textView31, textView32, tvCounter, tvDelete, tvPatientName, txtSave);
                                                                                    return binding.getRoot();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names the first missing view, so the
        // error points at the exact layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        try {
            // Builds "for " followed by the patient name and makes only the name bold: the span
            // starts at 4, the length of "for ", so a five-letter name is styled over 4..9.
            SpannableStringBuilder spannedText = new SpannableStringBuilder();
            spannedText.append("for ");
            spannedText.append(patientName);

            Typeface typeface = Typeface.createFromAsset(binding.tvPatientName.getContext().getAssets(), "inter_bold.ttf");
            spannedText.setSpan(new CommonFunc.CustomTypefaceSpan(typeface),
                    4, spannedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPatientName.setText(spannedText);
            // Any exception in this try block is swallowed, and the setup after the failing step,
            // including the click listeners, does not run.
            TrueMedsComponent appComponent = Constants.getComponent(context);
            ordersApi = appComponent.ordersApi();
            ArrayList<KeyValuePair> keyValuePairs = new ArrayList<>();
            KeyValuePair keyValuePair = new KeyValuePair("Patient name", patientName);
            KeyValuePair keyValuePairType = new KeyValuePair("Patient Relation", null);
            keyValuePairs.add(keyValuePair);
            keyValuePairs.add(keyValuePairType);
            EventManager.getInstance().logEvents("Reminder_Open", keyValuePairs);
            binding.calenderView.setOnDayClickListener((@NonNull EventDay eventDay) -> updateSelectedDate(eventDay));
            // min is today (adding 0 months leaves it unchanged) and max is three months on, so
            // only dates in that window can be picked.
            Calendar min = Calendar.getInstance();
            min.add(Calendar.MONTH, 0);
            Calendar max = Calendar.getInstance();
            max.add(Calendar.MONTH, 3);
            // Default selection: the day from Constants.giveCurrentDay() in the following month.
            // If that day does not exist in the next month, Calendar.add clamps it to that month's
            // last day.
            Calendar currentMonthUpcoming = Calendar.getInstance();
            currentMonthUpcoming.set(Calendar.DAY_OF_MONTH, Constants.giveCurrentDay());
            currentMonthUpcoming.add(Calendar.MONTH, 1);
            if (!showSplash) {
                try {
                    // With existingDate null nothing is preselected here and reminderDateUpdate
                    // stays empty, so the user must tap a day before saving.
                    if (existingDate != null) {
                        if (existingDate.equals("")) {
                            binding.calenderView.setDate(currentMonthUpcoming);
                            reminderDateUpdate = Constants.getDateCalendarDDMMYYYY(currentMonthUpcoming);
                        } else if (!enableEdit) {
                            binding.calenderView.setDate(currentMonthUpcoming);
                            reminderDateUpdate = Constants.getDateCalendarDDMMYYYY(currentMonthUpcoming);
                        } else {
                            // Editing keeps the stored date as the value to save and shows it on
                            // the calendar; a date that cannot be parsed leaves the calendar
                            // unchanged but still keeps the string.
                            reminderDateUpdate = existingDate;
                            Date myDate = new SimpleDateFormat("dd-MM-yyyy").parse(existingDate);
                            binding.calenderView.setDate(myDate);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // With the countdown shown, only the calendar gets the default date;
                    // reminderDateUpdate stays empty until the user taps a day.
                    binding.calenderView.setDate(currentMonthUpcoming);
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace();
                }
            }
            binding.calenderView.setMinimumDate(min);
            binding.calenderView.setMaximumDate(max);
            binding.clSave.setOnClickListener((@NonNull View v) -> onSaveClick(v));
            binding.ivClose.setOnClickListener((@NonNull View v) -> closeBottomSheet());
            binding.tvDelete.setOnClickListener((@NonNull View v) -> onDeleteClick(v));
        } catch (Exception e) {
        }

        if (showSplash) {
            // Runs five seconds with one-second ticks. A tick with l = 3000 shows 3 and sets
            // progress to 5 - 3 = 2, so the bar fills as the counter falls.
            ctd = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                    binding.tvCounter.setText(String.valueOf(l / 1000));
                    binding.pbCounter.setProgress(5 - (int) (l / 1000));
                    if (getDialog() != null) {
                        // Set again on every tick so the user cannot dismiss the sheet while the
                        // counter runs.
                        getDialog().setCancelable(false);
                    }
                }

                @Override
                public void onFinish() {
                    // When the counter ends it is hidden and the sheet can be dismissed again.
                    binding.clCounter.setVisibility(View.GONE);
                    if (getDialog() != null) {
                        getDialog().setCancelable(true);
                    }
                }
            }.start();
        } else {
            // Without a countdown the counter is hidden at once and the sheet is cancelable from
            // the start.
            binding.clCounter.setVisibility(View.GONE);
            if (getDialog() != null) {
                getDialog().setCancelable(true);
            }
        }
        if (!enableEdit) {
            binding.tvDelete.setVisibility(View.GONE);
            binding.txtSave.setText("Set reminder");
        } else {
            binding.txtSave.setText("Save");
        }
    }


    /**
     * Must be called before the sheet is shown, since onViewCreated and the click handlers read
     * these fields. successDBottomSheetCallback must not be null, because closeBottomSheet calls
     * it without a check.
     */
    public void setParameters(
            @NonNull Context context,
            String orderId,
            String patientName,
            int patientId,
            int reminderId,
            PillReminderCallback pillReminderCallback,
            int reminderFrequency,
            boolean showSplash,
            boolean enableEdit,
            PillReminderBSMixpanelModel reminderBSMixpanelModel,
            SuccessDBottomSheetCallback successDBottomSheetCallback) {
        this.context = context;
        this.orderId = orderId;
        this.patientName = patientName;
        this.patientId = patientId;
        this.reminderId = reminderId;
        this.pillReminderCallback = pillReminderCallback;
        this.frequency = reminderFrequency;
        this.showSplash = showSplash;
        this.enableEdit = enableEdit;
        this.reminderBSMixpanelModel = reminderBSMixpanelModel;
        this.successDBottomSheetCallback = successDBottomSheetCallback;
    }

    /** setParameters for a caller that wants the saved date back instead of a success callback. */
    public void setParameters(
            @NonNull Context context,
            String orderId,
            String patientName,
            int patientId,
            int reminderId,
            PillReminderCallback pillReminderCallback,
            int reminderFrequency,
            boolean showSplash,
            boolean enableEdit,
            PillReminderBSMixpanelModel reminderBSMixpanelModel,
            SetNextDateCallBack setNextDateCallBack) {
        // Passes a no-op success callback, so closeBottomSheet always has one to call, then stores
        // the date callback that onSaveClick uses.
        setParameters(context, orderId, patientName, patientId, reminderId, pillReminderCallback, reminderFrequency,
                showSplash, enableEdit, reminderBSMixpanelModel, () -> { });
        this.setNextDateCallBack = setNextDateCallBack;
    }

    /**
     * Used by the close icon and after a successful save or delete. The success callback fires
     * only while a dialog exists, once per close.
     */
    public void closeBottomSheet() {
        if (getDialog() != null) {
            getDialog().dismiss();
            successDBottomSheetCallback.onSuccessHit();
        }
    }

    public void updateSelectedDate(EventDay eventDay) {
        // Stores the tapped day in reminderDateUpdate. The two-digit patterns pad the day and
        // month with zeros, so day 5 of month 3 becomes "05-03-" plus the year, which is the shape
        // setPillReminder and the later parsing rely on.
        Calendar c = eventDay.getCalendar();
        try {
            // Moves the calendar's selection to the tapped day; a day outside the min/max range is
            // only logged.
            binding.calenderView.setDate(c);
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }
        SimpleDateFormat fomatDay = new SimpleDateFormat("dd");
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        day = "" + fomatDay.format(c.getTime());
        month = "" + formatMonth.format(c.getTime());
        year = "" + formatYear.format(c.getTime());
        reminderDateUpdate = "" + day + "-"
                + month + "-"
                + year;
    }

    public void onSaveClick(View v) {
        // Reduces to "not null and not empty": only a chosen or prefilled date goes on to be
        // saved.
        if (reminderDateUpdate != null && !(reminderDateUpdate != null && reminderDateUpdate.equals(""))) {
            binding.ivCalenderError.setVisibility(View.GONE);
            // Passing false keeps the close icon visible while the request runs.
            showProgressBar(false);
            // A string that fails to parse leaves date null, and that null is what the analytics
            // events receive.
            Date date = null;
            try {
                date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(reminderDateUpdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Analytics are wrapped so that a failure in the event code cannot stop the reminder
            // from being saved.
            try {
                if (!enableEdit) {
                    // A new reminder set from the order status page sends the full order details;
                    // set from elsewhere, only the patient and address fields are sent.
                    if (reminderBSMixpanelModel.isFromOrderStatus()) {
                        AppController.getInstance().getMixPanelEvent().sendReminderSuccessfullySetEventToMixpanel(
                                reminderBSMixpanelModel.getOrderId(),
                                reminderBSMixpanelModel.getMrpTotalAmount(),
                                reminderBSMixpanelModel.getDiscountAmount(),
                                reminderBSMixpanelModel.getPackagingChargeAmount(),
                                reminderBSMixpanelModel.getDeliveryChargeAmount(),
                                reminderBSMixpanelModel.getCouponDiscountAmount(),
                                reminderBSMixpanelModel.getTmCreditAmount(),
                                reminderBSMixpanelModel.getTmRewardAmount(),
                                reminderBSMixpanelModel.getEstimatedPayableAmount(),
                                reminderBSMixpanelModel.isRxRequired(),
                                reminderBSMixpanelModel.getDeliveryDays(),
                                reminderBSMixpanelModel.getPaymentMethod(),
                                reminderBSMixpanelModel.getPatientId(),
                                reminderBSMixpanelModel.getPatientType(),
                                reminderBSMixpanelModel.getPatientAge(),
                                reminderBSMixpanelModel.getShippingCity(),
                                reminderBSMixpanelModel.getShippingState(),
                                reminderBSMixpanelModel.getShippingPincode(),
                                reminderBSMixpanelModel.getAddressType(),
                                reminderBSMixpanelModel.getGender(),
                                reminderBSMixpanelModel.isIsDrCallRequired(),
                                frequency,
                                date,
                                reminderBSMixpanelModel.isFromOrderStatus(),
                                SharedPrefManager.getInstance().getPillReminderVariant()
                        );
                    } else {
                        AppController.getInstance().getMixPanelEvent().sendReminderSuccessfullySetEventToMixpanel(
                                reminderBSMixpanelModel.getPatientId(),
                                reminderBSMixpanelModel.getPatientType(),
                                reminderBSMixpanelModel.getPatientAge(),
                                reminderBSMixpanelModel.getShippingCity(),
                                reminderBSMixpanelModel.getShippingState(),
                                reminderBSMixpanelModel.getShippingPincode(),
                                reminderBSMixpanelModel.getAddressType(),
                                reminderBSMixpanelModel.getGender(),
                                frequency,
                                date,
                                SharedPrefManager.getInstance().getPillReminderVariant()
                        );
                    }
                } else {
                    // Editing sends the new frequency and date next to the old ones kept in the
                    // analytics model.
                    AppController.getInstance().getMixPanelEvent().sendReminderUpdateEventToMixpanel(
                            frequency,
                            reminderBSMixpanelModel.getReminderFrequency(),
                            date,
                            reminderBSMixpanelModel.getReminderDate(),
                            SharedPrefManager.getInstance().getPillReminderVariant());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Starts the request; the result arrives later on setPillReminderDataResponse, which
            // closes the sheet on success.
            setPillReminder();
            // Told before the server answers, with the frequency already reset to 0 by
            // setPillReminder.
            if (setNextDateCallBack != null) setNextDateCallBack.setNextDate(reminderDateUpdate, frequency);
            EventManager.getInstance().logEvents("Reminder_edit_saved", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),
                    "", SharedPrefManager.getInstance().getLoggedInUserId(),"", "", "",
                    "", "", "", ""));
        } else {
            CommonFunc.showCustomToastMessage(getActivity(), "Please select day of the month");
            binding.ivCalenderError.setVisibility(View.VISIBLE);
        }
    }

    public void onDeleteClick(View v) {
        // Uses the context from setParameters, so setParameters must have run before Delete can be
        // tapped.
        View customLayout = LayoutInflater.from(context).inflate(R.layout.reorder_confirmation_dialog, null);
        // create the alert dialog and set its properties
        AlertDialog mDialog = new AlertDialog.Builder(context).create();
        // Transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setView(customLayout);
        TextView tvMessage = (AppCompatTextView) customLayout.findViewById(R.id.tvMessage);
        TextView tvYes = (AppCompatTextView) customLayout.findViewById(R.id.tvYes);
        TextView tvNo = (AppCompatTextView) customLayout.findViewById(R.id.tvNo);
        tvMessage.setText("Are you sure you want to delete your reminder?");
        tvYes.setText(R.string.yes);
        tvNo.setText(R.string.no);
        tvNo.setOnClickListener((View view) -> {
            mDialog.dismiss(); //closes the dialog
        });
        // Yes closes the prompt and starts the delete; any exception it throws is swallowed.
        tvYes.setOnClickListener((View view) -> {
            try {
                mDialog.dismiss();
                deleteReminder();
            } catch (Exception e) {
            }
        });
        mDialog.show();

    }

    /**
     * Removes the reminder with id reminderId for the logged-in user; the result is handled by
     * deletePillReminderDataResponse.
     */
    public final void deleteReminder() {
        ordersApi.deletePillReminderData("application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(),
                reminderId
        ).enqueue(new deletePillReminderDataResponse());
    }

    /**
     * Shows the progress overlay; true also hides the close icon, while false leaves it visible.
     */
    public void showProgressBar(boolean isOnSaveClick) {
        binding.clProgressBar.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(isOnSaveClick ? View.GONE : View.VISIBLE);
    }

    /**
     * Undoes showProgressBar, always leaving the close icon visible.
     */
    public void hideProgressBar() {
        binding.clProgressBar.setVisibility(View.GONE);
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Fixes the sheet at 80% of the screen height, e.g. 2000 px becomes 1600 px, and falls back to
     * 800 px when no activity is attached.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int windowHeight = 800;
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = (int) (displayMetrics.heightPixels * 0.8);
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // With dragging off and the state set to expanded, the sheet opens fully and cannot be
        // swiped down.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops a running countdown so its callbacks do not run against a closed sheet.
        if (ctd != null) ctd.cancel();
    }

    public final void setPillReminder() {
        // frequency is always sent as 0
        frequency = 0;
        JsonObject paramObject = new JsonObject();
        // Request body for the logged-in customer and patient, with the date as dd-MM-yyyy and the
        // day of month sent separately.
        paramObject.addProperty("customerId", SharedPrefManager.getInstance().getLoggedInUserId());
        paramObject.addProperty("patientId", patientId);
        paramObject.addProperty("reminderDate", reminderDateUpdate);
        paramObject.addProperty("frequency", frequency);
        // The day sent is the saved date's own, whether tapped or prefilled.
        day = reminderDateUpdate.substring(0, 2);
        paramObject.addProperty("pillReminderByDate", day);
        paramObject.addProperty("isSetByPharmacist", false);
        // Keeps a copy of the date just sent.
        backgroundDate = reminderDateUpdate;
        // Sent with the user's access token; the answer is handled by setPillReminderDataResponse.
        ordersApi.setPillReminderData("application/json", CommonFunc.getUserAccessToken(), paramObject).enqueue(new setPillReminderDataResponse());
    }

    /**
     * Controls whether a successful delete calls pillReminderCallback.
     */
    public void setCallGetReminder(boolean installApplication) {
        this.callGetReminder = installApplication;
    }

    /**
     * Sets the date used by onViewCreated to prefill the calendar, so it must be called before the
     * sheet's view is created.
     */
    public void setExistingDate(String date){
        this.existingDate = date;
    }


    /**
     * On success, adopts a positive reminder id from the response, shows the success sheet while
     * this sheet is still open, notifies the caller, then closes this sheet. Any failure only
     * hides the progress bar.
     */
    public class setPillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // A non-2xx response only hides the progress bar; the sheet stays open and the user
            // can retry.
            if (response.isSuccessful()) {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                try {
                    // A missing key only skips the id update, and only a value above 0 replaces
                    // reminderId, so the old id survives an empty answer.
                    String strReminderId = jsonObject.getString("201");
                    int intReminderId = Integer.parseInt(strReminderId);
                    if (intReminderId > 0)
                        reminderId = Integer.parseInt(strReminderId);
                } catch (JSONException e) {
                }
                // Stores the saved date and frequency in the analytics model, where the next edit
                // reads them as the old values.
                reminderBSMixpanelModel.setReminderDate(CommonFunc.parseReminderDate(reminderDateUpdate));
                reminderBSMixpanelModel.setReminderFrequency(frequency);
                // The success sheet gets a copy of this sheet's reminder state and an empty
                // success callback of its own.
                PillReminderSuccessDBottomSheet pillReminderSuccessBottomSheet = new PillReminderSuccessDBottomSheet();
                pillReminderSuccessBottomSheet.context = getContext();
                pillReminderSuccessBottomSheet.reminderDate = reminderDateUpdate;
                pillReminderSuccessBottomSheet.patientName = patientName;
                pillReminderSuccessBottomSheet.orderId = orderId;
                pillReminderSuccessBottomSheet.patientId = patientId;
                pillReminderSuccessBottomSheet.reminderId = reminderId;
                pillReminderSuccessBottomSheet.pillReminderCallback = pillReminderCallback;
                pillReminderSuccessBottomSheet.frequency = frequency;
                pillReminderSuccessBottomSheet.successDBottomSheetCallback = new SuccessDBottomSheetCallback() {
                    @Override
                    public void onSuccessHit() {

                    }
                };
                pillReminderSuccessBottomSheet.reminderBSMixpanelModel = reminderBSMixpanelModel;
                pillReminderSuccessBottomSheet.setCancelable(false);
                // The success sheet is shown before this sheet closes, since closing may detach
                // the parent fragment manager; a sheet the user closed meanwhile shows none.
                if (isAdded()) pillReminderSuccessBottomSheet.show(getParentFragmentManager(), "PillReminderSuccessBottomSheet");
                // Reports the saved date as active, with the reminder id that may just have been
                // replaced.
                if (pillReminderCallback != null) {
                    pillReminderCallback.updateReminderDate(reminderDateUpdate, true, 0, reminderId, "");
                }
                // Only after the success sheet and the callback does this sheet close, and that
                // runs its own success callback.
                hideProgressBar();
                closeBottomSheet();
            } else {
                hideProgressBar();
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideProgressBar();
        }
    }

    /**
     * Handles the delete result: on success it clears the stored date, logs the deletion,
     * optionally reports back and closes the sheet; otherwise it shows a toast and leaves the
     * sheet open.
     */
    public class deletePillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    // Clears the stored date so that a later view of this instance proposes the
                    // default date again.
                    existingDate = "";
                    AppController.getInstance().getMixPanelEvent().setReminderDeletedEventToMixpanel(reminderBSMixpanelModel.isFromOrderStatus()
                            , SharedPrefManager.getInstance().getPillReminderVariant()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the reminder as removed, with id 0, only when the caller asked for it
                // through setCallGetReminder.
                if (pillReminderCallback != null && callGetReminder) {
                    pillReminderCallback.updateReminderDate(reminderDateUpdate, false, 0, 0,"");

                }
                closeBottomSheet();
            } else {
                // Any non-2xx answer shows the same message as a network failure.
                Toast.makeText(context, "Unable to connect server", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            Toast.makeText(context, "Unable to connect server", Toast.LENGTH_SHORT).show();
        }
    }

}
