/*
 * Runs the home screen, with its bottom-navigation tabs, and turns HomeViewModel events into
 * navigation, dialogs, bottom sheets and analytics calls. The tab fragments share one container
 * and are switched by hide/show transactions. The shown fragment is tracked in active and mirrored
 * as a tab name in viewModel.activeBottomNav. onCreate registers every LiveData observer, so most
 * behaviour begins when the view model posts something: deep links, order card taps, doctor-call
 * sheets, the FTC coupon strip and its countdown, and the feedback and reward popups. Permission
 * and activity results set resumeFromPermissionRequest, and resumeCount together with that flag
 * decides whether onResume repeats its refresh calls.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nordevel.truemeds.presentation.utils.gotoScreen
import kotlinx.coroutines.launch
import androidx.viewpager.widget.ViewPager

import com.clevertap.android.sdk.CallbackManager
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ArticleDetails
import com.nordevel.truemeds.View.Articles
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.View.Payment
import com.nordevel.truemeds.View.PrivacyPolicyUpdateActivity
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.FeedbackBottomsheet
import com.nordevel.truemeds.callbacks.CouponAdapterCallback
import com.nordevel.truemeds.callbacks.FeedbackCallback
import com.nordevel.truemeds.databinding.ActivityHomePageBinding
import com.nordevel.truemeds.fragments.OrderStatusFragment
import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.SaveRatingDetailsRequestDataModel
import com.nordevel.truemeds.model.ordertrack.LiveOrder
import com.nordevel.truemeds.model.ordertrack.OrderTrackMain
import com.nordevel.truemeds.model.ordertrack.ReferralData
import com.nordevel.truemeds.mvvm.bottomtabs.AccountFragment
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment
import com.nordevel.truemeds.mvvm.bottomtabs.ReferNEarnFragment
import com.nordevel.truemeds.mvvm.callback.ReorderBottomSheetCallback
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPaymentData
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorCallConfirmSorryInconvenienceBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorCallConfirmationBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorCallPriorityBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorMissedCallBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.FtcCouponDetailsBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.HomePaymentPspBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.home.SaveNumberBottomSheet
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.CountDownTimer
import com.nordevel.truemeds.utils.DateFormatter
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.singular.sdk.Singular
import com.truecaller.android.sdk.oAuth.TcSdk
import com.userexperior.UserExperior

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the feedback, push-permission, coupon-adapter and reorder-sheet callbacks, so the SDK
 * and the sheets it opens can report back to this activity; the coupon callbacks forward straight
 * to the view model.
 */
class HomePageActivity() : BaseActivity(), ComponentCallbacks2, FeedbackCallback, PushPermissionResponseListener, CouponAdapterCallback,ReorderBottomSheetCallback {
    /**
     * setupBottomNav points this at homeFragment. Every tab switch hides this fragment, shows the
     * chosen one and then reassigns this field.
     */
    var active: Fragment = HomeFragment()
    /**
     * Each tab keeps one instance for the activity's life. setupBottomNav adds them under the tags
     * HOME, ORDERS, REFER and ACCOUNT, and onBackPressed and onBottomSheetClosed look them up by
     * those tags.
     */
    val homeFragment: Fragment = HomeFragment()
    val referFragment: Fragment = ReferNEarnFragment()
    val orderFragment: Fragment = MyOrdersFragment()
    val accountFragment: Fragment = AccountFragment()
    /**
     * Set to supportFragmentManager in setupBottomNav. Tab switching dereferences it with !!, so
     * setupBottomNav has to run before any tab is selected.
     */
    @JvmField
    var fragmentManager: FragmentManager? = null
    lateinit var binding: ActivityHomePageBinding
    var context: Context? = null
    lateinit var viewModel: HomeViewModel
    lateinit var ftcViewModel: CountDownTimerViewModel
    var ftcCouponDetailsBottomSheet: FtcCouponDetailsBottomSheet? = null
    var doctorCallConfirmationBottomSheet: DoctorCallConfirmationBottomSheet? = null
    var doctorMissedCallBottomSheet: DoctorMissedCallBottomSheet? = null
    var homePaymentPspBottomSheet: HomePaymentPspBottomSheet? = null
    /**
     * Counts onResume calls. The refresh block in onResume runs only once this is above zero, so
     * the first resume after onCreate skips it.
     */
    var resumeCount = 0
    /**
     * Holds the feedback payload so it can be shown later if it arrived while another tab was
     * active.
     */
    var feedbackArray: JSONArray? = null
    /**
     * A 20 second guard timer whose end is reported through viewModel.uiBlockerCountDownFinished.
     */
    var uiBlockerCountDown: CountDownTimer? = null
    /**
     * Gate for the strip-viewed analytics event. onResume resets it to true, and the first
     * sendFtcStickyStripViewedToMixpanel call clears it, so the event is queued at most once per
     * resume.
     */
    var sendStripViewMxp = true
    /**
     * Set when the missed-call sheet is opened; the missed-call observer checks it before opening
     * another one.
     */
    var isDoctorMissedCallBottomSheetOpen = false
    /**
     * Set when feedback arrives away from the home tab. It is used up when home is shown again
     * through the navigation bar or back press.
     */
    var showFeedbackOnActive = false
    var cleverTapAPI: CleverTapAPI? = null
    /**
     * Read from the launch intent's autoClaimFromReferral extra. When true, onCreate shows the
     * earn-reward dialog at its end.
     */
    var autoClaimFromReferral = false
    /**
     * Set by onActivityResult and onRequestPermissionsResult, which arrive before onResume.
     * onResume reads it to skip its refresh block and then clears it.
     */
    var resumeFromPermissionRequest = false
    /**
     * Remaining FTC coupon time in milliseconds, computed in updateFtcCouponUi. Both analytics
     * calls that report countdown seconds read this field.
     */
    var millis = 0L
    /**
     * Limits the save-contact sheet to one showing per activity instance.
     */
    var isSaveContactBottomSheetShown = false
    /**
     * The strip layout listener that is currently registered. It is kept so that a new call can
     * remove it before adding another.
     */
    private var ftcStripLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * Order matters here. The binding and both view models exist before any observer is added.
     * setupBottomNav runs before the navigation listener is set. All observers are registered
     * before this method returns, so values posted from the intent and from timers reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Dynamic Scale should always be disabled
        val configuration = resources.configuration
        // Caps large system font scales. Any value above 1.1 is reset to 1.0 and scaledDensity is
        // rebuilt from it, so a fontScale of 1.3 leaves scaledDensity equal to density. A value of
        // 1.1 or less is left as it is.
        if (configuration.fontScale > 1.1) {
            configuration.fontScale = 1.0f
            val metrics = resources.displayMetrics
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            // Applies the changed configuration to the base context's resources before the layout
            // below is inflated with them.
            baseContext.resources.updateConfiguration(configuration, metrics)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_page)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        ftcViewModel = ViewModelProvider(this)[CountDownTimerViewModel::class.java]
        // The binding gets the view model and this lifecycle owner, so LiveData used in layout
        // expressions updates the views.
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this


        // Fires once after 20000 ms; the 1000 ms tick does nothing. onFinish posts
        // uiBlockerCountDownFinished, and the observer further down cancels the timer whenever
        // that value turns true, including when something else posts it first.
        uiBlockerCountDown = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                viewModel.uiBlockerCountDownFinished.postValue(true)
            }
        }

        (uiBlockerCountDown as CountDownTimer).start()

        try {
            // Any failure while getting the API or its callback manager is swallowed. cleverTapAPI
            // can then stay null, and later uses either check for that or catch the error.
            cleverTapAPI = AppController.getInstance().cleverTapEvent.cleverTapApi
            if (cleverTapAPI != null) {
                (cleverTapAPI!!.coreState.callbackManager as CallbackManager).pushPermissionResponseListenerList.add(this)
                // Hands the stored FCM token to the push SDK.
                cleverTapAPI?.pushFcmRegistrationId(SharedPrefManager.getInstance().fcm, true)

            }
        } catch (ignored: Exception){
        }


        //User experior enabled
        if (!UserExperior.isRecording()) {
            // Starts session recording only when it is not already running, so recreating the
            // activity does not start a second recording.
            UserExperior.startRecording(applicationContext, Constants.getUserExperiorSDKKey())
        }

        // Adds the tab fragments before the navigation listener is attached below.
        setupBottomNav()

        try {
            context = this
            //Singular setup
            Singular.setFCMDeviceToken(SharedPrefManager.getInstance().fcm)

            //Resetting of refresh order
            SharedPrefManager.getInstance().setRefreshOrder(false)

            //Get Uri from Intent
            val intent = intent
            if (intent != null) {
                // postValue hands the deep-link uri and the whole intent to the view model on a
                // later main-thread pass. The observers registered below are in place by then.
                viewModel.uriDeeplink.postValue(intent.data)
                viewModel.intentData.postValue(intent)
                // Defaults to false when the extra is absent.
                autoClaimFromReferral = intent.getBooleanExtra("autoClaimFromReferral",false)
            }


        } catch (ignored: Exception) {

        }


        //Bottom NAV
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { onBottomNavItemSelected(it) }

        //Viewmodel event setup
        viewModel.eventOpenAccountFragment.observe(this, EventObserver { open: Any? -> openAccountFragment(open as Boolean?) })
        // LiveOrder payloads arrive typed as Any and are cast inside each handler, so a payload of
        // the wrong type throws inside the observer.
        viewModel.eventOpenPaymentActivity.observe(this, EventObserver { liveOrder: Any? -> openPaymentActivity(liveOrder) })
        // Opens the missed-call sheet only when the order's doctor call was missed, no callback
        // has been requested yet, and the sheet has not already been opened.
        viewModel.eventShowDoctorCallMissed.observe(this, EventObserver { liveOrder: Any? ->
            val order = liveOrder as LiveOrder?
            if (order != null && order.isDoctorCallMissed && !order.isCallbackRequested) {
                if (!isDoctorMissedCallBottomSheetOpen)
                    openBottomSheetForDoctorMissedCall(order)
            }
        })
        // Opens the confirmation sheet only when the order carries isDoctorCallConfirm.
        viewModel.eventShowDoctorCallConfirmation.observe(this, EventObserver { liveOrder: Any? ->
            val order = liveOrder as LiveOrder?
            if (order != null && order.isDoctorCallConfirm) {
                openBottomSheetForDoctorCallConfirm(order)
            }
        })

        // The payload must be a LiveOrder for the cast to succeed, although the sheet itself does
        // not receive the order.
        viewModel.eventLaunchSorryInconvenienceBottomSheet.observe(this,EventObserver { liveOrder: Any? -> showSorryInconvenienceBottomSheet(liveOrder as LiveOrder)})
        // The UI update is posted to the main looper, so it runs after the current message and not
        // inside the observer call.
        viewModel.eventUpdateFtcCouponUi.observe(this, EventObserver { aBoolean: Any? -> Handler(Looper.getMainLooper()).post { updateFtcCouponUi(aBoolean as Boolean?) } })
        viewModel.eventCallFtcCouponBottomSheet.observe(this, EventObserver { any: Any? -> showFtcCouponDetailsBottomSheet(any) })
        viewModel.eventCloseFtcBottomsheet.observe(this, EventObserver { onCloseBottomSheet() })
        // A change in cart count or in the active orders list reposts an FTC strip refresh; each
        // onResume does the same.
        viewModel.cartCount.observe(this) { viewModel.eventUpdateFtcCouponUi.postValue(Event(false)) }
        viewModel.eventShowFtcCouponDialog.observe(this) { onShowFtcCouponDialog(it) }
        viewModel.activeOrdersList.observe(this) { viewModel.eventUpdateFtcCouponUi.postValue(Event(false)) }
        viewModel.ftcCancelCounter.observe(this) { onFtcCancelCounter(it) }
        // Null payloads are skipped; any other payload opens the payment sheet for that order.
        viewModel.eventOpenPaymentHomeBottomsheet.observe(this, EventObserver { liveOrder: Any? ->

            if (liveOrder != null)
            launchPayPspBottomSheet(liveOrder as LiveOrder)

        })

        // The three deep-link events carry android.util.Pair payloads, and each handler casts the
        // members.
        viewModel.eventOpenPDPage.observe(this, EventObserver { param -> openProductDetails(param as Pair<*, *>) })
        viewModel.eventSearchDeeplinkProcess.observe(this, EventObserver { param -> openSearchDeeplink(param as Pair<*, *>) })
        viewModel.eventArticleDeeplinkProcess.observe(this, EventObserver { param -> openArticleDeeplink(param as Pair<*, *>?) })
        // the screens the deep-link map's other links lead to (NavigationUtil)
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives. Each target goes to gotoScreen
            // together with a newly constructed presentation HomeViewModel, not this activity's
            // view model, and with the source label deep_link.
            viewModel.deepLinks.navigationTarget.collect { gotoScreen(this@HomePageActivity, com.nordevel.truemeds.presentation.viewmodel.HomeViewModel(), it, "deep_link") }
        }
        // startActivity errors are swallowed, including those from a null payload or one that is
        // not an Intent.
        viewModel.eventOpenNewActivity.observe(this, EventObserver { activityIntent: Any? ->
            try {
                val intent = activityIntent as Intent?
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        })

        // The pager listener keeps the counter text, the page indicator and the doctor-call sheets
        // in step with the selected active order.
        binding.vpActiveOrder.setOnPageChangeListener(ActiveOrderPageListener(this))
        // The payload is the list type string. It goes to the view-all screen together with the
        // image count of the incomplete order.
        viewModel.eventViewAllClicked.observe(this, EventObserver { value: Any? ->
            val listType = value as String
            val intent = Intent(context, HomeViewAllMedsActivity::class.java)
            intent.putExtra("view_all_list_type", listType)
            intent.putExtra("prescription_image_count", viewModel.incompleteOrderImageCount)
            startActivity(intent)
        })

        // Handles a tap on an active order card; any cast or launch error is swallowed.
        viewModel.eventActiveOrderCard.observe(this, EventObserver { value: Any? ->

            try {
                // A static field set before launch, so the order status screen can read where it
                // was opened from.
                OrderStatusFragment.clicked_on_page = "homepage"
                val order = value as LiveOrder

                // Only orders with one of these status ids open the order status screen; a tap on
                // a card with any other status does nothing here.
                if (order.statusId == 1 ||
                    order.statusId == 2 ||
                    order.statusId == 81 ||
                    order.statusId == 39 ||
                    order.statusId == 142 ||
                    order.statusId == 58 ||
                    order.statusId == 59 ||
                    order.statusId == 60 ||
                    order.statusId == 66
                ) {
                    val intent = Intent(this, OrderStatusActivity::class.java)
                    intent.putExtra("orderId", order.orderId.toString()).putExtra("isBackAllowed", true).putExtra("isBackAllowed", true)
                    startActivity(intent)
                }
            } catch (ignored: Exception) {
            }
        })

        // Requests a doctor call for the tapped order. The result comes back through
        // doctorCallMeResponse below.
        viewModel.eventActiveOrderCardForDoctorCallMe.observe(this, EventObserver { value: Any? ->
            try {
                val order = value as LiveOrder
                viewModel.doctorCallMe(order)
            } catch (ignored: Exception) {
            }
        })

        viewModel.doctorCallMeResponse.observe(this, Observer {
            // Only the exact strings Success and Failure are acted on; any other response is
            // ignored. On success the missed-call sheet is replaced by the priority-call sheet for
            // mutableLiveOrderData, which must be non-null at that point.
            if (it == "Success") {
                val orders = viewModel.mutableLiveOrderData.value
                doctorMissedCallBottomSheet?.dismiss()
                openBottomSheetForDoctorPriorityCall(orders!!)
            }
            else if (it == "Failure") {
                CommonFunc.showCustomToastMessage(this, "Please try after sometime.")
            }
        })

        viewModel.eventShowToast.observe(this, EventObserver { message ->
            if (message !=null) {
                // Any non-null payload is shown through its toString.
                CommonFunc.showCustomToastMessage(this, message.toString())
            }
        })

        // onResume posts true after a login made from a bottom sheet. This rebuilds the tabs so
        // the login-only fragments get added, then resets the flag to false so a later
        // re-observation does not rebuild again.
        viewModel.recreateBottomNavFragment.observe(this){
            if (it) {
                setupBottomNav()
                viewModel.recreateBottomNavFragment.postValue(false)
            }
        }

        // The reward and privacy popups are driven entirely by view-model events.
        viewModel.showCheckRewardsDialog.observe(this, EventObserver { orderTrack -> showCheckRewardDialog(orderTrack) })
        viewModel.showAcceptPrivacyPolicyPopup.observe(this, EventObserver { o -> showPrivacyPolicyPopup(o) })
        // Feedback is shown at once only on the home tab. On any other tab the array is stored,
        // and showFeedbackOnActive defers it until home is shown again.
        viewModel.eventShowFeedbackBottomSheet.observe(this, EventObserver { feedback: Any? ->
            feedbackArray = feedback as JSONArray
            if (active == homeFragment)
             showFeedbackBottomSheet(feedbackArray)
             else
                 showFeedbackOnActive = true
        })

        // Cancels the 20 second timer as soon as the flag turns true.
        viewModel.uiBlockerCountDownFinished.observe(this) {
            try {
                if (it && uiBlockerCountDown != null) {
                    uiBlockerCountDown!!.cancel()
                }
            } catch (ignored: Exception) {
            }
        }

        // Shows the save-contact sheet at most once per activity instance, and not at all once a
        // closed-sheet flag is stored in preferences.
        viewModel.eventShowSaveContactsBS.observe(this, EventObserver {
            if (!isSaveContactBottomSheetShown) {
                if (!SharedPrefManager.getInstance().isContactSheetClosed)
                showSaveContactBottomSheet()
            }
        })

        // Shown only when the launch intent asked for it. The referrer id stored in preferences is
        // cleared right after the dialog is displayed.
        if (autoClaimFromReferral) {
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            // The rounded background replaces the default window frame.
            dialog.window!!.setBackgroundDrawableResource(R.drawable.popupcorner_background)
            dialog.setContentView(R.layout.earn_reward_dialog)
            val btnOrderNow = dialog.findViewById<AppCompatButton>(R.id.btnOrderNow)
            val imgClosedialog = dialog.findViewById<AppCompatImageView>(R.id.imgClosePopupOrderNow)
            imgClosedialog.setOnClickListener { dialog.dismiss() }
            btnOrderNow.setOnClickListener {
                EventManager.getInstance().logEvents("Refer&Earn_Ordernow", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "ReferNEarnFromHome", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
                // Order now logs the event and opens product search, tagged as coming from the
                // home page's refer-and-earn dialog.
                startActivity(Intent(context, SearchProductListingActivity::class.java).putExtra("clicked_on_page","home_page").putExtra("page_section","refer_n_earn_order_now"))
                dialog.dismiss()
            }
            dialog.show()
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The platform's setCanceledOnTouchOutside(true) also makes a dialog cancelable. This
            // dialog therefore ends up closable by back press and by outside taps, even after the
            // earlier setCancelable(false).
            dialog.setCanceledOnTouchOutside(true)
            SharedPrefManager.getInstance().setReferryId(null)
        }

        try {
            // Failures are printed and do not stop onCreate.
            viewModel.sendSuperEventToMixpanel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            //check notification permission sdk > 32
            if (Build.VERSION.SDK_INT > 32) {
                if (!this.shouldShowRequestPermissionRationale("1230") && Build.VERSION.SDK_INT > 32) {
                    // Requests POST_NOTIFICATIONS on API 33 and above with request code 1230.
                    // onRequestPermissionsResult acts only on 101 and 1010, so the answer to this
                    // request only sets resumeFromPermissionRequest.
                    ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS), 1230)
                }
            }
        } catch (e: Exception) { }

    }

    /**
     * Sets the flag first, so the onResume that follows a returned result skips its refresh block.
     * Request 100 is forwarded to TcSdk, and request 103 turns the result into isGpsEnabled. Other
     * result codes for 103, and all other requests, leave state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resumeFromPermissionRequest = true
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 100) {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
            }
            if (requestCode == 103) {
                if (resultCode == RESULT_OK) {
                    viewModel.isGpsEnabled.postValue(true)
                } else if (resultCode == RESULT_CANCELED) {
                    viewModel.isGpsEnabled.postValue(false)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Restarts this activity from its current intent with no transition animation on either side.
     * Because onNewIntent does not replace that intent, the restart uses the original launch
     * intent.
     */
    override fun refreshActivity() {
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Unregisters the push-permission listener added in onCreate. It also cancels the view model's
     * limited-time countdown and nulls it, so nothing keeps the cancelled timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(cleverTapAPI != null)
        (cleverTapAPI!!.coreState.callbackManager as CallbackManager).pushPermissionResponseListenerList.remove(this)
        viewModel.limitedTimerCountDown?.let {
            it.cancel()
            viewModel.limitedTimerCountDown = null
        }

        CommonFunc.freeMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                CommonFunc.dismissNotification(intent, this)
                // On Android 12 and above the notification is dismissed and the click is reported.
                // A null cleverTapAPI throws and is caught, which also skips the cancelling below.
                cleverTapAPI!!.pushNotificationClickedEvent(intent.extras)

            }
            // This reads the new intent passed in, not the one the activity was started with.
            // Null extras throw and are caught below.
            val pushNotificationBundle = intent.extras
            // For pt_rating and pt_product_display notifications, the notification whose id is in
            // notificationId is cancelled; a missing id reads as 0.
            if (pushNotificationBundle!!.containsKey("pt_id") && pushNotificationBundle.getString("pt_id") == "pt_rating") {
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(pushNotificationBundle.getInt("notificationId"))
            }
            if (pushNotificationBundle.containsKey("pt_id") && pushNotificationBundle.getString("pt_id") == "pt_product_display") {
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(pushNotificationBundle.getInt("notificationId"))
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Tells the view model the home page is no longer resumed and closes any visible
        // doctor-call sheet. Events reopen those sheets when needed.
        viewModel.isHomePgeResumed.postValue(false)
        if (doctorMissedCallBottomSheet != null && doctorMissedCallBottomSheet!!.isVisible) {
            doctorMissedCallBottomSheet!!.dismiss()
        }

        if (doctorCallConfirmationBottomSheet != null && doctorCallConfirmationBottomSheet!!.isVisible) {
            doctorCallConfirmationBottomSheet!!.dismiss()
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    /**
     * Creates the high-importance notification channel only when the user grants push permission;
     * a refusal does nothing.
     */
    override fun onPushPermissionResponse(accepted: Boolean) {
        if (accepted)
            CleverTapAPI.createNotificationChannel(applicationContext, "tm_notification", "MedStore", "MedStore", NotificationManager.IMPORTANCE_HIGH, true)
    }

    /**
     * An empty grantResults, as after a cancelled request, counts as a denial. A grant for 101
     * posts location permission and a grant for 1010 posts contacts permission. A denial of 1010
     * asks the save-contact sheet to close; other denials have no effect here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        resumeFromPermissionRequest = true
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if(requestCode == 101)
                viewModel.isLocationPermissionGranted.postValue(true)
            else if (requestCode == 1010)
                viewModel.isContactPermissionGranted.postValue(true)
        } else if (requestCode == 1010){
            viewModel.dismissBottomSheetAfterSaveContact.postValue(true)
        }
    }


    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // A login completed from a bottom sheet leaves this preference set. The page then shows
        // loading and rebuilds its tabs, and the preference is cleared right after, so this
        // happens once per login.
        if (SharedPrefManager.getInstance().sharedPreferences.getBoolean("pref_logged_in_from_bottomsheet", false)) {
            viewModel.showLoading.postValue(true)
            viewModel.recreateBottomNavFragment.postValue(true)
        }

        SharedPrefManager.getInstance().setLoggedInFromBottomSheet(false)
        sendStripViewMxp = true
        // Queues a strip refresh. With sendStripViewMxp just reset, that refresh may send one
        // strip-viewed event.
        viewModel.eventUpdateFtcCouponUi.postValue(Event(false))
        // Examples: the first resume has resumeCount 0 and skips this block. A later return from
        // another screen, with the flag false, runs it. A resume right after a permission dialog
        // skips it, and the flag is then cleared for the next resume.
        if (resumeCount > 0 && !resumeFromPermissionRequest) {
            viewModel.setCartCount()
            viewModel.onResumeApiCalls()

            //Clear simillar brands details
            viewModel.brandsListMutableData.value = listOf()

            val event = AppController.getInstance().cleverTapEvent
            try {
                // The profile is pushed only for logged-in users. The phone gets a +91 prefix and
                // ct_mobile a 91 prefix, and Gender is added only when a non-empty value is
                // stored.
                if (SharedPrefManager.getInstance().loggedInUserAccessToken != null) {
                    val profileUpdate: HashMap<String, Any> = HashMap()
                    profileUpdate["Name"] = SharedPrefManager.getInstance().loggedInUserName
                    profileUpdate["Identity"] = SharedPrefManager.getInstance().loggedInUserId
                    profileUpdate["Email"] = SharedPrefManager.getInstance().loggedInUserEmail
                    profileUpdate["Phone"] = "+91" + SharedPrefManager.getInstance().loggedInUserMobile
                    profileUpdate["ct_mobile"] = "91" + SharedPrefManager.getInstance().loggedInUserMobile
                    if (SharedPrefManager.getInstance().currentUserGender != "") profileUpdate["Gender"] = SharedPrefManager.getInstance().currentUserGender
                    profileUpdate["MSG-whatsapp"] = true
                    profileUpdate["MSG-sms"] = true
                    profileUpdate["MSG-email"] = false
                    profileUpdate["MSG-push"] = true
                    val cleverTapAPI = event.cleverTapApi
                    cleverTapAPI.coreState.analyticsManager.pushProfile(profileUpdate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Incremented after the check, so the first resume sees 0.
        resumeCount++
        resumeFromPermissionRequest = false

        // The refresh_order preference, which onCreate resets to false, asks for the orders list
        // to be reloaded with a true payload.
        if (SharedPrefManager.getInstance().sharedPreferences.getBoolean("refresh_order", false)) {
            viewModel.eventLoadMyOrders.postValue(Event(true))
        }

        //LOG EVENT AND ADD ALL TRACK EVENTS BELOW.
        EventManager.getInstance().logFbEvents("Homepage_viewed")
        // The page-viewed event also carries the experiment id and the stored variant for that
        // experiment.
        val arrayList = EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "Home", SharedPrefManager.getInstance().loggedInUserId, "","","","","","","")
        arrayList.add(KeyValuePair("exp_id","PDSearch_BlueGreenVariant"))
        arrayList.add(KeyValuePair("variant_id",SharedPrefManager.getInstance().pdSearch_BlueGreenVariant))
        EventManager.getInstance().logEvents("Homepage_viewed", arrayList)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    /**
     * Back on the home tab uses the default behaviour; back on any other tab returns to home.
     * Setting selectedItemId acts like a tap, so onBottomNavItemSelected also runs for menu_home.
     * Exceptions, such as a null fragmentManager, are swallowed and the back press is then
     * ignored.
     */
    override fun onBackPressed() {
        try {
            if(supportFragmentManager.findFragmentByTag("HOME")?.isVisible == true){
                super.onBackPressed()
            } else {
                fragmentManager!!.beginTransaction().hide(active).show(homeFragment).commit()
                active = homeFragment
                binding.bottomNavigationView.selectedItemId = R.id.menu_home
                if (showFeedbackOnActive)
                    showFeedbackBottomSheet(feedbackArray)
            }
        } catch (ignored: Exception){
        }
    }

    /**
     * Builds a fresh sheet and stores it in place of any previous one. onPause and the pager
     * listener dismiss through this stored reference. The sheet receives the shared view model and
     * the number format.
     */
    fun openBottomSheetForDoctorCallConfirm(mLiveOrder: LiveOrder?) {
        doctorCallConfirmationBottomSheet = DoctorCallConfirmationBottomSheet()
        doctorCallConfirmationBottomSheet!!.setContext(context)
        doctorCallConfirmationBottomSheet!!.setmLiveOrder(mLiveOrder)
        doctorCallConfirmationBottomSheet!!.setmViewModel(viewModel)
        doctorCallConfirmationBottomSheet!!.setNumberFormat(CommonFunc.getNumberFormat())
        doctorCallConfirmationBottomSheet!!.isCancelable = true
        if (!doctorCallConfirmationBottomSheet!!.isVisible)
            doctorCallConfirmationBottomSheet!!.show(supportFragmentManager, "DoctorCallConfirmationBottomSheet")
    }

    /**
     * Marks the sheet as opened before showing it. The order must be non-null because its
     * currentHour is read, and the user cannot dismiss this sheet.
     */
    fun openBottomSheetForDoctorMissedCall(mLiveOrder: LiveOrder?) {
        isDoctorMissedCallBottomSheetOpen = true
        doctorMissedCallBottomSheet = DoctorMissedCallBottomSheet()
        doctorMissedCallBottomSheet!!.setContext(context)
        doctorMissedCallBottomSheet!!.setmLiveOrder(mLiveOrder)
        doctorMissedCallBottomSheet!!.setmViewModel(viewModel)
        doctorMissedCallBottomSheet!!.setCurrentHour(mLiveOrder!!.currentHour.toDouble())
        doctorMissedCallBottomSheet!!.isCancelable = false
        if (!doctorMissedCallBottomSheet!!.isVisible)
            doctorMissedCallBottomSheet!!.show(supportFragmentManager, "DoctorMissedCallBottomSheet")
    }

    /**
     * Shown after a successful call-me request. The sheet is not stored in a field, so onPause
     * does not dismiss it, and it is not cancelable.
     */
    fun openBottomSheetForDoctorPriorityCall(mLiveOrder: LiveOrder?) {

        val doctorCallPriorityBottomSheet = DoctorCallPriorityBottomSheet()
        doctorCallPriorityBottomSheet.setContext(context)
        doctorCallPriorityBottomSheet.setmLiveOrder(mLiveOrder)
        doctorCallPriorityBottomSheet.setCurrentHour(mLiveOrder!!.currentHour.toDouble())
        doctorCallPriorityBottomSheet.isCancelable = false
        if (!doctorCallPriorityBottomSheet.isVisible) doctorCallPriorityBottomSheet.show(supportFragmentManager, "DoctorCallPriorityBottomSheet")
    }

    /**
     * Called when the reorder sheet closes; nothing happens on failure. On the orders tab, both
     * ids go out as an event and also straight to the view model of the ORDERS fragment. On other
     * tabs, the past order at reorderIdIndex gets the new id only when the index is in range; for
     * example, index 3 with two past orders is skipped.
     */
    override fun onBottomSheetClosed(isSuccess: Boolean, newReorderId: Long, reorderIdIndex: Int, originalOrderId: Long) {
        if (isSuccess) {
            try {
                viewModel.setCartCount()
                if (active === orderFragment) {
                    val processedData: HashMap<String, Long> = HashMap()
                    processedData["ORG_ORDER_ID"] = originalOrderId
                    processedData["REORDER_ID"] = newReorderId
                    viewModel.eventUpdateReorderId.postValue(Event(processedData))
                    // A missing ORDERS fragment, or one of another type, throws, and the catch
                    // below swallows it.
                    val fragment : MyOrdersFragment = supportFragmentManager.findFragmentByTag("ORDERS") as? MyOrdersFragment ?: throw NullPointerException()
                    val ogOrderId = processedData["ORG_ORDER_ID"]
                    val reorderId: Long = processedData["REORDER_ID"]!!
                    fragment.viewModel.setReorderId(ogOrderId!!,reorderId)
                } else {
                    val pastOrdersList = viewModel.pastOrders.value
                    if (pastOrdersList != null && pastOrdersList.size > 0) {
                        if (pastOrdersList.size > reorderIdIndex) {
                            pastOrdersList[reorderIdIndex].setNewReorderedId(newReorderId)
                            viewModel.pastOrders.postValue(pastOrdersList)
                        }
                    }

                    // The home medicine lists are reposted unchanged so their observers redraw
                    // with the updated reorder state.
                    if (viewModel.patientMedicineList.value != null)
                        viewModel.patientMedicineList.postValue(viewModel.patientMedicineList.value)
                    if (viewModel.trendingInCityMedicineList.value != null)
                        viewModel.trendingInCityMedicineList.postValue(viewModel.trendingInCityMedicineList.value)
                    if (viewModel.limitedOfferMedicineList.value != null)
                        viewModel.limitedOfferMedicineList.postValue(viewModel.limitedOfferMedicineList.value)
                    if (viewModel.newArrivalMedicineList.value != null)
                        viewModel.newArrivalMedicineList.postValue(viewModel.newArrivalMedicineList.value)
                }


            } catch (ignored: java.lang.Exception) { }
        }
    }

    /**
     * Builds the referral-reward popup. A payload that is not an OrderTrackMain makes the safe
     * cast return null, and the !! then throws. The referral amounts are summed: 50 and 100 give
     * You got ₹150 for your referral, with the amount in bold. When the sum is 0, the layout's own
     * text stays.
     */
    fun showCheckRewardDialog(orderTrack: Any?) {
        if (orderTrack != null) {
            val orderTrackMain: OrderTrackMain? = orderTrack as? OrderTrackMain
            val referralData: ArrayList<ReferralData> = orderTrackMain!!.referralData
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.popupcorner_background)
            dialog.setContentView(R.layout.check_reward_dialog)
            val btnCheckReward = dialog.findViewById<AppCompatButton>(R.id.btnCheckReward)
            val tvGotReward = dialog.findViewById<AppCompatTextView>(R.id.tvGotReward)
            var earnedAmt = 0
            for (i in referralData.indices) {
                earnedAmt += referralData[i].referralAmt
            }
            if (earnedAmt > 0) {
                val stringBuilder = SpannableStringBuilder("You got ")
                // The 1.1x size covers the lead text. The amount gets size and bold spans, and the
                // last span applies 1.1x again from the amount through the trailing text.
                stringBuilder.setSpan(RelativeSizeSpan(1.1f), 0, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val startPos = stringBuilder.length
                stringBuilder.append("\u20B9").append(earnedAmt.toString())
                stringBuilder.setSpan(RelativeSizeSpan(1.1f), startPos, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.setSpan(StyleSpan(Typeface.BOLD), startPos, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(" for \n your referral.")
                stringBuilder.setSpan(RelativeSizeSpan(1.1f), startPos, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvGotReward.text = stringBuilder
            }
            val imgClose = dialog.findViewById<AppCompatImageView>(R.id.ivClose)
            // Both buttons hand the dialog to setReferredRewardPopupShown, each with a different
            // action tag.
            imgClose.setOnClickListener { viewModel.setReferredRewardPopupShown(dialog,"closeDialog") }
            btnCheckReward.setOnClickListener {
                EventManager.getInstance().logEvents("Refer&Earn_TMRewards", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "ReferNEarn", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
                viewModel.setReferredRewardPopupShown(dialog,"openReferNEarn")
            }
            dialog.show()
            // The Timer thread cannot touch views, so after 3000 ms the dismissal is posted to the
            // UI thread. isShowing guards against a dialog the user already closed, and the timer
            // is cancelled after its single run.
            val timer = Timer()
            // Dismiss the reward popup after a short delay
            timer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    timer.cancel()
                }
            }, 3000L)
        }
    }

    /**
     * Picks one message. If neither policy is accepted, the combined text is shown; if only the
     * privacy policy is unaccepted, its own text is shown; otherwise the terms text is shown. OK
     * opens the update screen with both flags, and the dialog cannot be cancelled any other way.
     */
    fun showPrivacyPolicyPopup(o: Any?) {
        val message = if (!viewModel.acceptedPrivacyPolicy && !viewModel.acceptedTermsConditions)
            getString(R.string.pp_tnc_updated)
        else if (!viewModel.acceptedPrivacyPolicy)
            getString(R.string.pp_updated)
        else
            getString(R.string.tnc_updated)
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(this, PrivacyPolicyUpdateActivity::class.java)
                intent.putExtra("acceptedPrivacyPolicy", viewModel.acceptedPrivacyPolicy)
                intent.putExtra("acceptedTermsConditions", viewModel.acceptedTermsConditions)
                startActivity(intent)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * ORDERS and REFER are added only for a logged-in user and only when not already present.
     * ACCOUNT and HOME are added only while recreateBottomNavFragment is false, and the !! expects
     * it to hold a value. ACCOUNT goes in hidden and HOME goes in last and shown. Any exception is
     * swallowed and can leave the tabs partly set up.
     */
    fun setupBottomNav() {
        try{
            fragmentManager = supportFragmentManager

            //We need to initiate only if user is logged in.
            if (SharedPrefManager.getInstance().loggedInUserAccessToken != null){
                if (fragmentManager!!.findFragmentByTag("ORDERS")==null){
                    fragmentManager!!.beginTransaction().add(R.id.fragmentContainerView, orderFragment, "ORDERS").hide(orderFragment).commit()
                }

                if (fragmentManager!!.findFragmentByTag("REFER")==null){
                    fragmentManager!!.beginTransaction().add(R.id.fragmentContainerView, referFragment, "REFER").hide(referFragment).commit()
                }
            }

            if (!viewModel.recreateBottomNavFragment.value!!){
                fragmentManager!!.beginTransaction().add(R.id.fragmentContainerView, accountFragment, "ACCOUNT").hide(accountFragment).commit()
                fragmentManager!!.beginTransaction().add(R.id.fragmentContainerView, homeFragment, "HOME").commit()
            }
            // active points at homeFragment even on a rebuild, whichever tab was showing before.
            active = homeFragment
        } catch (ignored: Exception){
        }
    }

    /**
     * Each branch acts only when activeBottomNav does not already name that tab, compared
     * case-insensitively, so reselecting the current tab does nothing. Orders and Refer need a
     * logged-in user. Without one, the task to resume after login is stored, the login sheet is
     * requested, and false is returned so the bar keeps its previous selection.
     */
    fun onBottomNavItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_home -> {
                if (!viewModel.activeBottomNav.value!!.equals("Home",true)){
                    viewModel.activeBottomNav.postValue("Home")
                    fragmentManager!!.beginTransaction().hide(active).show(homeFragment).commit()
                    active = homeFragment
                    if (showFeedbackOnActive)
                        showFeedbackBottomSheet(feedbackArray)
                    try {
                        // Analytics failures are swallowed so they do not block the tab switch.
                        mixPanelEvent.sendHomeEventToMixpanel(
                            SharedPrefManager.getInstance().customerTmCreditDouble,
                            SharedPrefManager.getInstance().customerTmCashDouble
                        )
                        AppController.getInstance().appsFlyerEvent.sendHomePageViewedToAppsFlyer(context!!, HashMap())
                    } catch (e: Exception) {
                    }

                    EventManager.getInstance().logEvents("Homepage_Nav", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
                }

            }
            R.id.menu_orders -> {
                if (!viewModel.activeBottomNav.value!!.equals("Orders",true)){
                    if (getUserAccessToken() == null || SharedPrefManager.getInstance().loggedInUserId == null) {
                        viewModel.taskToDoAfterLogin = "OrdersTab"
                        viewModel.eventShowLoginBottomSheet.postValue(Event(arrayOf("homepage","nav_orders")))
                        return false
                    }
                    viewModel.activeBottomNav.postValue("Orders")
                    fragmentManager!!.beginTransaction().hide(active).show(orderFragment).commit()
                    active = orderFragment
                    // The orders reload is requested only when the device has internet.
                    if (CommonFunc.hasInternet(application))
                        viewModel.eventLoadMyOrders.postValue(Event(false))


                    EventManager.getInstance().logEvents("orders_nav", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))

                }
            }
            R.id.menu_refer -> {
                if (!viewModel.activeBottomNav.value!!.equals("Refer",true)){
                    if (getUserAccessToken() == null || SharedPrefManager.getInstance().loggedInUserId == null) {
                        viewModel.taskToDoAfterLogin = "ReferTab"
                        viewModel.eventShowLoginBottomSheet.postValue(Event(arrayOf("homepage","nav_refer_and_earn")))
                        return false
                    }
                    viewModel.activeBottomNav.postValue("Refer")
                    fragmentManager!!.beginTransaction().hide(active).show(referFragment).commit()
                    active = referFragment
                    try {
                        val map = JSONObject()
                        map.put("is_bottom_nav", true)
                        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("referral_screen_viewed", map)
                    } catch (ignored: Exception) {
                    }
                    EventManager.getInstance().logEvents("Referandearn_nav", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
                }

            }

            R.id.menu_account -> {
                if (!viewModel.activeBottomNav.value!!.equals("Account",true)){
                    viewModel.activeBottomNav.postValue("Account")
                    fragmentManager!!.beginTransaction().hide(active).show(accountFragment).commit()
                    active = accountFragment
                    EventManager.getInstance().logEvents("account_nav", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
                }

            }
        }
        return true
    }

    /**
     * Switches to the account tab unconditionally, without the reselect check the navigation bar
     * uses.
     */
    fun openAccountFragment(open : Boolean?){
        viewModel.activeBottomNav.postValue("Account")
        fragmentManager!!.beginTransaction().hide(active).show(accountFragment).commit()
        active = accountFragment
        EventManager.getInstance().logEvents("account_nav", EventManager.getInstance().eventData(SharedPrefManager.getInstance().loggedInUserMobile , "", SharedPrefManager.getInstance().loggedInUserId,"","","","","","",""))
    }

    /**
     * Formats the payable amount with #0.00 and US symbols, so the decimal separator is always a
     * dot; for example, 245.5 becomes 245.50. The order's paymentMethod is replaced by its mapped
     * value before the order is serialized into live_order. The paymentMethod extra then maps that
     * value once more. A payload that is not a LiveOrder makes the !! throw.
     */
    fun openPaymentActivity(liveOrder: Any?) {
        if (liveOrder != null) {
            val order: LiveOrder? = liveOrder as? LiveOrder
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            val params = Bundle()
            params.putString("full", "(Init_pay)(" + order!!.orderId + ")")
            mFirebaseAnalytics.logEvent("Pay_button", params)
            var enAmount = order.paymentValue
            val symbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat("#0.00", symbols)
            order.paymentMethod = CommonFunc.getPaymentMethod(order.paymentMethod)
            val paymentMethod = CommonFunc.getPaymentMethod(order.paymentMethod)
            val intent = Intent(context, Payment::class.java).putExtra("ID", order.orderId.toString() + "").putExtra("moduleName", "Home").putExtra("last_selected_payment_method_id", order.paymentMethodId).putExtra("paymentMethod", paymentMethod).putExtra("live_order", Gson().toJson(order)).putExtra("payable_amount", decimalFormat.format(enAmount))
            startActivity(intent)
            try {
                //Sending Mixpanel event for Payment Page Visit
                val mxPaymentData = MxPaymentData(order.paymentMethod,order.isReorder,order.finalCalcAmt.orderValue,order.finalCalcAmt.discount,order.finalCalcAmt.packagingCharge.toDouble(),order.finalCalcAmt.deliveryCharge,order.finalCalcAmt.couponDiscountPrice,order.finalCalcAmt.tmCredit,order.finalCalcAmt.tmCash,Constants.getStatusNameFromId(order.statusId))

                // Sent after the payment screen is started; failures are only printed.
                AppController.getInstance().mixPanelEvent.sendPaymentPageVisitedEventToMixpanel("homepage","payment_bottom_card",decimalFormat.format(enAmount),order.orderId.toString(),mxPaymentData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards the rating data for orderId to the view model unchanged.
     */
    fun updateRatingForOrderId(orderId: Long, orderRatingData: SaveRatingDetailsRequestDataModel?) {
        viewModel.updateRatingForOrderId(orderId,orderRatingData)
    }

    /**
     * A span that draws with a given Typeface object instead of a family name, faking any style
     * the old typeface had that the new one lacks.
     */
    class CustomTypefaceSpan(family: String?, val newType: Typeface) : TypefaceSpan(family) {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, newType)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, newType)
        }

        companion object {
            /**
             * fake holds the style bits the old typeface has and tf lacks, and each of those bits
             * is simulated. An old BOLD_ITALIC (3) over a NORMAL tf gives fake 3, so fake bold
             * plus a -0.25 skew. An old BOLD over a BOLD tf gives 0, and nothing is faked. A null
             * old typeface counts as style 0.
             */
            @JvmStatic
            fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
                var oldStyle: Int
                val old = paint.typeface
                oldStyle = old?.style ?: 0
                val fake = oldStyle and tf.style.inv()
                if (fake and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }
                if (fake and Typeface.ITALIC != 0) {
                    paint.textSkewX = -0.25f
                }
                paint.typeface = tf
            }
        }
    }

    /**
     * Shows the rating sheet for the last delivered order, with this activity as its callback. It
     * clears the deferred flag so the same feedback does not reappear on the next switch to home.
     */
    fun showFeedbackBottomSheet(array: JSONArray?) {
        val feedbackBottomSheet = FeedbackBottomsheet()
        feedbackBottomSheet.isCancelable = true
        feedbackBottomSheet.setCallback(this)
        feedbackBottomSheet.ORDER_ID = SharedPrefManager.getInstance().lastDeliveredOrderId
        feedbackBottomSheet.setRatingDetails(array)
        feedbackBottomSheet.show(supportFragmentManager, "feedbackBottomSheet")
        showFeedbackOnActive = false
    }

    /**
     * updateFtcCoupon is always called first, and the argument is not read. Users who are not FTC
     * only send a strip-viewed event, marked as non-FTC and only in dynamic discount variant B,
     * then return. For FTC users the countdown can start only when the urgency preference exists
     * and the first listed coupon equals Constants.FTC_COUPON_CODE.
     */
    fun updateFtcCouponUi(aBoolean: Boolean?) {

        viewModel.updateFtcCoupon()
        if (!SharedPrefManager.getInstance().isFtc){
            if (SharedPrefManager.getInstance().nftcPrefDynamicDiscountExperimentVariant.equals("B",true)){
                sendFtcStickyStripViewedToMixpanel(false)
            }
            return
        }

        val key = "Pref_FTC_Coupon_Urgency"
        if (SharedPrefManager.getInstance().containsKey(key) && viewModel.ftcCouponList.value != null && !viewModel.ftcCouponList.value!!.isEmpty()) {
            // Only the first coupon in the list is considered.
            val couponCodeDataModel = viewModel.ftcCouponList.value!![0]
            if (!Constants.FTC_COUPON_CODE.isEmpty() && couponCodeDataModel.coupon_code == Constants.FTC_COUPON_CODE) {
                // In variant B, millis comes from the server expiry and server current time. An
                // applied coupon needs a positive remainder, while an unapplied one starts the
                // timer even at zero or below. In variant C, the stored expiry is set against the
                // device clock and the timer starts only for an applied coupon with time left.
                // Both checks compare the variant exactly.
                if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B") {
                    millis = DateFormatter.convertEpochTimeStampToDateMillis(viewModel.expiryServerFtcTime.value,viewModel.currentServerFtcTime.value)
                    if (viewModel.isFtcCouponApplied.value!!) {
                        if (millis > 0L) {
                            initFtcCountDownTimer(millis)
                        }
                    } else {
                        initFtcCountDownTimer(millis)
                    }
                } else if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                    millis = DateFormatter.convertEpochTimeStampToDateMillis(SharedPrefManager.getInstance().getFtcVariantCCouponExpiryTime(),System.currentTimeMillis())
                    if (viewModel.isFtcCouponApplied.value!!) {
                        if (millis > 0L) {
                            initFtcCountDownTimer(millis)
                        }
                    }
                }
            }
        }
        // FTC users reach this point even when no timer was started.
        sendFtcStickyStripViewedToMixpanel(true)
    }

    /**
     * Does nothing once ftcViewModel already has a timer, so the first call's value is used and
     * later calls leave that timer running. The observer copies each non-empty remaining-time
     * string to viewModel.ftcCounterTime. The started event reads the millis field, not the
     * parameter, and is sent only while the stored flag says it has not been sent.
     */
    fun initFtcCountDownTimer(millis: Long) {
       if (ftcViewModel.countDownTimer == null) {
            ftcViewModel.ftcTimeRemainingString.observe(this, Observer { counterTime ->
                if (counterTime == null || counterTime == "") return@Observer
                viewModel.ftcCounterTime.value = counterTime
            })
            ftcViewModel.start(millis)

            try {
                if (!SharedPrefManager.getInstance().sharedPreferences.contains("IS_FTC_Coupon_Timer_Mixpanel_Event_Called") || !SharedPrefManager.getInstance().isFtcCouponTimerMixpanelEventCalled) {
                    mixPanelEvent.sendFtcTimerStartedEventToMixpanel(DateFormatter.convertMillisToSeconds(this.millis))
                    SharedPrefManager.getInstance().setIsFtcCouponTimerMixpanelEventCalled(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false when no coupon sheet has been created yet.
     */
    fun isFtcCouponBottomSheetOpened(): Boolean {
        if (ftcCouponDetailsBottomSheet != null) return ftcCouponDetailsBottomSheet!!.isVisible
        return false
    }

    /**
     * Ignores any payload that is not a CouponCodeDataModel, and does nothing while the sheet is
     * visible. Missing server times are passed as 0, but ftcViewModel must already hold a
     * remaining time or the !! throws. The stored sheet is the one onCloseBottomSheet closes.
     */
    fun showFtcCouponDetailsBottomSheet(any: Any?) {
        if (any !is CouponCodeDataModel) return
        if (isFtcCouponBottomSheetOpened()) return
        val couponData = any
        val bundle = Bundle()
        bundle.putLong("ftc_coupon_expiry_time", if (viewModel.expiryServerFtcTime.value == null) 0 else viewModel.expiryServerFtcTime.value!!)
        bundle.putLong("ftc_coupon_server_time", if (viewModel.currentServerFtcTime.value == null) 0 else viewModel.currentServerFtcTime.value!!)
        bundle.putLong("ftc_countdown_timer", ftcViewModel.ftcTimeRemainingInMillis.value!!)
        bundle.putSerializable("ftc_coupon_data", couponData)
        bundle.putString("clicked_on_page", "Homepage")
        bundle.putDouble("totalDiscount", viewModel.totalDiscount)

        ftcCouponDetailsBottomSheet = FtcCouponDetailsBottomSheet(this)
        ftcCouponDetailsBottomSheet!!.arguments = bundle
        ftcCouponDetailsBottomSheet!!.isCancelable = true
        ftcCouponDetailsBottomSheet!!.show(supportFragmentManager, "FtcCouponDetailsBottomS")
        sendFtcStickyStripClickedToMixpanel()
    }

    /**
     * The event content must be a Pair of an Int result code and a payload; a null event or null
     * content is ignored.
     */
    fun onShowFtcCouponDialog(event: Event<*>?) {
        if (event != null) {
            val content = event.mContent
            if (content != null) showFtcDialog(content as Pair<Int, Any?>)
        }
    }

    /**
     * Code 0 shows the success dialog, returning quietly when its payload is null. Code 2 shows
     * the prescription-only popup, and every other code shows the error dialog. All three receive
     * onCloseBottomSheet as their callback.
     */
    fun showFtcDialog(result: Pair<Int, Any?>) {
        when (result.first) {
            0 -> {
                val couponResult = result.second as CouponApplyResult? ?: return
                CommonFunc.successFtcDialog(this, couponResult, ftcViewModel.ftcTimeRemainingInMillis.value, viewModel.expiryServerFtcTime.value, viewModel.currentServerFtcTime.value) {
                    onCloseBottomSheet()
                }
            }
            2 -> {
                CommonFunc.showPrescriptionOnlyPopUp(this, result.second as CouponApplyResult?) { onCloseBottomSheet() }
            }
            else -> {
                CommonFunc.errorFtcDialog(this, result.second as CouponApplyResult?) { onCloseBottomSheet() }
            }
        }
    }

    /**
     * Closes the coupon sheet only if it exists and is visible.
     */
    fun onCloseBottomSheet() {
        if (ftcCouponDetailsBottomSheet != null){
            if (ftcCouponDetailsBottomSheet!!.isVisible){
                ftcCouponDetailsBottomSheet!!.closeBottomSheet()
            }
        }
    }

    /**
     * The coupon adapter callbacks go straight to the view model; removal passes true as its
     * second argument.
     */
    override fun removeCoupon(couponCodeDataModel: CouponCodeDataModel) {
        viewModel.removeCoupon(couponCodeDataModel,true)
    }

    override fun applyCoupon(couponCodeDataModel: CouponCodeDataModel) {
        viewModel.applyCoupon(couponCodeDataModel)
    }

    /**
     * Stops the countdown only for a true payload and only when urgency variant C is stored; a
     * variant B timer keeps running.
     */
    fun onFtcCancelCounter(event: Event<*>) {
        val isCancelCounter = event.mContent as Boolean
        if (!isCancelCounter) return
        if (ftcViewModel ==null) return
        if (SharedPrefManager.getInstance().sharedPreferences.contains("Pref_FTC_Coupon_Urgency") && SharedPrefManager.getInstance().ftcCouponUrgencyVariant.equals("C", true)) {
            ftcViewModel.stop()
        }
    }

    /**
     * The Pair carries the product code first and the action type second, and both are cast to
     * nullable String. The incomplete order id from preferences goes along with fixed deep_link
     * and homepage source tags.
     */
    fun openProductDetails(productLink: Pair<*, *>) {
        val productCode = productLink.first as String?
        val actionType = productLink.second as String?
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("orderId", SharedPrefManager.getInstance().incompleteOrderId)
        intent.putExtra("productCode", productCode)
        intent.putExtra("originalMedicineName", "")
        intent.putExtra("section", "deep_link")
        intent.putExtra("page_section", "deep_link")
        intent.putExtra("clicked_on_page", "homepage")
        intent.putExtra("isOpenedFromCrossSellingSection", false)
        intent.putExtra("actionType", actionType)
        startActivity(intent)
    }

    /**
     * Needs a non-null Pair. An empty search term does nothing. A term without an action type goes
     * to the in-page search bar event. A term with one opens the search listing, using the action
     * type as elasticSearchType and leaving the suggestion fields empty.
     */
    fun openSearchDeeplink(searchLink: Pair<*, *>?) {
        val searchTerm = searchLink!!.first as String?
        val actionTypeSearch = searchLink.second as String?
        if (searchTerm == null || searchTerm.isEmpty()) return
        if (actionTypeSearch == null || actionTypeSearch.isEmpty()) {
            viewModel.eventSearchbarClicked.postValue(Event(searchTerm))
            return
        }
        val intent = Intent(this, SearchProductListingActivity::class.java)
        intent.putExtra("med_query", searchTerm)
            .putExtra("elasticSearchType", actionTypeSearch)
        .putExtra("term_searched","")
        .putExtra("suggestion_term_clicked","")
        .putExtra("suggestion_term_clicked_position",0)
        .putExtra("isFromRecentlySearched",false)

        startActivity(intent)
    }

    /**
     * The first member is the article id and must be a String; the second must be a Boolean. True
     * opens ArticleDetails with the id as slug, and false opens Articles with it as wp_id.
     */
    fun openArticleDeeplink(articleLink: Pair<*, *>?) {
        if (articleLink == null || (articleLink.first as String).isEmpty()) return
        val articleId = articleLink.first as String
        val fromNotification = articleLink.second as Boolean
        val intent: Intent
        if (fromNotification) {
            intent = Intent(this, ArticleDetails::class.java)
            intent.putExtra("slug", articleId)
        } else {
            intent = Intent(this, Articles::class.java)
            intent.putExtra("wp_id", articleId)
        }
        startActivity(intent)
    }

    /**
     * Reads the first FTC coupon and the applied flag; an empty or unset list throws and is only
     * printed. Non-FTC users send the event only in dynamic discount variant B, with the last
     * argument false.
     */
    fun sendFtcStickyStripClickedToMixpanel() {
        try {
             if (SharedPrefManager.getInstance().isFtc) {
                mixPanelEvent.sendFtcStickyStripClickedToMixpanel("homepage", viewModel.ftcCouponList.value!![0].coupon_code, viewModel.ftcCouponList.value!![0].coupon_code_id, viewModel.ftcCouponList.value!![0].coupon_code_description, viewModel.isFtcCouponApplied.value!!, Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC, true)
            } else {
                 if (SharedPrefManager.getInstance().nftcPrefDynamicDiscountExperimentVariant.equals("B",true)) {
                     mixPanelEvent.sendFtcStickyStripClickedToMixpanel("homepage", viewModel.ftcCouponList.value!![0].coupon_code, viewModel.ftcCouponList.value!![0].coupon_code_id, viewModel.ftcCouponList.value!![0].coupon_code_description, viewModel.isFtcCouponApplied.value!!, Constants.MX_FTC_COUNTDOWN_TIME_IN_SEC, false)
                 }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the viewed event once per resume, and only after the strip is laid out as visible. Any
     * listener from an earlier call is removed first. The new listener checks visibility on every
     * global layout, stores it in the view's tag, and on the first pass that finds the strip
     * VISIBLE removes itself before reporting. If the strip stays hidden, the listener stays
     * registered until the next call replaces it.
     */
    fun sendFtcStickyStripViewedToMixpanel(isFtcUser: Boolean) {
        if (!sendStripViewMxp) return
        // Cleared before the listener is added, so repeated refreshes within one resume do not
        // stack listeners or events.
        sendStripViewMxp = false
        val treeObs = binding.clFtcOffers.viewTreeObserver

            ftcStripLayoutListener?.let { treeObs.removeOnGlobalLayoutListener(it) }
            val stripListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val visibility = binding.clFtcOffers.visibility
                        binding.clFtcOffers.tag = binding.clFtcOffers.visibility
                        if (visibility == View.VISIBLE) {
                            treeObs.removeOnGlobalLayoutListener(this)
                            try {
                                // Countdown seconds come from the millis field as it stands when
                                // the strip appears.
                                mixPanelEvent.sendFtcStickyStripViewedToMixpanel("homepage", viewModel.ftcCouponList.value!![0].coupon_code, viewModel.ftcCouponList.value!![0].coupon_code_id, viewModel.ftcCouponList.value!![0].coupon_code_description, viewModel.isFtcCouponApplied.value!!, DateFormatter.convertMillisToSeconds(millis), isFtcUser)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            ftcStripLayoutListener = stripListener
            treeObs.addOnGlobalLayoutListener(stripListener)

    }

    /**
     * Negative order ids are ignored. One sheet instance is reused, and a visible sheet is left
     * alone. Otherwise its arguments are replaced with the order's id and JSON before it is shown.
     */
    fun launchPayPspBottomSheet(order: LiveOrder) {
        if (order.orderId >= 0) {
            if (homePaymentPspBottomSheet == null) {
                homePaymentPspBottomSheet = HomePaymentPspBottomSheet()
            }

            if (homePaymentPspBottomSheet!!.isVisible) return
            val orderJson = Gson().toJson(order)
            val bundle = Bundle()
            bundle.putLong("orderId", order.orderId)
            bundle.putString("clicked_on_page", "homepage")
            bundle.putString("page_section", "payment_popup")
            bundle.putString("live_order", orderJson)

            homePaymentPspBottomSheet!!.arguments = bundle
            homePaymentPspBottomSheet!!.show(supportFragmentManager, "HomePaymentPsp")

            // select_payment_mode when the payment method is null, the string null, or empty;
            // mode_selected otherwise.
            val pageSection = if (order.paymentMethod == null || order.paymentMethod == "null" || order.paymentMethod == "") "select_payment_mode" else "mode_selected"

            try {
                val paymentData = MxPaymentData(order.paymentMethod, order.isReorder, order.finalCalcAmt.orderValue, order.finalCalcAmt.discount, order.finalCalcAmt.packagingCharge.toDouble(), order.finalCalcAmt.deliveryCharge, order.finalCalcAmt.couponDiscountPrice, order.finalCalcAmt.tmCredit, order.finalCalcAmt.tmCash, Constants.getStatusNameFromId(order.statusId))

                mixPanelEvent.sendPaymentPopupViewedEventToMixPanel(order.orderId.toString(), paymentData, order.finalCalcAmt.finalAmount, order.promoCode, order.isPaymentSpecificCouponApplied, pageSection)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Relabels the matching active order for the missed-call state by hour, with the cutoff read
     * from doctorCutOffTime through DateFormatter and CommonFunc. With a cutoff of 18: hour 12
     * gets the speak-to-doctor titles with the delivery date; hour 20 gets the missed-call titles
     * with call me; hour 7 or 23 gets the missed-call titles with call me back. Both the order and
     * activeOrdersList must be non-null.
     */
    fun changeStatusOfDoctorMissedCallBottomSheet(order: LiveOrder?) {
        val orderList = viewModel.activeOrdersList.value!!
        for (liveOrder in orderList) {
            if (liveOrder.orderId == order!!.orderId) {
                val openingTime = DateFormatter.convertEpochToTime(liveOrder.doctorCutOffTime)
                val doublevalue = CommonFunc.convertToDouble(openingTime)
                val timeInMillis = liveOrder.currentTimestamp - System.currentTimeMillis()
                val time = liveOrder.currentTimestamp
                val system = System.currentTimeMillis()
                val differenceInSeconds = TimeUnit.MILLISECONDS.toSeconds(java.lang.Math.abs(timeInMillis))
                if (liveOrder.currentHour >= 9 && liveOrder.currentHour < doublevalue) {
                    liveOrder.orderStatusTitle = getString(R.string.speak_to_doctor)
                    liveOrder.orderBottomStatusTitle = "${getString(R.string.to_get_delivery)}${DateFormatter.getFormattedDate(liveOrder.edd)}"
                    liveOrder.actionButtonTitle = getString(R.string.call_me)
                } else if (liveOrder.currentHour >= doublevalue && liveOrder.currentHour < 23) {
                    liveOrder.orderStatusTitle = getString(R.string.missed_a_call_from_doctor_msg_2)
                    liveOrder.orderBottomStatusTitle = getString(R.string.request_callback_to_avoid_delays)
                    // This branch needs currentHour at or above the cutoff, so call me back shows
                    // here only when the cutoff is 9 or lower and the hour lies between the cutoff
                    // and 9.
                    if (liveOrder.currentHour <= 9) {
                        liveOrder.actionButtonTitle = getString(R.string.call_me_back)
                    } else {
                        liveOrder.actionButtonTitle = getString(R.string.call_me)
                    }
                } else if (liveOrder.currentHour >= 23 || liveOrder.currentHour < 9) {
                    liveOrder.orderStatusTitle = getString(R.string.missed_a_call_from_doctor_msg_2)
                    liveOrder.orderBottomStatusTitle = getString(R.string.request_callback_to_avoid_delays)
                    liveOrder.actionButtonTitle = getString(R.string.call_me_back)
                }
            }
        }
        // The whole list is reposted so its observers redraw the relabelled card.
        viewModel.activeOrdersList.postValue(orderList)
    }

    /**
     * Builds a new, non-cancelable sheet on each call; the order argument is not passed to it.
     */
    fun showSorryInconvenienceBottomSheet(order: LiveOrder?) {
        val sorryInconvenienceBottomSheet = DoctorCallConfirmSorryInconvenienceBottomSheet()
        sorryInconvenienceBottomSheet.isCancelable = false
        if (!sorryInconvenienceBottomSheet.isVisible) sorryInconvenienceBottomSheet.show(supportFragmentManager, "DoctorCallConfirmSorryInconvenienceBottomSheet")
    }

    /**
     * The sheet shares this activity's view model, the same one onRequestPermissionsResult posts
     * contact permission results to.
     */
    fun showSaveContactBottomSheet() {
        val bottomsheet = SaveNumberBottomSheet()
        bottomsheet.viewModel = viewModel
        bottomsheet.isCancelable = true
        bottomsheet.show(supportFragmentManager, "SaveContactBottomSheet")
        isSaveContactBottomSheetShown = true
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("tm_contact_bottomsheet_viewed",JSONObject())
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Holds the activity explicitly and reaches its binding and view model through it. Positions
     * in the active orders list must match the pager pages.
     */
    inner class ActiveOrderPageListener(private val context: HomePageActivity) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Updates the dot indicator and the counter; position 1 of 3 pages shows 2/3. A missed
         * doctor call with no callback requested relabels the order and requests the missed-call
         * sheet; otherwise any open missed-call sheet is dismissed.
         */
        override fun onPageSelected(position: Int) {
            context.binding.indicator.selection = position
            context.binding.activeOrdersCount.text = "${position+1}/${context.binding.vpActiveOrder.adapter?.count}"
            if (context.viewModel.activeOrdersList.value!![position].isDoctorCallMissed && !CommonFunc.isDoctorCallRequested(context.viewModel.activeOrdersList.value!![position].callDoctorStatus)) {
                context.changeStatusOfDoctorMissedCallBottomSheet(context.viewModel.activeOrdersList.value!![position])

                context.viewModel.eventShowDoctorCallMissed.postValue(Event(context.viewModel.activeOrdersList.value!![position]))

            } else {
                context.doctorMissedCallBottomSheet?.dismiss()
            }

            // The confirmation sheet is requested when the order needs confirmation and
            // isPrescriptionAccepted gives different results for orderStatus and callDoctorStatus;
            // otherwise any open confirmation sheet is dismissed.
            if (context.viewModel.activeOrdersList.value!![position].isDoctorCallConfirm && CommonFunc.isPrescriptionAccepted(context.viewModel.activeOrdersList.value!![position].orderStatus)!=CommonFunc.isPrescriptionAccepted(context.viewModel.activeOrdersList.value!![position].callDoctorStatus))
                context.viewModel.eventShowDoctorCallConfirmation.postValue(Event(context.viewModel.activeOrdersList.value!![position]))
            else
                context.doctorCallConfirmationBottomSheet?.dismiss()
        }



        override fun onPageScrollStateChanged(state: Int) {

        }
    }
}
