/*
 * Holds one refund entry's display data as nullable fields, most defaulting to null except
 * chipType, the two colour strings and isExpanded. Every property is val, so changes go through
 * the data class copy().
 */
package com.nordevel.salt.models

data class CompositeRefundItem(
    val chipTitle: String? = null,
    val refundToText: String? = null,
    val chipType: String? = "Warning",
    val badgeNumber:String?=null,
    val stepIndicatorBgColor:String?=null,
    val stepIndicatorTextColor:String?=null,
    val title: String? = null,
    val subtitle: String? = null,
    val statusText: String? =null,
    val statusTextColor: String? = "#40444C",
    val amount: String?,
    val amountTextColor:String? = "#40444C",
    val icon: String? = null,
    val progressSteps: RefundProgressModel? = null,
    val isExpanded: Boolean = false // property to control expansion
)
