/*
 * Routes a tapped banner's deep link from the OTC category screen. Login-gated pages start a login
 * request, some pages reopen HomePageActivity with the link as its data, and the rest go to the
 * view model's map-based handler. The choice depends on the link's page from checkDeepLinkPage,
 * the stored access token, the category bottom-nav variant and, for "_hp" pages, the pcid. As a
 * suspend extension, it must be called from a coroutine.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import android.content.Intent
import android.net.Uri
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event

internal suspend fun OtcCategoryActivityOld.handleBannerRedirect(banner: PageBannersResponse.Banner) {
    // This assumes the banner has a redirect target; a null redirectTo throws here, before any
    // routing happens.
    val deeplink = banner.redirectTo!!
    when {
        // These substrings are checked first and regardless of the token. So a page that also
        // contains "account" still asks for login.
        viewModel.checkDeepLinkPage(deeplink).contains("_inor") ||
            viewModel.checkDeepLinkPage(deeplink).contains("_reor") ||
            viewModel.checkDeepLinkPage(deeplink).contains("_rne") ||
            viewModel.checkDeepLinkPage(deeplink).contains("orders") ||
            viewModel.checkDeepLinkPage(deeplink).contains("cart") ||
            viewModel.checkDeepLinkPage(deeplink).contains("active_os") -> {
            // The link is stored on the activity before the login Event is posted.
            redirectToDeepLink = banner.redirectTo
            viewModel.initiateLogin.value = Event("")
        }
        // Only a non-empty token reaches the "account" case; without a token, an account link
        // falls through to the map handler.
        SharedPrefManager.getInstance().loggedInUserAccessToken.length > 0 -> when {
            viewModel.checkDeepLinkPage(deeplink).contains("account") -> {
                startActivity(Intent(this, HomePageActivity::class.java).setData(Uri.parse(banner.redirectTo)))
                finishAffinity()
            }
            viewModel.checkDeepLinkPage(deeplink).contains("_category") -> {
                // With any variant other than "B", a category link is dropped and nothing happens.
                if (SharedPrefManager.getInstance().variantCategoryBottomNav.equals("B")) {
                    startActivity(Intent(this, HomePageActivity::class.java).setData(Uri.parse(banner.redirectTo)))
                    finishAffinity()
                }
            }
            viewModel.checkDeepLinkPage(deeplink).contains("_hp") -> {
                // For example, a page containing "_hp" whose pcid contains "subs_compare" reopens
                // HomePageActivity; any other pcid goes to the map handler.
                if (viewModel.getDeepLinkPcid(deeplink).contains("subs_compare")) {
                    startActivity(Intent(this, HomePageActivity::class.java).setData(Uri.parse(banner.redirectTo)))
                    finishAffinity()
                } else {
                    viewModel.processDeepLinkingUsingMap(deeplink, null)
                }
            }
            else -> {
                viewModel.processDeepLinkingUsingMap(deeplink, null)
            }
        }
        else -> {
            when {
                viewModel.checkDeepLinkPage(deeplink).contains("_category") -> {
                    if (SharedPrefManager.getInstance().variantCategoryBottomNav.equals("B")) {
                        startActivity(Intent(this, HomePageActivity::class.java).setData(Uri.parse(banner.redirectTo)))
                        finishAffinity()
                    }
                }
                viewModel.checkDeepLinkPage(deeplink).contains("_hp") -> {
                    if (viewModel.getDeepLinkPcid(deeplink).contains("subs_compare")) {
                        startActivity(Intent(this, HomePageActivity::class.java).setData(Uri.parse(banner.redirectTo)))
                        finishAffinity()
                    } else {
                        viewModel.processDeepLinkingUsingMap(deeplink, null)
                    }
                }
                else -> {
                    viewModel.processDeepLinkingUsingMap(deeplink, null)
                }
            }
        }
    }
}
