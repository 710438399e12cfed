/*
 * Data holder for one advisor entry's title and icon.
 */
package com.nordevel.truemeds.presentation.model

/**
 * imageSize defaults to 240 and can change after construction.
 */
data class AdvisorItem(
    val title: String,
    val iconUrl: String,
    var imageSize: Int = 240
)
