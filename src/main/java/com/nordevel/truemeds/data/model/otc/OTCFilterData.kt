/*
 * Mutable state for filter visibility, current selections and an optional applied-filter snapshot.
 */
package com.nordevel.truemeds.data.model.otc

data class OTCFilterData(
    var showCategoryFilter: Boolean = true,
    var showSubCategoryFilter: Boolean = true,
    var selectedCategory: String? = null,
    var selectedSubCategory: String? = null,
    var selectedBrands: List<String> = emptyList(),
    var filterLevel: String? = null,
    var appliedFilterState: OTCAppliedFilter? = null

) {

   /**
    * Explicit no-argument constructor that passes the same values as every default.
    */
   constructor() : this(true,true,null,null, emptyList(),null, null)

}
