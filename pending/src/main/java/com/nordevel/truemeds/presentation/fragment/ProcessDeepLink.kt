/*
 * Forwards a deep-link string to the view model's map-based processing and passes null as the
 * second argument.
 */
package com.nordevel.truemeds.presentation.fragment

import android.annotation.SuppressLint

@SuppressLint("SuspiciousIndentation")
suspend fun ProductDetailFragment.processDeepLink(uriDeeplinkTest: String) {
    viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)
}
