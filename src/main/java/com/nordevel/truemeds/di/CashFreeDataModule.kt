/*
 * Binds CashFreeRemoteDataSource to CashFreeRemoteDataSourceImpl, scoped so the whole app shares
 * one instance. As a @Binds method it has no body, and Dagger builds the impl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasourceimpl.remote.CashFreeRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasource.remote.CashFreeRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CashFreeDataModule {

    @Singleton
    @Binds
    abstract fun bindCashFreeRemoteData(impl: CashFreeRemoteDataSourceImpl): CashFreeRemoteDataSource
}
