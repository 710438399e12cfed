/*
 * Hides the default search view whenever the observed value is a non-empty list; null or empty
 * leaves it unchanged, and a non-list value fails the cast.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.view.View
import androidx.lifecycle.Observer

class SearchProductVisibilityObserver(private val searchProductActivity: SearchProductActivity):Observer<Any> {
    override fun onChanged(list: Any?) {
        val items = list as List<*>?
        if (items != null && items.size > 0) {
            searchProductActivity.binding.clDefaultView.visibility = View.GONE
        }
    }
}
