/*
 * Carries one streak reward, with Gson mapping each JSON key named in @SerializedName onto its
 * field.
 */
package com.nordevel.salt.models

import com.google.gson.annotations.SerializedName

data class StreakReward(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("rewardTextColor")
    val rewardTextColor: String
)
