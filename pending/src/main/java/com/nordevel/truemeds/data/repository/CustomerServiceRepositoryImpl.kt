/*
 * Exposes network calls for category products, medicine edits and session tokens. Each call is
 * forwarded unchanged to one of three remote data source objects and wrapped in
 * FcmExecutors.safeApiCall, so callers receive a Resource. The repository holds no state beyond
 * those data sources, which are created once per instance. The class itself imposes no order
 * between calls.
 */
package com.nordevel.truemeds.data.repository

import com.google.firebase.messaging.FcmExecutors
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.data.models.otc.HomeOTCModel
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.EditMedicineRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.GetTokenRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OTCProductRemoteDataSourceImpl
import com.nordevel.truemeds.data.util.Resource
import com.nordevel.truemeds.mvvm.data.MedicineDto
import retrofit2.Response

class CustomerServiceRepositoryImpl {

    @JvmField
    val otcProductRemoteDataSource = OTCProductRemoteDataSourceImpl()
    @JvmField
    val editMedicineRemoteDataSource = EditMedicineRemoteDataSourceImpl()
    @JvmField
    val getSessionTokenRemoteDataSource = GetTokenRemoteDataSourceImpl()

    /**
     * All thirteen arguments are passed through in the same order. Null authToken, variantId or
     * warehouseId values are forwarded unchanged, so any null handling rests with the data source.
     */
    suspend fun fetchCategoryProducts(
        contentType: String,
        authToken: String?,
        isApp: Boolean,
        id: Int,
        type: String,
        collectionId: Int,
        page: Int,
        result: Int,
        jsonArray: JsonArray,
        isBrandOnly: Boolean,
        sessionToken: String,
        variantId: Long?,
        warehouseId: String?
    ): Resource<Response<HomeOTCModel>> {
        // Network errors are wrapped into a Resource by safeApiCall
        return FcmExecutors.safeApiCall {
            otcProductRemoteDataSource.fetchCategoryProducts(
                contentType, authToken, isApp, id, type, collectionId,
                page, result, jsonArray, isBrandOnly, sessionToken, variantId, warehouseId
            )
        }
    }

    /**
     * The return type is inferred from safeApiCall and the data source call it wraps.
     */
    suspend fun editMedicineData(
        contentType: String,
        authToken: String,
        productCode: String,
        medicineDtoList:List<MedicineDto>
    ) = FcmExecutors.safeApiCall {
        editMedicineRemoteDataSource.editMedicineData(
            contentType, authToken, productCode, medicineDtoList
        )
    }

    suspend fun getDefaultToken(contentType: String, base64String: String) =
        FcmExecutors.safeApiCall {
            getSessionTokenRemoteDataSource.getDefaultToken(contentType, base64String)
        }

    /**
     * Both token calls share the single getSessionTokenRemoteDataSource instance.
     */
    suspend fun getSessionToken(contentType: String, json: JsonObject) =
        FcmExecutors.safeApiCall {
            getSessionTokenRemoteDataSource.getSessionToken(contentType, json)
        }

}
