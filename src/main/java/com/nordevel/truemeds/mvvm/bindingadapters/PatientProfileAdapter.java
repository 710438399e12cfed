/*
 * Lists patient profiles, binding each PatientItemModel together with the shared profile view
 * model into one row layout, so every row reaches the same view model.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.PatientProfileRvItemBinding;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;

import java.util.List;

/**
 * Raw adapter type; the cast in onBindViewHolder relies on onCreateViewHolder returning only
 * PatientProfileViewHolder.
 */
public class PatientProfileAdapter extends RecyclerView.Adapter  {
    public PatientProfileViewModel viewModel;
    public List<PatientItemModel> patientItemModelList;

    /**
     * The list is kept by reference, so changes made to it elsewhere show only after the adapter
     * is notified.
     */
    public PatientProfileAdapter(List<PatientItemModel> patientItemModelList, PatientProfileViewModel viewModel) {
        this.patientItemModelList = patientItemModelList;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return patientItemModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatientProfileViewHolder viewHolder = (PatientProfileViewHolder) holder;
        viewHolder.itemBinding.setItem(patientItemModelList.get(position));
        viewHolder.itemBinding.setViewModel(viewModel);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatientProfileRvItemBinding patientProfileRvItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.patient_profile_rv_item, parent, false);
        return new PatientProfileViewHolder(patientProfileRvItemBinding);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class PatientProfileViewHolder extends RecyclerView.ViewHolder {
        public PatientProfileRvItemBinding itemBinding;

        public PatientProfileViewHolder(@NonNull PatientProfileRvItemBinding patientProfileRvItemBinding) {
            super(patientProfileRvItemBinding.getRoot());
            this.itemBinding = patientProfileRvItemBinding;
        }
    }
}
