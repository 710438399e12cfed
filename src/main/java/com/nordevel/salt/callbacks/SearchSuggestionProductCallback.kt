/*
 * Card click must be implemented; substituteStripClick defaults to an empty body.
 */
package com.nordevel.salt.callbacks

interface SearchSuggestionProductCallback {
    fun onCardCallback()
    fun substituteStripClick(){}
}
