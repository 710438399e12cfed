/*
 * Shows a full-screen bottom sheet that cannot be dragged, for a live order whose doctor call was
 * missed. The current hour and the order's doctor cut-off hour decide its heading, delivery text,
 * countdown and call-button label. The host must call the setters for the context, order, view
 * model and hour before the view is created. The context must be a HomePageActivity, because the
 * close icon calls back into it. The layout binds the view model and the order for its own
 * expressions.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.BottomsheetHomeMissedCallBinding;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.DateFormatter;

public class DoctorMissedCallBottomSheet extends BottomSheetDialogFragment {
    public LiveOrder mLiveOrder;
    public BottomsheetHomeMissedCallBinding binding;
    public Context context;
    public HomeViewModel mViewModel;
    public double currentHour;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setmLiveOrder(LiveOrder mLiveOrder) {
        this.mLiveOrder = mLiveOrder;
    }

    public void setmViewModel(HomeViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setCurrentHour(double currentHour) {
        this.currentHour = currentHour;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding = BottomsheetHomeMissedCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setViewmodel(mViewModel);
        binding.setItem(mLiveOrder);
        binding.setLifecycleOwner(getActivity());
        // Glide ties the animated loader's image load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.loader_blue_gif).into(binding.loader);

        try {
            double doctorCutOffTime = CommonFunc.convertToDouble(DateFormatter.convertEpochToTime(mLiveOrder.getDoctorCutOffTime()));
            // Example: at hour 9 with a cut-off of 9, the first branch is skipped, the second is
            // entered, and because 9 <= 9 the button offers a call back.
            if (currentHour >= 9 && currentHour < doctorCutOffTime) {
                //both
                binding.textCompleteDoctorCall.setText(context.getString(R.string.speak_to_doctor));
                binding.textTimeLimit.setVisibility(View.VISIBLE);
                binding.btnCallMe.setText(context.getString(R.string.call_me));
                // The countdown length is derived from the cut-off and the order's own current
                // timestamp. The helper writes the remaining time into textTimeLimit in the given
                // color.
                long difference = DateFormatter.convertEpochTimeStampToDateMillis(mLiveOrder.getDoctorCutOffTime(), mLiveOrder.getCurrentTimestamp());
                CommonFunc.startCountDownTimer(context, difference, binding.textTimeLimit, ContextCompat.getColor(context, R.color.filter_dark));
                binding.textEstimatedDeliveryLabel.setText(getString(R.string.to_get_delivery));
                // A period is appended to the formatted estimated delivery date.
                binding.textEstimatedDelivery.setText(DateFormatter.getFormattedDate_3(mLiveOrder.getEdd()) + ".");
            } else if ((doctorCutOffTime >= 13 || currentHour >= doctorCutOffTime) && (currentHour < 23)) {
                //edd
                binding.textCompleteDoctorCall.setText(context.getString(R.string.complete_doctor_call));
                binding.textEstimatedDeliveryLabel.setText(getString(R.string.to_get_delivery));
                binding.textEstimatedDelivery.setText(DateFormatter.getFormattedDate_3(mLiveOrder.getEdd()) + ".");
                binding.textTimeLimit.setVisibility(View.GONE);
                // In this branch an hour of 9 or earlier is reached only when the cut-off is at or
                // after 13:00 or not later than the hour. For example, hour 8 with a cut-off of 14
                // lands here, and the button then offers a call back.
                if (currentHour <= 9) {
                    binding.btnCallMe.setText(context.getString(R.string.call_me_back));
                } else {
                    binding.btnCallMe.setText(context.getString(R.string.call_me));
                }
            } else if (currentHour >= 23 || currentHour <= 9) {
                // Covers the late-night and early hours left over. For example, hour 23.5 with a
                // cut-off of 12 fails both earlier tests, so only a call back is offered.
                binding.textCompleteDoctorCall.setText(context.getString(R.string.complete_doctor_call));
                binding.textEstimatedDeliveryLabel.setText(getString(R.string.to_get_delivery));
                binding.textEstimatedDelivery.setText(DateFormatter.getFormattedDate_3(mLiveOrder.getEdd()) + ".");
                binding.textTimeLimit.setVisibility(View.GONE);
                binding.btnCallMe.setText(context.getString(R.string.call_me_back));
            }
        } catch (Exception e) {
            // A failure after the button label was set, such as while formatting the delivery date
            // in the first branch, keeps the texts already written and skips the fallback below.
            Log.e("DoctorMissedCallSheet", "Unable to set up doctor missed call texts", e);
            // A cut-off or delivery date that can't be read leaves the button without words; the
            // sheet then offers a call back.
            if (binding.btnCallMe.getText().length() == 0) {
                binding.textCompleteDoctorCall.setText(context.getString(R.string.complete_doctor_call));
                binding.btnCallMe.setText(context.getString(R.string.call_me_back));
            }
        }

        // Dismisses the sheet and then asks HomePageActivity to update this order's missed-call
        // sheet status.
        binding.imgClose.setOnClickListener(v-> {
            closeDoctorMissedCallBottomSheet();
            ((HomePageActivity) context).changeStatusOfDoctorMissedCallBottomSheet(mLiveOrder);
        });
    }

    /**
     * Sizes the sheet to the full screen height in pixels, for example 2000 px on a display 2000
     * px tall. If the activity or its display metrics cannot be read, it falls back to 200 px.
     * Dragging is locked and the sheet opens expanded.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int height = 200;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = (int) ((displayMetrics.heightPixels));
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
     * Dismisses on the back key's release and consumes that event. Unlike the close icon, this
     * path makes no call back to HomePageActivity.
     */
    public boolean dismissOnBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog()!=null) {
                getDialog().dismiss();
            }
            return true;
        }
        return false;
    }
    public final void closeDoctorMissedCallBottomSheet(){
        if (getDialog()!=null) {
            getDialog().dismiss();
        }
    }
}
