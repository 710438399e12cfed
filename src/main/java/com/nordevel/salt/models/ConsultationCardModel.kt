/*
 * Groups a title and a list of advisor card models with one shared callback; the title and list
 * can be reassigned.
 */
package com.nordevel.salt.models

import com.nordevel.salt.callbacks.AdvisorCardCallBack

data class ConsultationCardModel(
    var title: String,
    var advisorCardModelList: List<AdvisorCardModel>,
    val advisorCardCallBack: AdvisorCardCallBack
)
