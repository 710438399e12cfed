/*
 * Shows selectable medical-condition cards in a RecyclerView using MedicalConditionViewHolder. A
 * tap on a card reports the condition id to the callback, flips isSelected on that list item and
 * rebinds only that row. On each bind the selected look comes from the model: blue background,
 * white text, a check overlay and a dimmed image. The selection state lives in the model objects
 * rather than the views, so it survives scrolling and recycling.
 */
package com.nordevel.truemeds.viewmodel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.MedicalConditionAdapterCallback;
import com.nordevel.truemeds.model.MedicalConditionsDataModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MedicalConditionAdapter extends RecyclerView.Adapter {
    public List<MedicalConditionsDataModel> list;
    public LayoutInflater inflater;

    public MedicalConditionAdapterCallback conditionAdapterCallback;

    public MedicalConditionAdapter(LayoutInflater inflater, List<MedicalConditionsDataModel> list, MedicalConditionAdapterCallback conditionAdapterCallback) {
        this.inflater = inflater;
        this.list = list;
        this.conditionAdapterCallback = conditionAdapterCallback;
    }

    /**
     * The callback gets the same addCondition call whether the item is being selected or
     * deselected, and the model's new flag is the only record of which way it went.
     */
    public void toggleSelection(MedicalConditionsDataModel dataModel, int position, View view) {
        conditionAdapterCallback.addCondition(dataModel.getId());
        /** change status of model */
        list.get(position).setSelected(!dataModel.isSelected());
        // A count of 1 with a null payload rebinds only this row, fully, through onBindViewHolder.
        notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicalConditionViewHolder viewHolder = (MedicalConditionViewHolder) holder;
        MedicalConditionsDataModel dataModel = list.get(position);

        viewHolder.textviewMedicalConditionName.setText(dataModel.getName());
        // With no image id any pending load is cancelled and the placeholder is shown, so a
        // recycled holder does not keep the image of an earlier item.
        if (!TextUtils.isEmpty(dataModel.getImageId())) {
            // The placeholder shows until the download finishes. Picasso replaces any earlier
            // request that targets this ImageView.
            Picasso.get()
                    .load(dataModel.getImageId())
                    .placeholder(R.drawable.drawable_icon_medical_condition_placeholder)
                    .into(viewHolder.imageviewMedicalCondition);
        } else {
            Picasso.get().cancelRequest(viewHolder.imageviewMedicalCondition);
            viewHolder.imageviewMedicalCondition.setImageResource(R.drawable.drawable_icon_medical_condition_placeholder);
        }

        // Each property set in one branch is reset in the other, because a recycled holder carries
        // the previous row's colours, overlay and alpha.
        if (dataModel.isSelected()) {
            viewHolder.linearLayoutContianer.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.color_onboarding_blue));
            viewHolder.textviewMedicalConditionName.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.color_white));
            viewHolder.framelayoutConditionChecked.setVisibility(View.VISIBLE);
            viewHolder.imageviewMedicalCondition.setAlpha(0.4f);
        } else {
            viewHolder.linearLayoutContianer.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.color_white));
            viewHolder.textviewMedicalConditionName.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.color_black));
            viewHolder.framelayoutConditionChecked.setVisibility(View.GONE);
            viewHolder.imageviewMedicalCondition.setAlpha(1f);
        }

        // The position is fixed when the row is bound and is passed to toggleSelection as the
        // index to flip.
        viewHolder.cardviewMedicalCondition.setOnClickListener(v -> {
            toggleSelection(dataModel, position, v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedicalConditionViewHolder(inflater.inflate(R.layout.layout_single_item_medical_conditions, parent, false));
    }
}
