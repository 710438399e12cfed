/*
 * Tells Hilt to satisfy every request for OrderReminderRemoteDataSource with the injectable
 * OrderReminderRemoteDataSourceImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.OrderReminderRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderReminderRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderReminderRemoteDataModule {

    @Singleton
    @Binds
    abstract fun bindOrderReminderRemoteData(orderReminderRemoteDataSourceImpl: OrderReminderRemoteDataSourceImpl): OrderReminderRemoteDataSource

}
