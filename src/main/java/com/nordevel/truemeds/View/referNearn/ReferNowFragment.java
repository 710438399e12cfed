package com.nordevel.truemeds.View.referNearn;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.nordevel.truemeds.callbacks.RedeemReferralCodeCallback;
import com.nordevel.truemeds.model.faq.FaqResponse;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.model.wallet.TmTransactionResponse;

/**
 * The "Refer Now" tab of ReferNEarnFragment's pager (next to MyReferralsFragment). The first
 * commit holds no source for it; the host hands it the wallet, FAQ and referral-status responses
 * through setParameters before attaching the pager, and a callback to switch to My Referrals.
 */
public class ReferNowFragment extends Fragment {
    public Activity activity;
    public TmTransactionResponse tmTransactionResponse;
    public FaqResponse faqResponse;
    public ReferralStatus referralStatus;
    public boolean hasOrder;
    public String autoClaimCode;
    public boolean referralOrderDelivered;
    public RedeemReferralCodeCallback redeemReferralCodeCallback;
    public ScrollToPositionCallback scrollToPositionCallback;

    public void setParameters(Activity activity, TmTransactionResponse tmTransactionResponse, FaqResponse faqResponse,
                              ReferralStatus referralStatus, boolean hasOrder, String autoClaimCode,
                              boolean referralOrderDelivered, RedeemReferralCodeCallback redeemReferralCodeCallback) {
        this.activity = activity;
        this.tmTransactionResponse = tmTransactionResponse;
        this.faqResponse = faqResponse;
        this.referralStatus = referralStatus;
        this.hasOrder = hasOrder;
        this.autoClaimCode = autoClaimCode;
        this.referralOrderDelivered = referralOrderDelivered;
        this.redeemReferralCodeCallback = redeemReferralCodeCallback;
    }

    public void setScrollToPositionCallback(ScrollToPositionCallback scrollToPositionCallback) {
        this.scrollToPositionCallback = scrollToPositionCallback;
    }
}
