package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri

import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

// Coroutine body for a banner click in OtcCategoryActivity.setupBannerCarousel: logged-out users
// opening an order or cart page are asked to log in first, otherwise the banner's deep link is opened
internal class BannerClickRunner(
    private val activity: OtcCategoryActivity,
    private val redirectTo: String?
) {
    suspend fun run() {
        // The first redirectTo!! throws when the link is null, so later plain
        // redirectTo reads rely on that check.
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNullOrEmpty() && (activity.viewModel.checkDeepLinkPage(
                redirectTo!!
            ) == "_inor" || activity.viewModel.checkDeepLinkPage(redirectTo) == "_reor" || activity.viewModel.checkDeepLinkPage(
                redirectTo
            ) == "_rne" || activity.viewModel.checkDeepLinkPage(redirectTo) == "orders" || activity.viewModel.checkDeepLinkPage(redirectTo) == "cart" || activity.viewModel.checkDeepLinkPage(
                redirectTo
            ) == "active_os")
        ) {
            // The link is kept on the activity so it can be used after login.
            activity.redirectToDeepLink = redirectTo
            activity.viewModel.initiateLogin.value = Event("")
        } else if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
            // Pages containing "account" or "_category" are handed to HomePageActivity with the
            // link as data, and the task stack is cleared.
            if (activity.viewModel.checkDeepLinkPage(redirectTo!!).contains("account")) {
                activity.startActivity(
                    Intent(
                        activity, HomePageActivity::class.java
                    ).setData(Uri.parse(redirectTo))
                )
                activity.finishAffinity()
            } else if (activity.viewModel.checkDeepLinkPage(redirectTo).contains("_category")) {
                activity.startActivity(
                    Intent(
                        activity, HomePageActivity::class.java
                    ).setData(Uri.parse(redirectTo))
                )
                activity.finishAffinity()
            } else if (activity.viewModel.checkDeepLinkPage(redirectTo!!).contains("_hp")) {
                // A "_hp" link whose pcid contains "subs_compare" opens in HomePageActivity; other
                // "_hp" links stay here.
                if (activity.viewModel.getDeepLinkPcid(redirectTo!!).contains("subs_compare")) {
                    activity.startActivity(
                        Intent(
                            activity, HomePageActivity::class.java
                        ).setData(Uri.parse(redirectTo))
                    )
                    activity.finishAffinity()
                } else {
                    activity.viewModel.processDeepLinkingUsingMap(redirectTo, null)
                }
            } else {
                activity.viewModel.processDeepLinkingUsingMap(redirectTo, null)
            }
        } else if (activity.viewModel.checkDeepLinkPage(redirectTo!!).contains("_category")) {
            activity.startActivity(
                Intent(
                    activity, HomePageActivity::class.java
                ).setData(Uri.parse(redirectTo))
            )
            activity.finishAffinity()
        } else {
            if (activity.viewModel.checkDeepLinkPage(redirectTo!!).contains("_hp")) {
                if (activity.viewModel.getDeepLinkPcid(redirectTo!!).contains("subs_compare")) {
                    activity.startActivity(
                        Intent(
                            activity, HomePageActivity::class.java
                        ).setData(Uri.parse(redirectTo))
                    )
                    activity.finishAffinity()
                } else {
                    activity.viewModel.processDeepLinkingUsingMap(redirectTo, null)
                }
            } else {
                // redirectTo was already asserted non-null above, so the empty-string fallback is
                // never used.
                activity.viewModel.processDeepLinkingUsingMap(redirectTo ?: "", null)
            }
        }
    }
}
