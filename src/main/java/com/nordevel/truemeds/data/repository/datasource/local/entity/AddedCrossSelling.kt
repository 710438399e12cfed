/*
 * Room row storing one cross-selling product code; a null id lets Room generate the key.
 */
package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AddedCrossSelling")
data class AddedCrossSelling (
    @PrimaryKey(true)
    val id: Long?,
    @ColumnInfo(name = "ProductCode")
    val productCode: String
)
