/*
 * Exposes the four child views of the reminder-delete layout as typed final fields and offers
 * static ways to get them. The bind methods wrap a view that is already inflated, and the inflate
 * methods create the layout from a LayoutInflater. Each overload without a component argument
 * passes DataBindingUtil's default component on to a fuller overload, so every path ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_reminder_delete. The fields are
 * set once, in the constructor, and point into the view tree under the root.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class FragmentReminderDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite deleteReminder;

  @NonNull
  public final ButtonLite goBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the Impl in this
   * package passes 0.
   */
  public FragmentReminderDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite deleteReminder, ButtonLite goBack, AppCompatImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteReminder = deleteReminder;
    this.goBack = goBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public static FragmentReminderDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the cast
    // assumes that class is this one or a subclass.
    return (FragmentReminderDeleteBinding) bind(component, view, R.layout.fragment_reminder_delete);
  }

  @NonNull
  public static FragmentReminderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReminderDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return (FragmentReminderDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reminder_delete, null, false, component);
  }
}
