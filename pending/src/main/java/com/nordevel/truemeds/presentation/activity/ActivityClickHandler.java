/*
 * Routes a one-argument Function1 callback to one of nine static handlers spread across several
 * activity classes. invoke casts the stored receiver and the incoming argument to the types the
 * selected handler needs, then returns that handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordevel.salt.models.CartModel;
import com.nordevel.salt.views.cards.orderDetailCard.OrderPersonalDetailsCard;
import com.nordevel.truemeds.data.model.walletandreferral.RedeemResponse;

import kotlin.jvm.functions.Function1;

public final class ActivityClickHandler implements Function1 {
    public final int type;
    /**
     * Android's Activity, Dialog and View all implement KeyEvent.Callback, so this one field can
     * hold an activity, the AlertDialog used by selector 1 or the card used by selector 5.
     */
    public final KeyEvent.Callback target;

    public ActivityClickHandler(KeyEvent.Callback callback, int i) {
        this.type = i ;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the selector: Boolean for 0, 2, 3 and 5, View for 1 and 6,
        // CartModel for 4 and RedeemResponse for 7. Selector 8, or any value not listed, expects a
        // View and reaches WebBrowser.onViewClicked.
        switch (this.type) {
            case 0:
                return CancelOrderActivity.handleBooleanEvent((CancelOrderActivity) this.target, (Boolean) obj);
            case 1:
                return DeliveryDetailsActivity.onDialogViewClicked((AlertDialog) this.target, (View) obj);
            case 2:
                return HelpActivity.handleBooleanEvent((HelpActivity) this.target, (Boolean) obj);
            case 3:
                return HelpSubCategoryActivity.handleBooleanEvent((HelpSubCategoryActivity) this.target, (Boolean) obj);
            case 4:
                return MyHistoryActivity.handleCartModel((MyHistoryActivity) this.target, (CartModel) obj);
            case 5:
                return OrderStatusActivity.onPersonalDetailsToggled((OrderPersonalDetailsCard) this.target, (Boolean) obj);
            case 6:
                return PolicyDetailActivity.onViewClicked((PolicyDetailActivity) this.target, (View) obj);
            case 7:
                return ReferAndEarnActivity.handleRedeemResponse((ReferAndEarnActivity) this.target, (RedeemResponse) obj);
            default:
                return WebBrowser.onViewClicked((WebBrowser) this.target, (View) obj);
        }
    }
}
