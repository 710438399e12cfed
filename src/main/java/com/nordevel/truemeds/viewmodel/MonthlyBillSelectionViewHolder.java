/*
 * Holds the four views of one monthly-bill card, looked up once when the holder is created.
 * MonthlyBillSelectionAdapter then restyles them on each bind without searching the layout again.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;

public class MonthlyBillSelectionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linearlayoutMedicalBill;
    public TextView textviewMonthlyBillValue;
    public ImageView imageviewCheckBill;
    /**
     * The card is the tap target for choosing a bill, while the inner layout takes the selected or
     * unselected background.
     */
    public CardView cardviewBillDetails;

    public MonthlyBillSelectionViewHolder(@NonNull View itemView) {
        super(itemView);
        linearlayoutMedicalBill = itemView.findViewById(R.id.linearlayoutMedicalBill);
        textviewMonthlyBillValue = itemView.findViewById(R.id.textviewMonthlyBillValue);
        imageviewCheckBill = itemView.findViewById(R.id.imageviewCheckBill);
        cardviewBillDetails = itemView.findViewById(R.id.cardviewBillDetails);
    }
}
