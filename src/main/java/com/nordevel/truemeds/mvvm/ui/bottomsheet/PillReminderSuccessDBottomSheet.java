/*
 * Shows a confirmation sheet for a monthly pill reminder and lets the user either close it or move
 * on to editing it. setParameters must be called before the sheet is shown, because onViewCreated,
 * the click handlers and the key listener all read the values it stores. When the view is created,
 * the sheet builds the styled heading and starts an asynchronous fetch whose only effect is to
 * refresh reminderId. Close and back both call successDBottomSheetCallback.onSuccessHit() before
 * dismissing. Edit dismisses this sheet, opens EditPillReminderDBottomSheet with the stored
 * values, and then logs a Mixpanel event.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.databinding.PillReminderSuccessDBottomsheetBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.mvvm.callback.OpenPillReminderDCallback;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.callback.SuccessDBottomSheetCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.data.PillReminderResponse;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderSuccessDBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set only through setParameters. orderId is passed on to the edit sheet.
     */
    public String patientName, orderId, reminderDate;
    public Context context;
    public PillReminderCallback pillReminderCallback;
    public PillReminderSuccessDBottomsheetBinding binding;
    /**
     * reminderId starts as the value passed to setParameters and may later be replaced by the
     * fetch started in onViewCreated.
     */
    public int patientId;
    public int reminderId;
    public int frequency;
    public JSONObject getPillReminderDataResponse;
    public PillReminderResponse pillReminderResponse;
    public OrdersApi ordersApi;
    public PillReminderBSMixpanelModel reminderBSMixpanelModel;
    public SuccessDBottomSheetCallback successDBottomSheetCallback;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener runs after onCreateView, so binding is already set when
        // setupFullHeight measures clMainContainer.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        dialog.setOnKeyListener(this::onDialogKey);
        return dialog;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pill_reminder_success_d_bottomsheet, container, false);
        initViews(view);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // context comes from setParameters, so the component lookup needs that call to have
        // happened before the view is created.
        ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(context)).ordersApi();

        Call<ResponseBody> getPillReminderDataResponseCall = ordersApi.getPillReminderData(
                "application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId()
                , String.valueOf(patientId));
        // enqueue returns at once and the callback runs later. It only changes fields and never
        // touches the views. An Edit tap that comes before the response arrives passes on the
        // reminderId that was given to setParameters.
        getPillReminderDataResponseCall.enqueue(new getPillReminderDataResponse());

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "inter_bold.ttf");
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("Yay!! Monthly Reminder set for ");
        // start and end mark the patient name inside the text. The prefix is 31 characters long,
        // so a four-letter name gives start 31 and end 35. A null name gives start equal to end,
        // and the spans then cover nothing.
        int start = spannableString.length();
        if (patientName!=null)
            spannableString.append(patientName);
        int end = spannableString.length();
        spannableString.setSpan(new android.text.style.StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3C3167")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_INCLUSIVE would extend the bold typeface to any text appended after the
        // name, but nothing is appended after it.
        spannableString.setSpan(new HomePageActivity.CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvReminded.setText(spannableString);
        binding.tvReminderDate.setText(CommonFunc.strDDMMYYYY_To_DDMMMYYYY(reminderDate));
        binding.tvEdit.setOnClickListener(this::onEditClicked);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
    }


    /**
     * Stores the values that later steps read. It must run before show(). Every parameter that is
     * stored is later read by onViewCreated, the edit flow or the close paths.
     */
    public void setParameters(Context context, String reminderDate, String patientName, String orderId,
                       int patientId,int reminderId,
                       PillReminderCallback pillReminderCallback, int frequency,
                       String orderType, SuccessDBottomSheetCallback successDBottomSheetCallback,
                       OpenPillReminderDCallback openPillReminderDCallback,
                       PillReminderBSMixpanelModel bsMixpanelModel) {
        this.context = context;
        this.reminderDate = reminderDate;
        this.patientName = patientName;
        this.orderId = orderId;
        this.patientId = patientId;
        this.reminderId = reminderId;
        this.pillReminderCallback = null;
        this.frequency = frequency;
        this.successDBottomSheetCallback = successDBottomSheetCallback;
        this.reminderBSMixpanelModel = bsMixpanelModel;
    }

    /**
     * Binding the inflated view here makes binding available to onViewCreated and to
     * setupFullHeight.
     */
    private void initViews(@NonNull View view) {
        binding = PillReminderSuccessDBottomsheetBinding.bind(view);
    }



    /**
     * Turns the raw body into a JSONObject, then uses Gson to map it to PillReminderResponse.
     * Non-successful responses and failures leave every field unchanged.
     */
    public class getPillReminderDataResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    // Only JsonSyntaxException is caught here. In that case
                    // getPillReminderDataResponse may already be set while pillReminderResponse
                    // keeps its earlier value.
                    getPillReminderDataResponse = Constants.getJsonResponseFromRaw(response);
                    pillReminderResponse = new Gson().fromJson(String.valueOf(getPillReminderDataResponse), PillReminderResponse.class);
                    // Only a nonzero first id replaces reminderId; it is also copied to the static
                    // field on OrderStatusFragment. An empty list leaves reminderId as it is.
                    if (pillReminderResponse.array.size() > 0 && pillReminderResponse.array.get(0).getId() != 0) {
                        reminderId = pillReminderResponse.array.get(0).getId();
                        OrderStatusFragment.reminderId = reminderId;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

        }
    }

    /**
     * When there is no dialog, nothing happens and the success callback is not fired. Otherwise
     * the callback runs before the dismiss.
     */
    public void onCloseClicked(View view) {
        if (getDialog()!=null){
            successDBottomSheetCallback.onSuccessHit();
            getDialog().dismiss();}
    }

    /**
     * Logs an event, closes this sheet, opens the edit sheet on the parent fragment manager, and
     * then sends the Mixpanel edit event.
     */
    public void onEditClicked(View view) {
        EventManager.getInstance().logEvents("Reminder_edit_status",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(),
                        "", "", "", "", "", "", ""));
        dismiss();
        EditPillReminderDBottomSheet editPillReminderDBottomSheet = new EditPillReminderDBottomSheet();
        editPillReminderDBottomSheet.existingDate = reminderDate;
        // Only patient id, frequency, date and the from-order-status flag are copied into the
        // model for the edit sheet. A null source, or an exception while copying, gives a default
        // model instead.
        PillReminderBSMixpanelModel bsMixpanelModel = null;
        try {
            bsMixpanelModel = reminderBSMixpanelModel == null?
                    new PillReminderBSMixpanelModel():
                    new PillReminderBSMixpanelModel(
                            reminderBSMixpanelModel.getPatientId(),
                            reminderBSMixpanelModel.getReminderFrequency(),
                            reminderBSMixpanelModel.getReminderDate(),
                            reminderBSMixpanelModel.isFromOrderStatus());
        } catch (Exception e) {
            e.printStackTrace();
            bsMixpanelModel = new PillReminderBSMixpanelModel();
        }
        // The edit sheet receives the same context, ids, frequency and success callback, so its
        // own completion can report through the callback this sheet was given.
        editPillReminderDBottomSheet.setParameters(context, orderId, patientName, patientId, reminderId,
                pillReminderCallback, frequency, false, true, bsMixpanelModel, successDBottomSheetCallback);
        // Not cancelable, so the edit sheet can only be closed through its own controls.
        editPillReminderDBottomSheet.setCancelable(false);
        editPillReminderDBottomSheet.callGetReminder = true;
        // getParentFragmentManager() is called after dismiss() in the same method, while this
        // fragment is still attached.
        editPillReminderDBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheetTest");

        // Runs after the edit sheet has been shown. Any exception thrown while building or sending
        // the event is printed, and the edit sheet stays open.
        try {
            // An order-status origin sends the stored order and address details. Any other origin
            // sends zeros and empty strings, keeping only frequency, the parsed reminder date and
            // the pill reminder variant.
            if (reminderBSMixpanelModel.isFromOrderStatus()) {
                AppController.getInstance().mixPanelEvent.sendReminderEditClickedEventToMixpanel(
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
                        (int) reminderBSMixpanelModel.getDeliveryDays(),
                        reminderBSMixpanelModel.getPaymentMethod(),
                        reminderBSMixpanelModel.getPatientType(),
                        reminderBSMixpanelModel.getPatientAge(),
                        reminderBSMixpanelModel.getShippingCity(),
                        reminderBSMixpanelModel.getShippingState(),
                        reminderBSMixpanelModel.getShippingPincode(),
                        reminderBSMixpanelModel.getAddressType(),
                        reminderBSMixpanelModel.getGender(), reminderBSMixpanelModel.isIsDrCallRequired(),
                        frequency, CommonFunc.parseReminderDate(reminderDate), reminderBSMixpanelModel.isFromOrderStatus(),
                        SharedPrefManager.getInstance().getPillReminderVariant()
                        );
            } else {
                AppController.getInstance().mixPanelEvent.sendReminderEditClickedEventToMixpanel(
                        "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        "",
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        false, frequency,
                        CommonFunc.parseReminderDate(reminderDate),
                        false, SharedPrefManager.getInstance().getPillReminderVariant()
                        );
            }
        } catch (Exception e){
                e.printStackTrace();
            }
    }

    // Releasing the back key closes the sheet through the success callback instead of the default handling
    public boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed, and true is returned even when there is no
        // dialog. The press-down event returns false and goes on to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(getDialog()!=null){
                successDBottomSheetCallback.onSuccessHit();
                getDialog().dismiss();
            }
            return true;
        }
        return false;
    }
    /**
     * Sizes the sheet to fit its content and locks it open. The content is measured at the
     * parent's exact width with no height limit, and the measured height becomes the sheet height.
     * For example, content measuring 640 px tall makes the sheet 640 px.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight;

        if (getActivity() != null) {
            View parent = (View) binding.clMainContainer.getParent();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.clMainContainer.measure(widthSpec, heightSpec);
            windowHeight = binding.clMainContainer.getMeasuredHeight();
        } else {
            // Without an activity, a fixed 500 px height is used.
            windowHeight = 500;
        }

        // When the sheet has no layout params, its height is left as it is, but dragging is still
        // disabled and the sheet is still expanded.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }

        bottomSheet.setLayoutParams(layoutParams);

        behavior.setDraggable(false);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
