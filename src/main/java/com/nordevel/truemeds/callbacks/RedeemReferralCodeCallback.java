/*
 * Single hook that takes a referral code along with a message text view and three layouts the
 * implementer can change.
 */
package com.nordevel.truemeds.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public interface RedeemReferralCodeCallback {
    void redeemReferral(String referralCode, AppCompatTextView tvMessage,ConstraintLayout clWheel, ConstraintLayout cl,
                        View clRoot);
}
