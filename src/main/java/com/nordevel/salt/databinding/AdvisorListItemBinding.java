/*
 * Declares the AdvisorCard view and the advisor model variable of the advisor list item layout,
 * plus static ways to get a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component, and all of them end in inflateInternal with
 * R.layout.advisor_list_item. bind casts the superclass result for that layout to this type.
 * Subclasses must implement setAdvisorModel; getAdvisorModel returns the stored field, which is
 * null until it is set.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.AdvisorCardModel;
import com.nordevel.salt.views.cards.AdvisorCard;

public abstract class AdvisorListItemBinding extends ViewDataBinding {
  @NonNull
  public final AdvisorCard advisorCard;

  /**
   * Bindable, so notifyPropertyChanged(BR.advisorModel) in the setter reaches any observers.
   */
  @Bindable
  protected AdvisorCardModel mAdvisorModel;

  public AdvisorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvisorCard advisorCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisorCard = advisorCard;
  }

  public abstract void setAdvisorModel(@Nullable AdvisorCardModel advisorModel);

  @Nullable
  public AdvisorCardModel getAdvisorModel() {
    return mAdvisorModel;
  }

  @NonNull
  public static AdvisorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvisorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvisorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.advisor_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdvisorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return inflateInternal(inflater, R.layout.advisor_list_item, null, false, component);
  }

  public static AdvisorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvisorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdvisorListItemBinding)bind(component, view, R.layout.advisor_list_item);
  }
}
