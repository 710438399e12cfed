/*
 * Pairs an optional article id with a visibility flag; by default the id is null and the flag
 * false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class articleData(
    val articleId: Long? = null,
    val visible: Boolean = false
)
