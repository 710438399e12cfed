package com.nordevel.truemeds.di

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class ValueProviderModule {

    @Provides
    @Singleton
    @Named("content_type")
    fun getContentType(): String {
        // Same content type that TokenAuthenticator passes literally to the refresh call.
        return "application/json";
    }

    @Provides
    @Named("access_token")
    fun getAccessToken(): String {
        // Unscoped, so each injection reads the token saved at that time, after any sign-in or
        // refresh.
        return SharedPrefManager.getInstance().loggedInUserAccessToken
    }
}
