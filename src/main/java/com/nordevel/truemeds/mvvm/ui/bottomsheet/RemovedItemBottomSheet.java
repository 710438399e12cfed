/*
 * Shows a bottom sheet that inflates and binds the removed-item layout without attaching any
 * listeners or data. When it is shown, the sheet is set to a fixed fraction of the screen height,
 * made non-draggable and expanded.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.RemovedItemBottomSheetBinding;

public class RemovedItemBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in initViews from the inflated view and kept public so other code can reach the layout's
     * views.
     */
    public RemovedItemBottomSheetBinding removedItemBottomSheetBinding;
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setupFullHeight runs once the dialog is shown, when the design_bottom_sheet container
        // exists.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        return dialog;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.removed_item_bottom_sheet, container, false);
        initViews(view);
        return view;
    }

    /**
     * Sets the sheet height to 80% of the display height in pixels, truncated to an int. For
     * example, a 2000 px display gives 1600 px. Without an activity, 500 px is used.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = (int) (displayMetrics.heightPixels * 0.80);
        } else {
            windowHeight = 500;
        }

        // When there are no layout params, the height is not changed, but dragging is still turned
        // off and the sheet is still expanded.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }

        bottomSheet.setLayoutParams(layoutParams);

        behavior.setDraggable(false);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    }


    private void initViews(@NonNull View view) {
        removedItemBottomSheetBinding = RemovedItemBottomSheetBinding.bind(view);
    }
}
