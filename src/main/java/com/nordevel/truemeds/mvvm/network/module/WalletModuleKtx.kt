/*
 * Supplies WalletApiKtx to the Dagger graph. It binds a Retrofit built from the injected client,
 * builder and BASE_URL string under a private name, then creates the API from that named instance.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.mvvm.network.api.WalletApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class WalletModuleKtx {
    private companion object {
        const val WALLET_MODULE_KTX = "walletModuleKtx"
    }
    @Provides
    @Named(WALLET_MODULE_KTX)
    fun providesWalletRestClient(
        client: OkHttpClient?,
        builder: Retrofit.Builder,
        @Named(BASE_URL) baseUrl: String?
    ): Retrofit {
        // Both !! operators throw NullPointerException if the URL or the client is null.
        return builder.baseUrl(baseUrl!!).client(client!!).build()
    }

    @Provides
    fun providesWalletApiKtx(@Named(WALLET_MODULE_KTX) retrofit: Retrofit?): WalletApiKtx {
        return retrofit!!.create(WalletApiKtx::class.java)
    }
}
