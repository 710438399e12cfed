/*
 * Fetches banner lists from HomePageRepository and reduces each repository Resource to the decoded
 * body, or null. When a Success holds a non-2xx Response, the error code and the message parsed
 * from the JSON error body are written into the caller's MxInternalErrorOccurred, which is then
 * reported through SdkEventUseCase. Failure and Loading give null. getTopBannersForPage builds on
 * getBannersForPage: it passes fixed app arguments and the section "TOP", then flattens the reply
 * to its TOP banner list, or an empty list when any step is null.
 */
package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.home.HomePageBannersResponse
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.enums.Banner
import com.nordevel.truemeds.domain.repository.HomePageRepository
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.utils.CommonFunc
import javax.inject.Inject

class BannerUseCase @Inject constructor(
    private val homePageRepository: HomePageRepository,
    private val sdkEventUseCase: SdkEventUseCase
) {

    /**
     * Returns the decoded body of the home page banners call, or null on Failure, on Loading, on
     * an absent Response or when the reply has no body.
     */
    suspend fun getBannersForHomePage(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        subType: Set<String>,
        page: Banner
    ): HomePageBannersResponse? {
        var homePageBannersResponse: HomePageBannersResponse? = null

        when (val response = homePageRepository.getHomePageBanners(
            mxInternalErrorOccurred,
            type,
            subType
        )) {
            is Resource.Success -> {
                // A null Response inside Success skips both the body read and the error reporting,
                // so the method returns null without touching mxInternalErrorOccurred.
                response.value?.let {
                    // Read before the status check; a non-2xx reply has no decoded body, so the
                    // result stays null while the error fields are filled below.
                    homePageBannersResponse = it.body()

                    if (!it.isSuccessful) {
                        try {
                            mxInternalErrorOccurred.apply {
                                errorCode = it.code()
                                // The send comes after this parse. If the parse throws, for
                                // example on a body that is not JSON, errorCode is already set but
                                // no event is sent, and the catch leaves the return value as it
                                // was.
                                errorStatement = Gson().fromJson<ApiCoreResponse>(
                                    it.errorBody()?.string(),
                                    ApiCoreResponse::class.java
                                ).message
                                // report the internal error event
                                sdkEventUseCase.sendInternalErrorOccurred(this)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            is Resource.Failure -> {
                val error = if (response.errorCode != null) {
                    response.errorBody ?: ""
                } else {
                    ""
                }
            }

            // Loading leaves the result null, the same as Failure.
            Resource.Loading -> {}
        }

        return homePageBannersResponse
    }


    /**
     * Follows the same flow as getBannersForHomePage for the page banners endpoint. The nullable
     * ids and sectionName go to the repository unchanged.
     */
    suspend fun getBannersForPage(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pageName: String,
        platform: String,
        version: String,
        l1Id: String?,
        l2Id: String?,
        l3Id: String?,
        sectionName: String?
    ): PageBannersResponse? {
        var pageBannersResponse: PageBannersResponse? = null

        when (val response = homePageRepository.getPageBanners(
            mxInternalErrorOccurred,
            pageName,
            platform,
            version,
            l1Id,
            l2Id,
            l3Id,
            sectionName
        )) {
            is Resource.Success -> {
                response.value?.let {
                    // A non-2xx reply leaves this null as well, so callers cannot tell an error
                    // reply from a missing body.
                    pageBannersResponse = it.body()

                    if (!it.isSuccessful) {
                        try {
                            mxInternalErrorOccurred.apply {
                                errorCode = it.code()
                                // As in getBannersForHomePage, a parse failure here leaves
                                // errorCode set and sends no event.
                                errorStatement = Gson().fromJson<ApiCoreResponse>(
                                    it.errorBody()?.string(),
                                    ApiCoreResponse::class.java
                                ).message
                                // report the internal error event
                                sdkEventUseCase.sendInternalErrorOccurred(this)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            is Resource.Failure -> {
                val error = if (response.errorCode != null) {
                    response.errorBody ?: ""
                } else {
                    ""
                }
            }

            Resource.Loading -> {}
        }

        return pageBannersResponse
    }

    /** The page's top slot banners for this app version; none when the call failed. */
    suspend fun getTopBannersForPage(mxInternalErrorOccurred: MxInternalErrorOccurred, pageName: String): List<PageBannersResponse.Banner> =
        getBannersForPage(mxInternalErrorOccurred, pageName, "APP", CommonFunc.getAppVersionName(), null, null, null, "TOP")
            ?.responseData?.banners?.TOP ?: emptyList()
}
