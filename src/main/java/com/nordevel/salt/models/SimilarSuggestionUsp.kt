package com.nordevel.salt.models

/** A similar suggestion's selling point: the line and icon the similar sheet shows (Product.similarSuggestionUsp). */
data class SimilarSuggestionUsp(val text: String? = null, val iconUrl: String? = null)
