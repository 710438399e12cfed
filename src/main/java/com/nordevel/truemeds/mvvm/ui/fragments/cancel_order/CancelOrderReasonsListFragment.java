/*
 * Opens the order-cancellation flow as a navigation destination. It reads the status id, order id
 * and saving amount from its arguments and pushes them into the activity-scoped
 * CancelOrderViewModel. It fetches cancellation reasons only when none are loaded yet and logs the
 * first-page event. When a reason is clicked it moves to the issue-list destination with that
 * reason's id and the saving amount.
 */
package com.nordevel.truemeds.mvvm.ui.fragments.cancel_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.FragmentCancelOrderReasonListBinding;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.text.NumberFormat;
import java.util.Objects;

public class CancelOrderReasonsListFragment extends Fragment {
    public CancelOrderViewModel cancelOrderViewModel;
    public FragmentCancelOrderReasonListBinding binding;
    /**
     * Status, order id and saving amount come only from the arguments, so the fragment must be
     * created with a bundle holding all three.
     */
    public int statusId;
    public String orderId;
    public String savingAmount;

    public CancelOrderReasonsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusId = getArguments().getInt("statusId");
        orderId = getArguments().getString("orderId");
        savingAmount = getArguments().getString("savingAmount");
        // Static marker that records which cancellation step is showing; the later step sets its
        // own value.
        OrderStatusFragment.clicked_on_page = "first_cancel_sheet";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCancelOrderReasonListBinding.inflate(inflater, container, false);
        // The view model belongs to the activity, so the reason list and selections outlive this
        // fragment's view and are shared with the next step.
        cancelOrderViewModel = new ViewModelProvider(getActivity()).get(CancelOrderViewModel.class);
        binding.setCancelOrderViewModel(cancelOrderViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        cancelOrderViewModel.statusId.setValue(statusId);
        cancelOrderViewModel.orderId.setValue(orderId);

        NumberFormat numberFormat = CommonFunc.getNumberFormat();
        // savingAmount must be numeric text, otherwise this throws NumberFormatException; a null
        // argument throws NullPointerException.
        double savingAmountTotal = Double.parseDouble(savingAmount);
        numberFormat.format(savingAmountTotal);
        cancelOrderViewModel.savingAmount.postValue(Double.parseDouble(savingAmount));
        // The reason list must already hold a list, even an empty one, or requireNonNull throws; a
        // non-empty list from an earlier visit is reused instead of fetched again.
        if (Objects.requireNonNull(cancelOrderViewModel.reasonListMutableData.getValue()).size() == 0) {
            cancelOrderViewModel.reasonsForOrderCancellation();
        }
        cancelOrderViewModel.sendOrderCancelledMixpanelEvent("firstPage", null);
        // Tied to the view's lifecycle, so the observer goes away with the view and is added again
        // when the view is recreated.
        cancelOrderViewModel.eventOnCancelOrderReasonItemClicked.observe(getViewLifecycleOwner(), new EventObserver<>(cancellationList -> {
            ReasonlistPojo reasonPojo = (ReasonlistPojo) cancellationList;
            Bundle bundle = new Bundle();
            bundle.putString("reasonId", reasonPojo.getReasonid());
            bundle.putString("savingAmount", savingAmount);
            // The next step reads reasonId and savingAmount from this bundle.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.cancelOrderIssueList, bundle);
            cancelOrderViewModel.showLoading.postValue(true);
            // Posting null means the view model no longer holds the clicked reason when this view
            // comes back and observes again.
            cancelOrderViewModel.eventOnCancelOrderReasonItemClicked.postValue(null);
        }));

        // Back goes through the activity's back handling rather than popping the navigation stack
        // here.
        binding.ivBack.setOnClickListener(view -> requireActivity().onBackPressed());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
