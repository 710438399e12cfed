/*
 * Declares the binding holder for a wallet screen: credit and reward cards, a banner pager with a
 * dot indicator, a non-scrolling FAQ list and a loader overlay. The constructor takes every view
 * of the layout in a fixed order, forwards the binding component, root and observable-slot count
 * to ViewDataBinding, and keeps only part of them as public fields. The view model is read back
 * through getViewModel, while storing it is left to a subclass through setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.TmWalletViewModel;
import com.nordevel.truemeds.utils.ClickableViewPager;
import com.nordevel.truemeds.utils.NoScrollExListView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class ActivityTmWalletKtBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clFaqViewMore;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clTmRewardAndTmCredit;

  @NonNull
  public final ConstraintLayout clTnC;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvTmCredit;

  @NonNull
  public final CardView cvTmReward;

  /**
   * Project list type for the FAQ section, held so the activity can attach its expandable adapter.
   */
  @NonNull
  public final NoScrollExListView elvFAQ;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEarnRewardsLabel;

  @NonNull
  public final AppCompatTextView tvTmCredit;

  @NonNull
  public final AppCompatTextView tvTmReward;

  @NonNull
  public final AppCompatTextView tvTnC;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  @NonNull
  public final AppCompatTextView tvWalletGroupBase;

  /**
   * Banner pager from the project's own utils package; paired with wormDotsIndicator below to mark
   * the current page.
   */
  @NonNull
  public final ClickableViewPager vpBanner;

  /**
   * Indicator from the dots-indicator library; it needs the pager above before it can draw pages.
   */
  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Public and mutable; getViewModel returns whatever is here, which is null until setViewModel
   * has run.
   */
  public TmWalletViewModel mViewModel;

  /**
   * Views arrive positionally, so a caller must keep this exact order or views will be cast into
   * the wrong fields.
   */
  public ActivityTmWalletKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, ConstraintLayout clBanner, ConstraintLayout clFAQ,
      ConstraintLayout clFaqViewMore, ConstraintLayout clLoader,
      ConstraintLayout clTmRewardAndTmCredit, ConstraintLayout clTnC, ConstraintLayout clTmCredit,
      ConstraintLayout clTmReward, ConstraintLayout clWalletBalance,
      ConstraintLayout clEarnRewards, CardView cvBanner, CardView cvTmCredit, CardView cvTmReward,
      NoScrollExListView elvFAQ, AppCompatImageButton ibfaqExpand,
      AppCompatImageButton ibfaqCollapse, AppCompatImageView ivBack,
      AppCompatImageView ivBannerLeftArrow, AppCompatImageView ivBannerRightArrow,
      AppCompatImageView ivTmCreditInfo, AppCompatTextView tvEarnRewardsLabel,
      AppCompatTextView tvRewardSubtitle, AppCompatTextView tvCreditSubtitle,
      AppCompatTextView tvTmCreditTitle, AppCompatTextView tvTmCredit, AppCompatTextView tvTmReward,
      AppCompatTextView tvTnC, AppCompatTextView tvLoaderText, AppCompatTextView tvWalletBalance,
      AppCompatTextView tvWalletGroupBase, View viewDivider, ClickableViewPager vpBanner,
      WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFAQ = clFAQ;
    this.clFaqViewMore = clFaqViewMore;
    this.clLoader = clLoader;
    this.clTmRewardAndTmCredit = clTmRewardAndTmCredit;
    this.clTnC = clTnC;
    this.cvBanner = cvBanner;
    this.cvTmCredit = cvTmCredit;
    this.cvTmReward = cvTmReward;
    this.elvFAQ = elvFAQ;
    this.ivBack = ivBack;
    this.tvEarnRewardsLabel = tvEarnRewardsLabel;
    this.tvTmCredit = tvTmCredit;
    this.tvTmReward = tvTmReward;
    this.tvTnC = tvTnC;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletGroupBase = tvWalletGroupBase;
    this.vpBanner = vpBanner;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(TmWalletViewModel viewModel);

  /**
   * Nullable because it returns mViewModel directly, which has no value before setViewModel.
   */
  @Nullable
  public TmWalletViewModel getViewModel() {
    return mViewModel;
  }
}
