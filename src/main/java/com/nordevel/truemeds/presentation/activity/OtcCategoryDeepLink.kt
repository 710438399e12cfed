/*
 * Forwards a deep link string to processDeepLinkingUsingMap with a null second argument.
 */
package com.nordevel.truemeds.presentation.activity

internal suspend fun OtcCategoryActivityOld.processUriDeeplink(uriDeeplinkTest: String) {
    viewModel.processDeepLinkingUsingMap(uriDeeplinkTest, null)
}
