/*
 * Shows a single-choice list of reminder intervals, each row with a radio button, a day-count
 * label, a date and a divider. selectedPosition holds the chosen row. A bind checks the radio and
 * shows the date only when the row's position matches selectedPosition. When a radio becomes
 * checked, either directly or by tapping the row, the listener stores the new position and reports
 * the date and day count to the RadioButtonClickListener. Rows are inflated with the generated
 * binding's own inflate method.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.databinding.ReminderDaysListItemBinding;
import com.nordevel.truemeds.interfaces.RadioButtonClickListener;
import com.nordevel.truemeds.mvvm.data.ReminderDays;

import java.util.List;

public class PillReminderDateAdapter extends RecyclerView.Adapter {
    public List<ReminderDays> reminderDays;
    public RadioButtonClickListener radioButtonClickListener;
    /**
     * -1 means no row is chosen yet, so every radio starts unchecked and every date starts hidden.
     */
    public int selectedPosition = -1;

    public PillReminderDateAdapter(Context context, List<ReminderDays> reminderDays, RadioButtonClickListener radioButtonClickListener) {
        this.reminderDays = reminderDays;
        this.radioButtonClickListener = radioButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return reminderDays.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position and each row inflates its own view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PillReminderViewHolder pillReminderViewHolder = (PillReminderViewHolder) holder;
        // A day count of 7 gives the label "Every 7 Days".
        pillReminderViewHolder.reminderDaysListItemBinding.tvDays.setText("Every " + reminderDays.get(position).getReminderDays() + " Days");
        pillReminderViewHolder.reminderDaysListItemBinding.tvDate.setText(reminderDays.get(position).getReminderDate());
        // The divider is hidden only on the last row; with 3 items, only position 2 has no
        // divider.
        pillReminderViewHolder.reminderDaysListItemBinding.viewDivider.setVisibility(position==reminderDays.size()-1?View.GONE:View.VISIBLE);
        pillReminderViewHolder.reminderDaysListItemBinding.rbSelection.setChecked(position == selectedPosition);

        // The date is visible only on the chosen row, so a list with selectedPosition -1 shows no
        // dates.
        if(position == selectedPosition){
            pillReminderViewHolder.reminderDaysListItemBinding.tvDate.setVisibility(View.VISIBLE);
        }else{
            pillReminderViewHolder.reminderDaysListItemBinding.tvDate.setVisibility(View.GONE);
        }

        // Only a change to checked acts; unchecking does nothing here. The date is read at the
        // holder's adapter position, while the day count is read at the position captured when the
        // row was bound. Anything thrown inside is caught, and then the listener is not told.
        pillReminderViewHolder.reminderDaysListItemBinding.rbSelection.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                try {
                    selectedPosition = pillReminderViewHolder.getAdapterPosition();
                    radioButtonClickListener.onClick(reminderDays.get(selectedPosition).getReminderDate(), reminderDays.get(position).getReminderDays());
                }catch (Exception e){

                }

            }
        });

        // Tapping anywhere on the row checks its radio, which fires the listener above. A row
        // whose radio is already checked fires nothing, because the radio reports only state
        // changes.
        pillReminderViewHolder.reminderDaysListItemBinding.clItem.setOnClickListener(v -> {
            pillReminderViewHolder.reminderDaysListItemBinding.rbSelection.setChecked(true);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReminderDaysListItemBinding reminderDaysListItemBinding = ReminderDaysListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PillReminderViewHolder(reminderDaysListItemBinding);
    }

    public class PillReminderViewHolder extends RecyclerView.ViewHolder{
        public final ReminderDaysListItemBinding reminderDaysListItemBinding;

        public PillReminderViewHolder(@NonNull ReminderDaysListItemBinding reminderDaysListItemBinding) {
            super(reminderDaysListItemBinding.getRoot());
            this.reminderDaysListItemBinding =reminderDaysListItemBinding;
        }
    }
}
