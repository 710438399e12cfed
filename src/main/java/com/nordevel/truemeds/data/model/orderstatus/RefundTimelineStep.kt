/*
 * One nullable timeline entry of a refund mode; the mapper defaults a missing statusPercent and
 * titleColor.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class RefundTimelineStep(
    val status: String?,
    val iconBorderColor: String?,
    val iconBgColor: String?,
    val progressLineColor: String?,
    val statusPercent: Int?,
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val infoText: String?
)
