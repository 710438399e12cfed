/*
 * Shows a half-screen bottom sheet that cannot be dragged, with a doctor-call message chosen by
 * comparing the current hour with the order's doctor cut-off hour. The host must call the setters
 * for the context, order and current hour before the view is created, because onViewCreated reads
 * all three to pick one of two string resources. Back or the close icon dismisses the sheet, and
 * no result is reported.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.BottomsheetDoctorCallPriorityBinding;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.DateFormatter;

public class DoctorCallPriorityBottomSheet extends BottomSheetDialogFragment {
    public LiveOrder mLiveOrder;
    public BottomsheetDoctorCallPriorityBinding binding;
    public Context context;
    /**
     * Hour of day as a double, compared directly with the converted cut-off.
     */
    public double currentHour;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setmLiveOrder(LiveOrder mLiveOrder) {
        this.mLiveOrder = mLiveOrder;
    }

    public void setCurrentHour(double currentHour) {
        this.currentHour = currentHour;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });
        dialog.setOnKeyListener(this::dismissOnBackKey);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetDoctorCallPriorityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            // The cut-off epoch is turned into a time and then into a number, so both sides of
            // each test compare as hours. Examples: at hour 10 with a cut-off of 14, the first
            // branch shows the timer message. At hour 8 with the same cut-off, the second branch
            // does, because 14 is at least 13. At hour 8 with a cut-off of 12, the third branch
            // shows the no-timer message.
            double doctorCutOffTime = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(mLiveOrder.getDoctorCutOffTime()));
            // The timer message applies from 09:00 until the cut-off hour. It also applies before
            // 23:00 from the cut-off on, or whenever the cut-off is at or after 13:00. The
            // no-timer message applies from 23:00 and before 09:00.
            if (currentHour >= 9 && currentHour < doctorCutOffTime) {
                binding.textDoctorCallMsg.setText(context.getString(R.string.doctor_call_msg_with_timer));
            }
            else if ((doctorCutOffTime >= 13 || currentHour >= doctorCutOffTime) && (currentHour < 23)) {
                binding.textDoctorCallMsg.setText(context.getString(R.string.doctor_call_msg_with_timer));
            }
            else if (currentHour >= 23 || currentHour < 9) {
                binding.textDoctorCallMsg.setText(context.getString(R.string.doctor_call_msg_without_timer));
            }
        } catch (Exception e) {

            // Any failure while reading the cut-off, including a null order, falls back to the
            // timer message.
            binding.textDoctorCallMsg.setText(context.getString(R.string.doctor_call_msg_with_timer));
        }
        binding.imgClose.setOnClickListener(v-> closeDoctorCallPriorityBottomSheet());
    }

    /**
     * Sizes the sheet to half the screen height, for example 1000 px on a display 2000 px tall.
     * There is no fallback, so the fragment must still be attached to its activity when the dialog
     * shows. Dragging is locked and the sheet opens expanded.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) ((displayMetrics.heightPixels) * 0.50);

        if (layoutParams != null) {
            layoutParams.height = height;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Dismisses on the back key's release and consumes that event. The press and other keys return
     * false, so the dialog handles them as usual.
     */
    public boolean dismissOnBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog()!=null)
                getDialog().dismiss();
            return true;
        }
        return false;
    }
    public final void closeDoctorCallPriorityBottomSheet(){
        if (getDialog()!=null) {
            getDialog().dismiss();
        }
    }
}
