/*
 * Loads trending searches through the view model, passing the caller's session token.
 */
package com.nordevel.truemeds.presentation.viewmodel

class TrendingSearchesJob(
    private val model: HomeViewModel,
    private val sessionToken: String
) {
    suspend fun run() {
        model.getTrendingSearches(sessionToken)
    }
}
