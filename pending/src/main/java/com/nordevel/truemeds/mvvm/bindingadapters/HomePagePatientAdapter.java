/*
 * Shows a home-page list of patients by inflating a data-bound row for each PatientDetailsItem and
 * handing it the item and the shared HomeViewModel. The list is held by reference, so changes to
 * it reach the screen only after the owner notifies this adapter.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HomepagePatientlistRvItemBinding;
import com.nordevel.truemeds.model.homepage.PatientDetailsItem;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class HomePagePatientAdapter extends RecyclerView.Adapter {

    public List<PatientDetailsItem> items;
    public HomeViewModel viewModel;

    public HomePagePatientAdapter(List<PatientDetailsItem> items, HomeViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The patient id becomes the row id. RecyclerView uses it only when stable ids are
        // enabled, and rows with equal patient ids are then treated as the same item.
        return items.get(position).getPatientId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setItem(items.get(position));
        viewHolder.binding.setViewmodel(viewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomepagePatientlistRvItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.homepage_patientlist_rv_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomepagePatientlistRvItemBinding binding;

        public ViewHolder(@NonNull HomepagePatientlistRvItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
