/*
 * Fetches category products with one repository call shared by two methods, logging any
 * unsuccessful HTTP response against the OTC category page before reading its body. execute turns
 * the parsed HomeOTCModel into a product list through the OTC sort step, while executeTopSix
 * returns the parsed model itself. Both return null when the repository reports a Failure.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.firebase.messaging.FcmExecutors
import com.google.gson.JsonArray
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.models.otc.HomeOTCModel
import com.nordevel.truemeds.data.repository.CustomerServiceRepositoryImpl
import com.nordevel.truemeds.data.util.Resource
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.utils.CommonFunc

class OtcProductsUseCase {

    val customerServiceRepository = CustomerServiceRepositoryImpl()

    /**
     * All thirteen arguments go unchanged to fetchCategoryProducts; the result is null on Failure
     * or when the body is missing.
     */
    suspend fun execute(
            rdId: String, title: String?, isFromHome: Boolean,
            priorSortOrder: Int, sortOrder: String, page: Int,
            pageSize: Int, sortBy: Int,
            filter:JsonArray, isSearchText:Boolean, searchText:String,
            sessionId:Long?, connectionType:String?):List<SearchedMedicine>?{

        val response = customerServiceRepository.fetchCategoryProducts(rdId,
                title, isFromHome, priorSortOrder, sortOrder, page, pageSize,
                sortBy, filter, isSearchText, searchText, sessionId, connectionType
        )
        return when (response) {
            is Resource.Success -> {
                var otcModelData: List<SearchedMedicine>?=null
                // An unsuccessful status still arrives as Resource.Success, so it is logged with
                // its code, endpoint, response time and error message, and the body is then read
                // anyway.
                if (!response.value.isSuccessful){
                    CommonFunc.sendApiErrorOrDelayLog(
                        ctx = AppController.getInstance().applicationContext,
                        code = response.value.raw().code,
                        endpoint = CommonFunc.getEndPoint(response.value), responseTime = CommonFunc.getResponseTime(response.value),
                        errorMsg =  CommonFunc.getErrorMessage(response.value), page = CommonFunc.ClickedOnPage.OTC_CATEGORY.name
                    )
                }
                // A null body leaves otcModelData at null, so the sort step is skipped.
                val otcModel = response.value.body() as HomeOTCModel?
                if (otcModel != null) {
                    // The whole model and its productList both go to the sort step, whose output
                    // becomes the returned list.
                    otcModelData = FcmExecutors.applySortAlgorithmOtc(otcModel, otcModel.productList)
                }
                otcModelData
            }
            is Resource.Failure -> {
                // Failures are not logged, unlike the unsuccessful responses above.
                null
            }

        }
    }
    /**
     * Makes the same request with the same error logging as execute but skips sorting and returns
     * the parsed HomeOTCModel or null.
     */
    suspend fun executeTopSix(
            rdId: String, title: String?, isFromHome: Boolean,
            priorSortOrder: Int, sortOrder: String, page: Int,
            pageSize: Int, sortBy: Int,
            filter:JsonArray, isSearchText:Boolean, searchText:String,
            sessionId:Long?, connectionType:String?
    ): HomeOTCModel?{

        val response = customerServiceRepository.fetchCategoryProducts(rdId,
                title, isFromHome, priorSortOrder, sortOrder, page, pageSize,
                sortBy, filter, isSearchText, searchText, sessionId, connectionType
        )
        return when (response) {
            is Resource.Success -> {
                if (!response.value.isSuccessful){
                    CommonFunc.sendApiErrorOrDelayLog(
                        ctx = AppController.getInstance().applicationContext,
                        code = response.value.raw().code,
                        endpoint = CommonFunc.getEndPoint(response.value), responseTime = CommonFunc.getResponseTime(response.value),
                        errorMsg =  CommonFunc.getErrorMessage(response.value), page = CommonFunc.ClickedOnPage.OTC_CATEGORY.name
                    )
                }
                // This return leaves the function at once with the body as received, or null if
                // there is none.
                return response.value.body() as HomeOTCModel?
            }
            is Resource.Failure -> {
                null
            }

        }
    }
}
