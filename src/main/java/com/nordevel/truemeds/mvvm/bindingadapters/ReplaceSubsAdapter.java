/*
 * Lists ElasticSearchMedicineModel items as rows from the replace_subs_org_item data-binding
 * layout. Each row holder, ReplaceViewModel, keeps its binding. Every bind sets the item, the
 * shared ReplaceSubsViewModel and the row position, so the layout can display the medicine and
 * report actions on it by position to the view model. The list is used by reference, so changes to
 * it need an adapter notify.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ReplaceSubsOrgItemBinding;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

import java.util.List;

public class ReplaceSubsAdapter extends RecyclerView.Adapter {
    public List<ElasticSearchMedicineModel> items;
    public ReplaceSubsViewModel viewmodel;

    public ReplaceSubsAdapter(List<ElasticSearchMedicineModel> items, ReplaceSubsViewModel viewmodel) {
        this.items = items;
        this.viewmodel = viewmodel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ReplaceViewModel holders.
        ReplaceViewModel replaceViewModel = (ReplaceViewModel) holder;
        replaceViewModel.replaceSubsOrgItemBinding.setItem(items.get(position));
        replaceViewModel.replaceSubsOrgItemBinding.setViewmodel(viewmodel);
        // The position is the bind-time value and is updated only when the row is rebound, so
        // calls using it assume the list order has not changed since then.
        replaceViewModel.replaceSubsOrgItemBinding.setPosition(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent false lets parent provide layout params without adding the view twice.
        ReplaceSubsOrgItemBinding replaceSubsOrgItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.replace_subs_org_item, parent, false);
        return new ReplaceViewModel(replaceSubsOrgItemBinding);
    }

    public class ReplaceViewModel extends RecyclerView.ViewHolder{

        public ReplaceSubsOrgItemBinding replaceSubsOrgItemBinding;

        public ReplaceViewModel(@NonNull ReplaceSubsOrgItemBinding replaceSubsOrgItemBinding) {
            super(replaceSubsOrgItemBinding.getRoot());
            this.replaceSubsOrgItemBinding = replaceSubsOrgItemBinding;
        }
    }
}
