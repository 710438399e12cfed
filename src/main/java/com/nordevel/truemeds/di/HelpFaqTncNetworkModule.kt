/*
 * Supplies the HelpFaqTncApi Retrofit service from the shared Retrofit instance.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.HelpFaqTncApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class HelpFaqTncNetworkModule {
    /**
     * This method is unscoped, so Hilt calls retrofit.create again for each injection of
     * HelpFaqTncApi.
     */
    @Provides
    fun providesHelpFaqTncApi(retrofit: Retrofit): HelpFaqTncApi = retrofit.create(HelpFaqTncApi::class.java)
}
