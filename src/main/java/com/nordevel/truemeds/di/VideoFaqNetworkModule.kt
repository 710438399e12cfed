/*
 * Two modules for video FAQs. One creates a single VideoFaqApi from ApiModule's Retrofit, and the
 * other binds VideoFaqRepository to its impl as one shared instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.VideoFaqApi
import com.nordevel.truemeds.data.repository.VideoFaqRepositoryImpl
import com.nordevel.truemeds.domain.repository.VideoFaqRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class VideoFaqNetworkModule {
    @Provides
    @Singleton
    fun providesVideoFaqApi(retrofit: Retrofit): VideoFaqApi = retrofit.create(VideoFaqApi::class.java)
}

@Module
@InstallIn(SingletonComponent::class)
abstract class VideoFaqRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindVideoFaqRepository(videoFaqRepositoryImpl: VideoFaqRepositoryImpl): VideoFaqRepository
}
