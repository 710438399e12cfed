/*
 * Holds typed references to the views of the help_categories layout and one bindable
 * HelpCategoriesItemModel, and offers static inflate and bind factories that build an instance
 * either from a LayoutInflater or from a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.help_categories, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements setData and pushes the model's values into the views.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.models.HelpCategoriesItemModel;
import com.nordevel.salt.views.TextView;

public abstract class HelpCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helpCategoriesMain;

  @NonNull
  public final AppCompatImageView helpCategoryImg;

  @NonNull
  public final TextView helpCategorySubTitle;

  @NonNull
  public final TextView helpCategoryTitle;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Backing field for getData; it stays null until the subclass's setData stores a model, so
   * callers of getData must handle null.
   */
  @Bindable
  protected HelpCategoriesItemModel mData;

  /**
   * The view arguments are already located and cast by the subclass; _localFieldCount goes
   * straight to ViewDataBinding unchanged.
   */
  public HelpCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helpCategoriesMain, AppCompatImageView helpCategoryImg, TextView helpCategorySubTitle,
      TextView helpCategoryTitle, AppCompatImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCategoriesMain = helpCategoriesMain;
    this.helpCategoryImg = helpCategoryImg;
    this.helpCategorySubTitle = helpCategorySubTitle;
    this.helpCategoryTitle = helpCategoryTitle;
    this.rightArrow = rightArrow;
  }

  public abstract void setData(@Nullable HelpCategoriesItemModel data);

  @Nullable
  public HelpCategoriesItemModel getData() {
    return mData;
  }

  @NonNull
  public static HelpCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so all parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches help_categories whatever
    // parent or component is passed.
    return ViewDataBinding.<HelpCategoriesBinding>inflateInternal(inflater, R.layout.help_categories, root, attachToRoot, component);
  }

  @NonNull
  public static HelpCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<HelpCategoriesBinding>inflateInternal(inflater, R.layout.help_categories, null, false, component);
  }

  public static HelpCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (HelpCategoriesBinding)bind(component, view, R.layout.help_categories);
  }
}
