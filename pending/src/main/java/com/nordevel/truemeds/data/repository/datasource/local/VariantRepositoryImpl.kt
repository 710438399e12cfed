/*
 * Reads the customer category string for a key from the DAO on the IO dispatcher and maps it to a
 * VariantType.
 */
package com.nordevel.truemeds.data.repository.datasource.local

import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.domain.repository.VariantRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VariantRepositoryImpl @Inject constructor(
    private val appDao: TruemedsDao
) : VariantRepository {

    override suspend fun fetchVariant(categoryType: String): VariantType = withContext(Dispatchers.IO) {
        val categoryString = appDao.getCustomerCategory(categoryType)

        // A name matching no constant makes valueOf throw, so A is returned instead.
        try {
            VariantType.valueOf(categoryString)
        } catch (e: Exception) {
            VariantType.A
        }
    }
}
