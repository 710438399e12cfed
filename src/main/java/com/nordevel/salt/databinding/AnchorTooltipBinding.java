/*
 * Abstract data-binding base for the anchor_tooltip layout. It exposes eleven final view
 * references, two bindable variables (a tooltip model and a tooltip type), and static inflate and
 * bind factories. The setters for both variables are abstract, so a concrete subclass decides how
 * a change marks the binding dirty. Every factory passes R.layout.anchor_tooltip to
 * ViewDataBinding's inflateInternal or bind, and these resolve the concrete binding instance that
 * is returned. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AnchorToolTipType;
import com.nordevel.salt.models.AnchorTooltipModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public abstract class AnchorTooltipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTooltipLayout;

  @NonNull
  public final AppCompatImageView imSubsUserBoughtWithPopup;

  @NonNull
  public final AppCompatImageView imgPolygon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final TextView tvSuggestedValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete setters can write these fields directly, while the getters below
   * only read them back.
   */
  @Bindable
  protected AnchorTooltipModel mAnchorModel;

  @Bindable
  protected AnchorToolTipType mAnchorType;

  /**
   * The concrete subclass passes the views in this exact parameter order from its mapped bindings
   * array; _localFieldCount is the number of observable fields the superclass tracks.
   */
  public AnchorTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ConstraintLayout clButton, ConstraintLayout clMain,
      ConstraintLayout clTooltipLayout, AppCompatImageView imSubsUserBoughtWithPopup,
      AppCompatImageView imgPolygon, LinearLayout llTitle, TextView tvDesc, TextView tvSuggested,
      TextView tvSuggestedValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clButton = clButton;
    this.clMain = clMain;
    this.clTooltipLayout = clTooltipLayout;
    this.imSubsUserBoughtWithPopup = imSubsUserBoughtWithPopup;
    this.imgPolygon = imgPolygon;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvSuggested = tvSuggested;
    this.tvSuggestedValue = tvSuggestedValue;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public AnchorTooltipModel getAnchorModel() {
    return mAnchorModel;
  }

  @Nullable
  public AnchorToolTipType getAnchorType() {
    return mAnchorType;
  }

  /**
   * Abstract so the implementation can pair storing the value with its own dirty-flag and rebind
   * handling.
   */
  public abstract void setAnchorModel(@Nullable AnchorTooltipModel anchorModel);

  public abstract void setAnchorType(@Nullable AnchorToolTipType anchorType);

  @NonNull
  public static AnchorTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is whatever was last set globally
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated view to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<AnchorTooltipBinding>inflateInternal(inflater, R.layout.anchor_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnchorTooltipBinding>inflateInternal(inflater, R.layout.anchor_tooltip, null, false, component);
  }

  /**
   * Binds a view that is already inflated, so the view must have been inflated from anchor_tooltip
   * for the mapping to succeed.
   */
  public static AnchorTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (AnchorTooltipBinding)bind(component, view, R.layout.anchor_tooltip);
  }
}
