/*
 * Binds SearchLocationRemoteDataSource to SearchLocationRemoteDataSourceImpl as one instance for
 * the app. Callers depend only on the interface, so the impl can change here without touching
 * them.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasourceimpl.remote.SearchLocationRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasource.remote.SearchLocationRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteDataModule {

    @Singleton
    @Binds
    abstract fun bindSearchLocationRemoteData(impl: SearchLocationRemoteDataSourceImpl): SearchLocationRemoteDataSource
}
