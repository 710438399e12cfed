/*
 * Holds a refund entry's expand, dropdown, icon and color state; bgColor defaults to white.
 */
package com.nordevel.salt.models

data class RefundStateModel(
    val refundText: String? = null,
    val isExpanded: Boolean = false,
    val isDropDownShow:Boolean = false,
    val bgColor:String? = "#FFFFFF",
    val icon: String? = null
)
