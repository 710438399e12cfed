/*
 * All three position handlers must be implemented; viewAllClicked and chipListItemClicked have
 * empty defaults, and the chip item may be null.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ProductCardSectionChipModel

interface ReorderCallback {
    fun getReorderItemPosition(position: Int)
    fun getMoreClickPosition(position: Int)
    fun getReorderPosition(position: Int)
    fun viewAllClicked() {}
    fun chipListItemClicked(position: Int, item: ProductCardSectionChipModel?) {}
}
