/*
 * Every field has a default, so Header() gives blank strings and visible false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class Header(
    val imageUrl: String = "",
    val statusBarColor: String = "",
    val diseaseName: String = "",
    val visible: Boolean = false
)
