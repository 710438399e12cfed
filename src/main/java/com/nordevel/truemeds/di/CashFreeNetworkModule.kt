/*
 * Provides one CashFreeApi for the app, created by the Retrofit that ApiModule supplies and so
 * sharing its client and converter.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.CashFreeApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CashFreeNetworkModule {

    @Provides
    @Singleton
    fun providesCashFreeApi(retrofit: Retrofit): CashFreeApi =
        retrofit.create(CashFreeApi::class.java)
}
