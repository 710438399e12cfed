package com.nordevel.truemeds.data.model.home

import com.nordevel.salt.models.TestimonialSectionModel
import com.nordevel.salt.models.VideoTestimonialSectionModel

/** The sections of a home page (the paid landing page builds one), each null until set. */
data class HomeDataModel(
    var bannerModel: BannerDataModel? = null,
    var substituteInfoCardDataModel: SubstituteInfoCardDataModel? = null,
    var actionCardCallOrUploadModel: ActionCardDataModel? = null,
    var testimonialSectionModel: TestimonialSectionModel? = null,
    var videoTestimonialSectionModel: VideoTestimonialSectionModel? = null,
    var footerModel: FooterDataModel? = null
)
