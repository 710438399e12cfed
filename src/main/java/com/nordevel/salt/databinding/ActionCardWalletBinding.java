/*
 * Gives typed access to the four views of the wallet action card layout and creates bindings for
 * it. A binding comes either from inflating the layout or from attaching to a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin hands the layout id to ViewDataBinding.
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

/** Binding for R.layout.action_card_wallet. The wallet action card: image, title, description and button. */
@SuppressWarnings("unchecked")
public abstract class ActionCardWalletBinding extends ViewDataBinding {
  @NonNull
  public final com.nordevel.salt.views.buttons.Button tmWalletButton;

  @NonNull
  public final com.nordevel.salt.views.TextView tmWalletDesrp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tmWalletImage;

  @NonNull
  public final com.nordevel.salt.views.TextView tmWalletTitle;

  /**
   * The concrete subclass finds the four views and passes them in. _localFieldCount, the number of
   * observable fields the subclass tracks, goes up to ViewDataBinding unchanged.
   */
  protected ActionCardWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.buttons.Button tmWalletButton, com.nordevel.salt.views.TextView tmWalletDesrp, androidx.appcompat.widget.AppCompatImageView tmWalletImage, com.nordevel.salt.views.TextView tmWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmWalletButton = tmWalletButton;
    this.tmWalletDesrp = tmWalletDesrp;
    this.tmWalletImage = tmWalletImage;
    this.tmWalletTitle = tmWalletTitle;
  }

  @NonNull
  public static ActionCardWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated card is not
    // added to it; with true it is added and root's own inflation rules apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.action_card_wallet and returns the binding tied to that
    // layout, typed by the explicit type argument.
    return ViewDataBinding.<ActionCardWalletBinding>inflateInternal(inflater, R.layout.action_card_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActionCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the card has no parent and gets no layout parameters from one,
    // so the caller must add it to a container itself.
    return ViewDataBinding.<ActionCardWalletBinding>inflateInternal(inflater, R.layout.action_card_wallet, null, false, component);
  }

  public static ActionCardWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id; the cast holds only for a view
    // inflated from action_card_wallet.
    return (ActionCardWalletBinding)bind(component, view, R.layout.action_card_wallet);
  }
}
