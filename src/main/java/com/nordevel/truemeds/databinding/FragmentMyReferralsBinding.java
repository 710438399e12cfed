/*
 * Holds typed references to the seven views of the referrals layout and one ReferNEarnViewModel
 * variable. Its static inflate and bind methods turn R.layout.fragment_my_referrals into an
 * instance of this type. The non-deprecated overloads supply the default component and delegate to
 * the deprecated ones, which do the inflating or binding. setViewModel is left to the concrete
 * subclass, while getViewModel reads the protected field directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel;

public abstract class FragmentMyReferralsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout noReferralLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout referralListLayout;

  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final TextView tvPlaeholder;

  @NonNull
  public final ButtonLite tvReferAndFriend;

  /**
   * Null until something assigns it, since nothing in this class writes it; getViewModel hands
   * back whatever it holds.
   */
  @Bindable
  protected ReferNEarnViewModel mViewModel;

  /**
   * Each view argument lands in a final field, so the reference is fixed for the life of the
   * binding; _localFieldCount is only forwarded to the superclass.
   */
  public FragmentMyReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, ConstraintLayout noReferralLayout, ProgressBar progressBar,
      ConstraintLayout referralListLayout, RecyclerView rvReminder, TextView tvPlaeholder,
      ButtonLite tvReferAndFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.noReferralLayout = noReferralLayout;
    this.progressBar = progressBar;
    this.referralListLayout = referralListLayout;
    this.rvReminder = rvReminder;
    this.tvPlaeholder = tvPlaeholder;
    this.tvReferAndFriend = tvReferAndFriend;
  }

  @Nullable
  public ReferNEarnViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so how the value is stored and whether a rebind follows depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ReferNEarnViewModel vm);

  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, with attachToRoot false the root only supplies layout parameters,
    // and with true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the referrals layout with the given component and returns the
    // result typed as this binding.
    return ViewDataBinding.<FragmentMyReferralsBinding>inflateInternal(inflater, R.layout.fragment_my_referrals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReferralsBinding>inflateInternal(inflater, R.layout.fragment_my_referrals, null, false, component);
  }

  public static FragmentMyReferralsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_referrals.
    return (FragmentMyReferralsBinding)bind(component, view, R.layout.fragment_my_referrals);
  }
}
