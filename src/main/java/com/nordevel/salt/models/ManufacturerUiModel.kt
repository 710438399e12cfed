/*
 * Mutable holder for manufacturer display data; strings are nullable, both flags default false,
 * and tags default to an empty list.
 */
package com.nordevel.salt.models

data class ManufacturerUiModel(
    var logoUrl:String?,
    var title:String?,
    var manufacturerName:String?,
    var textBy:String?,
    var isShowDotLine:Boolean = false,
    var isVerified:Boolean = false,
    var tooltip: ProductInfoModel.Product.Tooltip? = null,
    var tags:List<String>? = emptyList()
)
