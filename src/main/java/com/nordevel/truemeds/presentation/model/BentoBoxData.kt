package com.nordevel.truemeds.presentation.model

import com.nordevel.salt.views.BentoBox

/**
 * One management-option box of a chronic disease page, built by ChronicDiseaseInfoViewModel from
 * the page's bento data: the category as title, its items joined as description, the parsed
 * header and background colours (0 when the page gives none) and the box's shape.
 */
data class BentoBoxData(
    val title: String,
    val description: String,
    val imageUrl: String,
    val headerColor: Int,
    val bgColor: Int,
    val shape: BentoBox.BoxType
)
