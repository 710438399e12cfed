/*
 * Abstract data-binding class for the view-more/less layout. It holds the layout's button,
 * container, icon and divider plus one bindable Integer item count. Reading the count is
 * implemented here, while setting it is left to the concrete implementation. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.nordevel.truemeds.databinding;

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

import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

public abstract class ViewMoreLessTypeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnViewMore;

  @NonNull
  public final ConstraintLayout clViewMore;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final Divider viewDivider;

  /**
   * Nullable boxed count set through setItemCounts; it stays null until a value is set.
   */
  @Bindable
  protected Integer mItemCounts;

  public ViewMoreLessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnViewMore, ConstraintLayout clViewMore, AppCompatImageView ivViewMore,
      Divider viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMore = btnViewMore;
    this.clViewMore = clViewMore;
    this.ivViewMore = ivViewMore;
    this.viewDivider = viewDivider;
  }

  /**
   * Subclasses decide how a new count is stored and whether it triggers a rebind; this class only
   * reads it back.
   */
  public abstract void setItemCounts(@Nullable Integer itemCounts);

  @Nullable
  public Integer getItemCounts() {
    // Returns null when no count has been set, so callers that unbox it to int must check first.
    return mItemCounts;
  }

  @NonNull
  public static ViewMoreLessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMoreLessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreLessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreLessTypeBinding>inflateInternal(inflater, R.layout.view_more_less_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMoreLessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root stays detached until the caller adds it.
    return ViewDataBinding.<ViewMoreLessTypeBinding>inflateInternal(inflater, R.layout.view_more_less_type, null, false, component);
  }

  public static ViewMoreLessTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreLessTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoreLessTypeBinding)bind(component, view, R.layout.view_more_less_type);
  }
}
