/*
 * Bundles product info with its tooltip card model to display one modification.
 */
package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.models.TooltipProductCardModel

data class ModificationItem(val productDetailModel: ProductInfoModel,val tooltipProductCardModel: TooltipProductCardModel)
