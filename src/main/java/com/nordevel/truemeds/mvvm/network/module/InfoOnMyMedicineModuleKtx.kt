/*
 * Supplies InfoOnMyMedicineApiKtx to the Dagger graph. It binds a Retrofit built from the injected
 * client, builder and BASE_URL string under a private name, then creates the API from that named
 * instance.
 */
package com.nordevel.truemeds.mvvm.network.module

import com.nordevel.truemeds.mvvm.network.api.InfoOnMyMedicineApiKtx
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class InfoOnMyMedicineModuleKtx {
    private companion object {
       const val INFO_ON_MY_MEDICINE_MODULE_KTX = "infoOnMyMedicineModuleKtx"
    }
    @Provides
    @Named(INFO_ON_MY_MEDICINE_MODULE_KTX)
    fun providesInfoOnMyMedicineRestClient(client: OkHttpClient?,
                                            builder: Retrofit.Builder,
                                            @Named(BASE_URL) baseUrl: String?): Retrofit {
        // baseUrl and client are nullable here, and the !! on each throws NullPointerException
        // before build if either is null.
        return builder.baseUrl(baseUrl!!).client(client!!).build()
    }
    @Provides
    fun providesInfoOnMyMedicineApiKtx(@Named(INFO_ON_MY_MEDICINE_MODULE_KTX)retrofit: Retrofit?): InfoOnMyMedicineApiKtx? {
        return retrofit!!.create(InfoOnMyMedicineApiKtx::class.java)
    }
}
