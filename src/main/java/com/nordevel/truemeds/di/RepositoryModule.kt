/*
 * Maps SearchLocationRepository to SearchLocationRepositoryImpl without a scope, so the impl
 * class, not this binding, decides whether injections share an instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.SearchLocationRepositoryImpl
import com.nordevel.truemeds.domain.repository.SearchLocationRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindSearchLocationRepository(impl: SearchLocationRepositoryImpl): SearchLocationRepository
}
