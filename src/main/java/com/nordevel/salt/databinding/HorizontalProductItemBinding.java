/*
 * Holds typed references to the five views of the horizontal_product_item layout and one bindable
 * HorizontalProductModel. Static inflate and bind factories build an instance from a
 * LayoutInflater or from a view that already exists. Each of them routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.horizontal_product_item.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setData to put the model into these views.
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
import com.nordevel.salt.models.HorizontalProductModel;
import com.nordevel.salt.views.TextView;

public abstract class HorizontalProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotalQty;

  @NonNull
  public final AppCompatImageView ivMedIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalQtyType1;

  @NonNull
  public final TextView tvTotalQtyType2;

  /**
   * Backing field for getData; it stays null until a subclass's setData stores a model, so readers
   * must handle null.
   */
  @Bindable
  protected HorizontalProductModel mData;

  /**
   * Assigns the view references as given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public HorizontalProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTotalQty, AppCompatImageView ivMedIcon, TextView tvTitle,
      TextView tvTotalQtyType1, TextView tvTotalQtyType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalQty = clTotalQty;
    this.ivMedIcon = ivMedIcon;
    this.tvTitle = tvTitle;
    this.tvTotalQtyType1 = tvTotalQtyType1;
    this.tvTotalQtyType2 = tvTotalQtyType2;
  }

  public abstract void setData(@Nullable HorizontalProductModel data);

  @Nullable
  public HorizontalProductModel getData() {
    return mData;
  }

  @NonNull
  public static HorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so parent-aware inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding always matches horizontal_product_item whatever
    // parent or component is passed.
    return ViewDataBinding.<HorizontalProductItemBinding>inflateInternal(inflater, R.layout.horizontal_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a hierarchy.
    return ViewDataBinding.<HorizontalProductItemBinding>inflateInternal(inflater, R.layout.horizontal_product_item, null, false, component);
  }

  public static HorizontalProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned by ViewDataBinding.bind for this layout id to
    // this type.
    return (HorizontalProductItemBinding)bind(component, view, R.layout.horizontal_product_item);
  }
}
