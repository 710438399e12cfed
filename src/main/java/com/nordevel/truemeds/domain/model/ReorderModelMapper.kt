package com.nordevel.truemeds.domain.model

import com.nordevel.salt.models.HorizontalProductModel
import com.nordevel.salt.models.ReorderModel
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel

/**
 * A past order as the reorder card (ReorderV2) shows it (written for OrderHistoryAdapter): with showDeliveredTime the
 * card's time line is how long ago it was delivered, else its date; withQuantity keeps each product's quantity.
 */
fun AllCustomersOrdersResponseModel.ResponseData.Orders.mapToReorderModel(showDeliveredTime: Boolean, withQuantity: Boolean) =
    ReorderModel(
        orderForPatientName, date, "",
        productNameList?.map {
            HorizontalProductModel(it.skuName ?: "", null, if (withQuantity) it.quantity else null, null, null, it.productImage, it.drugType)
        },
        if (showDeliveredTime) deliveredTimeDifference else date
    )
