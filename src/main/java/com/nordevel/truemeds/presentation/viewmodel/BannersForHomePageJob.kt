/*
 * Loads the home page banners by handing the call straight to the view model.
 */
package com.nordevel.truemeds.presentation.viewmodel

class BannersForHomePageJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        model.getBannersForHomePage()
    }
}
