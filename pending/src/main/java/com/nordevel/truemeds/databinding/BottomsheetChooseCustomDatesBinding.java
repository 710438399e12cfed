/*
 * Holds typed references to the views of the bottom sheet for picking a custom "from" and "to"
 * date range, plus a bindable slot for a WalletTransactionsViewModel. An instance comes either
 * from inflate, which builds the views from R.layout.bottomsheet_choose_custom_dates, or from
 * bind, which attaches to a view tree already built from that layout. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. Storing the view model is
 * left to a concrete subclass through setViewModel, and getViewModel reads back mViewModel.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.dropdown.DropDownHeader;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.WalletTransactionsViewModel;

public abstract class BottomsheetChooseCustomDatesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomDate;

  @NonNull
  public final ConstraintLayout clFromSection;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clToSection;

  @NonNull
  public final DropDownHeader dropDownCustomDatesFrom;

  @NonNull
  public final DropDownHeader dropDownCustomDatesTo;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final Button tvApplyChooseDates;

  @NonNull
  public final TextView tvHeader;

  /**
   * Marked bindable so the layout's expressions can refer to it. It is null until something
   * assigns it, so getViewModel can return null.
   */
  @Bindable
  protected WalletTransactionsViewModel mViewModel;

  /**
   * Each view argument arrives already found in the inflated tree and is stored in the field of
   * the same name. _localFieldCount tells ViewDataBinding how many observable fields it must track
   * for change callbacks.
   */
  public BottomsheetChooseCustomDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomDate, ConstraintLayout clFromSection,
      ConstraintLayout clHeader, ConstraintLayout clToSection, DropDownHeader dropDownCustomDatesFrom,
      DropDownHeader dropDownCustomDatesTo, AppCompatImageView imageBack,
      AppCompatImageView imageClose, TextView textFrom, TextView textTo,
      Button tvApplyChooseDates, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomDate = clCustomDate;
    this.clFromSection = clFromSection;
    this.clHeader = clHeader;
    this.clToSection = clToSection;
    this.dropDownCustomDatesFrom = dropDownCustomDatesFrom;
    this.dropDownCustomDatesTo = dropDownCustomDatesTo;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.textFrom = textFrom;
    this.textTo = textTo;
    this.tvApplyChooseDates = tvApplyChooseDates;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract because storing the value and refreshing the views is the subclass's job. Passing
   * null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable WalletTransactionsViewModel viewModel);

  @Nullable
  public WalletTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetChooseCustomDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers who never set one share the
    // app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetChooseCustomDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The caller must add the returned root view to a hierarchy itself, and no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetChooseCustomDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetChooseCustomDatesBinding>inflateInternal(inflater, R.layout.bottomsheet_choose_custom_dates, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetChooseCustomDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetChooseCustomDatesBinding>inflateInternal(inflater, R.layout.bottomsheet_choose_custom_dates, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree made from this same layout. The cast in the
   * two-argument overload relies on the binding that comes back being of this type.
   */
  public static BottomsheetChooseCustomDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetChooseCustomDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetChooseCustomDatesBinding)bind(component, view, R.layout.bottomsheet_choose_custom_dates);
  }
}
