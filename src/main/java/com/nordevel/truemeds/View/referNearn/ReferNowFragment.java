package com.nordevel.truemeds.View.referNearn;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.RedeemReferralCodeCallback;
import com.nordevel.truemeds.model.faq.FaqResponse;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.model.wallet.TmTransactionResponse;

/**
 * The "refer now" tab of refer and earn. The first commit holds no source for this fragment; the
 * refer-and-earn tab hands it the wallet transactions, the FAQ, the referral status and the code to
 * claim, and a callback to switch to the my-referrals tab. This one keeps them and shows the tab's
 * title.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.start_menu_refer);
        return textView;
    }
}
