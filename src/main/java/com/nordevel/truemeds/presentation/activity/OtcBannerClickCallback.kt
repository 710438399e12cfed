/*
 * Handles a tap on an OTC category banner by acting on the banner's redirect type: a deep link, an
 * external URL, or a category and brand filter packed into its redirectTo string. The filter path
 * reloads the product list through the view model, sets the applied filter count and selected
 * brands, and may highlight the matching category tab in the binding. After any of the three
 * paths, a banner analytics event is sent for the selected banner. The activity is shared mutable
 * state: its click timestamp, view model and binding are all read and written here.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import kotlinx.coroutines.launch

class OtcBannerClickCallback(private val activity: OtcCategoryActivityOld) :
    BannerClickCallback {
    override fun onBannerClick(position: Int) {
        try {
            // The returned timestamp is written back before the check, so the next tap is compared
            // against it whether or not this one is processed.
            val (shouldProcess, updatedLastClickTime) = isSingleClick(activity.mLastClickTime)
            activity.mLastClickTime = updatedLastClickTime
            if (shouldProcess) {
                // A missing list or a null entry skips all handling, including analytics; an
                // out-of-range position throws and ends up in the outer catch.
                val banner = activity.viewModel.bannerList.value?.get(position)
                if (banner != null) {
                    if (banner.redirectType == "DEEP_LINK") {
                        // Runs in the activity's lifecycleScope, so the redirect coroutine is
                        // cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.handleBannerRedirect(banner)
                        }
                    } else if (banner.redirectType == "REDIRECTION") {
                        val urlIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(banner.redirectTo)
                        )
                        activity.context.startActivity(urlIntent)
                    } else {
                        // Any type other than DEEP_LINK or REDIRECTION is read as an
                        // ampersand-separated string where only position matters, not keys: for
                        // "x&s=3&c=12&sc=0&b=Acme", segment 1 gives super category "3", 2 gives
                        // category "12", 3 gives subcategory "0" and 4 gives brand "Acme". Fewer
                        // than five segments throws into the outer catch.
                        val data = banner.redirectTo?.split("&")
                        val superCategoryId = data?.get(1)?.split("=")?.get(1)
                        val categoryIds = data?.get(2)?.split("=")?.get(1)
                        val subcategoryIds = data?.get(3)?.split("=")?.get(1)
                        val brandName = data?.get(4)?.split("=")?.get(1)
                        val listOfBrands: List<String>
                        if (!brandName.isNullOrEmpty()) {
                            listOfBrands = arrayListOf(data!![4].split("=")[1])
                        } else {
                            listOfBrands = ArrayList()
                        }

                        activity.viewModel.setOTCBannerClicked(true)
                        // The deepest id that is present and not "0" sets the level: in the
                        // example above, subcategory "0" is skipped and category "12" gives
                        // LEVEL2.
                        val superCategoryTypeForView = if (!subcategoryIds.isNullOrEmpty() && subcategoryIds != "0") {
                            "LEVEL3"
                        } else if (!categoryIds.isNullOrEmpty() && categoryIds != "0") {
                            "LEVEL2"
                        } else {
                            "LEVEL1"
                        }

                        // Uses the same precedence as the level, so the example requests category
                        // 12; with no usable ids it falls back to the parsed super category, then
                        // to the view model's current one.
                        val categoryId = if (!subcategoryIds.isNullOrEmpty() && subcategoryIds != "0") {
                            subcategoryIds.toInt()
                        } else if (!categoryIds.isNullOrEmpty() && categoryIds != "0") {
                            categoryIds.toInt()
                        } else {
                            superCategoryId?.toInt() ?: activity.viewModel.superCategoryID
                        }
                        // Requests page 0, with the parsed super category, or 1 if absent, in the
                        // fourth argument and the single brand as the brand filter.
                        activity.viewModel.getOtcProductsByCategory(
                            0,
                            categoryId,
                            superCategoryTypeForView,
                            superCategoryId?.toInt() ?: 1, false,
                            false, listOfBrands, false, false, brandName
                        )
                        // The filter badge counts the brand as the only filter, so it is 1 with a
                        // brand and 0 without.
                        activity.viewModel.appliedFilterCount.value =
                            if (listOfBrands.isNotEmpty()) 1 else 0
                        activity.viewModel.updateSelectedBrands(listOfBrands)

                        try {

                            // A non-numeric category throws NumberFormatException here, which the
                            // empty catch swallows, so only the tab highlight is skipped.
                            val highlightId = categoryIds?.toInt()
                            if (highlightId != null && highlightId > 0) {
                                // Linear search over the category tabs; the first tab whose id
                                // matches wins.
                                for (i in 0 until activity.catList.size) {
                                    val id = activity.catList[i].id
                                    if (highlightId == id) {
                                        activity.viewModel.filteredPostion = i + 1 // +1 for the "All" item
                                        activity.binding.selectedChild = activity.viewModel.filteredPostion
                                        activity.binding.viewModel =
                                            activity.viewModel
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }

                    // The analytics branch is chosen from the view model's current subcategory and
                    // category ids, not from the ids parsed from the banner.
                    if (!activity.viewModel.subCategoryID.isNullOrEmpty()) {
                        activity.homeViewModel.sendBannerClickedEvent(
                            MxBannerClicked(
                                "product_list_page",
                                null,
                                activity.viewModel.bannerList.value?.get(position)?.bannerName,
                                activity.viewModel.bannerList.value?.get(position)?.bannerImage,
                                null,
                                null,
                                activity.viewModel.subCategoryName
                            )
                        )

                        // Position is reported 1-based.
                        activity.viewModel.bannerClickEvent(
                            banner.bannerName,
                            position + 1,
                            "SUBCATEGORY"
                        )
                    } else if (!activity.viewModel.categoryID.isNullOrEmpty() && !activity.viewModel.categoryID.equals(
                            activity.viewModel.superCategoryyID
                        )
                    ) {
                        activity.homeViewModel.sendBannerClickedEvent(
                            MxBannerClicked(
                                "product_list_page",
                                null,
                                activity.viewModel.bannerList.value?.get(position)?.bannerName,
                                activity.viewModel.bannerList.value?.get(position)?.bannerImage,
                                null,
                                activity.viewModel.categoryName,
                                null
                            )
                        )
                        activity.viewModel.bannerClickEvent(
                            banner.bannerName,
                            position + 1,
                            "CATEGORY"
                        )
                    } else {
                        // At the super-category level, only the Mixpanel event is sent, with no
                        // bannerClickEvent call.
                        activity.homeViewModel.sendBannerClickedEvent(
                            MxBannerClicked(
                                "product_list_page",
                                activity.viewModel.superCategoryyName,
                                activity.viewModel.bannerList.value?.get(position)?.bannerName,
                                activity.viewModel.bannerList.value?.get(position)?.bannerImage
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception in the handler is logged to Crashlytics and not rethrown, so a bad
            // banner never crashes the screen.
            FirebaseCrashlytics.getInstance().log(ex.toString())
        }

    }
}
