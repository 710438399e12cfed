/*
 * Mutable chip data: a Long id, a title, and a state flag that defaults to false.
 */
package com.nordevel.salt.models

data class ChipModel(
    var id: Long,
    var title: String,
    var state: Boolean = false
)
