/*
 * Holds one search suggestion; only searchText is mutable, and it starts null.
 */
package com.nordevel.salt.models

data class SearchSuggestionModel(
    val title: String?,
    val subtitle: String?,
    val isSearchIcon: Boolean = true,
    var searchText: String? = null
)
