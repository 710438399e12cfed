/*
 * Single-argument Kotlin function that routes its input to one of seven static ReferNowFragment
 * methods and returns that method's result. The method is chosen by the id fixed in the
 * constructor. Because the argument is cast per branch, the id decides both the target and the
 * type the caller must pass.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.view.View;

import com.nordevel.truemeds.data.model.walletandreferral.RedeemResponse;
import com.nordevel.truemeds.data.model.walletandreferral.WalletInfoResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReferNowLambda implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final ReferNowFragment fragment;

    public ReferNowLambda(ReferNowFragment referNowFragment, int i) {
        this.lambdaId = i;
        this.fragment = referNowFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 take a View, 3 a WalletInfoResponse, 4 a String and 5 a raw List. Any other
        // id treats the input as a RedeemResponse.
        switch (this.lambdaId) {
            case 0:
                return ReferNowFragment.onFirstViewClick(this.fragment, (View) obj);
            case 1:
                return ReferNowFragment.onSecondViewClick(this.fragment, (View) obj);
            case 2:
                return ReferNowFragment.onThirdViewClick(this.fragment, (View) obj);
            case 3:
                return ReferNowFragment.onWalletInfoResponse(this.fragment, (WalletInfoResponse) obj);
            case 4:
                return ReferNowFragment.onStringResult(this.fragment, (String) obj);
            case 5:
                return ReferNowFragment.onListResult(this.fragment, (List) obj);
            default:
                return ReferNowFragment.onRedeemResponse(this.fragment, (RedeemResponse) obj);
        }
    }
}
