/*
 * Holds typed references to the views of the fragment_reminder_bottom_sheet layout, including a
 * RecyclerView, dropdowns and a Button, plus a bindable ReminderViewModel. The static inflate
 * methods parse the layout, and bind wraps a view already inflated from it. Both routes pass
 * R.layout.fragment_reminder_bottom_sheet to ViewDataBinding. Views are fixed in final fields by
 * the constructor, and the model is attached afterwards through setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TermsConditionView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.dropdown.DropDownDefault;
import com.nordevel.salt.views.dropdown.DropDownHeader;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ReminderViewModel;

/**
 * This is abstract so that a subclass can provide setViewModel. The static methods hand back that
 * subclass under this type.
 */
public abstract class FragmentReminderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final DropDownHeader dropDownHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final ConstraintLayout nsLayout;

  @NonNull
  public final TextView recyclerviewHeader;

  /**
   * This exposes the list view itself, so its adapter and layout manager must be set by whoever
   * owns the binding.
   */
  @NonNull
  public final RecyclerView rvReminderTimer;

  @NonNull
  public final Button setReminder;

  @NonNull
  public final ConstraintLayout setReminderLL;

  @NonNull
  public final TermsConditionView termsConditionView;

  @NonNull
  public final DropDownDefault tmDropDownPatientList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the alert binding, where the property is reminderViewModel, the property here is named
   * viewModel. Code that handles both bindings must therefore call setViewModel here and
   * setReminderViewModel there. The field stays null until the setter is called.
   */
  @Bindable
  protected ReminderViewModel mViewModel;

  public FragmentReminderBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropDownHeader dropDownHeader, ConstraintLayout headerLayout,
      AppCompatImageView imClose, AppCompatImageView ivHeader, ConstraintLayout nsLayout,
      TextView recyclerviewHeader, RecyclerView rvReminderTimer, Button setReminder,
      ConstraintLayout setReminderLL, TermsConditionView termsConditionView,
      DropDownDefault tmDropDownPatientList, TextView tvName, TextView tvTitle) {
    // The base constructor records the component, the root view and the number of observed fields
    // before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownHeader = dropDownHeader;
    this.headerLayout = headerLayout;
    this.imClose = imClose;
    this.ivHeader = ivHeader;
    this.nsLayout = nsLayout;
    this.recyclerviewHeader = recyclerviewHeader;
    this.rvReminderTimer = rvReminderTimer;
    this.setReminder = setReminder;
    this.setReminderLL = setReminderLL;
    this.termsConditionView = termsConditionView;
    this.tmDropDownPatientList = tmDropDownPatientList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this setter, and null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable ReminderViewModel viewModel);

  @Nullable
  public ReminderViewModel getViewModel() {
    // This returns whatever was last stored, or null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies DataBindingUtil's default component. With attachToRoot true the new view is
    // added to root; with false, root, if given, only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here. The type argument returns the binding already typed,
    // so no cast is required.
    return ViewDataBinding.<FragmentReminderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_reminder_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload below, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached. The
    // caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentReminderBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_reminder_bottom_sheet, null, false, component);
  }

  public static FragmentReminderBottomSheetBinding bind(@NonNull View view) {
    // The view is expected to have been inflated from fragment_reminder_bottom_sheet, because that
    // layout id is fixed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentReminderBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id. The cast narrows it to this
    // class and relies on the view actually belonging to this layout.
    return (FragmentReminderBottomSheetBinding)bind(component, view, R.layout.fragment_reminder_bottom_sheet);
  }
}
