/*
 * Provides one SplashScreenApi for the app, created from the Retrofit that ApiModule builds with
 * the shared client and Gson converter.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.SplashScreenApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SplashScreenNetworkModule {

    @Provides
    @Singleton
    fun providesSplashScreenApi(retrofit: Retrofit): SplashScreenApi =
        retrofit.create(SplashScreenApi::class.java)
}
