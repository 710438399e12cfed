/*
 * Describes one referral stage with its text fields, a ReferralStageItem list and two flags that
 * default to false.
 */
package com.nordevel.salt.models

data class ReferralStageModel(
    val title :String,
    val status : String,
    val btnTitle : String,
    val statusMessage : String,
    val listItem : List<ReferralStageItem>,
    val showRemindButton: Boolean = false,
    val isLastStageReached: Boolean = false
)
