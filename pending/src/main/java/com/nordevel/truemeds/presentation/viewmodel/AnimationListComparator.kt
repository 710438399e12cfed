/*
 * Orders cart medicines by ascending sequence using compareValues, which ranks a null value before
 * any non-null one.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.CartMedicineModel

import kotlin.comparisons.compareValues

class AnimationListComparator : Comparator<CartMedicineModel> {
    override fun compare(one: CartMedicineModel, two: CartMedicineModel): Int = compareValues(one.sequence, two.sequence)
}
