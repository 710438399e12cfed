package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * Bottom sheet showing the medicine picked on the search result page next to its substitute,
 * bound to the search screen's view model (the default look; the blue and green variants only
 * change the layout).
 */
public class SelectMedicineBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    public SearchViewModel viewModel;
    public ViewDataBinding binding;

    protected int getLayoutId() {
        return R.layout.search_select_org_subs_bottomsheet;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so it shares the selected medicine and the close event with the host screen.
        viewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setVariable(BR.viewmodel, viewModel);
        binding.setLifecycleOwner(getActivity());
        viewModel.getCartCount();
        viewModel.eventCloseSheet.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                dismiss();
            }
        }));
        CommonFunc.hideKeyboard(view);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.onCloseBottomSheet();
    }
}
