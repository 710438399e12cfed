/*
 * Serializable id and category pair, both defaulting to empty strings; category may be null.
 */
package com.nordevel.salt.models

import java.io.Serializable

data class HealthArticleChipCategoryData(
    val id: String = "",
    val category: String? = ""
): Serializable
