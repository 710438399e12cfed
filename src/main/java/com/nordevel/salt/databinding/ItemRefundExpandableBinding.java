/*
 * Declares the expandable refund row: sixteen view fields from item_refund_expandable, plus a
 * bindable CompositeRefundItem held in mRefundItem. A subclass fills the view fields through the
 * constructor and implements setRefundItem, and getRefundItem reads the stored field back. The
 * static inflate and bind methods route to inflateInternal or to the base bind lookup with
 * R.layout.item_refund_expandable. When no component is given, they use DataBindingUtil's default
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.CompositeRefundItem;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.molecules.RefundProgress;

public abstract class ItemRefundExpandableBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final Barrier endContentBarrier;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final RefundProgress refundProgress;

  @NonNull
  public final LinearLayout refundProgressSection;

  @NonNull
  public final ConstraintLayout secondaryTextContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSecondaryText;

  @NonNull
  public final TextView tvToLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomDivider;

  @Bindable
  protected CompositeRefundItem mRefundItem;

  /**
   * Parameters run in alphabetical order of field name, and the subclass call must match that
   * order exactly. Several parameters share a type: five TextViews, three ConstraintLayouts, two
   * image views and two plain Views. A swap among them would still compile but put the wrong view
   * in a field.
   */
  public ItemRefundExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipStatus, ConstraintLayout clStatus, Barrier endContentBarrier,
      ConstraintLayout headerSection, AppCompatImageView ivCheckmark,
      AppCompatImageView ivExpandCollapse, RefundProgress refundProgress,
      LinearLayout refundProgressSection, ConstraintLayout secondaryTextContainer,
      TextView tvAmount, TextView tvBadge, TextView tvMainText, TextView tvSecondaryText,
      TextView tvToLabel, View view, View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipStatus = chipStatus;
    this.clStatus = clStatus;
    this.endContentBarrier = endContentBarrier;
    this.headerSection = headerSection;
    this.ivCheckmark = ivCheckmark;
    this.ivExpandCollapse = ivExpandCollapse;
    this.refundProgress = refundProgress;
    this.refundProgressSection = refundProgressSection;
    this.secondaryTextContainer = secondaryTextContainer;
    this.tvAmount = tvAmount;
    this.tvBadge = tvBadge;
    this.tvMainText = tvMainText;
    this.tvSecondaryText = tvSecondaryText;
    this.tvToLabel = tvToLabel;
    this.view = view;
    this.viewBottomDivider = viewBottomDivider;
  }

  public abstract void setRefundItem(@Nullable CompositeRefundItem refundItem);

  @Nullable
  public CompositeRefundItem getRefundItem() {
    return mRefundItem;
  }

  @NonNull
  public static ItemRefundExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The one- and two-argument forms inflate without a parent, so the row is returned detached.
    // The four-argument form attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemRefundExpandableBinding>inflateInternal(inflater, R.layout.item_refund_expandable, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRefundExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRefundExpandableBinding>inflateInternal(inflater, R.layout.item_refund_expandable, root, attachToRoot, bindingComponent);
  }

  public static ItemRefundExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundExpandableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from item_refund_expandable and casts it to
    // this type.
    return (ItemRefundExpandableBinding)bind(bindingComponent, view, R.layout.item_refund_expandable);
  }
}
