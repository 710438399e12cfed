/*
 * Compares an old and a new list of product info models for RecyclerView's DiffUtil. Two rows
 * count as the same item when their product codes match, and as unchanged when the models are
 * equal.
 */
package com.nordevel.salt.adapter

import com.nordevel.salt.models.ProductInfoModel

class DiffUtil(
    private val oldList: List<ProductInfoModel>,
    private val newList: List<ProductInfoModel>
) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size

    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The comparison ignores case, so "ab12" and "AB12" count as the same item.
        return (oldList[oldItemPosition]?.product?.productCode).equals(
            newList[newItemPosition].product.productCode,
            true
        )
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the model's equals, so any differing field marks the row as changed.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
