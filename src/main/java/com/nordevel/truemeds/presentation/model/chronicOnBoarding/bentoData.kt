/*
 * Every field has a default, so a no-argument construction works; only the two colour strings can
 * be null.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class bentoData(
    val headerColor: String? = null,
    val deepLink: String = "",
    val bgColor: String? = null,
    val imageUrl: String = "",
    val category: String = "",
    val items: List<String> = emptyList()
    )
