/*
 * Supplies OrdersApiKtx to the Dagger graph. It binds a Retrofit built from the injected client,
 * builder and BASE_URL string under a private name, then creates the API from that named instance.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class OrderModuleKtx {
    private companion object {
        const val ORDER_MODULE_KTX = "orderModuleKtx"
    }
    @Provides
    @Named(ORDER_MODULE_KTX)
    fun providesOrderRestClient(
        client: OkHttpClient,
        builder: Retrofit.Builder,
        @Named(BASE_URL) baseUrl: String?
    ): Retrofit {
        // The !! throws NullPointerException if the base URL string is null.
        return builder.baseUrl(baseUrl!!).client(client).build()
    }
    @Provides
    fun providesOrderApiKtx(@Named(ORDER_MODULE_KTX) retrofit: Retrofit?): OrdersApiKtx? {
        return retrofit!!.create(OrdersApiKtx::class.java)
    }
}
