/*
 * Handles a tap on a search result banner: it tags the page as srp, checks the tap against the
 * activity's last click time, sends a banner-clicked analytics event, then routes by the banner's
 * redirect type. Deep links lead to login, to the home page activity or to the view model's deep
 * link processing, depending on the page the link names and whether an access token is stored.
 * REDIRECTION banners open their target with a view intent. The work runs in the activity's
 * lifecycle coroutine scope, and any exception in it is logged to Crashlytics instead of being
 * thrown.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.launch

class SearchResultBannerClickCallback(private val activity: SearchResultActivity) : BannerClickCallback {
    override fun onBannerClick(position: Int) {
        // Set before launching, so the analytics event below reports this value as its screen
        // name.
        activity.viewModel.clickedOnPage = "srp"
        activity.lifecycleScope.launch {
            try {
                // The second value is written back as the new last click time, so the next tap is
                // checked against it; only the first value decides whether this tap is handled.
                val (first, second) = activity.mLastClickTime.isSingleClick()
                activity.mLastClickTime = second
                if (first) {
                    val banner =
                        activity.viewModel.bannerList.value?.get(position)
                    banner?.let {
                        activity.viewModel.sendBannerClickedEvent(
                            MxBannerClicked(
                                screenName = activity.viewModel.clickedOnPage,
                                bannerName = activity.viewModel.bannerList.value?.get(
                                    position
                                )?.bannerName,
                                bannerImage = activity.viewModel.bannerList.value?.get(
                                    position
                                )?.bannerImage
                            )
                        )
                        // Any redirect type other than DEEP_LINK or REDIRECTION does nothing
                        // beyond the analytics event.
                        if (it.redirectType == "DEEP_LINK") {
                            val token = SharedPrefManager.getInstance().loggedInUserAccessToken
                            // A null target ends the coroutine here, after the analytics event has
                            // already been sent.
                            val deepLink = it.redirectTo ?: return@launch
                            val redirectPage =
                                activity.viewModel.checkDeepLinkPage(deepLink)
                            val deepLinkPcid = activity.viewModel.getDeepLinkPcid(deepLink)
                            // These pages need a logged-in user
                            if (token.isNullOrEmpty() && listOf(
                                    "_inor", "_reor", "_rne", "orders", "cart", "active_os", "profile"
                                ).contains(redirectPage)
                            ) {
                                // Without a token, these pages are not opened; the link is kept on
                                // the activity and a login event is posted instead.
                                activity.redirectToDeepLink = deepLink
                                activity.viewModel.initiateLogin.value = Event("")
                            } else if (redirectPage == "account" || (redirectPage=="_category" && "B"=="B") || (redirectPage == "_hp" && (deepLinkPcid == "subs_compare" || deepLinkPcid=="otc")) || redirectPage=="_hp") {
                                activity.startActivity(
                                    Intent(activity, HomePageActivity::class.java)
                                        .setData(Uri.parse(deepLink))
                                )
                                // Finishes this activity and those below it in the same task, so
                                // back does not return to search results.
                                activity.finishAffinity()
                            } else {
                                // Every other deep link, including the login-only pages once a
                                // token exists, is left to the view model's map-based handling.
                                activity.viewModel.processDeepLinkingUsingMap(deepLink, null)
                            }
                        } else if (it.redirectType == "REDIRECTION") {
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.redirectTo)
                            )
                            activity.startActivity(browserIntent)
                        }
                    }

                }
            } catch (e: Exception){
                // This also covers a banner position outside bannerList, since get throws before
                // any event is sent.
                FirebaseCrashlytics.getInstance().log(e.toString())
            }
        }

    }
}
