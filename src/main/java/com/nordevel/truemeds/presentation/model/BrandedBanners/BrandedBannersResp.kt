/*
 * Holds status text, status code, timing and an optional ResponseData in one value; every field
 * may be null.
 */
package com.nordevel.truemeds.presentation.model.BrandedBanners

data class BrandedBannersResp(
    val message: String?,
    val statusValue: String?,
    val statusCode: Int?,
    val timeTakenInMs: Int?,
    val responseData: ResponseData?
)
