/*
 * Declares the abstract data binding for the help_subcategory_item layout. It holds the five views
 * of that layout and two bindable variables, an item position and a HelpViewModel, and leaves
 * their setters to a generated subclass. Static inflate and bind factories create instances. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, which hands the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HelpViewModel;

public abstract class HelpSubcategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final ConstraintLayout helpCategoryCard;

  @NonNull
  public final AppCompatImageView ivNextArrow;

  @NonNull
  public final Divider tmDivider1;

  @NonNull
  public final TextView tvSubCategoryTitle;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * Receives views that a subclass has already looked up, in the parameter order given, and passes
   * _localFieldCount on to ViewDataBinding unchanged.
   */
  public HelpSubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, ConstraintLayout helpCategoryCard,
      AppCompatImageView ivNextArrow, Divider tmDivider1, TextView tvSubCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.helpCategoryCard = helpCategoryCard;
    this.ivNextArrow = ivNextArrow;
    this.tmDivider1 = tmDivider1;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  /**
   * The subclass implements this setter and also marks the value dirty and requests a rebind; the
   * getter below only reads the protected field.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HelpSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root, if
    // given, still supplies the layout parameters.
    return ViewDataBinding.<HelpSubcategoryItemBinding>inflateInternal(inflater, R.layout.help_subcategory_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a parent until one adds it.
    return ViewDataBinding.<HelpSubcategoryItemBinding>inflateInternal(inflater, R.layout.help_subcategory_item, null, false, component);
  }

  public static HelpSubcategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpSubcategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (HelpSubcategoryItemBinding)bind(component, view, R.layout.help_subcategory_item);
  }
}
