/*
 * Pairs a rating reason's numeric id with its name.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class Reason(
    val reasonId: Int,
    val reasonName: String
)
