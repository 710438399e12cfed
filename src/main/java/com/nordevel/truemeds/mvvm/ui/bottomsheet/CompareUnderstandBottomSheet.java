/*
 * Shows a comparison table in a bottom sheet that, once shown, is sized to its content instead of
 * the screen. onCreateDialog hooks the show event to setupFullHeight, which computes the height
 * from the table image and the close icon. onCreateView inflates the layout and wires the close
 * icon to closeBottomSheet.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CompareUnderstandBottomsheetBinding;
import com.nordevel.truemeds.utils.CommonFunc;

public class CompareUnderstandBottomSheet extends BottomSheetDialogFragment {
    public CompareUnderstandBottomsheetBinding binding;
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            setupFullHeight(d);
        });
        return dialog;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.compare_understand_bottomsheet, container, false);
        View view = binding.getRoot();
        binding.ivClose.setOnClickListener(v -> {
            closeBottomSheet();
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * getDialog can return null, and in that case dismissal is skipped.
     */
    public final void closeBottomSheet(){
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The height is the measured table image height plus the close icon height plus 54 dp of
        // extra space. With a 900 px table, a 72 px icon and 54 dp converting to 162 px, the sheet
        // is 1134 px tall.
        int tableImageHeight=binding.ivTable.getHeight();
        int viewExtra=CommonFunc.dpToPixel(context,54);
        int closeIconHeight=binding.ivClose.getHeight();
        int theroitcalHeight=tableImageHeight+viewExtra+ closeIconHeight;
        if (layoutParams != null) {
            layoutParams.height = theroitcalHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Dragging is turned off and the sheet starts expanded, so it stays at the computed height
        // and cannot be swiped away.
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }


    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
