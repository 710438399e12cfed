/*
 * Binds the activity_wallet layout to typed view references and a WalletViewModel. The static
 * inflate and bind factories either inflate R.layout.activity_wallet or attach to a view that
 * already exists, and both go through ViewDataBinding. They use the default component from
 * DataBindingUtil unless a caller passes one. Each listed view is stored once, in the constructor,
 * in a final public field, so callers reach views directly. The view model sits in one protected
 * field: the subclass's setViewModel implementation handles assignment, and getViewModel reads it
 * back.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.salt.views.cards.WalletCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.WalletViewModel;

/**
 * Abstract, so instances come from the static inflate and bind factories rather than direct
 * construction.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreditSection;

  @NonNull
  public final ConstraintLayout clRewardSection;

  @NonNull
  public final ConstraintLayout clTransactionSection;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Faq faqList;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeaderWallet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCredit;

  @NonNull
  public final TextView textCreditAmount;

  @NonNull
  public final TextView textEarnRewardHeader;

  @NonNull
  public final TextView textFAQHeader;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textRewardAmount;

  @NonNull
  public final TextView textViewCreditTransactions;

  @NonNull
  public final TextView textViewRewardTransactions;

  @NonNull
  public final ButtonLite textViewTermsAndConditions;

  @NonNull
  public final ActionCard tmActionWalletCard;

  @NonNull
  public final WalletCard walletCard;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Each view argument is already resolved from the inflated hierarchy and copied into its
   * matching final field; the first three arguments belong to ViewDataBinding.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreditSection, ConstraintLayout clRewardSection,
      ConstraintLayout clTransactionSection, NestedScrollView contentScroll, Faq faqList,
      MobileSectionHeaders mobileSectionHeaderWallet, ProgressBar progressBar, TextView textCredit,
      TextView textCreditAmount, TextView textEarnRewardHeader, TextView textFAQHeader,
      TextView textReward, TextView textRewardAmount, TextView textViewCreditTransactions,
      TextView textViewRewardTransactions, ButtonLite textViewTermsAndConditions,
      ActionCard tmActionWalletCard, WalletCard walletCard) {
    // The superclass must be initialised before the fields; _localFieldCount tells ViewDataBinding
    // how many local observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreditSection = clCreditSection;
    this.clRewardSection = clRewardSection;
    this.clTransactionSection = clTransactionSection;
    this.contentScroll = contentScroll;
    this.faqList = faqList;
    this.mobileSectionHeaderWallet = mobileSectionHeaderWallet;
    this.progressBar = progressBar;
    this.textCredit = textCredit;
    this.textCreditAmount = textCreditAmount;
    this.textEarnRewardHeader = textEarnRewardHeader;
    this.textFAQHeader = textFAQHeader;
    this.textReward = textReward;
    this.textRewardAmount = textRewardAmount;
    this.textViewCreditTransactions = textViewCreditTransactions;
    this.textViewRewardTransactions = textViewRewardTransactions;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.tmActionWalletCard = tmActionWalletCard;
    this.walletCard = walletCard;
  }

  /**
   * Abstract here; getViewModel only reads mViewModel, so storing the value happens in the
   * subclass implementation.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * true adds the inflated layout to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the two-argument overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a hierarchy already inflated from activity_wallet, using the default component instead
   * of inflating again.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where R.layout.activity_wallet fixes which layout is
    // inflated and bound.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent against which to resolve the root element's
    // layout params, and the view stays detached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and returns the general binding type, so the
    // result is cast to this class.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
