/*
 * Supplies the OrderFlowApi Retrofit service, created once from the shared Retrofit instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.OrderFlowApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OrderFlowNetworkModule {

    @Provides
    @Singleton
    fun providesOrderFlowApi(retrofit: Retrofit): OrderFlowApi =
        retrofit.create(OrderFlowApi::class.java)
}
