/*
 * Footer settings; the defaults give id 12, an empty type and a shown footer.
 */
package com.nordevel.truemeds.data.model.home

data class FooterDataModel(
    var id: Int = 12,
    var type: String = "",
    var showFooter:Boolean = true
)
