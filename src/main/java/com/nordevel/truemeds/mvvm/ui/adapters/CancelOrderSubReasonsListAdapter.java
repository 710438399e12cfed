/*
 * Displays the sub-reasons for cancelling an order as data-bound rows, each given its item, the
 * shared CancelOrderViewModel and its position. Each row also decides whether its bottom divider
 * shows, from its own selection and the next row's. So the selection state stored in the
 * ReasonlistPojo items drives the divider layout as well as the rows.
 */
package com.nordevel.truemeds.mvvm.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.CancelOrderIssueListItemBinding;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

import java.util.List;

public class CancelOrderSubReasonsListAdapter extends RecyclerView.Adapter{
    public List<ReasonlistPojo> reasonListPojoArrayList;
    public CancelOrderViewModel mViewModel;

    public CancelOrderSubReasonsListAdapter(List<ReasonlistPojo> reasonListPojoArrayList, CancelOrderViewModel mViewModel) {
        this.reasonListPojoArrayList=reasonListPojoArrayList;
        this.mViewModel=mViewModel;
    }

    @Override
    public int getItemCount() {
        return reasonListPojoArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Used as a stable id when stable ids are enabled. The reason id string must parse as a
        // long, or Long.parseLong throws NumberFormatException.
        return Long.parseLong(reasonListPojoArrayList.get(position).getReasonid());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CancelOrderIssueViewHolder issueViewHolder = (CancelOrderIssueViewHolder) holder;
        issueViewHolder.itemBinding.setItem(reasonListPojoArrayList.get(position));
        issueViewHolder.itemBinding.setViewModel(mViewModel);
        issueViewHolder.itemBinding.setPosition(position);
        // The last row never shows a divider. Any other row shows it when neither it nor the next
        // row is selected, or when the next row's value is "Other", and hides it otherwise. For
        // rows A (selected), B, Other: A hides its divider and B shows it. Because a row's divider
        // depends on the next row, a selection change needs the row above rebound too.
        if (position == (reasonListPojoArrayList.size() - 1))
        {
            issueViewHolder.itemBinding.divider3.setVisibility(View.INVISIBLE);
        }
        else
        {
                if (!reasonListPojoArrayList.get(position).isSelected() && !reasonListPojoArrayList.get(position + 1).isSelected()) {
                    issueViewHolder.itemBinding.divider3.setVisibility(View.VISIBLE);
                }
                else {
                    if (reasonListPojoArrayList.get(position + 1).getValue().equals("Other"))
                    {
                        issueViewHolder.itemBinding.divider3.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        issueViewHolder.itemBinding.divider3.setVisibility(View.INVISIBLE);
                    }
                }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CancelOrderIssueListItemBinding cancelOrderIssueListItemBinding = (CancelOrderIssueListItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.cancel_order_issue_list_item, parent, false);
        return new CancelOrderIssueViewHolder(cancelOrderIssueListItemBinding);
    }

    public class CancelOrderIssueViewHolder extends RecyclerView.ViewHolder {

        public CancelOrderIssueListItemBinding itemBinding;
        public CancelOrderIssueViewHolder(@NonNull CancelOrderIssueListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

    }
}
