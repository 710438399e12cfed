/*
 * Lists cancellation reasons as checkboxes and allows at most one to be checked, tracked by
 * selectedPosition. A click writes the chosen reason's value and id into public fields of the
 * CancelOrderBottomSheet passed in as the callback, or clears them on uncheck. It then rebinds
 * every row so the checkboxes match selectedPosition.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.bottomsheet.CancelOrderBottomSheet;
import com.nordevel.truemeds.callbacks.CancelOrderButtonCallbck;
import com.nordevel.truemeds.model.ReasonlistPojo;

import java.util.ArrayList;

public class ReasonlistAdapter extends RecyclerView.Adapter {
    public ArrayList<ReasonlistPojo> reasonlistPojoArrayList;
    public Context context;
    /**
     * Index of the one checked reason, or RecyclerView.NO_POSITION (-1) when none is checked; the
     * uncheck path below writes -1, which is the same value.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public CancelOrderButtonCallbck cancelOrderButtonCallbck;

    public ReasonlistAdapter(ArrayList<ReasonlistPojo> reasonlistPojoArrayList, CancelOrderButtonCallbck cancelOrderButtonCallbck) {
        this.reasonlistPojoArrayList = reasonlistPojoArrayList;
        this.context = context;
        this.cancelOrderButtonCallbck = cancelOrderButtonCallbck;
    }

    @Override
    public int getItemCount() {
        return reasonlistPojoArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        final int position = pos;
        Viewholder viewHolder = (Viewholder) holder;

        ReasonlistPojo reasonlistPojo=reasonlistPojoArrayList.get(position);

        viewHolder.value.setText(reasonlistPojoArrayList.get(position).getValue());
        String reason=reasonlistPojoArrayList.get(position).getValue();
        String reasonId=reasonlistPojoArrayList.get(position).getReasonid();
        String reasonText=reasonlistPojoArrayList.get(position).getName();

        // Both branches set the checked state, so a recycled checkbox never keeps a stale tick.
        if (position == selectedPosition) {
            viewHolder.value.setChecked(true);
        }
        else {
            viewHolder.value.setChecked(false);
        }

        CheckBox checkBox=viewHolder.value;

        // Replaces the listener the Viewholder constructor set, so Viewholder.onClick never runs
        // once a row has been bound.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // By the time onClick runs, the checkbox has already toggled, so isChecked is the
                // new state. Checking row 2 sets selectedPosition to 2.
                if (checkBox.isChecked()) {
                    selectedPosition = (Integer) position;
                    String reason=reasonlistPojoArrayList.get(selectedPosition).getValue();
                    String reasonId=reasonlistPojoArrayList.get(selectedPosition).getReasonid();
                    String reasonText=reasonlistPojoArrayList.get(selectedPosition).getValue();
                    // The callback must be a CancelOrderBottomSheet; the cast throws for any other
                    // implementation.
                    CancelOrderBottomSheet sheet = (CancelOrderBottomSheet) cancelOrderButtonCallbck;
                    sheet.tv_pleaseSelectOption.setVisibility(View.INVISIBLE);
                    sheet.notes = reason;
                    sheet.reasonId = reasonId;
                    sheet.reasonText = reasonText;
                }

                else {
                    // Unchecking clears the selection and empties the three sheet fields instead
                    // of leaving the old reason behind.
                    selectedPosition=-1;
                    CancelOrderBottomSheet sheet = (CancelOrderBottomSheet) cancelOrderButtonCallbck;
                    sheet.tv_pleaseSelectOption.setVisibility(View.INVISIBLE);
                    sheet.notes = "";
                    sheet.reasonId = "";
                    sheet.reasonText = "";
                }
                // Rebinding every row unchecks whichever box was checked before, because only
                // selectedPosition's row binds as checked.
                notifyDataSetChanged();
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the application context returned by FacebookSdk, not the parent's context.
        View v = LayoutInflater.from(FacebookSdk.getApplicationContext()).inflate(R.layout.reasonlist_item, parent, false);
        return new Viewholder(v);
    }

    public class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckBox value;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            value=itemView.findViewById(R.id.cb_reasonName);
            value.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {


        }
    }
}
