/*
 * Builds the UI refund tracker model from the response payload: a header state from headerInfo,
 * plus one composite item per refund mode with its timeline steps. Whether refundModes has exactly
 * one entry switches several fields between single and card layouts. Missing lists become empty,
 * and missing colors and chip text take fixed fallbacks.
 */
@file:JvmName("RefundTrackerResponseKt")

package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.salt.models.CompositeRefundItem
import com.nordevel.salt.models.CompositeRefundModel
import com.nordevel.salt.models.RefundProgressModel
import com.nordevel.salt.models.RefundProgressStep
import com.nordevel.salt.models.RefundStateModel
import com.nordevel.salt.models.RefundTrackerModel

/**
 * isSingleMode compares a nullable size to 1, so a null refundModes is not single mode.
 * isRefundState is always true, and the background color has a fixed fallback.
 */
fun RefundTrackerResponseData.toRefundTrackerModel(): RefundTrackerModel {
    
    // 1. Map Header
    val stateModel = RefundStateModel(
        message = headerInfo?.message,
        isRefundState = true,
        isSingleMode = refundModes?.size == 1,
        bgColor = headerInfo?.bgColor ?: "#FFEDBC",
        iconName = headerInfo?.iconName
    )

    // 2. Map Each Refund Mode to a CompositeRefundItem
    val items = refundModes?.mapIndexed { index, mode ->
        val progressModel = RefundProgressModel(
            steps = mode.timelineSteps?.map {
                // Every step in a mode gets that mode's referenceNumber as copyValue. A missing
                // statusPercent becomes 0.
                RefundProgressStep(
                    status = it.status,
                    iconBorderColor = it.iconBorderColor,
                    iconBgColor = it.iconBgColor,
                    progressLineColor = it.progressLineColor,
                    statusPercent = it.statusPercent ?: 0, 
                    title = it.title,
                    description = it.description,
                    titleColor = it.titleColor ?: "#40444C",
                    descriptionColor = it.descriptionColor,
                    infoText = it.infoText,
                    copyValue = mode.referenceNumber
                )
            } ?: emptyList()
        )

        // With one mode, infoLabel is "To:" and stepIndicatorText is empty. With three modes,
        // index 1 gets the indicator "2", an empty infoLabel and isCardState true. A null or blank
        // chipType falls back to "Warning", and chipIcon is the same for every item.
        CompositeRefundItem(
            statusLabel = mode.statusLabel,
            infoLabel = if (refundModes?.size == 1) "To:" else "",
            statusChipText = mode.chipType?.takeIf { it.isNotBlank() } ?: "Warning",
            stepIndicatorText = if (refundModes?.size == 1) "" else (index + 1).toString(),
            stepIndicatorBgColor = mode.stepIndicatorBgColor ?: "#FFEDBC",
            stepIndicatorTextColor = mode.stepIndicatorTextColor ?: "#40444C",
            title = mode.title,
            subtitle = mode.subtitle,
            infoText = mode.statusLabel,
            amount = mode.amount,
            amountColor = mode.amountColor,
            chipIcon = "ic_green_tick",
            timelineModel = progressModel,
            isCardState = refundModes?.size != 1
        )
    } ?: emptyList()

    val compositeModel = CompositeRefundModel(refundModes = items)

    return RefundTrackerModel(
        headerInfo = stateModel,
        refundModes = compositeModel
    )
}
