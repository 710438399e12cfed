/*
 * Maps SplashScreenRepository to SplashScreenRepositoryImpl with no scope on the binding. The impl
 * class's own scope decides whether injections share an instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.SplashScreenRepositoryImpl
import com.nordevel.truemeds.domain.repository.SplashScreenRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SplashScreenRepositoryModule {

    @Binds
    abstract fun bindSplashScreenRepository(impl: SplashScreenRepositoryImpl): SplashScreenRepository
}
