/*
 * Runs the home tab. onCreate fetches the activity-scoped HomeViewModel and the dashboard API.
 * onCreateView inflates the data-bound layout, sizes views from the screen width, and subscribes
 * to the view model's one-shot events and live values; each one becomes an activity launch, a
 * bottom sheet, an image load or an analytics call. Scroll and page listeners record which
 * sections and banners were seen, onResume starts a fresh impression window and onPause sends it.
 * Actions that need a login store a task name in viewModel.taskToDoAfterLogin and post a login
 * event, which tries the TcSdk OAuth flow before LoginBottomSheet; a finished login ends in
 * checkReferralClaim, which replays that task. A Timer started in onCreateView pages the banner
 * every five seconds until onDestroyView cancels it.
 */
package com.nordevel.truemeds.mvvm.bottomtabs

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ArticleDetails
import com.nordevel.truemeds.View.Articles
import com.nordevel.truemeds.View.EmptyCartActivity
import com.nordevel.truemeds.View.OrderJourney
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.View.SubstituteActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.databinding.FragmentHomeBinding
import com.nordevel.truemeds.model.HomeActivityArticlesDataModel
import com.nordevel.truemeds.mvvm.bindingadapters.HomeArticlesAdapter
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.OrderItemDetails
import com.nordevel.truemeds.model.banners.BannersItem
import com.nordevel.truemeds.mvvm.bindingadapters.StartSnapHelper
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSearchViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess
import com.nordevel.truemeds.mvvm.data.mixpanel.MXCategoryImpression
import com.nordevel.truemeds.mvvm.data.mixpanel.MXSuperCategorySectionImpression
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchProductActivity
import com.nordevel.truemeds.mvvm.ui.activity.TmWalletKtActivity
import com.nordevel.truemeds.presentation.activity.VideoTestimonialActivity
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CompareUnderstandBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.PastOrderBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReOrderBottomsheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectLocationBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.data.models.otc.HomePageCategoryResponse
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.DateFormatter
import com.nordevel.truemeds.utils.EventManager
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer

import kotlin.Triple
import kotlin.math.min

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is both the MobileVerificationCallback for LoginBottomSheet and the TcOAuthCallback
 * for the TcSdk flow, so results from both login paths arrive in this class. Its fields carry the
 * state that those callbacks and the impression tracking share between calls.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment(), MobileVerificationCallback, TcOAuthCallback {

    /**
     * Rebuilt on every showLoginBottomSheetSelection call and passed to TcSdk.init before the
     * OAuth flow is checked for use.
     */
    var tcSdkOptions: TcSdkOptions? = null
    /**
     * Taken from TcSdk's isOAuthFlowUsable on each login request; when false, the request goes
     * straight to LoginBottomSheet.
     */
    var canShowTcLogin = false
    /**
     * aaid and firebaseID are filled in getTrueCallerTokenResponse from SharedPrefManager. An
     * empty firebaseID there makes the flow fetch a default token before posting it.
     */
    var aaid = ""
    var firebaseID = ""

    /**
     * Set to false in onResume and to true in onPause, so it is true while the fragment is not in
     * the resumed state.
     */
    var isActivityPaused = false

    lateinit var binding: FragmentHomeBinding
    lateinit var viewModel: HomeViewModel
    var loginBottomSheet : LoginBottomSheet? = null
    var dashboardApi:DashboardApi? = null

    /**
     * Per-section scroll counters. sendImpressionToMixPanel clamps each one to between 2 and its
     * list's size before reporting it, and writes the clamped value back.
     */
    var lastVisibleItemOfTrending = 0
    var lastVisibleItemOfLimited = 0
    var lastVisibleItemOfNewArrivals = 0
    var lastVisibleItemOfYourMeds = 0
    /**
     * The PKCE-style verifier made in showLoginBottomSheetSelection, kept until onSuccess sends it
     * with the authorization code.
     */
    var codeVerifier: String? = null

    /**
     * Set by the content scroll listener from whether any part of vpBanner is on screen. onResume
     * records a banner impression only while it is true, and it starts true so the first resume
     * counts.
     */
    var isBannerVisible : Boolean = true
    /**
     * These flags are only ever set to true, by the scroll listener, once their section shows;
     * each one gates its section in sendImpressionToMixPanel.
     */
    var newArrivalViewed : Boolean = false
    var trendingInCityViewed : Boolean = false
    var limitedOfferViewed : Boolean = false
    var yourMedsViewed : Boolean = false

    /**
     * After the scroll listener runs, at most one of these two is true: whichever category row was
     * found visible last. sendSuperCategoryImpression reads them to choose which block to measure.
     */
    var shopByCategoryViewed : Boolean = false
    var shopByCategoryViewedFtc : Boolean = false

    /**
     * Banners seen since the last onResume, unique by id. onResume replaces it with an empty list
     * and onPause sends one impression per entry.
     */
    var viewedList = ArrayList<BannersItem>()
    /**
     * The adapter position last handled by the super-category scroll listener. -1 means none yet,
     * so the first callback only records the position.
     */
    var prevPos = -1

    /**
     * Random OAuth state sent with the TcSdk request; onSuccess ignores any result whose state
     * differs from it.
     */
    var stateRequested: String? = null
    /**
     * The loginPageParams from the TcSdk attempt, kept so every fallback to LoginBottomSheet gets
     * the same params as the original request.
     */
    var objectForTcSdkCallback:Any? = null

    /**
     * Both are read from the login response in verifyTCServiceResponse and choose between signup
     * and login analytics.
     */
    var isNewlyCreatedUser = false
    var otpAttempt = 0
    /**
     * SystemClock.elapsedRealtime stamps for 1000 ms debounces. pastOrderLastClick guards the
     * past-order sheet. openLoginLastClick is set when LoginBottomSheet opens and blocks
     * showLoginBottomSheetSelection for the following second.
     */
    var pastOrderLastClick: Long = 0
    var openLoginLastClick: Long = 0
    /**
     * Kept so onDestroyView can cancel the banner auto-scroll; each onCreateView makes a new
     * Timer.
     */
    private var bannerTimer: Timer? = null

    /**
     * Resolves the dashboard API and the view model here, before onCreateView needs them. The view
     * model is keyed on the activity, so it outlives this fragment's views and is the same
     * instance any other lookup against this activity returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // On M and later the status bar is painted navy and the light-status-bar flag is
            // cleared, which gives light icons. Any failure here is swallowed so the rest of
            // onCreate still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.navy_blue)
                val flags = requireActivity().window.decorView.systemUiVisibility
                requireActivity().window.decorView.systemUiVisibility =
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } catch (exception: Exception) {
        }
        // Without an activity, neither the API nor the view model is set up.
        if (activity == null)
            return
        dashboardApi = Constants.getComponent(requireActivity()).dashboardApi()
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // Runs once per fragment creation, not once per view, so a view rebuilt from the back
        // stack does not start it again.
        viewModel.InternetIp().execute()
    }


    /**
     * Wires the whole screen. It sizes views from the display width, subscribes each view-model
     * event and value against viewLifecycleOwner so the subscriptions end with this view, adds
     * scroll and page listeners, starts the banner timer and the end-of-day countdown, and
     * prepares both super-category rows.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home, container, false
        )

        // The binding's lifecycleOwner is the activity, while the observers below use
        // viewLifecycleOwner.
        binding.viewmodel = viewModel
        binding.lifecycleOwner = activity

        // The placeholder shimmer starts at once, before any data has arrived.
        binding.shm.slShimmer.startShimmer()
        binding.vpBanner.clipToPadding = false
        // Until the local database migration is marked complete, the migration runs in place of
        // the normal start-up calls.
        if(!SharedPrefManager.getInstance().isDBMigrationCompleted)
            viewModel.dbMigrationToRooms()
        else
            viewModel.onCreateApiCalls()

        try {
            // All heights come from the screen width. widthMargin16 is the width less 32 dp, and
            // each image keeps a fixed height-to-width ratio. Example: a width of 1080 and a 32 dp
            // margin of 84 px give widthMargin16 = 996, so ivSubsInfo is (996 * 0.561).toInt() =
            // 558 px tall and vpBanner 486 px. Any failure leaves the layout's own heights.
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            viewModel.width = displayMetrics.widthPixels
            viewModel.widthMargin16 = viewModel.width - CommonFunc.dpToPixel(requireContext(), 32f)
            binding.ivSubsInfo.layoutParams.height = (viewModel.widthMargin16 * 0.561).toInt()
            binding.vvSubsInfo.layoutParams.height = (viewModel.widthMargin16 * 0.561).toInt()
            binding.ivAlert.layoutParams.height = (viewModel.widthMargin16 * 0.238).toInt()
            binding.vpBanner.layoutParams.height = (viewModel.widthMargin16 * 0.488).toInt()

            // These three use the full width: at 1080 px, ivCallToOrder is 383 px,
            // ivUploadPrescription 389 px and ivFooter 840 px tall.
            binding.ivCallToOrder.layoutParams.height = (viewModel.width * 0.355).toInt()
            binding.ivUploadPrescription.layoutParams.height = (viewModel.width * 0.361).toInt()
            binding.ivFooter.layoutParams.height = (viewModel.width * 0.778).toInt()

            // Stored in the view model rather than set on a view, so cards that bind to it read
            // 0.422 of the width, for example 455 px at 1080.
            viewModel.orderAgainCardWidth.value = (viewModel.width * 0.422).toInt()
        }
        catch (ex:Exception) {
        }
        // A product tap in a tray opens its details page. The extras say it may add to cart, mark
        // whether the item or its substitute is already added, and pass the section heading and
        // index the tap came from, along with the savings percentage. A payload that is not a
        // SearchedMedicine fails the cast, and nothing opens.
        viewModel.eventShowPDPage.observe(
            viewLifecycleOwner, EventObserver<Any> { medicine: Any ->
                try {
                    val searchedMedicine = medicine as SearchedMedicine
                    // row is always 1 for this path, and page_section is always "tray".
                    val intent = Intent(requireActivity(), ProductDetailsActivity::class.java)
                    intent.putExtra("showAddToCart", true)
                    intent.putExtra("fromSubMedicine", false)
                    intent.putExtra("productCode", searchedMedicine.originalProductCode)
                    intent.putExtra("originalMedicineName", searchedMedicine.originalSkuName)
                    intent.putExtra("ShowAlreadyAdded", searchedMedicine.isSubsAlreadyAddedAsOrg)
                    intent.putExtra("ShowSubsAlreadyAdded", searchedMedicine.isSubsAlreadyAdded)
                    intent.putExtra("fromSelf", true)
                    intent.putExtra("page_section", "tray")
                    intent.putExtra("clicked_on_page", "homepage")
                    intent.putExtra("heading", viewModel.sectionHeading)
                    intent.putExtra("index", viewModel.sectionIndex)
                    intent.putExtra("row", 1)
                    intent.putExtra("cheaperDiscount", searchedMedicine.savingsPercentage)
                    startActivity(intent)
                } catch (e: Exception) {
                }
            })

        binding.clClickToLearn.setOnClickListener {
            startActivity(Intent(context, SubstituteActivity::class.java).putExtra("selectedSubstitute", ""))
        }
        binding.clViewExample.setOnClickListener {
            showCompareMedicine()
        }

        // Each click, page and scroll listener below receives this fragment instance.
        binding.clLearnMore.setOnClickListener(LearnMoreClickListener(this))
        binding.ivWallet.setOnClickListener{onWalletClick(it)}
        binding.tvAmount.setOnClickListener{startActivity(Intent(requireActivity(), TmWalletKtActivity::class.java))}

        binding.vpBanner.setOnPageChangeListener(BannerPageChangeListener(this))
        binding.vpHealthArticle.setOnPageChangeListener(HealthArticlePageChangeListener(this))
        binding.rvPatientMedicines.addOnScrollListener(PatientMedicinesScrollListener(this))
        binding.rvNewArrivals.addOnScrollListener(NewArrivalsScrollListener(this))
        binding.rvTrendingInCity.addOnScrollListener(TrendingInCityScrollListener(this))
        binding.rvLimitedOffers.addOnScrollListener(LimitedOffersScrollListener(this))
        binding.rvPastOrder.addOnScrollListener(PastOrderScrollListener(this))
        binding.rvPastOrderVariantB.addOnScrollListener(PastOrderVariantBScrollListener(this))

        // Banner taps go to onBannerClicked, which picks the destination from the banner's
        // redirectTo.
        viewModel.eventBannerClicked.observe(viewLifecycleOwner, EventObserver(this::onBannerClicked))

        viewModel.eventUploadPrescription
            .observe(viewLifecycleOwner, EventObserver<Any> {
                // An unfinished order id above 0 is passed to the prescription page as a String.
                // With 0 or less, no orderId extra is sent.
                val incompleteOrderId = SharedPrefManager.getInstance().incompleteOrderId
                // When one key is put twice, the last value is kept, so clicked_on_page arrives as
                // "homepage".
                val orderPrescriptionActivity = Intent(context, OrderPrescriptionActivity::class.java)
                    .putExtra("clicked_on_page", "HomePage")
                    .putExtra("clicked_on_page", "homepage")
                    .putExtra("page_section", "main")
                if (incompleteOrderId > 0) orderPrescriptionActivity.putExtra(
                    "orderId",
                    incompleteOrderId.toString()
                )
                // The prescription page is told it was opened from HOME and must not offer the
                // without-prescription option.
                orderPrescriptionActivity.putExtra("fromModule", "HOME")
                    .putExtra("showWithoutPrescription", false)
                startActivity(orderPrescriptionActivity)

                //Analytics Event
                EventManager.getInstance().logFbEvents("Homepage_Uploadprescription")
                EventManager.getInstance()
                    .logEvents(
                        "Homepage_Uploadprescription",
                        EventManager.getInstance()
                            .eventData(
                                SharedPrefManager.getInstance().loggedInUserMobile,
                                "Home",
                                SharedPrefManager.getInstance()
                                    .loggedInUserId, "", "", "", "", "", "", ""
                            )
                    )
            })

        viewModel.eventCallToOrder
            .observe(viewLifecycleOwner, EventObserver<Any> {
                // The dialer opens with the number filled in, and no call is placed. Any
                // exception, such as no app handling ACTION_DIAL, also skips the analytics lines
                // that follow.
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + viewModel.callToOrderNumber.value)
                    startActivity(intent)

                    //Analytics Event
                    EventManager.getInstance().logFbEvents("Homepage_Calltoorder")
                    EventManager.getInstance()
                        .logEvents(
                            "Homepage_Calltoorder",
                            EventManager.getInstance()
                                .eventData(
                                    SharedPrefManager.getInstance().loggedInUserMobile,
                                    "Home",
                                    SharedPrefManager.getInstance().loggedInUserId,
                                    "",
                                    "",
                                    "",
                                    "" + SharedPrefManager.getInstance().loggedInUserMobile,
                                    "",
                                    "",
                                    ""
                                )
                        )
                } catch (e: Exception) {
                }
            })

        // View all past orders opens MyOrdersActivity, flagged to show delivered orders by
        // default.
        viewModel.eventPastOrdersViewAll.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireActivity(), MyOrdersActivity::class.java)
                .putExtra("SET_ORDER_DELIVERED_AS_DEFAULT", true)
            startActivity(intent)
        })

        viewModel.eventHealthArticleViewAllClicked
            .observe(viewLifecycleOwner, EventObserver(this::openHealthArticles))

        // This event and the refer event below carry a ready-made Intent from the view model. Any
        // other payload fails the cast and is ignored.
        viewModel.eventLaunchOrderStatusModification.observe(viewLifecycleOwner, EventObserver {
            try {
                val intent = it as Intent
                startActivity(intent)
            } catch (e: Exception) {
            }
        })

        viewModel.eventLaunchReferNEarnPage.observe(viewLifecycleOwner, EventObserver {
            try {
                val intent = it as Intent
                startActivity(intent)
            } catch (e: Exception) {
            }
        })

        viewModel.eventSearchbarClicked.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(
                requireActivity(),
                SearchProductActivity::class.java
            )
            // A String payload is a search query from a deep link. Any other payload yields an
            // empty query, so the search page opens blank.
            var comingFromDeepLink = (it as? String) ?: ""

            intent.putExtra("clicked_on_page","home_page")
                .putExtra("deep_link_search_query", comingFromDeepLink)
                .putExtra("page_section", "search_bar")
            startActivity(intent)

            //Analytics Event
            EventManager.getInstance().logFbEvents("Homepage_Search")
            EventManager.getInstance()
                .logEvents(
                    "Homepage_Search",
                    EventManager.getInstance()
                        .eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "Home",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                )

            // A second list from eventData gets the page keys added and is logged as
            // search_viewed, next to the Homepage_Search event above.
            val kvList = EventManager.getInstance()
                .eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile,
                    "",
                    SharedPrefManager.getInstance().loggedInUserId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            kvList.add(KeyValuePair("clicked_on_page", "homepage"))
            kvList.add(KeyValuePair("page_section", "search_bar"))
            EventManager.getInstance().logEvents("search_viewed", kvList)
        })

        viewModel.eventCartIconClicked
            .observe(viewLifecycleOwner, EventObserver {
                try {
                    // The payload must be an Array<String> with at least three entries, because
                    // viewCart uses params[2] as the event name and as the cart's page section.
                    viewCart(it as Array<String>, "")
                } catch (ignored: Exception) {
                }
            })

        viewModel.eventUpdateErrorCode
            .observe(
                viewLifecycleOwner, EventObserver {
                    // The failed Response is passed to Constants.ErrorCode with this activity,
                    // which decides how to react.
                    Constants.ErrorCode(it as Response<*>, requireActivity(), "")
                })

        viewModel.eventShowOneButtonDialog
            .observe(viewLifecycleOwner, EventObserver {
                // A fixed message about a payment not yet confirmed, shown with the default
                // empty-state style.
                Constants.dialogOneButtons(
                    requireActivity(),
                    getString(R.string.txtAlert),
                    "Oops...We are still to receive a confirmation of the payment from our payment provider. We will keep you updated through SMS.",
                    getString(R.string.txtOk),
                    Constants.EmptyStates.DEFAULT,
                    null
                )
            })

        viewModel.eventShowPastOrderBottomSheet.observe(
            viewLifecycleOwner, EventObserver<Any> {
                // Taps within 1000 ms of the last accepted tap are dropped; for example, a second
                // tap 400 ms later does nothing. The stamp is updated only for taps that pass.
                if (SystemClock.elapsedRealtime() - pastOrderLastClick < 1000)
                    return@EventObserver
                pastOrderLastClick = SystemClock.elapsedRealtime()
                // Variant "B", compared ignoring case here, shows the reorder sheet for
                // viewModel.selectedReorderIndex. Any other value shows the plain past-order
                // sheet.
                if(SharedPrefManager.getInstance().reorderDesignVariant.equals("B",true)) {
                    showReorderBottomSheet(it as OrderItemDetails, viewModel.selectedReorderIndex)
                }
                else {
                    showPastOrderBottomSheet(it as OrderItemDetails)
                }

                EventManager.getInstance()
                    .logEvents(
                        "Homepage_reorder_card",
                        EventManager.getInstance()
                            .eventData(
                                SharedPrefManager.getInstance().loggedInUserMobile, "",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                    )
            })

        viewModel.eventLaunchPrescription.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireActivity(), OrderPrescriptionActivity::class.java)
            // Reopens the prescription flow for a reorder, using the images, order id and patient
            // id the view model saved for it.
            intent.putParcelableArrayListExtra("images", viewModel.imagesForReorder)
            intent.putExtra("orderId", viewModel.orderIdForReorder)
            intent.putExtra("existingPatientId", viewModel.existingPatientIdForReorder)
            intent.putExtra("fromModule", "HOME")
            intent.putExtra("showWithoutPrescription", false)
            intent.putExtra("clicked_on_page", "empty_cart")
            intent.putExtra("page_section", "main")
            startActivity(intent)
        })

        viewModel.eventLaunchSearch.observe(
            viewLifecycleOwner, EventObserver {
                try {
                    // sendSearchEventToMixpanel rethrows failures of its second event as
                    // RuntimeException. Catching them here lets the search page open anyway.
                    sendSearchEventToMixpanel()
                } catch (ex: Exception) {
                }
                val intent = Intent(requireActivity(), SearchProductActivity::class.java)
                intent.putExtra("clicked_on_page", "home_page")
                    .putExtra("page_section", "search")
                startActivity(intent)
            })

        viewModel.eventReorder.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // A reorder hides the loader and goes through viewCart. The third entry,
            // "Homepage_cart", becomes the logged event and the cart's page section.
            viewCart(arrayOf("homepage", "view_cart", "Homepage_cart"), "reorder_button_click")
        })

        viewModel.eventShowArticle.observe(
            viewLifecycleOwner, EventObserver {
                try {
                    // Articles open ArticleDetails by slug. A payload of another type fails the
                    // cast and skips both the launch and the logging.
                    val model = it as HomeActivityArticlesDataModel
                    val intent = Intent(requireActivity(), ArticleDetails::class.java)
                    intent.putExtra("clicked_on_page", "homepage")
                        .putExtra("slug", model.slug)
                    startActivity(intent)

                    EventManager.getInstance().logFbEvents("Homepage_Heatlharticles")
                    EventManager.getInstance()
                        .logEvents(
                            "Homepage_Heatlharticles",
                            EventManager.getInstance()
                                .eventData(
                                    SharedPrefManager.getInstance().loggedInUserMobile,
                                    "Home",
                                    SharedPrefManager.getInstance().loggedInUserId,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                        )
                } catch (ignored: Exception) {
                }
            })

        viewModel.eventShowToast.observe(viewLifecycleOwner, EventObserver {
            if(it!=null)
            // A null payload shows no toast; any other value is shown through its toString().
            CommonFunc.showCustomToastMessage(activity, it.toString())
        })

        viewModel.eventShowLocationBottomSheet.observe(viewLifecycleOwner, EventObserver{
            showLocationBottomSheet()
        })
        viewModel.eventShowLoginBottomSheet.observe(viewLifecycleOwner, EventObserver{
            showLoginBottomSheetSelection(it)
        })

        viewModel.eventSubsCompare.observe(
            viewLifecycleOwner, EventObserver {
                // Toggles the comparison table. When the table is shown, ivTable fades out, the
                // panel collapses 100 ms later and Homepage_example is logged. When it is hidden,
                // the panel expands first and the table fades in 100 ms later. The arrow's
                // rotation, 0 or 180 degrees, follows the state.
                if (binding.clCompareMedicineChild.visibility == View.VISIBLE) {
                    binding.ivTable.animate().alpha(0f).duration = 200
                    Handler(Looper.getMainLooper()).postDelayed({
                        CommonFunc.collapse(
                            binding.clCompareMedicineChild,
                            3
                        )
                    }, 100)
                    binding.ivDropDownCompare.rotation = 0f
                    EventManager.getInstance()
                        .logEvents(
                            "Homepage_example",
                            EventManager.getInstance()
                                .eventData(
                                    SharedPrefManager.getInstance().loggedInUserMobile,
                                    "Home",
                                    SharedPrefManager.getInstance().loggedInUserId, "", "",
                                    "", "", "", "", ""
                                )
                        )
                } else {
                    CommonFunc.expand(binding.clCompareMedicineChild, 3)
                    Handler(Looper.getMainLooper()).postDelayed(
                        { binding.ivTable.animate().alpha(1f).duration = 200 },
                        100
                    )
                    binding.ivDropDownCompare.rotation = 180f
                }
            })


        viewModel.bannerList.observe(viewLifecycleOwner, Observer {
            if (it.size>0) {
                // Each new non-empty banner list records only position 0 as seen.
                addBannerImpression(it, 0)
            }
        })

        viewModel.isHomePgeResumed
            .observe(viewLifecycleOwner, Observer {
                // A true resume flag refreshes the patient medicine list; false does nothing.
                if (it) {
                    viewModel.updateResumePatientMedicineList()
                }
            })

        viewModel.setupGenericVideoView
            .observe(viewLifecycleOwner, Observer {
                if (it) {
                    // Both the thumbnail and the video view are made visible before the first
                    // generic item's thumbnail loads with widthMargin16 as its width. An empty
                    // list throws on [0], and the catch leaves both views visible.
                    try {
                        binding.ivSubsInfo.visibility = View.VISIBLE
                        binding.vvSubsInfo.visibility = View.VISIBLE
                        if (context != null) {
                            Glide.with(requireContext())
                                .load(viewModel.homeGenericList.value!![0].thumbnailUrl + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-" + viewModel.widthMargin16)
                                .into(binding.ivSubsInfo)

                        }
                    }catch (ex:Exception){

                    }
                }
            })

        viewModel.healthArticleList
            .observe(viewLifecycleOwner, Observer {
                // A new adapter is built from the list on every emission.
                binding.vpHealthArticle.adapter = HomeArticlesAdapter(it, viewModel)
            })

        viewModel.setupGenericImageView
            .observe(viewLifecycleOwner, Observer {
                // The Boolean goes straight to showSubsInfoImage, which acts only on true.
                showSubsInfoImage(it)
            })

        viewModel.shouldNotifyPatientMedicine.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The flag is reset to false after handling, so the next true is seen as a new
                // request.
                viewModel.updateResumePatientMedicineList()
                viewModel.shouldNotifyPatientMedicine.postValue(false)
            }
        })

        viewModel.alertUrl
            .observe(viewLifecycleOwner, Observer {
                try {
                    // The image always loads from the current alertUrl value, with widthMargin16
                    // appended as the width query.
                    Glide.with(requireActivity())
                        .load(viewModel.alertUrl.value+"?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-"+viewModel.widthMargin16)
                        .into(binding.ivAlert)
                } catch (ignored: Exception) {
                }
            })

        viewModel.eventStartShimmer.observe(
            viewLifecycleOwner, EventObserver {
                // The payload is a Boolean: true starts the medicine shimmer and false stops it. A
                // null payload is ignored.
                if (it != null) {
                    val startShimmer = it as Boolean
                    if (startShimmer) binding.medShm.medShimmer.startShimmer()
                    else binding.medShm.medShimmer.stopShimmer()
                }
            })

        viewModel.isOrderPlace.observe(viewLifecycleOwner, Observer {
            // When an order has been placed, the comparison panel closes at once, without the
            // collapse animation the toggle uses.
            if (viewModel.isOrderPlace.value!!) {
                binding.clCompareMedicineChild.visibility = View.GONE
                binding.ivDropDownCompare.rotation = 0f
                binding.ivTable.animate().alpha(0f).duration = 200
            }
        })

        viewModel.showLoaderBackground.observe(viewLifecycleOwner, Observer {
            // Every emission, true or false, makes the progress overlay's background transparent.
            binding.clProgressBar.setBackgroundColor(Color.TRANSPARENT)
        })

        viewModel.eventViewAllCatClick
            .observe(viewLifecycleOwner, EventObserver {
                try {
                    // View all passes a null category id, so otcCategoryIntent opens the super
                    // category at "All". A title with no match makes first{} throw, and the catch
                    // drops the tap.
                    val clickedCategory = it as Pair<String, String>
                    val response = clickedCategory.first
                    val title = clickedCategory.second
                    startActivity(otcCategoryIntent(response, title, null))
                }
                catch (e:Exception){
                }
            })
        viewModel.eventCategoryClick.observe(viewLifecycleOwner, EventObserver(this::openSuperCategory))
        viewModel.eventSuperCategoryClick.observe(viewLifecycleOwner, EventObserver{
            if(it!=null){
                try {
                    // The payload is an adapter position. The row that snaps depends on
                    // hasDeliveredOrders: the regular category row when true, the first-time row
                    // otherwise.
                    if(viewModel.hasDeliveredOrders.value!!)
                        HomeCategoryViews.smoothSnapToPosition(binding.clHomePageCategory.rvSuperCategory, it as Int, -1)
                    else
                        HomeCategoryViews.smoothSnapToPositionFTC(binding.clHomePageCategoryFtc.rvSuperCategory, it as Int, -1)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })

        viewModel.eventShowHomeScreenOtcCategories.observe(viewLifecycleOwner, EventObserver{
            // ShowOtcCategoriesRunnable is posted on the scroll view and runs 1000 ms after the
            // event.
            binding.contentScroll.postDelayed(ShowOtcCategoriesRunnable(this), 1000)
        })
        val vto: ViewTreeObserver? = try {
           // The block is chosen by activeOrderCount at this moment: above 0 picks the regular
           // category block, and null or 0 picks the first-time block. The layout listener is
           // added once, to that block only.
           if(viewModel.activeOrderCount.value != null && viewModel.activeOrderCount.value!!>0)
               binding.clHomePageCategory.clCategoryMain.viewTreeObserver
           else
               binding.clHomePageCategoryFtc.clCategoryMain.viewTreeObserver
        }
        catch (e:Exception){
            e.printStackTrace()
            null
        }
        vto!!.addOnGlobalLayoutListener(
            OtcCategoryLayoutListener(this)
        )
        viewModel.selectedSuperCategoryIndex.observe(viewLifecycleOwner, Observer {
            // Each change of the selected super category sends impressions for it.
            sendSuperCategoryImpression(it)
        })

        val runnable = Runnable {
            try {
                // Moves forward one banner and wraps: with 4 banners, item 3 goes to 0 and item 1
                // goes to 2. An empty or null list does nothing.
                if (viewModel.bannerList.value!!.size > 0) {
                    val position = binding.vpBanner.currentItem
                    val nextPosition =
                        if (position == viewModel.bannerList.value!!.size - 1) 0 else position + 1
                    binding.vpBanner.setCurrentItem(nextPosition, true)
                }
            } catch (ignored: Exception) {
            }
        }
        // Timer tasks run on the Timer's own background thread, while this Handler belongs to the
        // main thread that is building the view; both are handed to BannerAutoScrollTask with the
        // runnable.
        val handler = Handler()
        val timer = Timer()
        bannerTimer = timer
        // The first run comes after 5000 ms, then one every 5000 ms, until onDestroyView cancels
        // the timer.
        timer.schedule(BannerAutoScrollTask(this, handler, runnable),5000, 5000)

        binding.ivSubsInfo.setOnClickListener{navigateVideoScreen()}
        binding.vvSubsInfo.setOnClickListener{navigateVideoScreen()}

        val allSubstitutesText = SpannableStringBuilder()
        allSubstitutesText.append("All substitutes are made by ")
        // Only the second part is bold: end1 is 28, the length after the first part, and end2 is
        // 57, so the span covers characters 28 to 56.
        val end1 = allSubstitutesText.length
        allSubstitutesText.append("top 1% medicine manufacturers")
        val end2 = allSubstitutesText.length
        allSubstitutesText.setSpan(StyleSpan(Typeface.BOLD), end1, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTextAllSubs.text = allSubstitutesText

        // Counts down until the last millisecond of the current day
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endOfDayMillis = DateFormatter.convertEpochTimeStampToDateMillis(calendar.timeInMillis, System.currentTimeMillis())
        // Created only once per view model, so rebuilding the view does not start a second
        // countdown; the deadline computed at first creation stays.
        if (viewModel.limitedTimerCountDown == null) {
            viewModel.limitedTimerCountDown = viewModel.CreateLimitedTimerCountDown(endOfDayMillis, 1000L).start()
        }

        // Runs on every scroll of the content. Each section flag is set once its view has any
        // visible part and is never cleared here, while isBannerVisible follows the banner both
        // ways.
        binding.contentScroll.viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            binding.contentScroll.getHitRect(scrollBounds)

            isBannerVisible = binding.vpBanner.getLocalVisibleRect(scrollBounds)
            if(binding.rvNewArrivals.getLocalVisibleRect(scrollBounds)){
                newArrivalViewed = true
            }
            if(binding.rvTrendingInCity.getLocalVisibleRect(scrollBounds)){
                trendingInCityViewed = true
            }
            if(binding.rvLimitedOffers.getLocalVisibleRect(scrollBounds)){
                limitedOfferViewed = true
            }
            if(binding.rvPatientMedicines.getLocalVisibleRect(scrollBounds)){
                yourMedsViewed = true
            }
            if (binding.rvPatientMedicines.getLocalVisibleRect(scrollBounds)) {
                yourMedsViewed = true
            }
            // The two category rows exclude each other: the row found visible sets its own flag
            // and clears the other. If both are visible, the first-time row wins because it is
            // checked last.
            if (binding.clHomePageCategory.rvSuperCategory.getLocalVisibleRect(scrollBounds)) {
                shopByCategoryViewed = true
                shopByCategoryViewedFtc = false
            }
            if (binding.clHomePageCategoryFtc.rvSuperCategory.getLocalVisibleRect(scrollBounds)) {
                shopByCategoryViewed = false
                shopByCategoryViewedFtc = true
            }
        }
        // Both category rows get the same snap and highlight handling, each paired with its own
        // category panel.
        initSuperCategoryRv(binding.clHomePageCategory.rvSuperCategory, binding.clHomePageCategory.llCategory)
        initSuperCategoryRv(binding.clHomePageCategoryFtc.rvSuperCategory, binding.clHomePageCategoryFtc.llCategory)
        return binding.root
    }

     /**
      * Opens the category page for a tapped category. Only the response and the super category
      * name come from the Triple; the tab comes from viewModel.categorySelectedId. A payload of
      * another type, or a name with no match, is caught and only printed.
      */
     fun openSuperCategory(categoryClick: Any) {
         try {
             val clickedCategory = categoryClick as Triple<String, String, Int>
             val response = clickedCategory.first
             val title = clickedCategory.second
             startActivity(otcCategoryIntent(response, title, viewModel.categorySelectedId))
         }
         catch (e:Exception){
             e.printStackTrace()
         }
    }

    /**
     * The OTC category page of the super category named title in the home's categories (response), with the extras
     * its links give it: the super category's categories as tabs, opened at the tab of the category with categoryId,
     * or at "All" (the super category's products) when there is none.
     */
    private fun otcCategoryIntent(response: String, title: String, categoryId: Long?): Intent {
        // first{} throws when no super category has this name; both callers catch it.
        val superCategory = Gson().fromJson(response, HomePageCategoryResponse::class.java).categories.first { it.name == title }
        val categories = superCategory.categoryList.orEmpty()
        // A null categoryId matches nothing, which leads to the "All" tab. Example: categories A
        // (id 7) and B (id 9) with categoryId 9 pick B, so type is "B", categoryType is LEVEL2 and
        // position is 2.
        val category = categories.firstOrNull { it.id.toLong() == categoryId }
        // Each category becomes a ChildCategoryModel with its subcategories, and each subcategory
        // names its parent. A missing collectionId becomes 0, and a missing subcategory list
        // becomes an empty one.
        val categoryList = categories.map { c ->
            ChildCategoryModel(c.id, c.name, c.image, c.type, c.collectionId ?: 0, c.subCategoryList.orEmpty().map {
                GetAllSubCategoryTypeResponse.SubCategoryType(it.id, it.name, c.id, c.name)
            }, subsTitle = c.subsTitle)
        }
        val intent = Intent(requireContext(), OtcCategoryActivity::class.java)
            .putExtra("categoryID", category?.id ?: superCategory.id)
            .putExtra("categoryName", category?.name ?: superCategory.name)
            .putExtra("type", category?.name ?: "All")
            .putExtra("categoryType", if (category != null) "LEVEL2" else "LEVEL1")
            .putExtra("categoryList", Gson().toJson(categoryList))
            .putExtra("superCategoryName", superCategory.name)
            .putExtra("superCategoryID", superCategory.id)
            .putExtra("clickedOnPage", "homepage")
        // one-based, as the links give it: the category's tab follows "All"
        if (category != null) intent.putExtra("position", categories.indexOf(category) + 1)
        return intent
    }

    // Moves the index forward when more than a third of the view's width is visible, otherwise back
    fun getVisibleItemIndexOnBasisOfWidth(view: View?, index: Int): Int {
        if(view == null) return 0
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val viewWidth = view.measuredWidth
        // Example: a 300 px wide view showing 120 px gives 120 > 100, so index + 1; showing 90 px
        // gives index - 1. A null view gives 0, whatever the index.
        return if((rect.right-rect.left)>viewWidth/3)
            index + 1 else index - 1
    }

    /**
     * Returns 1 when more than half of the view's measured height is on screen, otherwise 0. For
     * example, 250 of 400 px gives 1 and 200 of 400 px gives 0. A null view gives 0.
     */
    fun getVisibleViewIndexOnBasisOfHeight(view: View?): Int {
        if(view == null) return 0
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val viewHeight = view.measuredHeight
        return if((rect.bottom-rect.top)>viewHeight/2)
            1 else 0
    }

    /**
     * Hides the loader and emits on showLoaderBackground, whose observer turns the overlay
     * background transparent.
     */
    fun hideLoader() {
        viewModel.showHomeFragmentLoader.value = false
        viewModel.showLoaderBackground.value = true
    }

    /**
     * Sets up a super-category row that scrolls far in both directions. The row starts at
     * Int.MAX_VALUE / 2 and positions are reduced modulo the list size. On each scroll it
     * highlights the first fully visible card and its panel, publishes that super category's first
     * six categories and selection, and clears the highlight from nearby cards.
     */
    fun initSuperCategoryRv(superCategoryRv: RecyclerView, catsLLView: LinearLayoutCompat){
        // The cast keeps whatever layout manager the row already has. A null one leaves the
        // listener without position lookups.
        val otcLayoutManager = superCategoryRv.layoutManager as LinearLayoutManager?
        superCategoryRv.layoutManager = otcLayoutManager
        try {
            val snapHelper = StartSnapHelper()
            snapHelper.attachToRecyclerView(superCategoryRv)
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }
        // Starting at 1073741823 puts the row on index 1073741823 % size, for example 3 with five
        // super categories. The jump happens only when the list is already loaded.
        val startPosition = Int.MAX_VALUE / 2
        if (viewModel.superCategoryList.value != null && viewModel.superCategoryList.value!!.size > 0)
            superCategoryRv.scrollToPosition(startPosition)
        superCategoryRv.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Stays -1 when the layout manager is null or the lookup throws.
                var visiblePosition = -1
                if (otcLayoutManager != null) {
                    var positionFound = true
                    try{
                        visiblePosition = otcLayoutManager.findFirstCompletelyVisibleItemPosition()
                    } catch(ex:Exception){
                        positionFound = false
                    }

                    if (positionFound) {
                        try{
                            // Maps the adapter position back to a list index; for example,
                            // position 1073741827 with five items is index 2.
                            val visiblePositionAfterMod = visiblePosition % viewModel.superCategoryList.value!!.size
                            // The card and the panel below it are highlighted before the
                            // same-position check, so this part runs on every scroll callback.
                            HomeCategoryViews.changeBackgroundView(
                                context,
                                visiblePositionAfterMod,
                                otcLayoutManager.findViewByPosition(visiblePosition)!!.findViewById(R.id.clSuperMain),
                                requireActivity().getDrawable(R.drawable.background_top_rounded_blue)
                            )
                            HomeCategoryViews.changeBackgroundView(
                                context,
                                visiblePositionAfterMod,
                                catsLLView,
                                requireActivity().getDrawable(R.drawable.background_rounded_blue_corner_12))
                            HomeCategoryViews.highlightView(otcLayoutManager.findViewByPosition(visiblePosition)!!.findViewById(R.id.clSuperMain), requireActivity().getDrawable(R.drawable.background_top_rounded_blue))
                            HomeCategoryViews.highlightView(otcLayoutManager.findViewByPosition(visiblePosition)!!.findViewById(R.id.ivSuperImg), requireActivity().getDrawable(R.drawable.bg_white_rounded_30))

                            // Returning here also skips the prevPos update and the clearing loop
                            // below, which run only when the visible card changes.
                            if (prevPos == visiblePosition)
                                return
                            if(otcLayoutManager.findViewByPosition(visiblePosition) == null) return

                            if(viewModel.superCategoryList.value!= null) {
                                val categories = viewModel.superCategoryList.value!!.get(visiblePositionAfterMod).categoryList
                                // Publishes at most six categories, for example the first six of
                                // ten. An empty category list leaves the previous categories in
                                // place.
                                if (categories.size > 0) {
                                    val subList = if (categories.size > 6) categories.subList(0, 6) else categories
                                    viewModel.categoryList.postValue(subList)
                                }
                                // Marks only the visible super category as selected, then posts
                                // the same list again so observers see the changed flags.
                                if(viewModel.superCategoryList.value!=null && viewModel.superCategoryList.value!!.size>0) {
                                    viewModel.selectedViewAllText.postValue(viewModel.superCategoryList.value!!.get(visiblePositionAfterMod).name)
                                    for (i in 0 until viewModel.superCategoryList.value!!.size) {
                                        if (i == visiblePositionAfterMod) viewModel.superCategoryList.value!!.get(visiblePositionAfterMod).setSelectedCategory(true)
                                        else viewModel.superCategoryList.value!![i].setSelectedCategory(false)
                                    }
                                    viewModel.superCategoryList.postValue(viewModel.superCategoryList.value)
                                }
                            }
                        }catch (ex:Exception){
                        }
                    }
                }
                // The first callback only records the position, because no earlier highlight
                // exists to clear.
                if(prevPos==-1){
                    prevPos = visiblePosition
                    return

                }
                // Scans from the smaller of the first visible position and one before the card, up
                // to one past the last visible position. For example, first 10, card 11 and last
                // 13 check 10, 12, 13 and 14.
                for(i in min(otcLayoutManager!!.findFirstVisibleItemPosition(), visiblePosition-1) until (otcLayoutManager.findLastVisibleItemPosition()+2)){
                    try{
                        if(i == visiblePosition) continue
                        // A card counts as highlighted when its background shares a constant state
                        // with the highlight drawable, and only those lose the background.
                        // Positions with no laid-out view throw and are skipped.
                        if(otcLayoutManager.findViewByPosition(i)!!.findViewById<View>(R.id.clSuperMain).background.constantState == resources.getDrawable(R.drawable.background_top_rounded_blue).constantState) {
                            HomeCategoryViews.removeViewBg(otcLayoutManager.findViewByPosition(i)!!.findViewById(R.id.clSuperMain))
                            HomeCategoryViews.removeViewBg(otcLayoutManager.findViewByPosition(i)!!.findViewById(R.id.ivSuperImg))
                        }

                    }
                    catch (ex:Exception){
                        ex.message
                    }
                }
                prevPos = visiblePosition
            }
        })
    }

    /**
     * Measures the category block seen last, after storing its visibility in its tag. Only when
     * more than half of it is on screen does it send one impression per published category, then
     * one section impression with their names, their count and the given index. With neither flag
     * set, nothing is sent.
     */
    fun sendSuperCategoryImpression(selectedSuperCategoryIndex: Int?) {
        try {
            var viewVisibilityIndex = 0
            if(shopByCategoryViewed){
                binding.clHomePageCategory.clCategoryMain.tag = binding.clHomePageCategory.clCategoryMain.visibility
                viewVisibilityIndex = getVisibleViewIndexOnBasisOfHeight(binding.clHomePageCategory.clCategoryMain)
            }
            if(shopByCategoryViewedFtc){
                binding.clHomePageCategoryFtc.clCategoryMain.tag = binding.clHomePageCategoryFtc.clCategoryMain.visibility
                viewVisibilityIndex = getVisibleViewIndexOnBasisOfHeight(binding.clHomePageCategoryFtc.clCategoryMain)
            }
            if(viewVisibilityIndex>0) {
                val catArr = JSONArray()
                for (category in viewModel.categoryList.value!!) {
                    catArr.put(category.name)
                    AppController.getInstance().getMixPanelEvent().sendCategoryImpressionEventToMixPanel(
                        MXCategoryImpression(
                            clicked_on_page = "homepage",
                            category_name = category.name,
                            super_category_name = viewModel.selectedSuperCategory.value,
                            category_priority = category.priority,
                            sub_cat_name = category.subsTitle
                        )
                    )
                }
                AppController.getInstance().getMixPanelEvent()
                    .sendSuperCategorySectionImpressionEventToMixPanel(
                        MXSuperCategorySectionImpression (
                            clicked_on_page = "homepage",
                            super_category_id = 0,
                            super_category_name = viewModel.selectedSuperCategory.value,
                            category_array = catArr,
                            categories_count = viewModel.categoryList.value!!.size,
                            priority = selectedSuperCategoryIndex!!,
                            super_category_section_type = "otc"
                        )
                    )
            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Shows the still image in place of the video view and loads the first generic item's image
     * through the application context. False does nothing.
     */
    fun showSubsInfoImage(bool: Boolean) {
        if(bool){
            try {
                binding.ivSubsInfo.visibility = View.VISIBLE
                binding.vvSubsInfo.visibility = View.GONE
                Glide.with(viewModel.mApplication.applicationContext)
                    .load(viewModel.homeGenericList.value!![0].image + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-" + viewModel.widthMargin16)
                    .into(binding.ivSubsInfo)
            }catch (ignore: Exception){

            }
        }
    }

    /**
     * Opens the video page with the first generic item's image field as video_url. An empty list
     * does nothing.
     */
    fun navigateVideoScreen() {
        if(viewModel.homeGenericList.value!!.isEmpty()) return
        val intent = Intent(requireActivity(), VideoTestimonialActivity::class.java).
        putExtra("video_url",viewModel.homeGenericList.value!![0].image).
        putExtra("source", "home_page")
        startActivity(intent)
    }

    /**
     * Each resume starts a fresh impression window: viewedList is emptied and, if the banner is on
     * screen, its current page is counted. onPause later sends what was collected.
     */
    override fun onResume() {
        super.onResume()

        // A one-time flag: cross-selling data is fetched again and the flag is cleared, so the
        // next resume skips it.
        if(SharedPrefManager.getInstance().getSharedPreferences().getBoolean("refresh_cross_selling_products", false)) {
            viewModel.getCrossSellingDataAndGenerateSession("",0)
            SharedPrefManager.getInstance().setRefreshCrossSelling(false)
        }
        try {
            isActivityPaused = false
            viewedList = ArrayList()
            CommonFunc.hideKeyboard(binding.vpBanner)
            val bannerList = viewModel.bannerList.value
            if (bannerList!=null && bannerList.isNotEmpty() && isBannerVisible) {
                addBannerImpression(bannerList, binding.vpBanner.currentItem)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Records the banner at position as seen and stamps that position on it for the impression
     * index. A banner whose id is already listed is skipped, an empty list records nothing, and an
     * out-of-range position throws and is ignored.
     */
    fun addBannerImpression(mBannerList: List<BannersItem>, position: Int) {
        try {
            if (mBannerList.isNotEmpty()) {
                mBannerList[position].position = position
                var exists = false
                if (viewedList.size > 0) {
                    for (vl in viewedList) {
                        if (vl.id == mBannerList[position].id) {
                            exists = true
                            break
                        }
                    }
                }
                if (!exists) viewedList.add(mBannerList[position])
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Sends the impressions gathered since onResume: one per viewed banner, the section
     * impressions, and the skinny banner when it was shown with a real URL.
     */
    override fun onPause() {
        super.onPause()
        isActivityPaused = true
        val isUrlVisible = viewModel.showImageAlert.value!!
        try {
            sendBannerImpressionToMixPanel()
            sendImpressionToMixPanel()
            if (isUrlVisible) {
                val alertUrl = viewModel.alertUrl.value
                // An empty URL or the text "null" counts as no alert, so no impression is sent for
                // it.
                if (alertUrl != null &&
                    (alertUrl != "" &&
                            !alertUrl.equals("null", ignoreCase = true))
                ) {
                    AppController.getInstance().getMixPanelEvent()
                        .sendMixPanelEvent("homepage_skinny_banner_impression", JSONObject())
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun sendBannerImpressionToMixPanel() {
        try {
            for (item in viewedList) {
                val obj = JSONObject()
                obj.put("image_name", item.description)
                // banner_index is one-based, so a banner at position 0 is reported as 1.
                obj.put("banner_index", item.position + 1)
                AppController.getInstance().getMixPanelEvent()
                    .sendMixPanelEvent("homepage_banner_impression", obj)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * For each section seen, the count sent is clamped to at least 2 and at most the list size.
     * For example, 0 with 10 items sends 2, 15 sends 10, and 0 with one item sends 1. A section
     * list that is still null throws, and the catch drops the remaining sections.
     */
    fun sendImpressionToMixPanel() {
        try {
            if(trendingInCityViewed) {
                lastVisibleItemOfTrending = if(lastVisibleItemOfTrending < 2) 2 else lastVisibleItemOfTrending
                lastVisibleItemOfTrending = if(lastVisibleItemOfTrending > viewModel.trendingInCityMedicineList.value!!.size) viewModel.trendingInCityMedicineList.value!!.size else lastVisibleItemOfTrending

                viewModel.sendImpressionToMixPanel(lastVisibleItemOfTrending, viewModel.trendingInCityMedicineList.value!!, "trending_in_city", viewModel.trendingTimeStamp)
            }
            if(newArrivalViewed) {
                lastVisibleItemOfNewArrivals = if(lastVisibleItemOfNewArrivals < 2) 2 else lastVisibleItemOfNewArrivals
                lastVisibleItemOfNewArrivals = if(lastVisibleItemOfNewArrivals > viewModel.newArrivalMedicineList.value!!.size) viewModel.newArrivalMedicineList.value!!.size else lastVisibleItemOfNewArrivals

                viewModel.sendImpressionToMixPanel(lastVisibleItemOfNewArrivals, viewModel.newArrivalMedicineList.value!!, "new_arrivals", viewModel.newArrivalTimeStamp)
            }
            if(limitedOfferViewed) {
                lastVisibleItemOfLimited = if(lastVisibleItemOfLimited < 2) 2 else lastVisibleItemOfLimited
                lastVisibleItemOfLimited = if(lastVisibleItemOfLimited > viewModel.limitedOfferMedicineList.value!!.size) viewModel.limitedOfferMedicineList.value!!.size else lastVisibleItemOfLimited

                viewModel.sendImpressionToMixPanel(lastVisibleItemOfLimited, viewModel.limitedOfferMedicineList.value!!, "limited_offer", viewModel.limitedOfferTimeStamp)
            }
            if(yourMedsViewed) {
                lastVisibleItemOfYourMeds = if(lastVisibleItemOfYourMeds < 2) 2 else lastVisibleItemOfYourMeds
                lastVisibleItemOfYourMeds = if(lastVisibleItemOfYourMeds > viewModel.patientMedicineList.value!!.size) viewModel.patientMedicineList.value!!.size else lastVisibleItemOfYourMeds

                viewModel.sendImpressionToMixPanel(lastVisibleItemOfYourMeds, viewModel.patientMedicineList.value!!, "your_medicines", viewModel.medicineTimeStamp)
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Sends search_viewed with the page, then the AppsFlyer search event. A failure in the second
     * is rethrown as RuntimeException for the caller to handle.
     */
    fun sendSearchEventToMixpanel() {
        val obj = JSONObject();
        obj.put("clicked_on_page", "Homepage")
        AppController.getInstance().getMixPanelEvent()
            .sendMixPanelEvent("search_viewed", obj)
        // Send search viewed event to AppsFlyer
        try {
            val data = Gson().toJson(AFSearchViewed("homepage", "search"))
            val eventValue = CommonFunc.convertJsonToHashmap(data)
            AppController.getInstance().getAppsFlyerEvent()
                .sendSearchViewedToAppsFlyer(requireContext(), eventValue)
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
    }
    /**
     * The comparison sheet gets the activity as its context and can be dismissed by the user.
     */
    fun showCompareMedicine() {
        val bottomSheet = CompareUnderstandBottomSheet()
        bottomSheet.context = requireActivity()
        bottomSheet.isCancelable = true
        bottomSheet.show(requireActivity().supportFragmentManager, "CompareBottomSheet")
    }
    /**
     * Logs the location tap, shows a location sheet the user cannot cancel, then logs that it
     * opened. Any failure is swallowed.
     */
    fun showLocationBottomSheet() {
        try {
            EventManager.getInstance()
                .logEvents(
                    "Homepage_location",
                    EventManager.getInstance()
                        .eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "Home",
                            SharedPrefManager.getInstance().loggedInUserId, "", "", "",
                            "", "", "", ""
                        )
                )

            val addressBottomSheet = SelectLocationBottomSheet()
            addressBottomSheet.arguments = Bundle()
            addressBottomSheet.isCancelable = false
            addressBottomSheet.context = requireActivity()
            addressBottomSheet.show(requireActivity().supportFragmentManager, "ShowLocation")
            val obj = JSONObject()
            AppController.getInstance().getMixPanelEvent()
                .sendMixPanelEvent("location_bottomsheet_opened", obj)
        } catch (e: Exception) {
        }
    }
    /**
     * Within a second of LoginBottomSheet last opening, a new request is ignored. Otherwise TcSdk
     * is set up with this fragment as its callback. If its OAuth flow is usable, a random state,
     * the scopes and a code challenge are set and the authorization request starts, with the
     * result arriving in onSuccess or onFailure. If it is not usable, LoginBottomSheet opens at
     * once.
     */
    fun showLoginBottomSheetSelection(loginPageParams: Any?) {
        if (SystemClock.elapsedRealtime() - openLoginLastClick < 1000)
            return
        tcSdkOptions = TcSdkOptions.Builder(requireActivity(), this)
            .buttonColor(resources.getColor(R.color.tc_btn_color))
            .buttonTextColor(Color.WHITE)
            .loginTextPrefix(0)
            .ctaText(1)
            .buttonShapeOptions(256)
            .consentTitleOption(0)
            .footerType(2)
            .sdkOptions(32)
            .build()
        TcSdk.init(tcSdkOptions)
        canShowTcLogin = TcSdk.getInstance().isOAuthFlowUsable
        if (canShowTcLogin) {
            // Saved so each fallback to LoginBottomSheet in onFailure or the token callback reuses
            // these params.
            objectForTcSdkCallback = loginPageParams
            // 130 random bits written in base 32, at most 26 characters. onSuccess compares the
            // returned state with it.
            stateRequested = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(stateRequested)

            val scopes = arrayOf(
                "profile",
                "phone",
                "openid"
            )
            TcSdk.getInstance().setOAuthScopes(scopes);
            var codeChallenge: String? = null
            // 64 random bytes encode to an 86-character URL-safe verifier without padding. It is
            // kept in the field because onSuccess sends it with the authorization code.
            val codeVerifier = ByteArray(64)
            SecureRandom().nextBytes(codeVerifier)
            this.codeVerifier = Base64.encodeToString(codeVerifier, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            try {
                // The challenge is the SHA-256 of the verifier's ASCII bytes, encoded the same
                // way, so 32 bytes give 43 characters. If hashing fails, no challenge is set and
                // the request goes ahead without one.
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = this.codeVerifier!!.toByteArray(charset("US-ASCII"))
                digest.update(bytes, 0, bytes.size)
                val digestBytes = digest.digest()
                codeChallenge = Base64.encodeToString(digestBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: UnsupportedEncodingException){
            }
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge)
            }
            TcSdk.getInstance().getAuthorizationCode(requireActivity()) // Pass current Activity as param
            try {
                // Both params[0] and params[1] are read, so a non-empty array needs two entries.
                // The analytics flag true marks this path; the LoginBottomSheet path sends false.
                val params = loginPageParams as Array<String>?
                if (params!=null && params.isNotEmpty()) {
                    AppController.getInstance().getMixPanelEvent()
                        .sendLoginPageViewedEventToMixpanel(params[0], params[1], true)
                    val data = Gson().toJson(AFLoginPageViewed(true))
                    val eventValue = CommonFunc.convertJsonToHashmap(data)
                    AppController.getInstance().getAppsFlyerEvent()
                        .sendLoginPageViewedToAppsFlyer(requireContext(), eventValue)
                }
            } catch (e: java.lang.Exception) {
            }
        } else {
            openLoginBottomSheet(loginPageParams)
        }
    }

    /**
     * A matching state shows the loader and exchanges the authorization code and the stored
     * verifier for a token, and getTrueCallerTokenResponse handles the reply. A different state is
     * dropped with no message, and the loader is not shown.
     */
    override fun onSuccess(tcOAuthData: TcOAuthData) {
        if(tcOAuthData.state == stateRequested) {
            viewModel.showHomeFragmentLoader.value = true
            viewModel.showLoaderBackground.value = true
            val authorizationCode: String = tcOAuthData.authorizationCode
            dashboardApi!!.getTrueCallerToken(
                "authorization_code",
                resources.getString(R.string.truecaller_client_id),
                authorizationCode,
                codeVerifier
            ).enqueue(getTrueCallerTokenResponse(null))
        }
    }

    /**
     * API errors show the error toast, except for code 40304, and then open LoginBottomSheet with
     * the saved params. A press on the footer opens it without a toast. Other error types change
     * nothing on screen.
     */
    override fun onFailure(tcOAuthError: TcOAuthError) {
        val message = "tcOAuthError : $tcOAuthError"
        if (tcOAuthError is TcOAuthError.ApiError) {
            val apiError = tcOAuthError
            if (apiError.errorCode != 40304) {
                Constants.showTrueCallerErrorToast(requireActivity())
            }
            openLoginBottomSheet(objectForTcSdkCallback)
        } else if (tcOAuthError is TcOAuthError.UserDeniedByPressingFooterError) {
            openLoginBottomSheet(objectForTcSdkCallback)
        }
    }

    /**
     * This callback and the OTP, registration and blocker callbacks below have empty bodies, so
     * those calls change nothing on this screen.
     */
    override fun openMobileNumberScreen(num: String?) {
    }

    override fun openMobileOtpScreen(num: String?, allowSkip: Boolean) {
    }

    /**
     * Only hides the keyboard; the sheet is not dismissed here.
     */
    override fun closeBottomSheet() {
        CommonFunc.hideKeyboard(binding.ivAlert)
    }

    override fun isNewUserRegistered(isNewLyCreated: Boolean?) {

    }

    /**
     * Runs after a login from either path. It hides the keyboard, reloads the home data, dismisses
     * the login sheet, asks for the bottom navigation to be rebuilt, replays the recorded task and
     * redeems a stored referral code.
     */
    override fun checkReferralClaim() {
        CommonFunc.hideKeyboard(binding.ivAlert)
        viewModel.onCreateApiCalls()
        loginBottomSheet?.dismiss()

        try {
            viewModel.recreateBottomNavFragment.postValue(true)
            // the task recorded as the sheet opened, carried out once the rebuilt bottom navigation holds its tabs
            val task = viewModel.taskToDoAfterLogin
            // Cleared before the post, so a second call replays nothing. An empty or unknown task
            // matches no branch of the when.
            viewModel.taskToDoAfterLogin = ""
            Handler(Looper.getMainLooper()).post {
                when (task) {
                    "OrdersTab" -> (activity as? HomePageActivity)?.binding?.bottomNavigationView?.selectedItemId = R.id.menu_orders
                    "ReferTab" -> (activity as? HomePageActivity)?.binding?.bottomNavigationView?.selectedItemId = R.id.menu_refer
                    "Cart" -> viewModel.onCartIconClicked()
                    "MyWallet" -> onWalletClick(binding.root)
                    "Reorder" -> viewModel.onReorderClicked(viewModel.reorderAfterLogin, "Homepage_reorder")
                }
            }
            // A referral id other than null or the text "null" is redeemed as "ref_" plus the id;
            // for example, 123 becomes ref_123.
            var refCode = ""
            if (SharedPrefManager.getInstance().referryId!=null && SharedPrefManager.getInstance().referryId!="null") refCode = "ref_" + SharedPrefManager.getInstance().referryId
            if (refCode != "") viewModel.redeemReferralCode(refCode)

        } catch (ignored: Exception) {

        }
    }

    override fun hideBlocker() {
    }

    override fun showBlocker() {
    }

    /**
     * Opens the cart for this order id, tagged with the page section the caller passes.
     */
    fun openCartWithVariant(orderid:String, pageSection: String){
        startActivity(
            Intent(context, CartActivity::class.java)
                .putExtra("orderId", orderid)
                .putExtra("clicked_on_page", "homepage")
                .putExtra("page_section", pageSection)
        )
    }

    /**
     * Opens the cart or the step the order has reached. Logged-in users with local medicines go to
     * the summary or the cart, depending on the saved patient row and the reorder flags. With only
     * prescription images they go to the summary or the prescription page, and with neither they
     * go to the empty cart. Logged-out users with params get a login prompt with Cart recorded as
     * the task. Any exception leaves the user on this screen.
     */
    fun viewCart(params:Array<String>?, reorderClickParam:String) {
        try {
            if(params!=null && params.isNotEmpty()) {
                //Log view cart event here
                EventManager.getInstance().logFbEvents(params[2])
                EventManager.getInstance()
                    .logEvents(
                        params[2], EventManager.getInstance()
                            .eventData(
                                SharedPrefManager.getInstance().loggedInUserMobile, "Home",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "",
                                "",
                                "" + SharedPrefManager.getInstance().loggedInUserMobile,
                                "",
                                "",
                                ""
                            )
                    )
            }
            // Both an access token and a user id mark the user as logged in; if either is missing,
            // the login branch runs.
            if (
                SharedPrefManager.getInstance().loggedInUserAccessToken != null &&
                SharedPrefManager.getInstance().loggedInUserId != null
            ) {
                val appDao = AppController.getInstance().appDao!!
                var subscribedSearchMedicineList: List<Any> = ArrayList()
                try {
                    val medsList = appDao.medsList
                    subscribedSearchMedicineList = ArrayList()
                    // Both branches add the same entry, so every stored medicine is counted. A DAO
                    // failure leaves the list empty.
                    if (medsList.isNotEmpty()) for (medicine in medsList) if (medicine.subsFound) (subscribedSearchMedicineList as ArrayList<Any>).add(
                        MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty)
                    )
                    else (subscribedSearchMedicineList as ArrayList<Any>).add(
                        MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty)
                    )
                } catch (e: Exception) {
                    subscribedSearchMedicineList = emptyList()
                }

                // The order id as a String, so 0 or less is still passed on as text.
                val incompleteOrderId = SharedPrefManager.getInstance().incompleteOrderId.toString()
                if (subscribedSearchMedicineList.size > 0) {
                    var incompleteCartInfo : Array<String> = arrayOf()
                    try {
                        // Reads the five columns of the first row; with no row the array stays
                        // empty. use closes the cursor either way.
                        appDao.reorderPatientInfo.use { cursor ->
                        if (cursor.count > 0 && cursor.moveToNext()) {
                            incompleteCartInfo =
                                arrayOf(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4))
                        }
                        }
                    } catch (e: Exception) {
                    }
                    // Variant B, compared exactly here. The summary opens when a reorder is
                    // flagged or a patient row exists, and the unfinished order id is above 0; the
                    // reorder flag is then set. Otherwise the cart opens.
                    if(SharedPrefManager.getInstance().reorderDesignVariant=="B"){
                        if((SharedPrefManager.getInstance().getIsReOrder() || incompleteCartInfo.size>= 3)
                            && SharedPrefManager.getInstance().incompleteOrderId>0){
                            if(!SharedPrefManager.getInstance().getIsReOrder()) SharedPrefManager.getInstance().setIsReOder(true)
                            startActivity(
                                Intent(context, OrderSummaryActivity::class.java)
                                    .putExtra(
                                        "orderId",
                                        SharedPrefManager.getInstance().incompleteOrderId
                                    )
                                    .putExtra("clicked_on_page", "homepage")
                                    .putExtra("page_section", "main")
                                    .putExtra( "reorder_button_click", reorderClickParam)
                            )
                        }
                        else
                            openCartWithVariant(incompleteOrderId, params!![2])

                    }
                    else { //if a reorder bottom sheet is clicked do this or if user cart contains fields of Patient, storeId and provides the Summary screen and load cart simultaneously
                        // Other variants: with no saved patient row the cart opens; with one, the
                        // reorder flag is set and the summary opens.
                        if (incompleteCartInfo.size < 3) {
                            openCartWithVariant(incompleteOrderId, params!![2])
                        } else {
                            SharedPrefManager.getInstance().setIsReOder(true) //reset boolean to true
                            // With two orderId extras the later one is kept, so the summary
                            // receives incompleteOrderId as a String.
                            startActivity(
                                Intent(context, OrderSummaryActivity::class.java)
                                    .putExtra("orderId", incompleteCartInfo[4])
                                    .putExtra("orderId", incompleteOrderId)
                                    .putExtra("clicked_on_page", "homepage")
                                    .putExtra("page_section", "main")
                                    .putExtra("reorder_button_click", reorderClickParam)
                            )
                        }
                    }
                } else if (viewModel.incompleteOrderImageCount > 0) {
                    // With only prescription images, address and patient ids of 0 or more go to
                    // the summary, and a negative id reopens the prescription page.
                    if(SharedPrefManager.getInstance().getAddressId()>=0 && SharedPrefManager.getInstance().getPatientId()>=0){
                        startActivity(
                            Intent(context, OrderSummaryActivity::class.java)
                                .putExtra("orderId", incompleteOrderId)
                                .putExtra("clicked_on_page", "homepage")
                                .putExtra("page_section", "main")
                        )
                    }
                    else {
                        val cartIntent =
                            Intent(context, OrderPrescriptionActivity::class.java)
                                .putExtra("orderId", incompleteOrderId)
                                .putExtra("clicked_on_page", "homepage")
                                .putExtra("page_section", "toolbar_cart")
                        startActivity(cartIntent)
                    }
                } else {
                    // The cart holds nothing: the empty cart page opens, still given the order id.
                    startActivity(
                        Intent(requireActivity(), EmptyCartActivity::class.java)
                            .putExtra("isFromHomePage", true)
                            .putExtra("orderId", incompleteOrderId)
                    )
                }
            } else {
                // Without params no login prompt is posted, so a logged-out tap from such a caller
                // does nothing.
                if(params!=null && params.isNotEmpty()) {
                    val registerBuilder = StringBuilder()
                    registerBuilder.append("Cart")

                    val registerTask = registerBuilder.toString()
                    // After login, checkReferralClaim replays Cart through
                    // viewModel.onCartIconClicked.
                    viewModel.taskToDoAfterLogin = registerTask
                    viewModel.eventShowLoginBottomSheet.postValue(Event(params))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the tap, then opens the wallet for a logged-in user. Otherwise it records MyWallet, so
     * checkReferralClaim calls this method again after login, and asks for the login sheet.
     */
    fun onWalletClick(view: View) {
        EventManager.getInstance()
            .logEvents(
                "Wallet_topbar",
                EventManager.getInstance()
                    .eventData(
                        SharedPrefManager.getInstance().loggedInUserMobile,
                        "",
                        SharedPrefManager.getInstance().loggedInUserId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
            )
        if (
            SharedPrefManager.getInstance().loggedInUserAccessToken != null &&
            SharedPrefManager.getInstance().loggedInUserId != null
        ) {
            startActivity(Intent(activity, TmWalletKtActivity::class.java))
        } else {
            val params = arrayOf("homepage", "toolbar_wallet")
            viewModel.taskToDoAfterLogin = "MyWallet"
            viewModel.eventShowLoginBottomSheet.postValue(Event(params))
        }
    }

    /**
     * Logs the tap under a name that includes the banner's ranking, and sends the click with a
     * one-based index from the pager's current page. It then opens the page named by redirectTo. A
     * null redirectTo throws after the logging, and nothing opens.
     */
    fun onBannerClicked(item: Any) {
        try {
            val bannerItem = item as BannersItem
            val redirectTo = bannerItem.redirectTo
            EventManager.getInstance().logFbEvents("Homepage_Banner" + bannerItem.ranking)
            EventManager.getInstance()
                .logEvents(
                    "Homepage_Banner" + bannerItem.ranking,
                    EventManager.getInstance()
                        .eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "Home",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            bannerItem.eventName,
                            ""
                        )
                )

            //Mixpanel
            val obj = JSONObject()
            obj.put("image_name", bannerItem.description)
            obj.put("banner_index", binding.vpBanner.currentItem + 1)
            AppController.getInstance().getMixPanelEvent()
                .sendMixPanelEvent("homepage_banner_click", obj)

            // Maps redirectTo to a branch. Any unmapped value gets -1 and falls to else, which
            // opens search like "search" but without the drug type. For example, "refer" is 1 and
            // opens ReferNEarnActivity with hasDeliveredOrders.
            val redMap = HashMap<String, Int>()
            redMap["search"] = 0
            redMap["refer"] = 1
            redMap["info"] = 2
            redMap["learn_more_about_subs"] = 3
            redMap["url"] = 4
            when (redMap[redirectTo!!] ?: -1) {
                1 -> startActivity(Intent(
                    context, ReferNEarnActivity::class.java)
                    .putExtra("hasOrder", viewModel.hasDeliveredOrders.value)
                )
                2 -> startActivity(Intent(context, OrderJourney::class.java))
                3 -> startActivity(Intent(context, SubstituteActivity::class.java))
                4 -> {
                    // An empty redirectUrl opens nothing.
                    if (!TextUtils.isEmpty(bannerItem.redirectUrl)) startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bannerItem.redirectUrl)
                        )
                    )
                }
                0 -> {
                    val searchIntent = Intent(
                        context, SearchProductActivity::class.java
                    ).putExtra("clicked_on_page", "home_page")
                        .putExtra(
                            "page_section",
                            "homepage_banner_" + bannerItem.ranking
                        )
                    // DRUG_TYPE is passed only when the banner has one.
                    if (!TextUtils.isEmpty(bannerItem.drugType))
                        searchIntent.putExtra("DRUG_TYPE", bannerItem.drugType)
                    startActivity(searchIntent)
                    val keyList = EventManager.getInstance()
                        .eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                    keyList.add(KeyValuePair("clicked_on_page", "homepage"))
                    keyList.add(
                        KeyValuePair(
                            "page_section",
                            "homepage_banner_" + bannerItem.ranking
                        )
                    )
                    EventManager.getInstance().logEvents("search_viewed", keyList)
                }
                else -> {
                    startActivity(
                        Intent(
                            context, SearchProductActivity::class.java
                        ).putExtra("clicked_on_page", "home_page")
                            .putExtra(
                                "page_section",
                                "homepage_banner_" + bannerItem.ranking
                            )
                    )
                    val keyList = EventManager.getInstance()
                        .eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                    keyList.add(KeyValuePair("clicked_on_page", "homepage"))
                    keyList.add(
                        KeyValuePair(
                            "page_section",
                            "homepage_banner_" + bannerItem.ranking
                        )
                    )
                    EventManager.getInstance().logEvents("search_viewed", keyList)
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Shows the plain past-order sheet and hands it the order directly through its detail field.
     */
    fun showPastOrderBottomSheet(details: OrderItemDetails) {
        val bottomsheet = PastOrderBottomSheet()
        val bundle = Bundle()
        bottomsheet.arguments = bundle
        bottomsheet.isCancelable = true
        bottomsheet.detail = details
        bottomsheet.show(requireActivity().supportFragmentManager, "ShowPastOrder")
    }

    /**
     * The data goes through the activity-scoped ReorderViewModel and is set before the sheet is
     * shown, and the sheet is not cancelable. clicked_on_page is set on the sheet class, not on
     * this instance.
     */
    fun showReorderBottomSheet(details: OrderItemDetails, selectedOrderIndex:Int){
        val reorderViewModel = ViewModelProvider(requireActivity()).get(ReorderViewModel::class.java)
        reorderViewModel.reorderBottomSheetData.postValue(details)
        reorderViewModel.selectedOrderIndex = selectedOrderIndex

        val bottomsheet = ReOrderBottomsheet()
        val bundle = Bundle()
        ReOrderBottomsheet.clicked_on_page = "homepage"
        bottomsheet.arguments = bundle
        bottomsheet.isCancelable = false
        bottomsheet.show(requireActivity().supportFragmentManager, "ReorderBottomSheet")
    }

    /**
     * Logs the tap to both event managers, then opens the article list. A failure in the section
     * event is printed and does not stop the launch.
     */
    fun openHealthArticles(`object`: Any) {
        EventManager.getInstance().logFbEvents("Homepage_Heatlharticles")
        EventManager.getInstance()
            .logEvents(
                "Homepage_Heatlharticles",
                EventManager.getInstance()
                    .eventData(
                        SharedPrefManager.getInstance().loggedInUserMobile,
                        "Home",
                        SharedPrefManager.getInstance().loggedInUserId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
            )
        try {
            AppController.getInstance().getMixPanelEvent()
                .sendArticleSectionViewedEventToMixpanel("homepage")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(Intent(activity, Articles::class.java))
    }

    /**
     * Handles the login response. On success it saves the token as token type plus access token,
     * along with the customer fields, logs signup or login, then runs checkReferralClaim. A JSON
     * failure or a failed response ends in a one-button alert chosen by the HTTP code, and a
     * network failure ends in the internet alert.
     */
    inner class verifyTCServiceResponse(`object`: Any?) : Callback<ResponseBody?> {
        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            if (response.isSuccessful) {
                hideLoader()
                //Code for API logging
                val startTime = response.raw().sentRequestAtMillis
                val endTime = response.raw().receivedResponseAtMillis
                // Durations are whole seconds by integer division, so 2900 ms gives 2; the delay
                // is logged only when it exceeds the stored maximum.
                val respTime = (endTime - startTime) / 1000
                if (respTime > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        activity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw()
                            .receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase()
                    )
                }

                val payResObj = Constants.getJsonResponseFromRaw(response)
                if (payResObj != null) {
                    try {
                        val responseObj = payResObj.getJSONObject("Response")
                        val accessToken = responseObj.getString("access_token")
                        val tokenType = responseObj.getString("token_type")
                        // For example, token_type "Bearer" and access_token "abc" are saved as
                        // "Bearer abc".
                        val tokenToBeSaved = "$tokenType $accessToken"
                        val customerDto = payResObj.getJSONObject("CustomerDto")
                        val mobileNo = customerDto.getString("mobileNo")
                        val emailAddress = customerDto.getString("emailAddress")
                        val profileImageUrl = customerDto.getString("profileImageUrl")
                        val fullName = customerDto.getString("customerName")
                        val profileAge = customerDto.getString("age")
                        val gender = customerDto.getString("genderName")
                        val userId = customerDto.getString("customerId")
                        val languageId = customerDto.getString("languageId")
                        SharedPrefManager.getInstance().setRefreshOrder(true)

                        // The attempt count goes with the login analytics; when the key is absent,
                        // the previous value stays.
                        if (payResObj.has("totalOtpAttempts")) otpAttempt =
                            payResObj.getInt("totalOtpAttempts")

                        val lastName = if (customerDto.has("lastName")) customerDto.getString("lastName") else ""
                        if (customerDto.has("firstName")) customerDto.getString("firstName")

                        if (payResObj.has("skippedLogin")) {
                            SharedPrefManager.getInstance().setIsLoginSkipped(payResObj.getBoolean("skippedLogin"))
                        }
                        if (payResObj.has("isNewCustomer")) isNewlyCreatedUser =
                            payResObj.getBoolean("isNewCustomer")

                        try {
                            if (isNewlyCreatedUser)
                                // The mobile number is trimmed and parsed to a Long. A non-numeric
                                // value throws into this catch and also skips the AppsFlyer login
                                // event.
                                AppController.getInstance().getMixPanelEvent()
                                    .sendSignupSuccessEventToMixpanel(
                                        mobileNo.trim { it <= ' ' }.toLong(),
                                        "home_page",
                                        "truecaller",
                                        otpAttempt
                                    )
                            else AppController.getInstance().getMixPanelEvent()
                                .sendLoginSuccessEventToMixpanel(
                                    mobileNo.trim { it <= ' ' }.toLong(),
                                    "home_page",
                                    "truecaller",
                                    otpAttempt
                                )
                            val data = Gson().toJson(
                                AFLoginSuccess(
                                    "truecaller", userId
                                )
                            )
                            val eventValue = CommonFunc.convertJsonToHashmap(data)
                            AppController.getInstance().getAppsFlyerEvent()
                                .sendLoginSuccessfulToAppsFlyer(
                                    requireContext(),
                                    eventValue
                                )
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        if (isNewlyCreatedUser) {
                            try {
                                val data = Gson().toJson(AFSignupSuccess(userId))
                                val eventValue = CommonFunc.convertJsonToHashmap(data)
                                AppController.getInstance().getAppsFlyerEvent()
                                    .sendSignupSuccessfulToAppsFlyer(
                                        requireContext(),
                                        eventValue
                                    )
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                            EventManager.getInstance().logFbEvents("Registration_successful")
                            EventManager.getInstance()
                                .logEvents(
                                    "Registration_successful",
                                    EventManager.getInstance()
                                        .eventData(
                                            mobileNo,
                                            "MobileOtpFragment",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""
                                        )
                                )
                        } else {
                            EventManager.getInstance().logFbEvents("Login_Successful")
                            EventManager.getInstance()
                                .logEvents(
                                    "Login_Successful",
                                    EventManager.getInstance()
                                        .eventData(
                                            mobileNo,
                                            "MobileOtpFragment",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            ""
                                        )
                                )
                        }

                        // A non-numeric languageId falls back to 42.
                        val userLangId = try {
                            languageId.toInt()
                        } catch (e: java.lang.Exception) {
                            42
                        }

                        // Login details are stored only when neither token field is literally
                        // "null".
                        if (accessToken.equals("null", ignoreCase = true) || tokenType.equals("null", ignoreCase = true)) {
                            activity?.let {
                                Constants.dialogOneButtons(
                                    it,
                                    getString(R.string.txtAlert),
                                    "Unable to get customer data",
                                    getString(R.string.txtOk),
                                    Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                    null
                                )
                            }
                        } else {
                            StorageManager.getInstance().updateLoginDetails(
                                mobileNo,
                                tokenToBeSaved,
                                emailAddress,
                                profileImageUrl,
                                fullName,
                                gender,
                                profileAge,
                                userId,
                                userLangId,
                                lastName
                            )
                        }

                        try {
                            AppController.getInstance().getCleverTapEvent().onUserLoginCleverTap()
                        } catch (e: Exception) {
                        }
                        // Runs whether or not the login details were stored.
                        checkReferralClaim()
                    } catch (e: Exception) {
                        // Any JSON failure, such as a missing key, lands here and shows one of the
                        // same alerts as a failed response, chosen by the HTTP code.
                        hideLoader()
                        if (response.raw().code == 400 || response.raw().code == 401) {
                            try {
                                // The error body is parsed as JSON and shown in full. A missing or
                                // non-JSON body shows the status code instead.
                                val obj = JSONObject(response.errorBody()!!.string())
                                activity?.let {
                                    Constants.dialogOneButtons(
                                        it,
                                        getString(R.string.txtAlert),
                                        "Wrong Msg:$obj",
                                        getString(R.string.txtOk),
                                        Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                        null
                                    )
                                }
                            } catch (ex: java.lang.Exception) {
                                activity?.let {
                                    Constants.dialogOneButtons(
                                        it,
                                        getString(R.string.txtAlert),
                                        "No message found!, Error Code:" + response.raw().code,
                                        getString(R.string.txtOk),
                                        Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                        null
                                    )
                                }
                            }
                        } else {
                            activity?.let {
                                Constants.dialogOneButtons(
                                    it,
                                    getString(R.string.txtAlert),
                                    "Error(4)",
                                    getString(R.string.txtOk),
                                    Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                    null
                                )
                            }
                        }
                    }
                }
            } else {
                hideLoader()
                if (response.raw().code == 400 || response.raw().code == 401) {
                    try {
                        val obj = JSONObject(response.errorBody()!!.string())
                        activity?.let {
                            Constants.dialogOneButtons(
                                it,
                                getString(R.string.txtAlert),
                                "Wrong Msg:$obj",
                                getString(R.string.txtOk),
                                Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                null
                            )
                        }
                    } catch (ex: java.lang.Exception) {
                        activity?.let {
                            Constants.dialogOneButtons(
                                it,
                                getString(R.string.txtAlert),
                                "No message found!, Error Code:" + response.raw().code,
                                getString(R.string.txtOk),
                                Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                null
                            )
                        }
                    }
                } else {
                    activity?.let {
                        Constants.dialogOneButtons(
                            it,
                            getString(R.string.txtAlert),
                            "Error(4)",
                            getString(R.string.txtOk),
                            Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                            null
                        )
                    }
                }
            }
        }

        /**
         * A network failure hides the loader and shows the internet alert when the fragment still
         * has an activity.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            activity?.let {
                Constants.dialogOneButtons(
                    it,
                    getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.INTERNET_CONNECTION,
                    null
                )
            }
        }
    }

    /**
     * Receives the token exchange result. On success it posts the device token with the exchanged
     * access token, first fetching a default device token when none is stored. An HTTP or network
     * failure returns the user to LoginBottomSheet with the saved params.
     */
    inner class getTrueCallerTokenResponse(`object`:Any?) : Callback<ResponseBody?>{
        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            if (response.isSuccessful) {
                //Code for API logging

                val startTime = response.raw().sentRequestAtMillis
                val endTime = response.raw().receivedResponseAtMillis
                val respTime = (endTime - startTime) / 1000
                if (respTime > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                    CommonFunc.sendApiErrorOrDelayLog(
                        activity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        (response.raw()
                            .receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase()
                    )
                }

                val payResObj = Constants.getJsonResponseFromRaw(response)
                if (payResObj != null) {
                    try {
                        // Read as whatever JSON value is stored there and passed on through
                        // toString().
                        val tokenTrueCaller = payResObj["access_token"]
                        if (SharedPrefManager.getInstance().googleAdId != null) {
                            aaid = SharedPrefManager.getInstance().googleAdId
                        }
                        firebaseID = SharedPrefManager.getInstance().fcm

                        // With no stored device token, one is requested using a Base64 display id
                        // built from a fixed prefix and the current time, then posted the same way
                        // as a stored one.
                        if (firebaseID=="") {
                            val displayId = "TM_APP_V_2.0.0-" + SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                                Date()
                            )
                            if(dashboardApi!=null) {
                                dashboardApi!!.fetchDefaultToken(
                                    "application/json",
                                    Base64.encodeToString(displayId.toByteArray(), Base64.NO_WRAP)
                                ).enqueue(
                                    object : Callback<String?> {
                                        override fun onResponse(
                                            call: Call<String?>,
                                            response: Response<String?>
                                        ) {
                                            // An unsuccessful, missing or empty body stops the
                                            // flow with a toast and hides the loader; the login
                                            // sheet is not reopened here.
                                            if (!response.isSuccessful || response.body() == null || response.body()!!.isEmpty()) {
                                                hideLoader()
                                                CommonFunc.showCustomToastMessage(
                                                    activity,
                                                    "Unable to connect to server. Please try again"
                                                )
                                                return
                                            }
                                            firebaseID = response.body()!!
                                            run {
                                                try {
                                                    val postObject = JsonObject()
                                                    postObject.addProperty("token", firebaseID)
                                                    postObject.addProperty("client", "TM_APP_V_2.0.0")
                                                    // PostFcmTokenCallback receives this fragment and
                                                    // the exchanged token and continues the flow from
                                                    // there.
                                                    if (dashboardApi != null)
                                                        dashboardApi!!.postFCMToken(
                                                            "application/json",
                                                            postObject
                                                        ).enqueue(
                                                            PostFcmTokenCallback(
                                                                this@HomeFragment,
                                                                tokenTrueCaller.toString()
                                                            )
                                                        )
                                                    else
                                                        Toast.makeText(
                                                            requireActivity(),
                                                            "Unable to generate OTP, please try again later.",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                } catch (e: Exception) {
                                                    hideLoader()
                                                }
                                            }
                                            //Code for API logging

                                            val startTime = response.raw().sentRequestAtMillis
                                            val endTime = response.raw().receivedResponseAtMillis
                                            val respTime = (endTime - startTime) / 1000
                                            if (respTime > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                                                CommonFunc.sendApiErrorOrDelayLog(
                                                    activity,
                                                    response.raw().code,
                                                    CommonFunc.getEndPoint(response),
                                                    (response.raw()
                                                        .receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                                    CommonFunc.getErrorMessage(response),
                                                    CommonFunc.ClickedOnPage.HOMEPAGE.toString().lowercase()
                                                )
                                            }
                                        }

                                        override fun onFailure(call: Call<String?>, t: Throwable) {
                                            hideLoader()
                                            CommonFunc.showCustomToastMessage(
                                                activity,
                                                "Unable to connect to server. Please try again"
                                            )
                                        }
                                    })
                            }
                        } else {
                            try {
                                val postObject = JsonObject()
                                postObject.addProperty("token", firebaseID)
                                postObject.addProperty("client", "TM_APP_V_2.0.0")
                                if (dashboardApi != null)
                                    dashboardApi!!.postFCMToken("application/json", postObject)
                                        .enqueue(PostFcmTokenCallback(this@HomeFragment, tokenTrueCaller.toString()))
                                else
                                    Toast.makeText(
                                        requireActivity(),
                                        "Unable to generate OTP, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                            } catch (e: Exception) {
                                hideLoader()
                            }
                        }
                    } catch (e: JSONException) {
                        hideLoader()
                        e.printStackTrace()
                    }
                } else {
                    // A successful response with no JSON body hides the loader and does nothing
                    // else.
                    hideLoader()
                }
            } else {
                // An HTTP failure shows the error toast and falls back to LoginBottomSheet.
                hideLoader()
                Constants.showTrueCallerErrorToast(requireActivity())
                openLoginBottomSheet(objectForTcSdkCallback)
            }
        }

        /**
         * A network failure takes the same fallback as an unsuccessful response, and the loader is
         * hidden here too.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            Constants.showTrueCallerErrorToast(requireActivity())
            openLoginBottomSheet(objectForTcSdkCallback)
        }

    }

    /**
     * Shows a LoginBottomSheet that cannot be cancelled, with this fragment as its callback and
     * params[0], or an empty string, as its source. It stamps openLoginLastClick for the debounce
     * in showLoginBottomSheetSelection, and keeps the sheet so checkReferralClaim can dismiss it.
     */
    fun openLoginBottomSheet(loginPageParams:Any?){
        val params = loginPageParams as Array<String>?
        openLoginLastClick = SystemClock.elapsedRealtime()

        val sheet = LoginBottomSheet.newInstance(
            if(params!=null && params.isNotEmpty()) params[0] else ""
        )
        loginBottomSheet = sheet
        sheet.setCallback(this)
        sheet.isCancelable = false
        sheet.show(
            requireActivity().supportFragmentManager,
            "loginBottomSheet"
        )

        try {
            // Login-page analytics go out with false here, where the TcSdk path sends true.
            if(params!=null && params.isNotEmpty()) {
                AppController.getInstance().getMixPanelEvent()
                    .sendLoginPageViewedEventToMixpanel(params[0], params[1], false)
                val data = Gson().toJson(AFLoginPageViewed(false))
                val eventValue = CommonFunc.convertJsonToHashmap(data)
                AppController.getInstance().getAppsFlyerEvent()
                    .sendLoginPageViewedToAppsFlyer(requireContext(), eventValue)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Cancels the banner timer before the view is destroyed, so no further page changes are
        // scheduled against this view.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // the product sections' headings the G3 home view model tags its cards with (analytics)
    enum class SectionHeadingConstants { DEALS_YOU_WILL_LOVE, NEW_ON_TRUEMEDS }
}
