/*
 * Shows a fixed notice sheet that closes from its close icon, its "ok got it" text or the back
 * key. When shown, the sheet is sized to a quarter of the window height, expanded and locked
 * against dragging.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.nordevel.truemeds.databinding.BottomsheetDoctorCallConfirmSorryInconvenienceBinding;

public class DoctorCallConfirmSorryInconvenienceBottomSheet extends BottomSheetDialogFragment {

    public BottomsheetDoctorCallConfirmSorryInconvenienceBinding binding;

    public DoctorCallConfirmSorryInconvenienceBottomSheet() {
        //required empty public constructor
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });

        // Handling the up event and returning true makes the back press dismiss through
        // closeBottomSheet rather than through the dialog's own key handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getAction() == KeyEvent.ACTION_UP) {
                closeBottomSheet();
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetDoctorCallConfirmSorryInconvenienceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.imgClose.setOnClickListener(v -> {
            closeBottomSheet();
        });

        binding.textOkGotIt.setOnClickListener(v -> {
            closeBottomSheet();
        });
    }

    /**
     * Safe to call before the dialog exists, because getDialog() is checked for null first.
     */
    public final void closeBottomSheet() {
        if(getDialog() != null)
            getDialog().dismiss();
    }

    @SuppressLint("RestrictedApi")
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        windowHeight = displayMetrics.heightPixels;

        int height = (int) (windowHeight * 0.25);
        if (layoutParams != null)
            layoutParams.height = height;

        bottomSheet.setLayoutParams(layoutParams);
        // With dragging off and the state forced to expanded, the sheet stays at that fixed height
        // instead of collapsing to a peek position.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
