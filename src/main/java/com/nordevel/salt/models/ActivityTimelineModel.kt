/*
 * Immutable data for one timeline entry: a status id, the displayed status list, colors and
 * progress values.
 */
package com.nordevel.salt.models

import java.util.ArrayList

data class ActivityTimelineModel(
    val statusId: Int,
    val statusDisplayedOnScreenList: ArrayList<StatusModel>,
    val textSelectedColor: Int,
    val progressSelectedColor: Int,
    val progressSelectedColorId: Int,
    val isStatusEnabled: Boolean,
    val progressPercent: Double,
)
