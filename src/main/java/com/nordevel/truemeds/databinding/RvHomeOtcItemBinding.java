/*
 * Holds the icon view and root layout of a list item, along with bindable item, position and view
 * model fields that a concrete subclass assigns through the three abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.MedicineListDataModel;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

public abstract class RvHomeOtcItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Bindable fields are null until assigned, and the position is boxed so it can hold null.
   */
  @Bindable
  public MedicineListDataModel mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public OtcSuperCategoryViewModel mViewModel;

  /**
   * Views arrive in layout order; the binding component, root and local field count go to
   * ViewDataBinding.
   */
  public RvHomeOtcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView ivIcon, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.root = root;
  }

  public abstract void setItem(@Nullable MedicineListDataModel Item);

  public abstract void setPosition(@Nullable Integer Position);

  public abstract void setViewModel(@Nullable OtcSuperCategoryViewModel ViewModel);
}
