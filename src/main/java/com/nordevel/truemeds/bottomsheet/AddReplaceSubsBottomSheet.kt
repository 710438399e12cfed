/*
 * Shows one substitute product in a bottom sheet and lets the user view its details and
 * composition. When the view is created, the sheet shows a progress state, sends an asynchronous
 * search request for subProductCode, and at once queries the local Room DAO to decide whether to
 * show the quantity controls or an "already added" label. The network callback either replaces the
 * progress state with the main container on the first hit, or shows an alert whose OK button
 * closes the sheet. Callers must set the public fields before the sheet is shown, because
 * onViewCreated reads them. The dialog is sized to 70% of the display height when shown, and the
 * back key closes it.
 */
package com.nordevel.truemeds.bottomsheet

import android.app.Dialog
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.API.DashboardApi
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.AddReplaceSubsBottomsheetBinding
import com.nordevel.truemeds.model.HintModel
import com.nordevel.truemeds.model.SearchMedicineHintResultModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddReplaceSubsBottomSheet: BottomSheetDialogFragment() {

    /**
     * Inflated in onCreateView and used later by the network callback and the posted runnables, so
     * it must not be read before onCreateView runs.
     */
    lateinit var binding: AddReplaceSubsBottomsheetBinding
    /**
     * Holds the first hit of the search response and is assigned only in onResponse.
     */
    var searchMedicineHintResultModel: SearchMedicineHintResultModel?=null
    lateinit var dashboardApi: DashboardApi
    /**
     * Passed unchanged to CompositionBottomSheet when the composition text is truncated.
     */
    var compositionList:ArrayList<String>? = null
    /**
     * The only term in the search query and a key in every DAO lookup; it must be set before
     * onViewCreated runs.
     */
    var subProductCode:String=""
    var orgProductName:String=""
    var orgProductCode:String=""
    var moduleName:String=""
    /**
     * Computed once in onViewCreated from the three DAO counts and decides which controls are
     * visible.
     */
    var isAlreadyAdded=false
    var isFromReOrder=false
    var isFromOrderSummary=false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * The full-height setup runs in the show listener, so it resizes the sheet each time the
     * dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }

        //When back button of the device is clicked it will close the bottomsheet
        dialog.setOnKeyListener{ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                closeBottomSheet()
                true
            } else {
                false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddReplaceSubsBottomsheetBinding.inflate(inflater, container, false)
        // The !! throws if Constants.getComponent returns null, which would stop the view from
        // being created.
        dashboardApi = Constants.getComponent(context)!!.dashboardApi()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The progress view stays up and the main container stays hidden until onResponse
            // receives at least one hit.
            binding.clProgressBar.visibility=View.VISIBLE
            binding.clMainContainer.visibility=View.GONE
            
            // The request is only enqueued here, so the DAO checks below always finish before any
            // response is handled.
            getProductDetailsFromElastic()

            // These DAO queries run directly on the thread that calls onViewCreated.
            val db: TruemedsDao = AppRoomDatabase.getDatabase(requireContext()).appDao()
            isAlreadyAdded = try {
                var subsInfoCount = db.getSubsInfoFromProductCode(orgProductCode?:"",
                        subProductCode?:"")

                // When opened from the order summary, the first count is replaced by a lookup on
                // the substitute code alone.
                if (isFromOrderSummary){
                    subsInfoCount = db.getSubsInfoFromSubsCode(subProductCode?:"")
                }

                val alreadyAddedCount = db.checkAlreadyAddedAsSubs(subProductCode?:"")

                // A failure in this count alone counts as 0, so the other two counts still decide
                // the result; only an SQLiteException from the outer queries forces false.
                val reorderReplaceCount = try {
                    db.getSubsReorderReplaceCount(orgProductCode?:"",subProductCode?:"")
                }catch (ex:Exception){
                    0
                }

                // For example, counts of 0, 0 and 2 give true, which hides the quantity controls
                // and the price and shows the already-added label.
                subsInfoCount > 0 || alreadyAddedCount > 0 || reorderReplaceCount > 0

            }catch (ex:SQLiteException){
                false
            }

            if (isAlreadyAdded){
                binding.clSubAddUpdateQuantity.visibility=View.GONE
                binding.tvAlreadyAdded.visibility=View.VISIBLE
                binding.tvSubSellingPrice.visibility=View.GONE
            }else{
                binding.clSubAddUpdateQuantity.visibility=View.VISIBLE
                binding.tvAlreadyAdded.visibility=View.GONE
                binding.tvSubSellingPrice.visibility=View.VISIBLE
            }


            binding.clClose.setOnClickListener {
                closeBottomSheet()
            }

            // The button and the composition row are wired through method references to the
            // private handlers below.
            binding.btnSubAddReplace.setOnClickListener(::onAddReplaceClicked)

            binding.clCompositionData.setOnClickListener(::showCompositionSheet)
        }
        catch (ex:Exception){

        }
    }

    /**
     * The safe call makes this do nothing when the fragment has no dialog.
     */
    fun closeBottomSheet() {
        dialog?.dismiss()
    }

    private fun onAddReplaceClicked(view: View){
        throw NullPointerException()
    }

    /**
     * Opens the full composition list only when the salt-composition text is truncated. For
     * example, if the last line reports an ellipsis count of 12 the sheet opens, and if it reports
     * 0 nothing happens. A null layout, which means the text has not been laid out yet, also does
     * nothing.
     */
    private fun showCompositionSheet(view: View){
        val textView = binding.tvSaltComposition
        val layout = textView.layout
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) {
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 0) {
                    val sheet = CompositionBottomSheet()
                    sheet.context = binding.clCompositionData.context
                    // Marking the child sheet non-cancelable means a touch outside it or the back
                    // key does not dismiss it.
                    sheet.isCancelable = false
                    sheet.compositionList=compositionList
                    sheet.show(childFragmentManager, "CompositionBottomSheet")
                }
            }
        }
    }

    fun getProductDetailsFromElastic(){
        try {
            subProductCode?.let {
                // Builds
                // {"size":50,"query":{"bool":{"should":[{"terms":{"original_product_code.keyword":[subProductCode]}}]}}},
                // which matches up to 50 records whose original_product_code equals the substitute
                // code.
                val jsonObject = JsonObject().apply {
                    addProperty("size", 50)
                }

                val keywordArray = JsonArray().apply {
                    add(subProductCode)
                }

                //this is for product code or subs product code
                val termsFilter = JsonObject().apply {
                    add("original_product_code.keyword", keywordArray)
                }

                val condition1 = JsonObject().apply {
                    add("terms", termsFilter)
                }

                val shouldArray = JsonArray().apply {
                    add(condition1)
                }

                val boolQuery = JsonObject().apply {
                    add("should", shouldArray)
                }

                val queryObject = JsonObject().apply {
                    add("bool", boolQuery)
                }

                jsonObject.add("query", queryObject)

                val wareHouseCode = SharedPrefManager.getInstance().selectedWarehouseID
                var accessToken = SharedPrefManager.getInstance().loggedInUserAccessToken
                // A missing token is sent as an empty string rather than null.
                if (accessToken == null) {
                    accessToken = ""
                }
                val variantId = SharedPrefManager.getInstance().algoSpecificVariantId
                // A negative variant id is sent as null, for example -1 becomes null while 7 is
                // passed through unchanged.
                val variantId1 = if (variantId.toLong() < 0) {
                    null
                } else {
                    variantId
                }

                val call = dashboardApi.mostSoldProducts(accessToken, jsonObject, wareHouseCode, variantId1)

                // The response is handled asynchronously, and each alert is posted to the main
                // looper before it is shown.
                call.enqueue(object : Callback<ResponseBody> {
                    // The three alert helpers show the same message, and each closes the sheet
                    // when OK is pressed. This one takes its context from the binding root, while
                    // the other two use context!!, which throws when the fragment is detached;
                    // that is why their callers check context first.
                    fun showNoResultsMessage(){
                        val builder = AlertDialog.Builder(binding.root.context)
                        builder.setMessage("Unable to get information, please try again later")
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                closeBottomSheet()
                            }
                            .setCancelable(false)
                            .show()
                    }

                    fun showRequestFailedMessage(){

                        val builder = AlertDialog.Builder(context!!)
                        builder.setMessage("Unable to get information, please try again later")
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                closeBottomSheet()
                            }
                            .setCancelable(false)
                            .show()

                    }

                    fun showUnexpectedErrorMessage(){
                        val builder = AlertDialog.Builder(context!!)
                        builder.setMessage("Unable to get information, please try again later")
                            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                closeBottomSheet()
                            }
                            .setCancelable(false)
                            .show()
                    }

                    // A network failure is printed and, while a context is available, the
                    // request-failed dialog is shown.
                    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                        // A network failure is printed to the stack trace and is not sent to the
                        // error log.
                        throwable.printStackTrace()
                        if (context!=null){
                            Handler(Looper.getMainLooper()).post(Runnable {
                                showRequestFailedMessage()
                            })
                        }
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        try {
                            if (response.isSuccessful){
                                //ERROR_REPORTING

                                if (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000)>SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                                    CommonFunc.sendApiErrorOrDelayLog(
                                        activity,
                                        response.raw().code,
                                        CommonFunc.getEndPoint(response),
                                        (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000)),
                                        "",
                                        CommonFunc.ClickedOnPage.REPLACE_ORG.name
                                        )
                                }

                                // Parsing and all view updates happen inside this runnable on the
                                // main looper.
                                Handler(Looper.getMainLooper()).post {
                                    val jsonRes = Constants.getJsonResponseFromRaw(response)
                                    if (jsonRes != null){
                                        val gson = Gson()
                                        // A missing hits object shows the unexpected-error dialog.
                                        val hits = gson.fromJson(jsonRes.toString(), HintModel::class.java).hits?.hits
                                        if (hits == null) {
                                            if (context!=null) showUnexpectedErrorMessage()
                                        } else if (hits.isNotEmpty()) {
                                            // Only the first hit is kept and any further hits are
                                            // ignored.
                                            searchMedicineHintResultModel = hits[0]
                                            binding.clProgressBar.visibility=View.GONE
                                            binding.clMainContainer.visibility=View.VISIBLE
                                            // If setting the label fails, the error is swallowed
                                            // and the main container stays visible.
                                            try {
                                                //setting searched medicine info
                                                binding.tvSelectedMedicineLabel.text =
                                                    String.format("Substitute for %s", orgProductName)
                                            } catch (ex: Exception) {
                                            }
                                        } else {
                                            // A response with an empty hits list shows the
                                            // no-results alert, which closes the sheet on OK.
                                            Handler(Looper.getMainLooper()).post(Runnable {
                                                showNoResultsMessage()
                                            })

                                        }
                                    }

                                }

                            }
                            else{
                                // For an unsuccessful status, both the alert and the error log are
                                // skipped when the fragment has no context. Unlike the delay log,
                                // this log carries the server's error message.
                                if (context!=null){
                                    //ERROR_REPORTING
                                    Handler(Looper.getMainLooper()).post(Runnable {
                                        showRequestFailedMessage()
                                    })
                                    CommonFunc.sendApiErrorOrDelayLog(
                                        activity,
                                        response.raw().code,
                                        CommonFunc.getEndPoint(response),
                                        (((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)/1000)),
                                        CommonFunc.getErrorMessage(response),
                                        CommonFunc.ClickedOnPage.REPLACE_ORG.name)

                                }

                            }
                        }
                        catch (ex:java.lang.Exception){
                            // Only exceptions thrown directly in onResponse reach this handler;
                            // code inside the posted runnable runs later, outside this try block.
                            if (context!=null){
                                Handler(Looper.getMainLooper()).post(Runnable {
                                    showUnexpectedErrorMessage()
                                })

                            }
                        }
                    }

                })

            }
        }catch (ex:Exception){

        }
    }

    /**
     * The !! requires the dialog to contain the design_bottom_sheet container. With isDraggable
     * false and the state set to expanded, the user cannot drag the sheet down, so it closes only
     * through the close button, the back key or an alert's OK button.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        // The sheet takes 70% of the display height
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            // For example, a display 2000 px tall gives a sheet 1400 px tall, with the fraction
            // truncated by toInt.
            layoutParams.height = (windowHeight * 0.7).toInt()
        }

        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


    }

    private fun getWindowHeight(): Int {
        // Height of the display in pixels
        val displayMetrics = DisplayMetrics()
        // requireActivity throws if the fragment is not attached, so this must run only while the
        // dialog belongs to a live activity.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
