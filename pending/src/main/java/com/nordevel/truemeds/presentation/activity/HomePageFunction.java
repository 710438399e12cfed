/*
 * Adapts HomePageActivity observers to a one-argument Kotlin function. Each instance is fixed to
 * one handler by lambdaId. invoke() casts the incoming value to that handler's type (Boolean,
 * Integer, Long, CartModel, Pair, Event or List) and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Forwards to the HomePageActivity callback picked by lambdaId.
public final class HomePageFunction implements Function1 {
    public final int lambdaId;
    public final HomePageActivity activity;

    public HomePageFunction(HomePageActivity homePageActivity, int i) {
        this.lambdaId = i;
        this.activity = homePageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed types must match exactly. An Integer sent to the countdown at id 10 fails the
        // Long cast, and an Integer reaching a Boolean branch throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return HomePageActivity.onLoginStateChanged(this.activity, (Boolean) obj);
            case 1:
                return HomePageActivity.onLoaderStateChanged(this.activity, (Boolean) obj);
            case 2:
                return HomePageActivity.onCartCountChanged(this.activity, (Integer) obj);
            case 3:
                return HomePageActivity.onSelectedTabChanged(this.activity, (Integer) obj);
            case 4:
                return HomePageActivity.onCartUpdated(this.activity, (CartModel) obj);
            case 5:
                // Only checks that the value is a kotlin.Pair; the types of its two components are
                // not checked here.
                return HomePageActivity.onDeliveryInfoChanged(this.activity, (Pair) obj);
            case 6:
                return HomePageActivity.onUpdateAvailableChanged(this.activity, (Boolean) obj);
            case 7:
                return HomePageActivity.onNetworkStateChanged(this.activity, (Boolean) obj);
            case 8:
                return HomePageActivity.onReferralVisibilityChanged(this.activity, (Boolean) obj);
            case 9:
                return HomePageActivity.onNavigationEvent(this.activity, (Event) obj);
            case 10:
                return HomePageActivity.onCountdownTick(this.activity, (Long) obj);
            case 11:
                return HomePageActivity.onBottomNavVisibilityChanged(this.activity, (Boolean) obj);
            default:
                // Id 12 and every unlisted id go to onBannersLoaded.
                return HomePageActivity.onBannersLoaded(this.activity, (List) obj);
        }
    }
}
