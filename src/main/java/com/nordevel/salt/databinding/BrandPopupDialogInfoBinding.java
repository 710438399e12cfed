/*
 * Exposes the views of the brand_popup_dialog_info layout and holds one bindable BrandAlertModel
 * for a brand alert popup. Callers get an instance from inflate or bind, which pass the layout
 * resource to the data binding library; the library picks the concrete class. The constructor
 * fills the view fields once. A model is set through the abstract setter, so a subclass can mark
 * its bindings dirty and later write the model's values into these views.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.BrandAlertModel;
import com.nordevel.salt.views.TextView;

public abstract class BrandPopupDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the model, written by the subclass setter and returned by
   * getBrandAlertModel; it stays null until a model is set.
   */
  @Bindable
  protected BrandAlertModel mBrandAlertModel;

  /**
   * Each view argument goes into a final field, so the references stay fixed for the life of the
   * binding; _localFieldCount is handed to the base class unchanged.
   */
  public BrandPopupDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrand, ImageView ivCross, AppCompatImageView ivVerified,
      LinearLayout llBrand, RecyclerView rvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
    this.ivCross = ivCross;
    this.ivVerified = ivVerified;
    this.llBrand = llBrand;
    this.rvBody = rvBody;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted.
   */
  public abstract void setBrandAlertModel(@Nullable BrandAlertModel brandAlertModel);

  @Nullable
  public BrandAlertModel getBrandAlertModel() {
    return mBrandAlertModel;
  }

  @NonNull
  public static BrandPopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandPopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static BrandPopupDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandPopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides what is inflated; the library looks up the binding class for
    // that layout and returns it cast to this type.
    return ViewDataBinding.<BrandPopupDialogInfoBinding>inflateInternal(inflater, R.layout.brand_popup_dialog_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrandPopupDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandPopupDialogInfoBinding>inflateInternal(inflater, R.layout.brand_popup_dialog_info, null, false, component);
  }

  @Deprecated
  public static BrandPopupDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandPopupDialogInfoBinding)bind(component, view, R.layout.brand_popup_dialog_info);
  }
}
