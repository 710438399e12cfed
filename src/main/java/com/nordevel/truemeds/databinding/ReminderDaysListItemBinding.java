/*
 * View binding for the reminder_days_list_item layout. inflate creates the view tree, bind looks
 * up the child views by id and wraps them, and getRoot returns the ConstraintLayout root. Both
 * inflate overloads end in bind, so every instance they return comes from one lookup pass over the
 * root.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.RadioButton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.truemeds.R;

public final class ReminderDaysListItemBinding implements ViewBinding {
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

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDaysListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDaysListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without letting the inflater attach, so the layout params come from
    // parent; if attaching is requested, it is done by addView afterwards.
    View root = inflater.inflate(R.layout.reminder_days_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDaysListItemBinding bind(@NonNull View rootView) {
    // rootView must be the ConstraintLayout root of this layout, or the cast throws a
    // ClassCastException; each child is then found by its id inside that root.
    return new ReminderDaysListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clItem),
        (RadioButton) rootView.findViewById(R.id.rbSelection),
        (androidx.appcompat.widget.AppCompatTextView) rootView.findViewById(R.id.tvDate),
        (androidx.appcompat.widget.AppCompatTextView) rootView.findViewById(R.id.tvDays),
        rootView.findViewById(R.id.viewDivider));
  }
}
