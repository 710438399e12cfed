/*
 * Exposes the views of a screen built from a RecyclerView, a NoScrollExListView, a ProgressBar and
 * many text views as typed fields. It also keeps a TmTransactionKtViewModel slot, on top of
 * androidx ViewDataBinding. A concrete subclass passes all views to the constructor in a fixed
 * order. The constructor forwards the binding component, root and local field count to the base
 * class, then stores the views that have fields. The model is supplied through setViewModel,
 * implemented in the subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.TmTransactionKtViewModel;
import com.nordevel.truemeds.utils.NoScrollExListView;

public abstract class ActivityTmTransactionKtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clFaqViewMore;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clRewardsBalanceContainer;

  @NonNull
  public final ConstraintLayout clSelectedCustomDate;

  @NonNull
  public final ConstraintLayout clTnC;

  @NonNull
  public final ConstraintLayout clTransactions;

  @NonNull
  public final CardView cvFilter;

  /**
   * NoScrollExListView is a project class from the utils package, so its scrolling behaviour is
   * defined there.
   */
  @NonNull
  public final NoScrollExListView elvFAQ;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReferShadow;

  @NonNull
  public final ProgressBar pbTransaction;

  /**
   * Shows nothing until it has an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Every remaining view field from here to tvWalletInfo is an AppCompatTextView, each assigned
   * once in the constructor.
   */
  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvLastMonth;

  @NonNull
  public final AppCompatTextView tvLastSevenDays;

  @NonNull
  public final AppCompatTextView tvMyTmRewardLabel;

  @NonNull
  public final AppCompatTextView tvNoRecordsFound;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final AppCompatTextView tvSelectedFilter;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTnC;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  @NonNull
  public final AppCompatTextView tvWalletInfo;

  /**
   * Public and mutable, unlike the view fields. The constructor leaves it null.
   */
  public TmTransactionKtViewModel mViewModel;

  /**
   * Several arguments, including the trailing plain View ones, get no field. Only views assigned
   * below are reachable from this object, and the parameter order must match the subclass call.
   */
  public ActivityTmTransactionKtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView16,
      AppCompatImageView appCompatImageView17, AppCompatImageView appCompatImageView18,
      AppCompatTextView appCompatTextView31, ConstraintLayout clFAQ,
      ConstraintLayout clFaqViewMore, ConstraintLayout clFilter, ConstraintLayout clFilterLabel,
      ConstraintLayout clLoader, ConstraintLayout clRewardsBalanceContainer,
      ConstraintLayout clSelectedCustomDate, ConstraintLayout clTnC,
      ConstraintLayout clTnCContainer, ConstraintLayout clTransactionContainer,
      ConstraintLayout clTransactionTitle, ConstraintLayout clTransactions,
      ConstraintLayout cl_td_label, CardView cvFilter, NoScrollExListView elvFAQ,
      AppCompatImageView ivBack, AppCompatImageView ivReferShadow, AppCompatImageView ivThumbDown,
      AppCompatImageView ivThumbUp, ProgressBar pbTransaction, RecyclerView rvTransactions,
      AppCompatTextView tvCustom, AppCompatTextView tvCashfree, AppCompatTextView tvDate,
      AppCompatTextView tvFromDate, AppCompatTextView tvFaqTitle, AppCompatTextView tvLastMonth,
      AppCompatTextView tvLastSevenDays, AppCompatTextView tvMyTmRewardLabel,
      AppCompatTextView tvNoRecordsFound, AppCompatTextView tvRecent,
      AppCompatTextView tvSelectedFilter, AppCompatTextView tvThisMonth, AppCompatTextView tvTitle,
      AppCompatTextView tvTnC, AppCompatTextView tvRedeem, AppCompatTextView tvToDate,
      AppCompatTextView tvTransactionBalance,
      AppCompatTextView tvWalletBalance, AppCompatTextView tvWalletInfo, View view39,
      View view40, View view41, View view42, View view43) {
    // Must be the first statement; ViewDataBinding takes the component, the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFAQ = clFAQ;
    this.clFaqViewMore = clFaqViewMore;
    this.clFilter = clFilter;
    this.clLoader = clLoader;
    this.clRewardsBalanceContainer = clRewardsBalanceContainer;
    this.clSelectedCustomDate = clSelectedCustomDate;
    this.clTnC = clTnC;
    this.clTransactions = clTransactions;
    this.cvFilter = cvFilter;
    this.elvFAQ = elvFAQ;
    this.ivBack = ivBack;
    this.ivReferShadow = ivReferShadow;
    this.pbTransaction = pbTransaction;
    this.rvTransactions = rvTransactions;
    this.tvCustom = tvCustom;
    this.tvFromDate = tvFromDate;
    this.tvLastMonth = tvLastMonth;
    this.tvLastSevenDays = tvLastSevenDays;
    this.tvMyTmRewardLabel = tvMyTmRewardLabel;
    this.tvNoRecordsFound = tvNoRecordsFound;
    this.tvRecent = tvRecent;
    this.tvSelectedFilter = tvSelectedFilter;
    this.tvThisMonth = tvThisMonth;
    this.tvTitle = tvTitle;
    this.tvTnC = tvTnC;
    this.tvToDate = tvToDate;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletInfo = tvWalletInfo;
  }

  /**
   * No body here; the concrete subclass decides how the model is kept in mViewModel and applied.
   */
  public abstract void setViewModel(TmTransactionKtViewModel viewModel);
}
