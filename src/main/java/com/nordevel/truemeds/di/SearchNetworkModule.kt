/*
 * Supplies one app-wide SearchApi built from ApiModule's Retrofit, and exposes
 * SearchRepositoryImpl as SearchRepository.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.SearchApi
import com.nordevel.truemeds.data.repository.SearchRepositoryImpl
import com.nordevel.truemeds.domain.repository.SearchRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SearchNetworkModule {

    @Provides
    @Singleton
    fun providesSearchApi(retrofit: Retrofit): SearchApi =
        retrofit.create(SearchApi::class.java)

    @Provides
    fun providesSearchRepository(impl: SearchRepositoryImpl): SearchRepository = impl
}
