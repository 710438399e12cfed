/*
 * Shows a confirmation bottom sheet once a pill reminder is set, with the patient's name, the
 * reminder date, an edit link and a close icon. The caller fills the public fields through
 * setParameters before showing the sheet. onViewCreated then uses the stored context to get
 * OrdersApi from the app's Dagger component and starts an asynchronous fetch of the patient's
 * reminder data, whose callback may replace reminderId here and in OrderStatusFragment's static
 * field. On show, the sheet is sized to its content and locked expanded. Edit dismisses this
 * sheet, opens EditPillReminderBottomSheet with the same state and logs analytics events.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.nordevel.truemeds.databinding.PillReminderSuccessBottomsheetBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.mvvm.callback.PillReminderCallback;
import com.nordevel.truemeds.mvvm.data.PillReminderBSMixpanelModel;
import com.nordevel.truemeds.mvvm.data.PillReminderResponse;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PillReminderSuccessBottomSheet extends BottomSheetDialogFragment {

    /**
     * Filled only by the network callback; it stays null until a successful response has been
     * parsed.
     */
    public PillReminderResponse pillReminderResponse;
    public OrdersApi ordersApi;
    public PillReminderSuccessBottomsheetBinding binding;
    public Context context;
    public String backgroundDate;
    public String patientName;
    public String orderId;
    public int patientId;
    /**
     * Starts as the id passed to setParameters and is overwritten when the fetch returns a
     * non-zero id, so the edit sheet gets whichever value is current when edit is tapped.
     */
    public int reminderId;
    public PillReminderCallback pillReminderCallback;
    public int frequency;
    public String reminderDate;
    public PillReminderBSMixpanelModel reminderBSMixpanelModel;
    public JSONObject getPillReminderDataResponse;
    /**
     * The default "C" only applies when setParameters is never called; any value other than "A"
     * swaps in the pharmacist info text.
     */
    public String currentVariant = "C";

    /**
     * Fragments need a public no-argument constructor so the framework can instantiate them; all
     * state arrives through setParameters instead of a Bundle.
     */
    public PillReminderSuccessBottomSheet() {
    }

    /**
     * Called by PillReminderBottomSheet before show(); backgroundDate is the date handed on to the
     * edit sheet and currentVariant the pill reminder variant ("A" keeps the layout's info text).
     */
    public void setParameters(Context context, String reminderDate, String patientName, String orderId,
                              int patientId, int reminderId, PillReminderCallback pillReminderCallback,
                              int frequency, String backgroundDate, String currentVariant,
                              PillReminderBSMixpanelModel reminderBSMixpanelModel) {
        this.context = context;
        this.reminderDate = reminderDate;
        this.patientName = patientName;
        this.orderId = orderId;
        this.patientId = patientId;
        this.reminderId = reminderId;
        this.pillReminderCallback = pillReminderCallback;
        this.frequency = frequency;
        this.backgroundDate = backgroundDate;
        this.currentVariant = currentVariant;
        this.reminderBSMixpanelModel = reminderBSMixpanelModel;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing is deferred to the show listener because the sheet container and its parent only
        // have a real width once the dialog is shown.
        dialog.setOnShowListener(d -> {
            setupFullHeight((BottomSheetDialog) d);

        });
        // Back-key handling goes through onBackKeyPressed rather than the dialog's default back
        // behaviour.
        dialog.setOnKeyListener(this::onBackKeyPressed);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and setupFullHeight both reach
        // views through it.
        binding = PillReminderSuccessBottomsheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // context comes only from setParameters; without it ordersApi stays null and no request is
        // sent.
        if (context != null) {
            ordersApi = ((DaggerTrueMedsComponent) Constants.getComponent(context)).ordersApi();
        }
        if (ordersApi != null) {
            String jwtToken = CommonFunc.getUserAccessToken();
            String userId = SharedPrefManager.getInstance().getLoggedInUserId();
            int patientId = this.patientId;
            String patientIdString = String.valueOf(patientId);

            // The call is asynchronous and only updates reminderId later; the texts below are set
            // immediately whatever the result.
            ordersApi.getPillReminderData("application/json", jwtToken, userId, patientIdString).enqueue(new getPillReminderDataResponse());

        }

        // The sentence ends with "on" because the date follows in its own view, tvReminderDate.
        binding.tvReminded.setText("Yay! Reminder is successfully set for " + this.patientName + " on");
        binding.tvReminderDate.setText(reminderDate);

        binding.tvEdit.setOnClickListener(this::openEditSheet);
        binding.ivClose.setOnClickListener(this::dismissDialog);
        // Variant "A" keeps the info text from the layout; every other variant gets the
        // pharmacist-call text.
        if (!this.currentVariant.equals("A"))
            this.binding.tvTextInfo.setText("You will receive a reminder call from our pharmacist to place your next order");

    }

    /**
     * Measures the content container at the parent's exact width with unbounded height to get its
     * natural height, then applies that height to the sheet. Dragging is disabled and the state
     * forced to expanded, so swiping cannot collapse it.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // Fallback height, in pixels since layout params use pixels, used when the fragment has no
        // activity and nothing is measured.
        int windowHeight = 500;

        if (getActivity() != null) {
            View parentView = (View) binding.clMainContainer.getParent();
            int maxParentWidth = parentView.getWidth();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(maxParentWidth, View.MeasureSpec.EXACTLY);
            // UNSPECIFIED lets the container report its full content height instead of being
            // clipped to the current sheet height.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.clMainContainer.measure(widthSpec, heightSpec);
            windowHeight = binding.clMainContainer.getMeasuredHeight();
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Returns true only for the back key's up event, so that event is consumed and the dialog is
     * dismissed here instead of cancelled; the down event returns false and passes on.
     */
    public boolean onBackKeyPressed(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            return true;
        }
        return false;
    }

    public void openEditSheet(View view) {
        EventManager.getInstance().logEvents("Reminder_edit_status", EventManager.getInstance().
                eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "",
                        "", "", "", "", "", ""));
        // This sheet is dismissed before the edit sheet is shown on the same parent fragment
        // manager.
        dismiss();
        EditPillReminderBottomSheet writeReviewBottomSheet = new EditPillReminderBottomSheet();
        PillReminderBSMixpanelModel pillReminderBSMixpanelModel = new PillReminderBSMixpanelModel();
        try {
            // The edit sheet gets a fresh model carrying only patient id, frequency, date and the
            // order-status flag; a null model becomes an empty one.
            pillReminderBSMixpanelModel = this.reminderBSMixpanelModel == null ?
                    pillReminderBSMixpanelModel : new PillReminderBSMixpanelModel(this.reminderBSMixpanelModel.getPatientId(),
                    this.reminderBSMixpanelModel.getReminderFrequency(),
                    this.reminderBSMixpanelModel.getReminderDate(),
                    this.reminderBSMixpanelModel.isFromOrderStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The edit sheet receives backgroundDate as its date, not the display string in
        // reminderDate.
        writeReviewBottomSheet.setParameters(this.context,this.backgroundDate,this.patientName,this.orderId
                ,this.patientId,this.reminderId, this.pillReminderCallback, this.frequency, pillReminderBSMixpanelModel);
        // Not cancelable, so the edit sheet is not cancelled by back or an outside tap.
        writeReviewBottomSheet.setCancelable(false);
        writeReviewBottomSheet.show(getParentFragmentManager(), "EditPillReminderBottomSheet");
        try {
            // Reads the original model, not the copy. When it is null this call throws and the
            // catch below ends the step with no analytics event sent.
            if (this.reminderBSMixpanelModel.isFromOrderStatus()) {
                AppController.getInstance().mixPanelEvent.sendReminderEditClickedEventToMixpanel(
                        this.reminderBSMixpanelModel.getOrderId(),
                        this.reminderBSMixpanelModel.getMrpTotalAmount(),
                        this.reminderBSMixpanelModel.getDiscountAmount(),
                        this.reminderBSMixpanelModel.getPackagingChargeAmount(),
                        this.reminderBSMixpanelModel.getDeliveryChargeAmount(),
                        this.reminderBSMixpanelModel.getCouponDiscountAmount(),
                        this.reminderBSMixpanelModel.getTmCreditAmount(),
                        this.reminderBSMixpanelModel.getTmRewardAmount(),
                        this.reminderBSMixpanelModel.getEstimatedPayableAmount(),
                        this.reminderBSMixpanelModel.isRxRequired(),
                        (int) this.reminderBSMixpanelModel.getDeliveryDays(),
                        this.reminderBSMixpanelModel.getPaymentMethod(),
                        this.reminderBSMixpanelModel.getPatientType(),
                        this.reminderBSMixpanelModel.getPatientAge(),
                        this.reminderBSMixpanelModel.getShippingCity(),
                        this.reminderBSMixpanelModel.getShippingState(),
                        this.reminderBSMixpanelModel.getShippingPincode(),
                        this.reminderBSMixpanelModel.getAddressType(),
                        this.reminderBSMixpanelModel.getGender(),
                        this.reminderBSMixpanelModel.isIsDrCallRequired(),
                        this.frequency,
                        CommonFunc.parseReminderDate(this.reminderDate),
                        this.reminderBSMixpanelModel.isFromOrderStatus(),
                        SharedPrefManager.getInstance().getPillReminderVariant());
            } else {
                // Outside the order-status flow there is no order, so order fields go as empty
                // strings, zeros and false; only frequency, the parsed date and the stored variant
                // carry real values.
                AppController.getInstance().mixPanelEvent.sendReminderEditClickedEventToMixpanel(
                        "",
                        0.00,
                        0.00,
                        0.00,
                        0.00,
                        0.00,
                        0.00,
                        0.00,
                        0.00,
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
                        false,
                        this.frequency,
                        CommonFunc.parseReminderDate(this.reminderDate),
                        false,
                        SharedPrefManager.getInstance().getPillReminderVariant());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same effect as the back key: a plain dismiss of the shown dialog, if there is one.
     */
    public void dismissDialog(View view) {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment uses this style when it builds the dialog in onCreateDialog.
        return R.style.BottomSheetDialog;
    }

    /**
     * A non-static inner class, so the callback writes straight into this fragment's fields.
     * Retrofit on Android delivers it on the main thread.
     */
    public class getPillReminderDataResponse implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // Non-2xx responses are ignored and leave reminderId as passed in.
            if (response.isSuccessful()) {
                try {
                    // The raw body is parsed to a JSONObject by a helper, turned back into JSON
                    // text with String.valueOf, then mapped by Gson. Only JsonSyntaxException is
                    // caught here.
                    getPillReminderDataResponse = Constants.getJsonResponseFromRaw(response);
                    Gson gson = new Gson();
                    pillReminderResponse = gson.fromJson(String.valueOf(getPillReminderDataResponse), PillReminderResponse.class);
                    // Only the first entry of the response array is read. An empty array is
                    // skipped. An id of 0 is treated as "no reminder" and leaves the current
                    // reminderId unchanged.
                    if (pillReminderResponse.array.size() > 0 && pillReminderResponse.array.get(0).getId() != 0) {
                        reminderId = pillReminderResponse.array.get(0).getId();
                        // Also written to OrderStatusFragment's static field, so that screen uses
                        // the fetched id.
                        OrderStatusFragment.reminderId = reminderId;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         * Network failures are ignored, leaving reminderId at the value given to setParameters.
         */
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

        }
    }


}
