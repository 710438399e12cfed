/*
 * Holds one named entry with a value, a serial id, an active flag and audit fields whose creator,
 * modifier and description are typed Any.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class SrcTypeMaster(
    val active: Boolean,
    val createdBy: Any,
    val createdOn: Long,
    val description: Any,
    val lastModifiedBy: Any,
    val lastModifiedOn: Long,
    val name: String,
    val serialId: Int,
    val value: String
)
