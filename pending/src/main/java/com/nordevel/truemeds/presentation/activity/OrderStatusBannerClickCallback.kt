/*
 * Handles a tap on an order status banner. On the activity's lifecycle scope, it first debounces
 * the tap through isSingleClick and then reads the banner at that position from the view model's
 * list. It sends a banner-clicked analytics event and routes by the banner's redirect type. A deep
 * link is deferred behind a login request, opened in HomePageActivity, or passed to the view
 * model's deep-link map, while a redirection opens the URL in a view intent. The activity's
 * mLastClickTime is read and rewritten on each tap, and any exception is logged to Crashlytics
 * instead of rethrown.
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

class OrderStatusBannerClickCallback(private val activity: OrderStatusActivity) :
    BannerClickCallback {
    override fun onBannerClick(position: Int) {
        // Inside this block, lifecycleScope, viewModel, startActivity and finishAffinity all
        // resolve against the activity.
        with(activity) {
            // Being on lifecycleScope, the launched work is cancelled once the activity is
            // destroyed.
            lifecycleScope.launch {
                try {
                    val pairOfBool: Pair<Boolean, Long> =
                        isSingleClick(mLastClickTime)

                    // The returned time is stored even when the tap is rejected, so the next call
                    // measures from this value.
                    mLastClickTime = pairOfBool.second
                    if (pairOfBool.first == true) {
                        // A null banner list or a null entry at this position skips both the
                        // analytics event and the navigation.
                        viewModel.bannerList.value?.get(position)?.let { bannerList ->
                            viewModel.sendBannerClickedEvent(
                                MxBannerClicked(
                                    "order_status",
                                    bannerName = viewModel.bannerList.value?.get(position)?.bannerName,
                                    bannerImage = viewModel.bannerList.value?.get(position)?.bannerImage
                                )
                            )

                            // Only these two redirect types are handled, and any other value
                            // leaves the tap with no effect beyond the analytics event.
                            when (bannerList.redirectType) {
                                "DEEP_LINK" -> {
                                    // An empty or null token is treated as a logged-out user in
                                    // the branch below.
                                    val token =
                                        SharedPrefManager.getInstance().loggedInUserAccessToken

                                    val redirectTo = bannerList.redirectTo
                                    if (redirectTo == null) {

                                    } else {
                                        val userType = "B"
                                        // Both values are derived from redirectTo by the view
                                        // model and then compared against fixed page keys.
                                        val cleverPcid =
                                            viewModel.checkDeepLinkPage(redirectTo)
                                        val type = viewModel.getDeepLinkPcid(redirectTo)
                                        if (token.isNullOrEmpty()) {
                                            // For these pages, a logged-out user is not navigated.
                                            // The link is kept on the activity as
                                            // redirectToDeepLink, and a new Event is posted on
                                            // initiateLogin.
                                            if (cleverPcid in listOf(
                                                    "_inor", "_reor", "_rne", "orders",
                                                    "cart", "active_os", "profile"
                                                )
                                            ) {
                                                redirectToDeepLink = redirectTo
                                                viewModel.initiateLogin.value = Event("")
                                            } else {
                                                if ((cleverPcid == "account"
                                                            || (cleverPcid == "_category"
                                                            && userType == "B")
                                                            || (cleverPcid == "_hp" && (type == "subs_compare" || type == "otc"))
                                                            || cleverPcid == "_hp")) {
                                                    // The home page receives the deep link as the
                                                    // intent's data URI.
                                                    Intent(
                                                        this@with,
                                                        HomePageActivity::class.java
                                                    ).setData(Uri.parse(redirectTo))
                                                        .let { intent ->
                                                            startActivity(intent)
                                                        }
                                                    // finishAffinity closes this activity and the ones
                                                    // below it in the same task after the home page is
                                                    // started.
                                                    finishAffinity()
                                                } else {
                                                    // Any page not handled by the home page is resolved
                                                    // by the view model's deep-link map with a null
                                                    // second argument.
                                                    viewModel.processDeepLinkingUsingMap(
                                                        redirectTo, null
                                                    )
                                                }

                                            }
                                        } else {
                                            // A logged-in user gets the same routing as the
                                            // logged-out case, without the login gate for order,
                                            // cart and profile pages.
                                            if ((cleverPcid == "account"
                                                        || (cleverPcid == "_category"
                                                        && userType == "B")
                                                        || (cleverPcid == "_hp" && (type == "subs_compare" || type == "otc"))
                                                        || cleverPcid == "_hp")) {
                                                Intent(this@with, HomePageActivity::class.java).setData(
                                                    Uri.parse(
                                                        redirectTo
                                                    )
                                                )
                                                    .let { intent ->
                                                        startActivity(intent)
                                                    }
                                                finishAffinity()
                                            } else {
                                                viewModel.processDeepLinkingUsingMap(
                                                    redirectTo, null
                                                )
                                            }
                                        }
                                    }

                                }

                                "REDIRECTION" -> {
                                    // open a URL
                                    val uri = Uri.parse(bannerList.redirectTo)
                                    // If no app can handle this view intent, startActivity throws,
                                    // and the catch below logs the exception.
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().log(e.toString())
                }
            }
        }
    }
}
