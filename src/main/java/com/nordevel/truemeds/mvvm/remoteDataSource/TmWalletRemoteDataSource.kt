/*
 * Forwards help and wallet requests to two network interfaces taken from the app's dependency
 * component. Each suspend method passes its arguments straight through and returns the API's
 * result. The help API comes directly from the component. The wallet API is built from the
 * component's Retrofit instance. Both are resolved once, when the object is constructed.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application

import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.network.api.HelpApiKtx
import com.nordevel.truemeds.mvvm.network.api.WalletApiKtx
import com.nordevel.truemeds.utils.Constants

public class TmWalletRemoteDataSource(
    application: Application
) {
    @JvmField
    val helpApi: HelpApiKtx = (Constants.getComponent(application) as DaggerTrueMedsComponent).helpApiKtx()
    @JvmField
    val walletApi: WalletApiKtx

    init {
        val trueMedsComponent =
            Constants.getComponent(application) as DaggerTrueMedsComponent
        // The wallet module must be present before the API is built from it.
        trueMedsComponent.walletModuleKtx!!
        val retrofit = trueMedsComponent.getRetrofit()
        // A null from create, or from the walletModuleKtx check above, throws and aborts
        // construction.
        walletApi = retrofit.create(WalletApiKtx::class.java)!!
    }

    public suspend fun getAllFAQCategoryKtx(contentType: String, authToken: String) =
        helpApi.getAllFAQCategoryKtx(contentType, authToken)


    public suspend fun getFAQByCategoryKtx(
        contentType: String,
        authToken: String,
        categoryID: Int
    ) =
        helpApi.getFAQByCategoryKtx(contentType, authToken, categoryID)

    /**
     * Unlike the FAQ calls, the wallet calls take categoryID as a String and forward it unchanged.
     */
    public suspend fun getWalletKtx(contentType: String, authToken: String, categoryID: String) =
        walletApi.getWalletKtx(contentType, authToken, categoryID)

    public suspend fun getWalletKtxInfo(
        contentType: String,
        authToken: String,
        categoryID: String,
        fromDate: String,
        toDate: String
    ) =
        walletApi.getWalletKtxInfo(contentType, authToken, categoryID, fromDate, toDate)

}
