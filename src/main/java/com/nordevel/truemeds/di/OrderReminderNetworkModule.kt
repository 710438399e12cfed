/*
 * Supplies the OrderReminderApi Retrofit service, created once from the shared Retrofit instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.OrderReminderApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OrderReminderNetworkModule {

    @Provides
    @Singleton
    fun providesOrderReminderApi(retrofit: Retrofit): OrderReminderApi =
        retrofit.create(OrderReminderApi::class.java)

}
