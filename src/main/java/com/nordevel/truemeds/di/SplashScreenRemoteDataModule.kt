/*
 * Binds SplashScreenRemoteData to SplashScreenRemoteDataImpl as a single app-wide instance, so
 * every class injecting the interface shares the impl that Dagger constructs.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.repository.datasourceimpl.remote.SplashScreenRemoteDataImpl
import com.nordevel.truemeds.data.repository.datasource.remote.SplashScreenRemoteData

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SplashScreenRemoteDataModule {

    @Singleton
    @Binds
    abstract fun bindSplashScreenRemoteData(impl: SplashScreenRemoteDataImpl): SplashScreenRemoteData
}
