/*
 * Counts replaceable cart items, zero if unset, then starts the replace animation.
 */
package com.nordevel.truemeds.mvvm.ui.activity

suspend fun CartActivity.updateReplaceableCount(){
    actualReplaceCounter = 0
    replaceableCount = viewModel.cartList.value?.filter { element -> element.isReplaceable }?.size ?: 0
    animateIndividualProductReplace()
}
