/*
 * Abstract binding for the bottomsheet_cart_compare layout. It holds the layout's views as public
 * final fields, in the same order the constructor receives them, and one CartViewModel variable
 * that the concrete subclass sets. getViewModel reads the protected field, while setViewModel is
 * left abstract. The static inflate and bind overloads take a LayoutInflater or an existing view
 * and delegate to ViewDataBinding with this layout's id, using DataBindingUtil's default component
 * when none is passed.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

/**
 * Binding of R.layout.bottomsheet_cart_compare (cart compare sheet), written as the data binding
 * generator writes a base: the view fields in name order, the viewModel variable, inflate/bind.
 * BottomsheetCartCompareBindingImpl passes the views in this order.
 */
public abstract class BottomsheetCartCompareBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor. Many neighbouring parameters
   * share a type (thirteen AppCompatTextView, seven AppCompatImageView, six ConstraintLayout), so
   * a swapped argument in a subclass still compiles but wires the wrong view to the wrong field.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView46;
  @NonNull
  public final AppCompatTextView appCompatTextView113;
  @NonNull
  public final AppCompatTextView appCompatTextView114;
  /**
   * The ConstraintLayout fields run from here to constraintLayout43, six in all, and the subclass
   * must pass them in this order.
   */
  @NonNull
  public final ConstraintLayout bg;
  @NonNull
  public final ConstraintLayout clAddedMedBills;
  @NonNull
  public final ConstraintLayout clSSS;
  @NonNull
  public final ConstraintLayout clTopManufacturer;
  @NonNull
  public final ConstraintLayout constraintLayout39;
  @NonNull
  public final ConstraintLayout constraintLayout43;
  /**
   * The five Guideline fields are layout reference lines that draw nothing; they are held only
   * because the layout gives them ids.
   */
  @NonNull
  public final Guideline guideline25;
  @NonNull
  public final Guideline guideline5;
  @NonNull
  public final Guideline guideline50;
  @NonNull
  public final Guideline guideline75;
  @NonNull
  public final Guideline guidelineNested;
  /**
   * The AppCompatImageView fields from here to ivSavings follow the guidelines in the constructor,
   * after the first image view passed at the top.
   */
  @NonNull
  public final AppCompatImageView ivCoin;
  @NonNull
  public final AppCompatImageView ivDocBlur;
  @NonNull
  public final AppCompatImageView ivMatch100;
  @NonNull
  public final AppCompatImageView ivSafe;
  @NonNull
  public final AppCompatImageView ivSame;
  @NonNull
  public final AppCompatImageView ivSavings;
  /**
   * Three LinearLayoutCompat fields come in order: linearLayoutCompat, then linearLayoutCompat1,
   * then linearLayoutCompat2.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat1;
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;
  /**
   * The only NestedScrollView and the only RecyclerView; their adapters and scroll state are not
   * set here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final RecyclerView recyclerView3;
  /**
   * The text view fields from tv1Percent to tvTitle50PercentSavings come last before vw1, again in
   * parameter order.
   */
  @NonNull
  public final AppCompatTextView tv1Percent;
  @NonNull
  public final AppCompatTextView tvBillAmount;
  @NonNull
  public final AppCompatTextView tvBillWdSubs;
  @NonNull
  public final AppCompatTextView tvDesc50PercentSavings;
  @NonNull
  public final AppCompatTextView tvDescSafe;
  @NonNull
  public final AppCompatTextView tvDescWhySubs;
  @NonNull
  public final AppCompatTextView tvSafe;
  @NonNull
  public final AppCompatTextView tvSame;
  @NonNull
  public final AppCompatTextView tvSavings;
  @NonNull
  public final AppCompatTextView tvTheseSubsMadeBy;
  @NonNull
  public final AppCompatTextView tvTitle50PercentSavings;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vw1;
  @Bindable
  protected CartViewModel mViewModel;

  protected BottomsheetCartCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView46,
      AppCompatTextView appCompatTextView113,
      AppCompatTextView appCompatTextView114,
      ConstraintLayout bg,
      ConstraintLayout clAddedMedBills,
      ConstraintLayout clSSS,
      ConstraintLayout clTopManufacturer,
      ConstraintLayout constraintLayout39,
      ConstraintLayout constraintLayout43,
      Guideline guideline25,
      Guideline guideline5,
      Guideline guideline50,
      Guideline guideline75,
      Guideline guidelineNested,
      AppCompatImageView ivCoin,
      AppCompatImageView ivDocBlur,
      AppCompatImageView ivMatch100,
      AppCompatImageView ivSafe,
      AppCompatImageView ivSame,
      AppCompatImageView ivSavings,
      LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat1,
      LinearLayoutCompat linearLayoutCompat2,
      NestedScrollView nestedScrollView,
      RecyclerView recyclerView3,
      AppCompatTextView tv1Percent,
      AppCompatTextView tvBillAmount,
      AppCompatTextView tvBillWdSubs,
      AppCompatTextView tvDesc50PercentSavings,
      AppCompatTextView tvDescSafe,
      AppCompatTextView tvDescWhySubs,
      AppCompatTextView tvSafe,
      AppCompatTextView tvSame,
      AppCompatTextView tvSavings,
      AppCompatTextView tvTheseSubsMadeBy,
      AppCompatTextView tvTitle50PercentSavings,
      View vw1) {
    // Lets ViewDataBinding keep the component and root and size its table of observed fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView46 = appCompatImageView46;
    this.appCompatTextView113 = appCompatTextView113;
    this.appCompatTextView114 = appCompatTextView114;
    this.bg = bg;
    this.clAddedMedBills = clAddedMedBills;
    this.clSSS = clSSS;
    this.clTopManufacturer = clTopManufacturer;
    this.constraintLayout39 = constraintLayout39;
    this.constraintLayout43 = constraintLayout43;
    this.guideline25 = guideline25;
    this.guideline5 = guideline5;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.guidelineNested = guidelineNested;
    this.ivCoin = ivCoin;
    this.ivDocBlur = ivDocBlur;
    this.ivMatch100 = ivMatch100;
    this.ivSafe = ivSafe;
    this.ivSame = ivSame;
    this.ivSavings = ivSavings;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView3 = recyclerView3;
    this.tv1Percent = tv1Percent;
    this.tvBillAmount = tvBillAmount;
    this.tvBillWdSubs = tvBillWdSubs;
    this.tvDesc50PercentSavings = tvDesc50PercentSavings;
    this.tvDescSafe = tvDescSafe;
    this.tvDescWhySubs = tvDescWhySubs;
    this.tvSafe = tvSafe;
    this.tvSame = tvSame;
    this.tvSavings = tvSavings;
    this.tvTheseSubsMadeBy = tvTheseSubsMadeBy;
    this.tvTitle50PercentSavings = tvTitle50PercentSavings;
    // After this the fields never change, since all of them are final.
    this.vw1 = vw1;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    // Returns the last view model set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static BottomsheetCartCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetCartCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for an inflate without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetCartCompareBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetCartCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding created for this layout id.
    return ViewDataBinding.<BottomsheetCartCompareBinding>inflateInternal(inflater, R.layout.bottomsheet_cart_compare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetCartCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply and the view stays unattached until the
    // caller adds it.
    return ViewDataBinding.<BottomsheetCartCompareBinding>inflateInternal(inflater, R.layout.bottomsheet_cart_compare, null, false, component);
  }

  @Deprecated
  public static BottomsheetCartCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (BottomsheetCartCompareBinding)bind(component, view, R.layout.bottomsheet_cart_compare);
  }
}
