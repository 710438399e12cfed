/*
 * Provides OrderStatusApi from ApiModule's Retrofit with no scope, so each injection gets a new
 * proxy from retrofit.create.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.OrderStatusApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OrderStatusNetworkModule {
    @Provides
    fun providesOrderStatusApi(retrofit: Retrofit): OrderStatusApi = retrofit.create(OrderStatusApi::class.java)
}
