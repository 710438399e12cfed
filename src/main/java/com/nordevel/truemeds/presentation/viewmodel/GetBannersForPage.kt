/*
 * Fetches banners for a catalogue page through bannerUseCase and emits only the TOP group to
 * _bannerList, after setting firstTimeLoader and posting the loading flag.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.home.PageBannersResponse

suspend fun OtcCategoryViewModel.getBannersForPage(
    firstTime: Boolean,
    pageName: String?,
    version: String?,
    l1Id: String?,
    l2Id: String?, l3Id: String?,
    sectionName: String?
) {
    firstTimeLoader = firstTime
    _isLoading.postValue(true)

    // A null page name or version is sent as an empty string; the level ids and section name pass
    // through unchanged.
    val banners = bannerUseCase.getBannersForPage(
        mxInternalErrorOccurred,
        pageName ?: "",
        "APP",
        version ?: "",
        l1Id,
        l2Id,
        l3Id,
        sectionName
    )

    // Extract TOP banners regardless of nullable chain
    val topBanners = banners?.responseData
        ?.banners
        ?.TOP
        ?: emptyList()

    _bannerList.emit(topBanners)
}
