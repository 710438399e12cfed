/*
 * Abstract data-binding class for the shimmer_search_result_page_with_item_in_card layout that
 * exposes twelve AppCompatImageViews as public final fields. Every inflate and bind overload ends
 * in a ViewDataBinding helper keyed on that layout id, and the helper creates the concrete
 * subclass and passes the mapped views to the constructor. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that accept one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ShimmerSearchResultPageWithItemInCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopTube1;

  @NonNull
  public final AppCompatImageView ivTopTube2;

  @NonNull
  public final AppCompatImageView ivTopTube3;

  @NonNull
  public final AppCompatImageView ivTopTube4;

  @NonNull
  public final AppCompatImageView ivTopTube5;

  @NonNull
  public final AppCompatImageView ivTopTube6;

  @NonNull
  public final AppCompatImageView ivTopTube7;

  @NonNull
  public final AppCompatImageView ivTopTube8;

  @NonNull
  public final AppCompatImageView startBox;

  @NonNull
  public final AppCompatImageView startBox2;

  @NonNull
  public final AppCompatImageView startBox3;

  @NonNull
  public final AppCompatImageView startBox4;

  /**
   * Views are assigned in parameter order, with no null checks, so the caller must pass them in
   * the declared order. _localFieldCount is the number of observable fields ViewDataBinding will
   * track.
   */
  public ShimmerSearchResultPageWithItemInCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTopTube1, AppCompatImageView ivTopTube2,
      AppCompatImageView ivTopTube3, AppCompatImageView ivTopTube4, AppCompatImageView ivTopTube5,
      AppCompatImageView ivTopTube6, AppCompatImageView ivTopTube7, AppCompatImageView ivTopTube8,
      AppCompatImageView startBox, AppCompatImageView startBox2, AppCompatImageView startBox3,
      AppCompatImageView startBox4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopTube1 = ivTopTube1;
    this.ivTopTube2 = ivTopTube2;
    this.ivTopTube3 = ivTopTube3;
    this.ivTopTube4 = ivTopTube4;
    this.ivTopTube5 = ivTopTube5;
    this.ivTopTube6 = ivTopTube6;
    this.ivTopTube7 = ivTopTube7;
    this.ivTopTube8 = ivTopTube8;
    this.startBox = startBox;
    this.startBox2 = startBox2;
    this.startBox3 = startBox3;
    this.startBox4 = startBox4;
  }

  @NonNull
  public static ShimmerSearchResultPageWithItemInCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSearchResultPageWithItemInCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the root's XML layout parameters are
    // not applied to any parent.
    return ViewDataBinding.<ShimmerSearchResultPageWithItemInCardBinding>inflateInternal(inflater, R.layout.shimmer_search_result_page_with_item_in_card, null, false, component);
  }

  @NonNull
  public static ShimmerSearchResultPageWithItemInCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters for the root, and attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSearchResultPageWithItemInCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal does both the inflation and the view mapping, and returns the concrete
    // binding typed as this abstract class.
    return ViewDataBinding.<ShimmerSearchResultPageWithItemInCardBinding>inflateInternal(inflater, R.layout.shimmer_search_result_page_with_item_in_card, root, attachToRoot, component);
  }

  public static ShimmerSearchResultPageWithItemInCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerSearchResultPageWithItemInCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from
    // R.layout.shimmer_search_result_page_with_item_in_card.
    return (ShimmerSearchResultPageWithItemInCardBinding)bind(component, view, R.layout.shimmer_search_result_page_with_item_in_card);
  }
}
