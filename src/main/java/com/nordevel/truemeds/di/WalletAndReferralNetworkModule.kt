/*
 * Supplies the wallet and referral API by having the injected Retrofit build it, cached once for
 * the app-wide singleton component.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.WalletAndReferralApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class WalletAndReferralNetworkModule {
    @Provides
    @Singleton
    fun providesWalletAndReferralApi(
        retrofit: Retrofit
    ): WalletAndReferralApi {
        // Retrofit's create builds a proxy whose calls use that Retrofit's base URL, converters
        // and client.
        return retrofit.create(WalletAndReferralApi::class.java)
    }
}
