/*
 * Declares suspend calls for product search, product details, variants, recommendations and
 * reorder data. Each takes an MxInternalErrorOccurred first and returns a Resource over a Retrofit
 * Response. Most lookups are scoped by a warehouse id, and several also take a session token. The
 * two save calls return a raw okhttp ResponseBody instead of a typed model, so callers that read
 * it must close it.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.home.CustomerMedicinesResponseModel
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.productlistanddetails.CrossSellingRecommendedProductResponse
import com.nordevel.truemeds.data.model.productlistanddetails.ElasticSearchResponse
import com.nordevel.truemeds.data.model.productlistanddetails.ReorderOtcProductResponse
import com.nordevel.truemeds.data.model.search.PDPVariantsResponse
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.MedicineDetailsResultResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ProductListAndDetailsRepository {
    /**
     * All three identifiers are nullable, and the reply is an untyped ResponseBody.
     */
    suspend fun saveCrossProductAddedData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        crossProductCode: String?,
        productCode: String?,
        wareHouseId: String?,
    ): Resource<Response<ResponseBody>>

    /**
     * page and result are required Ints here, unlike the nullable paging arguments of
     * getTrendingSearches.
     */
    suspend fun fetchMedicineDetailsOfPatient(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String?,
        page: Int,
        result: Int,
        patientId: String?,
    ): Resource<Response<CustomerMedicinesResponseModel>>

    suspend fun getTrendingSearches(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String?,
        sessionToken: String?,
        pageNumber: Int?,
        pageSize: Int?,
    ): Resource<Response<TrendingSearchResponse>>

    /**
     * subType is a Set, so repeated sub-types collapse to one entry before the call; every filter
     * argument here is nullable.
     */
    suspend fun getCrossSellingRecommendedProducts(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String?,
        warehouseId: String?,
        pageNumber: Int?,
        pageSize: Int?,
        type: String?,
        productCd: String?,
        variantId: Long?,
        subType: Set<String>?,
    ): Resource<Response<CrossSellingRecommendedProductResponse>>

    /**
     * warehouseId and productCode are required, while variantId may be null.
     */
    suspend fun getPDPVariants(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String,
        productCode: String,
        variantId: Long?,
    ): Resource<Response<PDPVariantsResponse>>

    suspend fun saveProductSearchData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String,
        wareHouseId: String,
        productCode: String,
    ): Resource<Response<ResponseBody>>

   /**
    * productCodes is a nullable Set, and the customer, patient and order ids are all optional.
    */
   suspend fun fetchReOrderOTCProduct(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        productCodes: Set<String>?,
        customerId: String?,
        patientId: String?,
        orderId: Long?,
    ): Resource<Response<ReorderOtcProductResponse>>

   /**
    * isMultiSearch must always be given, while searchString, variantId and sizeCount may be null.
    */
   suspend fun fetchElasticSearch(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String,
        elasticSearchType: String,
        searchString: String?,
        isMultiSearch: Boolean,
        variantId: Long?,
        sizeCount: Int?,
    ): Resource<Response<ElasticSearchResponse>>

    suspend fun fetchMedicineDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        productCd: String,
        warehouseId: String,
    ): Resource<Response<MedicineDetailsResultResponse>>
}
