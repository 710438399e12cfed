/*
 * Runs the app's launch screen. It shows a seasonal splash image, sets up attribution, push and
 * analytics SDKs, checks the Play Store for an in-app update, then loads app configuration before
 * sending the user to the home or login screen. Control runs onCreate → initAppUpdateCheck →
 * handleUpdate, which either starts an update flow whose result comes back through
 * onActivityResult or calls sync directly. sync requests the app config and, when that does not
 * confirm the version, the master data. Either network callback sets apiCallCompleted, and the
 * countdown started in onResume navigates once its seconds counter passes zero and that flag is
 * set, with isNextPageLaunched keeping the timer and the callbacks from launching the next screen
 * twice.
 */
package com.nordevel.truemeds.View

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.clevertap.android.sdk.pushnotification.PushType
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.nordevel.truemeds.API.OnboardingApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.entity.DoctorConfirmationSubOptions
import com.nordevel.truemeds.mvvm.entity.SearchCategory
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.AppsFlyerEvent
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams
import com.xiaomi.channel.commonutils.android.Region
import com.xiaomi.mipush.sdk.MiPushClient

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreen : BaseActivity() {
    /**
     * Set in onCreate before initAppUpdateCheck reads it and never reassigned, so when
     * onActivityResult runs the check again, the new listeners see the first result rather than a
     * fresh query.
     */
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    var appUpdateManager: AppUpdateManager? = null
    lateinit var imageviewSplashScreen: ImageView
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Set to true by either network callback once the config or master data is accepted; the
     * countdown only navigates after this is true.
     */
    var apiCallCompleted = false
    /**
     * Set first in navigateToNextPage and checked by the timer and both callbacks, so the next
     * screen is launched at most once per activity instance.
     */
    var isNextPageLaunched = false
    lateinit var progressbarSplashScreen: ProgressBar
    /**
     * Decremented once per timer tick; the splash waits until it drops below zero. It is reset
     * only in onFinish, not when the timer is cancelled in onStop, so after a restart it may
     * already be negative and the progress bar shows on the first tick.
     */
    var seconds = 3
    /**
     * Filled from the package info in sync, sent with both config requests and matched against the
     * appVersion entries of the config response; it keeps its previous value, initially empty, if
     * the lookup fails.
     */
    var versionName = ""

    lateinit var onboardingApi: OnboardingApi
    lateinit var appDao: TruemedsDao

    companion object {
        /**
         * Hands a new FCM token to the shared preferences, Singular and CleverTap in that order;
         * null or empty tokens are ignored, and an exception at any step silently skips the
         * remaining ones.
         */
        fun registerFcmToken(fcmToken: String?) {
            if (fcmToken == null || fcmToken.isEmpty()) {
                return
            }
            try {
                SharedPrefManager.getInstance().saveFcm(fcmToken)
                Singular.setFCMDeviceToken(fcmToken)
                AppController.getInstance().cleverTapEvent.cleverTapApi.coreState.pushProviders.handleToken(
                    fcmToken,
                    PushConstants.FCM,
                    true
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Stores a referral code from a Singular deep link when the link contains "ref_": the code
         * is everything from index 4 on, uppercased, e.g. "ref_abc12" gives "ABC12". Index 4 is
         * counted from the start of the link, not from where "ref_" occurs. An existing referral
         * is never overwritten, and any exception clears the stored one.
         */
        fun saveReferralFromDeeplink(params: SingularLinkParams) {
            val deeplink = (params.deeplink)
            var referral = ""
            try {
                if (deeplink.contains("ref_")) {
                    referral = deeplink.substring(4).uppercase(Locale.getDefault())
                    if (SharedPrefManager.getInstance().getReferryId() == null) {
                        SharedPrefManager.getInstance().setReferryId(referral)
                    }
                }
            } catch (e: Exception) {
                SharedPrefManager.getInstance().setReferryId(null)
            }
        }
    }

    /**
     * Taken from the launching intent's extras in onCreate and forwarded unchanged to
     * HomePageActivity; a destination of "drCallConfirmed" also triggers a notification-click
     * event.
     */
    var intentOrderId: String? = ""
    var intentDestinationPage: String? = ""
    /**
     * Set only when the 30 s timer runs to its end; the network callbacks navigate by themselves
     * only in that case, otherwise they leave navigation to onTick.
     */
    var isLoaderCountDownCompleted = false
    /**
     * Ticks each second for 30 s. seconds falls 3, 2, 1, 0, -1 over the first four ticks; from -1
     * on, the progress bar shows and, once apiCallCompleted is true, onTick navigates. The
     * millisUntilFinished < 28000 test also requires about two seconds to have passed on this run
     * of the timer.
     */
    val loaderTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            seconds -= 1
            if (seconds < 0) {
                progressbarSplashScreen.visibility = View.VISIBLE
            } else {
                progressbarSplashScreen.visibility = View.GONE
            }

            if (seconds < 0) {
                if (apiCallCompleted && millisUntilFinished < 28000 && !isNextPageLaunched) {
                    navigateToNextPage()
                }
            }
        }

        override fun onFinish() {
            // Runs only on natural completion, not after cancel in onStop; it re-arms seconds and
            // hands navigation to the network callbacks through isLoaderCountDownCompleted.
            seconds = 3
            isLoaderCountDownCompleted = true
        }
    }

    /**
     * Only logs install state changes; it is registered for the flexible update flow and removed
     * in onStop.
     */
    var listener: InstallStateUpdatedListener = InstallStateUpdatedListener {
        Constants.printLog()
    }


    /**
     * Routes to HomePageActivity when both an access token and a user id are stored, otherwise to
     * NewLoginActivity, then finishes. isNextPageLaunched is set before anything else, so a throw
     * later still blocks a second launch; any exception is swallowed.
     */
    private fun navigateToNextPage() {
        try {
            isNextPageLaunched = true
            if (getUserAccessToken() != null && SharedPrefManager.getInstance().getLoggedInUserId() != null) {
                // The incoming deep link data is read from the activity's intent before the local
                // intent below shadows that name, and is passed on so HomePageActivity receives
                // it.
                val data = intent.data
                val s = "" + intent.data
                val intent = Intent(applicationContext, HomePageActivity::class.java).setData(data)
                intent.putExtra("orderId", intentOrderId)
                intent.putExtra("destination_page", intentDestinationPage)
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the task, leaving
                // HomePageActivity as the screen the user returns to.
                finishAffinity()
                if (intentDestinationPage != null && intentDestinationPage!!.trim { it <= ' ' }.isNotEmpty()) {
                    // A notification that opens the confirmed doctor call screen is reported to
                    // Mixpanel with a fixed campaign name and id; its own catch keeps a JSON error
                    // from reaching the outer one.
                    if (intentDestinationPage.equals("drCallConfirmed", ignoreCase = true)) {
                        try {
                            val jsonObject2 = JSONObject()
                            jsonObject2.put("campaign_name", "TM")
                            jsonObject2.put("campaign_id", 122)
                            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("notification_clicked", jsonObject2)
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                startActivity(Intent(this, NewLoginActivity::class.java))
            }
            // Also runs after finishAffinity in the logged-in path; in the login path it is the
            // only call that closes the splash.
            finish()
        } catch (e: Exception) {
        }

    }


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // The DAO is used later by the master data callback to replace the cached search
        // categories and reasons.
        appDao = AppController.getInstance().appDao
        if (intent != null) {
            if (intent.hasExtra("destination_page")) intentDestinationPage = intent.getStringExtra("destination_page")
            if (intent.hasExtra("orderId")) intentOrderId = intent.getStringExtra("orderId")
        }

        imageviewSplashScreen = findViewById(R.id.imageviewSplashScreen)
        progressbarSplashScreen = findViewById(R.id.progressbarSplashScreen)

        val current_year: Int = Calendar.getInstance().get(Calendar.YEAR) - (if (Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY) 1 else 0)
        // Dec 17 to the following Jan 1; in January the window that began last December is used.
        // Because before() and after() are strict, both
        // end dates count as inside the window, e.g. 2024-12-17 through 2025-01-01 shows the
        // Christmas image.
        val currentYearStart = "$current_year-12-17"
        val currentYearEnd = "${current_year + 1}-01-01"

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        // Formatting and then reparsing drops the time of day, so the comparison is by calendar
        // date only. For example, on 2025-01-02 current_year is 2024 and the end is 2025-01-01, so
        // after() is true and the discount image shows.
        val currentDate = simpleDateFormat.format(Calendar.getInstance().time)

        try {
            val dateUTC12_17: Date = simpleDateFormat.parse(currentYearStart)
            val dateUTC1_1: Date = simpleDateFormat.parse(currentYearEnd)
            val currentDateObject: Date = simpleDateFormat.parse(currentDate)


            if (currentDateObject.before(dateUTC12_17) || currentDateObject.after(dateUTC1_1)) {
                Glide.with(this).load(R.drawable.ic_splash_screen_with_51_discount).into(imageviewSplashScreen).clearOnDetach()
            } else {
                Glide.with(this).load(R.drawable.ic_splash_screen_christmas).into(imageviewSplashScreen).clearOnDetach()
            }
        } catch (e: Exception) {
            e.message
        }


        // Singular is configured before init: a stored mobile number becomes the custom user id,
        // link results go to saveReferralFromDeeplink, and short links get 10 s to resolve.
        val config = SingularConfig(resources.getString(R.string.singular_api_key), resources.getString(R.string.singular_secret))

        if (!TextUtils.isEmpty(SharedPrefManager.getInstance().getLoggedInUserMobile())) {
            config.customUserId = SharedPrefManager.getInstance().getLoggedInUserMobile()
        }

        val intent = intent
        val handler = SingularLinkHandler {
            saveReferralFromDeeplink(it)
        }

        // A default deferred deep link handler is supplied when the config has none.
        if (config.ddlHandler == null) {
            config.ddlHandler = SingularConfig.DDLHandler()
        }
        config.linkCallback = handler
        config.shortlinkTimeoutSec = 10L
        if (intent != null) {
            config.singularLink = intent.data
            // Only a VIEW intent that carries data is flagged as a deep-link open; other intents
            // still pass their data as singularLink.
            if (config.singularLink != null && Intent.ACTION_VIEW == intent.action) {
                config.isOpenedWithDeepLink = true
            }
        }

        Singular.init(this, config)

        // Ad Id
        try {
            // The advertising id lookup blocks, so it runs off the main thread. If the lookup
            // fails, idInfo stays null, the !! throws inside the second try and no id is saved.
            AsyncTask.execute {
                var idInfo: AdvertisingIdClient.Info? = null
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                } catch (e: Exception) {
                }
                try {
                    val advertId: String? = idInfo!!.id
                    SharedPrefManager.getInstance().setGoogleAdId(advertId)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        // The update check starts here; its listeners decide whether sync runs now or after an
        // update flow returns.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfoTask = appUpdateManager!!.getAppUpdateInfo()

        initAppUpdateCheck()

        // Sends the app-open analytics events, then registers Xiaomi push for the India region and
        // passes the resulting registration id to CleverTap as an XPS token. Each part has its own
        // catch, so a failed analytics call does not stop push registration.
        fun xiaomiPushIntegration() {
            try {
                try {
                    sendMixPanelEvent()
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }

                try {
                    MiPushClient.setRegion(Region.India)
                    MiPushClient.registerPush(this, getString(R.string.xiaomi_app_id), getString(R.string.xiaomi_app_key))
                    var miPushRegistrationID = MiPushClient.getRegId(this)
                    var region: String = MiPushClient.getAppRegion(this)
                    var cleverTapAPI = AppController.getInstance().cleverTapEvent.cleverTapApi

                    if (cleverTapAPI != null) {
                        cleverTapAPI!!.pushRegistrationToken(miPushRegistrationID, PushType("xps", "xps_token", "com.clevertap.android.xps.XiaomiPushProvider", "com.xiaomi.mipush.sdk.MiPushClient"), true)
                    }
                } catch (ex: Exception) {
                }
            } catch (ex: Exception) {
            }
        }

        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        val executor = Executors.newFixedThreadPool(5)
        val mainHandler = Handler(Looper.getMainLooper())

        executor.execute {
            xiaomiPushIntegration()
        }
        // shutdown accepts no new tasks but lets the queued push integration finish, so the pool's
        // threads end after that one job.
        executor.shutdown()
        singleThreadExecutor.shutdown()

    }

    /**
     * Reports an app open to Mixpanel and AppsFlyer. When a token and a user id are stored,
     * Mixpanel is identified with that user id and the id is added as customer_id; the Android
     * device id is always included.
     */
    fun sendMixPanelEvent() {
        val jsonObject2 = JSONObject()
        if (getUserAccessToken() != null && SharedPrefManager.getInstance().getLoggedInUserId() != null) {
            val getLoggedInUserId = SharedPrefManager.getInstance().getLoggedInUserId()
            jsonObject2.put("customer_id", getLoggedInUserId)
            AppController.getInstance().mixPanelEvent.mixpanelAPI.identify(getLoggedInUserId)
        }
        jsonObject2.put("device_id", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        AppController.getInstance().mixPanelEvent.sendMixPanelEvent("app_opened", jsonObject2)

        val afInstance: AppsFlyerEvent = AppController.getInstance().appsFlyerEvent

        try {
            val eventValue: MutableMap<String, Any> = HashMap()
            eventValue["app_open"] = "app_open"
            // Drops empty values (null, "", 0, 0.0) before logging
            val eventValueMap: Map<String, Any> = afInstance.filterParameters(eventValue)

            // The request listener receives the same event name and filtered parameters that are
            // logged.
            AppsFlyerLib.getInstance().logEvent(
                this,
                "Open",
                eventValueMap,
                afInstance.CustomAppsFlyerRequestListener("Open", eventValueMap)
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Request code 111 retries the update check when its result is not OK. Code 11 is the one
     * handleUpdate uses for both update flows: sync runs whether the user accepted or not, with a
     * toast asking a user who declined to update.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 111) {
            if (resultCode != RESULT_OK) {
                initAppUpdateCheck()
            }
        } else if (requestCode == 11) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Please update to our latest application for a smoother experience.", Toast.LENGTH_LONG).show()
                sync()
            } else {
                sync()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommonFunc.freeMemory()
    }

    /**
     * Replacing the stored intent makes navigateToNextPage forward the newest deep link data; the
     * orderId and destination fields read in onCreate are not refreshed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * start restarts the countdown every time the screen resumes. The FCM token and the Firebase
     * app instance id are also fetched on every resume, and an empty instance id is not stored.
     */
    override fun onResume() {
        super.onResume()
        loaderTimer.start()

        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            registerFcmToken(token)
        }

        FirebaseAnalytics.getInstance(this).appInstanceId.addOnSuccessListener { token ->
            if (token != null && !token.isEmpty()) {
                SharedPrefManager.getInstance().setFirebaseAppInstanceId(token)
            }
        }
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * Cancelling skips onFinish, so isLoaderCountDownCompleted stays false and seconds keeps its
     * value until the next start.
     */
    override fun onStop() {
        if (appUpdateManager != null) {
            appUpdateManager!!.unregisterListener(listener)
        }
        loaderTimer.cancel()
        super.onStop()
    }

    /**
     * Both listeners run on the main thread; a failed lookup skips the update step and goes
     * straight to sync.
     */
    fun initAppUpdateCheck() {
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            handleUpdate(appUpdateManager!!, appUpdateInfo)
        }

        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e -> sync() }
    }

    /**
     * Tries an immediate update first, then a flexible one. The chosen flow starts only when an
     * update is available or a developer-triggered update is in progress; any other case,
     * including null info or a failing update intent, calls sync. When immediate updates are
     * allowed but none is available, the flexible branch is not checked.
     */
    fun handleUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo == null) {
            sync()
        } else if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
            val isDeferredUpdate = appUpdateInfo.updateAvailability()
            if ((isDeferredUpdate == UpdateAvailability.UPDATE_AVAILABLE || isDeferredUpdate == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, this@SplashScreen, 11)
                } catch (e: IntentSender.SendIntentException) {
                    sync()
                }
            } else {
                sync()
            }
        } else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
            val isDeferredInstall = appUpdateInfo.updateAvailability()
            if ((isDeferredInstall == UpdateAvailability.UPDATE_AVAILABLE || isDeferredInstall == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                try {
                    // The install listener is registered before the flexible flow starts, so state
                    // changes during the download reach it.
                    appUpdateManager.registerListener(listener)
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, FLEXIBLE, this@SplashScreen, 11)
                } catch (e: IntentSender.SendIntentException) {
                    sync()
                }
            } else {
                sync()
            }
        } else {
            sync()
        }
    }


    /**
     * Reads the installed version name, then requests the app config with the access token when a
     * user id is stored, otherwise without it. The master version "3.0.2" sent here is the same
     * literal that getAppConfig's response must list.
     */
    fun sync() {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 1)
            versionName = packageInfo.versionName
        } catch (exp: Exception) {
            exp.message
            trackError("PackageManager")
        }
        onboardingApi = Constants.getComponent(this).onboardingApi()

        if (SharedPrefManager.getInstance().getLoggedInUserId() != null) {
            onboardingApi.getAppConfig("application/json", getUserAccessToken(), versionName, "3.0.2").enqueue(getAppConfig())
        } else {
            onboardingApi.getAppConfig("application/json", versionName, "3.0.2").enqueue(getAppConfig())
        }
    }


    /**
     * Accepts the launch only when the config's isActive array lists both the installed
     * versionName and master version "3.0.2", in any entries and ignoring case. In every other
     * case, including a failed response or a parse error, apiCallCompleted stays false and the
     * master data request follows.
     */
    inner class getAppConfig : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            trackError("on failure called")
            // A network failure shows a one-button dialog whose action reloads the activity.
            Constants.dialogOneButtons(this@SplashScreen, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION) { refreshActivity(); null }
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                val rawResponse = response.raw()
                // Latency is measured in whole seconds by integer division: a request sent at 1000
                // ms and received at 4500 ms gives 3, which is logged when the stored limit is 2.
                if ((rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(this@SplashScreen, rawResponse.code, CommonFunc.getEndPoint(response),
                        (rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.App_OPEN.toString().lowercase(Locale.getDefault())
                    )
                }
                val jsonResponse: JSONObject? = Constants.getJsonResponseFromRaw(response)
                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("isActive")) {
                            val jsonArrayMasterVersion = jsonResponse.getJSONArray("isActive")
                            if (jsonArrayMasterVersion != null && jsonArrayMasterVersion.length() > 0) {

                                var isNewVersionExist = false
                                var isMasterNoChangExist = false
                                for (i in 0 until jsonArrayMasterVersion.length()) {
                                    val currentAppVersion = jsonArrayMasterVersion.getJSONObject(i).getString("appVersion")
                                    if (currentAppVersion.equals(versionName, ignoreCase = true)) {
                                        isNewVersionExist = true
                                        break
                                    }
                                }

                                for (i in 0 until jsonArrayMasterVersion.length()) {
                                    val masterVersion = jsonArrayMasterVersion.getJSONObject(i).getString("masterVersion")
                                    if (masterVersion.equals("3.0.2", ignoreCase = true)) {
                                        isMasterNoChangExist = true
                                        break
                                    }
                                }

                                if (isNewVersionExist && isMasterNoChangExist) {
                                    apiCallCompleted = true
                                    // Navigation happens here only if the 30 s timer has already
                                    // ended; otherwise the next onTick picks up apiCallCompleted.
                                    if (isLoaderCountDownCompleted && !isNextPageLaunched) {
                                        runOnUiThread { navigateToNextPage() }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            } else {
                // A failed response is only logged; the code below still requests the master data.
                val rawResponse = response.raw()
                CommonFunc.sendApiErrorOrDelayLog(this@SplashScreen, rawResponse.code, CommonFunc.getEndPoint(response),
                    (rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.App_OPEN.toString().lowercase(Locale.getDefault())
                )
            }
            if (!apiCallCompleted) {
                if (SharedPrefManager.getInstance().getLoggedInUserId() != null) {
                    onboardingApi.getMasters("application/json", getUserAccessToken(), versionName).enqueue(getMastersServiceResponse())
                } else {
                    onboardingApi.getMasters("application/json", versionName).enqueue(getMastersServiceResponse())
                }
            }
        }

    }


    /**
     * Handles the master data. An isActive key in the response means this version must update, so
     * a dialog leading to the Play Store is shown and navigation never happens; otherwise the
     * launch is accepted before the cached data is stored.
     */
    inner class getMastersServiceResponse : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            trackError("on failure called")
            Constants.dialogOneButtons(this@SplashScreen, getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION) { refreshActivity(); null }
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) { // code 2xx
                val rawResponse = response.raw()
                if ((rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(this@SplashScreen, rawResponse.code, CommonFunc.getEndPoint(response),
                        (rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.App_OPEN.toString().lowercase(Locale.getDefault())
                    )
                }

                val jsonResponse: JSONObject? = Constants.getJsonResponseFromRaw(response)
                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("isActive")) {
                            Constants.dialogOneButtons(this@SplashScreen, getString(R.string.txtAlert), getString(R.string.txtUpdateToNewVersion), getString(R.string.txtUpdateNow), Constants.EmptyStates.UPDATE_APP) { openPlayStore() }
                            return
                        }
                        else{
                            // apiCallCompleted is set before the data is parsed, so a parse error
                            // below still lets the timer navigate while the catch reports the
                            // error.
                            apiCallCompleted = true
                            if (isLoaderCountDownCompleted && !isNextPageLaunched) {
                                runOnUiThread { navigateToNextPage() }
                            }
                        }
                        if (jsonResponse.has("srcTypeMaster")) {
                            val configData = jsonResponse.getJSONArray("srcTypeMaster")
                            if (configData!!.length() > 0) {
                                for (i in 0 until configData.length()) {
                                    val item = configData.getJSONObject(i)
                                    val value = item.getString("value")
                                    // When several entries match, the serialId of the last one is
                                    // kept.
                                    if (value.equals("CUSTOMER APP PRODUCT ADD", ignoreCase = true) == true) {
                                        val src_type = item.getInt("serialId")
                                        SharedPrefManager.getInstance().sharedPreferences.edit().putInt("SRC_TYPE", src_type).apply()
                                    }
                                }
                            }
                        }
                        if (jsonResponse.has("searchTypeMaster")) {
                            val jsonArrayConfig = jsonResponse.getJSONArray("searchTypeMaster")
                            if (jsonArrayConfig!!.length() > 0) {
                                // The cached table is replaced only when the array is non-empty;
                                // an empty array keeps the previous entries.
                                appDao.clearSearchCategory()
                                for (i in 0 until jsonArrayConfig.length()) {
                                    val jsonObjectConfig = jsonArrayConfig!!.getJSONObject(i)
                                    val name = jsonObjectConfig!!.getString("name")
                                    val value: String? = jsonObjectConfig.getString("value")
                                    appDao.insertSearchCategory(SearchCategory(null, name, value))
                                }
                            }
                        }
                        if (jsonResponse.has("subsOptReasons")) {
                            val subsOptReasons = jsonResponse.getJSONArray("subsOptReasons")
                            if (subsOptReasons!!.length() > 0) {
                                // Same rule as the search categories: replaced only when the array
                                // is non-empty.
                                appDao.clearDoctorConfirmation()
                                for (i in 0 until subsOptReasons.length()) {
                                    val item = subsOptReasons!!.getJSONObject(i)
                                    val name = item!!.getString("name")
                                    val value = item.getString("value")
                                    val reasonId = item.getLong("reasonId")
                                    appDao.insertDoctorConfirmationSubOptions(DoctorConfirmationSubOptions(null, name, value, reasonId))
                                }
                            }
                        }
                        // Both keys are required: getInt throws when either is missing, which
                        // skips the remaining settings and the master_data_splash flag and goes to
                        // the catch.
                        SharedPrefManager.getInstance().setDeliveryOnAmount(jsonResponse.getInt("deliveryOnAmount"))
                        SharedPrefManager.getInstance().setDeliveryCharge(jsonResponse.getInt("deliveryCharge"))

                        if (jsonResponse.has("deliveryOnAmountSubs")) {
                            // When deliveryOnAmountSubs is present, deliveryChargeSubs must be
                            // too, or getInt throws.
                            SharedPrefManager.getInstance().setDeliveryOnAmountSubs(jsonResponse.getInt("deliveryOnAmountSubs"))
                            SharedPrefManager.getInstance().setDeliveryChargeSubs(jsonResponse.getInt("deliveryChargeSubs"))
                        }

                        if (jsonResponse.has("delayTimeInSecs")) {
                            // This becomes the threshold that the latency checks above compare
                            // against on later requests.
                            SharedPrefManager.getInstance().setMaximumApiResponseTimeToPutLog(jsonResponse.getInt("delayTimeInSecs"))
                        }

                        // Marked only when every step above succeeded.
                        SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean("master_data_splash", true).apply()
                        return
                    } catch (exp: Exception) {
                        Constants.ErrorCode(response, this@SplashScreen, "Error(1)")
                    }
                }
            } else {
                val rawResponse = response.raw()
                CommonFunc.sendApiErrorOrDelayLog(this@SplashScreen, rawResponse.code, CommonFunc.getEndPoint(response),
                    (rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis) / 1000, CommonFunc.getErrorMessage(response),
                    CommonFunc.ClickedOnPage.App_OPEN.name
                )

                trackError("response not successful")
                Constants.ErrorCode(response, this@SplashScreen, "Error(1)")
            }
        }

        /**
         * Opens this app's store page through the market scheme, falling back to the web URL when
         * no store app handles it, then closes the splash. It returns null, like the other dialog
         * callbacks in this class.
         */
        private fun openPlayStore(): Void? {
            val uri = Uri.parse("market://details?id=" + this@SplashScreen.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                this@SplashScreen.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                this@SplashScreen.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this@SplashScreen.packageName)))
            }
            this@SplashScreen.finish()
            return null
        }

    }


    /**
     * Logs an error_tracking event to Firebase Analytics on a background thread, with the error
     * text, screen name, device make, model, API level and a local timestamp; any failure is
     * dropped. mFirebaseAnalytics is assigned only here.
     */
    fun trackError(error: String) {
        AsyncTask.execute {
            try {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val time_stamp: String = SimpleDateFormat("dd.MM.yyyy_HH.mm.ss", Locale.getDefault()).format(Date())
                val bundle = Bundle()
                bundle.putString("deviceTag", "Android")
                bundle.putString("screen", "splash_screen")
                bundle.putString("errorLog", error)
                bundle.putString("manufacturer", Build.MANUFACTURER)
                bundle.putString("model", Build.MODEL)
                bundle.putString("apiLevel", Build.VERSION.SDK_INT.toString())
                bundle.putString("dateTime", time_stamp)
                mFirebaseAnalytics.logEvent("error_tracking", bundle)
            } catch (exp: Exception) {
            }
        }
    }


}
