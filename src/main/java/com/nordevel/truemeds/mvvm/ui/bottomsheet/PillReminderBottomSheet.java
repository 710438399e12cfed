/*
 * Shows a bottom sheet where the user picks a patient and a reminder interval of 15 to 90 days
 * after an order date, then sends that choice to the server as a pill reminder. setParameters
 * fills the fields before the sheet is shown, and onViewCreated reads them to choose the A, B or C
 * header layout, build the six-row interval list and, when asked, a patient spinner. The interval
 * list's radio callback and the spinner listener write reminderDateUpdate, frequency, patientId
 * and patientName, which onSetReminderClick checks before setPillReminder enqueues the request.
 * The response callback either dismisses this sheet and opens the success sheet, or logs the error
 * and restores the form. Two helpers move dates between dd-MM-yyyy strings and day, full month
 * name, year strings.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.PillReminderBottomsheetBinding;
import com.nordevel.truemeds.interfaces.RadioButtonClickListener;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.bindingadapters.PillReminderDateAdapter;
import com.nordevel.truemeds.mvvm.bindingadapters.PillReminderPatientAdapter;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.data.ReminderDays;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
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
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its inputs and the user's choices in public fields rather than passing them as arguments,
 * so the lambdas, the inner response callback and the click handlers all read and write the same
 * instance state.
 */
public class PillReminderBottomSheet extends BottomSheetDialogFragment {

    /**
     * View binding created in onCreateView; every method that touches views assumes it is already
     * set, so none of them may run before the view exists.
     */
    public PillReminderBottomsheetBinding binding;
    /**
     * Retrofit service looked up in onViewCreated only when context is non-null; setPillReminder
     * sends nothing while it is null.
     */
    public OrdersApi ordersApi;
    /**
     * Zero means no patient is chosen: onSetReminderClick rejects it, and the spinner's Select
     * placeholder carries id 0.
     */
    public int patientId = 0;
    public Context context;
    /**
     * orderPlaceDate must be in dd-MM-yyyy form, as getDaysWiseDate parses it; backgroundDate
     * holds the reminder date as converted by setPillReminder and is handed to the success sheet.
     */
    public String orderPlaceDate,backgroundDate, patientName, patientRelation, orderId;
    /**
     * Date string of the chosen interval row, set by the radio callback; null or empty means no
     * interval has been picked yet.
     */
    public String reminderDateUpdate;
    /**
     * Layout variant: A, B and C each change which header views show, and C is required for the
     * start-up countdown.
     */
    public String currentVariant = "A";
    /**
     * Rows of the interval list, filled by createDaysList and handed by reference to the date
     * adapter.
     */
    public ArrayList<ReminderDays> reminderDays = new ArrayList<>();
    /**
     * Interval in days of the chosen row, sent to the server and passed to analytics, the callback
     * and the success sheet.
     */
    public int frequency;
    public boolean showPatientSelection;
    public ArrayList<PatientItemModel> items;
    public int reminderId;
    public RadioButtonClickListener radioButtonClickListener;
    public PillReminderDateAdapter pillReminderDateAdapter;
    public PillReminderCallback pillReminderCallback;
    public boolean fromOrderStatusScreen = false;
    public PillReminderBSMixpanelModel reminderBSMixpanelModel;
    public boolean showSplash = false;
    /**
     * Value of elapsedRealtime, in milliseconds, at the last accepted set-reminder click; used to
     * drop repeat clicks within one second.
     */
    public long setReminderLastClick = 0;

    public PillReminderBottomSheet() {
    }


    /**
     * Parses a day, full month name, year string and returns it as dd-MM-yyyy, with both formats
     * in the default locale. For example, day 5 of the third month comes out as 05-03 followed by
     * the year. On a ParseException the calendar keeps the current time, so today's date is
     * returned instead of an error.
     */
    public final String convertDateFormat(String dateStr) {

        //first simple date format string as per current string.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd MMMM yyyy");
        // Calendar instance
        Calendar calendar = Calendar.getInstance();
        // set calender to Date by parsing dateStr using original simple date format.
        try {
            calendar.setTime(originalFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, 0);
        // convert Calendar.getTime return Date which is then formatted using required
        // simple date format.
        SimpleDateFormat requiredFormat = new SimpleDateFormat("dd-MM-yyyy");
        return requiredFormat.format(calendar.getTime());
    }

    /**
     * Appends six unselected rows in order, for 15, 30, 45, 60, 75 and 90 days after
     * orderPlaceDate, each with its date from getDaysWiseDate. The list is not cleared first, so
     * each call adds six more rows to whatever is already there.
     */
    public final void createDaysList() {
        //add dates as per days in reminderDays list object.
        ReminderDays fifteenDays = new ReminderDays(15, false, getDaysWiseDate(orderPlaceDate, 15));
        ReminderDays thirtyDays = new ReminderDays(30, false, getDaysWiseDate(orderPlaceDate, 30));
        ReminderDays fortyFiveDays = new ReminderDays(45, false, getDaysWiseDate(orderPlaceDate, 45));
        ReminderDays sixtyDays = new ReminderDays(60, false, getDaysWiseDate(orderPlaceDate, 60));
        ReminderDays seventyFiveDays = new ReminderDays(75, false, getDaysWiseDate(orderPlaceDate, 75));
        ReminderDays ninetyDays = new ReminderDays(90, false, getDaysWiseDate(orderPlaceDate, 90));

        reminderDays.add(fifteenDays);
        reminderDays.add(thirtyDays);
        reminderDays.add(fortyFiveDays);
        reminderDays.add(sixtyDays);
        reminderDays.add(seventyFiveDays);
        reminderDays.add(ninetyDays);
    }

    /**
     * Builds the JSON body from the logged-in user id, patientId, the converted reminder date and
     * frequency, with isSetByPharmacist false, then enqueues it. The reply arrives asynchronously
     * in setPillReminderDataResponse.
     */
    public final void setPillReminder() {
        JsonObject jsonObj = new JsonObject();
        //set requird params in api.
        jsonObj.addProperty("customerId", SharedPrefManager.getInstance().getLoggedInUserId());
        jsonObj.addProperty("patientId", patientId);
        jsonObj.addProperty("reminderDate", convertDateFormat(reminderDateUpdate));
        jsonObj.addProperty("frequency", frequency);
        jsonObj.addProperty("isSetByPharmacist", false);

        // Stored separately because the success sheet receives the numeric dd-MM-yyyy form, while
        // reminderDateUpdate stays in the spelled-month form.
        backgroundDate = convertDateFormat(reminderDateUpdate);

        //call api to set reminder
        if (ordersApi != null) {
            ordersApi.setPillReminderData("application/json", CommonFunc.getUserAccessToken(), jsonObj).enqueue(new setPillReminderDataResponse());
        }
    }

    /**
     * Validates the patient first and the interval second, showing a toast for the first one
     * missing. Only when both are set does it show the progress state, send the request and log
     * analytics; the analytics events go out before the server has answered.
     */
    public void onSetReminderClick(View view) {

        // Debounce: clicks at 5000 ms and 5600 ms differ by 600, which is under 1000, so the
        // second is ignored. The timestamp is updated only for clicks that pass this check.
        if (SystemClock.elapsedRealtime() - setReminderLastClick < 1000) {
            return;
        }
        setReminderLastClick = SystemClock.elapsedRealtime();

        if (patientId == 0) {
            CommonFunc.showCustomToastMessage(getActivity(), "Please select Patient");
        } else if (reminderDateUpdate == null || reminderDateUpdate.equals("")){
            CommonFunc.showCustomToastMessage(getActivity(), "Please select how often you want to be reminded");
        } else {
            // Hides the form and close button while the request is in flight; hideProgressBar or
            // dismissal ends this state.
            showProgressBar(true);
            // Calling Set Pill Reminder API.
            setPillReminder();
            // click event
            ArrayList<KeyValuePair> data_ = new ArrayList<>();
            data_.add(new KeyValuePair("Patient name", patientName));
            data_.add(new KeyValuePair("Patient Relation", ""));
            data_.add(new KeyValuePair("Reminder period", String.valueOf(frequency)));
            EventManager.getInstance().logEvents("Reminder_set", data_);

            try {
                // Reparsed with the short-month pattern; if parsing fails, reminderDate stays null
                // and is still passed on.
                Date reminderDate = null;
                try {
                    reminderDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(reminderDateUpdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The order-status branch sends the order amounts and payment fields in addition
                // to the patient and address fields that the other branch sends. A null
                // reminderBSMixpanelModel throws here and is caught by the outer catch, after the
                // request has already been enqueued.
                if(reminderBSMixpanelModel.isFromOrderStatus()){
                    AppController.getInstance().getMixPanelEvent().sendReminderSuccessfullySetEventToMixpanel (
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
                            reminderDate,
                            reminderBSMixpanelModel.isFromOrderStatus(),
                            SharedPrefManager.getInstance().getPillReminderVariant()
                    );
                } else {
                    AppController.getInstance().getMixPanelEvent().sendReminderSuccessfullySetEventToMixpanel (
                            reminderBSMixpanelModel.getPatientId(),
                            reminderBSMixpanelModel.getPatientType(),
                            reminderBSMixpanelModel.getPatientAge(),
                            reminderBSMixpanelModel.getShippingCity(),
                            reminderBSMixpanelModel.getShippingState(),
                            reminderBSMixpanelModel.getShippingPincode(),
                            reminderBSMixpanelModel.getAddressType(),
                            reminderBSMixpanelModel.getGender(),
                            frequency,
                            reminderDate,
                            SharedPrefManager.getInstance().getPillReminderVariant()
                    );
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    /**
     * Dismisses through the dialog; onDismiss then cancels any running countdown.
     */
    public void onCloseClick(View view) {
        if (getDialog() != null)
            getDialog().dismiss();
    }

    /**
     * Adds days to a dd-MM-yyyy date and returns it as day, full month name, year. Calendar rolls
     * over month and year ends, so day 20 of a 30-day month plus 15 lands on day 5 of the next
     * month. An empty string starts from today, and an unparseable one also leaves today's date in
     * place. A null input throws on equals and is caught by the outer catch, which returns an
     * empty string.
     */
    public String getDaysWiseDate(String originalDateStr, int days) {
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
            // Calendar instance
            Calendar calendar = Calendar.getInstance();
            // set calender to Date by parsing originalDateStr using original simple date format.
            try {
                if (!originalDateStr.equals("")) {
                    calendar.setTime(Objects.requireNonNull(originalFormat.parse(originalDateStr)));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendar.add(Calendar.DATE, days);
            // convert Calendar.getTime return Date which is then formatted using required
            // simple date format.
            SimpleDateFormat requiredFormat = new SimpleDateFormat("dd MMMM yyyy");
            return requiredFormat.format(calendar.getTime());
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Makes the progress layout visible in every case; the argument only chooses whether the data
     * section and close icon are hidden (true) or shown (false).
     */
    public void showProgressBar(boolean isVisible) {
        binding.clProgressBar.setVisibility(View.VISIBLE);
        binding.clData.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivClose.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the sheet to its form state after a failed or unsuccessful request, so the user can
     * try again.
     */
    public void hideProgressBar() {
        binding.clProgressBar.setVisibility(View.GONE);
        binding.clData.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    /**
     * Sizing is deferred to the show listener because the bottom sheet container view is looked up
     * only once the dialog is shown. The cast relies on the superclass returning a
     * BottomSheetDialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });
        return dialog;
    }

    @Override
    public int getTheme() {
        // Style applied when the superclass builds the dialog.
        return R.style.BottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to the container, as fragment views must, and keeps the
        // binding for all later view access.
        return (binding = PillReminderBottomsheetBinding.inflate(inflater, container, false)).getRoot();
    }

    /**
     * Must be called before the sheet is shown, since onViewCreated reads these fields. The
     * patients list is stored by reference, so the Select row inserted later also appears in the
     * caller's list.
     */
    public void setParameters(Context context, String orderPlaceDate, String patientName, String orderId, int patientId, boolean showPatientSelection, ArrayList<PatientItemModel> patients, int reminderId, PillReminderCallback pillReminderCallback, String patientRelation, String currentVariant, boolean fromOrderStatusScreen, boolean showSplash, PillReminderBSMixpanelModel model) {
        this.context = context;
        this.orderPlaceDate = orderPlaceDate;
        this.patientName = patientName;
        this.orderId = orderId;
        this.patientId = patientId;
        this.showPatientSelection = showPatientSelection;
        this.items = patients;
        this.reminderId = reminderId;
        this.pillReminderCallback = pillReminderCallback;
        this.patientRelation = patientRelation;
        this.currentVariant = currentVariant;
        this.fromOrderStatusScreen = fromOrderStatusScreen;
        this.showSplash = showSplash;
        this.reminderBSMixpanelModel = model;
    }

    /**
     * Sets the sheet to 80 percent of the display height, or to 800 pixels when the fragment has
     * no activity. It then opens the sheet fully expanded and turns off dragging, so the user
     * cannot swipe it down.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics dm = new DisplayMetrics();
        // 80% of the screen height, or a fixed height without an activity
        int height;
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The int cast truncates: a 2001-pixel display gives 1600.8, which becomes 1600.
            height = (int) ((dm.heightPixels) * 0.8);
        } else {
            height = 800;
        }

        if (layoutParams != null) {
            layoutParams.height = height;
        }
        bottomSheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Configures the whole sheet from the fields set by setParameters. Everything up to the
     * countdown sits in one try block with an empty catch, so an exception there leaves the rest
     * of that setup undone, with no message.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // If current variant is A.
        try {
            // Variant A uses the star header, the plain name view and the bell image. Any other
            // value takes the else branch, and only B or C then set the reminder text and the name
            // colour.
            if (currentVariant.equals("A")) {
                binding.tvPatientNameBC.setVisibility(View.GONE);
                binding.linTextSetReminderC.setVisibility(View.GONE);
                binding.tvTextSetReminderB.setVisibility(View.GONE);
                binding.headerBgStar.setVisibility(View.VISIBLE);
                binding.tvPatientName.setVisibility(View.VISIBLE);
                binding.tvTextDescriptionA.setVisibility(View.VISIBLE);
                if (context != null) {
                    binding.appCompatImageView65.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pill_reminder_bell));
                }
            } else { // If current variant is B or C.
                //Set visibility.
                binding.tvPatientName.setVisibility(View.GONE);
                binding.tvTextDescriptionA.setVisibility(View.GONE);
                binding.tvPatientNameBC.setVisibility(View.VISIBLE);
                binding.headerBgStar.setVisibility(View.GONE);
                if (context != null) {
                    binding.appCompatImageView65.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pill_reminder_phone));
                }
                if (currentVariant.equals("B")) {
                    binding.tvTextSetReminderB.setVisibility(View.VISIBLE);
                    binding.linTextSetReminderC.setVisibility(View.GONE);
                    binding.tvPatientNameBC.setTextColor(ContextCompat.getColor(context, R.color.adress_text_color));
                } else if (currentVariant.equals("C")) {
                    binding.tvTextSetReminderB.setVisibility(View.GONE);
                    binding.linTextSetReminderC.setVisibility(View.VISIBLE);
                    binding.tvPatientNameBC.setTextColor(ContextCompat.getColor(context, R.color.light_blue_c_variant));
                }
            }

            //show patient selection or patient details.
            if (showPatientSelection) {
                // With patient selection, the button reads Save and the spinner supplies the
                // patient. Without it, the patient comes from setParameters and is shown in both
                // name views.
                binding.clSetReminderTitle.setVisibility(View.VISIBLE);
                binding.clPatientSelection.setVisibility(View.VISIBLE);
                binding.clPatientDetail.setVisibility(View.GONE);
                binding.tvSetSaveReminder.setText("Save");

            } else {
                binding.clSetReminderTitle.setVisibility(View.GONE);
                binding.clPatientSelection.setVisibility(View.GONE);
                binding.clPatientDetail.setVisibility(View.VISIBLE);
                binding.tvPatientName.setText(patientName);
                binding.tvSetSaveReminder.setText("Set reminder");
                // Builds "Reminder for " followed by the name, bolding only the name through start
                // and end offsets taken around its append. The custom font span is added only when
                // a context exists to load the font asset.
                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append("Reminder for ");
                int start = str.length();
                str.append(patientName);
                int end = str.length();
                str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (context != null) {
                    Typeface boldStyle = Typeface.createFromAsset(context.getAssets(), "inter_bold.ttf");
                    str.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldStyle), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                binding.tvPatientNameBC.setText(str);
            }


            // get the api service.
            if (context != null)
                ordersApi = Constants.getComponent(context).ordersApi();

            //log reminder open event.
            ArrayList<KeyValuePair> eventList = new ArrayList<>();
            // Patient details are logged on open only when the patient is already fixed; with
            // selection enabled, the event carries no fields.
            if (!showPatientSelection) {
                eventList.add(new KeyValuePair("Patient name", patientName));
                eventList.add(new KeyValuePair("Patient Relation", patientRelation));
            }
            EventManager.getInstance().logEvents("Reminder_Open", eventList);

            // Called by the date adapter when a row is picked. Posting the refresh defers
            // notifyDataSetChanged to the RecyclerView's message queue instead of running it
            // inside the adapter's own callback.
            radioButtonClickListener = (reminderDate, frequency) -> {
                //set selected date and frequency.
                this.reminderDateUpdate = reminderDate;
                this.frequency = frequency;
                binding.rvDaysList.post(() -> pillReminderDateAdapter.notifyDataSetChanged());
            };

            //set click listener.
            binding.clSelectPatientRelation.setOnClickListener(v -> binding.spPatientRelation.performClick());
            binding.clSetReminder.setOnClickListener(this::onSetReminderClick);

            //show by default "Select".
            binding.tvSelectPatientRelationLabel.setText("Select");

            //set layout manager
            LinearLayoutManager manager = new LinearLayoutManager(getLayoutInflater().getContext());
            binding.rvDaysList.setLayoutManager(manager);
            // Must run before the adapter is created, because the adapter receives this same list.
            createDaysList();

            //call pill reminder date adapter class.
            pillReminderDateAdapter = new PillReminderDateAdapter(context, reminderDays, radioButtonClickListener);
            binding.rvDaysList.setAdapter(pillReminderDateAdapter);

            binding.ivClose.setOnClickListener(this::onCloseClick);

            if (showPatientSelection) {
                // Inserts a Select row with patient id "0" at the top, but skips it when the first
                // name already contains Select, so reopening with the same list does not add a
                // second placeholder.
                if (items != null && items.size() > 0) {
                    if (!items.get(0).getPatientName().contains("Select")) {
                        items.add(0, new PatientItemModel(1, "0", "Select", "Select", "0", 0, 0, false, ""));
                    }
                }

                PillReminderPatientAdapter patientAdapter = new PillReminderPatientAdapter(getActivity(), items);
                binding.spPatientRelation.setAdapter(patientAdapter);

                binding.spPatientRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                        // position indexes items, which includes the placeholder, so picking
                        // Select sets patientId back to 0 and blocks saving.
                        patientName = items.get(position).getPatientName();
                        patientId = Integer.parseInt(items.get(position).getPatientId());

                        //set typeface on patient name selection.
                        binding.tvSelectPatientRelationLabel.setText(patientName.equalsIgnoreCase("Select") ? "Select a patient name" : patientName);

                        // Marks only the picked row as selected and clears the flag on every other
                        // row.
                        for (int i = 0; i < items.size(); i++) {
                            if (i == position) {
                                items.get(i).setSelected(true);
                            } else {
                                items.get(i).setSelected(false);
                            }
                        }

                        // The placeholder gets the regular font at size 13, and a real patient
                        // gets the semibold font at size 17; each has its own colour.
                        if (patientId == 0) {
                            Typeface regular_font = Typeface.createFromAsset(getActivity().getAssets(), "inter_regular.ttf");
                            binding.tvSelectPatientRelationLabel.setTypeface(regular_font);
                            binding.tvSelectPatientRelationLabel.setTextSize(13);
                            binding.tvSelectPatientRelationLabel.setTextColor(Color.parseColor("#8897A2"));
                        } else {
                            Typeface semibold_font = Typeface.createFromAsset(getActivity().getAssets(), "inter_semibold.ttf");
                            binding.tvSelectPatientRelationLabel.setTypeface(semibold_font);
                            binding.tvSelectPatientRelationLabel.setTextSize(17);
                            binding.tvSelectPatientRelationLabel.setTextColor(Color.parseColor("#4F585E"));
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Clears only the name; patientId keeps its last value.
                        patientName = "";
                    }
                });
            }
        } catch (Exception e) {
        }


        // The countdown runs only when all three hold: variant C, opened from the order status
        // screen, and showSplash. Otherwise the counter is hidden and the sheet can be cancelled
        // at once.
        if (!currentVariant.equals("C") || !fromOrderStatusScreen || !showSplash) {
            binding.clCounter.setVisibility(View.GONE);
            if (getDialog() != null)
                getDialog().setCancelable(true);
        } else {
            // Five-second timer ticking once per second. While it runs, the dialog cannot be
            // cancelled by back or outside taps; onFinish hides the counter and allows cancelling
            // again.
            ctd = new CountDownTimer(5000, 1000) {

                @Override
                public void onFinish() {
                    binding.clCounter.setVisibility(View.GONE);
                    if (getDialog() != null)
                        getDialog().setCancelable(true);
                }

                @Override
                public void onTick(long millirl) {
                    binding.tvCounter.setText(String.valueOf(millirl / 1000));
                    // Progress counts up as the seconds left count down: 3400 ms left shows text 3
                    // and sets the bar to 2.
                    binding.pbCounter.setProgress(5 - (int) (millirl / 1000));
                    if (getDialog() != null)
                        getDialog().setCancelable(false);
                }
            }.start();
        }
    }

    /**
     * Kept so onDismiss can cancel it; it stays null when the countdown branch was not taken.
     */
    public CountDownTimer ctd;

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialog) {
        // Cancelling after dismissal stops further ticks from touching the views of a closed
        // sheet.
        super.onDismiss(dialog);
        // Stop the 5 second counter
        if (ctd != null)
            ctd.cancel();
    }

    // Api response listener.
    public class setPillReminderDataResponse implements Callback<ResponseBody> {

        /**
         * On success it logs slow replies, dismisses this sheet, makes sure an analytics model
         * exists, notifies the callback and opens the success sheet. On an error status it logs
         * the error and restores the form.
         */
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            try {
                if (response.isSuccessful()) {
                    // Latency is in whole seconds, from integer division of the millisecond gap,
                    // so 7900 ms counts as 7; it is logged only when above the stored threshold.
                    if (((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), "", CommonFunc.ClickedOnPage.PILL_REMINDER.name());
                    }
                    if (getDialog() != null)
                        getDialog().dismiss();
                    // When no model was passed, or the one passed lacks a patient id, builds a
                    // minimal model holding only the reminder date and frequency, so the success
                    // sheet still receives both.
                    if (reminderBSMixpanelModel == null || reminderBSMixpanelModel.getPatientId() == null) {
                        try {
                            Date reminderDate = null;
                            try {
                                reminderDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(reminderDateUpdate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            reminderBSMixpanelModel = new PillReminderBSMixpanelModel();
                            reminderBSMixpanelModel.setReminderDate(reminderDate);
                            reminderBSMixpanelModel.setReminderFrequency(frequency);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Call parent interface method to update date or added new
                    if (pillReminderCallback != null)
                        pillReminderCallback.updateReminderDate(reminderDateUpdate, true, frequency, 0, patientName);
                    // Opened after this sheet's dismissal, non-cancelable, through the parent
                    // fragment manager, with the reminder date in both string forms.
                    PillReminderSuccessBottomSheet pillReminderSuccessBottomSheet = new PillReminderSuccessBottomSheet();
                    pillReminderSuccessBottomSheet.setParameters(getContext(), reminderDateUpdate, patientName, orderId, patientId, reminderId, pillReminderCallback, frequency, backgroundDate, SharedPrefManager.getInstance().getPillReminderVariant(), reminderBSMixpanelModel);
                    pillReminderSuccessBottomSheet.setCancelable(false);
                    pillReminderSuccessBottomSheet.show(getParentFragmentManager(), "PillReminderSuccessBottomSheet");
                } else {
                    // Non-2xx replies are logged with the code, endpoint, latency and server
                    // message before the form is restored.
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.PILL_REMINDER.name());
                    //hide progress bar.
                    hideProgressBar();
                }

            } catch (Exception e) {
            }
        }

        /**
         * Network or conversion failures only restore the form, with no message or log.
         */
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            //hide progress bar.
            hideProgressBar();
        }
    }

}
