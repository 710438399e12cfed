package com.nordevel.salt.models

//for each step
data class RefundProgressStep(
    val status: String? = null,
    val iconBorderColor: String? = null,
    val iconBgColor: String? = null,
    val progressLineColor: String? = null,
    val statusPercent: Int=0,
    val title: String? = null,
    val description: String? = null,
    val titleColor: String? = null,
    val descriptionColor: String? = null,
    val infoText: String? = null,
    val rrnNumber:String? = null
)
