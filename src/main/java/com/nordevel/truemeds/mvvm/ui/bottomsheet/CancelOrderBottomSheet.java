/*
 * Shows the final cancel-order confirmation as a full-height bottom sheet bound to a
 * CancelOrderViewModel. The view model is supplied through setmViewModel and must be set before
 * the view is created, since onViewCreated uses it directly. When shown, the sheet fills the
 * window and sends the back key to closeBottomSheet. The sheet closes on the close icon, on back,
 * on "don't cancel" (which also finishes the host activity), and when the view model's eventFinish
 * fires.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.BottomsheetCancelOrderConfirmBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public class CancelOrderBottomSheet extends BottomSheetDialogFragment {

    public CancelOrderViewModel mViewModel;
    public BottomsheetCancelOrderConfirmBinding binding;

    public void setmViewModel(CancelOrderViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, restored process), the sheet has lost its view model: it closes.
        if (savedInstanceState != null && mViewModel == null) dismiss();
    }
    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            setupFullHeight(d);
        });
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled, and it is consumed so closeBottomSheet does
                // the closing. Other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    closeBottomSheet();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomsheetCancelOrderConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(getActivity());
        mViewModel.sendOrderCancelledMixpanelEvent("thirdPage",null);
        OrderStatusFragment.clicked_on_page = "third_cancel_sheet";

        binding.btnDontCancel.setOnClickListener(v -> {
            closeBottomSheet();
            // Keeping the order closes the sheet and also ends the host activity. The close icon,
            // by contrast, only closes the sheet.
            getActivity().finish();
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomSheet();
            }
        });

        // Whatever the view model posts to eventFinish closes the sheet. This observer is tied to
        // the fragment's lifecycle, while the binding uses the activity's.
        mViewModel.eventFinish.observe(this, new EventObserver<>(closeCurrentActivity ->{
            closeBottomSheet();
        }));

    }



    public final void closeBottomSheet(){
        // getDialog returns null when the fragment has no dialog, so the check avoids
        // dereferencing null.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    /**
     * Sets the sheet container's height to the display height in pixels from the activity's
     * default display, e.g. 2340 for a 2340-pixel reading. It then disables dragging and expands
     * the sheet, so it can neither be pulled down nor rest half open.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowHeight = displayMetrics.heightPixels;
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }


}
