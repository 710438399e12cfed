/*
 * Describes one refund mode for display: texts, amount, status styling, reference number, chip
 * type and timeline steps.
 */
package com.nordevel.truemeds.data.model.orderstatus

/**
 * Colors and amount are plain strings, so nothing is parsed or formatted here.
 */
data class RefundMode(
    val id:                     Long?,
    val stepIndicatorBgColor:   String?,
    val stepIndicatorTextColor: String?,
    val title:                  String?,
    val subtitle:               String?,
    val amount:                 String?,
    val amountColor:            String?,
    val statusLabel:            String?,
    val statusBgColor:          String?,
    val statusTextColor:        String?,
    val referenceNumber:        String?,
    val chipType:               String?,
    val timelineSteps:          List<RefundTimelineStep>?,
)
