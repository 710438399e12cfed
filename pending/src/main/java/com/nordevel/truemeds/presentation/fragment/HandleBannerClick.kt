/*
 * Handles a tap on a product-detail banner: it filters out repeated taps, sends an analytics
 * event, then acts on the banner's redirect type. A deep link leads to one of three outcomes. A
 * guest opening one of the listed pages is sent to login. A link to the home, category or account
 * pages restarts HomePageActivity with the link as its data. Any other link is handled by the view
 * model. A plain redirect opens the URI. Any exception is logged to Crashlytics instead of being
 * thrown.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.presentation.activity.HomePageActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.openURI
import com.nordevel.truemeds.presentation.viewmodel.events.Event

suspend fun ProductDetailFragment.handleBannerClick(position: Int) {
    try {
        // The pair's second value becomes the new last-click time even when the tap is rejected.
        val clickTime = isSingleClick(mLastClickTime)
        mLastClickTime = clickTime.second
        if (!clickTime.first) return
        viewModel.bannerList.value?.get(position)?.let { banner ->
            viewModel.sendBannerClickedEvent(
                MxBannerClicked(
                    pageName = viewModel.clickedOnPage,
                    bannerName = viewModel.bannerList.value?.get(position)?.bannerName,
                    bannerImage = viewModel.bannerList.value?.get(position)?.bannerImage
                )
            )
            if (banner.redirectType == "DEEP_LINK") {
                val accessToken =
                    SharedPrefManager.getInstance().getLoggedInUserAccessToken()
                // A deep link with no target stops here, after the analytics event has already
                // been sent.
                val deepString = banner.redirectTo ?: return
                val deepLinkPage = viewModel.checkDeepLinkPage(deepString)
                val pcid = viewModel.getDeepLinkPcid(deepString)
                // These pages need a signed-in user, so a guest is sent to login first
                val needsLogin = accessToken.isNullOrEmpty() &&
                        (deepLinkPage in listOf("_inor", "_reor", "_rne", "orders", "cart", "active_os", "profile"))
                if (needsLogin ||
                    (deepLinkPage == "account") ||
                    (deepLinkPage == "_category" && "B" == "B") ||
                    (deepLinkPage == "_hp" && (pcid == "subs_compare" || pcid == "otc")) ||
                    (deepLinkPage == "_hp")
                ) {
                    // Login takes precedence, so a guest on a listed page never reaches this
                    // restart.
                    if (!needsLogin) {
                        startActivity(
                            Intent(this.requireContext(), HomePageActivity::class.java).setData(
                                Uri.parse(deepString)
                            )
                        )
                        // Clears the current task's activities so the home screen reopens alone,
                        // with the deep link as its data.
                        requireActivity().finishAffinity()
                        return
                    }
                    // Keeps the link on the fragment, then posts an empty Event to start login.
                    redirectToDeepLink = deepString
                    viewModel.initiateLogin.value = Event("")
                    return
                } else {
                    // Signed-in users opening the listed account-only pages also end up here.
                    viewModel.processDeepLinkingUsingMap(deepString, null)
                }
            } else if (banner.redirectType == "REDIRECTION") {
                // Nothing opens when the fragment has no context.
                context?.openURI(banner.redirectTo)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log(e.toString())
    }
}
