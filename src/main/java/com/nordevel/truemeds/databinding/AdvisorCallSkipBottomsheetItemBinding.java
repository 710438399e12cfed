/*
 * Declares the views and AdvisorItem model of one advisor_call_skip_bottomsheet_item row, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to its counterpart, which asks ViewDataBinding to
 * inflate or bind the layout and returns the binding. setModel is left abstract for the concrete
 * class.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.model.AdvisorItem;

@SuppressWarnings("unchecked")
public abstract class AdvisorCallSkipBottomsheetItemBinding extends ViewDataBinding {

  @NonNull
  public final Divider divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the concrete setModel and read by getModel; it stays null until a model is set.
   */
  @Bindable
  protected AdvisorItem mModel;

  /**
   * The views arrive already located by the concrete class. This constructor only stores them in
   * final fields, in the order the concrete class passes them.
   */
  public AdvisorCallSkipBottomsheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Divider divider, AppCompatImageView image, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AdvisorItem model);

  @Nullable
  public AdvisorItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdvisorCallSkipBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvisorCallSkipBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // view itself.
    return ViewDataBinding.<AdvisorCallSkipBottomsheetItemBinding>inflateInternal(inflater, R.layout.advisor_call_skip_bottomsheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdvisorCallSkipBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvisorCallSkipBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AdvisorCallSkipBottomsheetItemBinding>inflateInternal(inflater, R.layout.advisor_call_skip_bottomsheet_item, null, false, component);
  }

  public static AdvisorCallSkipBottomsheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvisorCallSkipBottomsheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view using the advisor_call_skip_bottomsheet_item layout id and casts the result
    // to this type.
    return (AdvisorCallSkipBottomsheetItemBinding)bind(component, view, R.layout.advisor_call_skip_bottomsheet_item);
  }
}
