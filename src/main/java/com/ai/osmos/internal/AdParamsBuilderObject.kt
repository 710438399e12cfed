package com.ai.osmos.internal

import com.ai.osmos.models.ads.TargetingParams

/** A targeting group as the display-ads loader names it. */
internal typealias TargetingParam = TargetingParams

/** An ad-unit id sent as "au[]" with a display-ads request. */
internal typealias ExtraParam = String

/** The fetcher as the display-ads loader names it (it holds the config and the HTTP client). */
internal typealias AdRendererLoader = AdFetcherImpl

/** Query parameters of a display-ads request (see buildParams); targeting values are sent as text. */
internal object AdParamsBuilder {
    fun buildParams(
        clientId: String,
        includeAuArray: Boolean,
        cliUbid: String,
        pageType: String,
        paramsCount: Int,
        auParams: List<Any>?,
        targeting: Map<String, Any>?
    ): MutableMap<String, Any> = com.ai.osmos.internal.buildParams(
        clientId, includeAuArray, cliUbid, pageType, paramsCount, auParams,
        targeting?.mapValues { it.value.toString() }
    )
}
