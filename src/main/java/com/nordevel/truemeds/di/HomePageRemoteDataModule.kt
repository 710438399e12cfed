/*
 * Tells Hilt to satisfy every request for HomePageRemoteDataSource with the injectable
 * HomePageRemoteDataSourceImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.HomePageRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class HomePageRemoteDataModule {

    @Singleton
    @Binds
    abstract fun bindHomePageRemoteData(homePageRemoteDataSourceImpl: HomePageRemoteDataSourceImpl): HomePageRemoteDataSource

}
