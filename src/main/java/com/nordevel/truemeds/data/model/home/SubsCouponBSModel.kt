/*
 * Describes one coupon entry; title and description default to empty strings.
 */
package com.nordevel.truemeds.data.model.home

data class SubsCouponBSModel(
    val id: Int,
    val iconId: Int,
    val title:String?="",
    val description:String?=""
)
