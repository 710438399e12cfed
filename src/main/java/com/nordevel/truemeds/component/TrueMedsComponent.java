/*
 * Exposes one no-argument accessor per API type, so callers get every network service object from
 * a single component. Dashboard, help and orders each have both a plain and a Ktx variant, each
 * served by its own accessor.
 */
package com.nordevel.truemeds.component;

import com.nordevel.truemeds.API.ArticleApi;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.API.HelpApi;
import com.nordevel.truemeds.API.LegalsApi;
import com.nordevel.truemeds.API.OnboardingApi;
import com.nordevel.truemeds.API.OrdersApi;
import com.nordevel.truemeds.API.WalletApi;
import com.nordevel.truemeds.data.api.DashboardApiKtx;
import com.nordevel.truemeds.mvvm.network.api.HelpApiKtx;
import com.nordevel.truemeds.mvvm.network.api.InfoOnMyMedicineApiKtx;
import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx;

/**
 * Suppresses the two listed static-analysis rules for the whole interface.
 */
@SuppressWarnings({"android:S1610", "java:S1602"})
public interface TrueMedsComponent {

    ArticleApi articleApi();

    DashboardApi dashboardApi();

    DashboardApiKtx dashboardApiKtx();

    HelpApi helpApi();

    HelpApiKtx helpApiKtx();

    InfoOnMyMedicineApiKtx infoOnMyMedicineApiKtx();

    LegalsApi legalsApi();

    OnboardingApi onboardingApi();

    OrdersApi ordersApi();

    OrdersApiKtx ordersApiKtx();

    WalletApi walletApi();
}
