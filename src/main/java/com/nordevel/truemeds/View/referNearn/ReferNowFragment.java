package com.nordevel.truemeds.View.referNearn;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.RedeemReferralCodeCallback;
import com.nordevel.truemeds.model.faq.FaqPayloadItem;
import com.nordevel.truemeds.model.faq.FaqResponse;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.model.refernearn.ReferralStatusArray;
import com.nordevel.truemeds.model.wallet.TmTransactionResponse;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.NoScrollExListView;
import com.nordevel.truemeds.viewmodel.WalletFaqExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The "refer now" tab of refer and earn. The first commit holds no source for this fragment; the
 * refer-and-earn tab hands it the wallet transactions, the FAQ, the referral status and the code to
 * claim, and a callback to switch to the my-referrals tab. This one shows the referral count and
 * reward and the customer's code to copy, shares the refer link, lists the referral FAQ and hands a
 * code entered to claim to the host's redeem call (the callback's arguments: the code, the error
 * line, the code field, the claim section, the divider).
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
        // The host calls this again as its answers arrive; a view already made shows them.
        if (getView() != null) {
            showData(getView());
        }
    }

    public void setScrollToPositionCallback(ScrollToPositionCallback scrollToPositionCallback) {
        this.scrollToPositionCallback = scrollToPositionCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.refer_now_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppCompatEditText edtEnterReferralCode = view.findViewById(R.id.edtEnterReferralCode);
        AppCompatTextView tvEnterReferralErrorMsg = view.findViewById(R.id.tvEnterReferralErrorMsg);
        ConstraintLayout clEnterReferral = view.findViewById(R.id.clEnterReferral);
        ConstraintLayout clClaimRewardMain = view.findViewById(R.id.clClaimRewardMain);
        View viewBelowClaim = view.findViewById(R.id.viewBelowClaim);
        // The host redeems the code and shows its answer in the error line, or the reward dialog,
        // which hides the claim section.
        view.findViewById(R.id.btnClaimReward).setOnClickListener(v -> {
            tvEnterReferralErrorMsg.setVisibility(View.GONE);
            String code = edtEnterReferralCode.getText() == null ? "" : edtEnterReferralCode.getText().toString().trim();
            if (redeemReferralCodeCallback != null) {
                redeemReferralCodeCallback.redeemReferral(code, tvEnterReferralErrorMsg, clEnterReferral, clClaimRewardMain, viewBelowClaim);
            }
        });
        view.findViewById(R.id.btnReferFriend).setOnClickListener(v -> shareReferralLink());
        // A touch on the code or its copy icon puts the code on the clipboard.
        View.OnClickListener copyCode = v -> ((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("referral code", referralCode()));
        view.findViewById(R.id.tvCopyCode).setOnClickListener(copyCode);
        view.findViewById(R.id.ivCopyCode).setOnClickListener(copyCode);
        showData(view);
    }

    /**
     * Shows the referral count and reward from the referral status, the customer's code, and the referral FAQ,
     * each question opening its answer; a customer who has ordered has no code to claim.
     */
    void showData(View view) {
        int count = 0;
        double earned = 0;
        if (referralStatus != null && referralStatus.getArray() != null) {
            count = referralStatus.getArray().size();
            for (ReferralStatusArray referral : referralStatus.getArray()) {
                try {
                    earned += Double.parseDouble(referral.getReferralAmt());
                } catch (Exception ignored) {
                }
            }
        }
        ((TextView) view.findViewById(R.id.tvReferralCount)).setText(getString(R.string.s4refer_referral_count, count));
        ((TextView) view.findViewById(R.id.tvTotalReferralEarn)).setText(getString(R.string.s4refer_total_earned,
                String.valueOf((long) earned)));
        int claim = hasOrder ? View.GONE : View.VISIBLE;
        view.findViewById(R.id.clClaimRewardMain).setVisibility(claim);
        view.findViewById(R.id.viewBelowClaim).setVisibility(claim);
        ((TextView) view.findViewById(R.id.tvCopyCode)).setText(referralCode());
        List<String> questions = new ArrayList<>();
        HashMap<String, List<String>> answers = new HashMap<>();
        if (faqResponse != null && faqResponse.getPayload() != null) {
            for (FaqPayloadItem item : faqResponse.getPayload()) {
                questions.add(item.getQuestion());
                answers.put(item.getQuestion(), Collections.singletonList(item.getAnswer()));
            }
        }
        ((NoScrollExListView) view.findViewById(R.id.elvFAQ)).setAdapter(new WalletFaqExpandableListAdapter(view.getContext(), questions, answers));
        view.findViewById(R.id.clFAQ).setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The customer's refer link from the wallet answer, else the one stored from the wallet screen. */
    String referLink() {
        return tmTransactionResponse != null && tmTransactionResponse.getPayload() != null
                ? tmTransactionResponse.getPayload().getReferLink() : SharedPrefManager.getInstance().getShareLink();
    }

    /** The customer's referral code: the last part of their refer link. */
    String referralCode() {
        String link = referLink();
        String code = link == null ? null : Uri.parse(link).getLastPathSegment();
        return code == null ? "" : code;
    }

    /** Shares the customer's refer link from the wallet answer, worded as the my-referrals tab words it. */
    void shareReferralLink() {
        String link = referLink();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Truemeds App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.referral_text_with_link) + " " + link);
        startActivity(Intent.createChooser(sendIntent, "Share Truemeds App"));
    }
}
