/*
 * Loads page banners by handing the call straight to the view model.
 */
package com.nordevel.truemeds.presentation.viewmodel

class BannersForPageJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        model.getBannersForPage()
    }
}
