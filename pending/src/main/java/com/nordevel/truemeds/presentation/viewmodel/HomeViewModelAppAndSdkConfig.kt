/*
 * Fetches the remote "app_and_sdk_config" variant, parses it with Gson into AppAndSdkConfig, and
 * stores selected Android sections in SharedPrefManager as JSON or plain strings for later reads.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.AppAndSdkConfig
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.loadAppAndSdkConfig() {
    val resp = userDataUseCase.getVariantFromFirebase("app_and_sdk_config")
    if (!(resp as String).isNullOrEmpty()) {
        // If Gson returns null for a JSON null literal, a default-constructed AppAndSdkConfig is
        // used instead.
        val appSdkConfig =
            Gson().fromJson<AppAndSdkConfig>(resp, AppAndSdkConfig::class.java)
                ?: AppAndSdkConfig()

        // Each section is written only when present, so a missing section leaves any earlier
        // stored preference unchanged.
        appSdkConfig.android?.sdk?.sentry?.let {
            SharedPrefManager.getInstance().sentrySdkConfig = Gson().toJson(it)
        }
        appSdkConfig.android?.app?.healthArticle?.let {
            SharedPrefManager.getInstance().healthArticleConfig =
                Gson().toJson(it)
        }

        appSdkConfig.android?.app?.messages?.let {
            SharedPrefManager.getInstance().paymentFailMessageDesc =
                it.upfrontPaymentFailureMessage

            SharedPrefManager.getInstance().upfrontPaymentPlaceOrderMessage =
                it.upfrontPaymentPlaceOrderMessage
            SharedPrefManager.getInstance().messageConfig = Gson().toJson(it)
        }
    }
}
