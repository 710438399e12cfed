/*
 * Provides the app-wide FirebaseEvent, built once from the application context and shared by every
 * injection point.
 */
package com.nordevel.truemeds.di

import android.content.Context
import com.nordevel.truemeds.presentation.analytics.FirebaseEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseEventsModule {

    @Provides
    @Singleton
    fun provideFirebaseEventsModule(@ApplicationContext context: Context): FirebaseEvent {
        return FirebaseEvent(context)
    }
}
