/*
 * Builds a Retrofit client from the injected OkHttpClient, Retrofit.Builder and BASE_URL string,
 * then creates the CartApiKtx implementation from it. The private qualifier name ties the second
 * provider to exactly this Retrofit instance.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.mvvm.network.api.CartApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class CartModuleKtx {
    private companion object {
        const val PATIENT_CHECKOUT_RETROFIT = "cartModuleKtx"
    }
    @Provides
    @Named(PATIENT_CHECKOUT_RETROFIT)
    fun providesCartRestClient(
        client: OkHttpClient, builder: Retrofit.Builder,
        @Named(BASE_URL) baseUrl: String
    ): Retrofit {
        return builder
            .baseUrl(baseUrl)
            .client(client).build()
    }
    @Provides
    fun providesApiKtx(@Named(PATIENT_CHECKOUT_RETROFIT) retrofit: Retrofit?): CartApiKtx {
        // The !! throws NullPointerException if the injected Retrofit is null.
        return retrofit!!.create(CartApiKtx::class.java)
    }
}
