/*
 * Declares the binding for the saving_cards layout: four view references, a nullable
 * SavingCardsModel variable with its getter, and static factories that inflate the layout or
 * attach to an existing view. Every factory passes R.layout.saving_cards to ViewDataBinding's
 * inflateInternal or bind. The abstract setter leaves updating the views to the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.SavingCardsModel;
import com.nordevel.salt.views.TextView;

public abstract class SavingCardsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Group groupDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SavingCardsModel mSavingCardData;

  /**
   * The views arrive already resolved, so each field is final and assigned only here.
   */
  public SavingCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDescription, TextView tvDescription, TextView tvDescription2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDescription = groupDescription;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  public abstract void setSavingCardData(@Nullable SavingCardsModel savingCardData);

  @Nullable
  public SavingCardsModel getSavingCardData() {
    return mSavingCardData;
  }

  @Deprecated
  @NonNull
  public static SavingCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavingCardsBinding>inflateInternal(inflater, R.layout.saving_cards, root, attachToRoot, component);
  }

  @NonNull
  public static SavingCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component. When attachToRoot is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavingCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so it is not attached anywhere.
    return ViewDataBinding.<SavingCardsBinding>inflateInternal(inflater, R.layout.saving_cards, null, false, component);
  }

  public static SavingCardsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavingCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view already inflated from saving_cards, using the layout id to pick the
    // binding.
    return (SavingCardsBinding)bind(component, view, R.layout.saving_cards);
  }
}
