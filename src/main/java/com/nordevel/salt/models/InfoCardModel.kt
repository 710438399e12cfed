/*
 * Card data with nullable header and description; background color and icon URL default to null.
 */
package com.nordevel.salt.models

data class InfoCardModel(
    val header: String?,
    val description: String?,
    val bgColor: String? = null,
    val iconUrl: String? = null,
)
