package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * Substitute selected reads the suggestion's qty, falling back to 0 when there is no suggestion;
 * otherwise the product's own qty, which may be null.
 */
val ProductInfoModel.qty: Int?
    get() = if (isSubsSelected) suggestion?.qty ?: 0
    else product.qty

/**
 * Diffs the OTC category page's rows (OTCSectionedRecyclerAdapter): a product row is the same row
 * while it shows the same product, the top deals section is one row. When only the card's quantity
 * changed, the change goes as a Bundle payload ("qty": the quantity the card shows), which the
 * adapter applies to the bound card without a full rebind.
 */
class OTCPageDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<com.nordevel.truemeds.data.model.otc.OTCPageItems>() {

    override fun areItemsTheSame(
        oldItem: com.nordevel.truemeds.data.model.otc.OTCPageItems,
        newItem: com.nordevel.truemeds.data.model.otc.OTCPageItems
    ): Boolean = oldItem.type == newItem.type &&
        oldItem.product?.product?.productCode == newItem.product?.product?.productCode

    override fun areContentsTheSame(
        oldItem: com.nordevel.truemeds.data.model.otc.OTCPageItems,
        newItem: com.nordevel.truemeds.data.model.otc.OTCPageItems
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: com.nordevel.truemeds.data.model.otc.OTCPageItems,
        newItem: com.nordevel.truemeds.data.model.otc.OTCPageItems
    ): Any? {
        val oldProduct = oldItem.product ?: return null
        val newProduct = newItem.product ?: return null
        if (oldProduct.qty == newProduct.qty) return null
        return android.os.Bundle().apply { putInt("qty", newProduct.qty ?: 0) }
    }
}
