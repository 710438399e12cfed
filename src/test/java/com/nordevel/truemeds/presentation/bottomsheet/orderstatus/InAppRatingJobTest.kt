/*
 * Runs the order rating flow end to end under Robolectric. openRating signs a customer in, builds
 * an OrderStatusViewModel by hand on the test server's Retrofit, fetches the rating details and
 * shows InAppBottomSheet on a plain themed activity. reasonsSheet taps the negative button on that
 * sheet to reach InAppRatingBottomSheet. savedRating reads back, through the home page API, what
 * the server kept. openRating sets vm and activity, so it must run before reasonsSheet, and close
 * tears the activity down and clears the sign-in and token so each test starts signed out.
 */
package com.nordevel.truemeds.presentation.bottomsheet.orderstatus

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.nordevel.salt.views.chip.ChipGroup
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.OrderPlacedRatingDetailsResponse
import com.nordevel.truemeds.data.repository.HomePageRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.HomePageRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.PopUpManager
import com.nordevel.truemeds.di.HomePageNetworkModule
import com.nordevel.truemeds.di.OrderStatusNetworkModule
import com.nordevel.truemeds.domain.usecase.HomePageUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.callbacks.InAppRatingCallBack
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The in-app rating of a placed order (InAppBottomSheet, then InAppRatingBottomSheet, on the G3 OrderStatusViewModel)
 * against the stand-in's RatingRoutes, customers 1531 and 1532. The sheets' opener, the G3 OrderStatusActivity, is
 * absent: they are shown on a plain activity with the view model's rating details, and the callback saves what they
 * hand it through the view model.
 */
@RunWith(RobolectricTestRunner::class)
class InAppRatingJobTest {

    /**
     * Nullable so close skips the lifecycle teardown when a test fails before openRating builds
     * the activity.
     */
    private var controller: ActivityController<AppCompatActivity>? = null
    private lateinit var vm: OrderStatusViewModel
    private lateinit var activity: AppCompatActivity

    @After
    fun close() {
        // Walks the activity down in lifecycle order: pause, then stop, then destroy.
        controller?.pause()?.stop()?.destroy()
        AppStart.signOut()
        // Resets the token that openRating copied so a following test does not send the previous
        // customer's token.
        SharedPrefManager.getInstance().userAccessToken = ""
    }

    /** Signs in, loads the rating details as the order status page does and shows the first sheet. */
    private fun openRating(mobile: String, customerId: String, name: String): OrderPlacedRatingDetailsResponse {
        AppStart.server()
        AppStart.online()
        AppStart.signIn(mobile, customerId, name)
        // Copies the signed-in access token from the sharedPrefStorage SharedPrefManager into the
        // presentation SharedPrefManager, whose token savedRating sends as its header.
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        // One Retrofit instance serves both the order status API and the home page API built
        // below.
        val retrofit = hiltRetrofit()
        vm = OrderStatusViewModel(
            OrderStatusUseCase(OrderStatusNetworkModule().providesOrderStatusApi(retrofit), ApiCallInitClass(), "application/json"),
            RuntimeEnvironment.getApplication()
        ).apply {
            // what Hilt field-injects
            localDbUseCase = LocalDbUseCase()
            // The sdkEventUseCase field is set by reflection. getDeclaredField has to be called on
            // BaseViewModel, because Java does not list inherited fields among a subclass's
            // declared fields.
            BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
                .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
            homePageUseCase = HomePageUseCase(HomePageRepositoryImpl(
                HomePageRemoteDataSourceImpl(HomePageNetworkModule().providesHomePageApi(retrofit), "application/json"), ApiCallInitClass()))
        }
        // runBlocking returns when the suspend call does, but the LiveData value can arrive later,
        // hence the poll of up to 10 seconds below.
        runBlocking { vm.getOrderPlacedRatingDetails() }
        assertTrue(AppStart.waitFor({ vm.orderPlacedRatingDetails.value != null }, Duration.ofSeconds(10)))
        // The !! holds because the wait above returned true only once the value was non-null.
        val details = vm.orderPlacedRatingDetails.value!!.peekContent()
        // Both buttons route to the same save and ignore the section argument. Each save blocks
        // the test thread until saveInAppRating returns.
        val page = object : InAppRatingCallBack {
            override fun onPositiveBtnClick(inAppSaveRequestModel: InAppSaveRequestModel) = save(inAppSaveRequestModel)
            override fun onActionBtnClick(inAppSaveRequestModel: InAppSaveRequestModel, section: String) = save(inAppSaveRequestModel)
            fun save(request: InAppSaveRequestModel) = runBlocking { vm.saveInAppRating(request) }
        }
        // The theme is set before setup so the sheets inflate against AppTheme attributes, and the
        // controller is kept for close.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // Takes the orderId of the first rating entry, so an empty ratingDetails list throws here.
        // The tag "in_app" is the one reasonsSheet looks up.
        InAppBottomSheet(details, details.responseData.ratingDetails[0].orderId, page, vm).show(activity.supportFragmentManager, "in_app")
        // Runs pending main-looper work so the sheet is attached and has a view before
        // reasonsSheet calls requireView.
        ShadowLooper.idleMainLooper()
        return details
    }

    /** "Not really" opens the reasons sheet, whose rating (a reason, a comment) reaches the stand-in. */
    private fun reasonsSheet(): InAppRatingBottomSheet {
        activity.supportFragmentManager.findFragmentByTag("in_app")!!.requireView().findViewById<View>(R.id.btnNegative).performClick()
        ShadowLooper.idleMainLooper()
        // The cast throws if the reasons sheet was not added under this tag, which fails the test
        // at this point.
        return activity.supportFragmentManager.findFragmentByTag("In_App_rating_Bottom_Sheet") as InAppRatingBottomSheet
    }

    /**
     * Asks the server for the rating details with the current token. Either !! fails the test if
     * the body or its responseData is null.
     */
    private fun savedRating(): OrderPlacedRatingDetailsResponse.ResponseData = runBlocking {
        HomePageNetworkModule().providesHomePageApi(hiltRetrofit())
            .getRatingDetails("application/json", SharedPrefManager.getInstance().userAccessToken).body()!!.responseData!!
    }

    @Test
    fun aRatingWithItsReasonReachesTheServerAndShowsTheThanks() {
        openRating("9000015310", "1531", "Meera Iyer")
        val root = reasonsSheet().requireView()
        assertEquals("What went wrong?", root.findViewById<View>(R.id.tvOptionsHeader).let { (it as android.widget.TextView).text.toString() })
        // Taps the second chip (index 1) inside the ChipGroup's inner chipGroup layout, choosing
        // one reason.
        root.findViewById<ChipGroup>(R.id.inAppOptionsChipGroup).findViewById<ViewGroup>(R.id.chipGroup).getChildAt(1).performClick()
        // editText finds the first EditText nested in the input layout, and !! fails the test if
        // there is none.
        editText(root.findViewById(R.id.tmCommentInputLayoutButton))!!.setText("Payment page froze")
        root.findViewById<View>(R.id.btnSubmit).performClick()

        // The lambda idles the main looper on every poll, so main-thread work from the save can
        // run and add the thanks pop-up.
        assertTrue(AppStart.waitFor({ ShadowLooper.idleMainLooper(); activity.supportFragmentManager.findFragmentByTag(PopUpManager.TAG) != null }, Duration.ofSeconds(10)))
        val thanks = activity.supportFragmentManager.findFragmentByTag(PopUpManager.TAG) as PopUpManager.PopUpDialogFragment
        // The header and button text are read from the pop-up's arguments, not from its views.
        assertEquals("Thanks for your feedback!", thanks.requireArguments().getString("header"))
        assertEquals("Okay", thanks.requireArguments().getString("action"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("In_App_rating_Bottom_Sheet"))
        val kept = savedRating().ratingDetails[0]
        assertEquals("Payment page froze", kept.comment)
        // Compared against false so that a null skip also fails the check.
        assertEquals(false, kept.skip)
    }

    /** Skipping the reasons sheet keeps a skip and closes it without thanks. */
    @Test
    fun aSkippedRatingIsKeptWithoutThanks() {
        openRating("9000015320", "1532", "Arjun Pillai")
        reasonsSheet().requireView().findViewById<View>(R.id.btnSkip).performClick()
        // Skipping shows no thanks, so the test polls the server until the kept rating reports
        // skip == true, idling the looper each time.
        assertTrue(AppStart.waitFor({ ShadowLooper.idleMainLooper(); savedRating().ratingDetails[0].skip == true }, Duration.ofSeconds(10)))
        // One more idle lets the dismissal finish before the fragment manager is checked.
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("In_App_rating_Bottom_Sheet"))
        assertNull(activity.supportFragmentManager.findFragmentByTag(PopUpManager.TAG))
    }

    /**
     * Depth-first search returning the view itself if it is an EditText, otherwise the first
     * EditText among its descendants, or null when there is none.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
}
