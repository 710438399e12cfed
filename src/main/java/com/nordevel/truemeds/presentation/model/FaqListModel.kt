/*
 * Wraps a list of FAQ groups.
 */
package com.nordevel.truemeds.presentation.model

/**
 * faqList is a var, so the whole list can be swapped later.
 */
data class FaqListModel(
    var faqList: List<FaqItemModel>
)
