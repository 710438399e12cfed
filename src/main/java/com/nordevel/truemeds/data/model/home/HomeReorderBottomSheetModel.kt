package com.nordevel.truemeds.data.model.home

/** What the reorder sheet (ReorderV2BottomSheet) shows: its header, the order and its products. */
data class HomeReorderBottomSheetModel(
    val order: AllCustomersOrdersResponseModel.ResponseData.Orders? = null,
    val header: String? = null,
    val list: List<AllCustomersOrdersResponseModel.ResponseData.Orders.ProductName>? = null
)
