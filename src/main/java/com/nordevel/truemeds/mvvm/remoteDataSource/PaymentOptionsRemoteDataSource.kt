/*
 * Forwards the network calls that a payment-options flow needs to three API objects taken from the
 * app's Dagger component: help, dashboard and orders. Each suspend method passes its arguments
 * positionally and unchanged, apart from changeToCod's fixed mode id, to one API method and
 * returns that call's result with an inferred type. The class holds no state beyond the three API
 * references, imposes no call order and catches nothing, so any failure from an API call reaches
 * the coroutine that made it.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application
import com.google.gson.JsonArray
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.mvvm.network.api.HelpApiKtx
import com.nordevel.truemeds.mvvm.network.api.OrdersApiKtx
import com.nordevel.truemeds.utils.Constants

/**
 * The application is used only by the field initialisers below and is not kept as a property.
 */
class PaymentOptionsRemoteDataSource(application: Application) {
    /**
     * Each of the three fields looks the component up again and casts it to
     * DaggerTrueMedsComponent; a component of any other type makes construction throw
     * ClassCastException.
     */
    val helpApiKtx: HelpApiKtx = (Constants.getComponent(application) as DaggerTrueMedsComponent).helpApiKtx()
    val dashboardApiKtx: DashboardApiKtx = (Constants.getComponent(application) as DaggerTrueMedsComponent).dashboardApiKtx()
    val ordersApiKtx: OrdersApiKtx = (Constants.getComponent(application) as DaggerTrueMedsComponent).ordersApiKtx()

    // "17" is the payment mode id sent when switching the order to cash on delivery
    suspend fun changeToCod(
        contentType: String,
        orderId: String,
        authToken: String,
    ) = ordersApiKtx.changePaymentModeKtx(
        contentType,
        orderId,
        "17",
        authToken
    )

    /**
     * Arguments are forwarded in exactly this order; many neighbouring ones are Strings, so a
     * swapped pair still compiles and is sent in the wrong slot.
     */
    suspend fun confirmOrder(
        contentType: String,
        userAccessToken: String,
        orderId: String,
        paymentMode: String,
        offerId: String,
        loggedInUserId: String,
        paymentMethod: String,
        paymentMethodId: Long,
        orderConfirmSrc: String,
        sourceVersion: String,
        checkAutoConfirmEligibility: Boolean,
    ) = ordersApiKtx.confirmOrderKtx(
        contentType,
        userAccessToken,
        orderId,
        paymentMode,
        offerId,
        loggedInUserId,
        paymentMethod,
        paymentMethodId,
        orderConfirmSrc,
        sourceVersion,
        checkAutoConfirmEligibility,
    )

    /**
     * editArray is handed on as given, with no validation or empty-array check here.
     */
    suspend fun editMedicine(
        contentType: String, userAccessToken: String, orderId: String, editArray: JsonArray
    ) = ordersApiKtx.editMedicineKtx(
        contentType, userAccessToken, orderId, editArray
    )

    /**
     * Coupon lookup goes through the dashboard API, not the orders API.
     */
    suspend fun fetchFtcCoupons(
        contentType: String, authToken: String, loggedInUserId: String, categoryType: String, version: String
    ) = dashboardApiKtx.getFtcCoupons(
        contentType, authToken, loggedInUserId, categoryType, version
    )

    /**
     * iconType is forwarded as a free string; nothing here limits its values.
     */
    suspend fun fetchIconMaster(
        contentType: String, authToken: String, iconType: String
    ) = helpApiKtx.fetchIconMaster(contentType, authToken, iconType)

    suspend fun getAllFAQCategory(
        contentType: String, authToken: String
    ) = helpApiKtx.getAllFAQCategoryKtx(
        contentType, authToken
    )

    suspend fun getAllPatientsOrderDetails(
        contentType: String, userAccessToken: String, orderId: String,
    ) = ordersApiKtx.getAllPatientsOrderDetailsKtx(
        contentType, userAccessToken, orderId
    )

    /**
     * categoryId may be null and is then passed on as null; what a missing category means is left
     * to the API.
     */
    suspend fun getFAQByCategory(
        contentType: String, authToken: String, categoryId: Int?
    ) = helpApiKtx.getFAQByCategoryKtx(
        contentType, authToken, categoryId
    )

    suspend fun getOrderDetails(
        contentType: String, userAccessToken: String, orderId: String
    ) = ordersApiKtx.getOrderDetailsKtx(
        contentType, userAccessToken, orderId
    )

    /**
     * Takes no order id; only the content type and token go with the request.
     */
    suspend fun incrementEventCounter(
        contentType: String, userAccessToken: String
    ) = ordersApiKtx.incrementEventCounterKtx(
        contentType, userAccessToken
    )

    suspend fun newCheckPinCode(
        contentType: String, userAccessToken: String, pinCode: String
    ) = dashboardApiKtx.newCheckPinCodeKtx(contentType, userAccessToken, pinCode)

    /**
     * Here orderId comes before array and loggedInUserId, whereas saveMedsAndCreateOrder takes
     * loggedInUserId before orderId, so each call site must follow its own signature. variantId
     * may be null.
     */
    suspend fun replaceMedicineForIncompleteOrder(
        contentType: String,
        userAccessToken: String,
        orderId: String,
        array: JsonArray,
        loggedInUserId: String,
        offerId: String,
        checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean,
        srcType: Int,
        variantId: Long?,
    ) = dashboardApiKtx.replaceMedicineForIncompleteOrderKtx(
        contentType,
        userAccessToken,
        orderId,
        array,
        loggedInUserId,
        offerId,
        checkAutoConfirmEligibility,
        newAlgo,
        srcType,
        variantId,
    )

    suspend fun saveAddressForOrder(
        contentType: String, userAccessToken: String, orderId: String, addressId: String, loggedInUserId: String
    ) = dashboardApiKtx.saveAddressForOrderKtx(
        contentType, userAccessToken, orderId, addressId, loggedInUserId
    )

    suspend fun saveMedsAndCreateOrder(
        contentType: String,
        userAccessToken: String,
        loggedInUserId: String,
        orderId: String,
        array: JsonArray,
        offerId: String,
        checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean,
        srcType: Int,
        pinCode: String,
    ) = dashboardApiKtx.saveMedsAndCreateOrderKtx(
        contentType,
        userAccessToken,
        loggedInUserId,
        orderId,
        array,
        offerId,
        checkAutoConfirmEligibility,
        newAlgo,
        srcType,
        pinCode,
    )

    /**
     * Matches saveMedsAndCreateOrder except for processingFeeVariantId, placed right after
     * offerId, and the separate dashboard method it calls.
     */
    suspend fun saveMedsAndCreateOrderWithCategoryId(
        contentType: String,
        userAccessToken: String,
        loggedInUserId: String,
        orderId: String,
        array: JsonArray,
        offerId: String,
        processingFeeVariantId: Long,
        checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean,
        srcType: Int,
        pinCode: String,
    ) = dashboardApiKtx.saveMedsAndCreateOrderWithCategoryIdKtx(
        contentType,
        userAccessToken,
        loggedInUserId,
        orderId,
        array,
        offerId,
        processingFeeVariantId,
        checkAutoConfirmEligibility,
        newAlgo,
        srcType,
        pinCode,
    )

    /**
     * Unlike the String order ids elsewhere in this class, orderId, paymentId and offerId are Long
     * here, so callers holding Strings must convert them first.
     */
    suspend fun setOfferIdForOrder(
        contentType: String,
        userAccessToken: String,
        orderId: Long,
        paymentId: Long,
        offerId: Long,
    ) = ordersApiKtx.setOfferIdForOrder(
        contentType,
        userAccessToken, orderId, paymentId, offerId
    )

    /**
     * orderId and paymentMethodId are nullable and forwarded as null when absent; paymentMethod is
     * always required.
     */
    suspend fun setPaymentSelectionMethod(
        contentType: String,
        authToken: String,
        orderId: Long?,
        paymentMethodId: Long?,
        paymentMethod: String,
    ) = dashboardApiKtx.setPaymentSelectionMethod(
        contentType,
        authToken,
        orderId,
        paymentMethodId,
        paymentMethod,
    )

    /**
     * Goes through the dashboard API; the four String ids after contentType are positional and
     * easy to swap unnoticed.
     */
    suspend fun tagPatientIdWithOrder(
        contentType: String, userAccessToken: String, orderId: String, patientId: String, loggedInUserId: String
    ) = dashboardApiKtx.tagPatientIdWithOrderKtx(
        contentType, userAccessToken, orderId, patientId, loggedInUserId
    )
}
