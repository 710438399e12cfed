/*
 * Second step of order cancellation. It loads the sub-reasons for the reason id chosen on the
 * previous step and logs the second-page event. When the cancel button fires, it checks that a
 * sub-reason is selected and, if the comment box is shown, that the note has at least ten trimmed
 * characters. It then opens CancelOrderBottomSheet, which shares the activity-scoped
 * CancelOrderViewModel, to finish the cancellation. A text watcher keeps isOtherNoteAvailable in
 * step with the note length as the user types.
 */
package com.nordevel.truemeds.mvvm.ui.fragments.cancel_order;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.databinding.FragmentCancelOrderSubsReasonListBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CancelOrderBottomSheet;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class CancelOrderSubsReasonsListFragment extends Fragment {
    public CancelOrderViewModel cancelOrderViewModel;
    public FragmentCancelOrderSubsReasonListBinding binding;
    /**
     * Reason id from the previous step's arguments; it selects which sub-reasons are fetched.
     */
    public String reasonId;
    public CancelOrderBottomSheet cancelOrderBottomSheet;

    public CancelOrderSubsReasonsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reasonId = getArguments().getString("reasonId");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCancelOrderSubsReasonListBinding.inflate(inflater, container, false);
        cancelOrderViewModel = new ViewModelProvider(getActivity()).get(CancelOrderViewModel.class);
        binding.setCancelOrderViewModel(cancelOrderViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Fetches the sub-reasons for the chosen reason into the shared view model each time the
        // view is created.
        cancelOrderViewModel.subsReasonsForOrderCancellation(reasonId);
        cancelOrderViewModel.sendOrderCancelledMixpanelEvent("secondPage", null);

        // The comment box starts hidden each time this view is created.
        cancelOrderViewModel.showCommentSection.postValue(false);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        // Order of checks: a selected reason first, then the note length only when the comment box
        // is visible; the sheet opens only if both pass.
        cancelOrderViewModel.eventOnCancelOrderButtonClicked.observe(getViewLifecycleOwner(), new EventObserver<>(cancellationList -> {
            if (Boolean.TRUE.equals(cancelOrderViewModel.isSelectedAnyReason.getValue())) {
                if (Boolean.TRUE.equals(cancelOrderViewModel.showCommentSection.getValue())) {
                    // A note under 10 trimmed characters sets isOtherNoteAvailable and the sheet
                    // does not open, for example "  too bad " trims to 7.
                    if (binding.etTellUsMoreAbout.getText() != null && binding.etTellUsMoreAbout.getText().toString().trim().length() < 10) {
                        cancelOrderViewModel.isOtherNoteAvailable.postValue(true);
                    }else {
                        cancelOrderViewModel.isOtherNoteAvailable.postValue(false);
                        showCancelOrderBottomSheet();
                    }
                } else {
                    showCancelOrderBottomSheet();
                }
            } else {
                CommonFunc.showCustomToastMessage(getContext(), "Please select a reason");
            }
            // The keyboard is hidden whatever the outcome of the checks.
            hideKeyboard();
            // Posting null means the view model no longer holds the click when this view observes
            // again.
            cancelOrderViewModel.eventOnCancelOrderButtonClicked.postValue(null);
        }));
        binding.etTellUsMoreAbout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The live check trims and needs more than 10 characters, while the click check
                // accepts exactly 10 trimmed ones. The two can disagree.
                if (charSequence.toString().trim().length() > 10) {
                    cancelOrderViewModel.isOtherNoteAvailable.postValue(false);
                } else {
                    cancelOrderViewModel.isOtherNoteAvailable.postValue(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Marks this step in the static page marker that the first step also sets.
        OrderStatusFragment.clicked_on_page = "third_cancel_sheet";
        return binding.getRoot();
    }

    /**
     * Opens the final confirmation sheet; called only after the click checks pass.
     */
    public final void showCancelOrderBottomSheet() {
        cancelOrderBottomSheet = new CancelOrderBottomSheet();
        // fails when the fragment is no longer attached
        requireContext();
        // Handing over the same view model lets the sheet act on the reasons, notes and order id
        // chosen in this flow.
        cancelOrderBottomSheet.setmViewModel(cancelOrderViewModel);
        // The sheet cannot be dismissed by back or by tapping outside; it must close itself.
        cancelOrderBottomSheet.setCancelable(false);

        // The typed note is copied into the view model only when the second reason is exactly
        // "Other" and the box is not empty; secondCancelReason must not be null here.
        if (cancelOrderViewModel.secondCancelReason.equals("Other") && binding.etTellUsMoreAbout.getText() != null &&
                !(binding.etTellUsMoreAbout.getText().toString().equals(""))) {
            cancelOrderViewModel.notes.postValue(binding.etTellUsMoreAbout.getText().toString());
        }
        // A sheet created at the top of this method has not been added yet, so this check passes
        // and it is shown under the child fragment manager.
        if (!cancelOrderBottomSheet.isVisible()){
            cancelOrderBottomSheet.show(getChildFragmentManager(), "CancelOrderBottomSheet");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus; does nothing
     * when no view is focused.
     */
    public void hideKeyboard() {
        //Hide Keyboard
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
