/*
 * Shows a category screen with a header, a shimmer placeholder, a category list and a banner
 * carousel, all driven by two view models scoped to the host activity. onViewCreated resolves a
 * colour map and hands it to the category view model, binds both view models into the layout,
 * starts the data fetch and then registers observers for the list, banners, shimmer state and
 * navigation targets. Banner callbacks record impressions, which onPause sends in one batch.
 * Banner taps pass a double-tap guard, send an analytics event, and then follow a deep link,
 * request login, or open an external URI.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordevel.salt.callbacks.BannerCallback
import com.nordevel.salt.callbacks.BannerClickCallback
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.utils.isSingleClick
import com.nordevel.truemeds.databinding.FragmentSuperCategoryBinding
import com.nordevel.truemeds.domain.model.mapToPageBannerList
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.gotoScreen
import com.nordevel.truemeds.presentation.utils.openURI
import com.nordevel.truemeds.presentation.utils.viewBinding
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel
import com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.viewmodel.events.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SuperCategoryFragment : Hilt_SuperCategoryFragment(R.layout.fragment_super_category) {
    /**
     * Timestamp of the last banner tap; isSingleClick compares against it and it is overwritten
     * with the returned time on every tap.
     */
    private var mLastClickTime: Long = 0
    private val binding by viewBinding(FragmentSuperCategoryBinding::bind)
    /**
     * Scoped to the activity, so fragments of the same activity share one instance; lazy so
     * requireActivity is only called on first use, after attach.
     */
    private val viewModel: SuperCategoryViewModel by lazy {
        ViewModelProvider(requireActivity())[SuperCategoryViewModel::class.java]
    }
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }
    /**
     * Holds the banner's redirectTo when its deep link needs a logged-in user, at the moment login
     * is requested.
     */
    internal var redirectToDeepLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onPause() {
        super.onPause()
        // Impressions gathered through the banner position callback are sent each time the screen
        // leaves the foreground.
        viewModel.sendBannerImpressionEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integer keys are looked up by the view model; colours are resolved against the
        // activity so its theme applies.
        val colorsMap = mapOf(
            1 to ContextCompat.getColor(requireActivity(), com.nordevel.salt.R.color.tm_semantic_color_bg_accent_5),
            5 to ContextCompat.getColor(requireActivity(), com.nordevel.salt.R.color.tm_semantic_color_bg_primary),
            3 to ContextCompat.getColor(requireActivity(), com.nordevel.salt.R.color.tm_semantic_color_bg_accent_3),
            2 to ContextCompat.getColor(requireActivity(), com.nordevel.salt.R.color.tm_semantic_color_bg_accent_4),
            4 to ContextCompat.getColor(requireActivity(), com.nordevel.salt.R.color.tm_core_color_purple_50)
        )
        // Lets LiveData used in layout expressions update the views for this fragment's lifecycle.
        binding.lifecycleOwner = this
        viewModel.colorsMap = colorsMap
        binding.viewModel = homeViewModel
        binding.superCategoryViewModel = viewModel
        // Assigned as a snapshot; the event observer below reassigns it so the layout picks up a
        // refreshed list.
        binding.superCategoryList = viewModel.categoryList

        setupMobileSectionHeader()
        // Any value other than "hide", including missing arguments, leaves the header visible.
        if (arguments?.getString("showHeader") == "hide") {
            binding.header.visibility = View.GONE
        } else {
            binding.header.visibility = View.VISIBLE
        }

        // Fetching before observing loses nothing, because a LiveData observer receives the latest
        // value when it is registered.
        viewModel.fetchSuperCategoryData()
        setObservers()
    }

    private fun setObservers() {
        val progressDialog = Dialog(requireActivity())

        // The message content is not used; any non-null message just rebinds the current list.
        viewModel.getEventMessage().observe(viewLifecycleOwner, EventObserver { message ->
            message?.let {
                binding.superCategoryList = viewModel.categoryList
            }
        })

        // A null or empty list hides the carousel instead of showing an empty one.
        viewModel.getBannerList().observe(viewLifecycleOwner) { banners ->
            if (!banners.isNullOrEmpty()) {
                setupBanner(banners)
                binding.tmBanner.isVisible = true
            } else {
                binding.tmBanner.isVisible = false
            }
        }
        viewModel.showOtcCategoriesShimmerState.observe(viewLifecycleOwner) {
            if (it) {
                binding.shimmerShopByCategories.shimmerLayout.startShimmer()
                binding.shimmerShopByCategories.root.isVisible = true
            } else {
                binding.shimmerShopByCategories.shimmerLayout.stopShimmer()
                binding.shimmerShopByCategories.root.isVisible = false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so navigation events are handled only
            // while the view exists.
            viewModel.navigationTarget.collect { navTargetEvent ->
                gotoScreen(requireContext(), homeViewModel, navTargetEvent, "super_category")
            }
        }

    }

    /**
     * The banners list is captured by the callbacks below, so positions reported by the carousel
     * index into this exact list.
     */
    private fun setupBanner(banners: List<PageBannersResponse.Banner>) {
        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (!it) {
                binding.tmBanner.isVisible = true
            }
        }

        binding.tmBanner.setBannerData(
            mapToPageBannerList(banners),
            object : BannerCallback {
                override fun getBannerSwipe() {}
                override fun getBannerPosition(position: Int) {
                    // Each reported position is stored with the list and only sent later from
                    // onPause.
                    viewModel.addBannerImpression(banners, position)
                }

                override fun getBannerClick(bannerPosition: Int) {}
            }, swipeDelay = SharedPrefManager.getInstance().bannerSwipeDelay, object :
                BannerClickCallback {
                override fun onBannerClick(position: Int) {
                    try {
                        // isSingleClick returns whether the tap is accepted plus a time, which is
                        // stored whether or not the tap passes.
                        val (clickEnabled, initialTime) = isSingleClick(mLastClickTime)
                        mLastClickTime = initialTime

                        if (clickEnabled) {
                            // The redirect data comes from the current LiveData value, while the
                            // analytics fields come from the captured list. A position outside
                            // either list throws, and the catch below logs it.
                            val data = viewModel.getBannerList().value?.get(position)
                            viewModel.sendBannerClickedEvent(
                                MxBannerClicked(
                                    pageName = "super_category",
                                    bannerName = banners[position].bannerName,
                                    bannerImage = banners[position].bannerImage
                                )
                            )
                            data?.let {
                                // Deep-link handling runs in the fragment's lifecycleScope, so it
                                // is cancelled if the fragment is destroyed.
                                if (it.redirectType == "DEEP_LINK") {
                                    lifecycleScope.launch {
                                        val accessToken =
                                            SharedPrefManager.getInstance().loggedInUserAccessToken

                                        // A null redirectTo ends the tap after the analytics
                                        // event.
                                        it.redirectTo?.let { redirectTo ->
                                            val deepLinkKey =
                                                homeViewModel.checkDeepLinkPage(redirectTo)
                                            val deepLinkPcid =
                                                homeViewModel.getDeepLinkPcid(redirectTo)
                                            //if user is not logged in
                                            //redirection to login page
                                            if ((accessToken.isNullOrEmpty()) && listOf(
                                                    "_inor",
                                                    "_reor",
                                                    "_rne",
                                                    "orders",
                                                    "cart",
                                                    "active_os",
                                                    "profile"
                                                ).contains(deepLinkKey)
                                            ) {
                                                redirectToDeepLink = redirectTo
                                                homeViewModel.initiateLogin.value = Event("")
                                                return@launch
                                            }
                                            //home page links (including otc and subs compare)
                                            //restart HomePageActivity with the deep link
                                            if (deepLinkKey == "_hp" && (deepLinkPcid == "subs_compare" || deepLinkPcid == "otc")
                                                || deepLinkKey == "_hp"
                                            ) {
                                                val intent = Intent(
                                                    requireActivity(),
                                                    HomePageActivity::class.java
                                                )
                                                // The deep link is passed as the intent data, and
                                                // finishAffinity then clears the current task, so
                                                // the new HomePageActivity starts over.
                                                intent.data = Uri.parse(redirectTo)
                                                startActivity(intent)
                                                requireActivity().finishAffinity()
                                                return@launch
                                            }

                                            // All other keys go to the home view model's map-based
                                            // handler with a null second argument.
                                            homeViewModel.processDeepLinkingUsingMap(redirectTo, null)
                                        }
                                    }
                                }
                                // REDIRECTION opens redirectTo externally; if the fragment is
                                // detached, context is null and the tap is dropped.
                                if (it.redirectType == "REDIRECTION") {
                                    context?.let { cntx ->
                                        cntx.openURI(it.redirectTo)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions are logged to Crashlytics and not rethrown, so a failing tap
                        // just does nothing on screen.
                        FirebaseCrashlytics.getInstance().log(e.toString())
                    }
                }
            }, showNextItem = true,
            SharedPrefManager.getInstance().initialBannerSwipeDelay
        )

    }

    private fun setupMobileSectionHeader() {
        binding.header.run {
            // The header is fixed to the title "Categories", with its other text fields empty, a
            // zero and two nulls.
            setUpMobileSectionHeadersData(
                MobileSectionHeadersModel("Categories", "", "", "", 0, null, null)
            )
        }
    }


    /**
     * A null dialog is ignored; otherwise it is turned into a non-cancelable, transparent,
     * undimmed spinner and shown.
     */
    fun enableLoadingView(progressDialog: Dialog?) {
        progressDialog?.run {
            setContentView(R.layout.dialog_progressbar)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.apply {
                setDimAmount(0.0F)
            }
            show()
        }
    }

    fun disableLoadingView(progressDialog: Dialog) {
        // Only dismisses the dialog; enableLoadingView has to run again on the same dialog to show
        // it once more.
        progressDialog.dismiss()
    }
}
