package com.nordevel.truemeds.presentation.model

/**
 * A home page bottom sheet waiting to show and its priority; the home screen shows the collected
 * sheets by ascending priority (a null priority first).
 */
data class HomePageBottomSheetInfo(
    val type: BottomSheetType,
    val priority: Int? = null
)
