package com.nordevel.truemeds.di

import android.content.Context
import com.nordevel.truemeds.data.repository.datasource.local.TruemedsDao
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** The app's Room DAO for injected G3 classes (BrandingConfigRepositoryImpl); written: the first commit names only the module. */
@Module
@InstallIn(SingletonComponent::class)
class RoomDbModule {
    @Provides
    fun provideAppDao(@ApplicationContext context: Context): TruemedsDao = AppRoomDatabase.getDatabase(context).appDao()
}
