/*
 * Pairs a label and value with a completion flag, as listed in ReferralStageModel.
 */
package com.nordevel.salt.models

data class ReferralStageItem(
    val label: String,
    val value: String,
    val isCompleted: Boolean
)
