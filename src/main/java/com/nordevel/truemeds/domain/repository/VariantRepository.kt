/*
 * Declares one suspend lookup that maps a category type string to a VariantType.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.domain.model.VariantType

interface VariantRepository {
    suspend fun fetchVariant(categoryType: String): VariantType
}
