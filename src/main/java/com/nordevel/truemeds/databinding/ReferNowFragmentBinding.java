/*
 * Plain holder whose root is a NestedScrollView and whose fields expose the buttons, card,
 * containers, edit text, list, image, text and separator views of one layout. Unlike
 * ReminderDaysListItemBinding, it does not implement ViewBinding and has no inflate or bind
 * method, so the caller must find every view itself and pass it to the constructor. All fields are
 * final and @NonNull and are assigned only in that constructor.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordevel.truemeds.utils.NoScrollExListView;

public final class ReferNowFragmentBinding {
  /**
   * Top of the view tree, typed as NestedScrollView rather than View so that scroll methods are
   * available without a cast.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  /**
   * All three buttons are AppCompatButton and reach the constructor in the order claim, refer,
   * remind; swapping two of them still compiles.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnClaimReward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReferFriend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRemindThem;

  /**
   * Typed as CardView, so card setters such as elevation or corner radius need no cast.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardViewReferFriend;

  /**
   * The twelve ConstraintLayout fields arrive in one long run of same-typed constructor arguments,
   * so argument order alone ties each field to its view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClaimRewardMain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEnterReferral;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFAQ;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFaqViewMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHowReferralWork;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHowReferralWorkContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReferralCount;

  /**
   * clStepOne, clStepThree and clStepTwo are ordered alphabetically, not by step, in both the
   * fields and the constructor; a caller passing the step views as one, two, three would compile
   * and store the step-two view in clStepThree.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStepOne;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStepThree;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStepTwo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTnC;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTotalReferralEarn;

  /**
   * The only editable view held here, typed as AppCompatEditText.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtEnterReferralCode;

  /**
   * Typed as the project's NoScrollExListView, so its own methods are reachable directly; it is
   * the only list view held.
   */
  @NonNull
  public final com.nordevel.truemeds.utils.NoScrollExListView elvFAQ;

  /**
   * ivCopyCode (image) and tvCopyCode (text) are separate views, so a listener set on one does not
   * fire for the other.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCopyCode;

  /**
   * In the constructor this comes right after another AppCompatImageView argument, so the two
   * positions can be swapped without a compile error.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUpDownArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCopyCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEnterReferralErrorMsg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFirstStep;

  /**
   * tvHowReferWorkStep2 and tvHowReferWorkStep3 are adjacent AppCompatTextView arguments; swapping
   * them still compiles.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHowReferWorkStep2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHowReferWorkStep3;

  /**
   * tvReferralCount, tvSuccessReferralCount, tvTnC and tvTotalReferralEarn follow one another as
   * same-typed arguments near the end of the constructor, another run where order alone decides
   * the mapping.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReferralCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSuccessReferralCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTnC;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotalReferralEarn;

  /**
   * The four viewBelow fields are plain View, so only View methods such as setVisibility apply
   * without a cast. They are the last four constructor arguments, in the order claim,
   * how-referral-works, referral count, total referral earn.
   */
  @NonNull
  public final View viewBelowClaim;

  @NonNull
  public final View viewBelowHowRefWork;

  @NonNull
  public final View viewBelowReferralCount;

  @NonNull
  public final View viewBelowTotalReferralEarn;

  /**
   * Only stores references and does no lookup, cast or null check, so every argument must already
   * be the right view from the inflated layout. The arguments are positional, with long same-typed
   * runs of ConstraintLayout, AppCompatImageView and AppCompatTextView, and the compiler cannot
   * catch a swap inside a run.
   */
  public ReferNowFragmentBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3,
      @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4,
      @NonNull androidx.appcompat.widget.AppCompatButton btnClaimReward, @NonNull androidx.appcompat.widget.AppCompatButton btnReferFriend, @NonNull AppCompatButton btnRemindThem,
      @NonNull androidx.cardview.widget.CardView cardViewReferFriend,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clClaimRewardMain, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout clEnterReferral, @NonNull ConstraintLayout clFAQ,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clFaqViewMore, @NonNull ConstraintLayout clHowReferralWork,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clHowReferralWorkContent,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clReferralCount, @NonNull ConstraintLayout clStepOne, @NonNull androidx.constraintlayout.widget.ConstraintLayout clStepThree,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clStepTwo, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTnC,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clTotalReferralEarn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull androidx.appcompat.widget.AppCompatEditText edtEnterReferralCode, @NonNull NoScrollExListView elvFAQ,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivCopyCode, @NonNull androidx.appcompat.widget.AppCompatImageView ivIcon4,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivUpDownArrow,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvCopyCode, @NonNull androidx.appcompat.widget.AppCompatTextView tvEnterReferralErrorMsg,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLabel5, @NonNull androidx.appcompat.widget.AppCompatTextView tvLabel6,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvFirstStep, @NonNull androidx.appcompat.widget.AppCompatTextView tvLabel7,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvHowReferWorkStep2, @NonNull androidx.appcompat.widget.AppCompatTextView tvHowReferWorkStep3,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLabel8, @NonNull androidx.appcompat.widget.AppCompatTextView tvReferralCount,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvSuccessReferralCount, @NonNull androidx.appcompat.widget.AppCompatTextView tvTnC,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTotalReferralEarn, @NonNull View viewSeparator,
      @NonNull View viewBelowClaim, @NonNull View viewBelowHowRefWork, @NonNull View viewBelowReferralCount,
      @NonNull View viewBelowTotalReferralEarn) {
    this.rootView = rootView;
    this.btnClaimReward = btnClaimReward;
    this.btnReferFriend = btnReferFriend;
    this.btnRemindThem = btnRemindThem;
    this.cardViewReferFriend = cardViewReferFriend;
    this.clClaimRewardMain = clClaimRewardMain;
    this.clEnterReferral = clEnterReferral;
    this.clFAQ = clFAQ;
    this.clFaqViewMore = clFaqViewMore;
    this.clHowReferralWork = clHowReferralWork;
    this.clHowReferralWorkContent = clHowReferralWorkContent;
    this.clReferralCount = clReferralCount;
    this.clStepOne = clStepOne;
    this.clStepThree = clStepThree;
    this.clStepTwo = clStepTwo;
    this.clTnC = clTnC;
    this.clTotalReferralEarn = clTotalReferralEarn;
    this.edtEnterReferralCode = edtEnterReferralCode;
    this.elvFAQ = elvFAQ;
    this.ivCopyCode = ivCopyCode;
    this.ivUpDownArrow = ivUpDownArrow;
    this.tvCopyCode = tvCopyCode;
    this.tvEnterReferralErrorMsg = tvEnterReferralErrorMsg;
    this.tvFirstStep = tvFirstStep;
    this.tvHowReferWorkStep2 = tvHowReferWorkStep2;
    this.tvHowReferWorkStep3 = tvHowReferWorkStep3;
    this.tvReferralCount = tvReferralCount;
    this.tvSuccessReferralCount = tvSuccessReferralCount;
    this.tvTnC = tvTnC;
    this.tvTotalReferralEarn = tvTotalReferralEarn;
    this.viewBelowClaim = viewBelowClaim;
    this.viewBelowHowRefWork = viewBelowHowRefWork;
    this.viewBelowReferralCount = viewBelowReferralCount;
    this.viewBelowTotalReferralEarn = viewBelowTotalReferralEarn;
  }

}
