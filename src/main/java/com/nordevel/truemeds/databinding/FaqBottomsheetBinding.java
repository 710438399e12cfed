/*
 * Abstract data-binding base for the faq_bottomsheet layout that holds seven view references:
 * close and shadow images, tab layout, header, title, drag handle and view pager. It has no
 * bindable variables. The bind overloads map a view that already exists, and the inflate overloads
 * create the layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls ViewDataBinding with R.layout.faq_bottomsheet and casts the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.salt.views.TextView;

public abstract class FaqBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvBSTitle;

  @NonNull
  public final View viewDragHandle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views in this parameter order, and each one is stored once in its
   * final field.
   */
  public FaqBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivShadow, TabLayout tabLayout,
      ConstraintLayout topHeader, TextView tvBSTitle, View viewDragHandle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShadow = ivShadow;
    this.tabLayout = tabLayout;
    this.topHeader = topHeader;
    this.tvBSTitle = tvBSTitle;
    this.viewDragHandle = viewDragHandle;
    this.viewPager = viewPager;
  }

  public static FaqBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from faq_bottomsheet, because the layout id
    // selects the binding class.
    return (FaqBottomsheetBinding)bind(component, view, com.nordevel.truemeds.R.layout.faq_bottomsheet);
  }

  @NonNull
  public static FaqBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (FaqBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, com.nordevel.truemeds.R.layout.faq_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root element have no parent
    // to resolve against, so the caller must add the view and set its parameters.
    return (FaqBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, com.nordevel.truemeds.R.layout.faq_bottomsheet, null, false, component);
  }
}
