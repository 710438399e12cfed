/*
 * Supplies HelpApiKtx to the Dagger graph. It binds a Retrofit built from the injected client,
 * builder and BASE_URL string under a private name, then creates the API from that named instance.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.mvvm.network.api.HelpApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class HelpModuleKtx {
    private companion object {
        const val HELP_MODULE_KTX = "helpModuleKtx"
    }
    @Provides
    @Named(HELP_MODULE_KTX)
    fun provideHelpRestClient(
        client: OkHttpClient,
        builder: Retrofit.Builder,
        @Named(BASE_URL) baseUrl: String
    ): Retrofit {
        return builder.baseUrl(baseUrl).client(client).build()
    }
    @Provides
    fun provideHelpApiKtx(@Named(HELP_MODULE_KTX) retrofit: Retrofit): HelpApiKtx {
        // The Retrofit parameter is non-null here, so no !! is needed before create.
        return retrofit.create(HelpApiKtx::class.java)
    }
}
