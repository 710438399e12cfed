/*
 * Forwards cart, order, patient, address, coupon and prescription-image requests from the
 * view-model layer to two API interfaces taken from the app's dependency component. Every suspend
 * method passes its arguments on in the same order and returns whatever the API method returns,
 * adding at most a small argument adjustment. Order discards, image deletion and product-code
 * search go to the dashboard API, and all other calls go to the cart API. Both API references are
 * resolved once, at construction, so no call reaches the component again.
 */
package com.nordevel.truemeds.mvvm.remoteDataSource

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.mvvm.data.MedicineDto
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants

/**
 * The only state is the two API references, which are read-only; building an instance needs an
 * Application whose component is already available.
 */
class CartRemoteDataSource(application: Application) {

    /**
     * Throws ClassCastException if the component is not a DaggerTrueMedsComponent, and
     * NullPointerException if its cartModuleKtx is null; otherwise the module builds the cart API
     * from the component's Retrofit instance.
     */
    val cartApiKtx = (Constants.getComponent(application) as DaggerTrueMedsComponent).let {
        it.cartModuleKtx!!.providesApiKtx(it.getRetrofit())
    }

    /**
     * Unlike the cart API, this one comes straight from the component's own provider, with no cast
     * or module lookup.
     */
    val dashboardApiKtx =
        Constants.getComponent(application).dashboardApiKtx()

    /**
     * Nullable flags and ids are forwarded as they are, so a null here reaches the API call as
     * null.
     */
    suspend fun replaceMedicineForIncompleteOrder(
        contentType: String,
        authToken: String,
        orderId: String,
        medicineDto: List<MedicineDto>,
        customerId: String,
        offerId: String,
        checkAutoConfirmEligibility: Boolean?,
        newAlgo: Boolean?,
        serialId: Int?,
        variantID: Long?
    ) = cartApiKtx.replaceMedicineForIncompleteOrder(
        contentType,
        authToken,
        orderId,
        medicineDto,
        customerId,
        offerId,
        checkAutoConfirmEligibility,
        newAlgo,
        serialId,
        variantID
    )

    /**
     * Only pincode is adjusted: a null pincode is sent as an empty string, while a null variantID
     * or serialId is forwarded as null.
     */
    suspend fun saveMedsAndCreateOrder(
        contentType: String,
        authorization: String,
        customerId: String,
        orderId: String,
        medicineDto: List<MedicineDto>,
        offerId: String,
        variantID: Long?,
        checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean,
        serialId: Int?,
        pincode: String?
    ) = cartApiKtx.saveMedsAndCreateOrder(
        contentType,
        authorization,
        customerId,
        orderId,
        medicineDto,
        offerId,
        variantID,
        checkAutoConfirmEligibility,
        newAlgo,
        serialId,
        pincode.orEmpty()
    )

    suspend fun savePaymentAndCouponForOrder(
        contentType: String,
        authToken: String,
        orderId: String,
        paymentId: String,
        offerId: String
    ) = cartApiKtx.savePaymentAndCouponForOrder(
        contentType,
        authToken,
        orderId,
        paymentId,
        offerId
    )

    /**
     * Served by the dashboard API rather than the cart API; customerId may be null.
     */
    suspend fun discardOrder(
        contentType: String,
        authToken: String,
        orderId: String,
        customerId: String?
    ) = dashboardApiKtx.discardOrder(contentType, authToken, orderId, customerId)

    suspend fun getAllPatientsList(
        contentType: String,
        authToken: String,
        showMyself: Boolean?,
        customerId: String?
    ) = cartApiKtx.getAllPatientsList(contentType, authToken, showMyself, customerId)

    suspend fun getFtcCoupons(
        contentType: String,
        authToken: String,
        customerId: String,
        categoryType: String,
        version: String
    ) = cartApiKtx.getFtcCoupons(contentType, authToken, customerId, categoryType, version)

    suspend fun setUserCategory(
        contentType: String,
        authToken: String,
        category: String,
        categoryType: String,
        sourceVersion: String
    ) = cartApiKtx.setUserCategory(contentType, authToken, category, categoryType, sourceVersion)

    suspend fun getAllAddressList(
        contentType: String,
        authToken: String,
        orderId: String?,
        customerId: String
    ) = cartApiKtx.getAllAddressList(contentType, authToken, orderId, customerId)

    suspend fun getCustomerDeliveryChargeData(
        contentType: String,
        authToken: String,
        loggedInUserId: String?
    ) = cartApiKtx.getCustomerDeliveryChargeData(contentType, authToken, loggedInUserId)

    /**
     * Maps to the dashboard API's deleteUploadedRx, forwarding the edit flag and the optional JSON
     * array of images unchanged.
     */
    suspend fun deleteImages(
        contentType: String,
        authToken: String,
        orderId: String,
        edit: Boolean,
        request: JsonArray?,
        customerId: String?
    ) = dashboardApiKtx.deleteUploadedRx(
        contentType,
        authToken,
        orderId,
        edit,
        request,
        customerId
    )

    suspend fun getOrderDetails(contentType: String, authToken: String, orderId: String) =
        cartApiKtx.getOrderDetails(contentType, authToken, orderId)

    suspend fun editMedicine(
        contentType: String, authToken: String, orderId: String,
        medicineDto: List<MedicineDto>
    ) = cartApiKtx.editMedicine(contentType, authToken, orderId, medicineDto)

    /**
     * Takes the same content type, token and order id as getOrderDetails but calls the cart API's
     * per-patient order details method.
     */
    suspend fun getAllPatientsOrderDetails(
        contentType: String, authToken: String,
        orderId: String
    ) = cartApiKtx.getAllPatientsOrderDetails(contentType, authToken, orderId)

    // A negative stored variant id is sent as no variant
    suspend fun getElasticResultByProductCode(
        Authorization: String,
        jsonObject: JsonObject,
        warehouseId: String
    ) = dashboardApiKtx.getElasticResultByProductCode(
        Authorization, jsonObject, warehouseId,
        if (SharedPrefManager.getInstance().algoSpecificVariantId.toLong() < 0) null else SharedPrefManager.getInstance().algoSpecificVariantId.toLong()
    )

}
