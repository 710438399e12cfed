/*
 * Exposes the views of the composition_card_v2 layout as final fields and holds the
 * CompositionCardModel that drives them. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.composition_card_v2. Each one uses DataBindingUtil's
 * default component unless a component is passed in. The abstract setter leaves storing the model
 * and rebinding to a subclass, such as CompositionCardV2BindingImpl, which resolves the views and
 * hands them to the constructor.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.CompositionCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class CompositionCardV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnToggle;

  @NonNull
  public final ButtonLite btnToggle1;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final RecyclerView listViewItems;

  @NonNull
  public final MaterialCardView mcMainll;

  @NonNull
  public final TextView txtHeader;

  /**
   * Current model for the card; it stays null until the setter runs, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected CompositionCardModel mCompositionModel;

  /**
   * Views arrive already resolved by the subclass, in this parameter order; _localFieldCount is
   * the number of observable fields the subclass tracks, which is zero in
   * CompositionCardV2BindingImpl.
   */
  public CompositionCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnToggle, ButtonLite btnToggle1, ImageView iconHeader,
      RecyclerView listViewItems, MaterialCardView mcMainll, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToggle = btnToggle;
    this.btnToggle1 = btnToggle1;
    this.iconHeader = iconHeader;
    this.listViewItems = listViewItems;
    this.mcMainll = mcMainll;
    this.txtHeader = txtHeader;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the header text
   * follows the new title on the next binding pass.
   */
  public abstract void setCompositionModel(@Nullable CompositionCardModel compositionModel);

  @Nullable
  public CompositionCardModel getCompositionModel() {
    return mCompositionModel;
  }

  @NonNull
  public static CompositionCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompositionCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompositionCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompositionCardV2Binding>inflateInternal(inflater, R.layout.composition_card_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompositionCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompositionCardV2Binding>inflateInternal(inflater, R.layout.composition_card_v2, null, false, component);
  }

  /**
   * Use this for a view inflated elsewhere, for example by a RecyclerView adapter; it attaches a
   * binding to the existing view instead of inflating a new one.
   */
  public static CompositionCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompositionCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CompositionCardV2Binding)bind(component, view, R.layout.composition_card_v2);
  }
}
