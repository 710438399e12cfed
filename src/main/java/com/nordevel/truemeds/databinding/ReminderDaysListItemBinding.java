package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

/**
 * Plain holder of the views in one reminder days row; all fields are final and set once in the
 * constructor.
 */
public final class ReminderDaysListItemBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;

    @NonNull
    public final RadioButton rbSelection;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDays;

    @NonNull
    public final View viewDivider;

    /**
     * Every view is stored, so each argument maps one to one onto the field of the same name.
     */
    public ReminderDaysListItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull androidx.constraintlayout.widget.ConstraintLayout clItem, @NonNull RadioButton rbSelection, @NonNull androidx.appcompat.widget.AppCompatTextView tvDate,
                                        @NonNull androidx.appcompat.widget.AppCompatTextView tvDays, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.rbSelection = rbSelection;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.viewDivider = viewDivider;
    }

}
