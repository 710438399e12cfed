/*
 * Handles a tap on a search-suggestion banner inside the activity's lifecycle coroutine. It
 * debounces the tap, sends a banner-clicked analytics event and then routes by redirect type. Deep
 * links restart at the home screen, fill the search bar, go to the view model's deep-link map, or
 * wait behind a login; plain redirections open the URL.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.openURI
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.launch

class BannerClickListener(private val activity: SearchSuggestionActivity2) : BannerClickCallback {
    override fun onBannerClick(position: Int) {
        // Set before the coroutine starts, so the analytics event below reports this screen as its
        // page.
        activity.viewModel.clickedOnPage = "search_suggestion"
        activity.lifecycleScope.launch {
            try {
                // The pair's first element decides whether this tap counts; its second is always
                // stored back as the new last-click time.
                val isSingleClick = isSingleClick(activity.mLastClickTime)
                activity.mLastClickTime = isSingleClick.second
                if (isSingleClick.first) {
                    var redirectToBanner: PageBannersResponse.Banner? =
                        activity.viewModel.bannerList.value?.get(position)
                    if (redirectToBanner != null) {


                        activity.viewModel.sendBannerClickedEvent(
                            MxBannerClicked(
                                activity.viewModel.clickedOnPage,
                                bannerName = activity.viewModel.bannerList.value?.get(position)?.bannerName,
                                bannerUrl = activity.viewModel.bannerList.value?.get(position)?.bannerImage,
                            )
                        )

                        if (redirectToBanner.redirectType == "DEEP_LINK") {
                            val isLogin =
                                SharedPrefManager.getInstance().loggedInUserAccessToken

                            // A banner with no redirect target ends the coroutine here, after the
                            // analytics event has already been sent.
                            val deepLink =
                                redirectToBanner.redirectTo
                                    ?: return@launch
                            val page = activity.viewModel.checkDeepLinkPage(deepLink)
                            val premiumCode = activity.viewModel.getDeepLinkPcid(deepLink)
                            // Pages in this list need a logged-in user; any other page is opened
                            // whatever the login state.
                            val deepLinkList = listOf(
                                "_inor",
                                "_reor",
                                "_rne",
                                "orders",
                                "cart",
                                "active_os",
                                "profile"
                            )
                            // Example: page "cart" with a null or empty access token fails both
                            // tests and goes to the login branch; page "_hp" passes with no token.
                            if (!isLogin.isNullOrEmpty() || !deepLinkList.contains(page)) {
                                // Pages "account", "_category" and "_hp" all open through the home
                                // screen with the deep link as intent data.
                                if (page?.equals("account") == true || (page?.equals(
                                        "_category"
                                    ) == true && "B" == "B") || (page?.equals(
                                        "_hp"
                                    ) == true && (premiumCode.equals("subs_compare") || premiumCode.equals(
                                        "otc"
                                    ))) || page?.equals("_hp") == true) {

                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            HomePageActivity::class.java
                                        ).setData(Uri.parse(deepLink))
                                    )
                                    // Clears this task's activities, so the home screen is left on
                                    // its own.
                                    activity.finishAffinity()

                                } else if (page?.contains("_srch") == true) {


                                    // For search pages the premium code becomes the search text,
                                    // or an empty string when absent.
                                    activity.binding.searchBar.setSearchText(premiumCode ?: "")
                                } else {
                                    activity.viewModel.processDeepLinkingUsingMap(deepLink,null)

                                }
                            } else {
                                activity.redirectToDeepLink = deepLink
                                // The link is kept on the activity, and a fresh Event on
                                // initiateLogin signals that a login should start.
                                activity.viewModel.initiateLogin.value = Event("")
                            }

                        } else if (redirectToBanner.redirectType == "REDIRECTION") {
                            activity.context.openURI(redirectToBanner.redirectTo)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception inside the coroutine is only logged to Crashlytics as text, and
                // the tap is dropped.
                FirebaseCrashlytics.getInstance().log(e.toString())

            }
        }

    }
}
