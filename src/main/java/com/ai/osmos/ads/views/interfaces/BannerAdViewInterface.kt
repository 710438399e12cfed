package com.ai.osmos.ads.views.interfaces

import android.app.Activity
import android.content.Context
import android.view.View

/** What an ad view offers its manager: load an ad map into it and hand out the view. */
interface BannerAdViewInterface {
    fun loadAd(adData: Map<String, Any?>, activity: Activity)

    fun loadAd(adData: Map<String, Any?>, context: Context)

    fun getView(): View
}
