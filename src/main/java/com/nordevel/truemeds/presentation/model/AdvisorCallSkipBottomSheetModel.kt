/*
 * Data holder grouping one sheet's texts, image and advisor entries.
 */
package com.nordevel.truemeds.presentation.model

/**
 * Only imageSize can change after construction and defaults to 640; the three nullable texts must
 * be passed explicitly.
 */
data class AdvisorCallSkipBottomSheetModel(
    val header: String,
    val imageUrl: String,
    val advisorItemList: List<AdvisorItem> = emptyList(),
    val skipButtonText: String?,
    val skipAllButtonText: String?,
    val note: String?,
    var imageSize: Int = 640
)
