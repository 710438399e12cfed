/*
 * Holds the view fields and the bindable state for the advisor card layout, and offers factory
 * methods that inflate or bind R.layout.advisor_card into an instance. The three setters are
 * abstract, and the getters only read the protected fields, so filling those fields is left to a
 * subclass. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads that do.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.AdvisorCardCallBack;
import com.nordevel.salt.models.AdvisorCardModel;
import com.nordevel.salt.views.CheckFieldLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.chip.Chip;

public abstract class AdvisorCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout advisorCtl;

  @NonNull
  public final TextView advisorDescriptionTextView;

  @NonNull
  public final AppCompatImageView advisorIcon;

  @NonNull
  public final TextView advisorTag;

  @NonNull
  public final TextView advisorTextView;

  @NonNull
  public final CheckFieldLayout checkBox;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final ConstraintLayout clCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final Chip freeChip;

  @NonNull
  public final ButtonLite howItWorksBtn;

  @NonNull
  public final ConstraintLayout mainIconsCard;

  @NonNull
  public final TextView priceTextView;

  /**
   * Bindable fields stay null until a subclass setter fills them, and the getters return them as
   * they are, so callers must handle null.
   */
  @Bindable
  protected AdvisorCardModel mAdvisorModel;

  @Bindable
  protected AdvisorCardCallBack mAdvisorCardCallback;

  /**
   * Boxed Integer, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives every view already resolved and stores each one unchanged; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public AdvisorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout advisorCtl, TextView advisorDescriptionTextView,
      AppCompatImageView advisorIcon, TextView advisorTag, TextView advisorTextView,
      CheckFieldLayout checkBox, AppCompatImageView chevronIcon, ConstraintLayout clCheckBox,
      View divider, Chip freeChip, ButtonLite howItWorksBtn, ConstraintLayout mainIconsCard,
      TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisorCtl = advisorCtl;
    this.advisorDescriptionTextView = advisorDescriptionTextView;
    this.advisorIcon = advisorIcon;
    this.advisorTag = advisorTag;
    this.advisorTextView = advisorTextView;
    this.checkBox = checkBox;
    this.chevronIcon = chevronIcon;
    this.clCheckBox = clCheckBox;
    this.divider = divider;
    this.freeChip = freeChip;
    this.howItWorksBtn = howItWorksBtn;
    this.mainIconsCard = mainIconsCard;
    this.priceTextView = priceTextView;
  }

  public abstract void setAdvisorModel(@Nullable AdvisorCardModel advisorModel);

  @Nullable
  public AdvisorCardModel getAdvisorModel() {
    return mAdvisorModel;
  }

  public abstract void setAdvisorCardCallback(@Nullable AdvisorCardCallBack advisorCardCallback);

  @Nullable
  public AdvisorCardCallBack getAdvisorCardCallback() {
    return mAdvisorCardCallback;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static AdvisorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply to the root; the overload
    // taking a ViewGroup covers that case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvisorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvisorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the advisor_card layout id; the component may be null.
    return ViewDataBinding.<AdvisorCardBinding>inflateInternal(inflater, R.layout.advisor_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdvisorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdvisorCardBinding>inflateInternal(inflater, R.layout.advisor_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated advisor_card layout for the lookup by layout id to
   * produce this binding type.
   */
  public static AdvisorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvisorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.advisor_card being an
    // AdvisorCardBinding.
    return (AdvisorCardBinding)bind(component, view, R.layout.advisor_card);
  }
}
