/*
 * Lists patient profiles, binding each row with its patient, the DeliveryDetailsViewModel, its
 * position and the list size. The underlined edit link shows only on the selected patient, and a
 * divider separates two neighbouring unselected rows, but never comes after the last row.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.DeliveryDetailsPatientListItemBinding;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

import java.util.List;

public class DeliveryDetailsPatientProfileAdapter extends RecyclerView.Adapter
{
    public List<PatientItemModel> patientItemModelList;
    public DeliveryDetailsViewModel viewModel;

    public DeliveryDetailsPatientProfileAdapter(List<PatientItemModel> patientItemModelList,
                                                DeliveryDetailsViewModel viewModel)
    {
        this.patientItemModelList = patientItemModelList;
        this.viewModel = viewModel;
    }

    public class PatientProfileViewHolder extends RecyclerView.ViewHolder
    {
        public DeliveryDetailsPatientListItemBinding itemBinding;
        public PatientProfileViewHolder(@NonNull DeliveryDetailsPatientListItemBinding itemBinding)
        {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    public int getItemCount()
    {
        // The list must be non-null here; a null list fails before onBindViewHolder is ever
        // reached.
        return patientItemModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        PatientProfileViewHolder viewHolder = (PatientProfileViewHolder) holder;
        viewHolder.itemBinding.setItem(patientItemModelList.get(position));
        viewHolder.itemBinding.setViewModel(viewModel);
        viewHolder.itemBinding.setPosition(position);
        viewHolder.itemBinding.setListCount(getItemCount());

        viewHolder.itemBinding.tvEdit.setPaintFlags(viewHolder.itemBinding.tvEdit.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        // Edit is hidden first because holders are reused; it is shown again below only for a
        // selected patient.
        viewHolder.itemBinding.tvEdit.setVisibility(View.GONE);

        if(patientItemModelList != null)
        {
            if(patientItemModelList.get(position).isSelected())
                viewHolder.itemBinding.tvEdit.setVisibility(View.VISIBLE);


            // Handling the last row first keeps position + 1 within the list.
            if (position == patientItemModelList.size() - 1)
            {
                viewHolder.itemBinding.divider.setVisibility(View.GONE);
            }
            else if(!patientItemModelList.get(position).isSelected() &&
                    !patientItemModelList.get(position+1).isSelected())
            {
                viewHolder.itemBinding.divider.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.itemBinding.divider.setVisibility(View.GONE);
            }
        }
    }

        @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DeliveryDetailsPatientListItemBinding itemBinding = (DeliveryDetailsPatientListItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.delivery_details_patient_list_item, parent, false);

        // Every holder is this type, which makes the cast in onBindViewHolder sound.
        return new PatientProfileViewHolder(itemBinding);
    }
}
