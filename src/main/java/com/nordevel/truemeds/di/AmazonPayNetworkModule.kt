/*
 * Creates one AmazonPayApi for the app from the Retrofit that ApiModule provides, so it shares
 * that client and converter.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.AmazonPayApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AmazonPayNetworkModule {

    @Provides
    @Singleton
    fun providesAmazonPayApi(retrofit: Retrofit): AmazonPayApi =
        retrofit.create(AmazonPayApi::class.java)
}
