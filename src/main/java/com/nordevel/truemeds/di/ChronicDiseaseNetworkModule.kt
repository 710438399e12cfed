/*
 * Creates one app-wide ChronicDiseaseApi from ApiModule's Retrofit.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.ChronicDiseaseApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ChronicDiseaseNetworkModule {

    /**
     * Dagger keys this binding by its return type, so the method name matching
     * OrderStatusNetworkModule's causes no clash.
     */
    @Provides
    @Singleton
    fun providesOrderStatusApi(retrofit: Retrofit): ChronicDiseaseApi =
        retrofit.create(ChronicDiseaseApi::class.java)

}
