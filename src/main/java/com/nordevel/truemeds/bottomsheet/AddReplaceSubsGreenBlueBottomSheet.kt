/*
 * Shows one substitute medicine for an original product and lets the user swap the original for it
 * in the local cart. onCreateView picks a blue or green background from a shared-preference
 * variant and gets the API from the app component. onViewCreated shows a loader, sends an
 * asynchronous search for subProductCode and asks the DAO whether the substitute is already in the
 * cart. The response fills the views on the main looper, starts a caption rotation driven by
 * captionHandler, and then hides the loader. Add/Replace writes the swap through
 * DatabaseHelper.replaceOrg, stores a CartReplaceStatus row, reloads the caller through
 * reOrderMedicineCallback and logs analytics. The caller must set orgModel, appDao,
 * reOrderMedicineCallback and the product codes before the view is created, because these lateinit
 * and plain fields are read during setup and in the response.
 */
package com.nordevel.truemeds.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.callbacks.ReOrderMedicineCallback
import com.nordevel.truemeds.component.DaggerTrueMedsComponent
import com.nordevel.truemeds.databinding.AddReplaceSubsGreenBlueVariantBinding
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.HintModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.SearchMedicineHintResultModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.CartReplaceStatus
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager

import java.util.ArrayList
import java.util.Arrays

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddReplaceSubsGreenBlueBottomSheet : BottomSheetDialogFragment() {
    /**
     * Code of the substitute. It is the only term in the search query and the key for the DAO
     * lookups, and null becomes "" in those lookups.
     */
    @JvmField
    var subProductCode: String? = ""
    @JvmField
    var orgProductName: String? = ""
    /**
     * Code of the original product. It is used in the pair lookups, passed to replaceOrg as the
     * product being replaced, and logged as product_code.
     */
    @JvmField
    var orgProductCode: String? = ""
    /**
     * Only the value "Order", in any letter case, makes Add/Replace log the Cart_add&replace
     * event. A null value never matches.
     */
    @JvmField
    var moduleName: String? = ""
    /**
     * Recomputed in onViewCreated. When true, the quantity controls and prices are hidden and the
     * "already added" text is shown. The value is also sent to the product details screen as
     * ShowAlreadyAdded and fromSelf.
     */
    @JvmField
    var isAlreadyAdded: Boolean = false
    /**
     * Passed unchanged to DatabaseHelper.replaceOrg when the user replaces.
     */
    @JvmField
    var isFromReOrder: Boolean = false
    /**
     * When true, onViewCreated counts existing rows by the substitute code alone and discards the
     * count for the code pair.
     */
    @JvmField
    var isFromOrderSummary: Boolean = false
    /**
     * The original's quantity in the caller's cart and the substitute's packs for one pack of it
     * (its recommended quantity), set by the caller when it opens the sheet; Replace puts their
     * product in the cart.
     */
    var orgQty: Int = 0
    var subsQty: Int = 0

    fun setIsFromReOrder(isFromReOrder: Boolean) {
        this.isFromReOrder = isFromReOrder
    }

    fun setIsFromOrderSummary(isFromOrderSummary: Boolean) {
        this.isFromOrderSummary = isFromOrderSummary
    }
    /**
     * The original's search result. It supplies the substitute selling price, recommended
     * quantity, MRP, savings percentage and max allowed quantity. Reading it before the caller
     * sets it throws.
     */
    lateinit var orgModel: ElasticSearchMedicineModel

    /**
     * Set in onCreateView, so it is ready before onViewCreated sends the request.
     */
    lateinit var dashboardApi: DashboardApi
    /**
     * Assigned only from the first hit of the search response. Add/Replace and the details click
     * read its _source.
     */
    lateinit var searchMedicineHintResultModel: SearchMedicineHintResultModel
    lateinit var binding: AddReplaceSubsGreenBlueVariantBinding

    /**
     * Add/Replace calls reloadMedData(0f) on it after the cart rows change, so it must be set
     * before the user can click.
     */
    lateinit var reOrderMedicineCallback: ReOrderMedicineCallback
    @JvmField
    var perQuantityUnitBase = 0f
    @JvmField
    var textfirst:Array<String> = emptyArray()
    @JvmField
    var imageData = emptyArray<Int>()
    /**
     * This Handler has no explicit Looper, so it binds to the thread that creates the fragment. It
     * keeps reposting the caption runnable every 3 seconds and is cleared when the view is
     * destroyed.
     */
    @JvmField
    val captionHandler = Handler()
    /**
     * Next caption position in the rotation. It wraps to 0 once it reaches the array size and
     * survives repeated setUpUpdatingViews calls.
     */
    @JvmField
    var index: Int = 0
    /**
     * When non-empty, this replaces the computed "X% CHEAPER" text in the blue badge only. The
     * green text always uses the computed value.
     */
    @JvmField
    var savingIfSubsTaken = ""
    /**
     * Read from preferences in onCreateView. The two blue values select the blue layout and every
     * other value selects green; the response handler checks it again.
     */
    lateinit var variant: String

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * The show listener sizes the sheet only once the dialog is shown, because setupFullHeight
     * looks up the sheet container inside the shown dialog.
     */
    override fun onCreateDialog(@NonNull savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialog1 -> setupFullHeight(dialog1 as BottomSheetDialog) }

        // Back key up closes the sheet and returns true so the event is consumed. The key-down
        // event returns false and falls through to the dialog.
        dialog.setOnKeyListener { dialog, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                closeBottomSheet()
                return@setOnKeyListener true
            }
            false
        }

        return dialog
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is not attached to the container; the fragment attaches the returned root
        // itself.
        binding = AddReplaceSubsGreenBlueVariantBinding.inflate(inflater,container,false)

        /*  This is used for Blue background change*/
        variant = SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()

        if(variant.equals("PDSearch_BlueWithPopup") || variant.equals("PDSearch_BlueWithoutPopup")){
            // Blue variants get the blue rounded top; every other variant, including an empty one,
            // gets green.
            binding.clData.background = requireContext().resources.getDrawable(R.drawable.bottom_sheet_top_radius_10_blue)
        }else{
            binding.clData.background = requireContext().resources.getDrawable(R.drawable.bottom_sheet_top_radius_10_green)
        }

        // The API must exist before onViewCreated, which sends the request straight away.
        dashboardApi = (Constants.getComponent(context) as DaggerTrueMedsComponent).dashboardApi()

        return binding.root
    }

    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        try {
            // The loader stays up and the content stays hidden until the response handler fills
            // the views and swaps them.
            binding.clProgressBar.visibility = View.VISIBLE
            binding.clMainContainer.visibility = View.GONE

            // The request returns at once; the DAO checks below run before any response arrives.
            getProductDetailsFromElastic()
            val dao = appDao
            var count = 0
            try {
                // The count for the original–substitute pair decides by default. In the order
                // summary it is overwritten by the count for the substitute alone.
                count = dao.getSubsInfoFromProductCode(orgProductCode?: "", subProductCode?: "")
                if (isFromOrderSummary){
                    count = dao.getSubsInfoFromSubsCode(subProductCode?: "")
                }

                val alreadyAddedCount = dao.checkAlreadyAddedAsSubs(subProductCode?: "")
                var reorderReplaceCount = 0
                // A failure here leaves reorderReplaceCount at 0, so the other two counts still
                // decide.
                try{
                  reorderReplaceCount = dao.getSubsReorderReplaceCount(orgProductCode?: "", subProductCode?: "")
                }catch (e:Exception){
                }
                // Any positive count marks the item as added. For example, counts 0, 1 and 0 give
                // true; only three zeros give false.
                if (count > 0 || alreadyAddedCount > 0 || reorderReplaceCount > 0) {
                    isAlreadyAdded = true
                } else {
                    isAlreadyAdded = false
                }
            } catch (e: SQLiteException) {
                isAlreadyAdded = false
            }
            if (isAlreadyAdded) {
                // The already-added state hides the quantity controls and all three price labels
                // together.
                binding.clSubAddUpdateQuantity.visibility = View.GONE
                binding.tvAlreadyAdded.visibility = View.VISIBLE
                binding.tvSubSellingPrice.visibility = View.GONE
                binding.tvMinusDiscount.visibility = View.GONE
                binding.tvPricePerTab.visibility = View.GONE
            } else {
                binding.clSubAddUpdateQuantity.visibility = View.VISIBLE
                binding.tvAlreadyAdded.visibility = View.GONE
                binding.tvSubSellingPrice.visibility = View.VISIBLE
                binding.tvMinusDiscount.visibility = View.VISIBLE
                binding.tvPricePerTab.visibility = View.VISIBLE
            }

            // Set click listener to close the bottom sheet
            binding.clClose.setOnClickListener { closeBottomSheet() }
            binding.ivClose.setOnClickListener { closeBottomSheet() }
            // Listeners are set last. An exception thrown earlier in this block, such as reading
            // an unset appDao, goes to the catch and skips them.
            binding.btnSubAddReplace.setOnClickListener { onAddReplaceClicked(it) }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Uses the safe call, so this does nothing when no dialog exists.
     */
    fun closeBottomSheet() {
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        // Clears every pending post, including the self-reposting caption runnable, before the
        // view is torn down.
        captionHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Per-unit substitute price is selling price divided by recommended quantity, e.g. 120 / 2 =
     * 60. The value is written into the hit's _source before replaceOrg stores it.
     */
    fun onAddReplaceClicked(v: View) {
        val subsSellingPrice =
            orgModel.substituteMedicineSellingPrice!! / orgModel.subsRecommendedQty
        searchMedicineHintResultModel._source.subs_selling_price = subsSellingPrice.toFloat()
        searchMedicineHintResultModel._source.subs_mrp = orgModel.searchMedicineSourceModel.subs_mrp
        val dao = appDao
        // The substitute takes the original's quantity in its recommended packs (at least one), up to
        // the cap the caller gave.
        val replacedQty = maxOf(1, orgQty * subsQty)

        // The last argument is replacedQty capped at orgModel.maxAllowedQty but never below 1. For
        // example, 6 with a max of 4 gives 4, and a max of 0 gives 1.
        DatabaseHelper.replaceOrg(
            dao,
            orgProductCode,
            searchMedicineHintResultModel._source,
            replacedQty,
            isFromReOrder,
            maxOf(replacedQty.coerceAtMost(orgModel.maxAllowedQty), 1)
        )

        // The search matched original_product_code against subProductCode, so this is the
        // substitute's own code as the server returned it.
        val originalProductCode = searchMedicineHintResultModel._source.original_product_code
        try {
            // The parsed value is false, so the status row records a replacement rather than an
            // add.
            val isAdd = "false".toBoolean()
            // Deleting before inserting keeps a single status row for this code. A null code
            // throws here, the catch takes it, and no row is written.
            appDao.deleteCartReplaceStatus(originalProductCode!!)
            val cartReplaceStatus = CartReplaceStatus(null, originalProductCode, isAdd)
            appDao.insertCartReplaceStatus(cartReplaceStatus)
        } catch (e: Exception) {
            e.message
        }

        // Runs after the DAO writes so the caller reloads the updated cart.
        reOrderMedicineCallback.reloadMedData(0f)
        CommonFunc.showCustomToastMessage(v.getContext(), "Item replaced")


        // Event parameters: user id, mobile, the original's code and name, and a pack-size
        // comparison.
        val arrayList: ArrayList<KeyValuePair> = ArrayList<KeyValuePair>()
        arrayList.add(
            KeyValuePair(
                "customer_id",
                SharedPrefManager.getInstance().getLoggedInUserId()
            )
        )
        arrayList.add(
            KeyValuePair(
                "mobile",
                SharedPrefManager.getInstance().getLoggedInUserMobile()
            )
        )
        arrayList.add(KeyValuePair("product_code", orgProductCode))
        arrayList.add(
            KeyValuePair(
                "product_name",
                orgModel.originalMedicineName
            )
        )
        // Compares the original's pack to the substitute's. Equal sizes give "same"; original 10
        // against substitute 15 gives "lesser"; original 15 against substitute 10 gives "higher".
        val packSizeComparision =
            if (searchMedicineHintResultModel._source.original_pack
                    .toFloat() == orgModel.originalPackSize.toFloat()
            ) {
                "same"
            } else if (orgModel.originalPackSize.toFloat() < searchMedicineHintResultModel._source.original_pack
                    .toFloat()
            ) {
                "lesser"
            } else {
                "higher"
            }

        arrayList.add(KeyValuePair("orgPackSize", packSizeComparision))

        if (moduleName.equals("Order", ignoreCase = true)) {
            EventManager.getInstance()
                .logEvents(v.getContext(), "Cart_add&replace", arrayList)
        }

        // These values come from searchMedicineSourceModel, not from
        // substituteMedicineSellingPrice used above, and are rounded to two decimals. Any failure
        // is swallowed so the sheet still closes.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("order_id",SharedPrefManager.getInstance().incompleteOrderId)
            jsonObject.put("selling_price",CommonFunc.getTwoDecimalDoubleValue(orgModel.searchMedicineSourceModel.subs_selling_price /
                    orgModel.searchMedicineSourceModel.sub_recommended_qty))
            EventManager.getInstance().logSingularConsolidatedEvents(context,"cx_subs_add",jsonObject)

            val bundle = Bundle()
            bundle.putDouble("product_selling_price", CommonFunc.getTwoDecimalDoubleValue(orgModel.searchMedicineSourceModel.subs_selling_price /
                    orgModel.searchMedicineSourceModel.sub_recommended_qty))
            bundle.putDouble("product_mrp",
                CommonFunc.getTwoDecimalDoubleValue(orgModel.searchMedicineSourceModel.subs_mrp.toDouble()))
            EventManager.getInstance().logFireBaseEventWithParameters("Subs_added",bundle)

        } catch (e: Exception) {
        }
        // Closing is the last step, after the cart writes, the reload and the events.
        closeBottomSheet()
    }


    /**
     * Sends
     * {"size":50,"query":{"bool":{"should":[{"terms":{"original_product_code.keyword":[subProductCode]}}]}}}.
     * With one should clause this matches exact codes on the keyword field, and only the first hit
     * is used later.
     */
    fun getProductDetailsFromElastic() {
        try {

            //Create filter Object
            var jsonObjJ: JsonObject? = null
            val mainObj = JsonObject()
            val jsonArray = JsonArray()
            // A null subProductCode is added to the terms array as a JSON null.
            jsonArray.add(subProductCode)
            val mustArray = JsonObject()
            mustArray.add("original_product_code.keyword", jsonArray)
            val termArray = JsonObject()
            termArray.add("terms", mustArray)
            val jsonArray1 = JsonArray()
            jsonArray1.add(termArray)
            val boolArray = JsonObject()
            boolArray.add("should", jsonArray1)
            val boolArray2 = JsonObject()
            boolArray2.add("bool", boolArray)
            mainObj.addProperty("size", 50)
            mainObj.add("query", boolArray2)
            jsonObjJ = mainObj
            // The selected warehouse id and the token go with the query. A null token is sent as
            // "".
            val perferenceId = SharedPrefManager.getInstance().getSelectedWarehouseID()

            var access_token = SharedPrefManager.getInstance().loggedInUserAccessToken
            if (access_token == null) {
                access_token = ""
            }
            // A negative algo variant id sends null for that argument instead of the value.
            dashboardApi.mostSoldProducts(access_token,jsonObjJ,perferenceId,
                if (SharedPrefManager.getInstance().getAlgoSpecificVariantId().toLong() >= 0)
                    SharedPrefManager.getInstance().getAlgoSpecificVariantId()
                else
                    null
            ).enqueue(object : Callback<ResponseBody?> {
                // A network failure is printed and, while attached, shows the same error dialog
                // whose OK button closes the sheet.
                override fun onFailure(@NonNull call: Call<ResponseBody?>, @NonNull t: Throwable) {
                    t.printStackTrace()
                    if (context != null) {
                        Handler(Looper.getMainLooper()).post {
                            // The context is checked again inside the post because the fragment
                            // may detach between posting and running.
                            if (context != null) {
                                AlertDialog.Builder(requireContext())
                                    .setMessage("Unable to get information, please try again later")
                                    .setPositiveButton(
                                        android.R.string.ok
                                    ) { dialog: DialogInterface, which: Int ->
                                        dialog.dismiss()
                                        closeBottomSheet()
                                    }
                                    .setCancelable(false).show()
                            }
                        }
                    }
                }

                override fun onResponse(
                    @NonNull call: Call<ResponseBody?>,
                    @NonNull response: Response<ResponseBody?>,
                ) {
                    try {

                        if (response.isSuccessful) {
                            val myResponse = response.raw()

                            // OkHttp's send and receive timestamps in milliseconds, divided down
                            // to whole seconds. For example, 2900 ms gives 2, and it is logged
                            // only if above the stored maximum.
                            val duration: Long =
                                (myResponse.receivedResponseAtMillis - myResponse.sentRequestAtMillis) / 1000
                            if (duration > SharedPrefManager.getInstance()
                                    .maximumApiResponseTimeToPutLog
                            ) {
                                CommonFunc.sendApiErrorOrDelayLog(
                                    activity,
                                    myResponse.code,
                                    CommonFunc.getEndPoint(response),
                                    duration,
                                    "",
                                    CommonFunc.ClickedOnPage.REPLACE_ORG.name
                                )
                            }
                            // Parsing and all view changes run later on the main looper.
                            // Exceptions thrown inside this posted block are outside the
                            // surrounding try.
                            Handler(Looper.getMainLooper()).post {
                                val wareHouseResponse: JSONObject? =
                                    Constants.getJsonResponseFromRaw(response)
                                // A null parsed body skips everything below, so the loader stays
                                // on screen with no dialog.
                                if (wareHouseResponse != null) {
                                    var gson = Gson()
                                    val model =
                                        gson.fromJson(wareHouseResponse.toString(), HintModel::class.java)
                                    val searchMedicineHintResultModelList: List<SearchMedicineHintResultModel> =
                                        model.hits.hits

                                    // Zero hits shows a non-cancelable error dialog whose OK
                                    // button closes the sheet.
                                    if (searchMedicineHintResultModelList.size == 0) {
                                        Handler(Looper.getMainLooper()).post {
                                            val builder =
                                                AlertDialog.Builder(binding.rootView.context)
                                            builder.setMessage("Unable to get information, please try again later")

                                                .setPositiveButton(
                                                    android.R.string.ok,
                                                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                                                        dialog.dismiss()
                                                        closeBottomSheet()
                                                    }).setCancelable(false).show()
                                        }
                                    } else {
                                        // Only the first of up to 50 hits is used.
                                        searchMedicineHintResultModel = searchMedicineHintResultModelList[0]
                                        try {
                                            // Adds "%" when it is missing. For example, "25" gives
                                            // "-25%" for the discount and "25% CHEAPER" for the
                                            // badge.
                                            var savingPercentage = orgModel.searchMedicineSourceModel.savings_percentage

                                            if (!savingPercentage.contains("%")) {
                                                    savingPercentage += "%"
                                                }

                                            val discountText = "-$savingPercentage"
                                            binding.tvMinusDiscount.text = discountText
                                            val cheaperText = savingPercentage + " CHEAPER"
                                            binding.tvSubsDiscountBlue.text = if(savingIfSubsTaken.equals("")) cheaperText else savingIfSubsTaken
                                            binding.tvSubsDiscount.text = cheaperText


                                            // The blue variants show the cheaper badge, the blue
                                            // bought row and the blue recommendation. Every other
                                            // value shows the green text, the availability line
                                            // and the green bought row.
                                            when (variant) {
                                                "PDSearch_BlueWithPopup" ,
                                                    "PDSearch_BlueWithoutPopup"-> {
                                                    binding.clCheaperBlue.visibility = View.VISIBLE
                                                    binding.tvSubsDiscount.visibility = View.GONE
                                                    binding.tvSubAvailableFor.visibility = View.GONE
                                                    binding.clUsersBoughtGreen.visibility = View.GONE
                                                    binding.clUsersBoughtBlue.visibility = View.VISIBLE
                                                    binding.tvRecomSubsBlue.visibility = View.VISIBLE
                                                }
                                                else-> {
                                                    binding.tvSubsDiscount.visibility = View.VISIBLE
                                                    binding.tvSubAvailableFor.visibility = View.VISIBLE
                                                    binding.clUsersBoughtGreen.visibility = View.VISIBLE
                                                    binding.clUsersBoughtBlue.visibility = View.GONE
                                                    binding.tvRecomSubsBlue.visibility = View.GONE
                                                    binding.clCheaperBlue.visibility = View.GONE
                                                }
                                            }


                                            val subscount = searchMedicineHintResultModel._source.subs_taken_count/100

                                            // Starts the caption rotation on the views of the
                                            // active colour. Both colours use the same first icon.
                                            if(variant.equals("PDSearch_BlueWithPopup")|| variant.equals("PDSearch_BlueWithoutPopup")){
                                                setUpUpdatingViews(binding.tvUserBoughBlue,binding.ivRotateImgBlue,R.drawable.ic_user_bought_blue1)
                                            }else{
                                                setUpUpdatingViews(binding.tvUserBoughtGreen,binding.ivRotateImg,R.drawable.ic_user_bought_blue1)
                                            }
                                            //Set product name
                                            binding.tvSubProductName.text = searchMedicineHintResultModel._source.original_sku_name
                                            //Set Manufacturer name
                                            binding.tvSubManufacturerName.text = searchMedicineHintResultModel._source.original_company_nm

                                            //Set product quantity
                                            var unit = searchMedicineHintResultModel._source.original_Unit
                                            // A missing unit or the text "null" falls back to
                                            // "Unit". Any pack above 1 is always labelled "Units",
                                            // whatever the product's unit is.
                                            if (unit == null || unit == "null") {
                                                unit = ""
                                            }
                                            var unittxt = if (unit == "") "Unit" else unit
                                            if ((searchMedicineHintResultModel._source.original_pack.toFloat()).toInt() > 1) unittxt = "Units"
                                            val packSize2 = "Pack of " +
                                                    searchMedicineHintResultModel._source.original_pack + " " + unittxt
                                            binding.tvSubProductUnit.text = packSize2

                                            //Set selling price of subs
                                            val subsSellingPriceString = orgModel.substituteMedicineSellingPrice
                                            // Same per-unit price as Add/Replace. A null selling
                                            // price makes this null, and then the per-tab step
                                            // below throws into the catch with the loader still
                                            // showing.
                                            val subsSellingPrice =
                                                subsSellingPriceString?.div(orgModel.subsRecommendedQty)

                                            // Formatted with the shared number format and a rupee
                                            // sign, e.g. 60 becomes "₹60" under that format.
                                            val subSellingPrice = "₹" + CommonFunc.getNumberFormat()
                                                .format(subsSellingPrice).toString()


                                            binding.tvSubSellingPrice.text = subSellingPrice

                                            //Get image and drug type
                                            val drugType = searchMedicineHintResultModel._source.original_drug_type
                                            val images = searchMedicineHintResultModel._source.product_image_urls
                                            // URLs are split on commas and sorted as text, and the
                                            // first one is loaded with resize parameters. For
                                            // example, "b.jpg,a.jpg," gives a.jpg.
                                            if (images != null && images != "null" && images != "") {

                                                // Trailing empty parts are dropped, as Java's String.split does
                                                val imgArray = images.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                                Arrays.sort(imgArray)

                                                activity?.let {
                                                    Glide.with(it)
                                                    .load("${imgArray[0]}?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160")
                                                    .into(binding.ivSubProductImage)
                                                }

                                            } else {
                                                // Without images, a default drawable is chosen by
                                                // drug type. When the drug type is "" or "null", the
                                                // SKU name is used instead.
                                                if (
                                                    drugType != "null" &&
                                                    drugType != ""
                                                ) {
                                                    activity?.let {
                                                        Glide.with(it)
                                                        .load(
                                                            CommonFunc.getDefaultDrawable(
                                                                drugType,
                                                            ),
                                                        )
                                                        .into(binding.ivSubProductImage)
                                                    }

                                                } else {
                                                    if (activity != null) {

                                                        activity?.let {
                                                            Glide.with(it)
                                                            .load(
                                                                CommonFunc.getDefaultDrawable(
                                                                    searchMedicineHintResultModel._source.original_sku_name,
                                                                ),
                                                            )
                                                            .into(binding.ivSubProductImage)
                                                        }

                                                    }
                                                }
                                            }

                                            // Add/Replace appears only when the hit is both
                                            // available and supplied; otherwise a not-available
                                            // text replaces it.
                                            if (searchMedicineHintResultModel._source.isOriginal_available &&
                                                searchMedicineHintResultModel._source.isOriginal_supplied_bytm
                                            ) {
                                                binding.tvSubNotAvailable.visibility = View.GONE
                                                binding.btnSubAddReplace.visibility = View.VISIBLE
                                            } else {
                                                binding.tvSubNotAvailable.visibility = View.VISIBLE
                                                binding.btnSubAddReplace.visibility = View.GONE
                                            }


                                            // Opens the substitute's details with the original's
                                            // data and then closes this sheet.
                                            binding.cvSearchProduct.setOnClickListener(View.OnClickListener {
                                                val myIntent = Intent(context, ProductDetailsActivity::class.java)
                                                myIntent.putExtra(
                                                    "productCode",
                                                    searchMedicineHintResultModel._source.original_product_code
                                                )
                                                myIntent.putExtra("showAddToCart", true)
                                                myIntent.putExtra("ShowAlreadyAdded", isAlreadyAdded)
                                                myIntent.putExtra("originalMedicineName", orgProductName)
                                                myIntent.putExtra("fromSubMedicine", true)
                                                myIntent.putExtra("fromSelf", isAlreadyAdded)
                                                myIntent.putExtra("orgElasticResult", Gson().toJson(orgModel))
                                                myIntent.putExtra("cheaperDiscount",(orgModel.searchMedicineSourceModel.savings_percentage))
                                                // Per-unit price as a float, e.g. 120 / 2 = 60.
                                                myIntent.putExtra("subSellingPrice",(orgModel.substituteMedicineSellingPrice!!.toFloat())/(orgModel.subsRecommendedQty))
                                                //new subs discount
                                                val originalMrp = (orgModel.substituteMedicineSellingPrice!! /orgModel.subsRecommendedQty)*100f
                                                // Discount against the substitute MRP. For example,
                                                // price 120 with quantity 2 gives 60, times 100
                                                // gives 6000; 6000 / 80 = 75, and 100 - 75 = 25.
                                                val orgSP: Float = 100f - originalMrp.toFloat()/orgModel.substituteMedicineMrp!!
                                                myIntent.putExtra("calculatedSubDiscountPercentage",CommonFunc.getNumberFormat().format(orgSP).toFloat())

                                                //org discount
                                                val originalMrp1 =
                                                    orgModel.searchMedicineSourceModel.original_mrp
                                                val orginalBaseDiscount =
                                                    orgModel.searchMedicineSourceModel.original_base_discount
                                                myIntent.putExtra(
                                                    "originalMedicineCode",
                                                    orgModel.searchMedicineSourceModel.original_product_code
                                                )
                                                // Original sale price is MRP less its base discount
                                                // percent. For example, 200 - 0.01 × 10 × 200 = 180.
                                                myIntent.putExtra(
                                                    "originalMedicineSalesPrice",
                                                    CommonFunc.getNumberFormat()
                                                        .format(originalMrp1 - 0.01 * orginalBaseDiscount * originalMrp1)
                                                )
                                                myIntent.putExtra("originalMedicineMrp", originalMrp1.toString())
                                                myIntent.putExtra(
                                                    "originalMedicineDiscount",
                                                    orginalBaseDiscount.toString()
                                                )
                                                // The details screen starts before the sheet is
                                                // dismissed.
                                                startActivity(myIntent)
                                                closeBottomSheet()
                                            })

                                            //INFO: show per tab charges
                                            perQuantityUnitBase = CommonFunc.showPerUnitBaseForSubs(
                                                subsSellingPrice!!.toDouble(),
                                                searchMedicineHintResultModel._source.original_pack.toFloat(),
                                                orgModel.searchMedicineSourceModel.original_pack.toFloat()
                                            )
                                            // Builds the per-tab text from the per-unit price,
                                            // drug type, the substitute's pack, the base computed
                                            // just above and the unit.
                                            val pricePerTab = CommonFunc.getPricePerMedicine(
                                                subsSellingPrice.toFloat(),searchMedicineHintResultModel._source.original_drug_type,
                                                searchMedicineHintResultModel._source.original_pack.toFloat(),perQuantityUnitBase,searchMedicineHintResultModel._source.original_Unit
                                            )
                                            binding.tvPricePerTab.text = pricePerTab

                                            // Hide loader after data load
                                            binding.clProgressBar.visibility = View.GONE
                                            // Reached only when every step above succeeded; an
                                            // exception earlier in this block leaves the loader
                                            // visible.
                                            binding.clMainContainer.visibility = View.VISIBLE

                                            // Logs Subs_popup with the per-unit price and the
                                            // substitute MRP, both rounded to two decimals.
                                            val bundle = Bundle()
                                            bundle.putDouble("product_selling_price", CommonFunc.getTwoDecimalDoubleValue(orgModel.substituteMedicineSellingPrice!! /
                                                    orgModel.subsRecommendedQty))
                                            bundle.putDouble("product_mrp",
                                                CommonFunc.getTwoDecimalDoubleValue(orgModel.substituteMedicineMrp.toDouble()))
                                            EventManager.getInstance().logFireBaseEventWithParameters("Subs_popup",bundle)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            e.message
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-2xx response shows the same closing dialog and logs the code,
                            // endpoint, seconds and error message, but only while the fragment is
                            // attached.
                            if (context != null) {
                                Handler(Looper.getMainLooper()).post {
                                    AlertDialog.Builder(requireContext())
                                        .setMessage("Unable to get information, please try again later")
                                        .setPositiveButton(
                                            android.R.string.ok
                                        ) { dialog: DialogInterface, which: Int ->
                                            dialog.dismiss()
                                            closeBottomSheet()
                                        }
                                        .setCancelable(false).show()
                                }

                                CommonFunc.sendApiErrorOrDelayLog(
                                    activity,
                                    response.raw().code,
                                    CommonFunc.getEndPoint(response),
                                    (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                    CommonFunc.getErrorMessage(response),
                                    CommonFunc.ClickedOnPage.REPLACE_ORG.name
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Covers only code that runs synchronously in onResponse, not the block
                        // posted to the main looper.
                        if (context != null) {
                            Handler(Looper.getMainLooper()).post {
                                AlertDialog.Builder(requireContext())
                                    .setMessage("Unable to get information, please try again later")
                                    .setPositiveButton(
                                        android.R.string.ok
                                    ) { dialog: DialogInterface, which: Int ->
                                        dialog.dismiss()
                                        closeBottomSheet()
                                    }
                                    .setCancelable(false).show()
                            }
                        }
                    }
                }
            })
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Fixes the sheet at 48% of the display height, e.g. 2000 px gives 960, or 500 px with no
     * activity. It is also made non-draggable and fully expanded.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The Material dialog's container id; the lookup only succeeds after the dialog content
        // exists, which the show listener ensures.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight: Int
        val displayMetrics = DisplayMetrics()

        if(activity!=null){
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            windowHeight = (displayMetrics.heightPixels * 0.48).toInt()
        }else{
            windowHeight = 500
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        // Setting the params back on the view is what applies the new height.
        bottomSheet.layoutParams = layoutParams

        // Turning off dragging means the sheet can't be swiped down; only the close views, back
        // and dialogs dismiss it.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * newInstance passes an empty argument bundle; all inputs are set on the public fields after
     * construction.
     */
    companion object {
        // Factory method to create a new instance of the bottom sheet dialog fragment
        @JvmStatic
        fun newInstance(): AddReplaceSubsGreenBlueBottomSheet {
            val args = Bundle()

            val fragment = AddReplaceSubsGreenBlueBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Rounds the taken count down to hundreds, caps it, and starts a caption loop that shows the
     * next caption every 3 seconds. For example, 123456 gives 1234, then 123400; 2,000,000 gives
     * 20000, capped to 9990, then 999000.
     */
    fun setUpUpdatingViews (tv:AppCompatTextView,iv:AppCompatImageView,default_image:Int) {
        /* Update data after some time after 3 seconds */
        var subsTakenCount = searchMedicineHintResultModel._source.subs_taken_count / 100
        if (subsTakenCount > 9990) {
            subsTakenCount = 9990
        }
        // A count below 100 becomes 0 and stays 0, which later makes the rotation skip the "users
        // bought" caption.
        if (subsTakenCount > 0) {
            subsTakenCount *= 100
        }
        val finalSubsTakenCount = subsTakenCount
        // The run block only fills the arrays; let ignores its result and builds the runnable.
        run {
            textfirst = arrayOf(
                "$finalSubsTakenCount+ users bought this instead",
                "Has same composition as ${orgModel.originalMedicineName}",
                "FDA Approved medicine ",
                "Trusted by doctors",
            )
            imageData = arrayOf(
                default_image,
                R.drawable.ic_same_composition_icon,
                R.drawable.ic_received_success,
                R.drawable.ic_shield,
            )
        }.let {
            // Each new call replaces run, but an earlier runnable that is already posted keeps
            // rescheduling itself until the view is destroyed.
            run = object : Runnable {
                override fun run() {
                    // Once the view is gone the runnable returns without reposting, which ends the
                    // loop.
                    if (view == null) return
                    if(index >= textfirst.size){
                        index = 0
                    }

                    // With no bought count, position 0 is skipped, so index 0 shows "Has same
                    // composition …" and the next run starts at 2.
                    if(index == 0 && finalSubsTakenCount <= 0) ++index
                    tv.text = textfirst[index]
                    // Loads the icon with the application context from FacebookSdk, so the load is
                    // not tied to this fragment's lifecycle.
                    Glide.with(FacebookSdk.getApplicationContext()).load(imageData[index]).into(iv)
                    index = index + 1

                    slideToTop(tv)
                    slideToTop(iv)

                    // The runnable reposts itself, so the rotation runs until the view is destroyed.
                    captionHandler.postDelayed(this, 3000)

                    slideToTop(tv)
                    slideToTop(iv)

                }
            }
            // The first caption is shown at once; later ones follow every 3 seconds.
            run.run()
        }
    }

    // Define a lateinit var for the Runnable
    lateinit var run: Runnable
    /**
     * Must be set by the caller before onViewCreated; the already-added check and Add/Replace both
     * use it.
     */
    lateinit var appDao: TruemedsDao
    /**
     * Slides the view up from one own-height below into place over 500 ms. For example, height 40
     * starts 40 px lower, and fillAfter keeps the end position.
     */
    fun slideToTop(view: View) {
        val height = view.height.toFloat()
        val animation: TranslateAnimation = TranslateAnimation(0.0f, 0.0f, height, 0.0f)
        animation.duration = 500
        animation.fillAfter = true
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }
}
