/*
 * Holds product codes in addedReorderCrossSelling, apart from AddedCrossSelling; a null id lets
 * Room generate the key.
 */
package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "addedReorderCrossSelling")
data class AddedReorderCrossSelling(
    @PrimaryKey(true)
    val id: Long?,
    @ColumnInfo(name = "ProductCode")
    val productCode: String
)
