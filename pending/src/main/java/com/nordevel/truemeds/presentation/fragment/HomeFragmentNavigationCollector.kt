/*
 * Routes each NavigationTarget emitted by a flow to a screen launch, a fragment switch or a
 * bottom-sheet request on the HomeFragment it was built with. Collecting a Flow<NavigationTarget>
 * with this collector runs emit once per value, in the collector's coroutine. Branches that use
 * context ?: return leave emit silently when the fragment has no context. Branches that use
 * requireContext or requireActivity throw instead when the fragment has none. The cart-coupon and
 * refer-and-earn branches open nothing unless stored login credentials are present.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.activity.HomePageActivity
import com.nordevel.truemeds.presentation.model.BottomSheetType
import com.nordevel.truemeds.presentation.model.HomePageBottomSheetInfo
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.NavigationTarget
import com.nordevel.truemeds.presentation.utils.getFragmentBasedOnVariant
import com.nordevel.truemeds.presentation.utils.openChronicInfoPage
import com.nordevel.truemeds.presentation.utils.openEditProfileActivity
import com.nordevel.truemeds.presentation.utils.openHealthConcernPage
import com.nordevel.truemeds.presentation.utils.openOrderModificationPage
import com.nordevel.truemeds.presentation.utils.openSubsActivity
import com.nordevel.truemeds.presentation.utils.openVideoFAQActivity
import com.nordevel.truemeds.presentation.utils.openVideoTestimonialActivity
import com.nordevel.truemeds.presentation.utils.launchWebViewForChat

import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentNavigationCollector(private val homeFragment: HomeFragment) :
    FlowCollector<NavigationTarget> {
    override suspend fun emit(value: NavigationTarget) {
        when (value) {
            is NavigationTarget.Activity.CartPage -> homeFragment.openCartActivity(value.it)
            is NavigationTarget.Activity.CartPageCoupon -> {
                // The coupon page opens only when both the stored access token and the stored user
                // id are non-empty; otherwise the target is dropped without feedback. A null
                // actionType is passed on as an empty string.
                if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty() && SharedPrefManager.getInstance().loggedInUserId.isNotEmpty()) homeFragment.openCartCouponActivity(value.actionType ?: "")
            }

            is NavigationTarget.Activity.MyOrderPage -> homeFragment.openMyOrdersActivity()
            is NavigationTarget.Activity.OrderStatusPage -> homeFragment.openOrderStatusActivity(value.orderId, value.orderType)
            // ReminderPage, OpenNotificationSetting and HomePaidPage are matched without is, so
            // they are compared by equality as single objects rather than by type.
            NavigationTarget.Activity.ReminderPage -> homeFragment.openReminderActivity()
            is NavigationTarget.Activity.HealthPage -> homeFragment.openHealthArticleActivity(value.slug, value.isArticle)
            is NavigationTarget.Activity.SearchProductPage -> homeFragment.openSearchActivity(
                value.query,
                value.type,
                value.isMultiSearch
            )

            is NavigationTarget.Activity.PDPage -> homeFragment.openPdPage(
                value.pcId,
                value.actionType,
                value.ogPcId,
                value.showNudgeToastMessage
            )

            is NavigationTarget.Activity.ReferAndEarnPage -> {
                // Uses the same login check as the cart-coupon branch, so a user without both
                // stored values never reaches the referral page.
                if (SharedPrefManager.getInstance().loggedInUserAccessToken.isNotEmpty() && SharedPrefManager.getInstance().loggedInUserId.isNotEmpty()) homeFragment.openReferAndEarnActivity(value.autoClaimCode)
            }

            is NavigationTarget.Activity.SearchSuggestionPage -> homeFragment.openSearchSuggestionActivity(
                value.query as? String ?: ""
            )

            is NavigationTarget.Activity.OTCPage -> homeFragment.openOTCActivity(value.otcDeepLink)
            is NavigationTarget.Activity.ProfilePage -> openEditProfileActivity(homeFragment.requireContext())
            is NavigationTarget.FragmentClass.SuperCategoryPage -> {
                // A new SuperCategoryFragment replaces any earlier one on the fragment each time,
                // before the variant check, so it stays stored even when the check fails.
                homeFragment.superCategoryFragment = SuperCategoryFragment()

                // Only when getFragmentBasedOnVariant returns true do the active menu, the
                // navigation bar and the shown fragment change; otherwise nothing visible happens.
                if (getFragmentBasedOnVariant(homeFragment.superCategoryFragment)) {
                    // The view model's active menu, the bar state and the shown fragment are all
                    // set to the super category screen. If the activity is not a HomePageActivity,
                    // both safe casts yield null and only the view model changes.
                    homeFragment.homeViewModel.activeMenu.value = R.id.superCategoryFragment

                    (homeFragment.requireActivity() as? HomePageActivity)?.apply {
                        updateNavigationBarState(R.id.superCategoryFragment)
                    }

                    (homeFragment.requireActivity() as? HomePageActivity)?.showFragment(
                        homeFragment.superCategoryFragment
                    )
                }
            }

            is NavigationTarget.Activity.VideoFaqPage -> openVideoFAQActivity(
                homeFragment.requireActivity(),
                value.videoId.toString()
            )

            is NavigationTarget.Activity.VideoTestnominal -> openVideoTestimonialActivity(
                homeFragment.requireActivity(),
                value.videoId.toString()
            )

            is NavigationTarget.Activity.SubsPage -> openSubsActivity(homeFragment.requireActivity())
            is NavigationTarget.Activity.OrderModification -> {
                // Here return leaves emit itself when the fragment is detached, so no page opens
                // for that target.
                openOrderModificationPage(homeFragment.context ?: return, value.orderId, true, value.orderStatus)
            }

            NavigationTarget.Activity.OpenNotificationSetting -> {
                // Queues the notification-permission sheet with priority 12 in the view model's
                // list; this code does not show the sheet.
                homeFragment.homeViewModel.bottomSheetPriority.add(
                    HomePageBottomSheetInfo(
                        BottomSheetType.ALLOW_NOTIFICATION,
                        12
                    )
                )

                // postValue delivers on the main thread later, so observers of
                // isAllBottomSheetCollected see true after this emit returns and can then process
                // the queued sheets.
                homeFragment.homeViewModel.isAllBottomSheetCollected.postValue(true)
            }

            is NavigationTarget.Activity.ChatSupport -> {
                launchWebViewForChat(homeFragment.requireActivity())
            }

            is NavigationTarget.Activity.FlyyScreen -> homeFragment.openFlyyScreen(value.actionType, value.pcid)
            is NavigationTarget.Activity.HealthConcernPage -> openHealthConcernPage(
                homeFragment.context ?: return,
                "deep_link"
            )

            is NavigationTarget.Activity.ChronicDiseaseInfo -> openChronicInfoPage(
                homeFragment.context ?: return,
                "deep_link",
                value.pcid
            )

            NavigationTarget.Activity.HomePaidPage -> {
                homeFragment.openHomePaidPageActivity()
            }
        }
    }
}
