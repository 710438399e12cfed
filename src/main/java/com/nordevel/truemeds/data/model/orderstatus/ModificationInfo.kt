/*
 * Holds optional display styling and text for an order modification notice.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class ModificationInfo(
    val bgColor: String?,
    val borderColor: String?,
    val icon: String?,
    val subtitle: String?,
    val title: String?
)
