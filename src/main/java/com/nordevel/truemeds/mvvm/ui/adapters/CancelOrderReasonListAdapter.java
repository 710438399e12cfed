/*
 * Displays the cancellation reasons in a RecyclerView, one data-bound row per ReasonlistPojo.
 * onCreateViewHolder inflates cancel_order_reason_list_item into a holder that keeps its binding.
 * onBindViewHolder hands that binding the row's item, the shared CancelOrderViewModel and the
 * row's position, so the layout itself can talk to the view model.
 */
package com.nordevel.truemeds.mvvm.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CancelOrderReasonListItemBinding;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

import java.util.List;

public class CancelOrderReasonListAdapter extends RecyclerView.Adapter{

    public List<ReasonlistPojo> reasonlistPojoArrayList;
    public CancelOrderViewModel mViewModel;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the
     * adapter is notified. The one view model is shared by every row.
     */
    public CancelOrderReasonListAdapter(List<ReasonlistPojo> reasonlistPojoArrayList,CancelOrderViewModel mViewModel) {
        this.reasonlistPojoArrayList=reasonlistPojoArrayList;
        this.mViewModel=mViewModel;
    }

    @Override
    public int getItemCount() {
        return reasonlistPojoArrayList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place this adapter makes holders,
        // and it always returns this type.
        CancelOrderReasonViewHolder reasonViewHolder = (CancelOrderReasonViewHolder) holder;
        reasonViewHolder.itemBinding.setItem(reasonlistPojoArrayList.get(position));
        reasonViewHolder.itemBinding.setViewModel(mViewModel);
        reasonViewHolder.itemBinding.setPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CancelOrderReasonListItemBinding ShopListViewHolderBinding = (CancelOrderReasonListItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.cancel_order_reason_list_item, parent, false);
        return new CancelOrderReasonViewHolder(ShopListViewHolderBinding);
    }

    public class CancelOrderReasonViewHolder extends RecyclerView.ViewHolder {

        public CancelOrderReasonListItemBinding itemBinding;
        public CancelOrderReasonViewHolder(@NonNull CancelOrderReasonListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }
}
