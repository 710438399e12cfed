package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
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

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDaysListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_days_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one fails with the id's name.
   */
  @NonNull
  public static ReminderDaysListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clItem;
      androidx.constraintlayout.widget.ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }
      id = R.id.rbSelection;
      RadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }
      id = R.id.tvDate;
      androidx.appcompat.widget.AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvDays;
      androidx.appcompat.widget.AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      return new ReminderDaysListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clItem, rbSelection, tvDate, tvDays, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
