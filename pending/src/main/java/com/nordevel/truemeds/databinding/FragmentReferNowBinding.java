/*
 * Holds typed references to the views of the fragment_refer_now layout and to the three variables
 * that layout binds against: a view model, wallet info and an instruction accordion model. Callers
 * get an instance through one of the static inflate overloads, or through bind on a view that
 * already exists. Each of these passes R.layout.fragment_refer_now to the data binding runtime,
 * which builds a concrete subclass and hands the views to the constructor. The variables are
 * pushed in through the abstract setters, which that subclass implements, and are read back
 * through the plain getters.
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

import com.nordevel.salt.models.InstructionAccordionModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.ActionCard;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.salt.views.cards.InstructionAccordionCard;
import com.nordevel.salt.views.cards.WalletCard;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.walletandreferral.WalletInfoResponse;
import com.nordevel.truemeds.presentation.viewmodel.ReferNEarnViewModel;

/**
 * Abstract because the variable setters have no body here; the instance returned by inflate or
 * bind is a subclass that supplies them.
 */
public abstract class FragmentReferNowBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btTnc;

  @NonNull
  public final ButtonLite btnViewMore;

  @NonNull
  public final ConstraintLayout clMyReferNow;

  @NonNull
  public final Divider divider;

  @NonNull
  public final FloatingLabelInputFieldLayout etClaimReward;

  @NonNull
  public final Faq faq;

  @NonNull
  public final ConstraintLayout imBackground;

  @NonNull
  public final InstructionAccordionCard instructionAccordion;

  @NonNull
  public final AppCompatImageView ivRefer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ActionCard referFriendActionCard;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ActionCard tmActionCartPrescription;

  @NonNull
  public final TextView tvClaimRewardHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WalletCard walletCard;

  /**
   * Backing field for getViewModel; it stays null until a subclass setter assigns it, so callers
   * must be ready for a null result.
   */
  @Bindable
  protected ReferNEarnViewModel mViewModel;

  @Bindable
  protected WalletInfoResponse mWalletInfoResponse;

  @Bindable
  protected InstructionAccordionModel mModel;

  /**
   * Each view argument is stored in the final field of the same name, so these references cannot
   * change for the life of the binding.
   */
  public FragmentReferNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btTnc, ButtonLite btnViewMore, ConstraintLayout clMyReferNow, Divider divider,
      FloatingLabelInputFieldLayout etClaimReward, Faq faq, ConstraintLayout imBackground,
      InstructionAccordionCard instructionAccordion, AppCompatImageView ivRefer,
      ProgressBar progressBar, ActionCard referFriendActionCard, NestedScrollView scroll,
      ActionCard tmActionCartPrescription, TextView tvClaimRewardHeader, TextView tvTitle,
      View view, WalletCard walletCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTnc = btTnc;
    this.btnViewMore = btnViewMore;
    this.clMyReferNow = clMyReferNow;
    this.divider = divider;
    this.etClaimReward = etClaimReward;
    this.faq = faq;
    this.imBackground = imBackground;
    this.instructionAccordion = instructionAccordion;
    this.ivRefer = ivRefer;
    this.progressBar = progressBar;
    this.referFriendActionCard = referFriendActionCard;
    this.scroll = scroll;
    this.tmActionCartPrescription = tmActionCartPrescription;
    this.tvClaimRewardHeader = tvClaimRewardHeader;
    this.tvTitle = tvTitle;
    this.view = view;
    this.walletCard = walletCard;
  }

  /**
   * Declared without a body; the subclass decides how a new view model is stored and reflected in
   * the layout. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable ReferNEarnViewModel viewModel);

  @Nullable
  public ReferNEarnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWalletInfoResponse(@Nullable WalletInfoResponse walletInfoResponse);

  @Nullable
  public WalletInfoResponse getWalletInfoResponse() {
    return mWalletInfoResponse;
  }

  public abstract void setModel(@Nullable InstructionAccordionModel model);

  @Nullable
  public InstructionAccordionModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component, the one registered through
   * DataBindingUtil.setDefaultComponent, or null if none was set. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentReferNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout detached: the deprecated overload below passes a null parent and
   * attachToRoot false, so the root's layout_ attributes get no parent to apply them.
   */
  @NonNull
  public static FragmentReferNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; both deprecated overloads go straight to
   * inflateInternal with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentReferNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferNowBinding>inflateInternal(inflater, R.layout.fragment_refer_now, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReferNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferNowBinding>inflateInternal(inflater, R.layout.fragment_refer_now, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_refer_now instead of inflating a new one,
   * using the default component.
   */
  public static FragmentReferNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentReferNowBinding)bind(component, view, R.layout.fragment_refer_now);
  }
}
