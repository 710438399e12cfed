/*
 * Holds Amazon Pay state as LiveData: Event flags for starting login and for linking or payment
 * failure, plus plain values for a hold-on overlay and a success title and subtitle. The Event
 * flags are exposed read-only through getters. The injected use case exchanges an authorization
 * code for an access token while the loader from BaseViewModel is shown. Encoded payment metadata
 * is fetched from the Amazon Pay SDK, and two analytics events are passed on unchanged to the SDK
 * event use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazon.android.amazonpay.api.AmazonPay
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.domain.usecase.AmazonPayUseCase
import com.nordevel.truemeds.presentation.model.MxEditReceiverBSOpened
import com.nordevel.truemeds.presentation.model.MxReceiverContactReceived
import com.nordevel.truemeds.presentation.utils.AmazonPayUtils
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class AmazonPayViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Hilt injects this field after construction, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var amazonPayUseCase: AmazonPayUseCase

    val initAmazonLoginFlow: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showAmazonPaymentFailed = MutableLiveData<Event<Boolean>>()
    val showAmazonLinkingFailed = MutableLiveData<Event<Boolean>>()
    /**
     * These start as false and empty strings, so observers get a defined value before anything is
     * posted.
     */
    var showHoldOn: MutableLiveData<Boolean> = MutableLiveData(false)
    var showPaymentSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var successTitle: MutableLiveData<String> = MutableLiveData("")
    var successSubTitle: MutableLiveData<String> = MutableLiveData("")

    fun sendEditReceiverBSOpened(mObject: MxEditReceiverBSOpened): Any? {
        return getSdkEventUseCase().sendEditReceiverBSOpened(mObject)
    }

    fun sendReceiverContactReceived(mObject: MxReceiverContactReceived): Any? {
        return getSdkEventUseCase().sendReceiverContactReceived(mObject)
    }

    suspend fun getAmazonPayAccessToken(
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String,
    ): AmazonPayAccessTokenResponse? {
        // postValue works from any thread, which suits a suspend function. The loader is hidden
        // only after the use case call returns.
        getShowLoaderValue().postValue(true)
        // Each call passes a new MxInternalErrorOccurred, and the response may be null.
        val accessTokenResponse =
            amazonPayUseCase.getAmazonPayAccessToken(
                MxInternalErrorOccurred(),
                type,
                code,
                codeVerifier,
                redirectUri,
            )
        getShowLoaderValue().postValue(false)
        return accessTokenResponse
    }

    val eventInitAmazonLoginFlow: LiveData<Event<Boolean>>
        get() = initAmazonLoginFlow

    val eventShowAmazonLinkingFailed: LiveData<Event<Boolean>>
        get() = showAmazonLinkingFailed

    val eventShowAmazonPaymentFailed: LiveData<Event<Boolean>>
        get() = showAmazonPaymentFailed

    fun getEncodedPaymentMetaData(activity: AppCompatActivity): String {
        // Starting from an empty string means an AmazonPayError leaves the result as "".
        var encodedPaymentMetadata = ""
        val amazonPayTransactionMetadataRequest = AmazonPayUtils.createAmazonPaymentMetadataRequest()
        try {
            // The !! requires the utility to return a request. A null request throws
            // NullPointerException, which the AmazonPayError catch does not handle.
            encodedPaymentMetadata =
                AmazonPay.getPaymentMetaData(amazonPayTransactionMetadataRequest!!, activity)
        } catch (e1: AmazonPayError) {
            // metadata stays empty when Amazon Pay reports an error
        }
        return encodedPaymentMetadata
    }
}
