package com.nordevel.truemeds.presentation.model

/**
 * What a home page sheet of the given type shows (HomeViewModel.prepareBottomSheet); for the
 * compare-and-understand sheet, its heading.
 */
data class HomePageBottomSheetData(
    val type: BottomSheetType,
    val compareAndUnderstand: String? = null
)
