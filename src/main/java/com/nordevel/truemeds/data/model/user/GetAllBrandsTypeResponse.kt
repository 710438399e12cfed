/*
 * Models a response carrying an optional list of brands with selection state.
 */
package com.nordevel.truemeds.data.model.user

data class GetAllBrandsTypeResponse(
    val brandTypeList: List<BrandType>?
) {
    /**
     * isSelected is an Int, not a Boolean, and defaults to 2.
     */
    data class BrandType(
        val id: String?,
        val brandName: String?,
        var isSelected:Int = 2
    )
}
