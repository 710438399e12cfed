/*
 * Gives typed access to the item_video_p2 layout, a video list row. It holds six view fields taken
 * from the inflated hierarchy and four bindable variables (item, position, selected, view model)
 * that the concrete subclass turns into view updates. Callers get an instance from inflate or bind
 * and then call the abstract setters; each getter returns the last value stored by its setter.
 * Overloads without a component pass DataBindingUtil's default component to the overload that
 * takes one, so every path reaches ViewDataBinding.inflateInternal or bind with the same layout
 * id.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse;
import com.nordevel.truemeds.presentation.viewmodel.VideoViewModel;

public abstract class ItemVideoP2Binding extends ViewDataBinding {
  /**
   * The subclass passes its image view to setThumbnailUrl with the item's thumbnail URL.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView26;

  /**
   * The subclass fills this text view with the item's duration string.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Root of the row: its background colour follows the selected flag and it carries the click
   * listener.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final TextView tvIsVideoPlaying;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Source of the title, thumbnail and duration; while null, those views get null values on the
   * next binding pass.
   */
  @Bindable
  protected VideoFaqAllResponse.Video.VideoUrl mItem;

  /**
   * Not displayed; it is only handed to the view model together with the item when the row is
   * clicked.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Chooses the row background colour; as a primitive it starts as false until set.
   */
  @Bindable
  protected boolean mSelected;

  /**
   * Receives row clicks; while it is null, a click does nothing.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The subclass calls this after mapping the layout, passing each view already cast;
   * _localFieldCount is how many observable fields the binding tracks.
   */
  public ItemVideoP2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView26, AppCompatTextView appCompatTextView,
      ConstraintLayout clBackground, AppCompatImageView ivPlay, TextView tvIsVideoPlaying,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView26 = appCompatImageView26;
    this.appCompatTextView = appCompatTextView;
    this.clBackground = clBackground;
    this.ivPlay = ivPlay;
    this.tvIsVideoPlaying = tvIsVideoPlaying;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable VideoFaqAllResponse.Video.VideoUrl Item);

  @Nullable
  public VideoFaqAllResponse.Video.VideoUrl getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable VideoViewModel ViewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemVideoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used whenever the caller has none to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_p2, null, false,
   *   bindingComponent) for this object, instead of inflate(inflater, bindingComponent).
   */
  @Deprecated
  public static ItemVideoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // to a parent.
    return ViewDataBinding.<ItemVideoP2Binding>inflateInternal(inflater, R.layout.item_video_p2, null, false, bindingComponent);
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_p2, root, attachToRoot,
   *   bindingComponent) for this object, instead of inflate(inflater, root, attachToRoot, bindingComponent).
   */
  @Deprecated
  public static ItemVideoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoP2Binding>inflateInternal(inflater, R.layout.item_video_p2, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an item_video_p2 layout.
   */
  public static ItemVideoP2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static ItemVideoP2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemVideoP2Binding)bind(bindingComponent, view, R.layout.item_video_p2);
  }
}
