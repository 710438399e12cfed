/*
 * Pairs a nullable title with a nullable list of child items.
 */
package com.nordevel.truemeds.data.model

import com.nordevel.salt.models.ChildItemModel

data class HeaderModel(
	var title: String? = "",
	var childList: List<ChildItemModel>? = ArrayList()
)
