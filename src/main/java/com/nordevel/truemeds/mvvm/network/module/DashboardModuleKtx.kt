/*
 * Supplies DashboardApiKtx to the Dagger graph. A Retrofit instance built from the injected
 * OkHttpClient, Retrofit.Builder and BASE_URL string is bound under a private name, and the second
 * provider asks for exactly that instance to create the API.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.data.api.DashboardApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class DashboardModuleKtx {
    private companion object {
        const val DASHBOARD_MODULE_KTX = "dashboardModuleKtx"
    }
    @Provides
    @Named(DASHBOARD_MODULE_KTX)
    fun providesDashboardRestClient(
        client: OkHttpClient,
        builder: Retrofit.Builder,
        @Named(BASE_URL) baseUrl: String
    ): Retrofit {
        return builder.baseUrl(baseUrl).client(client).build()
    }
    @Provides
    fun providesDashboardApiKtx(@Named(DASHBOARD_MODULE_KTX) retrofit: Retrofit?): DashboardApiKtx {
        // The !! throws NullPointerException if the injected Retrofit is null.
        return retrofit!!.create(DashboardApiKtx::class.java)
    }
}
