/*
 * Runs the cart screen. It binds the shared CartViewModel to the layout and, on create, either
 * creates an order from the cart or re-syncs the stored incomplete one. After that it answers
 * one-shot events from the view model by opening other screens, bottom sheets and dialogs. Results
 * from the address, delivery, replace-all and coupon screens come back through two result
 * launchers, which set view-model flags and then make follow-up calls. Snapshots of the cart items
 * taken at pause, at resume and when a product sheet opens decide whether a return refetches the
 * whole order or only reloads its details. Replace-all and undo animations move from row to row,
 * driven by two shared counters.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.nordevel.truemeds.mvvm.bindingadapters.FlingAnimation
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.EmptyCartActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.AddReplaceSubsGreenBlueBottomSheet
import com.nordevel.truemeds.bottomsheet.ProductDetailBottomSheet
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback
import com.nordevel.truemeds.databinding.ActivityCartBinding
import com.nordevel.truemeds.databinding.CartMedicineItemBinding
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.mvvm.bindingadapters.CartMedicineAdapter
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.salt.callbacks.CouponCallback
import com.nordevel.salt.constants.CouponCtaConstant
import com.nordevel.salt.models.AdvisorCardModel
import com.nordevel.salt.models.ApplyCouponModel
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CartCompareBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CartOrderDetailsBottomSheet
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReplaceItemWithSubsBottomsheet
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel
import com.nordevel.truemeds.mvvm.viewmodel.CountDownTimerViewModel
import com.nordevel.truemeds.mvvm.viewmodel.getCustomerDeliveryChargeData
import com.nordevel.truemeds.mvvm.viewmodel.getFtcCoupons
import com.nordevel.truemeds.mvvm.viewmodel.removeImage
import com.nordevel.truemeds.mvvm.viewmodel.saveMedsAndCreateOrder
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements ReOrderMedicineCallback so the add/replace bottom sheet opened from launchAddReplace
 * can call back into this activity through reloadMedData.
 */
class CartActivity : AppCompatActivity(), ReOrderMedicineCallback {
    /**
     * ViewModelProvider(this) gives one instance for this activity's scope, and it lasts across
     * configuration changes. The binding, the compare sheet (which is handed this same instance)
     * and every observer below share it. It is public so the sheet can be given it.
     */
    val viewModel by lazy { ViewModelProvider(this)[CartViewModel::class.java] }
    /**
     * Holds the countdown that drives the offer expiry label. It is only started in
     * initFtcCountDownTimer and stopped by the coupon-removed observer or by an unmatched urgency
     * variant.
     */
    private val ftcViewModel by lazy { ViewModelProvider(this)[CountDownTimerViewModel::class.java] }
    /**
     * Counts onResume calls. The first resume directly follows onCreate, so a value above 1 means
     * the user came back to the cart from somewhere else.
     */
    private var resumeCount = 0
    lateinit var binding: ActivityCartBinding
    /**
     * Set to "prescription" or "orderSummary" just before those screens open. onResume reads it to
     * pick a lighter refresh and then clears it to "". productDetailDismissCallback skips its
     * refresh while it is "orderSummary".
     */
    private var pauseActionType = ""
    /**
     * Snapshot of viewModel.existingCartItems taken in onPause and when a product detail sheet
     * opens. It is compared with a later snapshot to see whether items were added or removed
     * elsewhere.
     */
    private var previousMap = hashMapOf<String, Int>()
    /**
     * Snapshot taken in onResume and before replace-and-proceed. HashMap != compares entries, so a
     * changed quantity for the same key also counts as a difference.
     */
    private var currentMap = hashMapOf<String, Int>()
    /**
     * Number of rows the running animation chain must process. Example: with three rows flagged
     * isReplaceable, the chain ends on the row whose rank among them is 3.
     */
    var replaceableCount = 0
    /**
     * One-based rank of the row being animated. Each step of either chain increments it first, so
     * it goes 1, 2, 3 across a three-row chain. It is reset to 0 before a chain starts.
     */
    var actualReplaceCounter = 0
    /**
     * Created on the main dispatcher in onCreate and cancelled in onDestroy, so a launched
     * animation start does not outlive the activity.
     */
    lateinit var activityScope: CoroutineScope

    /**
     * Shared by the address, delivery-details and replace-all screens. The FROM_SCREEN extra of
     * the returned intent tells them apart. It is registered as a field initializer because
     * activity-result launchers must be registered before the activity is started.
     */
    val deliveryDetailsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val mData: Intent? = result.data
            mData?.let {
                var fromScreen = ""
                if (it.hasExtra("FROM_SCREEN")) {
                    // hasExtra has just confirmed the key exists, so the extras bundle is present
                    // here.
                    fromScreen = it.extras?.getString("FROM_SCREEN")!!
                }

                // A patient or address chosen on either screen is written to the order before
                // anything else uses it.
                if (fromScreen == "PatientDetails" || fromScreen == "DeliveryDetail") {
                    viewModel.saveOrderPatientAndAddress()
                }
                // Back from the order summary, the compare sheet is marked as shown, the same flag
                // launchOrderSummary sets before opening that screen.
                if (fromScreen == "OrderSummary") {
                    viewModel.isCartCompareBSShown = true
                }
                // cartReplaceAll must already hold a value, because !! throws when it does not.
                // The object is changed and then set back so observers are told of the new
                // savings.
                if (fromScreen == "ReplaceAllOrgActivity") {
                    val cartReplaceAll = viewModel.cartReplaceAll.value!!
                    if (it.hasExtra("isReplaced")) {
                        // The replace flag comes from the returning screen. Only a true value also
                        // posts the total saving, which showSuccessDialogForReplaceAll later
                        // formats, and switches the undo icon on.
                        viewModel.isMedReplaced = it.getBooleanExtra("isReplaced", false)
                        if (it.getBooleanExtra("isReplaced", false)) {
                            viewModel.savingsAfterReplaceAll.postValue(
                                it.getDoubleExtra(
                                    "totalSaving", 0.0
                                )
                            )
                            viewModel.setUndoIcon.value = "1"

                        }
                    }
                    // The same string is parsed twice: one object is kept as replacedMedJSON, and
                    // the other is read for the replaced count and savings. Both keys must be
                    // present, since getInt and getDouble throw when a key is absent.
                    if (it.hasExtra("mxpJSON")) {
                        val jsonString =
                            it.getStringExtra("mxpJSON")
                        viewModel.replacedMedJSON = JSONObject(jsonString)

                        val json = JSONObject(jsonString)
                        viewModel.autoReplacedCount.value =
                            json.getInt("replaced_items_count")

                        // Turns on the savings banner and sets the amount it shows from
                        // replace_savings. Example: replace_savings 84.5 sets totalSaved to 84.5.
                        cartReplaceAll.showYaySavings = true
                        cartReplaceAll.totalSaved = json.getDouble("replace_savings")
                    }
                    // Setting the value again notifies observers even though it is the same object
                    // changed in place.
                    viewModel.cartReplaceAll.value = cartReplaceAll
                    viewModel.calculateSubsSaving()
                }
            }
        } else {
            // Any non-OK result from these screens lands here. If the pref says an address and
            // patient were added during that flow, the cart goes straight on to the order summary.
            // The pref is then reset so this happens only once per flow.
            if (SharedPrefManager.getInstance().sharedPreferences.getBoolean(
                    "pref_is_address_patient_added_inflow", false
                )
            ) {
                viewModel.setProceedButtonText(false)
                viewModel.proceedOrderSummary()
            }
            SharedPrefManager.getInstance().sharedPreferences.edit().putBoolean(
                "pref_is_address_patient_added_inflow", false
            )
                .apply()
        }
    }
    /**
     * Handles results from CouponCodeActivity. Nothing happens unless the result is OK and
     * isAppliedOrRemoved is true. A removal and an apply are then checked one after the other, and
     * both can act on the same result.
     */
    var couponResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val mData: Intent? = result.data
            if (mData != null) {
                if (mData.hasExtra("isAppliedOrRemoved")) {
                    val isApplied = mData.getBooleanExtra("isAppliedOrRemoved", false)
                    if (isApplied) {
                        if (mData.hasExtra("couponRemoved")) {
                            // Set as soon as the extra is present, even when its value is false.
                            // onResume reads couponRemoved and couponApplied to hold back the
                            // cart-viewed event after a coupon round trip.
                            viewModel.couponRemoved = true
                            if (mData.getBooleanExtra("couponRemoved", false)) {
                                viewModel.showShimmerForBill.value = true
                                viewModel.removeCouponWithApiCall()
                            }
                        }
                        if (mData.hasExtra("couponOfferId")) {
                            // An offer id of 0 or less, or an absent one, applies nothing.
                            // Example: couponOfferId 57 marks the coupon applied, shows both
                            // loaders and sends 57 to setOfferIdForOrder after narrowing the Long
                            // to Int.
                            if (mData.getLongExtra(
                                    "couponOfferId", 0L
                                ) > 0
                            ) {
                                viewModel.couponApplied = true
                                viewModel.shouldCallAddCouponEvent = true
                                viewModel.showShimmerForBill.value = true
                                viewModel.showProgressBar.value = true
                                viewModel.setOfferIdForOrder(
                                    mData.getLongExtra(
                                        "couponOfferId", 0
                                    ).toInt()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Kept so closeCartCompareBottomSheet can dismiss the sheet it opened. It stays null until the
     * first open event.
     */
    private var compareBottomSheet: CartCompareBottomSheet? = null
    /**
     * Set when showReplaceItemWithSubsBS opens the sheet and used by
     * closeReplaceItemWithSubsBottomsheet to dismiss it. A close event before any open does
     * nothing because of the safe call.
     */
    private var replaceItemWithSubsBottomsheet: ReplaceItemWithSubsBottomsheet? = null
    /**
     * elapsedRealtime of the last accepted product-detail tap, used to drop repeat taps that come
     * within one second.
     */
    private var showPdBottomSheetLastClick = 0L
    /**
     * Assigned to this activity in onCreate. The dialogs and sheets below inflate and show through
     * it, and some cast it back to Activity or AppCompatActivity.
     */
    lateinit var context: Context
    /**
     * Set true when a row's fling ends and set back to false when the replace chain finishes.
     */
    var isStepThreeAnimationDone = false
    /**
     * While true, a back press neither logs nor leaves the screen. onResume sets it back to false.
     */
    var blockBackPress = false

    /**
     * Also reached from the view model's onBackPress event. Cart_Back is logged before super
     * finishes the activity, so the event is recorded on every unblocked exit.
     */
    override fun onBackPressed() {
        if (!blockBackPress) {
            EventManager.getInstance().logEvents(
                "Cart_Back", EventManager.getInstance().eventData(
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
            super.onBackPressed()
        }
    }

    /**
     * The order of steps matters. The binding and lifecycle owner are set before any LiveData
     * changes so the layout observes them. context and activityScope are set before observers that
     * use them are registered. Intent extras are copied into the view model before the order calls
     * that read them. Any exception inside the try skips every later step, including
     * setEventListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        context = this
        viewModel.setClickActionType("onCreate")
        activityScope = CoroutineScope(Dispatchers.Main)
        // Clears the reorder flag so this cart is not treated as a reorder.
        SharedPrefManager.getInstance().setIsReOder(false)

        try {
            viewModel.getSubsIconsFromElastic()

            try {
                // The light status bar flag exists from API 23 (M). It gives dark icons on the
                // white status bar set next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.statusBarColor = ContextCompat.getColor(this, R.color.white)
                }
            } catch (ex: Exception) {
            }

            initializeValues()
            viewModel.getCustomerDeliveryChargeData()
            // The packaging-charge category is fetched only while no variant id has been stored,
            // meaning the stored id is below 1.
            if (SharedPrefManager.getInstance().processingFeeVariantId < 1)
                viewModel.setUserCategory(
                    "PACKAGING_CHARGE", "PACKAGING_CHARGE"
                )
            // The same applies to the one-click substitution experiment: it is fetched only while
            // its stored id is below 1.
            if (SharedPrefManager.getInstance().sharedPreferences.getInt(
                    "pref_one_click_substitution_experiment_id", 0
                ) < 1
            )
                viewModel.setUserCategory(
                    "one_click_substitution_experiment", "one_click_substitution_experiment"
                )

            viewModel.getMedicineDtoList()

            viewModel.getFtcCoupons()
            viewModel.orderId = SharedPrefManager.getInstance().incompleteOrderId
            viewModel.calledFromOnCreate = true
            // An orderId of 0 means no incomplete order is stored, so one is created from the cart
            // medicines. Any other id is re-synced with the current cart. calledFromOnCreate is
            // set just before, for either call.
            if (viewModel.orderId == 0L) {
                viewModel.saveMedsAndCreateOrder()
            } else {
                viewModel.replaceMedicineForIncompleteOrder()
            }
            setEventListener()
        } catch (e: Exception) {
        }
    }

    /**
     * Cancelling the scope stops any animation chain still waiting to start once the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityScope.cancel()
    }

    /**
     * The cart snapshot taken here is what onResume compares against. Resetting
     * pageViewedEventTriggered lets the page-viewed event fire again on return.
     */
    override fun onPause() {
        super.onPause()
        previousMap = viewModel.existingCartItems
        viewModel.pageViewedEventTriggered = false
    }

    /**
     * Picks one of three refreshes. If items differ from the pause snapshot, for example {A:1}
     * before and {A:1, B:2} now, the cart is refetched and the order re-synced. Otherwise, coming
     * back from the prescription or order-summary screen only reloads order details. Otherwise, a
     * real return with no coupon change just logs cart viewed. On the first resume previousMap is
     * still empty, so the first branch is skipped.
     */
    public override fun onResume() {
        super.onResume()
        resumeCount++
        viewModel.setClickActionType("onResume")
        viewModel.setProceedButtonText(false)
        blockBackPress = false
        currentMap = viewModel.existingCartItems
        if (previousMap.isNotEmpty() && previousMap != currentMap) {
            viewModel.fetchCartItems()
            viewModel.showShimmerForBill.value = true
            viewModel.showProgressBar.value = true
            viewModel.replaceMedicineForIncompleteOrder()
        } else {
            if (pauseActionType == "prescription" || pauseActionType == "orderSummary") {
                viewModel.showShimmerForBill.value = true
                viewModel.showProgressBar.value = true
                viewModel.getOrderDetails()
            } else {
                if (resumeCount > 1 && !viewModel.couponApplied && !viewModel.couponRemoved) {
                    viewModel.sendCartViewedToMixPanel()
                }
            }
        }

        // Cleared so a later resume is not treated as a return from the same screen.
        pauseActionType = ""
    }

    override fun showOptForSubstituteBottomSheet(
        productCodeActive: String?,
        productNameActive: String?,
        subsProductCode: String?,
        subsProductName: String?,
        custId: Int,
        subsSavingPercentage: Double,
        rxRequired: Float,
        rxQty: Double
    ) {
        TODO("Not yet implemented")
    }

    override fun showProductDetailsBottomSheet(
        isAddedItem: Boolean,
        isSubMedicine: Boolean,
        orgMedicine: ElasticSearchMedicineModel?,
        subProductCode: String?,
        subProductName: String?,
        subQtyRecommended: Float,
        subSellingPrice: Float,
        orgQtyRecommended: Float,
        fromReorder: Boolean,
        savingPercentage: Float,
        originalAddedQty: Int,
        subsAddedQty: Int,
        isFromOrderSummary: Boolean,
        originatedFrom: String?,
        clickedOnPage: String?,
        section: String?,
        takeBySearch: String?,
        originalMedName: String?
    ) {
        TODO("Not yet implemented")
    }

    // the add/replace sheet's Replace (its only caller here): the order takes the substitute under the replacing sheet
    override fun reloadMedData(amount: Float) {
        viewModel.replaceMedicineWithSubs()
    }

    /**
     * Shared by the replaceMedicineAndProceed event and by closing the compare sheet with
     * "openOrderSummary". It takes a fresh snapshot, refetches the cart, shows the progress bar
     * and re-syncs the order with the flag set to true.
     */
    private fun replaceMedicineAndOpenOrderSummary() {
        currentMap = viewModel.existingCartItems
        viewModel.fetchCartItems()
        viewModel.showProgressBar.value = true
        viewModel.replaceMedicineForIncompleteOrder(true)
    }

    /**
     * Only extras that are present overwrite the view model's fields, so missing ones keep
     * whatever values it already had.
     */
    private fun initializeValues() {
        viewModel.orderId = SharedPrefManager.getInstance().incompleteOrderId
        intent.getStringExtra("clicked_on_page")?.let {
            viewModel.clickedOnPage = it
        }
        intent.getStringExtra("page_section")?.let {
            viewModel.section = it
        }
        intent.getStringExtra("actionType")?.let {
            viewModel.actionType = it
        }
    }

    /**
     * Registers every view-model observer, tied to this activity's lifecycle. It is called once
     * from onCreate, after the order calls have started, so results from those calls reach these
     * observers.
     */
    private fun setEventListener() {

        // The save-by-substitutes block is shown only for variant "A" and hidden for every other
        // value.
        if (SharedPrefManager.getInstance().oneClickSubstitutionVariant.equals("A")) {
            binding.clSaveBySubs.visibility = View.VISIBLE
        } else {
            binding.clSaveBySubs.visibility = View.GONE
        }
        // The coupon strip and the prescription card show the words of the model their bindings are given, and this
        // screen has no other to give them; a tap on the strip's card opens the coupons as a tap on the strip does.
        binding.tmApplyCoupon.setUpData(ApplyCouponModel(getString(R.string.apply_coupon), null), null)
        binding.tmApplyCoupon.setCallback(object : CouponCallback {
            override fun viewClickCallback(viewType: CouponCtaConstant) = viewModel.onApplyCouponClicked()
            override fun tmRewardCheckboxClickCallback() {}
        })
        binding.advisorCardPrescription.setUpAdvisorCardData(
            AdvisorCardModel(
                title = getString(R.string.cart_prescription_title),
                description = getString(R.string.upload_a_clear_image_of_a_valid_prescription)
            )
        )
        // A new compare sheet is built for each event and shares this activity's view model. It
        // cannot be dismissed by the user, so only closeCartCompareBottomSheet closes it.
        viewModel.openCartCompareBottomSheet.observe(this, EventObserver {
            val objCompareBottomSheet = CartCompareBottomSheet()
            objCompareBottomSheet.viewModel = viewModel
            compareBottomSheet = objCompareBottomSheet
            objCompareBottomSheet.isCancelable = false
            objCompareBottomSheet.show(
                supportFragmentManager, CartCompareBottomSheet::class.java.simpleName
            )
        })

        // Counts the rows flagged isReplaceable and starts the row-by-row replace animation at
        // rank 1. A null cart list gives a count of 0. The chain itself handles each row in turn.
        viewModel.replaceWithSubsAnimation.observe(this, EventObserver {
            activityScope.launch {
                actualReplaceCounter = 0
                replaceableCount = viewModel.cartList.value?.filter { searchedMedicine ->
                    searchedMedicine.isReplaceable
                }?.size ?: 0
                animateIndividualProductReplace()
            }
        })

        // The success popup opens 500 ms after the event, on the main looper.
        viewModel.openSuccessSavedReplaceWithSubsPopup.observe(this, EventObserver {
            val handler = Handler(Looper.getMainLooper())

            handler.postDelayed({
                showSuccessDialogForReplaceAll()
            }, 500)

        })

        // Opens the address screen set to go straight to adding a patient. Its result comes back
        // through deliveryDetailsResultLauncher, where PatientDetails or DeliveryDetail saves the
        // choice to the order.
        viewModel.openAddressDetails.observe(this, EventObserver {
            val intentDeliveryDetails = Intent(
                this@CartActivity, AddressDetailsActivity::class.java
            ).putExtra("orderId", viewModel.orderId).putExtra("isOfficeAvailable", false)
                .putExtra("isHomeAvailable", false)
                .putExtra("clicked_on_page", "Cart").apply {
                    putExtra("navigateAddPatientPage", true)
                    putExtra("cta", "add")
                }
            deliveryDetailsResultLauncher.launch(intentDeliveryDetails, null)
        })

        viewModel.replaceMedicineAndProceed.observe(this, EventObserver {
            replaceMedicineAndOpenOrderSummary()
        })

        // pauseActionType is set so the next onResume reloads order details rather than comparing
        // snapshots. The order id is sent as a string here.
        viewModel.launchOrderSummary.observe(this, EventObserver {
            pauseActionType = "orderSummary"
            viewModel.isCartCompareBSShown = true
            val intent = Intent(
                this@CartActivity, OrderSummaryActivity::class.java
            ).apply {
                putExtra("orderId", viewModel.orderId.toString())
                putExtra("launchFrom", "cart")
                putExtra("clicked_on_page", "cart")
                putExtra("page_section", "main")
            }
            startActivity(intent)
            try {
                EventManager.getInstance().logEvents(
                    "Cart_Proceed", EventManager.getInstance().eventData(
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
            } catch (e: Exception) {
            }
        })

        viewModel.finishCartPage.observe(this, EventObserver {
            finish()
        })
        // The delivery details screen gets the order and session patient. Its result goes through
        // the shared launcher under the DeliveryDetail case.
        viewModel.openDeliveryDetails.observe(this, EventObserver {
            val intentDeliveryDetails = Intent(
                this@CartActivity, DeliveryDetailsActivity::class.java
            ).putExtra("orderId", viewModel.orderId)
                .putExtra("clicked_on_page", "cart")
                .putExtra("patientId", viewModel.sessionPatientID)
            deliveryDetailsResultLauncher.launch(intentDeliveryDetails, null)
        })

        // Dismisses the compare sheet if one was shown. The payload "openOrderSummary" also
        // re-syncs the order on the way to the summary. Any exception is swallowed.
        viewModel.closeCartCompareBottomSheet.observe(this, EventObserver {
            try {
                if (compareBottomSheet != null) compareBottomSheet?.dismiss()
                if (it == "openOrderSummary") {
                    replaceMedicineAndOpenOrderSummary()
                }

            } catch (e: Exception) {
            }
        })

        viewModel.closeReplaceItemWithSubsBottomsheet.observe(this, EventObserver {
            replaceItemWithSubsBottomsheet?.dismiss()
        })

        // A fresh non-cancelable sheet replaces the stored reference each time, and the close
        // event dismisses only the latest one.
        viewModel.showReplaceItemWithSubsBS.observe(this, EventObserver {
            replaceItemWithSubsBottomsheet = ReplaceItemWithSubsBottomsheet().apply {
                isCancelable = false
            }
            replaceItemWithSubsBottomsheet?.show(
                supportFragmentManager, ReplaceItemWithSubsBottomsheet::class.java.simpleName
            )
        })
        viewModel.replaceOrgMeds.observe(this, EventObserver {
        })

        // The payload is a module name. "DeliveryDetailsFlow" opens the prescription screen under
        // HOME without the skip option. Any other name opens it under OrgSubMap with the session
        // patient and showWithoutPrescription true. pauseActionType makes the return reload order
        // details.
        viewModel.openUploadRxPage.observe(this, EventObserver {
            if (it != null) {
                val moduleName = (it as String)
                EventManager.getInstance().logEvents(
                    "Cart_prescription", EventManager.getInstance().eventData(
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
                val intentOrderPrescription = Intent(
                    this@CartActivity, OrderPrescriptionActivity::class.java
                )
                if (moduleName == "DeliveryDetailsFlow") {
                    intentOrderPrescription.putExtra("orderId", viewModel.orderId.toString())
                        .putExtra("fromModule", "HOME")
                        .putExtra("showWithoutPrescription", false)
                        .putExtra("clicked_on_page", "cart")
                        .putExtra("page_section", "main")
                } else {
                    intentOrderPrescription.putExtra("orderId", viewModel.orderId.toString())
                        .putExtra("existingPatientId", viewModel.sessionPatientID)
                        .putExtra("fromModule", "OrgSubMap")
                        .putExtra("showWithoutPrescription", true)
                        .putExtra("clicked_on_page", "cart")
                        .putExtra("page_section", "main")
                }
                startActivity(intentOrderPrescription)
                pauseActionType = "prescription"
            }
        })

        viewModel.onBackPress.observe(this, EventObserver {
            onBackPressed()
        })

        // Launched through the shared launcher so its result takes the ReplaceAllOrgActivity
        // branch that applies the savings.
        viewModel.replaceAllOrgActivity.observe(this, EventObserver {
            val intent = Intent(this@CartActivity, ReplaceAllOrgActivity::class.java)
            deliveryDetailsResultLauncher.launch(intent, null)
            viewModel.logReplaceSuccessfulEvent("substitute_card_clicked")
        })

        // Search opens with CLEAR_TOP in edit-medicine mode for this order. A payload of
        // "AddMoreMedicine" logs Cart_addmedicines. Any other payload, including one that is not a
        // String (which leaves source as ""), logs Cart_search and a search_viewed event that also
        // carries the page and section keys.
        viewModel.openSearchPage.observe(this, EventObserver {
            val searchIntent = Intent(
                applicationContext, SearchProductListingActivity::class.java
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            searchIntent.putExtra("orderId", viewModel.orderId)
                .putExtra("isFromNewSummaryPage", true).putExtra("isEditMed", true)
            searchIntent.putExtra("clicked_on_page", "cart")
                .putExtra("page_section", "search_bar")
            startActivity(searchIntent)

            var source = ""
            try {
                source = (it as String)
            } catch (e: Exception) {
            }

            if (source == "AddMoreMedicine") {
                EventManager.getInstance().logEvents(
                    "Cart_addmedicines", EventManager.getInstance().eventData(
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

            } else {
                EventManager.getInstance().logEvents(
                    "Cart_search", EventManager.getInstance().eventData(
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

                val additionalParams =
                    EventManager.getInstance().eventData(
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
                additionalParams.add(KeyValuePair("clicked_on_page", "cart"))
                additionalParams.add(KeyValuePair("page_section", "search_bar"))

                EventManager.getInstance().logEvents("search_viewed", additionalParams)
            }
        })
        // The proceed button title follows the view model's text, which onResume and the result
        // launcher reset with setProceedButtonText(false).
        viewModel.proceedButtonText.observe(this) { binding.btnAddAddress.setTitle(it) }
        // The shimmer is both shown and started, or hidden and stopped, together, so it never
        // animates while gone.
        viewModel.showShimmerForBill.observe(this) {
            if (it) {
                binding.shimmer.visibility = View.VISIBLE
                binding.shimmer.startShimmer()
            } else {
                binding.shimmer.visibility = View.GONE
                binding.shimmer.stopShimmer()
            }
        }

        // The payload is the bill detail JSON. The coupon screen gets the medicines, ids, names,
        // bill and current coupon code. Its answer returns through couponResultLauncher, which
        // applies or removes the coupon.
        viewModel.launchCouponPage.observe(this, EventObserver {
            if (it != null) {
                val objCartViewModel = (it as JSONObject)
                try {
                    val intentPrescribedMedicines: Intent = Intent(
                        this@CartActivity, CouponCodeActivity::class.java
                    ).putExtra("myMedicines", viewModel.myMedicines.toString())
                    intentPrescribedMedicines.putExtra("orderId", viewModel.orderId.toString())
                    intentPrescribedMedicines.putExtra("med_ids", viewModel.productIds)
                    intentPrescribedMedicines.putExtra("med_names", viewModel.productNames)
                    intentPrescribedMedicines.putExtra(
                        "bill_detail_json", objCartViewModel.toString()
                    )
                    intentPrescribedMedicines.putExtra(
                        "prevCouponCode", SharedPrefManager.getInstance().couponCode
                    )
                    intentPrescribedMedicines.putExtra(
                        "clicked_on_page", "cart"
                    )
                    couponResultLauncher.launch(intentPrescribedMedicines, null)
                    EventManager.getInstance().logEvents(
                        "Cart_applycoupon", EventManager.getInstance().eventData(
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
                } catch (e: Exception) {
                }
            }
        })

        viewModel.eventFinish.observe(this, EventObserver {
            finish()
        })

        // Asks before removing a prescription image. Yes removes it only when the model has an
        // image id, and the dialog closes either way. The remove event is logged when the dialog
        // opens, not when Yes is tapped.
        viewModel.deleteRxImage.observe(
            this, EventObserver
            {
                if (it != null) {
                    val objModel = (it as PrescriptionDataModel)
                    val imageId = objModel.imageId
                    try {
                        val dialogView = layoutInflater.inflate(
                            R.layout.dialog_confirmation, null
                        )
                        val textMessage = dialogView.findViewById<TextView>(
                            R.id.txt_message
                        )
                        val textYes = dialogView.findViewById<TextView>(
                            R.id.btn_yes
                        )
                        val textNo = dialogView.findViewById<TextView>(
                            R.id.btn_no
                        )
                        textMessage.text = getString(R.string.txtRemoveRx)
                        textYes.text = getString(R.string.DialogBtnPositive)
                        textNo.text = getString(R.string.DialogBtnNegative)
                        val builder = Dialog(this)
                        builder.setContentView(dialogView)
                        builder.setCancelable(true)
                        builder.setCanceledOnTouchOutside(true)
                        textYes.setOnClickListener {
                            if (imageId != null) {
                                viewModel.removeImage(imageId)
                            }
                            builder.dismiss()
                        }
                        textNo.setOnClickListener { builder.dismiss() }
                        builder.show()
                        EventManager.getInstance().logEvents(
                            "Uploadprescription_remove", EventManager.getInstance().eventData(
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
                    } catch (e: Exception) {
                    }
                }
            })

        // The payload is the product code of the item to remove. Only Yes acts: it closes the
        // dialog, shows both loaders and calls editMedicineApiCall with true for that code.
        viewModel.showConfirmationDialog.observe(this, EventObserver { it ->

            if (it != null) {
                val productCode = (it as String)
                val dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.reorder_confirmation_dialog, null)
                val dialogBuilder = AlertDialog.Builder(context).create()
                dialogBuilder.setView(dialogView)
                val tvMessage = dialogView.findViewById<AppCompatTextView>(
                    R.id.tvMessage
                )
                val textYes = dialogView.findViewById<AppCompatTextView>(
                    R.id.tvYes
                )
                val textNo = dialogView.findViewById<AppCompatTextView>(
                    R.id.tvNo
                )
                tvMessage.setText(R.string.sure_to_remove_item_message)
                textYes.setText(R.string.yes)
                textNo.setText(R.string.no)
                textNo.setOnClickListener { dialogBuilder.dismiss() }
                textYes.setOnClickListener {
                    try {
                        dialogBuilder.dismiss()
                        viewModel.showShimmerForBill.value = true
                        viewModel.showProgressBar.value = true
                        viewModel.editMedicineApiCall(productCode, true)
                        EventManager.getInstance().logEvents(
                            "Cart_remove ", EventManager.getInstance().eventData(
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
                    } catch (e: Exception) {
                    }
                }
                dialogBuilder.show()
            }
        })
        // An emptied cart hands over to the empty-cart screen and finishes, so back does not
        // return here.
        viewModel.launchEmptyCartPage.observe(this, EventObserver {
            val intent = Intent(context, EmptyCartActivity::class.java)
            intent.putExtra("isFromCartPage", true)
            startActivity(intent)
            finish()
        })
        // Copies the bill model into arguments for the order details sheet. TotalPayableAmount is
        // added only when payableAmountLiveData holds a value, so the sheet must cope without that
        // key.
        viewModel.launchOrderDetailsBs.observe(this, EventObserver {
            if (it != null) {
                val cartBillDetailsModel = (it as CartBillDetailsModel)
                try {
                    val args = Bundle()
                    args.putDouble("TotalMRP", cartBillDetailsModel.totalMrp)
                    args.putDouble(
                        "TotalDeliveryCharge", cartBillDetailsModel.deliveryCharge
                    )
                    args.putDouble("TotalAmount", cartBillDetailsModel.totalAmount)
                    args.putDouble(
                        "TotalCouponDiscount",
                        cartBillDetailsModel.couponCodeDiscount
                    )
                    args.putString(
                        "couponAppliedName", cartBillDetailsModel.couponAppliedName
                    )
                    args.putDouble("TotalDiscount", cartBillDetailsModel.totalDiscount)
                    args.putDouble(
                        "bundle_key_delivery_charge_on_amount",
                        cartBillDetailsModel.deliveryChargeOnAmount
                    )
                    args.putDouble(
                        "SellerPackagingCharges",
                        cartBillDetailsModel.sellerPackagingCharges
                    )
                    args.putDouble(
                        "TotalSellingAmount",
                        cartBillDetailsModel.totalOnlySellingPrice
                    )
                    args.putDouble("TmReward", cartBillDetailsModel.tmReward)
                    args.putDouble("TmCredit", cartBillDetailsModel.tmCredit)
                    viewModel.payableAmountLiveData.value?.let { payableAmount ->
                        args.putDouble(
                            "TotalPayableAmount", payableAmount
                        )
                    }
                    val cartOrderDetailsBottomSheet = CartOrderDetailsBottomSheet()
                    cartOrderDetailsBottomSheet.isCancelable = true
                    cartOrderDetailsBottomSheet.arguments = args
                    cartOrderDetailsBottomSheet.show(
                        supportFragmentManager, CartOrderDetailsBottomSheet::class.java.simpleName
                    )
                } catch (ex: Exception) {
                }
            }
        })

        // The payload is a Pair whose first element is true when the tapped side is the
        // substitute. For the original side, price and selling price are 0. A replacement's saving
        // such as "12%" becomes 12f once the percent sign is stripped.
        viewModel.launchPDBottomSheet.observe(this, EventObserver {
            if (it != null) {
                // ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - showPdBottomSheetLastClick >= 1000L) {
                    // The timestamp is updated only for accepted taps, so a steady stream of quick
                    // taps opens at most one sheet per second.
                    showPdBottomSheetLastClick = SystemClock.elapsedRealtime()
                    try {
                        val fromSub = it.first as Boolean
                        val item = it.second as SearchedMedicine
                        val productCode = if (fromSub) item.subsProductCode
                        else item.originalProductCode
                        val productName = if (fromSub) item.subsProductCode
                        else item.originalProductCode
                        val price = if (fromSub) item.subsMrp.toFloat()
                        else 0f
                        val sellingPrice = if (fromSub) item.subsSellingPrice.toFloat()
                        else 0f
                        val savingPercentage = if (item.replacedMed != null) {
                            item.replacedMed.savingPercentage.replace("%", "").toFloat()
                        } else 0f

                        val productDetailBottomSheet = ProductDetailBottomSheet.newInstance()
                        productDetailBottomSheet.setParameters(
                            context,
                            null,
                            false,
                            true,
                            false,
                            null,
                            productCode,
                            productName,
                            price,
                            sellingPrice,
                            0f,
                            false,
                            savingPercentage,
                            0,
                            "Cart",
                            "",
                            "",
                            "",
                            "",
                            "main",
                            false,
                            "",
                            "",
                            "",
                            ""
                        )
                        val hasReplacement = item.replacedMed != null
                        productDetailBottomSheet.setDetailsParameter(
                            "", hasReplacement, "", "", 0, 0
                        )
                        // On dismiss the sheet calls productDetailDismissCallback, which compares
                        // the cart against the snapshot taken on the next line.
                        productDetailBottomSheet.setDismissCallback(
                            null, null
                        ) { _, _, _, _, _ -> productDetailDismissCallback() }
                        // The snapshot is taken before the sheet opens, so anything added or
                        // removed inside the sheet shows up as a size difference when it closes.
                        previousMap = viewModel.existingCartItems
                        productDetailBottomSheet.isCancelable = false
                        productDetailBottomSheet.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            ProductDetailBottomSheet::class.java.simpleName
                        )

                    } catch (ex: Exception) {
                        ex.message

                    }
                    // Logged in its own try so a failure while building the sheet does not stop
                    // the Cart_PDpage event. It still sits inside the one-second check.
                    try {
                        val additionalParams = arrayListOf<KeyValuePair>()
                        val item = it.second as SearchedMedicine
                        additionalParams.add(
                            KeyValuePair(
                                "customer_id",
                                SharedPrefManager.getInstance().loggedInUserId
                            )
                        )
                        additionalParams.add(
                            KeyValuePair(
                                "mobile",
                                SharedPrefManager.getInstance().loggedInUserMobile
                            )
                        )
                        additionalParams.add(
                            KeyValuePair(
                                "product_code",
                                item.originalProductCode
                            )
                        )
                        additionalParams.add(
                            KeyValuePair(
                                "product_name",
                                item.originalSkuName
                            )
                        )
                        EventManager.getInstance().logEvents(
                            "Cart_PDpage", additionalParams
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        })

        // The undo chain counts rows flagged isAutoReplace but walks rows flagged isReplaced. The
        // rank of the last processed row is matched against this count.
        viewModel.undoReplaceAnimation.observe(this, EventObserver {
            actualReplaceCounter = 0
            replaceableCount = viewModel.cartList.value?.filter { searchedMedicine ->
                searchedMedicine.isAutoReplace
            }?.size ?: 0
            animateIndividualUndoReplace()
        })
        // Looks up the original product in the local database. When several cursor rows match, the
        // last one read wins. Both branches of the isSubFound check build the same model from the
        // row and its addedQty. Any failure, including a null product code, leaves the info null.
        viewModel.launchAddReplace.observe(this, EventObserver {
            if (it != null) {
                val item = it as SearchedMedicine

                val db = AppRoomDatabase.getDatabase(application.applicationContext)
                val appDao: TruemedsDao = db.appDao()
                val originalMedInfo: MedicineListDataModel? = try {
                    val data = appDao.getAddedMedInfo(item.originalProductCode!!)
                    var medInfo: MedicineListDataModel? = null
                    if (data.count > 0) {
                        while (data.moveToNext()) {
                            if (data.getString(data.getColumnIndexOrThrow("isSubFound"))
                                    .equals("1", ignoreCase = true)
                            ) { // substitute found
                                medInfo = MedicineListDataModel(
                                    Constants.getNewSearchModel(data),
                                    Integer.parseInt(
                                        data.getString(
                                            data.getColumnIndexOrThrow(
                                                "addedQty"
                                            )
                                        )
                                    )
                                )
                            } else {
                                medInfo = MedicineListDataModel(
                                    Constants.getNewSearchModel(data),
                                    Integer.parseInt(
                                        data.getString(
                                            data.getColumnIndexOrThrow("addedQty")
                                        )
                                    )
                                )
                            }
                        }
                    }
                    data.close()
                    medInfo
                } catch (ex: Exception) {
                    null
                }

                // Built only when a database row was found. Otherwise the sheet below opens
                // without an orgModel and relies on the product codes and quantities set from the
                // cart item.
                var orgModel: ElasticSearchMedicineModel? = null
                originalMedInfo?.let {
                    orgModel = ElasticSearchMedicineModel(
                        true,
                        originalMedInfo.get_source().original_product_code,
                        originalMedInfo.get_source().original_sku_name,
                        originalMedInfo.get_source().original_company_nm,
                        originalMedInfo.get_source().original_mrp,
                        0.0f,
                        CommonFunc.getOriginalSellingPrice(originalMedInfo.get_source()),
                        originalMedInfo.get_source().isOriginal_rx_required,
                        originalMedInfo.get_source().isOrg_cold_storage,
                        originalMedInfo.get_source().original_super_group,
                        CommonFunc.getOriginalMedicinePrice(
                            context, originalMedInfo.get_source()
                        ),
                        CommonFunc.getPackSize(originalMedInfo.get_source().original_pack),
                        false,
                        originalMedInfo.get_source().isOriginal_available,
                        originalMedInfo.get_source().isOriginal_supplied_bytm,
                        originalMedInfo.get_source().subs_product_code,
                        originalMedInfo.get_source().subs_sku_name,
                        originalMedInfo.get_source().subs_company_nm,
                        originalMedInfo.get_source().subs_mrp,
                        0.0f,
                        originalMedInfo.get_source().subs_selling_price,
                        originalMedInfo.get_source().isSubs_rx_required,
                        originalMedInfo.get_source().isOrg_cold_storage,
                        originalMedInfo.get_source().original_super_group,
                        CommonFunc.getSubsProdPricing(originalMedInfo.get_source()),
                        CommonFunc.getPackSize(originalMedInfo.get_source().subs_pack),
                        false,
                        originalMedInfo.qty,
                        (originalMedInfo.get_source().isSubs_found && originalMedInfo.get_source().original_product_code != originalMedInfo.get_source().subs_product_code),
                        originalMedInfo.get_source().savings_percentage,
                        originalMedInfo.get_source(),
                        item.maxCappedQty,
                        originalMedInfo.get_source().sub_recommended_qty,
                        originalMedInfo.get_source().original_country_nm,
                        originalMedInfo.get_source().subs_country_nm,
                        originalMedInfo.get_source().subs_unit,
                        originalMedInfo.get_source().original_Unit,
                        originalMedInfo.get_source().original_company_addr,
                        originalMedInfo.get_source().subs_company_addr,
                        originalMedInfo.get_source().original_composition,
                        originalMedInfo.get_source().original_base_discount_double,
                        originalMedInfo.get_source().product_image_urls,
                        originalMedInfo.get_source().is_org_product_info_present,
                        originalMedInfo.get_source().is_subs_product_info_present,
                        originalMedInfo.get_source().original_product_code,
                        originalMedInfo.get_source().original_drug_type,
                        originalMedInfo.get_source().subs_taken_count,
                        originalMedInfo.get_source().availabilityStatus
                    )
                }

                // The sheet gets this activity as its callback, so choosing Replace in it reaches
                // reloadMedData, which replaces the medicine in the order.
                val bottomSheet =
                    AddReplaceSubsGreenBlueBottomSheet.newInstance().apply {
                        orgModel?.let { this.orgModel = it }
                        this.subProductCode = item.subsProductCode
                        this.orgProductCode = item.originalProductCode
                        this.orgProductName = item.originalSkuName
                        this.orgQty = item.addedQty
                        this.subsQty = item.subRecommendedQty
                        reOrderMedicineCallback = this@CartActivity
                        moduleName = "Order"
                        setIsFromReOrder(false)
                        setIsFromOrderSummary(false)
                        this.appDao = appDao
                    }

                bottomSheet.isCancelable = false
                bottomSheet.show(
                    supportFragmentManager, AddReplaceSubsGreenBlueBottomSheet::class.java.simpleName
                )
            }
        })
        // When the view model asks for confirmation, the dialog takes over and nothing else runs.
        // A payload that fails the cast also stops here. Otherwise the switch-back event is
        // logged, the item is switched back and a toast is shown, each in its own try.
        viewModel.switchBackToOrgConfirmation.observe(this, EventObserver {
            try {
                if (viewModel.askConfirmationBeforeSwitchBack) {
                    showSwitchToOrgConfirmationDialog(it as SearchedMedicine)
                    return@EventObserver
                }
            } catch (ex: Exception) {
                return@EventObserver
            }

            try {
                val item = it as SearchedMedicine
                AppController.getInstance().mixPanelEvent.sendSwitchBackClickedToMixPanel(
                    SharedPrefManager.getInstance().incompleteOrderId.toString(),
                    item.replacedMed.skuName,
                    item.originalSkuName
                )
            } catch (e: Exception) {
            }

            try {
                viewModel.switchBackToOrg(it as SearchedMedicine, true)
                CommonFunc.showCustomToastMessage(context, "Item replaced")
            } catch (e: Exception) {
            }
        })

        // The payload is the first-time-customer coupon response. LiveData already delivers on the
        // main thread, where runOnUiThread runs the block at once.
        viewModel.updateFtcUI.observe(this, EventObserver {
            if (it != null) {
                runOnUiThread {
                    updateFtcUi(it as FtcCouponResponse)
                }
            }
        })

        // Only variant "C" ties the countdown to the coupon, so removing the coupon stops the
        // timer there.
        viewModel.isCouponRemoved.observe(this) {
            if (it && SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                ftcViewModel.stop()
            }
        }
    }

    private fun updateFtcUi(it: FtcCouponResponse) {
    }

    /**
     * Starts the countdown once: the observer and the start call are skipped while a timer already
     * exists. Each tick is mirrored into viewModel.ftcCounterTime. While the expiry label is gone,
     * variant "B" shows it. Variant "C" shows it only when the stored coupon matches one of the
     * two FTC codes. Any other variant stops the timer.
     */
    fun initFtcCountDownTimer(time: Long) {
        if (ftcViewModel.countDownTimer == null) {
            ftcViewModel._ftcTimeRemainingString.observe(this) { timeRemaining ->
                viewModel.ftcCounterTime.value = timeRemaining
                if (!timeRemaining.isNullOrEmpty()) {
                    if (binding.tvOfferExpiryH.visibility == View.GONE) {
                        if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "B") {
                            binding.tvOfferExpiryH.visibility = View.VISIBLE
                        } else if (SharedPrefManager.getInstance().ftcCouponUrgencyVariant == "C") {
                            if (SharedPrefManager.getInstance().couponCode != null &&
                                (SharedPrefManager.getInstance().couponCode.equals(Constants.FTC_COUPON_CODE) ||
                                        SharedPrefManager.getInstance().couponCode.equals(Constants.FTC_COUPON_CODE_1))
                            ) {
                                binding.tvOfferExpiryH.visibility = View.VISIBLE
                            }
                        } else {
                            ftcViewModel.stop()
                        }
                    }
                }
            }
            ftcViewModel.start(time)
        }
    }

    /**
     * Fills the popup from savingsAfterReplaceAll and replacedMedicineCount. Window attributes are
     * changed after show so the width sticks. Example: a 1080 px wide screen gives a 972 px
     * dialog. Exceptions are swallowed, so a failure leaves no popup.
     */
    fun showSuccessDialogForReplaceAll() {
        try {
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.success_saved_replace_with_subs_popup, null)
            val dialog =
                AlertDialog.Builder(context).create()
            dialog.setView(dialogView)

            val textSavedAmount =
                dialogView.findViewById<AppCompatTextView>(R.id.textSavedAmount)
            val textReplacedItemsCount =
                dialogView.findViewById<AppCompatTextView>(R.id.textReplacedItemsCount)
            // Builds text such as "saved ₹84.5!" with the app's number format. The rupee sign is
            // appended as its own character.
            val textMessage1 = buildString {
                append("saved ")
                append("\u20B9")
                append(CommonFunc.getNumberFormat().format(viewModel.savingsAfterReplaceAll.value))
                append("!")
            }
            textSavedAmount.text = textMessage1
            val textMessage2 = buildString {
                append("by replacing ")
                append("${viewModel.replacedMedicineCount.value} items with substitutes")
            }
            textReplacedItemsCount.text = textMessage2
            val imgClose = dialogView.findViewById<ImageView>(R.id.imgClose)
            val tvThankYou = dialogView.findViewById<AppCompatTextView>(R.id.tvThankYou)
            imgClose.setOnClickListener { dialog.dismiss() }
            tvThankYou.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            if (!dialog.isShowing) {
                dialog.show()
            }

            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = (width * 0.90f).toInt()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.attributes = layoutParams
        } catch (ex: Exception) {
        }
    }

    /**
     * Each call posts to the list so row views are laid out first. It then walks the cart and acts
     * on the replaceable row whose rank equals actualReplaceCounter. Example with three
     * replaceable rows: calls 1 and 2 animate and call the next step, and call 3 ends the chain
     * and asks for the compare sheet.
     */
    fun animateIndividualProductReplace() {
        actualReplaceCounter++
        binding.rvOrgSubMedicine.post {
            var replaceablePosition = 0
            viewModel.cartList.value?.forEachIndexed { index, searchedMedicine ->
                if (searchedMedicine.isReplaceable) {
                    replaceablePosition++
                    if (replaceablePosition == actualReplaceCounter) {
                        // The progress overlay stays visible for the whole chain with its spinner
                        // hidden, and it is hidden only when the chain ends.
                        binding.clProgressBar.isVisible = true
                        binding.progressBar.isVisible = false
                        // A row that is scrolled off screen has no view holder. It is skipped
                        // without animation, and the chain moves on to the next row, or ends and
                        // opens the compare sheet if it is the last one.
                        if (binding.rvOrgSubMedicine.findViewHolderForAdapterPosition(index) != null) {
                            val holder =
                                binding.rvOrgSubMedicine.findViewHolderForAdapterPosition(index) as CartMedicineAdapter.MyViewHolder
                            val hBinding: CartMedicineItemBinding = holder.binding

                            // Captured before the animation starts, because the end callback
                            // decides from it whether to finish or to move on.
                            val isLastItemReplacedAnimated = replaceablePosition == replaceableCount
                            // The original block is shown and the substitute and blue backgrounds
                            // are hidden, so the fling moves the original card.
                            hBinding.clOriginal.visibility = View.VISIBLE
                            hBinding.clBlueBG.visibility = View.GONE
                            hBinding.clReplacedSubs.visibility = View.GONE
                            FlingAnimation.animateFling(
                                hBinding.clOriginal,
                                500L,
                                100L,
                                object : AnimationListener {

                                    override fun onAnimationStart(animation: Animation) {
                                        hBinding.clOriginal.visibility = View.VISIBLE
                                        hBinding.clReplacedSubs.visibility = View.GONE
                                    }

                                    override fun onAnimationEnd(animation: Animation) {
                                        hBinding.clOriginal.visibility = View.VISIBLE
                                        hBinding.clReplacedSubs.visibility = View.GONE
                                        isStepThreeAnimationDone = true
                                        // Rebinds the row so the adapter draws its state from the
                                        // cart list once the fling is over.
                                        binding.rvOrgSubMedicine.adapter?.notifyItemChanged(index)
                                        if (isLastItemReplacedAnimated) {
                                            isStepThreeAnimationDone = false
                                            binding.clProgressBar.isVisible = false
                                            viewModel.showCartCompareBottomSheet()
                                        } else {
                                            animateIndividualProductReplace()
                                        }
                                    }

                                    override fun onAnimationRepeat(animation: Animation) {}
                                })
                            return@post
                        } else if (replaceablePosition == replaceableCount) {
                            isStepThreeAnimationDone = false
                            binding.clProgressBar.isVisible = false
                            viewModel.showCartCompareBottomSheet()
                        } else {
                            animateIndividualProductReplace()
                        }
                        return@post
                    }
                }
            }
        }
    }

    /**
     * Same rank-based walk as the replace chain, but over rows flagged isReplaced, fading out each
     * row's substitute block. The overlay is hidden after every row. A row without a view holder
     * gets no step of its own, so the chain stops at that row.
     */
    fun animateIndividualUndoReplace() {
        actualReplaceCounter++
        binding.rvOrgSubMedicine.post {
            var replacedPosition = 0
            viewModel.cartList.value?.forEachIndexed { index, searchedMedicine ->
                if (searchedMedicine.isReplaced) {
                    replacedPosition++
                    if (replacedPosition == actualReplaceCounter) {
                        if (binding.rvOrgSubMedicine.findViewHolderForAdapterPosition(index) != null) {
                            val holder =
                                binding.rvOrgSubMedicine.findViewHolderForAdapterPosition(index) as CartMedicineAdapter.MyViewHolder
                            val hBinding: CartMedicineItemBinding = holder.binding
                            // The rank is compared with the isAutoReplace count taken when the
                            // undo event arrived. Only a mismatch there makes this row not count
                            // as the last.
                            val isLastItem = replacedPosition == replaceableCount

                            val fadeOutAnim = AnimationUtils.loadAnimation(
                                this, R.anim.fade_out_cart
                            )

                            fadeOutAnim.setAnimationListener(object : AnimationListener {
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    hBinding.clOriginal.visibility = View.VISIBLE
                                    binding.clProgressBar.isVisible = false
                                    binding.rvOrgSubMedicine.adapter?.notifyItemChanged(index)
                                    if (!isLastItem) {
                                        animateIndividualUndoReplace()
                                    }
                                }

                                // The substitute block is shown while it fades and the original is
                                // hidden. The end callback brings the original back and rebinds
                                // the row.
                                override fun onAnimationStart(animation: Animation) {
                                    hBinding.clReplacedSubs.visibility = View.VISIBLE
                                    hBinding.clOriginal.visibility = View.GONE
                                }
                            })
                            hBinding.clReplacedSubs.startAnimation(fadeOutAnim)

                            return@post
                        }
                    }
                }
            }
        }
    }

    /**
     * Warns before going back to the original medicine. The message is built only when the
     * database has the original. Otherwise tvMoreInfo keeps its layout text. The width is set to
     * 80% of the screen after show.
     */
    private fun showSwitchToOrgConfirmationDialog(item: SearchedMedicine) {
        val dialogView =
            LayoutInflater.from(context).inflate(
                R.layout.switch_to_org_confirm_dialog, null
            )
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(dialogView)
        val tvReplace = dialogView.findViewById<AppCompatTextView>(R.id.tvReplace)
        val tvKeepSubs = dialogView.findViewById<AppCompatTextView>(R.id.tvKeepSubs)
        val tvMoreInfo = dialogView.findViewById<AppCompatTextView>(R.id.tvMoreInfo)

        val orgMedicineModels =
            viewModel.getOriginalMedicineFromDb(item.originalProductCode)
        if (orgMedicineModels.isNotEmpty()) {
            // The missed saving is the discounted original price minus the substitute's selling
            // price. Example: MRP 200 with base discount 10 gives 200 − 10 × 0.01 × 200 = 180, and
            // a substitute selling at 120 gives 60.
            val baseAmount = orgMedicineModels[0].get_source().original_mrp.toDouble()
            val discountAmount = baseAmount - orgMedicineModels[0].get_source().original_base_discount *
                    0.01 * orgMedicineModels[0].get_source().original_mrp.toDouble()
            var finalDiscountAmount = discountAmount.minus(
                orgMedicineModels[0].get_source().subs_selling_price.toString().toDouble()
            )
            val decimalFormat = CommonFunc.getNumberFormat()
            // The bold font is loaded from the app's assets and applied only to the amount span.
            val black = Typeface.createFromAsset(context.assets, "inter_bold.ttf")
            val htmlAsSpannedMsg =
                SpannableStringBuilder().apply {
                    append("You will miss saving ")
                    // The start and end offsets mark just the rupee sign and figure, so the styles
                    // below touch only the amount and not the words around it.
                    val amntSpanStart = length
                    append("\u20B9")
                    append(decimalFormat.format(finalDiscountAmount))
                    val amntSpanEnd = length
                    append(" on this order")
                    setSpan(StyleSpan(Typeface.BOLD), amntSpanStart, amntSpanEnd, 33)

                    setSpan(RelativeSizeSpan(1.2f), amntSpanStart, amntSpanEnd, 33)
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#25B374")
                        ), amntSpanStart, amntSpanEnd, 33
                    )

                    setSpan(
                        HomePageActivity.CustomTypefaceSpan(
                            "", black
                        ), amntSpanStart, amntSpanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                }

            tvMoreInfo.text = htmlAsSpannedMsg
        }

        tvKeepSubs.setOnClickListener { dialog.dismiss() }
        // The switch-back event is logged first in its own try. The dialog is dismissed only after
        // the switch and toast succeed, so a failing switch leaves it open.
        tvReplace.setOnClickListener {
            try {
                AppController.getInstance().mixPanelEvent.sendSwitchBackClickedToMixPanel(
                    SharedPrefManager.getInstance().incompleteOrderId.toString(),
                    item.replacedMed.skuName,
                    item.originalSkuName
                )
            } catch (e: Exception) {
                e.message
            }

            try {
                viewModel.switchBackToOrg(item, true)
                CommonFunc.showCustomToastMessage(context, "Item replaced")
                dialog.dismiss()
            } catch (e: Exception) {
            }

        }
        dialog.show()


        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = (width * 0.80f).toInt()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Runs when the product detail sheet closes, unless the order summary is being opened. A
     * changed item count, for example 3 before and 4 now, refetches the cart and re-syncs the
     * order. Same-size changes such as a new quantity only reload order details.
     */
    private fun productDetailDismissCallback() {
        if (pauseActionType != "orderSummary") {
            try {
                val newItemFetchedViaProductDetail = viewModel.existingCartItems
                if (previousMap.size != newItemFetchedViaProductDetail.size) {
                    viewModel.fetchCartItems()
                    viewModel.showShimmerForBill.value = true
                    viewModel.showProgressBar.value = true
                    viewModel.replaceMedicineForIncompleteOrder()

                } else {
                    viewModel.getOrderDetails()
                }

            } catch (e: Exception) {
            }
        }
    }

}
