/*
 * Sorts product info models by ascending sequenceNo using compareValues, which ranks null before
 * any non-null value.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.ProductInfoModel

import kotlin.comparisons.compareValues

class ProductSequenceComparator : Comparator<ProductInfoModel> {
    override fun compare(one: ProductInfoModel, two: ProductInfoModel): Int = compareValues(one.sequenceNo, two.sequenceNo)
}
