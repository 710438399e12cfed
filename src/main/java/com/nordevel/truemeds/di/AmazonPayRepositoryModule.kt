/*
 * Maps AmazonPayRepository to AmazonPayRepositoryImpl. With no scope here, whether injections
 * share an instance depends on the impl class's own scope.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.AmazonPayRepositoryImpl
import com.nordevel.truemeds.domain.repository.AmazonPayRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AmazonPayRepositoryModule {

    @Binds
    abstract fun bindAmazonPayRepository(impl: AmazonPayRepositoryImpl): AmazonPayRepository
}
