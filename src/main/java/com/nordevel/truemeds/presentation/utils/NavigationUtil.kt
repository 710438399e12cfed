/*
 * Turns a NavigationTarget into a screen launch: gotoScreen switches on the target's subtype and
 * passes its fields to one opener, which builds an explicit Intent with extras and starts it from
 * the given Context. Several openers read shared state from the SharedPrefManager singleton
 * (access token, user id, mobile number, incomplete order id) and from HomeViewModel (health
 * chips, reorder flag, search section, search screen class), so that state must be filled before
 * navigating. Some openers return silently when the user is logged out or input is blank, and
 * several catch and drop launch exceptions. showFragment adds and shows fragments inside an
 * activity's container.
 */
package com.nordevel.truemeds.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.presentation.activity.ChronicDiseaseSearchActivity
import com.nordevel.truemeds.presentation.activity.ChronicPageActivity
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity
import com.nordevel.truemeds.View.ArticleDetails as HealthArticleDetailActivity
import com.nordevel.truemeds.View.Articles as HealthArticlesActivity
import com.nordevel.truemeds.presentation.activity.HealthConcernActivity
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity
import com.nordevel.truemeds.mvvm.ui.activity.NonActiveOrderStatusActivity
import com.nordevel.truemeds.presentation.activity.OrderModificationActivity
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity
import com.nordevel.truemeds.presentation.activity.PaidLandingActivity
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity as PatientReminderActivity
import com.nordevel.truemeds.View.ProductDetailsActivity as ProductDetailActivity
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity as ReferAndEarnActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchResultActivity
import com.nordevel.truemeds.View.SubstituteActivity as SubstitutesActivity
import com.nordevel.truemeds.presentation.activity.VideoTestimonialActivity as VideoFaqActivity
import com.nordevel.truemeds.presentation.activity.VideoTestimonialActivity
import com.nordevel.truemeds.presentation.activity.WebViewActivity
import com.nordevel.truemeds.presentation.fragment.SuperCategoryFragment
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.OtcDeepLink
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import theflyy.com.flyy.Flyy

/**
 * Dispatches each NavigationTarget subtype to its opener. homeViewModel is forwarded to the
 * openers that read its state, and clickedOnPage is forwarded unchanged so each opener can apply
 * its own default when it is null. SuperCategoryPage and OpenNotificationSetting do nothing here.
 */
fun gotoScreen(
    context: Context,
    homeViewModel: HomeViewModel,
    target: NavigationTarget,
    clickedOnPage: String? = null
) {
    when (target) {

        //Activity
        is NavigationTarget.Activity.CartPage -> {
            openCartActivity(context, target.it, clickedOnPage)
        }

        is NavigationTarget.Activity.CartPageCoupon -> {
            // A null actionType is sent to the cart as an empty string.
            openCartCouponActivity(context, target.actionType.orEmpty())
        }

        is NavigationTarget.Activity.MyOrderPage -> {
            openMyOrdersActivity(context)
        }

        is NavigationTarget.Activity.OrderStatusPage -> {
            openOrderStatusActivity(context, target.orderId, target.orderType, clickedOnPage)
        }

        is NavigationTarget.Activity.ReminderPage -> {
            openReminderActivity(context, clickedOnPage)
        }

        is NavigationTarget.Activity.HealthPage -> {
            openHealthArticleActivity(
                context,
                target.slug,
                target.isArticle,
                homeViewModel,
                clickedOnPage
            )
        }

        is NavigationTarget.Activity.SearchProductPage -> {
            openSearchActivity(
                context,
                target.query, target.type,
                homeViewModel, target.isMultiSearch,
                clickedOnPage
            )
        }

        is NavigationTarget.Activity.PDPage -> {
            openPdPage(context, target.pcId, target.actionType, clickedOnPage)
        }

        is NavigationTarget.Activity.ReferAndEarnPage -> {
            // Refer and earn opens only when both the stored access token and the user id are
            // non-empty; otherwise the target is dropped without any feedback.
            if (SharedPrefManager.getInstance().loggedInUserAccessToken.length > 0
                && SharedPrefManager.getInstance().loggedInUserId.isNotEmpty()
            ) {
                openReferAndEarnActivity(context, target.autoClaimCode.orEmpty(), homeViewModel, clickedOnPage)
            }
        }

        is NavigationTarget.Activity.SearchSuggestionPage -> {
            // The safe cast turns any non-String query, including null, into an empty string.
            openSearchSuggestionActivity(
                context,
                target.query as? String ?: "", homeViewModel,
                clickedOnPage
            )
        }

        is NavigationTarget.Activity.OTCPage -> {
            openOTCActivity(context, target.otcDeepLink, target.superCategoryList, homeViewModel, clickedOnPage)
        }

        is NavigationTarget.Activity.ProfilePage -> {
            openEditProfileActivity(context)
        }

        is NavigationTarget.Activity.VideoFaqPage -> {
            openVideoFAQActivity(context, target.videoId)
        }

        is NavigationTarget.Activity.SubsPage -> {
            openSubsActivity(context)
        }

        is NavigationTarget.Activity.VideoTestnominal -> {
            openVideoTestimonialActivity(
                context,
                target.videoId
            )
        }

        is NavigationTarget.FragmentClass.SuperCategoryPage -> {}

        is NavigationTarget.Activity.OrderModification -> {
            // Deep-link navigation always marks the page as opened from a deep link, and the
            // target's orderStatus fills the isActiveOrder flag.
            context.openOrderModificationPage(
                target.orderId,
                true,
                target.orderStatus
            )
        }

        is NavigationTarget.Activity.OpenNotificationSetting -> {}

        is NavigationTarget.Activity.ChatSupport -> {
            context.launchWebViewForChat()
        }

        is NavigationTarget.Activity.FlyyScreen -> {
            openFlyyScreen(context, homeViewModel, target.actionType, target.pcid)
        }

        is NavigationTarget.Activity.HealthConcernPage -> {
            // Both health concern and chronic info pages get the fixed page name "deep_link" for
            // this route.
            context.openHealthConcernPage(pageName = "deep_link")
        }

        is NavigationTarget.Activity.ChronicDiseaseInfo -> {
            context.openChronicInfoPage(pageName = "deep_link", diseaseId = target.pcid)
        }

        is NavigationTarget.Activity.HomePaidPage -> {
            openHomePaidPageActivity(context)
        }
    }
}

/**
 * Builds the chat page address from a base that a JVM system property can override, followed by
 * fixed query parameters. It then opens that address in WebViewActivity under the "webUrl" extra.
 */
fun Context.launchWebViewForChat() {
    // The logged-in mobile number is encrypted into a pair: its first value becomes the iv
    // parameter and its second the customer_code parameter. When the result is null, the string
    // templates below insert the text null for both.
    val data = ChatEncryption.encryptValue(SharedPrefManager.getInstance().loggedInUserMobile)
    val url = (System.getProperty("truemeds.chatUrl", "https://selfserveapp.kapturecrm.com/") + "cb-v1/web-view/webview_chat.html?" +
            "&data-supportkey=YOUR_SUPPORT_KEY" +
            "&chat-for=TICKET" +
            "&data-server=Indian" +
            "&server-host=ms-noauth" +
            "&script_type=RNF" +
            "&customer_code=${data?.second}" +
            "&iv=${data?.first}")
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("webUrl", url)
    this.startActivity(intent)
}

/**
 * Shows the fragment and commits with commitAllowingStateLoss, returning the commit id. The
 * transaction is consumed, so callers must finish all add or remove steps before calling this.
 */
private fun manageFragmentState(fragmentTransaction: FragmentTransaction, fragment: Fragment): Int {
    fragmentTransaction.show(fragment)
    return fragmentTransaction.commitAllowingStateLoss()
}

/**
 * The variant comparison is constant, so the result depends only on whether targetFragment is a
 * SuperCategoryFragment. showFragment uses this to decide whether to add the fragment.
 */
fun getFragmentBasedOnVariant(targetFragment: Fragment): Boolean {
    // The active variant is fixed to "B"
    return "B" == "B" && targetFragment is SuperCategoryFragment
}

/**
 * REORDER_TO_FRONT brings an existing CartActivity in the task forward instead of starting a
 * second one. actionType goes through toString, so a null value arrives as the text "null"; a null
 * page defaults to "homepage".
 */
private fun openCartActivity(context: Context, actionType: Any?, clickedOnPage: String?) {
    context.startActivity(
        Intent(context, CartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("actionType", actionType.toString())
            .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
    )
}

/**
 * Unlike openCartActivity, this adds no reorder flag and no clickedOnPage extra.
 */
fun openCartCouponActivity(context: Context, it: String) {
    val intent = Intent(context, CartActivity::class.java)
    intent.putExtra("actionType", it.toString())
    context.startActivity(intent)
}

/**
 * Launches through the caller's ActivityResultLauncher so the updated selection comes back as a
 * result. The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
 * that type.
 */
fun Context.openChronicDiseaseSearchPage(
    launcher: ActivityResultLauncher<Intent>,
    selectedList: List<ChronicDiseaseModel>
) {
    val intent = Intent(this, ChronicDiseaseSearchActivity::class.java)
    intent.putParcelableArrayListExtra(
        "selected_disease",
        ArrayList(selectedList)
    )
    launcher.launch(intent)
}

/**
 * The selected list is attached only when non-null. FLAG_ACTIVITY_NEW_TASK is added for
 * non-Activity contexts, because Android requires it when starting an activity outside an
 * activity's task.
 */
fun Context.openChronicInfoPage(
    pageName: String,
    diseaseId: String?,
    selectedList: List<ChronicDiseaseModel>? = null
) {
    val intent = Intent(this, ChronicPageActivity::class.java)
    intent.putExtra("selected_disease_id", diseaseId)
    intent.putExtra("clicked_on_page", pageName)
    selectedList?.let {
        intent.putParcelableArrayListExtra(
            "selected_disease",
            ArrayList(it)
        )
    }

    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    startActivity(intent)
}

fun openEditProfileActivity(context: Context) {
    context
        .startActivity(
            Intent(
                context,
                EditProfileActivity::class.java
            )
        )
}

/**
 * Returns without doing anything when there is no access token or no actionType. Otherwise it sets
 * isFlyStarted to true and then maps actionType to a Flyy SDK screen, with unknown values falling
 * back to the offers screen. For "raffle", pcId "42" opens raffle 42, an empty or null pcId opens
 * nothing, and a non-numeric pcId makes toInt throw NumberFormatException.
 */
private fun openFlyyScreen(
    context: Context,
    homeViewModel: HomeViewModel,
    actionType: String?,
    pcId: String?,
) {
    val accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
    if (accessToken.isNullOrEmpty() || actionType.isNullOrEmpty()) {
        return
    } else {
        homeViewModel.isFlyStarted.value = true
        var ctx = context
        // A non-Activity context is replaced by the application context before it is handed to the
        // SDK.
        if (context !is Activity) {
            ctx = context.applicationContext
        }
        when (actionType) {
            "offer" -> Flyy.navigateToOffersActivity(ctx)
            "quiz" -> Flyy.navigateToQuizActivity(ctx, 0)
            "quizlist" -> Flyy.navigateToQuizListActivity(ctx)
            "quizhistory" -> Flyy.navigateToQuizHistoryActivity(ctx)
            "raffle" -> {
                if (!pcId.isNullOrEmpty())
                    Flyy.navigateToRaffleDetailActivity(ctx, pcId.toInt())
            }

            "rewards" -> Flyy.navigateToRewardsActivity(ctx)
            "stamps" -> Flyy.navigateToStampActivity(ctx)
            "wallet" -> Flyy.navigateToWalletActivity(ctx)
            "inviteandearn" -> Flyy.navigateToInviteAndEarnActivity(ctx, null)
            "custominviteandearn" -> Flyy.navigateToCustomInviteAndEanActivity(ctx, null, "#ffffff")
            "bonanza" -> Flyy.navigateToBonanzaActivity(ctx)
            "giftcards" -> Flyy.navigateToGiftCardsActivity(ctx)
            "challengedetails" -> Flyy.navigateToChallengeDetailActivity(ctx, null)
            "invitedetail" -> Flyy.navigateToInviteDetailActivity(ctx, null)
            "referralhistory" -> Flyy.navigateToReferralHistoryActivity(ctx)
            else -> Flyy.navigateToOffersActivity(ctx)
        }
    }
}

/**
 * isArticle true opens the article detail screen and false opens the article list. Both receive
 * the slug, clickedOnPage defaulting to "homepage", and a copy of the chip list from
 * healthArticleData, or null when no data is loaded yet. A null context does nothing, and any
 * exception is dropped.
 */
private fun openHealthArticleActivity(
    currentActivity: Context?,
    src: String?,
    isArticle: Boolean,
    viewModel: HomeViewModel,
    clickedOnPage: String?
) {

    try {
        var chipList: ArrayList<*>? = null
        if (currentActivity != null) {
            if (isArticle) {
                viewModel.healthArticleData.value?.chipList?.let {
                    chipList = ArrayList(it)
                }
                currentActivity.startActivity(
                    Intent(
                        currentActivity,
                        HealthArticleDetailActivity::class.java
                    )
                        .putExtra("slug", src)
                        .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
                        .putExtra("categoryChipList", chipList)
                )

            } else {
                viewModel.healthArticleData.value?.chipList?.let { chipList = ArrayList(it) }
                currentActivity.startActivity(
                    Intent(
                        currentActivity,
                        HealthArticlesActivity::class.java
                    )
                        .putExtra("slug", src)
                        .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
                        .putExtra("categoryChipList", chipList)
                )
            }
        }
    } catch (e: Exception) {
    }
}

/**
 * NEW_TASK together with CLEAR_TASK clears the existing task, so the health concern page becomes
 * the only activity in its task and Back leaves the app.
 */
fun Context.openHealthConcernPage(pageName: String) {
    val intent = Intent(this, HealthConcernActivity::class.java)

    intent.putExtra("clicked_on_page", pageName)

    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    startActivity(intent)
}

/**
 * The params lambda runs with a fresh Bundle as receiver to add extras, for example
 * openHomePageActivity { putString("k", "v") }. Home then starts in a cleared task, and the
 * calling activity is finished.
 */
fun Activity.openHomePageActivity(params: Bundle.() -> Unit = {}) {
    val bundle = Bundle()
    params.invoke(bundle)

    val intent = Intent(this, HomePageActivity::class.java)

    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    intent.putExtras(bundle)

    startActivity(intent)

    finish()
}

private fun openHomePaidPageActivity(context: Context) {
    context.startActivity(
        Intent(
            context,
            PaidLandingActivity::class.java
        )
    )
}

/**
 * reloadMyOrders is posted before the login check, so the reload signal is sent even when the page
 * is not opened. postValue delivers the value on the main thread later, not immediately.
 */
private fun openMyOrdersActivity(context: Context) {
    HomeViewModel.reloadMyOrders.postValue(true)
    val accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
    if (accessToken.isNotEmpty()) {
        context.startActivity(
            Intent(
                context,
                MyOrdersActivity::class.java
            )
        )
    }
}

/**
 * Opens the OTC category page for a deep link, taking the level-2 categories of one super-category
 * from the supplied list and passing them to OtcCategoryActivity as JSON.
 */
private fun openOTCActivity(
    context: Context, otcDeepLink: OtcDeepLink?,
    dynamicSuperCategoryModel: List<SuperCategoryModel>?,
    viewModel: HomeViewModel,
    clickedOnPage: String?
) {
    // otcDeepLink and its position must be non-null, because both are force-unwrapped. A negative
    // position falls back to the first super-category, for example -1 becomes index 0.
    val index = if (otcDeepLink?.position!! >= 0) {
        otcDeepLink!!.position!!
    } else {
        0
    }
    val gson = Gson()
    val listData =
        dynamicSuperCategoryModel?.getOrNull(
            index
        )?.categoryLevel2List
    // getOrNull yields null for an out-of-range index or a null list, and Gson then serialises
    // that null as the text "null".
    val categoryLevel2List = gson.toJson(listData)
    // Picks the most specific non-zero id. For example, subCategoryId 0, categoryId 12 and
    // superCategoryId 5 give 12; all three zero give 0.
    val selectedSubCategoryId =
        if (otcDeepLink!!.subCategoryId != 0) otcDeepLink!!.subCategoryId
        else if (otcDeepLink!!.categoryId != 0) otcDeepLink!!.categoryId
        else otcDeepLink!!.superCategoryId

    val intent = Intent(context, OtcCategoryActivity::class.java)

    intent.putExtra("categoryID", selectedSubCategoryId)
    intent.putExtra("categoryName", otcDeepLink!!.categoryName)

    // The position extra is sent only when a category id is present, and it is one-based. For
    // example, categoryPosition 2 sends 3, and a null categoryPosition sends 1.
    if (otcDeepLink!!.categoryId != 0) {
        val pos = otcDeepLink!!.categoryPosition ?: 0
        val position = 1 + pos
        intent.putExtra("position", position)
    }

    intent.putExtra("categoryType", otcDeepLink!!.categoryType)
    intent.putExtra("categoryList", categoryLevel2List)
    intent.putExtra("type", otcDeepLink!!.categoryName)
    intent.putExtra("superCategoryName", otcDeepLink!!.superCategoryName)
    intent.putExtra("superCategoryID", otcDeepLink!!.superCategoryId)
    intent.putExtra("superCategoryImgUrl", otcDeepLink!!.imageUrl)
    intent.putExtra("deeplink_type", "otc")
    intent.putExtra("clickedOnPage", clickedOnPage ?: "homepage")
    // brandsList must be non-null; it is cast and copied into the ArrayList that
    // putStringArrayListExtra requires.
    intent.putStringArrayListExtra("brand", ArrayList(otcDeepLink!!.brandsList as Collection<String?>))

    context.startActivity(intent)
}

/**
 * FLAG_ACTIVITY_NEW_TASK is added when called from a non-Activity context, as in
 * openChronicInfoPage.
 */
fun Context.openOrderModificationPage(
    orderId: Long?,
    isDeepLink: Boolean = false,
    isActiveOrder: Boolean = false,
) {
    val intent = Intent(this, OrderModificationActivity::class.java)
    intent.putExtra(BundleConstants.ORDER_ID, orderId)
    intent.putExtra("deeplink_type", isDeepLink)
    intent.putExtra("OrderStatus", isActiveOrder)

    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

/**
 * A null orderType does nothing. "Active" opens OrderStatusActivity with a page_section extra,
 * "NonActive" opens NonActiveOrderStatusActivity, and any other value opens nothing. orderId
 * "1024" is sent as 1024L; null stays null, and a non-numeric orderId makes toLong throw.
 */
fun openOrderStatusActivity(
    context: Context,
    orderId: String?,
    orderType: String?,
    clickedOnPage: String?
) {
    if (orderType == null)
        return
    val status = orderType == "Active"
    if (status) {
        context.startActivity(
            Intent(
                context,
                OrderStatusActivity::class.java
            )
                .putExtra(BundleConstants.ORDER_ID, orderId?.toLong())
                .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
                .putExtra("page_section", "order status")
        )
    } else if (orderType == "NonActive") {
        context.startActivity(
            Intent(
                context,
                NonActiveOrderStatusActivity::class.java
            )
                .putExtra(BundleConstants.ORDER_ID, orderId?.toLong())
                .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
        )
    }
}

/**
 * Opens product details in FETCH_PRODUCT_DETAILS mode, passing the stored incomplete order id from
 * SharedPrefManager along with the product code. A null context does nothing, and any exception is
 * dropped.
 */
private fun openPdPage(
    currentActivity: Context?,
    pdId: String?,
    actionType: String?,
    clickedOnPage: String?
) {

    try {
        if (currentActivity != null) {
            currentActivity.startActivity(
                Intent(
                    currentActivity,
                    ProductDetailActivity::class.java
                )
                    .putExtra(
                        "order_id",
                        SharedPrefManager.getInstance().incompleteOrderId
                    )
                    .putExtra(BundleConstants.PRODUCT_CODE, pdId)
                    .putExtra("originalMedicineName", "")
                    .putExtra("page_section", "deep_link")
                    .putExtra("clickedOnPage", clickedOnPage ?: "homepage")
                    .putExtra(BundleConstants.SEARCH_TYPE, "FETCH_PRODUCT_DETAILS")
                    .putExtra("isOpenedFromCrossSellingSection", false)
                    .putExtra("actionType", actionType)
            )
        }
    } catch (e: Exception) {
    }

}

private fun openReferAndEarnActivity(
    currentActivity: Context, autoClaimCode: String?,
    viewModel: HomeViewModel, clickedOnPage: String?
) {
    val intent = Intent(currentActivity, ReferAndEarnActivity::class.java)
    // setReorderData must already hold a value, because it is force-unwrapped. clickedOnPage is
    // passed as it is, with no default, so it may be null.
    intent.putExtra("hasOrder", viewModel.setReorderData.value!!)
    intent.putExtra("autoClaimCode", autoClaimCode)
    intent.putExtra("clickedOnPage", clickedOnPage)
    currentActivity.startActivity(intent)
}

private fun openReminderActivity(
    currentActivity: Context,
    clickedOnPage: String?
) {
    // Opens only for a logged-in user; a null page defaults to "home_page", unlike the "homepage"
    // default used by other openers.
    if (SharedPrefManager.getInstance().loggedInUserAccessToken.length > 0) {
        currentActivity.startActivity(
            Intent(
                currentActivity,
                PatientReminderActivity::class.java
            ).putExtra("clickedOnPage", clickedOnPage ?: "home_page")
        )
    }
}

/**
 * An empty title returns at once. An empty type sends the title to the suggestion screen instead
 * of results. Otherwise SearchResultActivity is brought to front with isFromBanner true and empty
 * suggestion fields. Any exception is dropped.
 */
private fun openSearchActivity(
    context: Context?,
    title: String,
    type: String,
    homeViewModel: HomeViewModel,
    isMultiSearch: Boolean,
    clickedOnPage: String?
) {

    try {
        if (title.isEmpty()) {
            return
        }
        if (type.isEmpty()) {
            openSearchSuggestionActivity(context, title, homeViewModel, clickedOnPage)
        } else {
            if (context != null) {
                val intent = Intent(context, SearchResultActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra(BundleConstants.SEARCH_TEXT, title)
                    .putExtra(BundleConstants.SEARCH_IS_MULTI_SEARCH, isMultiSearch)
                    .putExtra(BundleConstants.SEARCH_TYPE, type)
                    .putExtra("term_searched", "")
                    .putExtra("suggestion_term_clicked", "")
                    .putExtra("suggestion_term_clicked_position", 0)
                    .putExtra("clickedOnPage", clickedOnPage ?: "home_page")
                    .putExtra("isFromRecentlySearched", false)
                    .putExtra("isFromBanner", true)
                // page_section is attached only when the view model holds a non-empty deep-link
                // section; otherwise the results screen receives no page_section extra.
                if ((homeViewModel.srpPageSectionFromDeeplink.length
                            ?: 0) > 0
                ) {
                    val pageSection: String? = homeViewModel.srpPageSectionFromDeeplink
                    intent.putExtra("page_section", pageSection)
                }
                context.startActivity(intent)
            }
        }
    } catch (e: Exception) {
    }

}

/**
 * The target class comes from homeViewModel.searchActivityExperimentNavigation, so the view model
 * decides which search screen opens. A null context does nothing, and exceptions are dropped.
 */
private fun openSearchSuggestionActivity(
    context: Context?,
    title: String,
    homeViewModel: HomeViewModel,
    clickedOnPage: String?
) {
    if (context != null) {
        try {
            context.startActivity(
                Intent(context, homeViewModel.searchActivityExperimentNavigation)
                    .putExtra("deep_link_search_query", title)
                    .putExtra("clickedOnPage", clickedOnPage ?: "home_page")
                    .putExtra("page_section", "search")
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        } catch (e: Exception) {
        }
    }

}

fun openSubsActivity(context: Context) {
    context.startActivity(
        Intent(
            context,
            SubstitutesActivity::class.java
        )
    )
}

/**
 * A null uri does nothing. Otherwise ACTION_VIEW lets the system choose a handler; when no app can
 * handle it, startActivity throws ActivityNotFoundException, which is not caught here.
 */
fun Context.openURI(uri: String?) {
    uri?.let {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}

/**
 * VideoFaqActivity is an import alias of VideoTestimonialActivity. This therefore starts the same
 * screen with the same extras as openVideoTestimonialActivity, and launch exceptions are dropped.
 */
fun openVideoFAQActivity(context: Context, videoId: String?) {
    try {
        context.startActivity(
            Intent(
                context,
                VideoFaqActivity::class.java
            ).putExtra("videoId", videoId)
                .putExtra("source", "home_page")
        )

    } catch (e: Exception) {
    }
}

/**
 * Unlike the videoId openers, this passes a direct video_url and the caller's own source.
 */
fun Context.openVideoPlayer(uri: String?, source: String?) {
    startActivity(
        Intent(
            this,
            VideoTestimonialActivity::class.java
        ).putExtra("source", source)
            .putExtra("video_url", uri)
    )
}


fun openVideoTestimonialActivity(context: Context, videoId: String?) {
    try {
        context.startActivity(
            Intent(
                context,
                VideoTestimonialActivity::class.java
            ).putExtra("videoId", videoId)
                .putExtra("source", "home_page")
        )
    } catch (e: Exception) {
    }
}

/**
 * Returns without changes once the activity's state is saved. The fragment is added to
 * R.id.containerFragment only when it is not already added and the variant check passes; the
 * fragment is then shown and committed. A fragment that fails the check is only shown, never
 * added.
 */
fun showFragment(activity: FragmentActivity, targetFragment: Fragment) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.isStateSaved) {
        return
    }
    val fragmentTransaction = fragmentManager.beginTransaction()
    val isSuperCategoryNeedsToBeLoaded = getFragmentBasedOnVariant(targetFragment)
    if (!targetFragment.isAdded && isSuperCategoryNeedsToBeLoaded) {
        fragmentTransaction.add(R.id.containerFragment, targetFragment)
    }
    manageFragmentState(fragmentTransaction, targetFragment)
}
