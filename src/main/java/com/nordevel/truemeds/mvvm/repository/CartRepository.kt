package com.nordevel.truemeds.mvvm.repository

import android.app.Application

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.model.cart.DeliveryChargeData
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import com.nordevel.truemeds.mvvm.data.MedicineDto
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.local.CartLocalDataSource
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.mvvm.remoteDataSource.CartRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Builds its own remote source from the application and a local source from the given DAO, so two
 * instances never share data-source objects.
 */
class CartRepository(application: Application, appDao: TruemedsDao) {
    val cartRemoteDataSource = CartRemoteDataSource(application)
    val cartLocalDataSource = CartLocalDataSource(appDao)
    val sharedPrefs: SharedPrefManager = SharedPrefManager.getInstance()

    /**
     * Passes the nullable code, paging cursor and token through unchanged; null handling is left
     * to the remote source.
     */
    suspend fun getElasticResultByProductCode(productCode:String?, search_after:JsonObject?,authToken:String?): Resource<Response<ResponseBody>> {
        // The remote call takes the token, the search body and the warehouse; the product code
        // travels inside the body the caller builds.
        return safeApiCall {
            cartRemoteDataSource.getElasticResultByProductCode(authToken ?: "", search_after ?: JsonObject(), sharedPrefs.selectedWarehouseID)
        }
    }

    /**
     * Creates the customer's order on the server from these lines (order id "0": a new one), with
     * the offer, the algorithm variant (null: none), the source type and the delivery pincode.
     */
    suspend fun saveMedsAndCreateOrder(
        medicineList: List<MedicineDto>, offerId: String, variantId: Long?, checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean, srcType: Int, pincode: String
    ): Resource<SaveMedsAndCreateOrderResponse> = safeApiCall {
        cartRemoteDataSource.saveMedsAndCreateOrder(
            "application/json", CommonFunc.getUserAccessToken(), sharedPrefs.loggedInUserId, "0", medicineList,
            offerId, variantId, checkAutoConfirmEligibility, newAlgo, srcType, pincode
        )
    }

    /** The customer's delivery charge settings (charge, free-delivery amount, base discount, their subs values). */
    suspend fun getCustomerDeliveryChargeData(): Resource<DeliveryChargeData> = safeApiCall {
        cartRemoteDataSource.getCustomerDeliveryChargeData(
            "application/json", CommonFunc.getUserAccessToken(), sharedPrefs.loggedInUserId
        )
    }

    /** The FTC coupons of a first-time customer, else the NFTC dynamic discount ones. */
    suspend fun getFtcCoupons(): Resource<FtcCouponResponse> = safeApiCall {
        cartRemoteDataSource.getFtcCoupons(
            "application/json", CommonFunc.getUserAccessToken(), sharedPrefs.loggedInUserId,
            if (getIsFtc()) "FTC_Coupon_Urgency" else "NFTC_DynamicDiscount", "TM_ANDROID_V6.7.1"
        )
    }

    fun getIsFtc(): Boolean = sharedPrefs.isFtc

    /** Deletes these uploaded prescription images of the order (not an edit of a placed order). */
    suspend fun removePrescription(orderId: String, userId: String?, imageIds: JsonArray): Resource<Response<ResponseBody>> =
        safeApiCall {
            cartRemoteDataSource.deleteImages("application/json", CommonFunc.getUserAccessToken(), orderId, false, imageIds, userId)
        }

    /**
     * Writes only to the local store; the server cart is not touched here.
     */
    fun updateAddedMedicine(orgProductCode: String, Qty: Int) {
        cartLocalDataSource.updateAddedMedicine(orgProductCode,Qty)
    }

    // the customer-category call of CartViewModel.handleUserCategoryResult
    suspend fun setUserCategoryRequest(category: String, categoryType: String) = safeApiCall {
        cartRemoteDataSource.setUserCategory("application/json", CommonFunc.getUserAccessToken(), category, categoryType, "TM_ANDROID_V_6.7.1")
    }
}
