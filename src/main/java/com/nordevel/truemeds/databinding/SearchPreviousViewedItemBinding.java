/*
 * Holds typed references to the card, image and text views of the search_previous_viewed_item
 * layout, plus four bindable variables: image size, index, a recent-medicine item and a search
 * view model. A concrete subclass implements the setters, and the getters here return the stored
 * fields. The static inflate and bind overloads build an instance from this layout id, either by
 * inflating it or by binding a view that already exists.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

public abstract class SearchPreviousViewedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCrossSellingMedParent;

  @NonNull
  public final AppCompatImageView ivMedicine;

  @NonNull
  public final TextView tvMedicine;

  /**
   * Nullable Integer, so a binding can tell that no size was set apart from a size of 0.
   */
  @Bindable
  protected Integer mImageSize;

  /**
   * Stored separately from the item, so the same item keeps whatever index the caller supplies.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected RecentMedicine mItem;

  @Bindable
  protected SearchViewModel mViewmodel;

  public SearchPreviousViewedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCrossSellingMedParent, AppCompatImageView ivMedicine,
      TextView tvMedicine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCrossSellingMedParent = cardCrossSellingMedParent;
    this.ivMedicine = ivMedicine;
    this.tvMedicine = tvMedicine;
  }

  /**
   * Like the other three setters, implementations store the value in its field and schedule a
   * rebind.
   */
  public abstract void setImageSize(@Nullable Integer imageSize);

  @Nullable
  public Integer getImageSize() {
    return mImageSize;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable RecentMedicine item);

  @Nullable
  public RecentMedicine getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SearchPreviousViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as does every short overload here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPreviousViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPreviousViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root right away; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_previous_viewed_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchPreviousViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout_ attributes on the root element take effect only once the
    // view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_previous_viewed_item, null, false, component);
  }

  public static SearchPreviousViewedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPreviousViewedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds for a view inflated from
    // search_previous_viewed_item.
    return (SearchPreviousViewedItemBinding)bind(component, view, R.layout.search_previous_viewed_item);
  }
}
