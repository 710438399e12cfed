/*
 * Holds a refund header's message, icon name and colors as nullable strings.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class RefundHeaderInfo(
    val message:   String?,
    val iconName:  String?,
    val bgColor:   String?,
    val textColor: String?,
)
