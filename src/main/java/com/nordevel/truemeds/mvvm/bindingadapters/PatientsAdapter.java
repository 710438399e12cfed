/*
 * Shows patients as selectable rows built from the patient_selection_item data-binding layout. On
 * each bind the row's binding gets its Patient, the shared list of selected ids and the
 * OrdersViewModel. The layout decides how a row looks when selected, and the view model handles
 * clicks. Row ids come from the patient id, not from the row's position.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.PatientSelectionItemBinding;
import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.List;

public class PatientsAdapter extends RecyclerView.Adapter {

    public List<Patient>items;
    /**
     * Every row is given this same list object. A selection change made through it appears in a
     * row only after that row is rebound.
     */
    public List<Integer> selectedItem;
    public OrdersViewModel ordersViewModel;

    public PatientsAdapter(List<Patient>items, List<Integer>selectedItem, OrdersViewModel ordersViewModel){
        this.items = items;
        this.selectedItem = selectedItem;
        this.ordersViewModel = ordersViewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses the patient id as the row id. Two patients with the same id would therefore share one
     * id.
     */
    @Override
    public long getItemId( int position) {
        return items.get(position).getPatientId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only PatientsViewHolder.
        PatientsViewHolder patientsViewHolder = (PatientsViewHolder) holder;
        patientsViewHolder.patientSelectionItemBinding.setItem(items.get(position));
        // The whole selection list is passed, so the layout checks for itself whether this patient
        // is in it.
        patientsViewHolder.patientSelectionItemBinding.setSelectedIds(selectedItem);
        patientsViewHolder.patientSelectionItemBinding.setViewmodel(ordersViewModel);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatientSelectionItemBinding patientSelectionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.patient_selection_item, parent, false);
        PatientsViewHolder patientsViewHolder = new PatientsViewHolder(patientSelectionItemBinding);
        return  patientsViewHolder;
    }

    public class PatientsViewHolder extends RecyclerView.ViewHolder{
        public PatientSelectionItemBinding patientSelectionItemBinding;

        public PatientsViewHolder(@NonNull PatientSelectionItemBinding patientSelectionItemBinding) {
            super(patientSelectionItemBinding.getRoot());
            this.patientSelectionItemBinding = patientSelectionItemBinding;
        }
    }
}
