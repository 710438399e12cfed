/*
 * Immutable card data with four strings; cardType is 0 when the caller omits it.
 */
package com.nordevel.salt.models

data class ActionCardModel(
    val title: String,
    val description: String,
    val imgUrl: String,
    val buttonText: String,
    val cardType: Int = 0
)
