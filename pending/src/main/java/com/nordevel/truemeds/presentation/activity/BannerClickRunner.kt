package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri

import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

// Coroutine body for a banner click in OtcCategoryActivity.setupBannerCarousel: logged-out users
// opening an order or cart page are asked to log in first, otherwise the banner's deep link is opened
private class BannerClickRunner(
    private val activity: OtcCategoryActivity,
    private val apiBannerObj: PageBannersResponse.Banner?
) {
    suspend fun run() {
        // The first redirectTo!! throws when the banner or its link is null, so later plain
        // redirectTo reads rely on that check.
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNullOrEmpty() && (activity.viewModel.checkDeepLinkPage(
                apiBannerObj?.redirectTo!!
            ) == "_inor" || activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo) == "_reor" || activity.viewModel.checkDeepLinkPage(
                apiBannerObj?.redirectTo
            ) == "_rne" || activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo) == "orders" || activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo) == "cart" || activity.viewModel.checkDeepLinkPage(
                apiBannerObj?.redirectTo
            ) == "active_os")
        ) {
            // The link is kept on the activity so it can be used after login.
            activity.redirectToDeepLink = apiBannerObj.redirectTo
            activity.viewModel.initiateLogin.value = Event("")
        } else if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty()) {
            // Pages containing "account" or "_category" are handed to HomePageActivity with the
            // link as data, and the task stack is cleared.
            if (activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo!!).contains("account")) {
                activity.startActivity(
                    Intent(
                        activity, HomePageActivity::class.java
                    ).setData(Uri.parse(apiBannerObj.redirectTo))
                )
                activity.finishAffinity()
            } else if (activity.viewModel.checkDeepLinkPage(apiBannerObj.redirectTo).contains("_category")) {
                activity.startActivity(
                    Intent(
                        activity, HomePageActivity::class.java
                    ).setData(Uri.parse(apiBannerObj.redirectTo))
                )
                activity.finishAffinity()
            } else if (activity.viewModel.checkDeepLinkPage(apiBannerObj.redirectTo!!).contains("_hp")) {
                // A "_hp" link whose pcid contains "subs_compare" opens in HomePageActivity; other
                // "_hp" links stay here.
                if (activity.viewModel.getDeepLinkPcid(apiBannerObj.redirectTo!!).contains("subs_compare")) {
                    activity.startActivity(
                        Intent(
                            activity, HomePageActivity::class.java
                        ).setData(Uri.parse(apiBannerObj.redirectTo))
                    )
                    activity.finishAffinity()
                } else {
                    activity.viewModel.processDeepLinkingUsingMap(apiBannerObj.redirectTo, null)
                }
            } else {
                activity.viewModel.processDeepLinkingUsingMap(apiBannerObj.redirectTo, null)
            }
        } else if (activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo!!).contains("_category")) {
            activity.startActivity(
                Intent(
                    activity, HomePageActivity::class.java
                ).setData(Uri.parse(apiBannerObj.redirectTo))
            )
            activity.finishAffinity()
        } else {
            if (activity.viewModel.checkDeepLinkPage(apiBannerObj?.redirectTo!!).contains("_hp")) {
                if (activity.viewModel.getDeepLinkPcid(apiBannerObj?.redirectTo!!).contains("subs_compare")) {
                    activity.startActivity(
                        Intent(
                            activity, HomePageActivity::class.java
                        ).setData(Uri.parse(apiBannerObj.redirectTo))
                    )
                    activity.finishAffinity()
                } else {
                    activity.viewModel.processDeepLinkingUsingMap(apiBannerObj.redirectTo, null)
                }
            } else {
                // redirectTo was already asserted non-null above, so the empty-string fallback is
                // never used.
                activity.viewModel.processDeepLinkingUsingMap(apiBannerObj.redirectTo ?: "", null)
            }
        }
    }
}
