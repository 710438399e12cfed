/*
 * Holds the views of one medical-condition card, found by id once when the row is inflated.
 * MedicalConditionAdapter can then set the name, image, colours and check overlay on each bind
 * without more lookups. The public fields are assigned only in this constructor, and each one is
 * null if the inflated layout lacks its id.
 */
package com.nordevel.truemeds.viewmodel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;

public class MedicalConditionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linearLayoutContianer;
    public CardView cardviewMedicalCondition;
    public FrameLayout framelayoutConditionChecked;
    public ImageView imageviewMedicalCondition;
    public TextView textviewMedicalConditionName;

    public MedicalConditionViewHolder(@NonNull View itemView) {
        super(itemView);
        linearLayoutContianer = itemView.findViewById(R.id.linearLayoutContianer);
        cardviewMedicalCondition = itemView.findViewById(R.id.cardviewMedicalCondition);
        FrameLayout framelayoutText = itemView.findViewById(R.id.framelayoutText);
        FrameLayout framelayoutImages = itemView.findViewById(R.id.framelayoutImages);
        framelayoutConditionChecked = itemView.findViewById(R.id.framelayoutConditionChecked);
        imageviewMedicalCondition = itemView.findViewById(R.id.imageviewMedicalCondition);
        textviewMedicalConditionName = itemView.findViewById(R.id.textviewMedicalConditionName);

    }
}
