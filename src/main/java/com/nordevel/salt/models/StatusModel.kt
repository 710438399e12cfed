/*
 * Immutable holder pairing a status text with its id and edd, all nullable.
 */
package com.nordevel.salt.models

data class StatusModel(
    val status: String?,
    val statusId: Int?,
    val edd: String?
)
