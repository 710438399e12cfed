package com.nordevel.truemeds.di

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.repository.BrandingConfigRepositoryImpl
import com.nordevel.truemeds.data.repository.datasource.local.TruemedsDao
import com.nordevel.truemeds.domain.repository.BrandingConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt's Room module (the first commit names it only): the DAO of the app's one database, and the branding store on it. */
@Module
@InstallIn(SingletonComponent::class)
object RoomDbModule {
    @Provides
    fun provideAppDao(): TruemedsDao = AppController.getInstance().appDao

    @Provides
    fun provideBrandingConfigRepository(impl: BrandingConfigRepositoryImpl): BrandingConfigRepository = impl
}
