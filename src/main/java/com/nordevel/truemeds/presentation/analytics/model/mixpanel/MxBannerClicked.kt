package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/** Properties of the banner_clicked event: the page the banner sits on and the banner itself. */
data class MxBannerClicked(

    @SerializedName("page_name")
    var pageName: String? = null,

    @SerializedName("screen_name")
    var screenName: String? = null,

    @SerializedName("banner_name")
    var bannerName: String? = null,

    @SerializedName("banner_image")
    var bannerImage: String? = null,

    @SerializedName("banner_url")
    var bannerUrl: String? = null,

    @SerializedName("category_name")
    var categoryName: String? = null,

    @SerializedName("sub_category_name")
    var subCategoryName: String? = null
)
