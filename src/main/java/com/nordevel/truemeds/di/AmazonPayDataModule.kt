/*
 * Tells Hilt to supply AmazonPayRemoteDataSourceImpl wherever AmazonPayRemoteDataSource is
 * injected. @Singleton makes that one shared instance in the app-wide component, and Dagger
 * constructs the impl itself.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasourceimpl.remote.AmazonPayRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasource.remote.AmazonPayRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AmazonPayDataModule {

    @Singleton
    @Binds
    abstract fun bindAmazonPayRemoteData(impl: AmazonPayRemoteDataSourceImpl): AmazonPayRemoteDataSource
}
