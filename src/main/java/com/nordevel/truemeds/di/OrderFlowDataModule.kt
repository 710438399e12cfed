/*
 * Tells Hilt to satisfy every request for OrderFlowRemoteDataSource with the injectable
 * OrderFlowRemoteDataSourceImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.OrderFlowRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderFlowDataModule {

    @Singleton
    @Binds
    abstract fun bindOrderFlowRemoteData(orderFlowRemoteDataSourceImpl: OrderFlowRemoteDataSourceImpl): OrderFlowRemoteDataSource

}
