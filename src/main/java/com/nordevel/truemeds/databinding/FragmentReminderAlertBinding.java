/*
 * Holds typed references to the views of the fragment_reminder_alert layout, plus a bindable
 * ReminderViewModel slot. Callers get an instance from one of the static inflate methods, which
 * parse the layout, or from bind, which attaches to a view already inflated from it. Every path
 * reaches ViewDataBinding with the layout id R.layout.fragment_reminder_alert. The constructor
 * stores each view once in a final field, and the view model is supplied later through
 * setReminderViewModel.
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

import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.orderstatustimeline.OrderStatusDetailCards;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ReminderViewModel;

/**
 * The class is abstract because the view-model setter is left to a subclass, and the static
 * factories return that subclass typed as this class.
 */
public abstract class FragmentReminderAlertBinding extends ViewDataBinding {
  @NonNull
  public final DividerView divider;

  @NonNull
  public final Divider divider2;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imEdit;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView tmImageStatus;

  @NonNull
  public final OrderStatusDetailCards tmOrderStatusDetailCards1;

  @NonNull
  public final TextView tmTextHeader;

  @NonNull
  public final TextView tmTextSubHeader;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSnoozeTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpcomingReminder;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ReminderViewModel mReminderViewModel;

  public FragmentReminderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerView divider, Divider divider2, ConstraintLayout headerLayout,
      AppCompatImageView imClose, AppCompatImageView imEdit, AppCompatImageView ivHeader,
      AppCompatImageView tmImageStatus, OrderStatusDetailCards tmOrderStatusDetailCards1,
      TextView tmTextHeader, TextView tmTextSubHeader, TextView tvNextStep, TextView tvSnoozeTime,
      TextView tvTitle, TextView tvUpcomingReminder, TextView userName) {
    // The base class receives the binding component, the layout's root view and the count of
    // observable fields the binding tracks, and it must be set up before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.headerLayout = headerLayout;
    this.imClose = imClose;
    this.imEdit = imEdit;
    this.ivHeader = ivHeader;
    this.tmImageStatus = tmImageStatus;
    this.tmOrderStatusDetailCards1 = tmOrderStatusDetailCards1;
    this.tmTextHeader = tmTextHeader;
    this.tmTextSubHeader = tmTextSubHeader;
    this.tvNextStep = tvNextStep;
    this.tvSnoozeTime = tvSnoozeTime;
    this.tvTitle = tvTitle;
    this.tvUpcomingReminder = tvUpcomingReminder;
    this.userName = userName;
  }

  public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

  @Nullable
  public ReminderViewModel getReminderViewModel() {
    return mReminderViewModel;
  }

  @NonNull
  public static FragmentReminderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component from DataBindingUtil, so callers need not supply one. If
    // attachToRoot is true the inflated view is added to root; otherwise root, when non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReminderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here. The explicit type argument makes the result come back
    // already typed as this class, so no cast is needed.
    return ViewDataBinding.<FragmentReminderAlertBinding>inflateInternal(inflater, R.layout.fragment_reminder_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReminderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // This reuses the four-argument overload below with the default component, keeping the
    // no-parent behaviour in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReminderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the returned root view has no parent
    // and no parent-derived layout parameters. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentReminderAlertBinding>inflateInternal(inflater, R.layout.fragment_reminder_alert, null, false, component);
  }

  public static FragmentReminderAlertBinding bind(@NonNull View view) {
    // The view should come from fragment_reminder_alert, because the layout id used below is fixed
    // to that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentReminderAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and returns it as ViewDataBinding. The
    // cast narrows it to this class, which holds only if the view really was inflated from this
    // layout.
    return (FragmentReminderAlertBinding)bind(component, view, R.layout.fragment_reminder_alert);
  }
}
