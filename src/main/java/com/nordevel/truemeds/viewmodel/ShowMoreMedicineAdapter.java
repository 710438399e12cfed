/*
 * Lists medicine names, one per row, with the prescription_row layout, showing each name in title
 * case with a leading indent.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.ArrayList;

public class ShowMoreMedicineAdapter extends RecyclerView.Adapter {

    public ArrayList<String> medicines;

    public ShowMoreMedicineAdapter(ArrayList<String> medicines) {
        this.medicines = medicines;
    }

    public class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMedicineName;

        public ShowMoreViewHolder(@NonNull View view) {
            super(view);
            tvMedicineName = view.findViewById(R.id.tv_medicine_name);

        }
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows and never calls
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (medicines != null) {
            count = medicines.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShowMoreViewHolder viewHolder = (ShowMoreViewHolder) holder;

        String medicineName = medicines.get(position);

        // Prefixes two spaces before the title-cased name, for example "  Name" for an entry
        // "NAME".
        viewHolder.tvMedicineName.setText(new StringBuilder().append("  ").append(CommonFunc.toTitleCase(medicineName)).toString());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.prescription_row, parent, false);
        return new ShowMoreViewHolder(root);
    }
}
