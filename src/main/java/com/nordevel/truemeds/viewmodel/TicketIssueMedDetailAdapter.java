/*
 * Shows a list of medicine issue entries in a RecyclerView, one row per TicketIssueMedModel in the
 * list passed in. The adapter holds that list without copying it, so its size and order drive
 * getItemCount and the binding, and changes to it show only after the owner notifies the adapter.
 * onCreateViewHolder inflates the row layout, and the holder looks up its views once.
 * onBindViewHolder fills them, hiding the description block when the description is empty and
 * hiding the divider on the last row.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.TicketIssueMedModel;

import java.util.ArrayList;

public class TicketIssueMedDetailAdapter extends RecyclerView.Adapter {
    /**
     * Made once from the constructor's context and reused for every row inflation.
     */
    public final LayoutInflater inflater;
    public final ArrayList<TicketIssueMedModel> ticketIssueMedModels;

    public TicketIssueMedDetailAdapter(Context context, ArrayList<TicketIssueMedModel> ticketIssueMedModels) {
        this.ticketIssueMedModels = ticketIssueMedModels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return ticketIssueMedModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketIssueMedDetailViewHolder viewHolder = (TicketIssueMedDetailViewHolder) holder;
        TicketIssueMedModel ticketIssueMedModel = ticketIssueMedModels.get(position);
        // Name, category and description are trimmed before display, so each getter must return
        // non-null, since trim and equals are called on the result.
        viewHolder.txtMedName.setText(ticketIssueMedModel.getMedName().trim());
        viewHolder.txtIssueCatValue.setText(ticketIssueMedModel.getIssueCat().trim());
        viewHolder.txtIssueDescValue.setText(ticketIssueMedModel.getIssueDesc().trim());
        if (ticketIssueMedModel.getIssueDesc().equals("")) {
            // Rows are recycled, so the description block is set back to VISIBLE for an item
            // that has a description.
            viewHolder.layoutDesc.setVisibility(View.GONE);
        } else {
            viewHolder.layoutDesc.setVisibility(View.VISIBLE);
        }
        // Only the last row loses its divider; rows are recycled, so every other row has it made
        // visible again.
        if (position == ticketIssueMedModels.size() - 1) {
            viewHolder.grayLine.setVisibility(View.GONE);
        } else {
            viewHolder.grayLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent still supplies layout parameters.
        View itemView = inflater.inflate(R.layout.item_ticket_issue_med_detail, parent, false);
        return new TicketIssueMedDetailViewHolder(itemView);
    }

    public class TicketIssueMedDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView txtMedName;
        public TextView txtIssueCatValue;
        public TextView txtIssueDescValue;
        public LinearLayout grayLine;
        public LinearLayout layoutDesc;

        public TicketIssueMedDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMedName = itemView.findViewById(R.id.txtMedName);
            txtIssueCatValue = itemView.findViewById(R.id.txtIssueCatValue);
            txtIssueDescValue = itemView.findViewById(R.id.txtIssueDescValue);
            grayLine = itemView.findViewById(R.id.grayLine);
            layoutDesc = itemView.findViewById(R.id.layoutDesc);
        }
    }
}
