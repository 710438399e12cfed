package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.LoginApi
import com.nordevel.truemeds.data.api.SearchLocationApi
import com.nordevel.truemeds.utils.Constants

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the Hilt graph: every *NetworkModule creates its API from it, so all of them
 * share the base URL (Constants.getBaseUrl(), setting truemeds.baseUrl) and the OkHttpClient of
 * OkHttpClientModule, with its TokenAuthenticator.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(Constants.getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * TokenAuthenticator reaches this lazily, so the client that holds the authenticator is built
     * before the API that refreshes through it.
     */
    @Provides
    @Singleton
    fun providesLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    @Singleton
    fun providesSearchLocationApi(retrofit: Retrofit): SearchLocationApi =
        retrofit.create(SearchLocationApi::class.java)
}
