/*
 * Declares the binding for the search_bar layout: eight view references, two nullable variables
 * (the switcher text and a compat-padding flag) with getters, and static factories that inflate
 * the layout or bind an existing view. Every factory passes R.layout.search_bar to ViewDataBinding
 * and, when no component is given, uses DataBindingUtil's default component. The abstract setters
 * leave view updates to the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgSearchBar;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvSearchPlaceholder;

  @Bindable
  protected String mTextSwitcherText;

  /**
   * The flag is a boxed Boolean so the variable can be null. SearchBarBindingImpl unboxes it,
   * treating null as false.
   */
  @Bindable
  protected Boolean mCompatPadding;

  /**
   * Each view is passed in already resolved and stored once in a final field, and _localFieldCount
   * goes to ViewDataBinding for tracking observed fields.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgSearchBar, ConstraintLayout clSearchLayout, AppCompatEditText etSearch,
      AppCompatImageView ivClear, AppCompatImageView ivStartIcon, CardView searchCard,
      TextSwitcher textSwitcher, TextView tvSearchPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSearchBar = bgSearchBar;
    this.clSearchLayout = clSearchLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivStartIcon = ivStartIcon;
    this.searchCard = searchCard;
    this.textSwitcher = textSwitcher;
    this.tvSearchPlaceholder = tvSearchPlaceholder;
  }

  /**
   * getTextSwitcherText below returns only what the last call to this setter stored.
   */
  public abstract void setTextSwitcherText(@Nullable String textSwitcherText);

  @Nullable
  public String getTextSwitcherText() {
    return mTextSwitcherText;
  }

  public abstract void setCompatPadding(@Nullable Boolean compatPadding);

  @Nullable
  public Boolean getCompatPadding() {
    return mCompatPadding;
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root, if given, only lends
    // layout parameters.
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, R.layout.search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    // This attaches to a view already inflated from search_bar instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBarBinding)bind(component, view, R.layout.search_bar);
  }
}
