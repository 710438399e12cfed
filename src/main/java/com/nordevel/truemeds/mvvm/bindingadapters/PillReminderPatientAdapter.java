/*
 * Builds the views of a patient picker for an ArrayAdapter-backed widget. getView and
 * getDropDownView both go through initView, so the shown value and the drop-down rows look the
 * same. initView reuses convertView when one is given and otherwise inflates patient_items. It
 * then sets the patient name, its height and a color.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.PatientItemModel;

import java.util.ArrayList;

public class PillReminderPatientAdapter extends ArrayAdapter<PatientItemModel> {
    /**
     * Caches the measured height of the name view; 0 means it has not been measured yet.
     */
    public int textViewHeight = 0;
    public PillReminderPatientAdapter(Context context, ArrayList<PatientItemModel> patientModelArrayList) {
        // Resource id 0 is passed because initView inflates the row layout itself.
        super(context, 0, patientModelArrayList);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position,convertView,parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position,convertView,parent);
    }

    public final View initView(int position, View convertView, ViewGroup parent){
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.patient_items, parent, false);
        }


        TextView tvPatientName = convertView.findViewById(R.id.tvPatientName);

        PatientItemModel currentItem = getItem(position);
        if(null != currentItem) {
            // Measures once with unspecified specs, meaning measure(0, 0), and reuses that height
            // for every later row.
            if(textViewHeight == 0){
                tvPatientName.measure(0, 0);
                textViewHeight = tvPatientName.getMeasuredHeight();
            }

            // An entry named "Select" in any letter case is squeezed to 1 pixel high, and every
            // other entry gets the cached height.
            if(currentItem.getPatientName().equalsIgnoreCase("Select")){
                tvPatientName.setHeight(1);
            }else{
                tvPatientName.setHeight(textViewHeight);
            }

            tvPatientName.setText(currentItem.getPatientName());

            // Position 0 never gets the selected color, even when it is marked selected.
            if(position>0 && currentItem.isSelected()){
                tvPatientName.setTextColor(Color.parseColor("#0071BD"));
            }else{
                tvPatientName.setTextColor(Color.parseColor("#4F585E"));
            }
        }

        return convertView;
    }
}
