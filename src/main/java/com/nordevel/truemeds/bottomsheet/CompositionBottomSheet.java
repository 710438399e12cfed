/*
 * Shows a list of composition strings in a bottom sheet dialog, through a vertical RecyclerView
 * and CompositionItemAdapter. onCreateView inflates the binding that onViewCreated then fills.
 * onCreateDialog adds a show listener that sizes and expands the sheet and a key listener that
 * closes it on Back. Because of this, the sheet opens at a fixed height and cannot be dragged
 * down.
 */
package com.nordevel.truemeds.bottomsheet;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CompositionBottomsheetBinding;
import com.nordevel.truemeds.viewmodel.CompositionItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists composition strings in a vertical list. Callers set compositionList and
 * context before the view is created, because onViewCreated hands both straight to the adapter. The
 * list is kept in the saved state, so a sheet the system recreates lists it again.
 */
public class CompositionBottomSheet extends BottomSheetDialogFragment {
    /**
     * Must be an ArrayList or null when state is saved, because onSaveInstanceState casts it to
     * ArrayList before storing it.
     */
    public List<String> compositionList;
    public Context context;
    public CompositionItemAdapter compositionItemAdapter;
    public CompositionBottomsheetBinding compositionBottomsheetBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        compositionBottomsheetBinding = CompositionBottomsheetBinding.inflate(inflater, container, false);
        return compositionBottomsheetBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // On recreation the saved list replaces whatever the field held, so the adapter receives
        // the same strings as before.
        if (savedInstanceState != null) compositionList = savedInstanceState.getStringArrayList("compositionList");
        // The layout manager takes the inflater's context, while the adapter below takes the
        // context field set by the caller.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getLayoutInflater().getContext());
        compositionBottomsheetBinding.rvComposition.setLayoutManager(verticalLayoutManager);
        compositionItemAdapter = new CompositionItemAdapter(context, compositionList);
        compositionBottomsheetBinding.rvComposition.setAdapter(compositionItemAdapter);

        // Closing goes through getDialog and does nothing when no dialog is attached.
        compositionBottomsheetBinding.clClose.setOnClickListener(v -> {
            if (getDialog() != null) getDialog().dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onViewCreated reads back.
        outState.putStringArrayList("compositionList", (ArrayList<String>) compositionList);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog d =  super.onCreateDialog(savedInstanceState);
        // Sizing runs on show, once the dialog's sheet container can be looked up.
        d.setOnShowListener(dialog ->
                setupFullHeight((BottomSheetDialog) dialog));
        d.setOnKeyListener(this::onKey);
        return d;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Consumes the Back key only on release and dismisses the sheet; the key press and all other
     * keys return false and are left to default handling.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getDialog() != null) getDialog().dismiss();
            return true;
        }
        return false;
    }

    /**
     * Gives the sheet a fixed height of 90% of the display height, truncated to whole pixels (2001
     * px gives 1800). It also disables dragging so the sheet cannot be swiped away, and opens it
     * fully expanded.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowHeight = (int) (displayMetrics.heightPixels * 0.90);
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
