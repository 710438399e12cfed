/*
 * Chip clicks carry position, text and a state that defaults to false; another hook signals the
 * max limit.
 */
package com.nordevel.salt.callbacks

interface ChipGroupCallback {
    fun chipClicked(position: Int, state: Boolean=false,  text: String)

    fun maxLimitReached()
}
