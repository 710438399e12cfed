/*
 * Shows a fixed-height bottom sheet that cannot be dragged and that gives the user the new bill
 * amount for a live order. It sends analytics events and records how the user left the sheet. The
 * host must call the setters for the context, order, view model and number format before the view
 * is created, because onViewCreated reads them without null checks. Each of the three buttons sets
 * sub_options and then closes the sheet. Closing or cancelling passes the order and that choice to
 * HomeViewModel.saveReasonPopDrCallConfirmation.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.BottomsheetDoctorCallConfirmationBinding;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.MxDoctorCallConfirm;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class DoctorCallConfirmationBottomSheet extends BottomSheetDialogFragment {
    public LiveOrder mLiveOrder;
    public BottomsheetDoctorCallConfirmationBinding binding;
    public Context context;
    public DecimalFormat numberFormat;
    public HomeViewModel mViewModel;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setmLiveOrder(LiveOrder mLiveOrder) {
        this.mLiveOrder = mLiveOrder;
    }

    public void setmViewModel(HomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setNumberFormat(DecimalFormat numberFormat) {
        this.numberFormat = numberFormat;
    }
    /**
     * Reason reported to the view model when the sheet goes away. It stays "Closed" unless a
     * button changes it, so a cancel with no click reports "Closed".
     */
    public String sub_options="Closed";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container is resized in the show listener, so the height and expanded state
        // are applied each time the dialog appears.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });
        // Returning true for the back key's release consumes it, so Back neither cancels nor
        // dismisses this sheet. The key press itself returns false and is passed on.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == event.ACTION_UP);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetDoctorCallConfirmationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setViewmodel(mViewModel);
        binding.setItem(mLiveOrder);
        binding.setLifecycleOwner(getActivity());

        // Builds the label in three runs, each styled by spans over its own start and end range.
        // For example, if the format gives "12" for the discount and "450" for the payment, the
        // text reads "New bill amount is (-12%) ₹450".
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("New bill amount is ");
        // These spans cover the first 19 characters, and EXCLUSIVE_EXCLUSIVE keeps them from
        // spreading over the text appended after them.
        sb.setSpan(new RelativeSizeSpan(1.1f), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3B4252")), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = sb.length();
        sb.append(("(-" + String.format("%s", numberFormat.format(mLiveOrder.getDiscount())) + "%)"));
        int end = sb.length();
        sb.setSpan(new RelativeSizeSpan(1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#178755")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int start2 = sb.length();
        sb.append((String.format(" \u20B9%s", numberFormat.format(mLiveOrder.getPaymentValue()))));
        int end2 = sb.length();
        sb.setSpan(new RelativeSizeSpan(1.2f), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#40464D")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The custom font span is added only when a context was set. Without one the amount keeps
        // its bold style span but uses the default typeface.
        if (context != null) {
            Typeface font = Typeface.createFromAsset(context.getAssets(), "inter_bold.ttf");
            sb.setSpan(new HomePageActivity.CustomTypefaceSpan("", font), start2, end2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        binding.textNewBillAmountLabel.setText(sb);




        // The payload copies the doctor name and id, the formatted payable amount and discount,
        // and the order id. Gson turns it into JSON text, and JSONObject parses that text for the
        // analytics call. This event is sent every time the view is created.
        MxDoctorCallConfirm mxDoctorCallConfirm=new MxDoctorCallConfirm();
        mxDoctorCallConfirm.setDoctor_name(mLiveOrder.getDoctorName());
        mxDoctorCallConfirm.setDoctor_id(String.valueOf(mLiveOrder.getDoctorId()));
        mxDoctorCallConfirm.setEstimated_payable_amount(numberFormat.format(mLiveOrder.getPaymentValue()));
        mxDoctorCallConfirm.setSavings(numberFormat.format(mLiveOrder.getDiscount()));
        mxDoctorCallConfirm.setOrder_id(String.valueOf(mLiveOrder.getOrderId()));
        Gson gson=new Gson();
        String jsonSubsEvent = gson.toJson(mxDoctorCallConfirm);
        // Any failure while parsing or sending is only printed, so an analytics problem does not
        // stop the sheet from showing.
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("doctor_confirmation_card_viewed",new JSONObject(jsonSubsEvent));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each button sets sub_options before closing, so closeBottomSheet saves the reason that
        // matches the button.
        binding.btnOkThankYou.setOnClickListener(v-> {
            sub_options="Yes";
            closeBottomSheet();
        });

        binding.btnDidNotOpt.setOnClickListener(v-> {
            sub_options="No";
            closeBottomSheet();
            // The decline event is sent after the dialog has been dismissed. It is built from the
            // fields stored on this instance.
            sendMixPanelEventForDidNotOptForSubs();
        });
        binding.imgClose.setOnClickListener(v-> {
            sub_options="Closed";
            closeBottomSheet();
        });

    }
    /**
     * Builds the same payload as the viewed event from mLiveOrder and numberFormat and sends it
     * under the decline event name. Any failure is only printed.
     */
    public final void sendMixPanelEventForDidNotOptForSubs(){
        MxDoctorCallConfirm mxDoctorCallConfirm=new MxDoctorCallConfirm();
        mxDoctorCallConfirm.setDoctor_name(mLiveOrder.getDoctorName());
        mxDoctorCallConfirm.setDoctor_id(String.valueOf(mLiveOrder.getDoctorId()));
        mxDoctorCallConfirm.setEstimated_payable_amount(numberFormat.format(mLiveOrder.getPaymentValue()));
        mxDoctorCallConfirm.setSavings(numberFormat.format(mLiveOrder.getDiscount()));
        mxDoctorCallConfirm.setOrder_id(String.valueOf(mLiveOrder.getOrderId()));
        Gson gson=new Gson();
        String jsonSubsEvent = gson.toJson(mxDoctorCallConfirm);
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("did_not_opt_for_substitute_clicked",new JSONObject(jsonSubsEvent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sizes the sheet to 55% of the screen height, for example 1100 px on a display 2000 px tall.
     * If the activity or its display metrics cannot be read, it falls back to 200 px. It then
     * locks dragging and opens the sheet fully expanded.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int height = 200;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = (int) ((displayMetrics.heightPixels) * 0.55);
        } catch (Exception e) {
        }

        if (layoutParams != null) {
            layoutParams.height = height;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Runs when the dialog is cancelled rather than dismissed through closeBottomSheet, so the
     * reason is also saved on this path, normally as "Closed".
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        mViewModel.saveReasonPopDrCallConfirmation(mLiveOrder,sub_options);
    }

    /**
     * Dismisses first and then saves the current reason. When there is no dialog, nothing is
     * saved.
     */
    public final void closeBottomSheet() {

        if (getDialog()!=null) {
            getDialog().dismiss();
            mViewModel.saveReasonPopDrCallConfirmation(mLiveOrder,sub_options);
        }

    }

}
