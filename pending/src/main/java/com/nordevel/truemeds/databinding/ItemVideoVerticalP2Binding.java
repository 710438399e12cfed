/*
 * Gives typed access to the item_video_vertical_p2 layout: an image view and a CardView taken from
 * the inflated hierarchy, plus five bindable variables. Besides item, position, selected and view
 * model, it carries a second boolean, selectedNext, with its own abstract setter. Callers create
 * it through inflate or bind and then set the variables through the abstract setters, which a
 * subclass implements; each getter returns the stored field. Overloads without a component pass
 * DataBindingUtil's default component, so every path reaches inflateInternal or bind with this
 * layout id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse;
import com.nordevel.truemeds.presentation.viewmodel.VideoViewModel;

public abstract class ItemVideoVerticalP2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView26;

  /**
   * Despite the name, the root here is a CardView rather than a ConstraintLayout.
   */
  @NonNull
  public final CardView clBackground;

  /**
   * The video entry for this card; it is the same nested VideoUrl type that the horizontal row
   * uses.
   */
  @Bindable
  protected VideoFaqAllResponse.Video.VideoUrl mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected boolean mSelected;

  /**
   * A separate flag from mSelected; both are primitives and start as false.
   */
  @Bindable
  protected boolean mSelectedNext;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * Receives the two views already cast by the subclass; _localFieldCount is how many observable
   * fields the binding tracks.
   */
  public ItemVideoVerticalP2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView26, CardView clBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView26 = appCompatImageView26;
    this.clBackground = clBackground;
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

  /**
   * Only declared here; what the flag changes in the views depends on the subclass.
   */
  public abstract void setSelectedNext(boolean SelectedNext);

  public boolean getSelectedNext() {
    return mSelectedNext;
  }

  @NonNull
  public static ItemVideoVerticalP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoVerticalP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_vertical_p2, null, false,
   *   bindingComponent) for this object, instead of inflate(inflater, bindingComponent).
   */
  @Deprecated
  public static ItemVideoVerticalP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemVideoVerticalP2Binding>inflateInternal(inflater, R.layout.item_video_vertical_p2, null, false, bindingComponent);
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_vertical_p2, root, attachToRoot,
   *   bindingComponent) for this object, instead of inflate(inflater, root, attachToRoot, bindingComponent).
   */
  @Deprecated
  public static ItemVideoVerticalP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoVerticalP2Binding>inflateInternal(inflater, R.layout.item_video_vertical_p2, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an item_video_vertical_p2 layout.
   */
  public static ItemVideoVerticalP2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static ItemVideoVerticalP2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemVideoVerticalP2Binding)bind(bindingComponent, view, R.layout.item_video_vertical_p2);
  }
}
