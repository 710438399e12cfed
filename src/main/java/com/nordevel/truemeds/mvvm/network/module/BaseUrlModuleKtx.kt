package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.utils.Constants
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Qualifier of the base URL that every *ModuleKtx in this package builds its Retrofit with.
 */
const val BASE_URL = "base_url"

/**
 * Supplies the Retrofit.Builder and the base URL the *ModuleKtx providers take: a builder with the
 * Gson converter, and Constants.getBaseUrl().
 */
@Module
class BaseUrlModuleKtx {
    @Provides
    @Named(BASE_URL)
    fun providesBaseUrl(): String {
        return Constants.getBaseUrl()
    }

    @Provides
    fun providesRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
    }
}
