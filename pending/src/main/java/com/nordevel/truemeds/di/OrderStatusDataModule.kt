/*
 * Tells Hilt to satisfy every request for OrderStatusRemoteDataSource with the injectable
 * OrderStatusRemoteDataSourceImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.OrderStatusRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderStatusRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderStatusDataModule {

    @Singleton
    @Binds
    abstract fun bindOrderStatusRemoteData(orderStatusRemoteDataSourceImpl: OrderStatusRemoteDataSourceImpl): OrderStatusRemoteDataSource

}
