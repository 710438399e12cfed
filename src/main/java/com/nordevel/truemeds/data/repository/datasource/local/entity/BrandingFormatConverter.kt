package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.room.TypeConverter

class BrandingFormatConverter {
    @TypeConverter
    fun fromBrandingFormat(format: BrandingFormat?): String? {
        // A null format stays null rather than becoming a string.
        return format?.name // Converts enum to its string name
    }

    @TypeConverter
    fun toBrandingFormat(value: String?): BrandingFormat? {
        // valueOf throws IllegalArgumentException for any name that is not a current constant.
        return value?.let { BrandingFormat.valueOf(it) } // Converts string back to enum
    }
}
