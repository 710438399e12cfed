/*
 * Shows a paged list of medicines for one home-page section, chosen by an intent extra, and turns
 * taps on the list, cart, search and login into navigation, dialogs and analytics. onCreate copies
 * the extras into HomeViewAllMedsViewModel, starts the first fetch and adds a scroll listener that
 * requests further pages when the last row is fully visible. The screen observes the view model's
 * events and reacts to each; a second HomeViewModel carries the login bottom sheet event and the
 * API calls made after login. onResume re-reads each row's cart quantity and substitute flags from
 * the DAO, so the list reflects changes made on other screens. Impression analytics are sent on
 * back navigation and before a logged-in cart tap navigates away.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.EmptyCartActivity
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.View.prescription.OrderPrescriptionActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.bottomsheet.LoginBottomSheet
import com.nordevel.truemeds.callbacks.MobileVerificationCallback
import com.nordevel.truemeds.databinding.ActivityHomeViewAllMedsBinding
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.events.EventHandler
import com.nordevel.truemeds.mvvm.events.EventObserver
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.viewmodel.BaseActivity

class HomeViewAllMedsActivity : BaseActivity(), MobileVerificationCallback {

    /**
     * DAO from the application singleton, used by the cart handler to read cart rows and reorder
     * patient info; onResume reads through viewModel.appDao instead.
     */
    var appDao: TruemedsDao = AppController.getInstance().appDao
    lateinit var binding: ActivityHomeViewAllMedsBinding
    lateinit var viewModel: HomeViewAllMedsViewModel
    lateinit var parentViewModel : HomeViewModel
    /**
     * Zero means not yet computed; sendItemImpressionEvent sets it once to the last visible index
     * plus one, so it holds a row count, and later calls reuse that value.
     */
    var lastVisibleItemPosition :Int = 0
    lateinit var loginBottomSheet: LoginBottomSheet
    /**
     * Elapsed-realtime timestamp of the last time the login sheet opened; a new request within
     * 1000 ms of it is dropped.
     */
    var openLoginLastClick: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_view_all_meds)
        // Both view models are built directly from the application, so each new instance of this
        // activity gets fresh ones with no carried-over list or paging state.
        viewModel = HomeViewAllMedsViewModel(application)
        parentViewModel = HomeViewModel(application)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        intent?.let {
            try {

                // Without the extra the screen falls back to the trending-in-city list.
                if(it.hasExtra("view_all_list_type")){
                    viewModel.listType = it.getStringExtra("view_all_list_type")!!
                }else{
                    viewModel.listType = "TRENDING_IN_CITY"
                }

                // A missing extra gives an image count of 0.
                viewModel.prescriptionImageCount.value = it.getIntExtra("prescription_image_count", 0)

                // Maps the list type to the toolbar title; any unrecognised type shows the
                // trending title.
                when (viewModel.listType) {
                    "TRENDING_IN_CITY" ->{
                        viewModel.toolbarTitle.value = "Trending in your city "
                    }
                    "NEW_ARRIVAL" ->{
                        viewModel.toolbarTitle.value = "New arrivals "
                    }
                    "LIMITED_OFFER" ->{
                        viewModel.toolbarTitle.value = "Limited offer "
                    }
                    else -> {
                        viewModel.toolbarTitle.value = "Trending in your city "
                    }
                }
            }catch (e:Exception){}
        }

        // The first load passes true, while the scroll listener passes false for later pages.
        viewModel.fetchMedicineList(true)
        binding.rvOtherMedicineList?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val size: Int = viewModel.mainList.value!!.size
                if (size >= 10) {
                    // Fires only when no load is running and the last completely visible index
                    // equals the last row, e.g. index 19 in a 20-row list.
                    if (!viewModel.isLoadingMore && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == (viewModel.mainList.value?.size ?: 0) - 1) {
                        // The counter goes up each time the bottom is reached, and a page is
                        // fetched only while it stays below the maximum: with mxmPageCount 3,
                        // counts 1 and 2 fetch and count 3 stops.
                        viewModel.crntCount++
                        if (viewModel.mxmPageCount > viewModel.crntCount) {
                            // Set before fetching so later scroll callbacks skip paging until the
                            // flag is cleared.
                            viewModel.isLoadingMore = true
                            val arrlist= viewModel.mainList.value
                            // An empty SearchedMedicine is appended to the same list object and
                            // posted, so the list shows one extra trailing row while the next page
                            // loads.
                            arrlist!!.add(SearchedMedicine())
                            viewModel.mainList.postValue(arrlist)
                            viewModel.fetchMedicineList(false)
                        }
                    }
                }

            }
        })


        // Calls the base back handling directly rather than this class's override, so the
        // impression event is sent once here.
        viewModel.eventBack.observe(this, Observer {
            super.onBackPressed()
            sendItemImpressionEvent()

        })

        viewModel.eventCartClicked.observe(this, Observer {
            try {
                // The event content is a string array: entries 0 and 1 feed the login analytics,
                // and entry 2 is the page section passed to the cart; a failed cast is caught by
                // the outer catch.
                val clickedOn = it.mContent as Array<String>

                val loggedUserToken = SharedPrefManager.getInstance().loggedInUserAccessToken
                // The user counts as logged out if either the token or the user id is null; an
                // empty array then does nothing, otherwise the login sheet is requested.
                if (loggedUserToken==null||SharedPrefManager.getInstance().loggedInUserId==null){
                    if(clickedOn.isEmpty()) {
                        return@Observer
                    }
                    parentViewModel.eventShowLoginBottomSheet.postValue(Event(clickedOn))
                }else{

                    // Used only to check whether the cart has items; any DAO failure is treated as
                    // an empty cart.
                    var medsList :List<MedicineListDataModel> = emptyList()
                    try {
                        medsList = appDao.medsList.map {
                            if(it.subsFound)
                                MedicineListDataModel(Constants.getNewSearchModel(it),it.addedQty)
                            else
                                MedicineListDataModel(Constants.getNewSearchModel(it),it.addedQty)
                        }
                    }catch (e:Exception){
                        medsList = emptyList()
                    }

                    val orderId: String
                    var incompleteReorder: Array<String> = arrayOf()

                    // Reads the first row of the reorder patient info cursor into five strings;
                    // `use` closes the cursor, and with no row or a failure the array stays empty.
                    try {
                        appDao.getReorderPatientInfo().use { pdCursor ->
                        if (pdCursor.count > 0) {
                            if (pdCursor.moveToNext()) {
                                incompleteReorder = arrayOf(
                                    pdCursor.getString(0),
                                    pdCursor.getString(1),
                                    pdCursor.getString(2),
                                    pdCursor.getString(3),
                                    pdCursor.getString(4)
                                );
                            }
                        }
                        }
                    }catch (e:Exception){}

                    // The incomplete order id as text is passed to whichever screen opens next.
                    orderId = SharedPrefManager.getInstance().incompleteOrderId.toString()

                    sendItemImpressionEvent()
                    // Items in the cart lead to the cart or the order summary; an empty cart leads
                    // to the summary, the prescription screen or the empty-cart screen.
                    if (!medsList.isEmpty()) {

                        incompleteReorder = arrayOf()
                        try {
                            appDao.getReorderPatientInfo().use { pdCursor ->
                            if (pdCursor.count > 0) {
                                if (pdCursor.moveToNext()) {
                                    incompleteReorder = arrayOf(
                                        pdCursor.getString(0),
                                        pdCursor.getString(1),
                                        pdCursor.getString(2),
                                        pdCursor.getString(3),
                                        pdCursor.getString(4)
                                    );
                                }
                            }
                            }
                        }catch (e:Exception){}

                        // Variant B opens the order summary only when there is an incomplete order
                        // id above 0 and either the reorder flag is set or a reorder row was read
                        // (a row gives 5 entries, so size >= 3).
                        if (SharedPrefManager.getInstance().reorderDesignVariant=="B") {
                            if ((SharedPrefManager.getInstance().getIsReOrder() || incompleteReorder.size>=3) && SharedPrefManager.getInstance().incompleteOrderId>0) {
                                // Sets the reorder flag when only the reorder row qualified, so
                                // later screens treat the order as a reorder.
                                if (!SharedPrefManager.getInstance().getIsReOrder()) {
                                    SharedPrefManager.getInstance().setIsReOder(true)
                                }
                                val intent = Intent(this, OrderSummaryActivity::class.java)

                                    intent.putExtra("orderId", SharedPrefManager.getInstance().incompleteOrderId)

                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "main")
                                startActivity(intent)
                            } else {
                                openCartWithVariant(orderId,clickedOn[2])
                            }
                        } else {
                            // Other variants ignore the stored flag: with no reorder row the cart
                            // opens, and with one the reorder flag is set and the summary opens.
                            if (incompleteReorder.size < 3) {
                                openCartWithVariant(orderId,clickedOn[2])

                            } else {
                                SharedPrefManager.getInstance().setIsReOder(true)
                                val intent = Intent(this, OrderSummaryActivity::class.java)
                                intent.putExtra("orderId", incompleteReorder[4])
                                intent.putExtra("orderId", orderId)
                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "main")
                                startActivity(intent)
                            }
                        }
                    } else {
                        // With an incomplete order, non-negative address and patient ids go to the
                        // summary and anything else to the prescription screen; with no incomplete
                        // order the empty-cart screen opens.
                        if (SharedPrefManager.getInstance().incompleteOrderId > 0) {
                            if (SharedPrefManager.getInstance().addressId >= 0 && SharedPrefManager.getInstance().patientId >= 0) {
                                val intent = Intent(this, OrderSummaryActivity::class.java)
                                intent.putExtra("orderId", orderId)
                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "main")
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, OrderPrescriptionActivity::class.java)
                                intent.putExtra("orderId", orderId)
                                intent.putExtra("clicked_on_page", "homepage")
                                intent.putExtra("page_section", "toolbar_cart")
                                startActivity(intent)
                            }
                        } else {
                            val intent = Intent(this, EmptyCartActivity::class.java)
                            intent.putExtra("isFromHomePage", true)
                            intent.putExtra("orderId", orderId)
                            startActivity(intent)
                        }
                    }
                }

            }catch (e:Exception){e.printStackTrace()}

        })

        parentViewModel.eventShowLoginBottomSheet.observe(this, EventObserver(EventHandler {
            // Debounce: a second request 999 ms after the last opening is ignored, while one at
            // 1000 ms opens the sheet.
            val now = SystemClock.elapsedRealtime()
            if (now - openLoginLastClick >= 1000) {
                val clickedOn = it as Array<String>
                openLoginLastClick = SystemClock.elapsedRealtime()
                // The sheet gets the first clicked entry, or an empty string when the array is
                // empty.
                loginBottomSheet = LoginBottomSheet.newInstance(if (clickedOn.isNotEmpty()) clickedOn[0] else "")
                // Registers this activity as the sheet's MobileVerificationCallback, so
                // closeBottomSheet and checkReferralClaim run here; the sheet cannot be dismissed
                // by back or outside taps.
                loginBottomSheet.callback = this
                loginBottomSheet.isCancelable = false
                loginBottomSheet.show(supportFragmentManager, "loginBottomSheet")
                try{
                    if(clickedOn.isNotEmpty())
                        // The login-viewed analytics event needs at least two entries, and the
                        // whole analytics step is skipped for an empty array.
                        AppController.getInstance().mixPanelEvent.sendLoginPageViewedEventToMixpanel(
                            clickedOn[0], clickedOn[1], false)
                    // The event object is serialised to JSON with Gson, then turned into a map for
                    // the second analytics call.
                    val afEvent= Gson().toJson(AFLoginPageViewed(false))
                    AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(applicationContext, CommonFunc.convertJsonToHashmap(afEvent))
                }catch (e:Exception){e.printStackTrace()}

            }
        }))

        viewModel.eventShowConfirmationDialog.observe(this, Observer {
            // Only SearchedMedicine payloads show the removal dialog; any other payload is
            // ignored.
            if(it is SearchedMedicine){
                val orgMed = it

                val rootView = LayoutInflater.from(this).inflate(R.layout.reorder_confirmation_dialog, null)
                val alertDialog = AlertDialog.Builder(this).create()
                alertDialog.setView(rootView)
                val cancel = rootView.findViewById<TextView>(R.id.tvMessage)
                val yes = rootView.findViewById<TextView>(R.id.tvYes)
                val no = rootView.findViewById<TextView>(R.id.tvNo)
                cancel.text = getString(R.string.sure_to_remove_item_message)
                yes.text = getString(R.string.yes)
                no.text = getString(R.string.no)
                no.setOnClickListener{
                    alertDialog.dismiss()
                }
                // Yes closes the dialog and then removes the item; errors from the removal are
                // swallowed. No only closes the dialog.
                yes.setOnClickListener{
                    try {
                        alertDialog.dismiss()
                        viewModel.removeLastItem(orgMed)
                    }catch (e:Exception){

                    }
                }
                alertDialog.show()
            }
        })

        viewModel.eventSearchClicked.observe(this, Observer {
            val intent= Intent(this,SearchProductListingActivity::class.java)
            intent.putExtra("isSearchIconClicked", true)
            // If the search screen is already in the back stack, the screens above it are finished
            // and that instance comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        })

        viewModel.eventOrgMedicineClicked.observe(this, Observer {
            // The event carries a pair of the tapped medicine and its position; both casts must
            // hold or the observer throws.
            val submedicine = it.first as SearchedMedicine
            var position = it.second as Int
            // Opens product details for the original product, passing along its name, its
            // substitute-added flags and its savings percentage.
            val intent = Intent(this, ProductDetailsActivity::class.java)
            intent.putExtra("showAddToCart", true)
            intent.putExtra("clicked_on_page", "homepage")
            intent.putExtra("clicked_position", position)
            intent.putExtra("fromSubMedicine", false)
            intent.putExtra("productCode", submedicine.originalProductCode)
            intent.putExtra("originalMedicineName", submedicine.originalSkuName)
            intent.putExtra("ShowAlreadyAdded", submedicine.isSubsAlreadyAddedAsOrg)
            intent.putExtra("ShowSubsAlreadyAdded", submedicine.isSubsAlreadyAdded)
            intent.putExtra("fromSelf", true)
            intent.putExtra("cheaperDiscount", submedicine.savingsPercentage)
            startActivity(intent)
        })


        viewModel.eventShimmerAnimation.observe(this, Observer {
            // True starts the shimmer placeholder and false stops it.
            if(it) binding.viewAllShimmerLayout.startShimmer() else binding.viewAllShimmerLayout.stopShimmer()
        })

        try {
            // On API 23 and above the status bar is white with dark icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        }catch (e:Exception){}

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge, since the cart may have changed on another screen.
        viewModel.setCartCount()
        try {
            val medicineList = viewModel.mainList.value
            if (medicineList!=null && medicineList.size >0) {

                for (model in medicineList) {
                    // The quantity comes from the cart count for the row's original product code.
                    model.addedQty = viewModel.appDao.getMedicineItemCount(model.originalProductCode)

                    val appDao = viewModel.appDao

                    // Null codes become empty strings for the substitute lookups below.
                    val productCode = model.originalProductCode ?: ""
                    val subsCode = model.subsProductCode ?: ""

                    // True when any of three counts is positive: the substitute recorded for this
                    // product, the substitute already in the cart, or the substitute replaced in a
                    // reorder; an SQLiteException gives false, and a failed reorder count counts
                    // as 0.
                    val isAlreadyAdded: Boolean = try {
                        val subsFroundCount = appDao.getSubsInfoFromProductCode(productCode, subsCode)
                        val subsAlreadyAdded = appDao.checkAlreadyAddedAsSubs(subsCode)
                        var subsReplacedInReorder: Int = 0
                        try {
                            subsReplacedInReorder =  appDao.getSubsReorderReplaceCount(productCode, subsCode)
                        }catch (e: Exception){}

                        (subsFroundCount > 0 || subsAlreadyAdded > 0 || subsReplacedInReorder > 0)
                    } catch (e: SQLiteException) {
                        false
                    }
                    model.isSubsAlreadyAdded = isAlreadyAdded

                    var isSubsAddedAsOrg=false

                    // True when this product was added as the original of a substitute, either in
                    // the cart or in a reorder; an SQLiteException gives false.
                    isSubsAddedAsOrg = try {
                        // An item without originalProductCode is looked up with an empty string.
                        val addedSubsAsOrgCount = appDao.getAddedSubsAsOrgCount(productCode) > 0;
                        var addedSubsInReorder: Int = 0
                        try {
                            // A null original code throws inside the inner try, so the reorder
                            // part then counts as 0.
                            addedSubsInReorder = appDao.getSubsInReorder(model.originalProductCode!!)
                        }catch (e: Exception){}

                        (addedSubsAsOrgCount || addedSubsInReorder > 0)

                    }catch (e: SQLiteException){
                        false
                    }
                    model.isSubsAlreadyAddedAsOrg = isSubsAddedAsOrg

                    // Marks whether this product was added as a replacement in a reorder, and on
                    // the next lines whether it was itself replaced.
                    val productCodeAddedAsSubsInReorderCount =
                        appDao.isProductAddedAsReplacedInReorder(model.originalProductCode)
                    model.productAddedAsReplacedInReorder = productCodeAddedAsSubsInReorderCount > 0

                    val productCodeReplacedInReorderCount =
                        appDao.isProductReplacedInReorder(model.originalProductCode)
                    model.productReplacedInReorder = productCodeReplacedInReorderCount > 0

                    // Setting the value notifies mainList's observers so the updated flags and
                    // quantities are shown.
                    viewModel.mainList.value=medicineList

                }
            }
        }catch (e:Exception){}

    }

    /**
     * Blocker display is left empty in this screen.
     */
    override fun showBlocker() {

    }

    override fun hideBlocker() {

    }

    override fun openMobileNumberScreen(referrallId: String?) {

    }

    override fun openMobileOtpScreen(mobileNo: String?, newUser: Boolean) {

    }

    override fun isNewUserRegistered(newUser: Boolean?) {

    }

    /**
     * Hides the keyboard that was open for the sheet's input fields.
     */
    override fun closeBottomSheet() {
        CommonFunc.hideKeyboard(binding.layoutMain)
    }

    /**
     * Runs after login succeeds: it shows loading, repeats the home API calls for the now
     * logged-in user, closes the sheet and asks for the bottom navigation to be rebuilt.
     */
    override fun checkReferralClaim() {
        CommonFunc.hideKeyboard(binding.layoutMain)
        viewModel.showLoading.postValue(true)
        parentViewModel.onCreateApiCalls()
        loginBottomSheet.dismiss()

        try {
            parentViewModel.recreateBottomNavFragment.postValue(true)
            // A stored referral id such as ABC becomes ref_ABC; a null id or the literal text null
            // yields an empty string, and no redemption is attempted.
            val referryId: String = if (SharedPrefManager.getInstance().referryId != null && !SharedPrefManager.getInstance().referryId.equals("null")) "ref_" + SharedPrefManager.getInstance().referryId else ""
            if (referryId != "") {
                parentViewModel.redeemReferralCode(referryId)
            }
        }catch (E:Exception){ }
    }

    /**
     * Runs the base back handling first, then records which rows were seen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendItemImpressionEvent()
    }

    /**
     * Opens the cart for the given order, with s as the page section, e.g. the third entry of a
     * cart click.
     */
    fun openCartWithVariant(orderId: String, s:String){
        val intent = Intent(this, CartActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("clicked_on_page", "homepage")
        intent.putExtra("page_section",s)
        startActivity(intent)
    }

    /**
     * Sends the impression count for the rows seen so far; it is computed on the first call and
     * reused on later calls.
     */
    fun sendItemImpressionEvent() {

        // mixpanel submedicine impression event
        if(lastVisibleItemPosition == 0) {
            val layoutManager = binding.rvOtherMedicineList?.layoutManager as LinearLayoutManager
            // Example: if index 7 is the last visible row, 8 rows count as seen.
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()+1
        }
        var last = lastVisibleItemPosition
        // Clamps the count to the list size, so 8 with only 5 rows sends 5.
        if(last>viewModel.mainList.value?.size!!){
            last = viewModel.mainList.value?.size!!
        }

        viewModel.sendImpressionToMixPanel(last)

    }

}
