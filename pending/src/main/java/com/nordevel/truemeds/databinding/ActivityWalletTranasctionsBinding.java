/*
 * Binds the activity_wallet_tranasctions layout to typed view references plus three bindable
 * values: a TimeIntervalCallback, a nullable Boolean reward flag and a WalletViewModel. The views
 * include a RecyclerView for transaction rows, a no-records image and a text view for selected
 * custom dates. Factories inflate the layout or bind an existing view through ViewDataBinding,
 * defaulting to DataBindingUtil's default component. Each view is assigned once in the
 * constructor. The three setters are abstract, and the matching getters return the protected
 * fields as they stand.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.salt.views.cards.WalletCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.TimeIntervalCallback;
import com.nordevel.truemeds.presentation.viewmodel.WalletViewModel;

/**
 * Abstract, so instances come from the static inflate and bind factories rather than direct
 * construction.
 */
public abstract class ActivityWalletTranasctionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransactionData;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Faq faqListWalletTransactions;

  @NonNull
  public final AppCompatImageView icNoRecords;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeaderWalletTransactions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWalletTransaction;

  @NonNull
  public final TextView textEarnRewardHeader;

  @NonNull
  public final TextView textFAQHeaderTransactions;

  @NonNull
  public final TextView textSelectedCustomDates;

  @NonNull
  public final ButtonLite textViewRewardTransactions;

  @NonNull
  public final ButtonLite textViewTermsAndConditionsTransactions;

  @NonNull
  public final WalletCard walletTransactionCard;

  /**
   * Callback exposed to the layout's binding expressions; it stays null by field default until
   * assigned through the subclass's setCallback.
   */
  @Bindable
  protected TimeIntervalCallback mCallback;

  /**
   * Boxed Boolean, so it has three states: null when never set, true or false;
   * getIsRewardTransaction returns it unboxed-free, and unboxing null into a primitive boolean
   * would throw.
   */
  @Bindable
  protected Boolean mIsRewardTransaction;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy; the first three arguments go to
   * ViewDataBinding.
   */
  public ActivityWalletTranasctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTransactionData, NestedScrollView contentScroll,
      Faq faqListWalletTransactions, AppCompatImageView icNoRecords,
      MobileSectionHeaders mobileSectionHeaderWalletTransactions, ProgressBar progressBar,
      RecyclerView rvWalletTransaction, TextView textEarnRewardHeader,
      TextView textFAQHeaderTransactions, TextView textSelectedCustomDates,
      ButtonLite textViewRewardTransactions, ButtonLite textViewTermsAndConditionsTransactions,
      WalletCard walletTransactionCard) {
    // Superclass initialisation must come first; _localFieldCount sets how many local observable
    // fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransactionData = clTransactionData;
    this.contentScroll = contentScroll;
    this.faqListWalletTransactions = faqListWalletTransactions;
    this.icNoRecords = icNoRecords;
    this.mobileSectionHeaderWalletTransactions = mobileSectionHeaderWalletTransactions;
    this.progressBar = progressBar;
    this.rvWalletTransaction = rvWalletTransaction;
    this.textEarnRewardHeader = textEarnRewardHeader;
    this.textFAQHeaderTransactions = textFAQHeaderTransactions;
    this.textSelectedCustomDates = textSelectedCustomDates;
    this.textViewRewardTransactions = textViewRewardTransactions;
    this.textViewTermsAndConditionsTransactions = textViewTermsAndConditionsTransactions;
    this.walletTransactionCard = walletTransactionCard;
  }

  /**
   * Abstract; getCallback only reads mCallback, so storing the value happens in the subclass
   * implementation.
   */
  public abstract void setCallback(@Nullable TimeIntervalCallback callback);

  @Nullable
  public TimeIntervalCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsRewardTransaction(@Nullable Boolean isRewardTransaction);

  /**
   * May return null, so callers testing the flag should compare with Boolean.TRUE instead of
   * unboxing it.
   */
  @Nullable
  public Boolean getIsRewardTransaction() {
    return mIsRewardTransaction;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Routes to the four-argument overload with the default component; attachToRoot true adds the
   * result to root.
   */
  @NonNull
  public static ActivityWalletTranasctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes to the two-argument overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityWalletTranasctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a hierarchy already inflated from activity_wallet_tranasctions, using the default
   * component instead of inflating again.
   */
  public static ActivityWalletTranasctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTranasctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with R.layout.activity_wallet_tranasctions deciding the
    // layout.
    return ViewDataBinding.<ActivityWalletTranasctionsBinding>inflateInternal(inflater, R.layout.activity_wallet_tranasctions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTranasctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletTranasctionsBinding>inflateInternal(inflater, R.layout.activity_wallet_tranasctions, null, false, component);
  }

  @Deprecated
  public static ActivityWalletTranasctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first and returns the general binding type, hence the
    // cast.
    return (ActivityWalletTranasctionsBinding)bind(component, view, R.layout.activity_wallet_tranasctions);
  }
}
