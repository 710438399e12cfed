/*
 * Runs the search-results screen: it binds SearchViewModel to the layout and turns the view
 * model's one-shot events into navigation, bottom sheets, the dialer and toasts, while reporting
 * what the user saw through analytics events. Opening the cart needs a stored access token and
 * user id; without them a Truecaller OAuth flow with PKCE starts, and LoginBottomSheet is the
 * fallback. checkReferralClaim, the MobileVerificationCallback hook that verifyTCServiceResponse
 * also calls after storing a login, loads customer details. processHomePageCustomerDetails then
 * stores each experiment variant in SharedPrefManager and asks remote config and the server for
 * the missing ones. The counters variantCountToGenerate and currProcessedVariantCount hold back
 * hiding the loader and redeeming the referral until those requests report in.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.WalletApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.CompositionBottomSheet
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.callbacks.CouponAdapterCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.databinding.ActivitySearchProductListingBinding
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome
import com.nordevel.truemeds.mvvm.data.CustomerDetails
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSrpViewed
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.bottomsheet.FtcCouponDetailsBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectMedicineBlueBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectMedicineBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectMedicineGreenBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectSubMedicineBlueBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectSubMedicineBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectSubsMedicineGreenBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.DateFormatter
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executors

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is also the MobileVerificationCallback handed to LoginBottomSheet and the
 * CouponAdapterCallback that applies or removes a coupon. Most persistent state lives in the
 * SharedPrefManager singleton rather than in fields, so the variant, coupon and login values
 * written here are read again by later runs of this screen and by other screens.
 */
class SearchProductListingActivity : BaseActivity(), MobileVerificationCallback, CouponAdapterCallback {
    /**
     * Taken from the application singleton when the activity is constructed. It serves the
     * reorder-patient lookup and the substitute check before opening the cart, and the
     * search-category lookup in sendSRPViewedToMixPanel.
     */
    private var appDao: TruemedsDao = AppController.getInstance().appDao
    lateinit var binding: ActivitySearchProductListingBinding
    lateinit var viewModel: SearchViewModel
    private lateinit var ftcViewModel: CountDownTimerViewModel
    /**
     * Terms shown in turn as the search hint. index walks this array and wraps to 0 after the last
     * entry.
     */
    private val textfirst = arrayOf("ECOSPRIN", "MET", "TELMA","GALVUS","GLYCOMET","BIOVAS","ATORVA", "ZARBOSE", "JANUMET", "CIPCAL", "SHELCAL", "GEMER", "OLMEZEST", "NEBICARD", "ROSEDAY", "NICARDIA", "CILACAR", "PROLOMET", "AMLOKIND", "NICOTEX", "AMARYL", "RABLET", "LEVIPIL", "PAN", "STAMLO")
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity. Both the first hint post in onCreate and every repost in
     * showNextSearchHint go through it.
     */
    var hintHandler = Handler()
    var hintRotation: Runnable? = null
    /**
     * Position of the next hint term. onCreate uses entry 0 and leaves it at 1, so the first
     * rotation 3000 ms later shows entry 1.
     */
    private var index=0
    private var loginBottomSheet: LoginBottomSheet? = null
    /**
     * elapsedRealtime of the last time the substitute bottom sheet was actually shown.
     * showSubsMedicineBottomSheet ignores calls within 1000 ms of it.
     */
    private var subBottomClick: Long = 0
    /**
     * Set only when the intent carries isFromNewSummaryPage. When true, the view-cart handler
     * finishes this screen instead of opening the order summary again.
     */
    private var fromSummary: Boolean = false
    public var isSearchTypingEventLogged: Boolean = false
    /**
     * qc and rt are copied from the item_qc and item_rt extras. They go into the view model for
     * product-detail intents and into every srp_viewed event.
     */
    private var qc:String? = null
    private var rt:String? = null
    var isFtcCustomer: Boolean = false
    /**
     * Comma or other joined ids from the addedMedicineIds extra, empty when absent. Empty makes
     * the substitute check cover the whole cart rather than just these ids.
     */
    private var addedMedicineIds: String = ""
    /**
     * Becomes true after the first srp_viewed sent from eventSendSrpEvent, so that observer
     * reports only once. Later reports come from onResume.
     */
    private  var isSrpView = false
    private var isFromRecentlySearched: Boolean = false
    private var term_searched: String? = ""
    private var suggestion_term_clicked: String? = ""
    private var mxElasticSearchType: String? = ""
    /**
     * Impression depth used by sendImpressionToMixPanel. 0 means not measured yet. In that case
     * the tap handlers take the last visible position plus one before sending. The scroll listener
     * keeps it updated while the list moves.
     */
    private var suggestion_term_clicked_position: Int = 0
    private var lastVisibleItemPosition: Int = 0
    /**
     * The first onResume follows onCreate. Only from the second resume onwards is srp_viewed sent
     * again and the coupon UI refreshed.
     */
    private var resumeCount = 0
    private var ftcCouponDetailsBottomSheet: FtcCouponDetailsBottomSheet? = null
    lateinit var dashboardApi: DashboardApi
    /**
     * variantCountToGenerate is the number of counted remote-config requests started by
     * processHomePageCustomerDetails. currProcessedVariantCount is how many remote-config fetches
     * have completed. variantProcessingDone stops onVariantCategoryProcessed from redeeming twice.
     */
    private var variantCountToGenerate = 0
    private var currProcessedVariantCount = 0
    private var variantProcessingDone = false
    /**
     * Kept so that a new call to sendFtcStickyStripViewedToMixpanel can remove a listener that has
     * not fired yet before adding its own.
     */
    private var ftcStripLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * One-shot gate for the coupon strip viewed event. It is set back to true on every resume, so
     * the event can be sent once per visit.
     */
    private var viewFtcStripMxp = true
    /**
     * Last countdown length computed in the coupon UI handler, in milliseconds. Only a positive
     * value starts the timer.
     */
    private var millis:Long=0
    /**
     * Filled from totalOtpAttempts in the login response when present, and passed to the login or
     * signup success event.
     */
    private var otpAttempt = 0

    /**
     * Reports false when no coupon details sheet has been created yet. Otherwise it reports
     * whether the last created sheet is currently visible. showFtcCouponBottomSheet uses it to
     * avoid stacking a second sheet.
     */
    public fun isFtcCouponBottomSheetOpened(): Boolean? {
        return if (ftcCouponDetailsBottomSheet != null) ftcCouponDetailsBottomSheet!!.isVisible else false
    }
    /**
     * The hint cycles through textfirst every 3000 ms. Each call reschedules the next through
     * hintRotation.
     */
    fun showNextSearchHint(){
        // Builds "Search for " in the hint color, followed by the next term in title case with
        // bold style, the inter_bold asset typeface and the same color. If any step throws, the
        // catch also skips the repost, and the rotation ends there.
        try {
            val font = Typeface.createFromAsset(assets, "inter_bold.ttf")
            val boldText = SpannableStringBuilder()
            boldText.append("Search for ")
            boldText.setSpan(ForegroundColorSpan(Color.parseColor("#8897a2")), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            var start = boldText.length
            // Reads the current entry and then advances. With 25 terms, showing entry 24 moves
            // index to 25, which equals the size, so the check below resets it to 0.
            boldText.append(CommonFunc.toTitleCase(textfirst[index++]))
            boldText.setSpan(StyleSpan(Typeface.BOLD), start, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            boldText.setSpan(HomePageActivity.CustomTypefaceSpan("", font), start, boldText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            boldText.setSpan(ForegroundColorSpan(Color.parseColor("#8897a2")), start, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.etSearchProduct.hint = boldText

            // Replays the slide-up animation on each change so the new hint visibly enters.
            slideToTop(binding.etSearchProduct)
            if (index == textfirst.size) {
                index = 0
            }
            // hintRotation must already be assigned, as onCreate does before the first post. A
            // null value would throw at the double-bang and be swallowed by the catch.
            hintHandler.postDelayed(hintRotation!!, 3000)
        }catch (e:Exception){}

    }

    var aaid: String = ""
    private var isNewlyCreatedUser =false
    var firebaseID: String? = null
    /**
     * codeVerifier is the PKCE secret created in trueCallerOAuthInitialization and sent with the
     * token exchange. stateRequested is the random state given to the SDK and compared in
     * onSuccess.
     */
    private var codeVerifier: String? = null
    private var stateRequested: String? = null

    // Listener for the Truecaller OAuth callback.
    val tcOAuthCallback: TcOAuthCallback = object : TcOAuthCallback {
        // Trades the authorization code for tokens. The call sends the grant type
        // authorization_code, the client id string resource, the code and the stored verifier, and
        // getTrueCallerTokenResponse handles the reply. A state mismatch returns silently: no
        // loader, toast or login sheet is shown.
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            if (tcOAuthData.state != stateRequested) {
                // If the state does not match, do not proceed with the non-matching
                //    response.
                return
            }
            // PKCE: the code verifier is sent instead of an app secret key.
            val authorizationCode: String = tcOAuthData.getAuthorizationCode()
            // dashboardApi is lateinit. It is assigned at the end of onCreate and again in
            // checkReferralClaim, and this flow is only started from the view-cart handler, which
            // runs after onCreate.
            val subbmitData: Call<ResponseBody> = dashboardApi.getTrueCallerToken("authorization_code", resources.getString(R.string.truecaller_client_id), authorizationCode, codeVerifier)
            subbmitData.enqueue(getTrueCallerTokenResponse())
        }

        // An ApiError shows the error toast unless its code is 40304, and in both cases it falls
        // back to the mobile number bottom sheet. Dismissing through the footer goes straight to
        // the bottom sheet. Other error types are ignored and leave the user on this screen.
        override fun onFailure(tcOAuthError: TcOAuthError) {
            if (tcOAuthError is TcOAuthError.ApiError) {
                if (tcOAuthError.errorCode != 40304)
                    Constants.showTrueCallerErrorToast(this@SearchProductListingActivity)
                openMobileNumberBottomSheet()

            } else if (tcOAuthError is TcOAuthError.UserDeniedByPressingFooterError) {
                openMobileNumberBottomSheet()
            }
        }
    }

    /**
     * Sends the timer-started event once across app runs. It fires when the flag key is missing or
     * false, and then stores true.
     */
    fun sendFtcTimerStartedEvent() {
        try {
            if (!SharedPrefManager.getInstance().sharedPreferences.contains("IS_FTC_Coupon_Timer_Mixpanel_Event_Called")
                || !SharedPrefManager.getInstance().getIsFtcCouponTimerMixpanelEventCalled()) {
                mixPanelEvent.sendFtcTimerStartedEventToMixpanel(Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC)
                SharedPrefManager.getInstance().setIsFtcCouponTimerMixpanelEventCalled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. resetSecondaryLoader is the posting
     * variant.
     */
    fun hideSecondaryLoader() {
        viewModel.showSecondaryLoader.value = false
    }

    /**
     * Applies the customer and order details loaded after login. It fills the address and patient
     * only if none are stored, stores the FTC flag and wallet balances, and replays each server
     * category into SharedPrefManager. It then requests every variant still missing. When nothing
     * was requested, it hides the loader and redeems a non-empty referral at once. Otherwise
     * onVariantCategoryProcessed does that once the counted requests finish.
     */
    fun processHomePageCustomerDetails(refrelID: String, data: CustomerAndOrderDetailForHome) {
        try {
            val prevAddressId = data.prevAddressId
            val prevPatientId = data.prevPatientId
            val prevPatientName = data.prevPatientName
            isFtcCustomer = data.isFtc
            SharedPrefManager.getInstance().setIsFtc(isFtcCustomer)
            // Never overwrites an existing choice. For example, prevAddressId 57 with no stored
            // address (below 1) sets both the last delivered and the current address to 57, while
            // a stored address of 3 stays 3.
            if (prevAddressId > 0 && SharedPrefManager.getInstance().getAddressId() < 1) {
                SharedPrefManager.getInstance().setLastDeliveredAddressId(prevAddressId)
                SharedPrefManager.getInstance().setAddressId(prevAddressId)
            }
            if (SharedPrefManager.getInstance().getPatientId() < 1 && prevPatientId > 0) {
                SharedPrefManager.getInstance().setPatientId(prevPatientId)
                SharedPrefManager.getInstance().setPatientName(prevPatientName)
            }
            SharedPrefManager.getInstance().setCustomerTmCash(data.tmCash)
            SharedPrefManager.getInstance().setCustomerTmCredit(data.tmCredit)
            val customerDetails: CustomerDetails? = data.customerDetails
            if (customerDetails != null) {
                SharedPrefManager.getInstance().setUserCategory(customerDetails.category)
                if (customerDetails.categoryList != null) {
                    // The list is serialized with Gson and reparsed as a JSONArray so each entry
                    // can be read by the keys categoryType, category and id.
                    val categoryArray = JSONArray(Gson().toJson(customerDetails.categoryList))
                    if (categoryArray.length() > 0) {
                        // The three experiment resets run only when the server sent at least one
                        // category, so an empty list leaves the earlier local state untouched.
                        CommonFunc.resetDynamicDiscountVariant()
                        CommonFunc.resetSearchExperimentVariant()
                        CommonFunc.resetPatientExperimentVariant()
                        for (i in 0 until categoryArray.length()) {
                            val categoryObject = categoryArray.getJSONObject(i)
                            // Unknown category types fall through the when and are ignored.
                            when (categoryObject.get("categoryType").toString()) {
                                "SUBS_ADD_TO_CART" -> {
                                    // Only this branch turns the literal text "null" into blank.
                                    // Its remote-config key is Subs_Add_To_Cart, while its
                                    // category type is SUBS_ADD_TO_CART.
                                    var category = categoryObject.getString("category")
                                    if (category.equals("null", ignoreCase = true)) {
                                        category = ""
                                    }
                                    val categoryId = categoryObject.getInt("id")
                                    // A positive id with a blank category means the server holds a
                                    // record with no variant. That record is deactivated, and
                                    // deactivateAndSetUserCategory then picks a fresh value from
                                    // remote config. Otherwise the pair is stored as sent,
                                    // including id 0. For example, category "" with id 12
                                    // deactivates 12, while category "B" with id 12 stores "B" and
                                    // 12. The branches that follow repeat this rule for their own
                                    // type.
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
                                    } else {
                                        SharedPrefManager.getInstance().setSubToAddCartCategory(category)
                                        SharedPrefManager.getInstance().setSubToAddCartCategoryId(categoryId)
                                    }
                                }
                                "PDSearch_BlueGreenVariant" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
                                    } else {
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariant(category)
                                        SharedPrefManager.getInstance().setPDSearch_BlueGreenVariantId(categoryId)
                                    }
                                }
                                "PACKAGING_CHARGE" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
                                    } else {
                                        SharedPrefManager.getInstance().setProcessingFeeVariant(category)
                                        SharedPrefManager.getInstance().setProcessingFeeVariantId(categoryId)
                                    }
                                }
                                "Pill_Reminder_Variant" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
                                    } else {
                                        SharedPrefManager.getInstance().setPillReminderVariant(category)
                                        SharedPrefManager.getInstance().setPillReminderVariantId(categoryId)
                                    }
                                }
                                "CancellationFlow" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "CancellationFlow", "CancellationFlow")
                                    } else {
                                        SharedPrefManager.getInstance().setCancellationFlowVariant(category)
                                        SharedPrefManager.getInstance().setCancellationFlowVariantId(categoryId)
                                    }
                                }
                                "Credit_Reward" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "Credit_Reward", "Credit_Reward")
                                    } else {
                                        SharedPrefManager.getInstance().setCreditRewardVariant(category)
                                        SharedPrefManager.getInstance().setCreditRewardVariantId(categoryId)
                                    }
                                }
                                "Online_Pre_Selection" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "Online_Pre_Selection", "Online_Pre_Selection")
                                    } else {
                                        SharedPrefManager.getInstance().setDefaultPaymentMode(category)
                                        SharedPrefManager.getInstance().setDefaultPaymentModeId(categoryId)
                                    }
                                }
                                "Video_On_Order_Status" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "Video_On_Order_Status", "Video_On_Order_Status")
                                    } else {
                                        SharedPrefManager.getInstance().setVideoOnOrderStatus(category)
                                        SharedPrefManager.getInstance().setVideoOnOrderStatusId(categoryId)
                                    }
                                }
                                "FTC_Coupon_Urgency" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
                                    } else {
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariant(category)
                                        SharedPrefManager.getInstance().setFtcCouponUrgencyVariantId(categoryId)
                                    }
                                }
                                "one_click_substitution_experiment" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "one_click_substitution_experiment", "one_click_substitution_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariant(category)
                                        SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(categoryId)
                                    }
                                }
                                "reorder_design_experiment" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "reorder_design_experiment", "reorder_design_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setReorderDesignVariant(category)
                                        SharedPrefManager.getInstance().setReOrderDesignVariantId(categoryId)
                                    }
                                }
                                "psp_experiment" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "psp_experiment", "psp_experiment")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariant(category)
                                        SharedPrefManager.getInstance().setPrefPspExperimentVariantId(categoryId)
                                    }
                                }
                                "FTC_DynamicDiscount" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    // Both dynamic-discount types are stored without the
                                    // blank-category check. getDynamicDiscountSpecificData then
                                    // takes the algorithm-specific id from this entry and
                                    // refreshes delivery charges.
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    getDynamicDiscountSpecificData(categoryObject)
                                }
                                "NFTC_DynamicDiscount" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    getDynamicDiscountSpecificData(categoryObject)
                                }
                                "Traditional_BaseDiscount" -> {
                                    val categoryId = categoryObject.getInt("id")
                                    // Only the id is kept for this type, widened to Long because
                                    // the preference holds a Long.
                                    SharedPrefManager.getInstance().setTraditionalBaseDiscountVariantId(categoryId.toLong())
                                    getDynamicDiscountSpecificData(categoryObject)
                                }
                                "search_experiment_1" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    if (categoryId > 0 && category == "") {
                                        deactivateAndSetUserCategory(refrelID, categoryId, "search_experiment_1", "search_experiment_1")
                                    } else {
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1Variant(category)
                                        SharedPrefManager.getInstance().setPrefSearchExperiment1VariantId(categoryId)
                                    }
                                }
                                "address_experiment" -> {
                                    // Whatever the server sent, the address experiment is cleared
                                    // locally to blank and id 0.
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariant("")
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariantId(0)
                                }
                                "patient_experiment" -> {
                                    val category = categoryObject.getString("category")
                                    val categoryId = categoryObject.getInt("id")
                                    // Stored without the deactivation check, so a blank category
                                    // with a positive id is kept as it is.
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariant(category)
                                    SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(categoryId)
                                }
                            }
                        }
                    }
                }
            }

            // count the variants that still have to be generated
            variantCountToGenerate = 0
            currProcessedVariantCount = 0
            variantProcessingDone = false
            // Each counted condition matches one setUserCategoryWithFirebase call further down,
            // whose completion increments currProcessedVariantCount. The dynamic-discount and
            // traditional requests are not counted. For example, a non-FTC user with nothing
            // stored and no previous patient counts 7.
            if (SharedPrefManager.getInstance().getSubaAddToCartCategoryId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getPDSearch_BlueGreenVariantId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getProcessingFeeVariantId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getPillReminderVariantId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getCancellationFlowVariantId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getCreditRewardVariantId() < 1) variantCountToGenerate++
            if (SharedPrefManager.getInstance().getDefaultPaymentModeId() < 1) variantCountToGenerate++
            if (isFtcCustomer && SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) variantCountToGenerate++
            if (prevPatientId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) variantCountToGenerate++

            if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant() == ""
                && SharedPrefManager.getInstance().getIsFtc()) {
                if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(refrelID, "FTC_DynamicDiscount", "FTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant(), "FTC_DynamicDiscount", refrelID)
                }
            }
            // This mirrors the branch above for non-FTC users and reuses an existing FTC variant
            // letter when there is one.
            if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 0L
                && !SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant() == ""
                && !SharedPrefManager.getInstance().getIsFtc()) {
                if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1) {
                    setUserCategoryWithFirebase(refrelID, "NFTC_DynamicDiscount", "NFTC_DynamicDiscount")
                } else {
                    setUserCategoryApiCall(SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant(), "NFTC_DynamicDiscount", refrelID)
                }
            }
            // A user who skipped login and has no dynamic-discount ids is put on variant A of
            // Traditional_BaseDiscount. This test uses below 1L for the traditional id, while the
            // two branches above use below 0L.
            if (SharedPrefManager.getInstance().isLoginSkipped()
                && SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() < 1
                && SharedPrefManager.getInstance().getTraditionalBaseDiscountVariantId() < 1L) {
                setUserCategoryApiCall("A", "Traditional_BaseDiscount", refrelID)
            }
            if (SharedPrefManager.getInstance().getProcessingFeeVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "PACKAGING_CHARGE", "PACKAGING_CHARGE")
            }
            if (SharedPrefManager.getInstance().getSubaAddToCartCategoryId() < 1) {
                setUserCategoryWithFirebase(refrelID, "Subs_Add_To_Cart", "SUBS_ADD_TO_CART")
            }
            if (SharedPrefManager.getInstance().getPDSearch_BlueGreenVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "PDSearch_BlueGreenVariant", "PDSearch_BlueGreenVariant")
            }
            if (SharedPrefManager.getInstance().getPillReminderVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "Pill_Reminder_Variant", "Pill_Reminder_Variant")
            }
            if (SharedPrefManager.getInstance().getCancellationFlowVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "CancellationFlow", "CancellationFlow")
            }
            if (SharedPrefManager.getInstance().getCreditRewardVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "Credit_Reward", "Credit_Reward")
            }
            if (SharedPrefManager.getInstance().getDefaultPaymentModeId() < 1) {
                setUserCategoryWithFirebase(refrelID, "Online_Pre_Selection", "Online_Pre_Selection")
            }
            // FTC users either get an urgency variant assigned or, with variant B or C, have their
            // coupons fetched. Variant A fetches nothing. Non-FTC users have coupons fetched
            // unless their NFTC variant is A in any case.
            if (isFtcCustomer) {
                if (SharedPrefManager.getInstance().getFtcCouponUrgencyVariantId() < 1) {
                    setUserCategoryWithFirebase(refrelID, "FTC_Coupon_Urgency", "FTC_Coupon_Urgency")
                } else if (SharedPrefManager.getInstance().getFtcCouponUrgencyVariant() == "B"
                    || SharedPrefManager.getInstance().getFtcCouponUrgencyVariant() == "C") {
                    viewModel.fetchFtcCoupons()
                }
            } else if (!SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("A", ignoreCase = true)) {
                viewModel.fetchFtcCoupons()
            }
            if (prevPatientId > 0 && SharedPrefManager.getInstance().getReOrderDesignVariantId() < 1) {
                setUserCategoryWithFirebase(refrelID, "reorder_design_experiment", "reorder_design_experiment")
            }
            // Requests are still pending, so hiding the loader and redeeming the referral are left
            // to onVariantCategoryProcessed.
            if (variantCountToGenerate != 0) {
                return
            }
            viewModel.showSecondaryLoader.postValue(false)
            // refrelID is blank when checkReferralClaim found no stored referral id, and then
            // there is nothing to redeem.
            if (refrelID == "") {
                return
            }
            viewModel.showSecondaryLoader.postValue(false)
            // Only the wallet redeem request is sent here. redeemServiceResponse logs a failed
            // response and does nothing else with the result.
            val walletApi: WalletApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
            walletApi.redeem("application/json", getUserAccessToken(), null, SharedPrefManager.getInstance().loggedInUserMobile, refrelID)
                .enqueue(redeemServiceResponse())
        } catch (e: Exception) {
            // Any exception during processing hides the loader one second later and skips the
            // redeem.
            Handler(Looper.getMainLooper()).postDelayed({ resetSecondaryLoader() }, 1000)
        }
    }

    /**
     * Sets up the binding and both view models, reads the search arguments from the intent, and
     * subscribes to every view-model event before triggering the cart count, recent searches and
     * coupon fetch. It ends by assigning dashboardApi, which the login and variant calls rely on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_search_product_listing
        )
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        ftcViewModel = ViewModelProvider(this).get(CountDownTimerViewModel::class.java)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        // A new screen starts at result page 0, with a product-code slot array sized to the
        // previously shown medicines.
        viewModel.srpPage = 0
        viewModel.previousElasticProductCodeList = arrayOfNulls(viewModel.previousMedicineArray.length())
        // The view model falls back to ORIGINAL_SKU_NAME when the caller passed no search type.
        viewModel.elasticSearchType = intent.getStringExtra("elasticSearchType")
        viewModel.elasticSearchType =
            viewModel.elasticSearchType ?: "ORIGINAL_SKU_NAME"
        viewModel.searchQuery.value = intent.getStringExtra("med_query")

        // mxElasticSearchType is the analytics copy of the search type and is also passed to
        // product details. ORIGINAL_SKU_NAME is reported as ORIGINAL_MOTHER_BRAND, in any letter
        // case. A missing extra therefore becomes ORIGINAL_MOTHER_BRAND, while any other value
        // passes through unchanged.
        mxElasticSearchType = intent.getStringExtra("elasticSearchType")
        mxElasticSearchType = if (mxElasticSearchType == null) "ORIGINAL_SKU_NAME" else mxElasticSearchType
        if (mxElasticSearchType.equals("ORIGINAL_SKU_NAME", ignoreCase = true)) {
            mxElasticSearchType = "ORIGINAL_MOTHER_BRAND"
        }
        isSearchTypingEventLogged = false

        Glide.with(this)
                .load(ContextCompat.getDrawable(this, R.drawable.searching_product))
                .into(binding.ivSearchingProduct)
        try {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so dark status-bar icons on
            // a white bar are set only on those versions.
            if (Build.VERSION.SDK_INT >= 23) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        } catch (ignored: Exception) {
        }


        //observe events
        viewModel.eventBack.observe(this, EventObserver { onBackPressed() })
        viewModel.eventShowBottomSheet.observe(this, EventObserver { showMedicineBottomSheet() })
        viewModel.eventShowSubsBottomSheet.observe(this, EventObserver { showSubsMedicineBottomSheet() })
        // Clears focus before hiding the keyboard so the field does not grab the keyboard back.
        viewModel.eventHideKeypad.observe(this, EventObserver {
            binding.etSearchProduct.clearFocus()
            CommonFunc.hideKeyboard(this@SearchProductListingActivity, binding.clSearching)
        })
        viewModel.eventShowToast.observe(this, EventObserver { showToastMessage(it) })
        // Before leaving for product details, the impression depth is measured if scrolling never
        // set it, and the impression event is sent. The event content, "SUBS" or anything else,
        // chooses which product showPDPage opens.
        viewModel.eventShowPDPage.observe(this, EventObserver {
            if (it != null) {
                if(lastVisibleItemPosition == 0){
                    lastVisibleItemPosition = (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
                }
                viewModel.sendImpressionToMixPanel(
                    lastVisibleItemPosition,
                    term_searched
                )
                showPDPage(it.toString())
            } })
        viewModel.eventCallPharmacist.observe(this, EventObserver {
            if (it != null) {
                callNow(
                    it.toString()
                )
            }
        })
        viewModel.eventShowCompositionBottomSheet.observe(this, EventObserver {
            if (it != null) {
                showCompositionBottomSheet(it)
            }
        })

        // Opening the cart needs both a stored access token and a user id. Otherwise the
        // Truecaller flow starts, with LoginBottomSheet as its fallback. For logged-in users, the
        // reorder-design variant and the number of reorder patient entries decide between the cart
        // and the order summary.
        viewModel.eventViewCart.observe(this, EventObserver {
            // Called before viewModel.orderId is put into the intents below.
            viewModel.getOrderId()

            if (getUserAccessToken() != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                if(lastVisibleItemPosition == 0){
                    lastVisibleItemPosition = (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
                }
                viewModel.sendImpressionToMixPanel(
                    lastVisibleItemPosition,
                    term_searched
                )
                val reOrderPatientInfo = DatabaseHelper.getReOrderPatientInfo(appDao)
                // Variant B opens the cart when the user is not in a reorder and has fewer than 3
                // reorder patients, or whenever there is no incomplete order id (0 or below).
                // Otherwise it marks the session as a reorder and opens the order summary on its
                // view_cart section.
                if (SharedPrefManager.getInstance().reorderDesignVariant == "B") {
                    if ((!SharedPrefManager.getInstance().isReOrder && reOrderPatientInfo.size < 3) || SharedPrefManager.getInstance().incompleteOrderId<=0) {
                        startActivity(Intent(this, CartActivity::class.java)
                            .putExtra("orderId", viewModel.orderId.toString())
                            .putExtra("clicked_on_page", "search_result"))
                    } else {
                        if (!SharedPrefManager.getInstance().isReOrder) SharedPrefManager.getInstance().setIsReOder(true)
                        startActivity(Intent(this, OrderSummaryActivity::class.java)
                            .putExtra("orderId", viewModel.orderId.toString())
                            .putExtra("clicked_on_page", "search_result")
                            .putExtra("page_section", "view_cart"))
                    }

                } else if ( reOrderPatientInfo.isEmpty() || reOrderPatientInfo.size < 3){//view cart
                    // Without passed ids the whole cart is checked for substitutes; with ids only
                    // those medicines are checked.
                    val isSubAvailable = if (addedMedicineIds == "") {
                        Constants.isSubAvailable(appDao)
                    } else {
                        Constants.isSubAvailable(appDao, addedMedicineIds)
                    }

                    startActivity(Intent(this, CartActivity::class.java)
                            .putExtra("orderId", viewModel.orderId.toString())
                            .putExtra("clicked_on_page", "search_result"))
                    if (isSubAvailable && fromSummary) {
                        finish()
                    } else if(OrderSummaryActivity.orderActivityInstance != null){
                        finish()
                    }
                } else {
                    if (fromSummary) finish() else { //Go Back
                        SharedPrefManager.getInstance().setIsReOder(true)
                        startActivity(Intent(this, OrderSummaryActivity::class.java)
                                .putExtra("orderId", viewModel.orderId.toString())
                                .putExtra("clicked_on_page", "search_result")
                                .putExtra("page_section", "view_cart"))
                    }
                }
                // A failure to log the view-cart event is ignored, so it can never block
                // navigation.
                try {
                    EventManager.getInstance().logFbEvents("Search_ViewCart")
                    EventManager.getInstance().logEvents("Search_ViewCart", EventManager.getInstance().eventData(
                            SharedPrefManager.getInstance().loggedInUserMobile,
                            "Search",
                            SharedPrefManager.getInstance().loggedInUserId, "", "", "", "",
                            "", "", ""))
                } catch (e: Exception) {
                }

            } else {
                trueCallerOAuthInitialization()
            }
        })

        viewModel.eventCallPharmacist.observe(this, EventObserver {
            if (it != null) {
                callNow(it.toString())
            }
        })
        // The work is posted to the main looper and runs there, after the current frame. The event
        // is also posted from the onResume background task.
        viewModel.eventUpdateFtcCouponUi.observe(this, EventObserver {
            Handler(Looper.getMainLooper()).post {
                viewModel.updateFtcCoupon()

                // Non-FTC users get no countdown. Only NFTC variant B reports the strip as viewed,
                // with the FTC flag false.
                if(!SharedPrefManager.getInstance().isFtc){
                    if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("B", ignoreCase = true)) {
                        sendFtcStickyStripViewedToMixpanel(false)
                    }
                  return@post
                }
                // The coupon list is scanned for the configured FTC coupon code. Variant B counts
                // down from server expiry and server time. Variant C counts down from the locally
                // stored expiry against the device clock, and only while the coupon is applied. A
                // positive remainder starts the timer and stops the scan. Any other case hides the
                // expiry label, including non-matching coupons passed on the way.
                if (SharedPrefManager.getInstance().containsKey("Pref_FTC_Coupon_Urgency")) {
                    for (model in viewModel.ftcCouponList.value) {
                        if (Constants.FTC_COUPON_CODE.isNotEmpty() && model.coupon_code == Constants.FTC_COUPON_CODE) {
                            if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B") {
                                // millis is whatever DateFormatter returns for the expiry and
                                // current times. Only a result above 0 starts the timer.
                                millis = DateFormatter.convertEpochTimeStampToDateMillis(viewModel.expiryServerFtcTime.value,viewModel.currentServerFtcTime.value)
                                if (millis > 0) {
                                    initFtcCountDownTimer(millis)
                                    break
                                } else {
                                    binding.tvOfferExpiryH.visibility = View.GONE
                                }
                            } else if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                                millis = DateFormatter.convertEpochTimeStampToDateMillis(
                                    SharedPrefManager.getInstance().ftcVariantCCouponExpiryTime,
                                    System.currentTimeMillis()
                                )
                                if (millis > 0 && viewModel.isFtcCouponApplied.value!!) {
                                    initFtcCountDownTimer(millis)
                                    break
                                } else{
                                    binding.tvOfferExpiryH.visibility = View.GONE
                                }
                            } else {
                                binding.tvOfferExpiryH.visibility = View.GONE
                            }
                        } else {
                            binding.tvOfferExpiryH.visibility = View.GONE
                        }
                    }
                } else {
                    binding.tvOfferExpiryH.visibility = View.GONE
                }
                // Reached by FTC users whether or not the countdown started.
                // sendFtcStickyStripViewedToMixpanel still reports at most once per resume.
                sendFtcStickyStripViewedToMixpanel(true)
            }
        })
        viewModel.eventCallFtcCouponBottomSheet.observe(this, EventObserver {
            showFtcCouponBottomSheet(it)
        })
        viewModel.eventCloseFtcBottomsheet.observe(this, EventObserver {
            onCloseBottomSheet()
        })
        // Method references keep the dialog and cancel-counter handling in handleFtcDialogEvent
        // and onFtcCancelCounter.
        viewModel.eventShowFtcCouponDialog.observe(this, ::handleFtcDialogEvent)
        viewModel.ftcCancelCounter.observe(this, ::onFtcCancelCounter)
        binding.etSearchProduct.addTextChangedListener(SearchTextWatcher(this))
        viewModel.setSubsAddToCartVariant()

        viewModel.getCartCount()

        viewModel.loadRecentMedicines()
        // Any recent or previously viewed search hides the default empty-state view.
        if (viewModel.getRecentlySearchedMedicine().size > 0 ||
            viewModel.getPreviousViewSearchedMedicine().size > 0) {
            binding.clDefaultView.visibility = View.GONE
        }

        // Coupons are fetched for logged-in FTC users with an urgency id above 0 and variant B or
        // C. They are also fetched for non-FTC users whose NFTC variant is not A. These are the
        // same rules processHomePageCustomerDetails applies after login.
        if (SharedPrefManager.getInstance().loggedInUserId != null) {
            val isFtcVariantB = SharedPrefManager.getInstance().isFtc && SharedPrefManager.getInstance().ftcCouponUrgencyVariantId > 0 &&
                    (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B" || SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C")
            val isNftcUserOrAlgoApplied = !SharedPrefManager.getInstance().isFtc && !SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("A", ignoreCase = true)
            if (isFtcVariantB  || isNftcUserOrAlgoApplied) viewModel.fetchFtcCoupons()
        }

        // The keyboard is forced open only when the search field actually took focus.
        if (binding.etSearchProduct.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        // The first hint is built here with the same spans as in showNextSearchHint, using entry
        // 0. slideToTop runs before layout, when the field's height is still 0, so this first
        // slide starts and ends in place.
        val font = Typeface.createFromAsset(assets, "inter_bold.ttf")
        val boldText = SpannableStringBuilder()
        boldText.append("Search for ")
        boldText.setSpan(ForegroundColorSpan(Color.parseColor("#8897a2")), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        var start = boldText.length
        boldText.append(CommonFunc.toTitleCase(textfirst[index++]))
        boldText.setSpan(StyleSpan(Typeface.BOLD), start, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        boldText.setSpan(HomePageActivity.CustomTypefaceSpan("", font), start, boldText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        boldText.setSpan(ForegroundColorSpan(Color.parseColor("#8897a2")), start, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.etSearchProduct.hint = boldText
        // hintRotation is assigned before the first post because showNextSearchHint reposts
        // hintRotation itself.
        hintRotation = SearchDelayRunnable(this)
        hintHandler.postDelayed(hintRotation!!, 3000)
        slideToTop(binding.etSearchProduct)
        isFromRecentlySearched = intent.getBooleanExtra("isFromRecentlySearched", false)
        // These extras describe how the user reached this screen. They feed srp_viewed,
        // impressions and the product-detail intent, and term_searched becomes blank when absent.
        term_searched = intent.getStringExtra("term_searched") ?: ""
        suggestion_term_clicked = intent.getStringExtra("suggestion_term_clicked")
        // The view-model copies of qc and rt are only overwritten when the extras exist.
        if(intent.hasExtra("item_qc")){
            qc = intent.getStringExtra("item_qc")
            viewModel.selectedItemQC= qc
        }
        if(intent.hasExtra("item_rt")){
            rt = intent.getStringExtra("item_rt")
            viewModel.selectedItemRT= rt
        }
        suggestion_term_clicked_position = intent.getIntExtra("suggestion_term_clicked_position", 0)

        viewModel.mxTermSearched = term_searched
        viewModel.mxSuggestionTermClicked = suggestion_term_clicked
        viewModel.mxClickedSuggestionsPosition = suggestion_term_clicked_position
        if (intent.hasExtra("isFromNewSummaryPage")) {
            fromSummary = intent.getBooleanExtra("isFromNewSummaryPage", false)
        }
        addedMedicineIds  =  intent.getStringExtra("addedMedicineIds") ?: ""
        viewModel.getOrderId()
        viewModel.medicineList.observe(this, { medicineList ->
            val isListEmpty = medicineList.isEmpty()
        })

        // The first srp_viewed uses the last visible position plus one as the number of results
        // seen. isSrpView then blocks further reports from this observer.
        viewModel.eventSendSrpEvent.observe(this, Observer { zero ->
            try {
                if (!isSrpView) {
                    val firstVisibleItemPosition =
                        (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
                    sendSRPViewedToMixPanel(firstVisibleItemPosition, qc, rt)
                }
                isSrpView = true
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })

        // Tapping the search field returns to the caller with result code 1001 and asks it to
        // refocus the search text. It keeps the text, reports the suggestion list as visible
        // unless the user came from recent searches, and closes this screen.
        binding.etSearchProduct.setOnClickListener {
            if(lastVisibleItemPosition == 0){
                lastVisibleItemPosition = (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
            }
            viewModel.sendImpressionToMixPanel(
                lastVisibleItemPosition,
                term_searched
            )
            val returnIntent = Intent()
            returnIntent.putExtra("clear_search", false)
                .putExtra("requestTextFocus", true)
                .putExtra("_isSearchMedicineVisible", !isFromRecentlySearched)
                .putExtra("clicked_on_page", "search_result")
                .putExtra("page_section", "search_bar")
            setResult(1001, returnIntent)
            finish()
        }

        // Same result as a tap on the field, except that focus is not requested and no impression
        // is sent first.
        binding.ivBack.setOnClickListener {
            viewModel.onBackPressed()
            val returnIntent = Intent()
            returnIntent.putExtra("clear_search", false)
                    .putExtra("requestTextFocus", false)
                    .putExtra("_isSearchMedicineVisible", !isFromRecentlySearched)
                    .putExtra("clicked_on_page", "search_result")
                    .putExtra("page_section", "search_bar")
            setResult(1001, returnIntent)
            finish()
        }

        // Clearing asks the caller to empty the search, focus it and hide the suggestion list.
        binding.ivClearSearchProductText.setOnClickListener {
            if(lastVisibleItemPosition == 0){
                lastVisibleItemPosition = (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
            }
            viewModel.sendImpressionToMixPanel(
                lastVisibleItemPosition,
                term_searched
            )
            val returnIntent = Intent()
            returnIntent.putExtra("clear_search", true)
                .putExtra("requestTextFocus", true)
                .putExtra("_isSearchMedicineVisible", false)
                .putExtra("clicked_on_page", "search_result")
                .putExtra("page_section", "search_bar")
            setResult(1001, returnIntent)
            finish()
        }

        // Handles paging and impression depth while the list scrolls.
        binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.adapter != null) {

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                    val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    var lastVisibleItemView: View? = null
                    lastVisibleItemView=layoutManager.findViewByPosition(lastVisibleItemPosition)
                    // The next page loads when the last fully visible row is the last item and the
                    // list holds at least 20 entries. A null entry is appended as a placeholder,
                    // and isLoadingMore blocks repeats until the view model clears it. For
                    // example, with 20 items and row 19 fully visible, the next page is requested;
                    // a list of 15 never pages.
                    if (lastVisibleItemPosition == viewModel.medicineList.value.size -1 && viewModel.medicineList.value.size >= 20) {
                        if (!viewModel.isLoadingMore) {
                            viewModel.isLoadingMore = true
                            val oldMedicineList = viewModel.medicineList.value
                            oldMedicineList.add(null)
                            viewModel.medicineList.postValue(oldMedicineList)
                            viewModel.getRecentSearch(viewModel.searchQuery.value,true,viewModel.elasticSearchType,true)
                        }
                    }
                    // Updated only while the stored depth does not exceed the current last fully
                    // visible position. If more than half of that row's measured height is on
                    // screen, the next position is recorded; otherwise the previous one is. For
                    // example, position 7 showing 80 of 120 px records 8, and showing 50 of 120 px
                    // records 6. If the row's view is not found, 0 is stored.
                    if (this@SearchProductListingActivity.lastVisibleItemPosition <= lastVisibleItemPosition) {
                        var indexOfItem = 0
                        if (lastVisibleItemView !=null) {
                            val lastVisibleItemViewRect = Rect()
                            lastVisibleItemView.getGlobalVisibleRect(lastVisibleItemViewRect)
                            indexOfItem = if (lastVisibleItemViewRect.bottom - lastVisibleItemViewRect.top > lastVisibleItemView.measuredHeight / 2) {
                                lastVisibleItemPosition + 1
                            } else {
                                lastVisibleItemPosition - 1
                            }

                        }
                        this@SearchProductListingActivity.lastVisibleItemPosition = indexOfItem
                    }
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
        // Must be set before deactivateAndSetUserCategory, setUserCategoryApiCall or the token
        // exchange use it.
        dashboardApi = (Constants.getComponent(this) as DaggerTrueMedsComponent).dashboardApi()
    }

    /**
     * Measures the impression depth if it was never set, clears the view model's results, and
     * sends the impression before the activity closes.
     */
    override fun onBackPressed() {
        if (lastVisibleItemPosition == 0) {
            lastVisibleItemPosition = (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
        }
        viewModel.resetSearchResult()
        viewModel.sendImpressionToMixPanel(lastVisibleItemPosition, term_searched)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The work runs on a new single-thread executor. When searched medicines are showing, it
     * rebuilds the product list from the last response so counts changed on other screens appear.
     * It also re-arms the strip viewed event, and from the second resume on it re-sends srp_viewed
     * and posts a coupon UI refresh.
     */
    override fun onResume() {
        super.onResume()
        val executor = Executors.newSingleThreadExecutor()
        val executor1 = Executors.newFixedThreadPool(5)
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            if (viewModel != null && viewModel.lastKnownResponse != null && viewModel.showSearchedMedicine.value
            ) {
                viewModel.createProductList(viewModel.lastKnownResponse, true, viewModel.searchQuery.value, true)
            }
            viewFtcStripMxp = true
            try {
                resumeCount = resumeCount + 1
                if (resumeCount > 1){
                    var firstVisibleItemPosition =
                        (binding.rvSearchResult.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition() + 1
                    sendSRPViewedToMixPanel(firstVisibleItemPosition, qc, rt)
                    viewModel.eventUpdateFtcCouponUi.postValue(Event(false))
                }
            } catch (e: Exception) {}

            try {
                val medicines = viewModel.medicineList.value
                val displayedItems = JSONArray()
                for (medicine in medicines) {
                    if (medicine != null) {
                        displayedItems.put(medicine.originalSkuName)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }


    /**
     * The sheet is made non-cancelable, so it goes away through closeBottomSheet or
     * checkReferralClaim. The login page viewed event is sent with false here, while the
     * Truecaller path sends true.
     */
    private fun openMobileNumberBottomSheet() {
        CommonFunc.hideKeyboard(binding.etSearchProduct)
        binding.etSearchProduct.clearFocus()
        loginBottomSheet = LoginBottomSheet.newInstance("search_result_page")
        loginBottomSheet!!.callback = this
        loginBottomSheet!!.isCancelable = false
        loginBottomSheet!!.show(supportFragmentManager, "loginBottomSheet")
        try {
            mixPanelEvent.sendLoginPageViewedEventToMixpanel(
                "search_result_page",
                "proceed_to_cart",
                false
            )
            val loginPageViewedDataModel = AFLoginPageViewed(false)
            val json: String = Gson().toJson(loginPageViewedDataModel)
            AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(
                getApplicationContext(),
                CommonFunc.convertJsonToHashmap(json)
            )
        }catch (e:Exception) { e.printStackTrace() }

    }


    /**
     * Runs after a login completes. The stored referral id becomes "ref_" plus the id unless it is
     * null or the literal text "null". The loader is shown, and the customer details request is
     * handed to SearchDetailCallback together with that referral id. It also marks the login as
     * coming from the bottom sheet on every call, including the Truecaller path.
     */
    override fun checkReferralClaim() {
        SharedPrefManager.getInstance().setLoggedInFromBottomSheet(true)
        loginBottomSheet?.dismiss()
        try {
            var refrelID: String = ""
            if (SharedPrefManager.getInstance().referryId != null && SharedPrefManager.getInstance().referryId != "null") {
                refrelID = "ref_" + SharedPrefManager.getInstance().referryId
            }
            viewModel.showSecondaryLoader.postValue(true)
            dashboardApi  = (Constants.getComponent(this) as DaggerTrueMedsComponent).dashboardApi()
            val submitData: Call<CustomerAndOrderDetailForHome> = dashboardApi.getHomePageCustomerDetails("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken, SharedPrefManager.getInstance().loggedInUserId)
            submitData.enqueue(SearchDetailCallback(this, refrelID))
        } catch (ignored: Exception) {
        }

    }

    /**
     * Deactivates a server category record whose variant came back blank. A successful response
     * triggers a fresh remote-config pick for the same type. An error response is only logged, and
     * a network failure is ignored, so in those cases no new variant is requested.
     */
    fun deactivateAndSetUserCategory(refrelID: String, categoryId: Int, firebaseParameterKey: String, apiCategoryType: String) {
        dashboardApi.deActivateCustomerCategory("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken, categoryId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The duration is whole seconds of request-to-response time, for example
                        // 2500 ms gives 2. It is logged only when it exceeds the stored threshold.
                        val timeTaken =
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                        if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                            CommonFunc.sendApiErrorOrDelayLog(
                                application,
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                timeTaken,
                                CommonFunc.getErrorMessage(response),
                                CommonFunc.ClickedOnPage.SRP.name
                            )
                        setUserCategoryWithFirebase(refrelID, firebaseParameterKey, apiCategoryType)
                    } else {
                        CommonFunc.sendApiErrorOrDelayLog(
                            application,
                            response.raw().code,
                            CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.SRP.name
                        )
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    /**
     * Sends the chosen variant letter and category type to the server and stores the returned
     * category, id and type locally. It also sends an experiment event. Every outcome calls
     * onVariantCategoryProcessed without incrementing currProcessedVariantCount, which only the
     * remote-config listener does, so here it just re-checks the completion condition.
     */
    fun setUserCategoryApiCall(variant: String, apiCategoryType: String, refrelID: String) {
        dashboardApi.setCustomerCategory("application/json", SharedPrefManager.getInstance().loggedInUserAccessToken,
            variant, apiCategoryType, "TM_ANDROID_V_6.7.1")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        val timeTaken =
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                        if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                            CommonFunc.sendApiErrorOrDelayLog(
                                application,
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                timeTaken,
                                CommonFunc.getErrorMessage(response),
                                CommonFunc.ClickedOnPage.SRP.name
                            )
                        val jsonObject = Constants.getJsonResponseFromRaw(response)
                        if (jsonObject != null) {
                            val category = jsonObject.optString("category")
                            val categoryId = jsonObject.optInt("id")
                            var categoryType = jsonObject.optString("categoryType")
                            // The response's categoryType, not the requested type, selects which
                            // preferences are written.
                            when (categoryType) {
                                "SUBS_ADD_TO_CART" -> {
                                    SharedPrefManager.getInstance().setSubToAddCartCategory(category)
                                    SharedPrefManager.getInstance().setSubToAddCartCategoryId(categoryId)
                                }
                                "PDSearch_BlueGreenVariant" -> {
                                    SharedPrefManager.getInstance().setPDSearch_BlueGreenVariant(category)
                                    SharedPrefManager.getInstance().setPDSearch_BlueGreenVariantId(categoryId)
                                }
                                "PACKAGING_CHARGE" -> {
                                    SharedPrefManager.getInstance().setProcessingFeeVariant(category)
                                    SharedPrefManager.getInstance().setProcessingFeeVariantId(categoryId)
                                }
                                "Pill_Reminder_Variant" -> {
                                    SharedPrefManager.getInstance().setPillReminderVariant(category)
                                    SharedPrefManager.getInstance().setPillReminderVariantId(categoryId)
                                }
                                "CancellationFlow" -> {
                                    SharedPrefManager.getInstance().setCancellationFlowVariantId(categoryId)
                                    SharedPrefManager.getInstance().setCancellationFlowVariant(category)
                                }
                                "Credit_Reward" -> {
                                    SharedPrefManager.getInstance().setCreditRewardVariant(category)
                                    SharedPrefManager.getInstance().setCreditRewardVariantId(categoryId)
                                }
                                "Online_Pre_Selection" -> {
                                    SharedPrefManager.getInstance().setDefaultPaymentMode(category)
                                    SharedPrefManager.getInstance().setDefaultPaymentModeId(categoryId)
                                }
                                "Video_On_Order_Status" -> {
                                    SharedPrefManager.getInstance().setVideoOnOrderStatus(category)
                                    SharedPrefManager.getInstance().setVideoOnOrderStatusId(categoryId)
                                }
                                "FTC_Coupon_Urgency" -> {
                                    SharedPrefManager.getInstance().setFtcCouponUrgencyVariant(category)
                                    SharedPrefManager.getInstance().setFtcCouponUrgencyVariantId(categoryId)
                                }
                                "one_click_substitution_experiment" -> {
                                    SharedPrefManager.getInstance().setOneClickSubstitutionVariant(category)
                                    SharedPrefManager.getInstance().setOneClickSubstitutionVariantId(categoryId)
                                }
                                "reorder_design_experiment" -> {
                                    SharedPrefManager.getInstance().setReorderDesignVariant(category)
                                    SharedPrefManager.getInstance().setReOrderDesignVariantId(categoryId)
                                }
                                "FTC_DynamicDiscount" -> {
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    // When the other dynamic-discount id already exists, the event
                                    // type becomes a combined name. For example, an
                                    // FTC_DynamicDiscount reply while the NFTC id is above 0 is
                                    // reported as NFTC_FTC_DynamicDiscount.
                                    if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariantId() > 0) {
                                        categoryType = "NFTC_FTC_DynamicDiscount"
                                    }
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "NFTC_DynamicDiscount" -> {
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(category)
                                    SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariantId(categoryId)
                                    // Non-FTC users whose new NFTC variant is not A get coupons
                                    // fetched right away, the same rule used after login.
                                    if (!SharedPrefManager.getInstance().getIsFtc() &&
                                        SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant() != "A") {
                                        viewModel.fetchFtcCoupons()
                                    }
                                    if (SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariantId() > 0) {
                                        categoryType = "FTC_NFTC_DynamicDiscount"
                                    }
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "Traditional_BaseDiscount" -> {
                                    SharedPrefManager.getInstance().setTraditionalBaseDiscountVariantId(categoryId.toLong())
                                    getDynamicDiscountSpecificData(jsonObject)
                                }
                                "address_experiment" -> {
                                    // The address experiment stores the requested variant letter
                                    // rather than the category in the reply.
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariant(variant)
                                    SharedPrefManager.getInstance().setPrefAddressExperimentVariantId(categoryId)
                                }
                            }
                            // The skip is based on the requested type, so a traditional-discount
                            // request never produces an experiment event.
                            if (!apiCategoryType.equals("Traditional_BaseDiscount", ignoreCase = true)) {
                                try {
                                    mixPanelEvent.sendExperimentEventToMixPanel(categoryType, category, categoryId)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        CommonFunc.sendApiErrorOrDelayLog(
                            application,
                            response.raw().code,
                            CommonFunc.getEndPoint(response),
                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.SRP.name
                        )
                    }
                    onVariantCategoryProcessed(refrelID)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onVariantCategoryProcessed(refrelID)
                }
            })
    }

    /**
     * Picks a variant from remote config and forwards it to the server. The fetch interval of 0
     * lets every call fetch fresh values, and the XML defaults back up missing keys. Each
     * completed fetch, successful or not, counts toward currProcessedVariantCount. A blank value,
     * or a failed fetch, only re-checks completion.
     */
    fun setUserCategoryWithFirebase(refrelID: String, firebaseParameterKey: String, apiCategoryType: String) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                currProcessedVariantCount = currProcessedVariantCount + 1
                if (task.isSuccessful) {
                    var variant = remoteConfig.getString(firebaseParameterKey)
                    // SUBS_ADD_TO_CART is the only type that falls back to variant A when remote
                    // config returns blank.
                    if (variant == "" && apiCategoryType == "SUBS_ADD_TO_CART") {
                        variant = "A"
                    }
                    if (variant != "") {
                        // Only the variant letter is stored here. The matching id arrives later
                        // through setUserCategoryApiCall. For example, PACKAGING_CHARGE returning
                        // B stores B now and the server id on reply.
                        when (apiCategoryType) {
                            "SUBS_ADD_TO_CART" -> SharedPrefManager.getInstance().setSubToAddCartCategory(variant)
                            "PDSearch_BlueGreenVariant" -> SharedPrefManager.getInstance().setPDSearch_BlueGreenVariant(variant)
                            "PACKAGING_CHARGE" -> SharedPrefManager.getInstance().setProcessingFeeVariant(variant)
                            "Pill_Reminder_Variant" -> SharedPrefManager.getInstance().setPillReminderVariant(variant)
                            "CancellationFlow" -> SharedPrefManager.getInstance().setCancellationFlowVariant(variant)
                            "Credit_Reward" -> SharedPrefManager.getInstance().setCreditRewardVariant(variant)
                            "Online_Pre_Selection" -> SharedPrefManager.getInstance().setDefaultPaymentMode(variant)
                            "Video_On_Order_Status" -> SharedPrefManager.getInstance().setVideoOnOrderStatus(variant)
                            "FTC_Coupon_Urgency" -> SharedPrefManager.getInstance().setFtcCouponUrgencyVariant(variant)
                            "reorder_design_experiment" -> SharedPrefManager.getInstance().setReorderDesignVariant(variant)
                            "FTC_DynamicDiscount" -> SharedPrefManager.getInstance().setFTCPrefDynamicDiscountExperimentVariant(variant)
                            "NFTC_DynamicDiscount" -> SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant(variant)
                        }
                        setUserCategoryApiCall(variant, apiCategoryType, refrelID)
                    } else {
                        onVariantCategoryProcessed(refrelID)
                    }
                } else {
                    onVariantCategoryProcessed(refrelID)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    // Once every variant has been handled, hide the loader and redeem the referral if there is one.
    private fun onVariantCategoryProcessed(refrelID: String) {
        // Completion is decided on remote-config completions alone, so it can happen before the
        // forwarded server calls reply. For example, with 2 counted requests, the second fetch
        // completing with a blank value finishes the batch while the first one's server call is
        // still pending. The flag keeps later calls from redeeming again.
        if (!variantProcessingDone && currProcessedVariantCount >= variantCountToGenerate) {
            variantProcessingDone = true
            // The loader hides one second later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ viewModel.showSecondaryLoader.postValue(false) }, 1000)
            if (refrelID != "") {
                val walletApi: WalletApi = (Constants.getComponent(applicationContext) as DaggerTrueMedsComponent).walletApi()
                walletApi.redeem("application/json", getUserAccessToken(), null,
                    SharedPrefManager.getInstance().loggedInUserMobile, refrelID)
                    .enqueue(redeemServiceResponse())
            }
        }
    }

    /**
     * Only the first call with no running timer subscribes and starts it, so later calls with a
     * new length are ignored while a timer exists. The observer copies each remaining-time text
     * into the view model. On the first non-empty text with the label hidden, it shows the label
     * for variant B, or for variant C only when the stored coupon is the FTC coupon. Any other
     * variant stops the timer.
     */
    private fun initFtcCountDownTimer(millis: Long) {
        if (ftcViewModel.countDownTimer == null) {
            ftcViewModel.ftcTimeRemainingString.observe(this) { text: String ->
                viewModel.ftcCounterTime.value = text
                if (text.isNotEmpty() && binding.tvOfferExpiryH.visibility == View.GONE) {
                    if(Objects.equals(SharedPrefManager.getInstance().ftcCouponUrgencyVariant,"B")){
                        binding.tvOfferExpiryH.visibility = View.VISIBLE
                    } else if(Objects.equals(SharedPrefManager.getInstance().ftcCouponUrgencyVariant,"C")) {
                        if(SharedPrefManager.getInstance().couponCode != null && SharedPrefManager.getInstance().couponCode == Constants.FTC_COUPON_CODE) {
                            binding.tvOfferExpiryH.visibility = View.VISIBLE
                        }
                    }else{
                        ftcViewModel.stop()
                    }
                }
            }
            ftcViewModel.start(millis)
            // FtcCountDownStarter is posted 100 ms after the timer starts, on a Handler bound to
            // the calling thread's looper.
            Handler().postDelayed(FtcCountDownStarter(this), 100.toLong())
        }
    }

    /**
     * Moves the view up from one view-height below its place to its place over 500 ms. fillAfter
     * keeps it at the end position. A view that has not been laid out yet has height 0, so it does
     * not move.
     */
    fun slideToTop(view: View) {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            view.height.toFloat(),  // fromYDelta
            0f
        ) // toYDelta
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
        view.visibility = View.VISIBLE
    }

    /**
     * ACTION_DIAL only fills the dialer with the number, and the user must still press call. A
     * missing or empty number shows a toast instead of the dialer.
     */
    private fun callNow(mobileNumber: String?) {
        try {
            if (!mobileNumber.isNullOrEmpty()) {
                viewModel.mixPanelEvent.sendMixPanelEvent("call_pharmacist_clicked", JSONObject())
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileNumber, null))
                startActivity(intent)

            } else {
                shortToastMsg("Something went wrong.")
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showSubsMedicineBottomSheet() {
        // Debounce: with shows at 5000 ms and requests at 5600 ms and 6100 ms of elapsed time, the
        // first request is dropped and the second opens, since only 1000 ms or more apart passes.
        // The timestamp moves only when a sheet is shown.
        if (SystemClock.elapsedRealtime() - subBottomClick < 1000) {
            return
        }
        subBottomClick = SystemClock.elapsedRealtime()
        viewModel.resetCloseSheetEvent()
        binding.etSearchProduct.clearFocus()
        CommonFunc.hideKeyboard(binding.etSearchProduct)
        // The search variant chooses the green, blue or default sheet. All three share the same
        // tag and empty arguments.
        when (viewModel.searchVariant.value) {
            "green_variant" -> {
                val bottomSheet = SelectSubsMedicineGreenBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectSubsMedicineBottomSheet")
                }
            }
            "blue_variant" -> {
                val bottomSheet = SelectSubMedicineBlueBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectSubsMedicineBottomSheet")
                }
            }
            else -> {
                val bottomSheet = SelectSubMedicineBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectSubsMedicineBottomSheet")
                }
            }

        }

    }

    /**
     * Non-coupon payloads are ignored, and a visible coupon sheet is not opened twice. The sheet
     * receives the server expiry and server time (0 when unknown), the coupon, the remaining
     * countdown, the page name and the total discount. Showing it also sends the strip clicked
     * event.
     */
    private fun showFtcCouponBottomSheet(ftcCouponData: Any?) {
        if (ftcCouponData !is CouponCodeDataModel) return
        if (isFtcCouponBottomSheetOpened() ?: false) return
        val dataModel = ftcCouponData
        val bundle = Bundle()
        bundle.putLong("ftc_coupon_expiry_time", if (viewModel.expiryServerFtcTime.value == null) 0L else viewModel.expiryServerFtcTime.value!!)
        bundle.putLong("ftc_coupon_server_time", if (viewModel.currentServerFtcTime.value != null) viewModel.currentServerFtcTime.value!! else 0L)
        bundle.putSerializable("ftc_coupon_data", dataModel)
        bundle.putLong("ftc_countdown_timer", ftcViewModel._ftcTimeRemainingInMillis.value!!)
        bundle.putString("clicked_on_page", "search_result")
        bundle.putDouble("totalDiscount", viewModel.totalDiscount)
        ftcCouponDetailsBottomSheet =  FtcCouponDetailsBottomSheet(this)
        ftcCouponDetailsBottomSheet!!.arguments = bundle
        ftcCouponDetailsBottomSheet!!.isCancelable = true
        ftcCouponDetailsBottomSheet!!.show(supportFragmentManager, "FtcCouponDetailsBottomS")
        sendFtcStickyStripClickedToMixpanel()
    }

    /**
     * Registers a layout listener that waits until the offer strip is VISIBLE on some layout pass.
     * It then removes itself and reports the first coupon's code, id and description, the applied
     * flag, the countdown seconds and whether the user is FTC. An empty coupon list throws inside
     * the try and nothing is sent.
     */
    public fun sendFtcStickyStripViewedToMixpanel(isFtcUser: Boolean){
        if(!viewFtcStripMxp) return
        viewFtcStripMxp = false
        val treeObs = binding.clFtcOffers.viewTreeObserver
        ftcStripLayoutListener?.let { treeObs.removeOnGlobalLayoutListener(it) }
        val listener = object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibility = binding.clFtcOffers.visibility
                val frameLayout = binding.clFtcOffers
                // The strip's current visibility is written into its tag on every layout pass
                // while the listener is attached.
                frameLayout.tag = frameLayout.visibility
                if (visibility == View.VISIBLE) {
                    treeObs.removeOnGlobalLayoutListener(this)
                    try {
                        mixPanelEvent.sendFtcStickyStripViewedToMixpanel(
                            "search_result",
                            viewModel.ftcCouponList.value[0]!!.coupon_code,
                            viewModel.ftcCouponList.value[0]!!.coupon_code_id,
                            viewModel.ftcCouponList.value[0]!!.coupon_code_description,
                            viewModel.isFtcCouponApplied.value!!,
                            Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC,
                            isFtcUser
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        ftcStripLayoutListener = listener
        treeObs.addOnGlobalLayoutListener(listener)
    }

    /**
     * Unlike the substitute sheet, this one has no debounce. It refreshes the subs add-to-cart
     * variant before choosing the sheet, and only the default sheet is given the activity as
     * context.
     */
    private fun showMedicineBottomSheet() {
        viewModel.resetCloseSheetEvent()
        binding.etSearchProduct.clearFocus()
        CommonFunc.hideKeyboard(binding.etSearchProduct)
        viewModel.setSubsAddToCartVariant()
        when (viewModel.searchVariant.value) {
            "green_variant" -> {
                val bottomSheet = SelectMedicineGreenBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectMedicineBottomSheet")
                }
            }
            "blue_variant" -> {
                val bottomSheet = SelectMedicineBlueBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectMedicineBottomSheet")
                }
            }
            else -> {
                val bottomSheet = SelectMedicineBottomSheet()
                val bundle = Bundle()
                bottomSheet.arguments = bundle
                bottomSheet.context = this
                bottomSheet.isCancelable = true
                if (!bottomSheet.isVisible) {
                    bottomSheet.show(supportFragmentManager, "SelectMedicineBottomSheet")
                }
            }
        }

    }

    private fun showCompositionBottomSheet(composition: Any?) {
        CommonFunc.hideKeyboard(binding.etSearchProduct)
        binding.etSearchProduct.clearFocus()
        // Splits the composition text on plus signs and drops trailing empty parts without
        // trimming spaces. For example, "A+B+" becomes A and B, and "A + B" becomes "A " and " B".
        val mString = composition.toString().split("\\+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val mList: MutableList<String> = ArrayList()
        mList.addAll(listOf(*mString))
        val bottomSheet = CompositionBottomSheet()
        bottomSheet.context = this
        bottomSheet.compositionList = mList
        bottomSheet.isCancelable = false
        bottomSheet.show(this@SearchProductListingActivity.supportFragmentManager, "CompositionBottomSheet")
    }

    /**
     * Opens product details for the selected medicine and passes the search context along for
     * analytics. "SUBS" opens the substitute with the original's price details; any other type
     * opens the original product. The screen is started with request code 222, so onActivityResult
     * can copy back the added quantities. Any exception, such as no selected medicine, cancels the
     * navigation silently.
     */
    private fun showPDPage(type: String?) {
        try {
            CommonFunc.hideKeyboard(this, binding.etSearchProduct)
            val selectedMedicine: SearchedMedicine = viewModel.selectedMedicine.value!!
            val intent = Intent(this, ProductDetailsActivity::class.java)
            intent.putExtra("showAddToCart", true)
            intent.putExtra("elastic_search_type", mxElasticSearchType)
            intent.putExtra("clicked_on_page", "Search_result")
            intent.putExtra("clicked_position", viewModel.selectedItemIndex.value)
            intent.putExtra("item_qc", viewModel.selectedItemQC)
            intent.putExtra("item_rt", viewModel.selectedItemRT)

            if (type != null && type=="SUBS") {
                intent.putExtra("fromSubMedicine", true)
                intent.putExtra("productCode", selectedMedicine.subsProductCode)
                intent.putExtra("originalMedicineName", selectedMedicine.originalSkuName)
                // The substitute price is per recommended unit. For example, a selling price of
                // 120 with a recommended quantity of 2 sends 60.
                intent.putExtra("subSellingPrice", (selectedMedicine.subsSellingPrice / selectedMedicine.subRecommendedQty).toFloat())
                intent.putExtra("orgElasticResult", Gson().toJson(selectedMedicine))
                intent.putExtra("ShowAlreadyAdded", selectedMedicine.isSubsAlreadyAdded)
                val mrp = selectedMedicine.originalMrp
                val discount = selectedMedicine.originalBaseDiscount
                // The selling price of the original is its MRP less its discount percent. For
                // example, an MRP of 200 with a discount of 15 gives 200 − 30 = 170.
                val sellingPrice: Double = mrp - 0.01 * discount * mrp
                intent.putExtra("originalMedicineCode", selectedMedicine.originalProductCode)
                intent.putExtra("originalMedicineSalesPrice", CommonFunc.getNumberFormat().format(sellingPrice))
                intent.putExtra("originalMedicineMrp", mrp.toString())
                intent.putExtra("originalMedicineDiscount", discount.toString())
                intent.putExtra("term_searched", term_searched)
                intent.putExtra("result_position", viewModel.selectedItemIndex.value)
                intent.putExtra("suggestion_term_clicked", suggestion_term_clicked)
                intent.putExtra("suggestion_term_clicked_position", suggestion_term_clicked_position)

            } else {

                intent.putExtra("fromSubMedicine", false)
                intent.putExtra("productCode", selectedMedicine.originalProductCode)
                intent.putExtra("ShowAlreadyAdded", selectedMedicine.isSubsAlreadyAddedAsOrg)
                intent.putExtra("ShowSubsAlreadyAdded", selectedMedicine.isSubsAlreadyAdded)
                intent.putExtra("fromSelf", true)
                intent.putExtra("term_searched", term_searched)
                intent.putExtra("result_position", viewModel.selectedItemIndex.value)
                intent.putExtra("suggestion_term_clicked", suggestion_term_clicked)
                intent.putExtra("suggestion_term_clicked_position", suggestion_term_clicked_position)
            }

            intent.putExtra("cheaperDiscount", selectedMedicine.savingsPercentage)
            startActivityForResult(intent, 222)
        }catch (ex: Exception){}

    }

    /**
     * Shows a one-button alert with the "something not right" empty state.
     */
    private fun singleDialogError(message: String) {
        Constants.dialogOneButtons(
                this@SearchProductListingActivity,
                getString(R.string.txtAlert), message, getString(R.string.txtOk),
                Constants.EmptyStates.SOMETHING_NOT_RIGHT, null)
    }

    /**
     * Applies a coupon against the current cart. It rebuilds the cart in
     * SearchProductActivity.cartDataModelList and builds one prescribed-plus-recommended request
     * entry per medicine. It then marks the chosen coupon applied in the list and stores its
     * details. CommonFunc.processCoupon evaluates it, and the result is reported as dialog kind 0
     * (applied), 1 (error) or 2 (prescription only).
     */
    override fun applyCoupon(model: CouponCodeDataModel) {
        viewModel.ftcIsLoading.postValue(true)
        try {
            val couponVerifyRequest = JSONArray()
            // Any database failure gives an empty cart rather than aborting the apply.
            val mList: List<MedicineListDataModel> = try {
                val subCartMedicines: List<CartMedicine> = viewModel.appDao.getMedsList()
                val list: MutableList<MedicineListDataModel> = ArrayList()
                if (subCartMedicines.isNotEmpty()){
                    for (medicine in subCartMedicines) {
                        if (medicine.subsFound) {
                            list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                        } else {
                            list.add(MedicineListDataModel(Constants.getNewSearchModel(medicine), medicine.addedQty))
                        }
                    }
                }
                list
            }catch (ext: Exception){
                listOf()
            }

            val mList1 = ArrayList<MedicineListDataModel>()
            if(mList.isNotEmpty()){
                mList1.addAll(mList)
            }

            // This list is a static field shared with SearchProductActivity, and it is cleared and
            // refilled on every apply.
            if (SearchProductActivity.cartDataModelList == null) SearchProductActivity.cartDataModelList =
                ArrayList()
            SearchProductActivity.cartDataModelList.clear()
            for (medicineListDataModel in mList1) {
                SearchProductActivity.cartDataModelList.add(
                MedicineCartDataModel(
                    medicineListDataModel.get_source(),
                    medicineListDataModel.get_source().original_product_code,
                    medicineListDataModel.qty
                ))
            }

            for (medicineCartDataModel in SearchProductActivity.cartDataModelList) {
                val subsMedicines: List<MedicineListDataModel> = try {
                    val subsCartMedicines: MutableList<MedicineListDataModel> = ArrayList()
                    // Looks up substitutes added against this original product code. A null cursor
                    // throws at the double-bang and becomes an empty list.
                    val cursor: Cursor? = viewModel.appDao.getAddedSubsOrgInfo(medicineCartDataModel.searchMedicineSourceModel.original_product_code)
                    if (cursor!!.count > 0) {
                        while (cursor.moveToNext()) {
                            val searchMedicine = Constants.getNewSearchModel(cursor)
                            // The added quantity is read from the addedQty column as text and
                            // parsed to an int.
                            val addedQty = cursor.getString(cursor.getColumnIndexOrThrow("addedQty"))
                            subsCartMedicines.add(MedicineListDataModel(searchMedicine, Integer.parseInt(addedQty)))
                        }
                    }
                    cursor.close()
                    subsCartMedicines
                }catch (ex: Exception){
                    mutableListOf()
                }
                // A missing prescription entry becomes an empty object. It is flagged
                // cxAcceptedSubs when at least one substitute was added, and medicines without a
                // recommended entry are left out of the request.
                val prescribedMedicineObject = viewModel.getPrescriptionData(medicineCartDataModel) ?: JSONObject()
                if (subsMedicines.size > 0) prescribedMedicineObject.put("cxAcceptedSubs", true)
                val recommendedMedicineObject = viewModel.getRecommendedData(medicineCartDataModel)
                if (recommendedMedicineObject != null) {
                    val medicineObject = JSONObject()
                    medicineObject.put("prescribed", prescribedMedicineObject)
                    medicineObject.put("recommended", recommendedMedicineObject)
                    couponVerifyRequest.put(medicineObject)
                }
            }
            var coupon: CouponCodeDataModel? = null
            // Every coupon in the list is updated: the one whose code matches is flagged applied
            // and the rest are cleared. A matching coupon is also saved against the incomplete
            // order on the server when that id is above 0.
            if (viewModel.ftcCouponList.value!=null && viewModel.ftcCouponList.value.size > 0) {
                for (i in 0 until viewModel.ftcCouponList.value.size) {
                    val coupons = viewModel.ftcCouponList.value[i]
                    if (coupons.coupon_code == model.coupon_code) {
                        coupons.isCoupon_code_applied = true
                        coupon = coupons

                        // updating coupon using orderId.
                        if (SharedPrefManager.getInstance().incompleteOrderId > 0L) {
                            val couponCode = model.coupon_code
                            val orderId = SharedPrefManager.getInstance().incompleteOrderId
                            viewModel.ordersApi.saveCouponCode(
                                "application/json",
                                CommonFunc.getUserAccessToken(), couponCode, orderId
                            )
                                .enqueue(viewModel.saveCouponCodeResponse())
                        }
                        SharedPrefManager.getInstance().updateCouponDetails(
                            model.coupon_code_id, model.coupon_code, model.discountValue.toString(),
                            model.minCartValue, model.applicablePaymentMode, model.offerTypeId,
                            model.maxDiscount, model.discountTypeValue, model.offerId,
                            model.cashbackValue.toString(), model.cashBackActiveAfterDeliveryDays,
                            model.cashbackValidAfterActivation, model.coupon_code_validity,
                            model.coupon_code_description, model.paymentMethod, model.paymentMethodId,
                            model.paymentMethodIconUrl
                        )
                    } else {
                        coupons.isCoupon_code_applied = false
                    }
                }
            }

            // No matching coupon skips all evaluation, and nothing here hides the coupon loader in
            // that case.
            if (coupon != null) {
                val couponApplyResult = CommonFunc.processCoupon(coupon, couponVerifyRequest)
                if (couponApplyResult != null) {
                    couponApplyResult.model = coupon
                    // On success the applied state is shown on the main looper. Dynamic FTC or
                    // NFTC variant B users also get the view model's total discount added into the
                    // result. For example, a coupon amount of 50 with a total discount of 30 gives
                    // 80. The amount is stored as the current coupon charge.
                    if (couponApplyResult.isSuccess) {
                        Handler(Looper.getMainLooper()).post {viewModel.showCouponApplied(couponApplyResult)}
                        if (CommonFunc.isDynamicFTCOrNFTCVariantB()) {
                            couponApplyResult.dynamicTotalDiscount = (couponApplyResult.amount + viewModel.totalDiscount).toFloat()
                        }
                        viewModel.eventShowFtcCouponDialog.postValue(
                            Event(
                                Pair(
                                    0,
                                    couponApplyResult
                                )
                            )
                        )
                        SharedPrefManager.getInstance().sharedPreferences.edit().putFloat(
                            "pref_current_coupon_Charge", couponApplyResult.amount
                        )
                            .apply()
                    } else {
                        // A failed result removes the coupon without the user-initiated flag and
                        // shows the error dialog.
                        viewModel.removeCoupon(coupon, false)
                        viewModel.eventShowFtcCouponDialog.postValue(Event(Pair(1, couponApplyResult)))
                        viewModel.javaClass.simpleName
                    }
                } else {
                    // A null result is treated as "cart below the minimum value". With
                    // prescriptions, the coupon stays, variant C FTC users get a coupon expiry
                    // stored if none is set, and the prescription-only dialog follows. Without
                    // prescriptions, the coupon is removed and the error dialog is shown. For
                    // example, a minimum of 499 reads "Add items worth Rs 499 …".
                    val unsuccessfulFtcCouponResult = CouponApplyResult()
                    val prescriptionCount = SharedPrefManager.getInstance().prescriptionCount
                    if (prescriptionCount > 0) {
                        if (SharedPrefManager.getInstance().isFtc &&
                            SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals(
                                "C",
                                ignoreCase = true
                            )) {
                            if (!SharedPrefManager.getInstance().sharedPreferences.contains(
                                    "pref_ftc_variant_c_coupon_Expiry_time") ||
                                SharedPrefManager.getInstance().ftcVariantCCouponExpiryTime <= 0L) {
                                SharedPrefManager.getInstance().setFtcVariantCCouponExpiryTime()
                            }
                        }
                        unsuccessfulFtcCouponResult.message = "• Add items worth Rs " + coupon.minCartValue + " to avail benefits of this coupon." +
                                "\n• Terms and conditions may apply."
                        unsuccessfulFtcCouponResult.model = coupon
                        // The coupon message appears 300 ms later on the calling thread's looper.
                        Handler().postDelayed({
                            viewModel.showCouponMessage(unsuccessfulFtcCouponResult,"search_result")
                        },300)
                        viewModel.eventShowFtcCouponDialog.postValue(Event(Pair(2, unsuccessfulFtcCouponResult)))
                    } else {
                        viewModel.removeCoupon(coupon, false)
                        unsuccessfulFtcCouponResult.message = "• Add items worth Rs " + coupon.minCartValue +  " to avail benefits of this coupon."
                        unsuccessfulFtcCouponResult.model = coupon
                        viewModel.eventShowFtcCouponDialog.postValue(Event(Pair(1, unsuccessfulFtcCouponResult)))
                    }
                    Handler(Looper.getMainLooper()).post { viewModel.refreshCouponUi(prescriptionCount) }
                }

                viewModel.setCartTotalSellingPrice()

            }
        } catch (ignored: Exception) {
            // Any exception during applying only hides the coupon loader.
            Handler(Looper.getMainLooper()).post { viewModel.hideCouponLoader() }
        }

    }

    override fun removeCoupon(model: CouponCodeDataModel) {
        // The true flag marks a removal the user asked for, unlike the false passed after a failed
        // apply.
        viewModel.removeCoupon(model,true)
    }

    /**
     * FTC users report the strip click with the FTC flag true, and non-FTC users on NFTC variant B
     * report it with false. Others send nothing, and an empty coupon list is caught and only
     * printed.
     */
    fun sendFtcStickyStripClickedToMixpanel(){
        try {
            if(SharedPrefManager.getInstance().isFtc) {
                mixPanelEvent.sendFtcStickyStripClickedToMixpanel(
                    "search_result",
                    viewModel.ftcCouponList.value[0]!!.coupon_code,
                    viewModel.ftcCouponList.value[0]!!.coupon_code_id,
                    viewModel.ftcCouponList.value[0]!!.coupon_code_description,
                    viewModel.isFtcCouponApplied.value!!,
                    Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC,
                    true
                )
            } else if (SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("B", ignoreCase = true)) {
                mixPanelEvent.sendFtcStickyStripClickedToMixpanel(
                    "search_result",
                    viewModel.ftcCouponList.value[0]!!.coupon_code,
                    viewModel.ftcCouponList.value[0]!!.coupon_code_id,
                    viewModel.ftcCouponList.value[0]!!.coupon_code_description,
                    viewModel.isFtcCouponApplied.value!!,
                    Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC,
                    false
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null message is ignored, and the keyboard is hidden first so the toast is not covered.
     */
    private fun showToastMessage(toastMsgTxt: Any?) {
        if (toastMsgTxt != null) {
            val mMsg = toastMsgTxt.toString()
            CommonFunc.hideKeyboard(binding.etSearchProduct)
            CommonFunc.showCustomToastMessage(this, mMsg)
        }

    }

    override fun isNewUserRegistered(isNew: Boolean?) {}

    override fun openMobileNumberScreen(from: String?) {}

    override fun openMobileOtpScreen(trigged_by: String?, isReferralClaimed: Boolean) {}

    /**
     * Dismisses the login sheet when one has been created.
     */
    override fun closeBottomSheet() {
        loginBottomSheet?.dismiss()
    }


    /**
     * Request 222 returns from product details. Quantities missing from the result keep the
     * selected medicine's current counts, or 0 without a selection. A returned substitute count
     * also updates the selected substitute. The selection is reposted so the list re-renders.
     * Request 100 results are handed to TcSdk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && data != null) {
            try {
                val selectedMedicine: SearchedMedicine? = viewModel.selectedMedicine.value
                var orgCount = selectedMedicine?.addedQty ?: 0
                var subCount = selectedMedicine?.subsAddedQty ?: 0
                if (data.hasExtra("KEY_ORG_COUNT")) orgCount = data.getIntExtra("KEY_ORG_COUNT", 0)
                if (data.hasExtra("KEY_SUBS_COUNT")) {
                    subCount = data.getIntExtra("KEY_SUBS_COUNT", 0)
                    val model = viewModel.selectedSubsMedicine.value
                    if (model != null) {
                        model.addedQty = subCount
                        viewModel.selectedSubsMedicine.postValue(model)
                    }
                }
                selectedMedicine?.addedQty =orgCount
                selectedMedicine?.subsAddedQty = subCount

                viewModel.selectedMedicine.postValue(selectedMedicine)
            } catch (ignored: Exception) {
            }
        }
        if(requestCode == 100) {
            try {
                TcSdk.getInstance().onActivityResultObtained(
                    this,
                    requestCode,
                    resultCode,
                    data
                )
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Builds and sends the srp_viewed event for the current results. Search-context fields are
     * added only for a non-empty query, and term_searched is skipped when the user came from
     * recent searches. The clicked suggestion is the trimmed query, which is also written back to
     * the view model. The suggestion type is looked up in the search-category table, and the click
     * position is sent only when above 0.
     */
    fun sendSRPViewedToMixPanel(position: Int,
                                qc: String?,
                                rt: String?) {
        val hashMap = HashMap<String, Any>()
        val jsonObjectWithTiming = JSONObject()
        val jsonObjectWithoutTiming = JSONObject()
        var position = position
        val searchQuery = viewModel.searchQuery.value
        if (searchQuery != null && searchQuery.isNotEmpty()) {
            if (!isFromRecentlySearched) {
                val termSearched = term_searched
                if (termSearched != null && termSearched.isNotEmpty()) {
                    if (termSearched.trim { it <= ' ' }.isNotEmpty()) {
                        jsonObjectWithTiming.put("term_searched", termSearched.trim { it <= ' ' })
                        hashMap["term_searched"] = termSearched.trim { it <= ' ' }
                    }
                } else {
                    jsonObjectWithoutTiming.put("term_searched", term_searched!!.trim { it <= ' ' })
                }
            }
            if (!searchQuery.isEmpty()) {
                jsonObjectWithTiming.put("suggestion_term_clicked", searchQuery.trim { it <= ' ' })
                viewModel.mxSuggestionTermClicked = searchQuery.trim { it <= ' ' }
            } else {
                jsonObjectWithoutTiming.put("suggestion_term_clicked", searchQuery.trim { it <= ' ' })
            }
            if (mxElasticSearchType != null && !mxElasticSearchType!!.isEmpty()) {
                if (mxElasticSearchType!!.trim { it <= ' ' }.isNotEmpty()) {
                    jsonObjectWithTiming.put(
                        "clicked_suggestion_type",
                        appDao.getKeyValueFromSearchCategoryIgnoreCase(
                            mxElasticSearchType!!.trim { it <= ' ' })
                    )
                }
            } else {
                jsonObjectWithoutTiming.put("clicked_suggestion_type", mxElasticSearchType)
            }
            if (suggestion_term_clicked_position > 0) {
                jsonObjectWithTiming.put(
                    "suggestion_term_clicked_position",
                    suggestion_term_clicked_position
                )
            } else {
                jsonObjectWithoutTiming.put(
                    "suggestion_term_clicked_position",
                    suggestion_term_clicked_position
                )
            }
        }
        val displayedItems = viewModel.medicineList.value
        // A position below 1 defaults to the list size, capped at 4. For example, 2 results give 2
        // and 10 results give 4.
        if (position < 1) {
            position =
                if (displayedItems != null && displayedItems.size < 4) displayedItems.size else 4
        }
        val displayedItemsCopy = JSONArray()
        // result_list holds every non-null name in the list, and results_viewed holds the non-null
        // names among the first position entries. The timestamp comes from viewModel.systemTime.
        if (displayedItems != null && displayedItems.size > 0) {
            for (medicine in displayedItems) {
                if (medicine != null) {
                    displayedItemsCopy.put(medicine.originalSkuName)
                }
            }
            if (displayedItemsCopy.length() > 0) {
                jsonObjectWithTiming.put("result_list", displayedItemsCopy)
            } else {
                jsonObjectWithoutTiming.put("result_list", displayedItemsCopy)
            }
            val resultsViewed = JSONArray()
            for (i in 0 until position) {
                val medicine = displayedItems[i]
                if (medicine != null) {
                    resultsViewed.put(medicine.originalSkuName)
                }
            }
            if (resultsViewed.length() > 0) {
                jsonObjectWithTiming.put("results_viewed", resultsViewed)
                hashMap["results_viewed"] = resultsViewed.toString()
            } else {
                jsonObjectWithoutTiming.put("results_viewed", resultsViewed)
            }
            if (qc != null && qc.isNotEmpty()) {
                jsonObjectWithTiming.put("_qc", qc)
            }
            if (rt != null && rt.isNotEmpty()) {
                jsonObjectWithTiming.put("_rt", rt)
            }
            jsonObjectWithTiming.put("\$mp_api_timestamp_ms", viewModel.systemTime)
        }
        mixPanelEvent.sendMixPanelEvent("srp_viewed", jsonObjectWithTiming)
        try {
            // The cleverTapEvent map carries only term_searched and results_viewed. The
            // appsFlyerEvent model gets the full name list, the query and the term. A failure in
            // either only prints the stack trace.
            AppController.getInstance().cleverTapEvent.cleverTapApi.pushEvent("srp_viewed", hashMap)
            val afSrpViewed = AFSrpViewed(
                displayedItemsCopy.toString(),
                searchQuery!!.trim { it <= ' ' },
                term_searched!!.trim { it <= ' ' }
            )
            val json: String = Gson().toJson(afSrpViewed)
            AppController.getInstance().appsFlyerEvent.sendSRPViewedToAppsFlyer(
                getApplicationContext(),
                CommonFunc.convertJsonToHashmap(json)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (jsonObjectWithoutTiming.length() > 0) {
            jsonObjectWithoutTiming.toString()
        }
    }

    /**
     * Handles a login token reply. It reads the bearer parts and the customer profile and sets the
     * refresh flags, login-skipped flag and new-customer flag. It sends signup or login success
     * events and stores the login. It then calls checkReferralClaim. A missing key throws into the
     * catch, which shows the server's error JSON for 400 or 401 and a generic alert otherwise.
     */
    inner class verifyTCServiceResponse() : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            viewModel.showSecondaryLoader.value = true
            if (response.isSuccessful) {
                viewModel.showSecondaryLoader.value = false
                val timeTaken =
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@SearchProductListingActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        timeTaken,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                    )

                val jsonObject = Constants.getJsonResponseFromRaw(response)
                jsonObject?.apply {
                    try {
                        val responseObject = this.getJSONObject("Response")
                        val accessCode = responseObject.getString("access_token")
                        val tokenType = responseObject.getString("token_type")
                        // The stored token is the type and code joined by a space. For example,
                        // type Bearer with code abc becomes "Bearer abc".
                        val accessToken = "$tokenType $accessCode"
                        val customerObject = this.getJSONObject("CustomerDto")
                        val mobileNo = customerObject.getString("mobileNo")
                        val emailId = customerObject.getString("emailAddress")
                        val profileImageUrl = customerObject.getString("profileImageUrl")
                        val customerName = customerObject.getString("customerName")
                        val age = customerObject.getString("age")
                        val gender = customerObject.getString("genderName")
                        val customerId = customerObject.getString("customerId")

                        val language = customerObject.getString("languageId")
                        SharedPrefManager.getInstance().isRefreshOrder = (true)
                        // otpAttempt keeps its earlier value when the reply has no
                        // totalOtpAttempts.
                        if (this.has("totalOtpAttempts")) otpAttempt =this.getInt("totalOtpAttempts")
                        SharedPrefManager.getInstance().isRefreshCrossSelling = (true)
                        val lastName = if (customerObject.has("lastName")) customerObject.getString("lastName") else ""
                        val firstName = if (customerObject.has("firstName")) customerObject.getString("firstName") else ""
                        if (this.has("skippedLogin")) {
                            val isLoginSkipped = this.getBoolean("skippedLogin")
                            SharedPrefManager.getInstance().setIsLoginSkipped(isLoginSkipped)
                        }
                        if (this.has("isNewCustomer")) {
                            isNewlyCreatedUser = this.getBoolean("isNewCustomer")
                        }
                        try {
                            // The mobile number must parse as a Long for the event. If it does
                            // not, the exception is caught and both success events for this login
                            // are skipped.
                            if (isNewlyCreatedUser) {
                                AppController.getInstance().mixPanelEvent.sendSignupSuccessEventToMixpanel(
                                    mobileNo?.trim()!!.toLong(),
                                    "search_result_page",
                                    "truecaller",
                                    otpAttempt
                                )
                            } else {
                                AppController.getInstance().mixPanelEvent.sendLoginSuccessEventToMixpanel(
                                    mobileNo?.trim()!!.toLong(),
                                    "search_result_page",
                                    "truecaller",
                                    otpAttempt
                                )
                            }
                            val afLoginSuccess = AFLoginSuccess("truecaller", customerId)
                            val json: String = Gson().toJson(afLoginSuccess)
                            AppController.getInstance().appsFlyerEvent.sendLoginSuccessfulToAppsFlyer(
                                this@SearchProductListingActivity,
                                CommonFunc.convertJsonToHashmap(json)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isNewlyCreatedUser) {
                            try {
                                val afSignupSuccess = AFSignupSuccess(customerId)
                                val json: String = Gson().toJson(afSignupSuccess)
                                AppController.getInstance().appsFlyerEvent.sendSignupSuccessfulToAppsFlyer(
                                    this@SearchProductListingActivity,
                                    CommonFunc.convertJsonToHashmap(json)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            EventManager.getInstance().logFbEvents("Registration_successful")
                            EventManager.getInstance().logEvents("Registration_successful", EventManager.getInstance().eventData(mobileNo, "MobileOtpFragment", "", "", "", "", "", "", "", ""))
                        } else {
                            EventManager.getInstance().logFbEvents("Login_Successful")
                            EventManager.getInstance().logEvents("Login_Successful", EventManager.getInstance().eventData(mobileNo, "MobileOtpFragment", "", "", "", "", "", "", "", ""))
                        }
                        var langudgeId: Int
                        // A language id that is null or not a number becomes 42. For example, "3"
                        // gives 3 and "x" gives 42.
                        langudgeId = try {
                            language?.toInt()!!
                        } catch (ee: Exception) {
                            42
                        }
                        // A token whose type or code is the literal "null" is not stored and an
                        // alert is shown instead. The referral check still runs after.
                        if (tokenType.equals("null", ignoreCase = true) || accessCode.equals("null", ignoreCase = true))
                            singleDialogError("CustID Null --3716--")
                        else {
                            StorageManager.getInstance().updateLoginDetails(
                                mobileNo,
                                accessToken,
                                emailId,
                                profileImageUrl,
                                customerName,
                                gender,
                                age,
                                customerId,
                                langudgeId,
                                lastName
                            )
                        }
                        try {
                            AppController.getInstance().cleverTapEvent.onUserLoginCleverTap()
                        } catch (ignored: Exception) {}
                        checkReferralClaim()
                    } catch (e: Exception) {
                        viewModel.showSecondaryLoader.value = false
                        if (response.raw().code == 400 || response.raw().code == 401)
                            try {
                                val tcJson = JSONObject(response.errorBody()!!.string())
                                singleDialogError("Wrong Msg:$tcJson")
                            } catch (ex: Exception) {
                                singleDialogError("No message found!, Error Code:" + response.raw().code)
                            }
                        else
                            singleDialogError("Error(4)")
                    }
                }
            } else {
                viewModel.showSecondaryLoader.value = false
                if (response.raw().code == 400 || response.raw().code == 401) {
                    try {
                        val tcJson = JSONObject(response.errorBody()!!.string())
                        singleDialogError("Wrong Msg:$tcJson")
                    } catch (e: Exception) {
                        singleDialogError("No message found!, Error Code:" + response.raw().code)
                    }
                } else {
                    singleDialogError("Error(4)")
                }
            }
        }

        /**
         * A network failure shows the internet-connection alert.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            viewModel.showSecondaryLoader.value = false
            if (this@SearchProductListingActivity != null) Constants.dialogOneButtons(this@SearchProductListingActivity!!, this@SearchProductListingActivity!!.getString(R.string.txtAlert), this@SearchProductListingActivity!!.getString(R.string.txtPleaseCheckYourInternet), this@SearchProductListingActivity!!.getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null)
        }
    }


    /**
     * Handles the token exchange for the Truecaller code. A null body only hides the loader. A
     * missing access_token is caught and also only hides the loader. With a stored messaging
     * token, the reply goes straight to postFCMToken, and FcmTokenCallback is given the access
     * token. Without one, a default token is fetched first. An unsuccessful reply or a network
     * failure shows the error toast and opens the mobile number sheet.
     */
    inner class getTrueCallerTokenResponse() : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            viewModel.showSecondaryLoader.value = true
            if (response.isSuccessful) {
                val timeTaken =
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@SearchProductListingActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        timeTaken,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                    )

                val jsonObject = Constants.getJsonResponseFromRaw(response)
                if (jsonObject == null) {
                    viewModel.showSecondaryLoader.value = false
                    return
                }
                try {
                    val access_token = jsonObject.get("access_token")
                    if (SharedPrefManager.getInstance().googleAdId != null) {
                        aaid = SharedPrefManager.getInstance().googleAdId
                    }
                    firebaseID = SharedPrefManager.getInstance().fcm
                    if (firebaseID == "") {
                        // The default-token request sends "TM_APP_V_2.0.0-" plus the local time in
                        // the yyyy/MM/dd HH:mm:ss pattern, Base64 encoded without line breaks.
                        val timeStamp = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                            Date()
                        )

                        val token = "TM_APP_V_2.0.0-$timeStamp"
                        val data = token.toByteArray()
                        // base64 encoding
                        val base64_encoded_token = Base64.encodeToString(data, Base64.NO_WRAP)

                        if (dashboardApi != null) {
                            val names =
                                dashboardApi!!.fetchDefaultToken("application/json", base64_encoded_token)
                            names.enqueue(object : Callback<String?> {

                                override fun onFailure(call: Call<String?>, t: Throwable) {
                                    viewModel.showSecondaryLoader.value = false
                                    CommonFunc.showCustomToastMessage(
                                        this@SearchProductListingActivity,
                                        "Unable to connect to server. Please try again"
                                    )
                                }

                                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                                    // Only a non-empty body is used as the messaging token. An
                                    // empty or failed reply hides the loader and shows the
                                    // connection toast.
                                    if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                                        firebaseID = response.body()
                                        try {
                                            val jsonObject = JsonObject()
                                            jsonObject.addProperty("token", firebaseID)
                                            jsonObject.addProperty("client", "TM_APP_V_2.0.0")
                                            if (dashboardApi != null) {
                                                viewModel.showSecondaryLoader.value = true
                                                val subbmitData: Call<String> = dashboardApi!!.postFCMToken("application/json", jsonObject)
                                                subbmitData.enqueue(FcmTokenCallback(this@SearchProductListingActivity, access_token.toString()))
                                            } else {
                                                Toast.makeText(
                                                    this@SearchProductListingActivity,
                                                    "Unable to generate OTP, please try again later.",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } catch (e: Exception) {
                                            viewModel.showSecondaryLoader.value = false
                                        }
                                        val timeTaken =
                                            (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                                        if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                                            CommonFunc.sendApiErrorOrDelayLog(
                                                this@SearchProductListingActivity,
                                                response.raw().code,
                                                CommonFunc.getEndPoint(response),
                                                timeTaken,
                                                CommonFunc.getErrorMessage(response),
                                                CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                                            )

                                    } else {
                                        viewModel.showSecondaryLoader.value = false
                                        CommonFunc.showCustomToastMessage(
                                            this@SearchProductListingActivity,
                                            "Unable to connect to server. Please try again"
                                        )
                                    }
                                }

                            })
                        }
                    } else {
                        try {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("token", firebaseID)
                            jsonObject.addProperty("client", "TM_APP_V_2.0.0")
                            if (dashboardApi != null) {
                                viewModel.showSecondaryLoader.value = true
                                val subbmitData: Call<String> = dashboardApi!!.postFCMToken("application/json", jsonObject)
                                subbmitData.enqueue(FcmTokenCallback(this@SearchProductListingActivity, access_token.toString()))
                            } else {
                                Toast.makeText(this@SearchProductListingActivity,
                                        "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            viewModel.showSecondaryLoader.value = false
                        }

                    }
                } catch (e: JSONException) {
                    viewModel.showSecondaryLoader.value = false;
                    e.printStackTrace();
                }
            } else {
                viewModel.showSecondaryLoader.value = false;
                Constants.showTrueCallerErrorToast(this@SearchProductListingActivity)
                openMobileNumberBottomSheet()
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Constants.showTrueCallerErrorToast(this@SearchProductListingActivity)
            openMobileNumberBottomSheet()
        }

    }

    /**
     * Only a failed redeem response is logged. The success body and network failures are ignored.
     */
    inner class redeemServiceResponse() : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (!response.isSuccessful) {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@SearchProductListingActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    }

    /**
     * Starts the Truecaller OAuth flow with PKCE (the S256 method), or opens the mobile number
     * sheet when the SDK cannot run it. The result comes back through tcOAuthCallback and
     * onActivityResult.
     */
    private fun trueCallerOAuthInitialization() {
        val sdkOptions = TcSdkOptions.Builder(this, tcOAuthCallback)
                .buttonColor(resources.getColor(R.color.tc_btn_color))
                .buttonTextColor(Color.WHITE)
                .loginTextPrefix(0)
                .ctaText(1)
                .buttonShapeOptions(256)
                .consentTitleOption(0)
                .footerType(2)
                .sdkOptions(32)
                .build()
        TcSdk.init(sdkOptions)
        if (TcSdk.getInstance().isOAuthFlowUsable) {
            // A random number below 2^130 written in base 32 gives a state of up to 26 characters,
            // kept so onSuccess can reject replies for another request.
            this.stateRequested = BigInteger(130, SecureRandom()).toString(32)
            TcSdk.getInstance().setOAuthState(stateRequested)
            val tcOAuthOptions: Array<String> = arrayOf<String>("profile", "phone", "openid")
            TcSdk.getInstance().setOAuthScopes(tcOAuthOptions)
            // This step is for using PKCE
            val random = ByteArray(64)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(random)
            this.codeVerifier=Base64.encodeToString(random, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

            var codeChallenge: String?=null;
            try {
                val bytes: ByteArray = this.codeVerifier!!.toByteArray(Charset.forName("US-ASCII"))
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                val digestBytes: ByteArray = messageDigest.digest()
                codeChallenge= Base64.encodeToString(
                        digestBytes,
                        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP);
            }catch ( e: Exception){}
            // If the digest fails, no challenge is set and the flow still starts.
            if (codeChallenge!=null)
                TcSdk.getInstance().setCodeChallenge(codeChallenge)

            TcSdk.getInstance().getAuthorizationCode(this)

            try {
                // The login page viewed event is sent with true here, while
                // openMobileNumberBottomSheet sends false.
                mixPanelEvent.sendLoginPageViewedEventToMixpanel(
                    "search_result_page",
                    "proceed_to_cart",
                    true
                )
                val loginPageViewedDataModel = AFLoginPageViewed(true)
                val json: String = Gson().toJson(loginPageViewedDataModel)
                AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(
                    getApplicationContext(),
                    CommonFunc.convertJsonToHashmap(json)
                )
            }catch (e:Exception) { e.printStackTrace()
            }

        } else {
            openMobileNumberBottomSheet();
        }

    }

    /**
     * showBlocker and hideBlocker map to BaseActivity's progress dialog.
     */
    override fun showBlocker() {
        showProgressDialog()
    }

    override fun hideBlocker() {
        hideProgressDialog()
    }

    /**
     * Stores the delivery threshold, delivery charge and base discount from the reply. The
     * substitute pair is stored only when deliveryOnAmountSubs is present, and then
     * deliveryChargeSubs must be present too. Otherwise the catch is reached after the first three
     * values are already saved. A network failure is logged with code 0 and the endpoint given to
     * the constructor.
     */
    inner class getCustomerDeliveryChargeResponse(val endPoint: String) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                val timeTaken =
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if (timeTaken > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog)
                    CommonFunc.sendApiErrorOrDelayLog(
                        this@SearchProductListingActivity,
                        response.raw().code,
                        CommonFunc.getEndPoint(response),
                        timeTaken,
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.SRP.name
                    )

                val jsonObject = Constants.getJsonResponseFromRaw(response)
                if (jsonObject != null) {
                    try {
                        SharedPrefManager.getInstance().deliveryOnAmount = jsonObject.getInt("deliveryOnAmount")
                        SharedPrefManager.getInstance().deliveryCharge = (jsonObject.getInt("deliveryCharge"))
                        SharedPrefManager.getInstance().baseDiscount = (jsonObject.getInt("baseDiscount"))
                        if(jsonObject.has("deliveryOnAmountSubs")){
                            SharedPrefManager.getInstance().deliveryOnAmountSubs = (jsonObject.getInt("deliveryOnAmountSubs"))
                            SharedPrefManager.getInstance().deliveryChargeSubs = (jsonObject.getInt("deliveryChargeSubs"))
                        }

                    }catch (ex: Exception){}
                }
            } else {
                CommonFunc.sendApiErrorOrDelayLog(
                    this@SearchProductListingActivity,
                    response.raw().code,
                    CommonFunc.getEndPoint(response),
                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                    CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.SRP.name
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            CommonFunc.sendApiErrorOrDelayLog(
                this@SearchProductListingActivity,
                0,
                endPoint,
                0,
                t.localizedMessage,
                CommonFunc.ClickedOnPage.SRP.name
            )
        }

    }

    /**
     * Stores the first additionalProperties id as both the algorithm-specific id and the analytics
     * id. This happens only when the entry's type matches the user's FTC status, or is
     * Traditional_BaseDiscount. Because && binds before ||, an FTC user given an
     * NFTC_DynamicDiscount entry stores nothing. The delivery-charge request afterwards is sent on
     * every call, even for a null or non-matching entry.
     */
    private fun getDynamicDiscountSpecificData(mainData: JSONObject?) {
        try {
            if (mainData != null) {
                if (SharedPrefManager.getInstance().isFtc && mainData.optString("categoryType").equals("FTC_DynamicDiscount", ignoreCase = true) ||
                    !SharedPrefManager.getInstance().isFtc && mainData.optString("categoryType").equals("NFTC_DynamicDiscount", ignoreCase = true) ||
                    mainData.optString("categoryType").equals("Traditional_BaseDiscount", ignoreCase = true)) {
                    if (mainData.has("additionalProperties")) {
                        val additionalPropertiesList = mainData.getJSONArray("additionalProperties")
                        if (additionalPropertiesList != null && additionalPropertiesList.length() > 0) {
                            val variantId = additionalPropertiesList.getJSONObject(0).getInt("id").toLong()
                            SharedPrefManager.getInstance().algoSpecificVariantId = variantId
                            SharedPrefManager.getInstance().dynamicDiscountMXId = variantId
                        }
                    }
                }
            }
        } catch (ignored: Exception) {}

        val customerDeliveryChargeResponse  = (Constants.getComponent(this) as DaggerTrueMedsComponent).onboardingApi().getCustomerDeliveryChargeData("application/json", getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId)
        customerDeliveryChargeResponse.enqueue(getCustomerDeliveryChargeResponse("/CustomerService/getCustomerDeliveryChargeData"))

    }

    /**
     * The event's content is cast unchecked to a pair of dialog kind and result. A null event or
     * content is ignored.
     */
    fun handleFtcDialogEvent(event: Event<*>?) {
        val content = event?.mContent
        if (content != null) {
            showFtcDialog(content as Pair<Int, CouponApplyResult>)
        }
    }

    /**
     * Kind 0 shows the success dialog with the remaining countdown and server times, kind 2 the
     * prescription-only pop-up, and any other kind the error dialog. Closing any of them also
     * closes a visible coupon sheet.
     */
    fun showFtcDialog(pair: Pair<Int, CouponApplyResult>) {
        when (pair.first) {
            0 -> {
                CommonFunc.successFtcDialog(this, pair.second, ftcViewModel._ftcTimeRemainingInMillis.value,viewModel.expiryServerFtcTime.value,viewModel.currentServerFtcTime.value) {
                    onCloseBottomSheet()
                }

            }
            2 -> {
                CommonFunc.showPrescriptionOnlyPopUp(this, pair.second){
                    onCloseBottomSheet()
                }
            }
            else -> {
                CommonFunc.errorFtcDialog(this, pair.second)  {
                    onCloseBottomSheet()
                }
            }
        }

    }

    private fun onCloseBottomSheet() {
        if (ftcCouponDetailsBottomSheet != null && ftcCouponDetailsBottomSheet!!.isVisible) ftcCouponDetailsBottomSheet!!.closeBottomSheet()
    }

    /**
     * The timer stops only when the event carries true and the stored urgency variant is C, in any
     * letter case.
     */
    private fun onFtcCancelCounter(event: Event<*>?) {
        val isFtcCounterVariantC = event?.mContent ?: return
        if (!(isFtcCounterVariantC as Boolean)) return
        if (ftcViewModel == null) return
        if (SharedPrefManager.getInstance().sharedPreferences.contains("Pref_FTC_Coupon_Urgency") && SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals("C", ignoreCase = true)) {
            ftcViewModel.stop()
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread, as the one-second delayed calls in
     * this class do.
     */
    public fun resetSecondaryLoader() {
        viewModel.showSecondaryLoader.postValue(false)
    }

}
