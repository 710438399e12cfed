/*
 * Holds the views and bindable variables of the adapter_cart_item layout for a cart row: seven
 * non-null view references fixed at construction, and five nullable @Bindable variables read
 * through getters and written through abstract setters that a subclass implements. Callers get an
 * instance through the static inflate overloads, which inflate the layout, or through bind, which
 * wraps a view already inflated from that layout. Every overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes
 * one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

public abstract class AdapterCartItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBlueBG;

  @NonNull
  public final ConstraintLayout clOriginal;

  @NonNull
  public final ConstraintLayout clReplacedSubs;

  @NonNull
  public final FullWidthProductCardV2 fullWidthProductCard;

  @NonNull
  public final FullWidthProductCardV2 fullWidthProductCardReplaced;

  @NonNull
  public final AppCompatImageView ivBgAnim;

  @NonNull
  public final AppCompatTextView tvBgAmountDiff;

  /**
   * Bindable variables start null and stay null until the matching setter runs, so every getter
   * may return null; the Integer and Double fields are boxed, so callers must check for null
   * before unboxing them.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ProductInfoModel mProductInfoModel;

  @Bindable
  protected ProductInfoModel mProductInfoModelReplaced;

  @Bindable
  protected Double mSavings;

  @Bindable
  protected CartViewModel mViewmodel;

  /**
   * The view references follow the base-class arguments in a fixed order, and a subclass must pass
   * them in that order: swapping the two ConstraintLayout or the two FullWidthProductCardV2
   * arguments would still compile but wire the wrong views.
   */
  public AdapterCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBlueBG, ConstraintLayout clOriginal, ConstraintLayout clReplacedSubs,
      FullWidthProductCardV2 fullWidthProductCard,
      FullWidthProductCardV2 fullWidthProductCardReplaced, AppCompatImageView ivBgAnim,
      AppCompatTextView tvBgAmountDiff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlueBG = clBlueBG;
    this.clOriginal = clOriginal;
    this.clReplacedSubs = clReplacedSubs;
    this.fullWidthProductCard = fullWidthProductCard;
    this.fullWidthProductCardReplaced = fullWidthProductCardReplaced;
    this.ivBgAnim = ivBgAnim;
    this.tvBgAmountDiff = tvBgAmountDiff;
  }

  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller sizes and attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<AdapterCartItemBinding>inflateInternal(inflater, R.layout.adapter_cart_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCartItemBinding>inflateInternal(inflater, R.layout.adapter_cart_item, null, false, component);
  }

  public static AdapterCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_cart_item; the layout id tells the library
    // which binding to create.
    return (AdapterCartItemBinding)bind(component, view, R.layout.adapter_cart_item);
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public ProductInfoModel getProductInfoModel() {
    return mProductInfoModel;
  }

  @Nullable
  public ProductInfoModel getProductInfoModelReplaced() {
    return mProductInfoModelReplaced;
  }

  @Nullable
  public Double getSavings() {
    return mSavings;
  }

  @Nullable
  public CartViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * These abstract setters are the only write path for the bindable fields above; what each call
   * does beyond that is up to the implementing class.
   */
  public abstract void setIndex(@Nullable Integer Index);

  public abstract void setProductInfoModel(@Nullable ProductInfoModel ProductInfoModel);

  public abstract void setProductInfoModelReplaced(@Nullable ProductInfoModel ProductInfoModel);

  public abstract void setSavings(@Nullable Double Savings);

  public abstract void setViewmodel(@Nullable CartViewModel Viewmodel);
}
