/*
 * An abstract data-binding class for action_card_referralcode that exposes one final field for
 * each view with an id, filled by the constructor from views the subclass has already looked up.
 * The inflate overloads create the layout and return the generated implementation, and bind wraps
 * a view that was already inflated. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent(), so all paths end in inflateInternal or bind with the same
 * layout id.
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

/** Binding for R.layout.action_card_referralcode. The referral action card: title, the code with its copy icon, and the share button. */
@SuppressWarnings("unchecked")
public abstract class ActionCardReferralcodeBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass passes it from a fixed slot of the mapped view array. The same
   * holds for the three fields below.
   */
  @NonNull
  public final com.nordevel.salt.views.TextView tmReferralTitle;

  @NonNull
  public final com.nordevel.salt.views.buttons.Button tmRefferalButton;

  @NonNull
  public final com.nordevel.salt.views.TextView tmRefferalDesrp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tmRefferalImage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * ActionCardReferralcodeBindingImpl passes 0, since this layout watches none.
   */
  protected ActionCardReferralcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordevel.salt.views.TextView tmReferralTitle, com.nordevel.salt.views.buttons.Button tmRefferalButton, com.nordevel.salt.views.TextView tmRefferalDesrp, androidx.appcompat.widget.AppCompatImageView tmRefferalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmReferralTitle = tmReferralTitle;
    this.tmRefferalButton = tmRefferalButton;
    this.tmRefferalDesrp = tmRefferalDesrp;
    this.tmRefferalImage = tmRefferalImage;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root still
   * supplies the layout params.
   */
  @NonNull
  public static ActionCardReferralcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated, and the others reach them with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActionCardReferralcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionCardReferralcodeBinding>inflateInternal(inflater, R.layout.action_card_referralcode, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root view's layout_* attributes have no parent to resolve against
   * and are dropped.
   */
  @NonNull
  public static ActionCardReferralcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionCardReferralcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionCardReferralcodeBinding>inflateInternal(inflater, R.layout.action_card_referralcode, null, false, component);
  }

  /**
   * The view must come from action_card_referralcode, since bind maps it by that layout id.
   */
  public static ActionCardReferralcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionCardReferralcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionCardReferralcodeBinding)bind(component, view, R.layout.action_card_referralcode);
  }
}
