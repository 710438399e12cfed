/*
 * Holds texts and an image string for one card; every field is nullable.
 */
package com.nordevel.salt.models

data class SubstituteInfoCardModel(
    val headerText1: String?,
    val headerText2: String?,
    val image: String?,
    val buttonTextOne: String?,
    val buttonTextTwo: String?,
    val footerText: String?
)
