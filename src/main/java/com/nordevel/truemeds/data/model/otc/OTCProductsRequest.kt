/*
 * Holds the mutable paging, type, brand and filter settings for an OTC product request. By default
 * it asks for page zero with an empty type and no filters.
 */
package com.nordevel.truemeds.data.model.otc

data class OTCProductsRequest(

    var page: Int = 0,
    var type: String = "",
    var isBrandOnly: Boolean = false,
    var isListPaginating: Boolean = false,
    var brands:List<String> = emptyList(),
    var isFilterOn:Boolean = false,
    var isFromRadioOptionClick:Boolean = false,
    var bannerClickedFilterName:String? = null,
    var id: Int? = null,
    var collectionId: Int? = null
)
