/*
 * Groups super category models under an id that defaults to 5.
 */
package com.nordevel.truemeds.data.model.home

data class SuperCategoryDataModel(
    var id: Int = 5,
    var type: String = "",
    var list: List<SuperCategoryModel> = emptyList(),
)
