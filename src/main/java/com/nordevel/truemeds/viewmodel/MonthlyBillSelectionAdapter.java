/*
 * Shows monthly bill amounts as cards, with one selected at a time. The selection lives on each
 * BillsDetailsDataModel and is mirrored into SharedPrefManager as the selected bill id and value.
 * A tap clears the earlier selection, stores the tapped bill and redraws both rows. It then tells
 * the fragment behind the callback to update.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.MonthlyBillSelectionCallback;
import com.nordevel.truemeds.fragments.MonthlyMedicineBillsFragment;
import com.nordevel.truemeds.model.BillsDetailsDataModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.List;

public class MonthlyBillSelectionAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<BillsDetailsDataModel> list;
   public final MonthlyBillSelectionCallback monthlyBillSelectionCallback;

    public MonthlyBillSelectionAdapter(LayoutInflater inflater, List<BillsDetailsDataModel> list, MonthlyBillSelectionCallback monthlyBillSelectionCallback) {
        this.inflater = inflater;
        this.list = list;
        this.monthlyBillSelectionCallback = monthlyBillSelectionCallback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position_) {
        final int position = position_;
        MonthlyBillSelectionViewHolder billSelectionViewHolder = (MonthlyBillSelectionViewHolder) holder;
        final BillsDetailsDataModel billsDetailsDataModel = list.get(position);
        // The rupee sign is prefixed to getName, so a name of "500" shows as ₹500.
        billSelectionViewHolder.textviewMonthlyBillValue.setText("\u20b9"+billsDetailsDataModel.getName());

        // Both branches set the background, text colour and check icon, so a recycled holder never
        // keeps the look of its previous row.
        if (list.get(position).isSelected()) {
            billSelectionViewHolder.linearlayoutMedicalBill.setBackground(billSelectionViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.drawable_blue_rounded_filled));
            billSelectionViewHolder.textviewMonthlyBillValue.setTextColor(billSelectionViewHolder.itemView.getContext().getResources().getColor(R.color.color_white));
            billSelectionViewHolder.imageviewCheckBill.setVisibility(View.VISIBLE);
        } else {
            billSelectionViewHolder.linearlayoutMedicalBill.setBackground(billSelectionViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.drawable_blue_rounded_border));
            billSelectionViewHolder.textviewMonthlyBillValue.setTextColor(billSelectionViewHolder.itemView.getContext().getResources().getColor(R.color.color_black));
            billSelectionViewHolder.imageviewCheckBill.setVisibility(View.GONE);
        }
        billSelectionViewHolder.cardviewBillDetails.setOnClickListener(view -> {
            // Clears only the first selected item found. The -1 values written here are replaced
            // at once below, so they last only until the tapped bill is stored.
            for(int i = 0 ; i< list.size();i++){
                if(list.get(i).isSelected()){
                        list.get(i).setSelected(false);
                        SharedPrefManager.getInstance().setSelectedBillId(-1);
                        SharedPrefManager.getInstance().setSelectedBillValue(-1);
                        notifyItemChanged(i);
                        break;
                }
            }
            SharedPrefManager.getInstance().setSelectedBillId(billsDetailsDataModel.getId());
            SharedPrefManager.getInstance().setSelectedBillValue(billsDetailsDataModel.getValue());
            // Tapping the card that is already selected clears it and then selects it again, so it
            // stays selected and both notifyItemChanged calls redraw the same row.
            list.get(position).setSelected(true);
            notifyItemChanged(position);
            ((MonthlyMedicineBillsFragment)monthlyBillSelectionCallback).updateBillItemsClicked();
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_single_item_medicine_monthly_bill, parent, false);

        return new MonthlyBillSelectionViewHolder(view);
    }
}
