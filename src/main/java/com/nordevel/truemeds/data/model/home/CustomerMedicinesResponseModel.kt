package com.nordevel.truemeds.data.model.home

import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse

/**
 * The medicines a customer bought before, in the G3 form of /CustomerService/fetchMedicineDetailsOfPatient (written
 * from its callers: ItemHistoryFragment's patient chips, ProductListViewAllViewModel's list).
 */
class CustomerMedicinesResponseModel(val responseData: ResponseData? = null) {
    /** One page of medicines (catalogue products), the count of all of them and every patient they were bought for. */
    class ResponseData(
        val medicines: List<OtcCategoriesForProductsResponse.OtcProduct>? = null,
        val totalCount: Int = 0,
        val patientDetails: List<PatientDetail>? = null
    ) {
        data class PatientDetail(val patientId: Int = 0, val patientName: String = "")
    }
}
