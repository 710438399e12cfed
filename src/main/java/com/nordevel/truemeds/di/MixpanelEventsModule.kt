/*
 * Provides the app-wide MixPanelEvent, built once from the application context and shared by every
 * injection point.
 */
package com.nordevel.truemeds.di

import android.content.Context
import com.nordevel.truemeds.utils.MixPanelEvent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MixpanelEventsModule {

    @Provides
    @Singleton
    fun provideMixpanelEventsModule(@ApplicationContext context: Context): MixPanelEvent {
        return MixPanelEvent(context)
    }
}
