/*
 * Sorts saved addresses with selected ones first: compareValues orders the negated flags false
 * before true, and null counts as unselected.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse

import kotlin.comparisons.compareValues

class SavedAddressComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val firstIsSelected = (a as GetAllAddressResponse.ResponseObj?)?.selected == true
        val secondIsSelected = (b as GetAllAddressResponse.ResponseObj?)?.selected == true
        return compareValues(!firstIsSelected, !secondIsSelected)
    }
}
