package com.nordevel.truemeds.presentation.listner

import com.nordevel.truemeds.data.model.home.CategoryListModel

/**
 * Item click listener for health article details
 */
interface HealthArticlesDetailsItemClickListener {
    /**
     * Called with the tapped item's CategoryListModel, so the handler receives the data without
     * looking up a position.
     */
    fun onClick(data: CategoryListModel)
}
