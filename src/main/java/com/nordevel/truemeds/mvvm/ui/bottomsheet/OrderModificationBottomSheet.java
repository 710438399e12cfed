/*
 * Shows a bottom sheet whose data-bound layout is driven by the OrderStatusViewModel shared with
 * the host activity. onCreate runs before onCreateView, so the view model is already fetched when
 * it is bound to the layout.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.OrderModificationSheetLayoutBinding;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

public class OrderModificationBottomSheet extends BottomSheetDialogFragment {
    public OrderStatusViewModel viewModel;
    public OrderModificationSheetLayoutBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A provider scoped to the activity returns the activity's existing instance, so changes
        // made there show in this sheet. getActivity must be non-null at this point.
        viewModel = new ViewModelProvider(getActivity()).get(OrderStatusViewModel.class);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_modification_sheet_layout, container, false);
        binding.setVariable(BR.viewmodel, viewModel);
        // With the activity as lifecycle owner, LiveData used in the layout keeps updating while
        // the activity is active.
        binding.setLifecycleOwner(getActivity());
        return binding.getRoot();
    }


}
