/*
 * Carries the page clicked and two wallet amounts under snake_case JSON keys; every field is
 * nullable and defaults to null.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxTmWalletClicked (

  @SerializedName("clicked_on_page"   ) var clickedOnPage  : String? = null,
  @SerializedName("tm_rewards_amount" ) var tmRewardsAmount: Double? = null,
  @SerializedName("tm_credit_amount"  ) var tmCreditAmount : Double? = null
)
