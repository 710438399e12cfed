/*
 * Shows a bottom sheet for choosing a substitute medicine, bound to the activity-scoped
 * SearchViewModel. onViewCreated binds the layout, asks the view model for the cart count and
 * substitute details, and dismisses the sheet when the view model raises its close event. When the
 * dialog shows, setupFullHeight fixes the sheet at 60% of the screen height. Every way of closing
 * the sheet ends in onDismiss, which notifies the view model.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SearchSelectSubsBottomsheetBinding;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class SelectSubMedicineBottomSheet extends BottomSheetDialogFragment {
    public View view;
    public SearchViewModel viewModel;
    public SearchSelectSubsBottomsheetBinding binding;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Only the key-up of Back is consumed, and it dismisses the dialog. Key-down and other keys
     * return false and go on to the dialog's default handling.
     */
    public boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handle the back button press here
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Close the dialog
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                return true;
            }
        }
        return false;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Activity scope lets the sheet and the screen that opened it share one
            // SearchViewModel.
            viewModel = new ViewModelProvider(requireActivity())
                    .get(SearchViewModel.class);
            AppCompatActivity mActivity = (AppCompatActivity) getContext();


        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            // The sheet container exists only after the dialog is shown, so sizing runs in the
            // show callback.
            dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
            dialog.setOnKeyListener(this::handleBackKey);
            return dialog;
        }
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.search_select_subs_bottomsheet, container, false);
            view = binding.getRoot();
            return view;
        }

        @Override
        public void onDetach() {
            super.onDetach();

        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Runs however the sheet closes, including the Back handler and the close event.
            viewModel.onCloseBottomSheet();

        }
        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            binding.setViewmodel(viewModel);
            binding.setLifecycleOwner(getActivity());
            viewModel.getCartCount();
            viewModel.getSubsDetail();
            // Closes the sheet whenever the view model raises its close event.
            viewModel.eventCloseSheet.observe(this, new EventObserver<>(new EventHandler<Object>() {
                @Override
                public void onEventUnHandled(Object data) {
                    dismiss();

                }
            }));
            CommonFunc.hideKeyboard(view);
        }

        /**
         * Gives the shown dialog's sheet container a fixed height and locks it expanded.
         */
        public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            // Used only when no activity is attached.
            int windowHeight = 500;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Takes 60% of the display height and truncates it. For example, a 2,400 px tall
                // display gives 1,440 px.
                windowHeight = (int) (displayMetrics.heightPixels * 0.6);
            }
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);

            // Turning off dragging and forcing the expanded state keep the sheet at this fixed
            // height rather than a peek height.
            behavior.setDraggable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }


    }
