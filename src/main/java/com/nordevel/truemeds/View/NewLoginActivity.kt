/*
 * Runs the sign-in screen: a two-page pager for entering a mobile number and an OTP, an optional
 * Truecaller OAuth sign-in started from onCreate, a terms overlay, and a three-page onboarding
 * pager for newly created users. On the Truecaller path, control passes through a chain of
 * Retrofit callbacks. The authorization code is exchanged for an access token, an FCM token is
 * fetched if none is stored and then posted, and the access token is traded for a session whose
 * customer data StorageManager stores. That chain ends in checkReferralClaim, which either redeems
 * a stored referral or routes by fromActivity, sending new users to onboarding when the remote
 * config flag allows it. The fragments reach the activity through the overridden callback methods,
 * and isLoading, set by showLoader, blocks back navigation while the loader is up.
 */
package com.nordevel.truemeds.View

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.API.LegalsApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.callbacks.MedicalConditionActivityCallback
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.fragments.FinalMedicineSavingFragment
import com.nordevel.truemeds.fragments.MedicalConditionsFragment
import com.nordevel.truemeds.fragments.MobileNumberFragment
import com.nordevel.truemeds.fragments.MobileOtpFragment
import com.nordevel.truemeds.fragments.MonthlyMedicineBillsFragment
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity as SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import com.nordevel.truemeds.utils.NonSwipableViewPager
import com.nordevel.truemeds.viewmodel.BaseActivity
import com.nordevel.truemeds.viewmodel.MobileVerificationViewPagerAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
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
import java.util.Date

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the host for the number, OTP and onboarding fragments; they report back through the
 * MobileVerificationCallback and MedicalConditionActivityCallback overrides further down, which
 * change shared fields such as isNewlyCreatedUser and savingArray.
 */
class NewLoginActivity : BaseActivity(), MobileVerificationCallback, MedicalConditionActivityCallback {
    /**
     * Passed on as an extra when routing to the search or prescription screens after login;
     * onCreate reads it from the intent only when the fromActivity extra is also present.
     */
    var lastSelectedHelpOption = 0
    lateinit var mobileVerificationViewPagerAdapter: MobileVerificationViewPagerAdapter
    var mobileNumberFragment: MobileNumberFragment? = null
    var mobileOtpFragment: MobileOtpFragment? = null
    /**
     * Set only by showLoader and cleared only by hideLoader; while true, onBackPressed returns at
     * once, so the user cannot leave during a pending call that raised the loader.
     */
    var isLoading = false
    lateinit var dashboardApi: DashboardApi
    lateinit var legalsApi: LegalsApi
    /**
     * A fresh random verifier made in onCreate for each launch; it is sent with the authorization
     * code in the token exchange so the server can check it against the challenge set on the SDK.
     */
    var codeVerifier: String? = null
    /**
     * Random state value handed to the SDK; tcOAuthCallback.onSuccess accepts an authorization
     * code only when the returned state equals this string, and drops back to manual entry
     * otherwise.
     */
    var stateRequested: String? = null
    /**
     * True once a Truecaller authorization request has been launched; it is copied into
     * MobileNumberFragment at creation, and every failure path resets both copies to false.
     */
    var is_truecaller = false
    /**
     * Selects Registration_ versus Login_ event names, the OTP button label, and whether a
     * finished login goes to onboarding or straight to the destination screen; it is set by the
     * OTP screen, by isNewUserRegistered and by the server's isNewCustomer flag.
     */
    var isNewlyCreatedUser = false
    lateinit var topToBottom: Animation
    lateinit var hide: Animation
    lateinit var appLogoAndViewPagerHideAnimation: Animation
    lateinit var show: Animation
    lateinit var textviewTncPart1: TextView
    lateinit var textviewTncPart2: TextView
    lateinit var framelayoutBackNewLoginScreen: FrameLayout
    lateinit var imageviewCloseTnc: ImageView
    lateinit var linearLayoutLock: LinearLayout
    lateinit var textviewSkipLogin: TextView
    lateinit var viewpager: NonSwipableViewPager
    lateinit var relativeLayoutForTnc: RelativeLayout
    lateinit var viewListContainer: LinearLayout
    lateinit var backgroundBlueView: View
    lateinit var framelayoutAppLogo: FrameLayout
    lateinit var backgroundBlueViewConditions: View
    lateinit var frameLayout11: LinearLayout
    lateinit var viewpagerMedicalCondition: NonSwipableViewPager
    var conditionsFragment: MedicalConditionsFragment? = null
    var billsFragment: MonthlyMedicineBillsFragment? = null
    lateinit var textviewContinueMedicalCondition: LinearLayout
    lateinit var worm_dots_indicator: WormDotsIndicator
    var finalMedicineSavingFragment: FinalMedicineSavingFragment? = null
    lateinit var viewRefrel: LinearLayout
    /**
     * Both arrays are assigned together, and only when the onboarding response holds non-empty
     * "conditions" and "bills" arrays.
     */
    var CONDITIONS: JSONArray? = null
    var BIILS: JSONArray? = null
    /**
     * Gates the onboarding pager in fetchMedicalConditionsAndBills; its only assignment in this
     * class is the remote config fetch in openMobileOtpScreen, so it stays false until that fetch
     * succeeds.
     */
    var isNewOnboardingAllowed = false
    lateinit var textviewSeeSaving: TextView
    lateinit var imageviewContinueOnboarding: ImageView
    lateinit var textviewContinuewOnboarding: TextView
    lateinit var textviewDismissOnboardingPopup:TextView
    lateinit var textviewStartSaving: TextView
    /**
     * refrelName picks the referral popup wording; refrelID carries the "ref_"-prefixed code that
     * checkReferralClaim builds and btnClaim sends to redeem.
     */
    var refrelName: String? = ""
    var refrelID: String = ""
    lateinit var textviewReferralOfferText: TextView
    lateinit var textviewOnboardingReferralReferredBy: TextView
    /**
     * Filled by sendSavingDetails from the onboarding fragments; when it is null, the start-saving
     * button skips the upload and opens the home screen directly.
     */
    var savingArray: JsonArray? = null
    /**
     * Starts as the stored FCM token; when that is empty, it is replaced by the body of the
     * default-token call before being posted.
     */
    var firebaseID: String? = null
    /**
     * Names the screen that opened login and picks the post-login destination in the routing
     * blocks; it defaults to "dashboard" when the extra is absent or empty.
     */
    var fromActivity: String? = null
    /**
     * Taken from the verify response's totalOtpAttempts, when present, and passed into the signup
     * and login success events.
     */
    var otpAttempt = 0
    /**
     * Device id sent as device_id in the Truecaller access-token request; it stays "" unless a
     * stored Google ad id exists.
     */
    var aaid: String? = ""

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)
        // The APIs must be bound here, before the fragments receive dashboardApi below and before
        // any listener or SDK callback can start a call.
        val provider = Constants.getComponent(this) as DaggerTrueMedsComponent
        dashboardApi = provider.dashboardApi()
        legalsApi = provider.legalsApi()
        // Each animation is loaded once and reused; topToBottom is later started on two views at
        // once, so they share one listener and one timing.
        topToBottom = AnimationUtils.loadAnimation(this, R.anim.scale_animation)
        appLogoAndViewPagerHideAnimation =
            AnimationUtils.loadAnimation(this, R.anim.fade_out)
        hide = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        show = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        topToBottom.interpolator = AccelerateDecelerateInterpolator()
        hide.interpolator = AccelerateDecelerateInterpolator()
        appLogoAndViewPagerHideAnimation.interpolator = AccelerateDecelerateInterpolator()
        show.interpolator = AccelerateDecelerateInterpolator()

        val intent = intent
        // An empty or missing extra counts as absent, so fromActivity falls back to "dashboard",
        // which routes to the home screen.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromActivity"))) {
            fromActivity = intent.getStringExtra("fromActivity")
        } else {
            fromActivity = "dashboard"
        }

        // The help option index is read only when fromActivity came from the intent; a caller that
        // passes lastSelectedHelpOption without fromActivity still gets 0.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("fromActivity"))) {
            lastSelectedHelpOption = intent.getIntExtra("lastSelectedHelpOption", 0)
        } else {
            lastSelectedHelpOption = 0
        }

        // tcOAuthCallback is a property initializer, so it already exists when onCreate runs even
        // though it is declared further down; the numeric options are passed to the SDK as they
        // stand.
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

        // The SDK must be initialized with these options before getInstance is called on the next
        // line.
        TcSdk.init(sdkOptions)
        val tcSdk: TcSdk = TcSdk.getInstance()
        // When the OAuth flow can run, the code sets up state, scopes and the verifier–challenge
        // pair and launches the request; otherwise is_truecaller stays false and only manual
        // number entry is offered.
        if (tcSdk.isOAuthFlowUsable) {
            // 130 random bits printed in base 32 give at most 26 characters, since 130 / 5 = 26;
            // leading zero digits are dropped, so the result can be shorter.
            stateRequested = BigInteger(130, SecureRandom()).toString(32)
            tcSdk.setOAuthState(stateRequested)
            val scopes = arrayOf("profile", "phone", "openid")
            tcSdk.setOAuthScopes(scopes)
            // 64 random bytes become an 86-character verifier, because 63 bytes give 84 Base64
            // characters and the last byte adds 2 more; URL_SAFE and NO_PADDING keep the output
            // free of '+', '/' and '='.
            val code = ByteArray(64)
            val randomGenerator = SecureRandom()
            randomGenerator.nextBytes(code)
            codeVerifier = Base64.encodeToString(code, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
            var codeChallenge: String? = null
            try {
                // The challenge is the URL-safe, unpadded Base64 of the SHA-256 digest of the
                // verifier's ASCII bytes, so the 32 digest bytes come out as 43 characters; if
                // either exception is thrown, codeChallenge stays null.
                val digest = MessageDigest.getInstance("SHA-256")
                val asciiBytes = codeVerifier!!.toByteArray(charset("US-ASCII"))
                digest.update(asciiBytes, 0, asciiBytes.size)
                codeChallenge = Base64.encodeToString(digest.digest(), Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
            } catch (e: NoSuchAlgorithmException) {

            } catch (e: UnsupportedEncodingException) {

            }
            // Without a challenge, the SDK gets none, but the authorization request below is still
            // made.
            if (codeChallenge != null) {
                tcSdk.setCodeChallenge(codeChallenge)
            }
            // Launches the Truecaller consent flow; its result comes back through
            // onActivityResult, which forwards it to the SDK, and then through tcOAuthCallback.
            tcSdk.getAuthorizationCode(this)
            // This flag must be set before MobileNumberFragment is created further down, because
            // the fragment copies it at that point.
            is_truecaller = true;
        } else {
            is_truecaller = false;
        }

        // Every lateinit view is bound here, before the listeners below capture them; a listener
        // that ran earlier would throw on the unbound property.
        val rootLayout = findViewById<FrameLayout>(R.id.rootLayout)
        textviewReferralOfferText = findViewById<TextView>(R.id.textviewReferralOfferText)
        textviewOnboardingReferralReferredBy = findViewById<TextView>(R.id.textviewOnboardingReferralReferredBy)
        textviewDismissOnboardingPopup = findViewById<TextView>(R.id.textviewDismissOnboardingPopup)
        imageviewContinueOnboarding = findViewById<ImageView>(R.id.imageviewContinueOnboarding)
        textviewContinuewOnboarding = findViewById<TextView>(R.id.textviewContinuewOnboarding)
        imageviewCloseTnc = findViewById<ImageView>(R.id.imageviewCloseTnc)
        viewListContainer = findViewById<LinearLayout>(R.id.viewListContainer)
        relativeLayoutForTnc = findViewById<RelativeLayout>(R.id.relativeLayoutForTnc)
        framelayoutBackNewLoginScreen = findViewById<FrameLayout>(R.id.framelayoutBackNewLoginScreen)
        val clOnboardingPageContainer =
            findViewById<ConstraintLayout>(R.id.viewPageHolderConstraintLayout)
        val flViewPager = findViewById<FrameLayout>(R.id.framelayoutViewPagers)
        worm_dots_indicator = findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)

        textviewStartSaving = findViewById<TextView>(R.id.textviewStartSaving)
        textviewContinueMedicalCondition = findViewById<LinearLayout>(R.id.textviewContinueMedicalCondition)
        frameLayout11 = findViewById<LinearLayout>(R.id.frameLayout11)
        framelayoutAppLogo = findViewById<FrameLayout>(R.id.framelayoutAppLogo)
        viewpager = findViewById<NonSwipableViewPager>(R.id.viewpager)
        textviewTncPart1 = findViewById<TextView>(R.id.textviewTncPart1)
        textviewTncPart2 = findViewById<TextView>(R.id.textviewTncPart2)
        viewpagerMedicalCondition = findViewById<NonSwipableViewPager>(R.id.viewpagerMedicalCondition)
        textviewSeeSaving = findViewById<TextView>(R.id.textviewSeeSaving)
        linearLayoutLock = findViewById<LinearLayout>(R.id.linearLayoutLock)
        backgroundBlueView = findViewById<View>(R.id.backgroundBlueView)
        backgroundBlueViewConditions = findViewById<View>(R.id.backgroundBlueViewConditions)
        val constraintLayoutLoginView =
            findViewById<ConstraintLayout>(R.id.constraintLayoutLoginView)
        textviewSkipLogin = findViewById<TextView>(R.id.textviewSkipLogin)
        viewRefrel = findViewById<LinearLayout>(R.id.viewRefrel)

        Typeface.create(ResourcesCompat.getFont(this, R.font.inter_semibold), Typeface.BOLD)
        // Restyles the onboarding continue button for each page: grey with "Continue" on page 0,
        // blue with "Continue" on page 1 and blue with "Finish" on page 2, and logs a screen event
        // for pages 1 and 2.
        viewpagerMedicalCondition.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 shows the inactive grey style; markContinueSelected can later turn it
                // blue once the fragment reports a selection.
                if (position == 0) {
                    textviewContinueMedicalCondition.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.drawable_background_grey_rounder_corner,
                        null
                    )
                    textviewContinuewOnboarding.setTextColor(resources.getColor(R.color.color_onboarding_continue_grey))
                    imageviewContinueOnboarding.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.drawable_icon_right_arrow,
                            null
                        )
                    )
                    textviewContinuewOnboarding.text = "Continue"
                } else {
                    textviewContinueMedicalCondition.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.drawable_background_onboarding_success_blue,
                        null
                    )
                    textviewContinuewOnboarding.setTextColor(resources.getColor(R.color.color_white))
                    imageviewContinueOnboarding.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.drawable_icon_right_arrow_white,
                            null
                        )
                    )
                    // Any page other than 0 or 1 is treated as the last page, so page 2 gets the
                    // "Finish" label and the monthly bill screen event.
                    if (position == 1) {
                        textviewContinuewOnboarding.text = "Continue"
                        EventManager.getInstance()
                            .logEvents(
                                "onboarding_med_condition_screen",
                                EventManager.getInstance().eventData(
                                    if (SharedPrefManager.getInstance().loggedInUserMobile != null) SharedPrefManager.getInstance().getLoggedInUserMobile() else "",
                                    "Login",
                                    SharedPrefManager.getInstance().loggedInUserId,
                                    "",
                                    "-1",
                                    "-1",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )
                    } else {
                        textviewContinuewOnboarding.text = "Finish"
                        EventManager.getInstance()
                            .logEvents(
                                "onboarding_med_monthly_bill_screen",
                                EventManager.getInstance().eventData(
                                    if (SharedPrefManager.getInstance().loggedInUserMobile != null) SharedPrefManager.getInstance().getLoggedInUserMobile() else "",
                                    "Login",
                                    SharedPrefManager.getInstance().loggedInUserId,
                                    "",
                                    "-1",
                                    "-1",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // A second listener is registered on the same pager; both run on each page change, in the
        // order they were added.
        viewpagerMedicalCondition.addOnPageChangeListener(LoginPageFlowListener(this))
        // This listener has empty bodies, so page changes in the login pager trigger nothing here.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The adapter's fragment order is fixed: index 0 is the number screen and index 1 is the
        // OTP screen. openMobileNumberScreen, openMobileOtpScreen, onBackPressed and the skip
        // logging all depend on these indexes.
        mobileVerificationViewPagerAdapter = MobileVerificationViewPagerAdapter(supportFragmentManager)
        mobileNumberFragment = MobileNumberFragment()
        mobileNumberFragment!!.dashboardApi = dashboardApi
        // The flag is copied once, at creation; later changes to is_truecaller reach the fragment
        // only through the explicit assignments in tcOAuthCallback.
        mobileNumberFragment!!.is_truecaller = is_truecaller
        mobileOtpFragment = MobileOtpFragment()
        mobileOtpFragment!!.dashboardApi = dashboardApi
        mobileVerificationViewPagerAdapter.fragments.add(mobileNumberFragment as Fragment)
        mobileVerificationViewPagerAdapter.fragments.add(mobileOtpFragment as Fragment)

        viewpager.adapter = mobileVerificationViewPagerAdapter
        // Both halves of the terms text do the same thing: they fetch the terms and show the
        // overlay.
        textviewTncPart1.setOnClickListener(View.OnClickListener {
            loadTnc()
        })
        textviewTncPart2.setOnClickListener(View.OnClickListener {
            loadTnc()
        })

        imageviewCloseTnc.setOnClickListener(View.OnClickListener { relativeLayoutForTnc.visibility = View.GONE })
        // Steps the onboarding pager back one page; from page 0 the target is -1 and fails the
        // range check, so nothing happens, while from page 2 it moves to page 1.
        framelayoutBackNewLoginScreen.setOnClickListener(View.OnClickListener {
            val currentPos = viewpagerMedicalCondition.currentItem - 1
            if (currentPos>=0 && currentPos <=2 ) {
                viewpagerMedicalCondition.currentItem = currentPos
            }
        })
        // Closing the referral popup continues the login exactly as the back button does while the
        // popup is visible.
        textviewDismissOnboardingPopup.setOnClickListener(View.OnClickListener {
              proceedOnDismissReferralPopup()
        })
        // Logs onboarding_exit, then either uploads the collected savings answers or leaves for
        // the home screen.
        textviewStartSaving.setOnClickListener(View.OnClickListener {
            EventManager.getInstance()
                .logEvents("onboarding_exit",
                    EventManager.getInstance().eventData(
                        SharedPrefManager.getInstance().getLoggedInUserMobile(),
                        "Login",
                        SharedPrefManager.getInstance().loggedInUserId,
                        "",
                        "-1",
                        "-1",
                        "",
                        "",
                        "",
                        ""
                    )
                )
            // The upload sends savingArray with the logged-in user id; sendMedicalDetails opens
            // the home screen on any HTTP response but only hides the loader on a network failure.
            if (savingArray != null) {
                showLoader()
                dashboardApi.saveMedicalBillsConditionsDetails(
                    "application/json",
                    getUserAccessToken(),
                    savingArray, SharedPrefManager.getInstance().loggedInUserId
                )
                    .enqueue(sendMedicalDetails())
            } else {
                // finishAffinity clears this task's activities, so back from the home screen does
                // not return to login.
                openActivity(Intent(this, HomePageActivity::class.java))
                finishAffinity()
            }
        })

        // Skips login from any visible page: logs an event for that page, saves the skipped flag
        // and opens the home screen.
        textviewSkipLogin.setOnClickListener(View.OnClickListener {
            // A skip is ignored while the terms overlay is open.
            if (relativeLayoutForTnc.visibility == View.VISIBLE)
                return@OnClickListener

            showLoader()
            hideKeyboard()

            // Each else binds to the nearest if, so onboarding skip events are logged only while
            // that pager is visible: page 0 logs the condition skip, page 1 the bill skip and any
            // other page the final saving skip.
            if (viewpagerMedicalCondition.visibility == View.VISIBLE)
                if (viewpagerMedicalCondition.currentItem == 0)
                    EventManager.getInstance()
                        .logEvents("onboarding_med_condition_skip",
                            EventManager.getInstance().eventData(
                                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                "Login",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "-1",
                                "-1",
                                "",
                                "",
                                "",
                                ""
                            )
                        )
                else if (viewpagerMedicalCondition.currentItem == 1)
                    EventManager.getInstance().logEvents("onboarding_med_monthly_bill_skip",
                        EventManager.getInstance().eventData(
                            SharedPrefManager.getInstance().getLoggedInUserMobile(),
                            "Login",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "-1",
                            "-1",
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                else
                    EventManager.getInstance().logEvents("onboarding_final_saving_skip",
                        EventManager.getInstance().eventData(
                            SharedPrefManager.getInstance().getLoggedInUserMobile(),
                            "Login",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "-1",
                            "-1",
                            "",
                            "",
                            "",
                            ""
                        )
                    )

            // On the login pager, page 0 counts as a mobile number skip; any other page counts as
            // an OTP skip, logged as registration or login according to isNewlyCreatedUser.
            if (viewpager.visibility == View.VISIBLE)
                if (viewpager.currentItem == 0) {

                    // The analytics call is wrapped so that a thrown exception is only printed and
                    // the skip still goes ahead.
                    try {
                        mixPanelEvent.sendLoginSkippedEventToMixpanel("login_page")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    EventManager.getInstance().logFbEvents("Registration_MobilenoSkip")
                    EventManager.getInstance().logEvents("Registration_MobilenoSkip",
                        EventManager.getInstance().eventData(
                            SharedPrefManager.getInstance().getLoggedInUserMobile(),
                            "Login",
                            SharedPrefManager.getInstance().loggedInUserId,
                            "",
                            "-1",
                            "-1",
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                } else {

                    try {
                        mixPanelEvent.sendLoginSkippedEventToMixpanel("otp_page")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (isNewlyCreatedUser) {
                        EventManager.getInstance().logFbEvents("Registration_OTPskip")
                        EventManager.getInstance().logEvents("Registration_OTPskip",
                            EventManager.getInstance().eventData(
                                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                "Login",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "-1",
                                "-1",
                                "",
                                "",
                                "",
                                ""
                            )
                        )

                    } else {
                        EventManager.getInstance().logFbEvents("Login_OTPSkip")
                        EventManager.getInstance().logEvents("Login_OTPSkip",
                            EventManager.getInstance().eventData(
                                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                "Login",
                                SharedPrefManager.getInstance().loggedInUserId,
                                "",
                                "-1",
                                "-1",
                                "",
                                "",
                                "",
                                ""
                            )
                        )
                    }
                }

            // The skipped flag is stored before leaving, so the home screen can read it as soon as
            // it starts.
            SharedPrefManager.getInstance().setIsLoginSkipped(true)
            openActivity(Intent(this, HomePageActivity::class.java))
            finishAffinity()
        })
        // Moves the onboarding pager forward only when the current page has an answer.
        textviewContinueMedicalCondition.setOnClickListener {
            // Page 0 needs at least one selected medical condition, and page 1 needs a selected
            // bill id other than -1; otherwise the click is ignored.
            if(viewpagerMedicalCondition.currentItem == 0 && SharedPrefManager.getInstance().selectedMedicalConditions().size <= 0) {
                return@setOnClickListener
            } else if(viewpagerMedicalCondition.currentItem == 1 && SharedPrefManager.getInstance().getSelectedBillId() == -1) {
                return@setOnClickListener
            }

            val currentPos = viewpagerMedicalCondition.currentItem
            // Only pages 0 and 1 advance; on page 2 this click does nothing, and leaving
            // onboarding goes through textviewStartSaving instead.
            if (currentPos==0 || currentPos == 1) {
                viewpagerMedicalCondition.currentItem = currentPos + 1
            }
        }
        // On API 23 and above, the light status bar flag gives dark icons on the white status bar
        // set next; any exception is swallowed and the default bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            } catch (ex: Exception) {

            }
        }
        // The logo frame's height is set to 0.444 of the screen width; for a 1080-pixel width that
        // is 479.52, which truncates to 479 pixels.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val params = framelayoutAppLogo.getLayoutParams()
        params.height = (width * 0.444).toInt()

        try {
            // API levels above 32 have the runtime notification permission, so POST_NOTIFICATIONS
            // is requested there with request code 1230; any exception from this block is ignored.
            if (Build.VERSION.SDK_INT > 32) {
                if (!shouldShowRequestPermissionRationale("1230"))
                {
                    if (Build.VERSION.SDK_INT > 32) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1230
                        )
                    }
                }
            }
        } catch (ignore: Exception) {

        }
    }
    /**
     * Memory cleanup runs after the framework's own destroy handling.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommonFunc.freeMemory()
    }

    /**
     * The callback interface requires this method; the activity has no bottom sheet to close, so
     * it does nothing.
     */
    override fun closeBottomSheet() {

    }

    /**
     * Shows the same lock view as showLoader but leaves isLoading untouched, so the back button
     * keeps working while the fragment's blocker is up.
     */
    override fun showBlocker() {
        linearLayoutLock!!.visibility = View.VISIBLE
    }

    /**
     * Records the fragment's new-user result; it also runs after the verify response sets the same
     * field.
     */
    override fun isNewUserRegistered(newUserRegistered: Boolean) {
        isNewlyCreatedUser = newUserRegistered
    }

    override fun hideBlocker(){
        linearLayoutLock!!.visibility = View.GONE
    }
    /**
     * Prefills the number screen and returns the login pager to page 0.
     */
    override fun openMobileNumberScreen(number: String) {
        mobileNumberFragment?.MOBILE_NUMBER = number
        viewpager.currentItem = 0
    }

    /**
     * Prepares the OTP page for the given number, restarts its countdown, logs the request, and
     * moves the pager to page 1.
     */
    override fun openMobileOtpScreen(Number: String, newUserRegistered: Boolean) {
        // Stored before anything else, because the label choice, the event names and the remote
        // config fetch below all depend on it.
        isNewlyCreatedUser = newUserRegistered
        // toLong throws on a number with non-digit characters; the catch prints the error and the
        // OTP screen still opens.
        try {
            mixPanelEvent.sendLoginOtpClickedEventToMixpanel(Number.toLong(), newUserRegistered)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the OTP fragment is missing, only the keyboard, pager and remote config steps below
        // run.
        if (mobileOtpFragment != null) {
            mobileOtpFragment?.MOBILE_NUMBER = Number
            mobileOtpFragment?.isNewlyCreatedUser = newUserRegistered

            try {
                // Offset 50 lands on "Edit" only for a 10-character number: the 36-character
                // prefix plus 10 digits plus 4 spaces is 50. If the string were shorter than 50,
                // setSpan would throw, and the catch would also skip the label update below.
                if (!TextUtils.isEmpty(Number)) {
                    val string =
                        "Enter the one time password sent on " + mobileOtpFragment?.MOBILE_NUMBER + "    Edit"
                    val spannableString = SpannableString(string)
                    spannableString.setSpan(UnderlineSpan(), 50, string.length, 0)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#008AEE")),
                        50,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val font =
                        ResourcesCompat.getFont(mobileOtpFragment!!.requireContext(), R.font.opensans_semibold)
                    val boldFont = Typeface.create(font, Typeface.BOLD)
                    spannableString.setSpan(
                        MobileOtpFragment.CustomTypefaceSpan(boldFont),
                        50,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mobileOtpFragment?.textviewVerfyOtpMsg?.text = mobileOtpFragment?.MOBILE_NUMBER
                }


                // The verify button reads "Register" for new users and "Login" for existing ones.
                if (mobileOtpFragment?.isNewlyCreatedUser!!) {
                    mobileOtpFragment?.textviewVerifyOtp?.text = "Register"
                } else {
                    mobileOtpFragment?.textviewVerifyOtp?.text = "Login"
                }
            } catch (ignore: Exception) {

            }
            // The countdown is reset to 60 and the resend link hidden before the timer starts, so
            // a repeat request starts a full new wait.
            mobileOtpFragment?.SECONDS = 60
            mobileOtpFragment?.textviewResendOtp?.visibility = View.GONE
            mobileOtpFragment?.otpTimer?.start()

            // The event name is chosen by newUserRegistered and logged to both event sinks.
            if (newUserRegistered) EventManager.getInstance()
                .logFbEvents("Registration_OTPrequested") else EventManager.getInstance()
                .logFbEvents("Login_Otprequested")


            EventManager.getInstance().logEvents(
                if (newUserRegistered) "Registration_OTPrequested" else "Login_Otprequested",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "Login",
                    SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""
                )
            )
        }
        // The keyboard is hidden before the page change so it does not cover the OTP page.
        hideKeyboard()
        viewpager.currentItem = 1

        // For new users, the "onboarding" remote config flag is fetched asynchronously; defaults
        // from the XML are set first, and isNewOnboardingAllowed is updated only if the fetch
        // succeeds.
        if(isNewlyCreatedUser) {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    isNewOnboardingAllowed = mFirebaseRemoteConfig.getBoolean("onboarding")
                }
            }
        }
    }
    /**
     * Back is handled in priority order: ignored while loading, then the terms overlay closes,
     * then the referral popup is dismissed, then the OTP page goes back to the number page, then
     * onboarding steps back one page. Only when none of these applies does the activity close.
     */
    override fun onBackPressed() {
        if (isLoading) return
        if (relativeLayoutForTnc.visibility == View.VISIBLE) {
            relativeLayoutForTnc.visibility = View.GONE
            return
        }
        if (viewRefrel.visibility == View.VISIBLE) {
            proceedOnDismissReferralPopup()
            return
        }
        if (viewpager.visibility == View.VISIBLE && viewpager.currentItem == 1) {
            viewpager.currentItem = 0
            return
        }
        if (viewpagerMedicalCondition.visibility == View.VISIBLE) {
            if (viewpagerMedicalCondition.currentItem == 1) {
                viewpagerMedicalCondition.currentItem = 0
                return
            } else if (viewpagerMedicalCondition.currentItem == 2) {
                viewpagerMedicalCondition.currentItem = 1
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Unlike showBlocker, this also sets isLoading, so back presses are blocked until hideLoader
     * runs.
     */
    fun showLoader() {
        isLoading = true
        linearLayoutLock!!.visibility = View.VISIBLE
    }

    fun hideLoader() {
        isLoading = false
        linearLayoutLock!!.visibility = View.GONE
    }

    /**
     * Logs the terms event with blank fields, hides the keyboard and raises the loader before
     * fetching the legal text; getTncServiceResponse lowers the loader.
     */
    fun loadTnc() {
        EventManager.getInstance()
            .logEvents(
                "Registration_Terms&conditions",
                EventManager.getInstance().eventData(
                    "",
                    "",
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
        hideKeyboard()
        showLoader()
        legalsApi.getTNC("application/json", true).enqueue(getTncServiceResponse())
    }

    /**
     * Fills the terms overlay from the Legals array, or reports a network or server error; every
     * path lowers the loader.
     */
    inner class getTncServiceResponse : Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            Constants.dialogOneButtons(
                this@NewLoginActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                Constants.EmptyStates.INTERNET_CONNECTION,
                null
            )
        }

        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>) {
            if (response.isSuccessful()) {
                // The round trip is measured in whole seconds with integer division, so a request
                // sent at 1000 ms and answered at 4500 ms gives 3, and it is logged when that
                // exceeds the stored threshold.
                val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                    CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                }
                val responseObject = Constants.getJsonResponseFromRaw(response)
                if (responseObject != null) {
                    try {
                        // A missing Legals key or an empty array keeps the overlay hidden; the
                        // loader is still lowered below.
                        if (responseObject.has("Legals")) {
                            val termsArray = responseObject.getJSONArray("Legals")
                            if (termsArray.length() > 0) {
                                // Old entries are removed before the new ones are inflated, so
                                // reopening the overlay does not show the list twice.
                                viewListContainer.removeAllViews()
                                for (i in 0 until termsArray.length()) {
                                    val terms = termsArray.getJSONObject(i)
                                    val header = terms.getString("header")
                                    val message = terms.getString("description")
                                    val headerText = "" + header
                                    val messageText = "" + message
                                    val legalView = layoutInflater.inflate(R.layout.item_legal_list, null)
                                    val headerView = legalView.findViewById<TextView>(R.id.txtHeader)
                                    // An entry with an empty header hides the header view and
                                    // shows only its description.
                                    if (headerText != "") {
                                        headerView.text = headerText
                                    } else {
                                        headerView.visibility = View.GONE
                                    }
                                    // Each carriage return becomes a newline, so a "\r\n" pair
                                    // shows as two line breaks.
                                    legalView.findViewById<TextView>(R.id.txtContain).text =
                                        messageText.replace(Regex("\\r"), "\n")
                                    // Each call appends entries to the container after earlier
                                    // entries are removed.
                                    viewListContainer.addView(legalView)
                                }
                                // The overlay becomes visible only after at least one entry has
                                // been added.
                                relativeLayoutForTnc.visibility = View.VISIBLE
                            } else {
                                relativeLayoutForTnc.visibility = View.GONE
                            }
                        } else {
                            relativeLayoutForTnc.visibility = View.GONE
                        }
                        hideLoader()
                    } catch (e: Exception) {
                        hideLoader()
                        Constants.ErrorCode(response, this@NewLoginActivity, "Error(2)")
                    }
                } else {
                    hideLoader()
                }
            } else {
                // A failed status is logged with the page enum's name as it stands, while the
                // success path lowercases it.
                CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.name)
                hideLoader()
                Constants.ErrorCode(response, this@NewLoginActivity, "Error(2)")
            }
        }

    }

    /**
     * Handles the Truecaller consent result: a matching state starts the token exchange, and
     * anything else falls back to manual number entry.
     */
    val tcOAuthCallback: TcOAuthCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            // A state that differs from stateRequested means the result does not belong to the
            // request made in onCreate, so the code is not used.
            if (tcOAuthData.state == stateRequested) {
                val authorizationCode = tcOAuthData.authorizationCode
                // The code, the client id from resources and the PKCE verifier are sent together;
                // the reply goes to getTrueCallerTokenResponse.
                val call = dashboardApi.getTrueCallerToken("authorization_code",
                    resources.getString(R.string.truecaller_client_id),authorizationCode,codeVerifier)

                call!!.enqueue(this@NewLoginActivity.getTrueCallerTokenResponse())
            } else {
                is_truecaller = false;
                if(mobileNumberFragment != null) { mobileNumberFragment!!.is_truecaller = false }
            }
        }

        // Any failure turns off the Truecaller path and moves focus to manual number entry.
        override fun onFailure(tcOAuthError: TcOAuthError) {
            // A toast is shown only for ApiError codes other than 40304; other error types fail
            // silently.
            if((tcOAuthError is TcOAuthError.ApiError) && tcOAuthError.getErrorCode() != 40304){
                Constants.showTrueCallerErrorToast(this@NewLoginActivity)
            }
            is_truecaller = false;
            if(mobileNumberFragment != null) {
                mobileNumberFragment!!.is_truecaller = false
                // The soft keyboard is forced open only when the number field actually takes
                // focus.
                if(mobileNumberFragment!!.edittextMobileNumber.requestFocus()){
                    (mobileNumberFragment!!.edittextMobileNumber.context as Activity).getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    )
                }
            }
            // The page-viewed event is sent here with is_truecaller already false; a thrown
            // exception is ignored.
            try {
                AppController.getInstance().mixPanelEvent.sendLoginPageViewedEventToMixpanel("app open", "",is_truecaller);
                val viewedEvent =  Gson().toJson(AFLoginPageViewed(is_truecaller))
                AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(applicationContext, CommonFunc.convertJsonToHashmap(viewedEvent))
            } catch (ex:Exception) {

            }
        }
    }

    /**
     * Results for request code 100 are passed to the Truecaller SDK, which then calls
     * tcOAuthCallback; an exception from the SDK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            try {
                val tcSdk = TcSdk.getInstance()
                tcSdk.onActivityResultObtained(this, requestCode, resultCode, data)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Receives the Truecaller access token, makes sure an FCM token exists and posts it, then
     * hands the access token on to getFCMToken.
     */
    inner class getTrueCallerTokenResponse : Callback<ResponseBody?> {
        /**
         * A network failure only shows a toast; the loader was never raised on this path.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            Constants.showTrueCallerErrorToast(this@NewLoginActivity)
        }
        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>) {
            // The loader is raised only once a response arrives, and each branch below is
            // responsible for lowering it.
            showLoader()
            if (response.isSuccessful()) {
                val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                    CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                }
                val responseObject = Constants.getJsonResponseFromRaw(response)
                if (responseObject == null) {
                    hideLoader()
                    return
                }
                try {
                    // A missing access_token key throws JSONException, which the outer catch
                    // handles by lowering the loader.
                    val token: Any = responseObject["access_token"]
                    if (SharedPrefManager.getInstance().getGoogleAdId() != null)
                        aaid = SharedPrefManager.getInstance().getGoogleAdId()

                    firebaseID = SharedPrefManager.getInstance().getFcm();
                    // An empty stored FCM token means a default token is fetched first; otherwise
                    // the stored one is posted directly in the else branch.
                    if (firebaseID!!.equals("")) {
                        // The request body is the Base64 of the client string joined with the
                        // current local time in yyyy/MM/dd HH:mm:ss format, encoded without line
                        // wrapping.
                        val currentTime: String =
                            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                                Date()
                            )
                        val toEncode = "TM_APP_V_2.0.0-$currentTime"
                        if (dashboardApi != null) {
                            dashboardApi.fetchDefaultToken(
                                "application/json", Base64.encodeToString(
                                    toEncode.toByteArray(),
                                    Base64.NO_WRAP
                                )
                            ).enqueue(object : Callback<String?> {
                                override fun onFailure(
                                    call: Call<String?>,
                                    t: Throwable
                                ) {
                                    hideLoader()
                                    CommonFunc.showCustomToastMessage(
                                        this@NewLoginActivity,
                                        "Unable to connect to server. Please try again"
                                    )
                                }

                                override fun onResponse(
                                    call: Call<String?>,
                                    response: Response<String?>
                                ) {
                                    if (response.isSuccessful()) {
                                        // Only a non-empty body is taken as the token; an empty or
                                        // failed reply falls through to the error toast below.
                                        if (response.body() != null && !response.body()!!.isEmpty()) {
                                            val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                                            if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                                                CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                                            }
                                            // The fetched token replaces the empty stored value
                                            // and goes into the JSON body as "token" next to the
                                            // fixed "client" string.
                                            firebaseID = response.body()
                                            try {
                                                val fcmToken = JsonObject()
                                                fcmToken.addProperty("token", firebaseID)
                                                fcmToken.addProperty("client", "TM_APP_V_2.0.0")
                                                if (dashboardApi != null) {
                                                    showLoader()
                                                    dashboardApi.postFCMToken(
                                                        "application/json",
                                                        fcmToken
                                                    ).enqueue(
                                                        getFCMToken(
                                                            this@NewLoginActivity,
                                                            token.toString()
                                                        )
                                                    )
                                                } else {
                                                    Toast.makeText(
                                                        this@NewLoginActivity,
                                                        "Unable to generate OTP, please try again later.",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            } catch (e: Exception) {
                                                hideLoader()
                                            }
                                            // Returning here skips the error toast that follows
                                            // for failed or empty replies.
                                            return
                                        }
                                    }
                                    // Reached on a non-2xx status or an empty body; the loader is
                                    // lowered and a connection message is shown.
                                    hideLoader()
                                    CommonFunc.showCustomToastMessage(
                                        this@NewLoginActivity,
                                        "Unable to connect to server. Please try again"
                                    )
                                }
                            })
                        }
                    } else {
                        // A stored FCM token is posted the same way, with the access token handed
                        // to getFCMToken.
                        try {
                            val fcmToken = JsonObject()
                            fcmToken.addProperty("token", firebaseID)
                            fcmToken.addProperty("client", "TM_APP_V_2.0.0")
                            if (dashboardApi != null) {
                                showLoader()
                                dashboardApi.postFCMToken("application/json", fcmToken).enqueue(
                                    getFCMToken(this@NewLoginActivity, token.toString())
                                )
                            } else {
                                Toast.makeText(
                                    this@NewLoginActivity,
                                    "Unable to generate OTP, please try again later.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            hideLoader()
                        }
                    }
                } catch (e: JSONException) {
                    hideLoader()
                    e.printStackTrace()
                }
            } else {
                hideLoader()
                Constants.showTrueCallerErrorToast(this@NewLoginActivity)
            }
        }
    }

    /**
     * Despite its name, token holds the Truecaller access token from the token response, not the
     * FCM token; once the FCM post succeeds, it goes into the access-token request.
     */
    internal inner class getFCMToken(var context: Context, var token: String) : Callback<String?> {
        override fun onResponse(call: Call<String?>, response: Response<String?>) {
            // A failed post lowers the loader and stops the sign-in.
            if (response.isSuccessful) {
                try{
                    val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                    if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                        CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                if (dashboardApi != null) {
                    // If the analytics call at the start of the try throws, params stays null and
                    // the request is sent without the profile map.
                    var params: HashMap<String, Any>? = null
                    try {
                        mixPanelEvent.sendLoginOtpDeliveryReceipt("truecaller")
                        params = HashMap()
                        params["name"] = ""
                        params["Gender"] = ""
                        params["Age"] = ""
                        params["DateOfBirth"] = ""
                        params["appOpenDate"] = ""
                        // isCustomer is the inverse of isNewlyCreatedUser, and the other profile
                        // fields are sent blank.
                        params["isCustomer"] = if (isNewlyCreatedUser) false else true
                        params["registeredApp"] = ""
                        params["customer"] = true
                    } catch (e: Exception) {
                    }
                    // The request marks the login type as true-caller and carries the access token
                    // and aaid; device_id is "" when no ad id was stored.
                    val data: MutableMap<String, Any?> = HashMap()
                    data["loginType"] = "true-caller"
                    data["device_type"] = "1"
                    data["client"] = "TM_APP_V_2.0.0"
                    data["token"] = token
                    data["device_id"] = aaid
                    data["role"] = "Patient"
                    data["visitType"] = "Recurring visit"
                    // The reply goes to verifyTCServiceResponse, which stores the session and
                    // customer data.
                    dashboardApi.getAccessTokenByTrueCaller(
                        "MobileNo_AccessTokenRequest",
                        data,
                        params
                    ).enqueue(
                        verifyTCServiceResponse()
                    )
                } else {
                    hideLoader()
                }
            } else {
                hideLoader()
            }
        }

        override fun onFailure(call: Call<String?>, t: Throwable) {
            hideLoader()
        }

    }

    /**
     * Turns the server's session response into stored login details and analytics events, then
     * hands off to checkReferralClaim.
     */
    inner class verifyTCServiceResponse : Callback<ResponseBody?> {
        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
            // The loader stays up on success, because checkReferralClaim goes on to a redeem call
            // or a screen change.
            showLoader()
            if (response.isSuccessful()) {
                val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                    CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                }
                val responseObj = Constants.getJsonResponseFromRaw(response)
                if (responseObj != null) {
                    try {
                        // The stored bearer value is token_type, a space and access_token; for
                        // example, "Bearer" and "abc" give "Bearer abc".
                        val bearer = responseObj.getJSONObject("Response")
                        val accessToken: String = bearer.getString("access_token")
                        var bearerToken = bearer.getString("token_type") + " " + accessToken

                        // Every customer field read with getString is required; any missing key
                        // throws and lands in the catch, which shows an error dialog instead of
                        // logging in.
                        val customer =
                            responseObj.getJSONObject("CustomerDto")
                        val MOBILE_NUMBER = customer.getString("mobileNo")
                        val EMAILADDRESS: String =
                            customer.getString("emailAddress")
                        val profileImage =
                            customer.getString("profileImageUrl")
                        var Name: String = customer.getString("customerName")
                        val age: String = customer.getString("age")
                        val gender: String = customer.getString("genderName")
                        val id: String = customer.getString("customerId")
                        val fullName: String? = Name
                        val isAppLanguage: String =
                            customer.getString("languageId")
                        // lastName is optional and stays "" when absent.
                        var lastName = ""
                        if (customer.has("lastName")) {
                            lastName = customer.getString("lastName")
                        }
                        if (customer.has("firstName")) {
                            customer.getString("firstName")
                        }

                        SharedPrefManager.getInstance().setRefreshOrder(true)

                        // totalOtpAttempts is optional; without it, otpAttempt keeps its previous
                        // value.
                        if (responseObj.has("totalOtpAttempts")){
                            otpAttempt = responseObj.getInt("totalOtpAttempts")
                        }
                        // The server's skippedLogin value overwrites the local flag that the skip
                        // button sets.
                        if (responseObj.has("skippedLogin")){
                            val skippedLogin = responseObj.getBoolean("skippedLogin")
                            SharedPrefManager.getInstance().setIsLoginSkipped(skippedLogin)
                        }

                        // The server's isNewCustomer overrides the earlier value and decides the
                        // events and onboarding below.
                        if (responseObj.has("isNewCustomer")) {
                            isNewlyCreatedUser = responseObj.getBoolean("isNewCustomer")
                            isNewUserRegistered(isNewlyCreatedUser)
                        }
                        // trim drops every character up to and including space; a number that
                        // still fails toLong throws, and the catch prints it so that only these
                        // analytics events are lost.
                        try {
                            if (isNewlyCreatedUser) {
                                AppController.getInstance().mixPanelEvent.sendSignupSuccessEventToMixpanel(MOBILE_NUMBER.trim { it <= ' ' }
                                    .toLong(), "app_open", "truecaller",otpAttempt)
                            } else {
                                AppController.getInstance().mixPanelEvent.sendLoginSuccessEventToMixpanel(MOBILE_NUMBER.trim { it <= ' ' }
                                    .toLong(), "app_open", "truecaller",otpAttempt)
                            }
                            val loginEvent =  Gson().toJson(AFLoginSuccess("truecaller", id))
                            AppController.getInstance().appsFlyerEvent.sendLoginSuccessfulToAppsFlyer(this@NewLoginActivity, CommonFunc.convertJsonToHashmap(loginEvent))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Sign-up events go out only for new customers; the catch keeps a failure
                        // in one sink from stopping the others.
                        if (isNewlyCreatedUser) {
                            //PUSHING SIGN UP SUCCESFUL TO APPSFLYER
                            try {
                                val signUpEvent = Gson().toJson(AFSignupSuccess(id))
                                AppController.getInstance().appsFlyerEvent.sendSignupSuccessfulToAppsFlyer(this@NewLoginActivity, CommonFunc.convertJsonToHashmap(signUpEvent))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            EventManager.getInstance()
                                .logFbEvents("Registration_successful")
                            EventManager.getInstance().logEvents("Registration_successful",
                                EventManager.getInstance()
                                    .eventData(MOBILE_NUMBER!!, "MobileOtpFragment", "", "", "", "", "", "", "", ""))
                        } else {
                            EventManager.getInstance().logFbEvents("Login_Successful")
                            EventManager.getInstance().logEvents("Login_Successful",
                                EventManager.getInstance()
                                    .eventData(MOBILE_NUMBER!!, "MobileOtpFragment", "", "", "", "", "", "", "", ""))
                        }
                        // languageId falls back to 42 when the server value is not an integer.
                        var languageId = 42
                        try {
                            languageId = isAppLanguage.toInt()
                        } catch (e: Exception) {
                        }
                        // If token_type or access_token comes back as "null", login details are
                        // not stored, but referral handling still runs afterwards.
                        if (bearer.getString("token_type").equals("null", ignoreCase = true) || accessToken.equals("null", ignoreCase = true)) {
                            Constants.dialogOneButtons(
                                this@NewLoginActivity,
                                getString(R.string.txtAlert),
                                "Unable to get customer data",
                                getString(R.string.txtOk),
                                Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                null
                            )
                        } else {
                            StorageManager.getInstance().updateLoginDetails(
                                MOBILE_NUMBER,
                                bearerToken,
                                EMAILADDRESS,
                                profileImage,
                                fullName,
                                gender, age, id, languageId, lastName
                            )
                        }
                        // An exception from the user login event is ignored, so checkReferralClaim
                        // always runs after it.
                        try {
                            AppController.getInstance().cleverTapEvent.onUserLoginCleverTap()
                        } catch (e: java.lang.Exception) {
                        }
                        checkReferralClaim()
                    } catch (e: Exception) {
                        // A parse failure lowers the loader and picks the dialog from the response
                        // status code.
                        hideLoader()
                        when (response.code()) {
                            400, 401 -> {
                                try {
                                    val jObjError =
                                        JSONObject(response.errorBody()!!.string())
                                    Constants.dialogOneButtons(
                                        this@NewLoginActivity,
                                        getString(R.string.txtAlert),
                                        "Wrong Msg:$jObjError",
                                        getString(R.string.txtOk),
                                        Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                        null
                                    )

                                } catch (e2: java.lang.Exception) {
                                    Constants.dialogOneButtons(this@NewLoginActivity, getString(R.string.txtAlert), "No message found!, Error Code:" +
                                                response.raw().code, getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null)
                                }
                            }
                            else -> Constants.dialogOneButtons(
                                this@NewLoginActivity,
                                getString(R.string.txtAlert),
                                "Error(4)",
                                getString(R.string.txtOk),
                                Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                null
                            )
                        }
                    }
                } else {
                    hideLoader()
                }
            } else {
                // A failed status shows the server's error JSON for 400 and 401, a generic code
                // message when that body cannot be parsed, and "Error(4)" for all other codes.
                hideLoader()
                when (response.code()) {
                    400, 401 -> {
                        try {
                            val jObjError =
                                JSONObject(response.errorBody()!!.string())
                            Constants.dialogOneButtons(
                                this@NewLoginActivity,
                                getString(R.string.txtAlert),
                                "Wrong Msg:$jObjError",
                                getString(R.string.txtOk),
                                Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                null
                            )

                        } catch (e2: java.lang.Exception) {
                            Constants.dialogOneButtons(this@NewLoginActivity, getString(R.string.txtAlert), "No message found!, Error Code:" +
                                        response.raw().code, getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null)
                        }
                    }
                    else -> Constants.dialogOneButtons(
                        this@NewLoginActivity,
                        getString(R.string.txtAlert),
                        "Error(4)",
                        getString(R.string.txtOk),
                        Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                        null
                    )
                }
            }
        }

        /**
         * A network failure lowers the loader and shows the internet connection dialog; the user
         * stays on the login screen.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()
            Constants.dialogOneButtons(
                this@NewLoginActivity,
                getString(R.string.txtAlert),
                getString(R.string.txtPleaseCheckYourInternet),
                getString(R.string.txtOk),
                Constants.EmptyStates.INTERNET_CONNECTION,
                null
            )
        }

    }

    /**
     * Runs after a login; it redeems a stored referral if one exists, otherwise it sends new users
     * to onboarding and routes existing users by fromActivity.
     */
    override fun checkReferralClaim() {
        var referralCode = ""
        try{
            // The id is used only when it is neither null nor the literal string "null"; for
            // example, an id of 123 gives the code "ref_123".
            if((SharedPrefManager.getInstance().getReferryId() != null) && (SharedPrefManager.getInstance().getReferryId() != "null"))
            {
                referralCode = "ref_" + SharedPrefManager.getInstance().getReferryId()
            }
            hideKeyboard()
            if(referralCode != "") {
                refrelID = referralCode
                btnClaim()
            }
            else {
                // New users go to onboarding when no referral is present; existing users go to the
                // screen they came from.
                if(isNewlyCreatedUser){
                    fetchMedicalConditionsAndBills()
                }
                else {
                    // "dashboard" and unknown values open the home screen with
                    // isDashboardRedirectAllowed false; "searchMedicine" and "prescription" reopen
                    // their screen with it true and the saved help option.
                    when (fromActivity) {
                        "dashboard" -> {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    HomePageActivity::class.java
                                ).putExtra("isDashboardRedirectAllowed", false)
                            )
                        }

                        "searchMedicine" -> {
                            startActivity(
                                Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                    .putExtra("isDashboardRedirectAllowed", true)
                                    .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                            )
                        }

                        "prescription" -> {
                            startActivity(
                                Intent(this@NewLoginActivity, OrderPrescriptionActivity::class.java)
                                    .putExtra("isDashboardRedirectAllowed", true)
                                    .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                            )
                        }

                        else -> {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    HomePageActivity::class.java
                                ).putExtra("isDashboardRedirectAllowed", false)
                            )
                        }
                    }
                    // finishAffinity clears this task's activities, so back from the destination
                    // does not return to login.
                    finishAffinity()
                }
            }
        } catch (e:Exception){
            if(isNewlyCreatedUser){
                fetchMedicalConditionsAndBills()
            }
            else {
                when (fromActivity) {
                    "searchMedicine" -> {
                        startActivity(
                            Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                .putExtra("isDashboardRedirectAllowed", true)
                                .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                        )
                    }

                    "prescription" -> {
                        startActivity(
                            Intent(this@NewLoginActivity, OrderPrescriptionActivity::class.java)
                                .putExtra("isDashboardRedirectAllowed", true)
                                .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                        )
                    }

                    else -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                HomePageActivity::class.java
                            ).putExtra("isDashboardRedirectAllowed", false)
                        )
                    }
                }
                finishAffinity()
            }
        }

    }

    /**
     * Hides the login pager and sends the mobile number and refrelID to the wallet redeem call;
     * redeemServiceResponse decides where to go next.
     */
    open fun btnClaim() {
        showLoader()
        viewpager.visibility = View.GONE
        val service = (Constants.getComponent(this) as DaggerTrueMedsComponent).walletApi()
        val call = service.redeem("application/json", userAccessToken, null, SharedPrefManager.getInstance().getLoggedInUserMobile(), refrelID)
        call.enqueue(redeemServiceResponse())
    }

    /**
     * Every result except "Success" continues the login as if no referral existed; "Success" opens
     * the home screen with the auto-claim extra.
     */
    inner class redeemServiceResponse : Callback<ResponseBody?> {
        /**
         * A failed redeem does not stop the login; the user is routed exactly as in
         * checkReferralClaim.
         */
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            if(isNewlyCreatedUser){
                fetchMedicalConditionsAndBills()
            }
            else {
                when (fromActivity) {
                    "dashboard" -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                HomePageActivity::class.java
                            ).putExtra("isDashboardRedirectAllowed", false)
                        )
                    }

                    "searchMedicine" -> {
                        startActivity(
                            Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                .putExtra("isDashboardRedirectAllowed", true)
                                .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                        )
                    }

                    "prescription" -> {
                        startActivity(
                            Intent(this@NewLoginActivity, OrderPrescriptionActivity::class.java)
                                .putExtra("isDashboardRedirectAllowed", true)
                                .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                        )
                    }

                    else -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                HomePageActivity::class.java
                            ).putExtra("isDashboardRedirectAllowed", false)
                        )
                    }
                }
                finishAffinity()
            }
        }

        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>) {
            if (response.isSuccessful) {
                val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                    CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                }
                val responseObject = Constants.getJsonResponseFromRaw(response)
                if (responseObject != null) {
                    // A "Conflict" or "Claimed" key means the referral was not applied this time,
                    // and both lead to the same routing.
                    if (responseObject.has("Conflict")) {
                        if(isNewlyCreatedUser){
                            fetchMedicalConditionsAndBills()
                        }
                        else {
                            when (fromActivity) {
                                "dashboard" -> {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            HomePageActivity::class.java
                                        ).putExtra("isDashboardRedirectAllowed", false)
                                    )
                                }

                                "searchMedicine" -> {
                                    startActivity(
                                        Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                "prescription" -> {
                                    startActivity(
                                        Intent(
                                            this@NewLoginActivity,
                                            OrderPrescriptionActivity::class.java
                                        )
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                else -> {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            HomePageActivity::class.java
                                        ).putExtra("isDashboardRedirectAllowed", false)
                                    )
                                }
                            }
                            finishAffinity()
                        }
                    }
                    else if (responseObject.has("Claimed")) {
                        if(isNewlyCreatedUser){
                            fetchMedicalConditionsAndBills()
                        }
                        else {
                            when (fromActivity) {
                                "dashboard" -> {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            HomePageActivity::class.java
                                        ).putExtra("isDashboardRedirectAllowed", false)
                                    )
                                }

                                "searchMedicine" -> {
                                    startActivity(
                                        Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                "prescription" -> {
                                    startActivity(
                                        Intent(
                                            this@NewLoginActivity,
                                            OrderPrescriptionActivity::class.java
                                        )
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                else -> {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            HomePageActivity::class.java
                                        ).putExtra("isDashboardRedirectAllowed", false)
                                    )
                                }
                            }
                            finishAffinity()
                        }
                    }
                    else if (responseObject.has("Success")) {
                        hideLoader()

                        // A non-empty referrer name is added to the invitation text; otherwise a
                        // generic acceptance message is shown.
                        if(!TextUtils.isEmpty(refrelName)) {
                            val referralText = "You have been invited to Truemeds" + (if(refrelName == "") "" else " by $refrelName")

                            textviewOnboardingReferralReferredBy.text = referralText
                        }
                        else {
                            textviewOnboardingReferralReferredBy.text = "You have successfully accepted the invitation to join Truemeds."
                        }

                        var referralOfferText:String? = null

                        // The server's SuccessText, when present and non-empty, replaces the
                        // default offer text.
                        if(responseObject.has("SuccessText")){
                            try{
                                referralOfferText = responseObject.getString("SuccessText")
                            } catch (e: Exception){

                            }
                        }

                        if(!TextUtils.isEmpty(referralOfferText))
                            textviewReferralOfferText.text = referralOfferText
                        else
                            textviewReferralOfferText.text = "You have Unlocked ₹100 on 1st two orders each."

                        val content: String = "Dismiss message"
                        var dismissButtonText = SpannableString(content)
                        dismissButtonText.setSpan(UnderlineSpan(), 0, content.length, 0)
                        textviewDismissOnboardingPopup.text = dismissButtonText

                        // The home screen is told through autoClaimFromReferral that a referral
                        // was just redeemed; new users skip onboarding on this path.
                        startActivity(
                            Intent(
                                applicationContext,
                                HomePageActivity::class.java
                            ).putExtra(
                                "autoClaimFromReferral", true
                            )
                        )
                        finishAffinity()
                    } else {
                        if(isNewlyCreatedUser){
                            fetchMedicalConditionsAndBills()
                        }
                        else {
                            when (fromActivity) {
                                "searchMedicine" -> {
                                    startActivity(
                                        Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                "prescription" -> {
                                    startActivity(
                                        Intent(
                                            this@NewLoginActivity,
                                            OrderPrescriptionActivity::class.java
                                        )
                                            .putExtra("isDashboardRedirectAllowed", true)
                                            .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                    )
                                }

                                else -> {
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            HomePageActivity::class.java
                                        ).putExtra("isDashboardRedirectAllowed", false)
                                    )
                                }
                            }
                            finishAffinity()
                        }
                    }
                } else {
                    if(isNewlyCreatedUser){
                        fetchMedicalConditionsAndBills()
                    }
                    else {
                        when (fromActivity) {
                            "searchMedicine" -> {
                                startActivity(
                                    Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                        .putExtra("isDashboardRedirectAllowed", true)
                                        .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                )
                            }

                            "prescription" -> {
                                startActivity(
                                    Intent(
                                        this@NewLoginActivity,
                                        OrderPrescriptionActivity::class.java
                                    )
                                        .putExtra("isDashboardRedirectAllowed", true)
                                        .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                                )
                            }

                            else -> {
                                startActivity(
                                    Intent(
                                        applicationContext,
                                        HomePageActivity::class.java
                                    ).putExtra("isDashboardRedirectAllowed", false)
                                )
                            }
                        }
                        finishAffinity()
                    }
                }
            }
            else {
                // 401 shows the shared error handling, 406 only lowers the loader, and other codes
                // are logged; all of them then continue with the routing below.
                when (response.code()) {
                    401 -> {
                        hideLoader()
                        Constants.ErrorCode(response, this@NewLoginActivity, "")
                    }

                    406 -> {
                        hideLoader()
                    }

                    else -> {
                        CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                    }
                }
                if(isNewlyCreatedUser){
                    fetchMedicalConditionsAndBills()
                }
                else {
                    when (fromActivity) {
                        "searchMedicine" -> {
                            startActivity(
                                Intent(this@NewLoginActivity, SearchProductActivity::class.java)
                                    .putExtra("isDashboardRedirectAllowed", true)
                                    .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                            )
                        }

                        "prescription" -> {
                            startActivity(
                                Intent(this@NewLoginActivity, OrderPrescriptionActivity::class.java)
                                    .putExtra("isDashboardRedirectAllowed", true)
                                    .putExtra("lastSelectedHelpOption", lastSelectedHelpOption)
                            )
                        }

                        else -> {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    HomePageActivity::class.java
                                ).putExtra("isDashboardRedirectAllowed", false)
                            )
                        }
                    }
                    finishAffinity()
                }
            }

        }
    }

    /**
     * Onboarding runs only when the remote config flag allowed it; otherwise the user goes
     * straight to the home screen.
     */
    fun fetchMedicalConditionsAndBills() {
        if(isNewOnboardingAllowed)
        {
            // The pager is shown before the details arrive; the response handler either animates
            // in the onboarding or leaves for the home screen.
            viewpagerMedicalCondition.visibility = View.VISIBLE

            dashboardApi.getOnboardingDetails("application/json",getUserAccessToken()).enqueue(getMedicalDeatilsDetails())
        } else {
            startActivity(Intent(this, HomePageActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Loads the onboarding questions; any failure, missing key or empty array sends the user to
     * the home screen instead.
     */
    inner class getMedicalDeatilsDetails : Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
            finishAffinity()
        }

        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>) {
            if (response.isSuccessful) {
                val timeDiff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000
                if(timeDiff > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()){
                    CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                }
                val responseObject = Constants.getJsonResponseFromRaw(response)
                if (responseObject != null) {
                    // Both arrays must be present and non-empty before onboarding starts.
                    if (responseObject.has("conditions")&& responseObject.has("bills")) {
                        try {
                            var conditions = responseObject.getJSONArray("conditions")
                            var bills = responseObject.getJSONArray("bills")

                            if (conditions != null && conditions.length() > 0 && bills != null
                                && bills.length() > 0
                            ) {
                                CONDITIONS = conditions
                                BIILS = bills

                                EventManager.getInstance()
                                    .logEvents("onboarding_initiated",
                                        EventManager.getInstance().eventData(
                                            SharedPrefManager.getInstance().getLoggedInUserMobile(),
                                            "Login",
                                            SharedPrefManager.getInstance().loggedInUserId,
                                            "",
                                            "-1",
                                            "-1",
                                            "",
                                            "",
                                            "",
                                            ""
                                        )
                                    )

                                // The loader is lowered only on this path; every other path leaves
                                // the activity.
                                hideLoader()
                                hideKeyboard()
                                // The listener is set before the animation starts, so the end
                                // callback always swaps the views and forwards to the see-saving
                                // listener.
                                val seeSaving = LoginSeeSavingAnimationListener(this@NewLoginActivity)
                                topToBottom.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation) {
                                        seeSaving.onAnimationStart(animation)
                                    }

                                    // When the animation ends, the blue overlay is made fully
                                    // opaque, the logo and login holder are hidden, and the
                                    // onboarding pager is shown.
                                    override fun onAnimationEnd(animation: Animation) {
                                        backgroundBlueViewConditions!!.alpha = 1f
                                        framelayoutAppLogo.visibility = View.GONE
                                        findViewById<ConstraintLayout>(R.id.viewPageHolderConstraintLayout).visibility = View.GONE
                                        viewpagerMedicalCondition.visibility = View.VISIBLE
                                        seeSaving.onAnimationEnd(animation)
                                    }

                                    override fun onAnimationRepeat(animation: Animation) {
                                    }
                                })
                                // The same animation object is started on both blue views; the
                                // conditions view starts visible at alpha 0 and the end callback
                                // raises it to 1.
                                backgroundBlueView.startAnimation(topToBottom)
                                backgroundBlueViewConditions!!.alpha = 0f
                                backgroundBlueViewConditions!!.visibility = View.VISIBLE

                                backgroundBlueViewConditions!!.startAnimation(topToBottom)
                                appLogoAndViewPagerHideAnimation.setAnimationListener(object: Animation.AnimationListener{
                                    override fun onAnimationStart(animation: Animation?) {

                                    }

                                    override fun onAnimationEnd(animation: Animation?) {
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) {

                                    }

                                })
                            } else {
                                startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
                                finishAffinity()
                            }
                        } catch (e: Exception) {
                            startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
                            finishAffinity()
                        }
                    } else {
                        startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
                        finishAffinity()
                    }
                } else {
                    startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
                    finishAffinity()
                }
            } else {
                CommonFunc.sendApiErrorOrDelayLog(this@NewLoginActivity,response.code(),CommonFunc.getEndPoint(response),(response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000, CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().lowercase())
                startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
                finishAffinity()
            }
        }
    }

    /**
     * Raises the scale in steps of 0.05 until childWidth times the scale is greater than
     * widthOfParent; for example, a parent of 1000, a child of 300 and a start of 1.0 end at about
     * 3.35, the first step above 3.33.
     */
    fun getXScale(widthOfParent: Int, childWidth: Int, currentScale: Float): Float {
        if (childWidth * currentScale > widthOfParent) {
            return currentScale
        }
        return getXScale(widthOfParent, childWidth, (currentScale + 0.05).toFloat())
    }

    /**
     * Lowers the scale in steps of 0.03 until the scaled height is under the parent and at most 80
     * percent of it; for example, a parent of 1000, a child of 900 and a start of 1.0 pass through
     * 873, 846 and 819 and return about 0.88 at 792.
     */
    fun getYScale(heightOfParent: Int, childHeight: Int, currentScale: Float): Float {
        val scale = childHeight * currentScale
        val deductHeight = heightOfParent.toFloat()
        return if (scale < deductHeight && scale / deductHeight <= 0.80) {
            currentScale
        } else getYScale(heightOfParent, childHeight, (currentScale - 0.03).toFloat())
    }

    /**
     * Gives the continue button the active blue style; it is called from the onboarding fragments
     * when a selection is made.
     */
    override fun markContinueSelected() {
        textviewContinueMedicalCondition.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.drawable_background_onboarding_success_blue,
            theme
        )
        textviewContinuewOnboarding.setTextColor(resources.getColor(R.color.color_white))
        imageviewContinueOnboarding.setImageDrawable(
            resources.getDrawable(
                R.drawable.drawable_icon_right_arrow_white,
                theme
            )
        )
    }

    /**
     * Restores the inactive grey style when the fragment reports that nothing is selected.
     */
    override fun markContinueUnSelected() {
        textviewContinueMedicalCondition.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.drawable_background_grey_rounder_corner,
            theme
        )
        textviewContinuewOnboarding.setTextColor(resources.getColor(R.color.color_onboarding_continue_grey))
        imageviewContinueOnboarding.setImageDrawable(
            resources.getDrawable(
                R.drawable.drawable_icon_right_arrow,
                theme
            )
        )
    }

    /**
     * Stores the answers that the start-saving button later uploads; passing null makes that
     * button skip the upload.
     */
    override fun sendSavingDetails(s: JsonArray?) {
        savingArray = s
    }

    /**
     * Finishes onboarding after the savings upload.
     */
    inner class sendMedicalDetails : Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            hideLoader()

        }

        /**
         * Any HTTP response, error statuses included, opens the home screen and clears the task.
         */
        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>?) {
            startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Hides the referral popup, then sends new users to onboarding and everyone else to the home
     * screen.
     */
    fun proceedOnDismissReferralPopup() {
        viewRefrel.visibility = View.GONE
        if(isNewlyCreatedUser){
            fetchMedicalConditionsAndBills()
        }
        else {
            startActivity(Intent(this@NewLoginActivity, HomePageActivity::class.java))
            finishAffinity()
        }
    }
}
