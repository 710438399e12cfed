/*
 * Provides one UserDataApi for the app, made by retrofit.create on the Retrofit that ApiModule
 * supplies.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.UserDataApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UserDataNetworkModule {

    @Provides
    @Singleton
    fun providesUserDataApi(retrofit: Retrofit): UserDataApi =
        retrofit.create(UserDataApi::class.java)

}
