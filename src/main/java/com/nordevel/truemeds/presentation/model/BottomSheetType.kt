package com.nordevel.truemeds.presentation.model

/**
 * The home page's bottom sheets that wait their turn to show (HomePageBottomSheetInfo orders them
 * by priority): the notification permission ask, the privacy policy and terms updates, the
 * reorder sheet and the compare-and-understand sheet.
 */
enum class BottomSheetType {
    ALLOW_NOTIFICATION,
    PRIVACY_POLICY,
    TERMS_AND_CONDITION,
    REORDER,
    COMPARE_AND_UNDERSTAND
}
