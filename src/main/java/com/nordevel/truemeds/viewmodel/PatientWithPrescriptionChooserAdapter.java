/*
 * Lists patients by name for a chooser and reports a tapped row's position and patient id back to
 * the bottom sheet. The adapter uses the inflater and callback passed to its constructor, and
 * reads list on every bind and count.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.bottomsheet.PatientWithPrescriptionBottomsheet;
import com.nordevel.truemeds.callbacks.PatientSelectionWithRxAdapterCallback;
import com.nordevel.truemeds.model.AddedPrescriptionDataModel;
import com.nordevel.truemeds.model.PatientWithPrescriptionDetails;

import java.util.List;

public class PatientWithPrescriptionChooserAdapter extends RecyclerView.Adapter {

    public List<PatientWithPrescriptionDetails> list;
    public LayoutInflater inflater;

    public PatientSelectionWithRxAdapterCallback callback;

    /**
     * The callback must really be a PatientWithPrescriptionBottomsheet, since the click handler
     * casts it to that type.
     */
    public PatientWithPrescriptionChooserAdapter(LayoutInflater inflater, List<PatientWithPrescriptionDetails> list, List<AddedPrescriptionDataModel> addedPrescriptionList, PatientSelectionWithRxAdapterCallback callback) {
        this.inflater = inflater;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Captured as a final local so the click lambda can report the position this row was bound
        // at.
        final int position = pos;
        PatientSelectionViewHolder patientSelectionViewHolder = (PatientSelectionViewHolder) holder;

        PatientWithPrescriptionDetails patient = list.get(position);

        patientSelectionViewHolder.txtName.setText(patient.getPatientName());

        // The relationship text and edit controls from the shared card layout are hidden on every
        // row, so this chooser shows only names.
        patientSelectionViewHolder.txtRelationship.setVisibility(View.GONE);
        patientSelectionViewHolder.linearLayoutEditPatientDetails.setVisibility(View.GONE);

        // Tapping the card passes the bound position and patient id to selectedPatientPosAndId.
        // The cast throws ClassCastException if the callback is any other implementation.
        patientSelectionViewHolder.card_view.setOnClickListener(view -> ((PatientWithPrescriptionBottomsheet) callback).selectedPatientPosAndId(position, patient.getPatientId()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater given to the constructor instead of one from the parent's context.
        View root = inflater.inflate(R.layout.layout_single_item_patient_selection_card, parent, false);
        return new PatientSelectionViewHolder(root);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class PatientSelectionViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtRelationship;
        public RelativeLayout card_view;
        public LinearLayout linearLayoutEditPatientDetails;

        public PatientSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayoutEditPatientDetails = itemView.findViewById(R.id.linearLayoutEditPatientDetails);
            txtName = itemView.findViewById(R.id.txtName);
            card_view = itemView.findViewById(R.id.card_view);
            txtRelationship = itemView.findViewById(R.id.txtRelationship);
        }
    }
}
