/*
 * Declares the price lock sheet's views as public final fields and one bindable PriceLockInfo,
 * whose setter a subclass supplies. A sheet obtains it through the inflate overloads, which pass
 * bottomsheet_price_lock to ViewDataBinding.inflateInternal, or through bind on a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default one.
 * After creation the caller hands over a PriceLockInfo with setPriceLockInfo and can read it back
 * with getPriceLockInfo.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo;

/**
 * Binding for bottomsheet_price_lock: header, the price increase/decrease cards, the included and
 * not included lists, the disclaimer and the footer alert, all read from priceLockInfo.
 */
public abstract class BottomsheetPriceLockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardContainer;

  @NonNull
  public final com.nordevel.salt.views.chip.InfoCards cardDecrease;

  @NonNull
  public final com.nordevel.salt.views.chip.InfoCards cardIncrease;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIncluded;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotIncluded;

  @NonNull
  public final android.widget.LinearLayout descrptionLL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imagePriceLock;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView1;

  @NonNull
  public final com.nordevel.salt.views.alert.Alert neutralAlert;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIncludedList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotIncludedList;

  @NonNull
  public final com.nordevel.salt.views.TextView tvDescription;

  @NonNull
  public final com.nordevel.salt.views.TextView tvDisclaimer;

  @NonNull
  public final com.nordevel.salt.views.TextView tvIncluded;

  @NonNull
  public final com.nordevel.salt.views.TextView tvNotIncluded;

  @NonNull
  public final com.nordevel.salt.views.TextView tvToggle;

  @NonNull
  public final android.view.View viewDragHandle;

  /**
   * Set only through the subclass's setPriceLockInfo and null until then, so anything reading it
   * through getPriceLockInfo must handle null.
   */
  @Bindable
  protected PriceLockInfo mPriceLockInfo;

  /**
   * Stores each located view unchanged; the parameters run in the same order as the fields, so
   * adding or reordering a view means changing every call to this constructor too.
   */
  protected BottomsheetPriceLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cardContainer,
      com.nordevel.salt.views.chip.InfoCards cardDecrease,
      com.nordevel.salt.views.chip.InfoCards cardIncrease,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.constraintlayout.widget.ConstraintLayout clIncluded,
      androidx.constraintlayout.widget.ConstraintLayout clNotIncluded,
      android.widget.LinearLayout descrptionLL,
      androidx.appcompat.widget.AppCompatImageView imageClose,
      androidx.appcompat.widget.AppCompatImageView imagePriceLock,
      androidx.core.widget.NestedScrollView nestedScrollView1,
      com.nordevel.salt.views.alert.Alert neutralAlert,
      androidx.recyclerview.widget.RecyclerView rvIncludedList,
      androidx.recyclerview.widget.RecyclerView rvNotIncludedList,
      com.nordevel.salt.views.TextView tvDescription,
      com.nordevel.salt.views.TextView tvDisclaimer,
      com.nordevel.salt.views.TextView tvIncluded,
      com.nordevel.salt.views.TextView tvNotIncluded,
      com.nordevel.salt.views.TextView tvToggle,
      android.view.View viewDragHandle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardDecrease = cardDecrease;
    this.cardIncrease = cardIncrease;
    this.clHeader = clHeader;
    this.clIncluded = clIncluded;
    this.clNotIncluded = clNotIncluded;
    this.descrptionLL = descrptionLL;
    this.imageClose = imageClose;
    this.imagePriceLock = imagePriceLock;
    this.nestedScrollView1 = nestedScrollView1;
    this.neutralAlert = neutralAlert;
    this.rvIncludedList = rvIncludedList;
    this.rvNotIncludedList = rvNotIncludedList;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvIncluded = tvIncluded;
    this.tvNotIncluded = tvNotIncluded;
    this.tvToggle = tvToggle;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * The subclass stores the model and decides which views are rebound from it.
   */
  public abstract void setPriceLockInfo(@Nullable PriceLockInfo priceLockInfo);

  @Nullable
  public PriceLockInfo getPriceLockInfo() {
    // Returns whatever was last set, or null before the first call.
    return mPriceLockInfo;
  }

  @NonNull
  public static BottomsheetPriceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPriceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Generic inflateInternal returns the typed binding; with attachToRoot false, root only
    // provides layout params for the sheet's root view.
    return ViewDataBinding.<BottomsheetPriceLockBinding>inflateInternal(inflater, R.layout.bottomsheet_price_lock, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPriceLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPriceLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot: the sheet's root view starts detached, and its layout_
    // attributes are not applied until the caller adds it to a parent.
    return ViewDataBinding.<BottomsheetPriceLockBinding>inflateInternal(inflater, R.layout.bottomsheet_price_lock, null, false, component);
  }

  public static BottomsheetPriceLockBinding bind(@NonNull View view) {
    // For a view already inflated from bottomsheet_price_lock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPriceLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of bottomsheet_price_lock.
    return (BottomsheetPriceLockBinding)bind(component, view, R.layout.bottomsheet_price_lock);
  }
}
