package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordevel.salt.models.BlogCardModel
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The home screen's state that the app's navigation (presentation/utils/NavigationUtil.kt) reads
 * and sets. The first commit holds no source for this class; it has only the members those
 * callers use.
 */
@HiltViewModel
class HomeViewModel @Inject constructor() : BaseViewModel() {

    /** True once the navigation has handed the user to a rewards (Flyy) screen. */
    val isFlyStarted = MutableLiveData(false)

    /** Whether the customer has ordered before; refer-and-earn receives it as "hasOrder". */
    val setReorderData = MutableLiveData<Boolean>()

    /** The page section a search deep link names, passed on to the results page; empty when none. */
    var srpPageSectionFromDeeplink: String = ""

    /** The health articles section; its chip list is handed to the articles pages. */
    val healthArticleData = MutableLiveData<BlogCardModel>()

    companion object {
        /** Asks the orders list to load again the next time it shows. */
        val reloadMyOrders = MutableLiveData<Boolean>()
    }
}
