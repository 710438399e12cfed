/*
 * Tells Hilt to satisfy every request for HelpFaqAndTnCRemoteDataSource with the injectable
 * HelpFaqAndTnCRemoteDataSourceImpl.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasource.remote.HelpFaqAndTnCRemoteDataSource
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HelpFaqAndTnCRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class HelpFaqTncModule {
    @Singleton
    @Binds
    abstract fun bindHelpFaqTncRemoteData(helpFaqAndTnCRemoteDataSourceImpl: HelpFaqAndTnCRemoteDataSourceImpl): HelpFaqAndTnCRemoteDataSource

}
