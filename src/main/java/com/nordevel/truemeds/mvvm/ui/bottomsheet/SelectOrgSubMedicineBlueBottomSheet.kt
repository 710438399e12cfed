/*
 * Shows an original medicine beside a cheaper substitute in a bottom-sheet dialog, lets the user
 * add either one to the locally stored cart and change its quantity, and keeps a cart count, a
 * total and a proceed-to-cart bar up to date. The secondary constructor supplies the item, the
 * substitute model and the search context. onCreateDialog hooks the show and back-key listeners,
 * onCreateView inflates the binding, and onViewCreated fills prices, images and visibility before
 * calling getCartCount, clickEvents and setUpUpdatingViews in that order. Every add, plus or minus
 * writes through appDatabase and then calls getCartCount, which re-reads the cart, rebuilds the
 * shared SearchProductActivity.cartDataModelList, recomputes the total and resizes the sheet.
 * Removing the last unit goes through removeItemFromServer, and on dismiss the final quantities
 * are handed to the callback.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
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
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.databinding.MedicineDetailOrgSubsBottomsheetBlueBinding
import com.nordevel.truemeds.interfaces.UpdateViewFromBottomSheet
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.data.appsflyer.AFChronicItemAdded
import com.nordevel.truemeds.mvvm.data.appsflyer.AFItemAdded
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSubsItemAdded
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.AddedCrossSelling
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SelectOrgSubMedicineBlueBottomSheet : BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView; every method that touches views assumes onCreateView has already
     * run.
     */
    lateinit var binding: MedicineDetailOrgSubsBottomsheetBlueBinding
    /**
     * Set only by the secondary constructor. Its addedQty and subsQty are the quantities this
     * sheet changes, shows in the steppers and reports back in onDismiss.
     */
    lateinit var item: ElasticSearchMedicineModel
    /**
     * Nothing in this class assigns it, so it must be set from outside before onViewCreated runs.
     * Otherwise the first read in getCartCount throws, and onViewCreated's catch silently skips
     * the rest of the setup, including wiring the click listeners.
     */
    lateinit var appDatabase: TruemedsDao
    /**
     * Assigned in onViewCreated as a two-decimal pattern with US symbols. getCartCount builds its
     * own formatter through CommonFunc instead of using this one.
     */
    lateinit var numberFormat: DecimalFormat
    /**
     * Captured in the dialog's show listener. getCartCount resizes the sheet only when this is
     * non-null, so a cart refresh before the dialog is shown changes the text but not the height.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * When true, the substitute's price, per-unit price, discount and stepper are hidden and only
     * the "already added" label is shown in that row.
     */
    var isSubsAdded: Boolean = false
    /**
     * Computed once in onViewCreated from the substitute's per-unit price and both pack sizes,
     * then passed to both per-unit price strings so the two are built on the same base.
     */
    var perQuantityUnitBase = 0f

    /**
     * When true, adding the original also records its product code as an added cross-selling
     * product.
     */
    var isOpenedFromCrossSellingSection = false

    /**
     * The no-argument Handler binds to the looper of the thread that creates this fragment. It
     * drives the rotating caption, and onDestroyView clears it.
     */
    var captionHandler = Handler()
    /**
     * textfirst and imageData are parallel four-entry arrays filled in setUpUpdatingViews. index
     * walks both together and wraps to zero in the runnable.
     */
    var textfirst: Array<String> = arrayOf()
    var imageData: Array<Int> = emptyArray()
    var index = 0
    lateinit var run: Runnable

    /**
     * The search context, from term_searched through itemQC, is not used for cart logic. It is
     * only forwarded into the analytics calls in sendMixpanelItemAddedClickEvent.
     */
    var term_searched: String? = null
    var suggestion_term_clicked: String? = null
    var suggestion_term_clicked_position = 0
    var selectedItemIndex = 0
    lateinit var subsModel: SearchMedicineSourceModel
    var elasticSearchType: String? = null
    var itemRT: String? = null
    var itemQC: String? = null

    /**
     * Cast to ProductDetailsActivity both in onDismiss and in the logged-out path of the proceed
     * button, so a callback of any other type throws a ClassCastException there.
     */
    var callback: UpdateViewFromBottomSheet? = null
    /**
     * True while the proceed-to-cart bar is visible. setupFullHeight adds 72dp to the sheet height
     * for it, and getCartCount sets it from the cart row count.
     */
    var addProceedView: Boolean = false

    /**
     * A public no-argument constructor lets the framework re-create the fragment. On that path
     * item and subsModel stay uninitialized, and onViewCreated's outer catch absorbs the resulting
     * errors.
     */
    constructor() {

    }

    /**
     * Used by the proceed button after it starts the next screen or asks for login. It does
     * nothing if no dialog exists yet.
     */
    fun closeBottomSheet() {
        if (dialog != null)
            dialog!!.dismiss()
    }

    /**
     * Only the release of the back key dismisses and consumes the event. The press returns false
     * and passes through, so a single back tap closes the sheet once.
     */
    private fun handleDialogKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (dialog != null)
                dialog!!.dismiss()
            return true
        }
        return false
    }

    /**
     * Wires every button. It is called once from onViewCreated after the first getCartCount. Each
     * handler changes item's quantities or the cart table and then refreshes the cart bar through
     * getCartCount, either directly or via removeItemFromServer.
     */
    fun clickEvents() {
        binding.btnAdd.setOnClickListener {
            // Builds a cart row for the original product with quantity 1. The add button is
            // visible only while addedQty is 0, so this always starts the quantity at one.
            var cartMedicine = DatabaseHelper.getCartModelFromSearchMedicineSourceModel(
                item.searchMedicineSourceModel, 1, false
            )
            appDatabase.insertOriginalMedicine(cartMedicine)


            // Cross-selling products are tracked separately so the cart can tell which items came
            // from that section.
            if (isOpenedFromCrossSellingSection) {
                appDatabase.insertCrossSellingProduct(AddedCrossSelling(null, item.searchMedicineSourceModel.original_product_code))
            }

            CommonFunc.showCustomToastMessage(this.activity, "Item added")
            item.addedQty = 1
            // The returned list is cast to ArrayList below to append extra keys, so this relies on
            // eventData returning a mutable ArrayList.
            var eventDataModals: List<KeyValuePair>? =
                EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().loggedInUserMobile,
                    "SearchPage",
                    SharedPrefManager.getInstance().loggedInUserId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            var kv: KeyValuePair? = null
            var orgPackSize = ""
            // A substitute counts only if its code is non-empty, is not the literal text "null",
            // and differs from the original's code, ignoring case. Only then is orgPackSize set,
            // as the original's pack relative to the substitute's. For example, an original pack
            // of 10 against a substitute pack of 15 gives "lesser", 20 against 15 gives "higher",
            // and equal packs give "same".
            if (item.searchMedicineSourceModel.subs_product_code != null && item.searchMedicineSourceModel.subs_product_code != ""
                && !item.searchMedicineSourceModel.subs_product_code.equals("null", ignoreCase = true)
                && !item.originalProductCode.equals(item.searchMedicineSourceModel.subs_product_code, ignoreCase = true)
            ) {
                orgPackSize =
                    if (item.searchMedicineSourceModel.original_pack.toFloat() == item.searchMedicineSourceModel.subs_pack.toFloat()) "same" else if (item.searchMedicineSourceModel.original_pack.toFloat() < item.searchMedicineSourceModel.subs_pack.toFloat()) "lesser" else "higher"
            }
            // The key is appended only when a pack comparison was made, so events for products
            // without a substitute carry no orgPackSize.
            if (orgPackSize != "") {
                kv = KeyValuePair("orgPackSize", orgPackSize)
                (eventDataModals as ArrayList<KeyValuePair>).add(kv)
            }

            val keyValuePair = KeyValuePair(
                "product_code",
                item.searchMedicineSourceModel.original_product_code
            )
            val eventDataList = eventDataModals as ArrayList<KeyValuePair>
            eventDataList.add(keyValuePair)
            val keyValuePair1 = KeyValuePair(
                "product_name",
                item.searchMedicineSourceModel.original_sku_name
            )
            eventDataList.add(keyValuePair1)
            EventManager.getInstance().logEvents("Search_originaladd", eventDataModals)

            EventManager.getInstance().logFbEvents("Cart_add")
            // For example, MRP 200 with a base discount of 15 gives 200 − 15 × 0.01 × 200 = 170.
            val originalMrp = item.searchMedicineSourceModel.original_mrp.toDouble()
            // MRP minus the base discount percentage
            val finalselling_price =
                originalMrp - item.searchMedicineSourceModel.original_base_discount * 0.01 * originalMrp
            // A JSONException is swallowed here so a failure to build this event never stops the
            // stepper and cart bar updates that follow.
            try {
                val jsonObject = JSONObject()
                jsonObject.put(
                    "customer_id", SharedPrefManager.getInstance().loggedInUserId
                )
                jsonObject.put(
                    "product_code",
                    item.searchMedicineSourceModel.original_product_code
                )
                jsonObject.put(
                    "product_name",
                    item.searchMedicineSourceModel.original_sku_name
                )
                jsonObject.put(
                    "selling_price",
                    CommonFunc.getTwoDecimalDoubleValue(finalselling_price)
                )
                jsonObject.put("fb_currency", "INR")
                jsonObject.put("is_revenue_event", true)
                if (orgPackSize != "") jsonObject.put("orgPackSize", orgPackSize)
                EventManager.getInstance().logSingularConsolidatedEvents(
                    "Add_to_cart_Singular",
                    jsonObject
                )
            } catch (e: JSONException) {
            }
            // Swaps the add button for the quantity stepper and marks the cart bar as shown before
            // getCartCount recalculates it.
            binding.tvQuantity.text = "" + item.addedQty
            binding.btnAdd.setVisibility(View.GONE)
            binding.clUpdateQuantityContainer.setVisibility(View.VISIBLE)
            addProceedView = true

            getCartCount()

            // Any non-empty image URL string is stored with the recently searched entry. Otherwise
            // null is stored, and the drug type is kept either way.
            if (item.searchMedicineSourceModel.product_image_urls != null && !item.searchMedicineSourceModel.product_image_urls.isEmpty()) {
                addRecentSearchProductImage(
                    item.originalMedicineName,
                    item.searchMedicineSourceModel.original_product_code,
                    item.searchMedicineSourceModel.product_image_urls,
                    item.searchMedicineSourceModel.original_drug_type
                )
            } else
                addRecentSearchProductImage(
                    item.originalMedicineName,
                    item.searchMedicineSourceModel.original_product_code,
                    null,
                    item.searchMedicineSourceModel.original_drug_type
                )

            // The analytics call sits in its own try so a failure there cannot undo the cart
            // insert above. When a substitute exists, its name and code are filled in; otherwise
            // they are null. The original's MRP, selling price and discount are passed in both the
            // original and the substitute slots.
            try {
                val subsProductCode = item.searchMedicineSourceModel.subs_product_code
                val hasSubs = subsProductCode != null && subsProductCode != ""
                        && !subsProductCode.equals("null", ignoreCase = true)
                        && !item.originalProductCode.equals(subsProductCode)
                sendMixpanelItemAddedClickEvent(
                    item,
                    selectedItemIndex,
                    "main",
                    false,
                    term_searched,
                    suggestion_term_clicked,
                    selectedItemIndex,
                    suggestion_term_clicked_position,
                    if (hasSubs) 62 else 211,
                    item.searchMedicineSourceModel.original_sku_name,
                    if (hasSubs) item.searchMedicineSourceModel.subs_sku_name else null,
                    item.searchMedicineSourceModel.original_sku_name,
                    item.searchMedicineSourceModel.original_product_code,
                    if (hasSubs) subsProductCode else null,
                    item.searchMedicineSourceModel.original_product_code,
                    item.searchMedicineSourceModel.original_mrp.toDouble(),
                    CommonFunc.calculateOrgSellingPrice_2(item.searchMedicineSourceModel),
                    item.searchMedicineSourceModel.original_base_discount.toDouble(),
                    item.searchMedicineSourceModel.original_mrp.toDouble(),
                    CommonFunc.calculateOrgSellingPrice_2(item.searchMedicineSourceModel),
                    item.searchMedicineSourceModel.original_base_discount.toDouble()
                )
            } catch (e: Exception) {
            }
        }

        // Raises the quantity by one up to max_capped_qty and writes it to the cart row. At the
        // cap it only shows the formatted limit message. For example, with a cap of 5 and 5
        // already added, the quantity stays at 5.
        binding.clPlus.setOnClickListener {
            if (item.addedQty < item.searchMedicineSourceModel.max_capped_qty) {
                item.addedQty = item.addedQty + 1
                appDatabase.updateAddedMedicine(item.originalProductCode, item.addedQty)
            } else {
                CommonFunc.showCustomToastMessage(
                    this.activity,
                    String.format(
                        activity!!.getString(R.string.max_number_reached),
                        item.searchMedicineSourceModel.max_capped_qty
                    )
                )
            }
            binding.tvQuantity.setText("" + item.addedQty)
            getCartCount()
        }

        // At quantity 1 or below, the stepper is replaced by the add button and removal is
        // delegated to removeItemFromServer, which refreshes the cart itself. Setting addedQty to
        // 0 after that call is safe because its callbacks do not read item. Above 1, the quantity
        // is lowered and saved locally. The try absorbs errors such as an uninitialized subsModel.
        binding.clMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                try {
                    if (item.addedQty <= 1) {
                        binding.btnAdd.setVisibility(View.VISIBLE)
                        binding.clUpdateQuantityContainer.setVisibility(View.GONE)
                        removeItemFromServer(
                            item.searchMedicineSourceModel.original_sku_name,
                            item.searchMedicineSourceModel.original_product_code,
                            subsModel.original_product_code, false
                        )
                        item.addedQty = 0
                    } else {
                        item.addedQty = item.addedQty - 1
                        appDatabase.updateAddedMedicine(item.originalProductCode, item.addedQty)
                        getCartCount()

                    }
                    binding.tvQuantity.setText("" + item.addedQty)
                } catch (e: Exception) {}
            }
        })

        // Adding the substitute first logs the add events, then turns subsModel into a cart row
        // for the substitute and links it to the original. The outer try means any failure,
        // including in the logging, skips the cart write and the UI switch below.
        binding.btnSubAdd.setOnClickListener {
            try {
                var orgPackSize = ""
                // Unlike the original-add handler, the pack comparison here only requires the
                // substitute's own product code to be present. It compares the raw pack values
                // first, then compares them as floats.
                if (subsModel.original_product_code != null && subsModel.original_product_code != ""
                    && !subsModel.original_product_code.equals("null", ignoreCase = true)
                ) {
                    orgPackSize =
                        if (item.searchMedicineSourceModel.original_pack == item.searchMedicineSourceModel.subs_pack) "same" else if (item.searchMedicineSourceModel.original_pack.toFloat() < item.searchMedicineSourceModel.subs_pack.toFloat()) "lesser" else "higher"
                }
                val subsKeyValuePairList: MutableList<KeyValuePair> = ArrayList()
                subsKeyValuePairList.add(
                    KeyValuePair(
                        "customer_id",
                        SharedPrefManager.getInstance().loggedInUserId
                    )
                )
                subsKeyValuePairList.add(
                    KeyValuePair(
                        "mobile",
                        SharedPrefManager.getInstance().loggedInUserMobile
                    )
                )
                subsKeyValuePairList.add(
                    KeyValuePair(
                        "product_code",
                        subsModel.original_product_code
                    )
                )
                subsKeyValuePairList.add(
                    KeyValuePair(
                        "product_name",
                        subsModel.original_sku_name
                    )
                )
                subsKeyValuePairList.add(
                    KeyValuePair(
                        "variant_id",
                        SharedPrefManager.getInstance().pdSearch_BlueGreenVariant
                    )
                )
                subsKeyValuePairList.add(KeyValuePair("is_popup", "true"))
                if (orgPackSize != "") subsKeyValuePairList.add(
                    KeyValuePair(
                        "orgPackSize",
                        orgPackSize
                    )
                )


                EventManager.getInstance()
                    .logFbEvents("PDpage_addtocart")
                EventManager.getInstance().logEvents("PDpage_subsadd", subsKeyValuePairList)
                val bundle = Bundle()
                // The per-unit substitute price is the pack selling price divided by the
                // recommended quantity. For example, 90 / 2 gives 45.0, rounded twice to two
                // decimals.
                bundle.putDouble(
                    "product_selling_price",
                    CommonFunc.getTwoDecimalDoubleValue(
                        CommonFunc.getTwoDecimalDoubleValue(
                            (item.searchMedicineSourceModel.subs_selling_price
                                    / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()
                        )
                    )
                )
                bundle.putDouble(
                    "product_mrp",
                    CommonFunc.getTwoDecimalDoubleValue(item.substituteMedicineMrp.toDouble())
                )
                EventManager.getInstance()
                    .logFireBaseEventWithParameters("Pdpage_subadded", bundle)

                val jsonObject = JSONObject()
                jsonObject.put(
                    "customer_id", SharedPrefManager.getInstance().loggedInUserId
                )
                jsonObject.put("product_code", subsModel.original_product_code)
                jsonObject.put("product_name", subsModel.original_sku_name)
                jsonObject.put(
                    "variant_id",
                    SharedPrefManager.getInstance().pdSearch_BlueGreenVariant
                )
                jsonObject.put("is_popup", "true")
                jsonObject.put(
                    "selling_price",
                    CommonFunc.getTwoDecimalDoubleValue(
                        (item.searchMedicineSourceModel.subs_selling_price
                                / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()
                    )
                )
                jsonObject.put("fb_currency", "INR")
                jsonObject.put("is_revenue_event", true)
                if (orgPackSize != "") jsonObject.put("orgPackSize", orgPackSize)
                EventManager.getInstance().logSingularConsolidatedEvents(
                    "Add_to_cart_Singular",
                    jsonObject
                )

                // The nested try keeps failures in these partner events from skipping the cart
                // write that follows.
                try {
                    val jsonObject9 = JSONObject()
                    jsonObject9.put("order_id", SharedPrefManager.getInstance().incompleteOrderId)
                    jsonObject9.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(
                        (item.searchMedicineSourceModel.subs_selling_price / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()
                    ))
                    EventManager.getInstance().logSingularConsolidatedEvents(
                        "cx_subs_add",
                        jsonObject9
                    )
                    // is_chronic stays null when the flag is unknown. The chronic-item event fires
                    // only when the flag is true.
                    var is_chronic: Boolean? = null
                    if (item.searchMedicineSourceModel.chronic != null) {
                        is_chronic = item.searchMedicineSourceModel.chronic
                        if (item.searchMedicineSourceModel.chronic) {
                            val chronic_item_added = AFChronicItemAdded(
                                subsModel.original_sku_name,
                                CommonFunc.getTwoDecimalDoubleValue(java.lang.Double.valueOf(subsModel.original_mrp.toString())),
                                true,
                                CommonFunc.getTwoDecimalDoubleValue((item.searchMedicineSourceModel.subs_selling_price / item.searchMedicineSourceModel.sub_recommended_qty).toDouble())
                            ,"pd_page", "INR")
                            val json: String = Gson().toJson(chronic_item_added)
                            AppController.getInstance().appsFlyerEvent.sendChronicItemAddedToAppsFlyer(
                                FacebookSdk.getApplicationContext(),
                                CommonFunc.convertJsonToHashmap(json)
                            )
                        }
                    }
                    var is_otc: Boolean? = null
                    if (item.searchMedicineSourceModel.otc != null) is_otc =
                        item.searchMedicineSourceModel.otc
                    val item_added = AFSubsItemAdded(
                        subsModel.original_sku_name,
                        CommonFunc.getTwoDecimalDoubleValue(java.lang.Double.valueOf(subsModel.original_mrp.toString())),
                        is_chronic,
                        CommonFunc.getTwoDecimalDoubleValue((item.searchMedicineSourceModel.subs_selling_price / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()),
                        is_otc,
                         "pd_page","INR")
                    val jsonSubsAdded2AF: String = Gson().toJson(item_added)
                    AppController.getInstance().appsFlyerEvent.sendSubsItemAddedToAppsFlyer(
                        FacebookSdk.getApplicationContext(),
                       CommonFunc.convertJsonToHashmap(jsonSubsAdded2AF)
                        )
                } catch (e: Exception) {}
                // This per-unit price comes from item's own fields, while the logged prices above
                // come from searchMedicineSourceModel.
                var finalselling_price = item.substituteMedicineSellingPrice / item.subsRecommendedQty

                // The substitute is stored in the cart under its own product code
                if (::subsModel.isInitialized) {
                    // Copies the substitute's own identity into the subs_ fields of the model
                    // passed to the constructor. The constructor keeps a reference, not a copy, so
                    // any other holder of that object sees these changes. The discount calculation
                    // in the analytics block below reads the subs_selling_price and subs_mrp set
                    // here, so it must run afterwards.
                    subsModel.subs_selling_price = finalselling_price.toFloat()
                    subsModel.subs_mrp = item.substituteMedicineMrp
                    subsModel.subs_product_code = subsModel.original_product_code
                    subsModel.subs_sku_name = subsModel.original_sku_name
                    subsModel.subs_company_nm = subsModel.original_company_nm
                    subsModel.subs_company_addr = subsModel.original_company_addr
                }

                // Two writes happen: the substitute's cart row, then a row that links the original
                // to its substitute. removeItemFromServer and getCartCount later read these two
                // rows.
                var subsCartMedicine = DatabaseHelper.getCartModelFromSearchMedicineSourceModel(
                    subsModel, 1, false
                )
                appDatabase.insertOriginalMedicine(subsCartMedicine)
                var orgSubsInfo = DatabaseHelper.getOrgSubMedFromSearchSourceMed(
                    item.searchMedicineSourceModel,
                    false
                )
                appDatabase.insertSubsOrgInfo(orgSubsInfo)
                // The substitute always starts at quantity 1, because its add button is shown only
                // while subsQty is 0.
                item.subsQty = 1
                binding.tvSubQuantity.setText("" + item.subsQty)
                binding.btnSubAdd.setVisibility(View.GONE)
                binding.clSubUpdateQuantityContainer.setVisibility(View.VISIBLE)
                addProceedView = true
                getCartCount()
                if (subsModel.product_image_urls != null && !subsModel.product_image_urls.isEmpty()) {
                    addRecentSearchProductImage(
                        subsModel.original_sku_name,
                        subsModel.original_product_code,
                        subsModel.product_image_urls,
                        subsModel.original_drug_type
                    )
                } else
                    addRecentSearchProductImage(
                        subsModel.original_sku_name,
                        subsModel.original_product_code,
                        null,
                        subsModel.original_drug_type
                    )
            } catch (e: Exception) {}

            // The discount is derived from the values just written into subsModel. For example, a
            // selling price of 45 against an MRP of 60 gives 100 − 45 / 60 × 100 = 25.0. Float
            // division by a zero MRP yields infinity or NaN rather than an exception.
            try {
                val subsmed_mrp: Double = subsModel.original_mrp.toDouble()
                val submed_discount: Double =
                    (100.0f - subsModel.subs_selling_price / subsModel.subs_mrp * 100.0f).toDouble()
                val subsmed_selling_price = CommonFunc.calculateOrgSellingPrice_2(subsModel)
                sendMixpanelItemAddedClickEvent(
                    item,
                    selectedItemIndex,
                    "main",
                    true,
                    term_searched,
                    suggestion_term_clicked,
                    selectedItemIndex,
                    suggestion_term_clicked_position,
                    61,
                    subsModel.original_sku_name,
                    subsModel.original_sku_name,
                    item.searchMedicineSourceModel.original_sku_name,
                    subsModel.original_product_code,
                    subsModel.original_product_code,
                    item.searchMedicineSourceModel.original_product_code,
                    subsmed_mrp,
                    subsmed_selling_price,
                    submed_discount,
                    item.searchMedicineSourceModel.original_mrp.toDouble(),
                    CommonFunc.calculateOrgSellingPrice_2(item.searchMedicineSourceModel),
                    item.searchMedicineSourceModel.original_base_discount.toDouble()
                )


                // This event uses the item model's substitute prices, not the fields rewritten
                // into subsModel above.
                val bundle = Bundle()
                bundle.putDouble(
                    "product_selling_price",
                    CommonFunc.getTwoDecimalDoubleValue(
                        (item.searchMedicineSourceModel.subs_selling_price
                                / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()
                    )
                )
                bundle.putDouble(
                    "product_mrp",
                    CommonFunc.getTwoDecimalDoubleValue(
                        item.searchMedicineSourceModel.subs_mrp.toDouble()
                    )
                )
                EventManager.getInstance()
                    .logFireBaseEventWithParameters("Subs_added", bundle)

            } catch (e: Exception) {}

        }
        // No try here, unlike the original's minus button. At quantity 1 or below, removal goes
        // through removeItemFromServer with isSubs true and the substitute's code in both code
        // arguments. Otherwise the lower quantity is saved on the substitute's cart row.
        // getCartCount runs in both branches.
        binding.clSubMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (item.subsQty <= 1) {
                    binding.btnSubAdd.setVisibility(View.VISIBLE)
                    binding.clSubUpdateQuantityContainer.setVisibility(View.GONE)
                    removeItemFromServer(
                        subsModel.original_sku_name,
                        subsModel.original_product_code,
                        subsModel.original_product_code,
                        true
                    )
                    item.subsQty = 0
                } else {
                    item.subsQty = item.subsQty - 1
                    appDatabase.updateAddedMedicine(
                        subsModel.original_product_code,
                        item.subsQty
                    )
                }
                binding.tvSubQuantity.setText("" + item.subsQty)
                getCartCount()
            }
        })
        // Uses the substitute model's own max_capped_qty, which can differ from the original's
        // cap.
        binding.clSubPlus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (item.subsQty < subsModel.max_capped_qty) {
                    item.subsQty = item.subsQty + 1
                    appDatabase.updateAddedMedicine(subsModel.original_product_code, item.subsQty)
                } else {
                    CommonFunc.showCustomToastMessage(
                        activity, String.format(
                            activity!!.getString(R.string.max_number_reached),
                            subsModel.max_capped_qty
                        )
                    )
                }
                binding.tvSubQuantity.setText("" + item.subsQty)
                getCartCount()
            }
        })

        binding.clClose.setOnClickListener { view: View? ->
            dismiss()
        }

        // Needs both an access token and a user id; otherwise the login sheet is shown through the
        // callback. With design variant "B", the user goes to the cart when not reordering and
        // with fewer than 3 past orders, or when there is no incomplete order id. Otherwise the
        // user goes to the order summary, with the reorder flag set. For example: variant B, not
        // reordering, 5 past orders and order 42 leads to the summary. Other variants route by
        // past order count alone.
        binding.cvProceedToCart.setOnClickListener { view: View? ->
            if (SharedPrefManager.getInstance().loggedInUserAccessToken != null && SharedPrefManager.getInstance().loggedInUserId != null) {
                val pastOrderList =
                    DatabaseHelper.getReOrderPatientInfo(appDatabase)

                if (SharedPrefManager.getInstance()
                        .reorderDesignVariant == "B"
                ) {
                    if ((SharedPrefManager.getInstance().isReOrder == false && pastOrderList.size < 3) || SharedPrefManager.getInstance().incompleteOrderId <= 0) {
                        startActivity(
                            Intent(
                                activity,
                                CartActivity::class.java
                            ).putExtra(
                                "orderId",
                                SharedPrefManager.getInstance().incompleteOrderId.toString()
                            )
                                .putExtra(
                                    "clicked_on_page",
                                    "org_sub_medicine_bottomsheet"
                                )
                                .putExtra("pageLaunchedFrom", "pd_card")
                        )
                    } else {
                        if (SharedPrefManager.getInstance().isReOrder == false) {
                            SharedPrefManager.getInstance().setIsReOder(true)
                        }

                        startActivity(
                            Intent(
                                activity,
                                OrderSummaryActivity::class.java
                            ).putExtra(
                                "orderId",
                                SharedPrefManager.getInstance().incompleteOrderId.toString()
                            )
                                .putExtra(
                                    "clicked_on_page",
                                    "org_sub_medicine_bottomsheet"
                                )
                                .putExtra("pageLaunchedFrom", "pd_card")
                        )
                    }
                } else {
                    // Outside variant B, 3 or more past orders always mark a reorder and open the
                    // summary, whatever the incomplete order id is.
                    if (pastOrderList.size >= 3) {
                        SharedPrefManager.getInstance().setIsReOder(true)
                        startActivity(
                            Intent(
                                activity,
                                OrderSummaryActivity::class.java
                            ).putExtra(
                                "orderId",
                                SharedPrefManager.getInstance().incompleteOrderId.toString()
                            )
                                .putExtra(
                                    "clicked_on_page",
                                    "org_sub_medicine_bottomsheet"
                                )
                                .putExtra("pageLaunchedFrom", "pd_card")
                        )
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                CartActivity::class.java
                            ).putExtra(
                                "orderId",
                                SharedPrefManager.getInstance().incompleteOrderId.toString()
                            )
                                .putExtra(
                                    "clicked_on_page",
                                    "org_sub_medicine_bottomsheet"
                                )
                                .putExtra("pageLaunchedFrom", "pd_card")
                        )
                    }
                }
            } else {
                (callback as ProductDetailsActivity).showLoginBottomSheet(false)
            }
            // Runs after either navigation or the login prompt, so the sheet never stays open
            // behind the next screen.
            closeBottomSheet()
        }


    }

    /**
     * Updates the image and drug type of an existing recently searched entry. A null product code,
     * or an appDatabase not yet set, makes it a no-op. A null drug type is stored as an empty
     * string.
     */
    public fun addRecentSearchProductImage(
        searchedTerm: String?,
        productCode: String?,
        productImgUrls: String?,
        drugType: String?
    ) {
        if (productCode == null) return
        if (::appDatabase.isInitialized) {
            appDatabase.getProductCodeFromRecentlySearch(productCode)

            if (drugType == null) {
                val tmpDrugType = ""
                appDatabase.updateImageAndDrugTypeInRecentlySearch(
                    productImgUrls,
                    tmpDrugType,
                    productCode
                )
            } else {
                appDatabase.updateImageAndDrugTypeInRecentlySearch(
                    productImgUrls,
                    drugType,
                    productCode
                )
            }
        }
    }

    /**
     * Reads the cart row count to label and show the bar, using "item" only for exactly 1. It then
     * recomputes the payable total from every cart row, refreshes the shared
     * SearchProductActivity.cartDataModelList, and finally resizes the sheet to fit.
     */
    public fun getCartCount() {
        var cartCount: Long = appDatabase.cartTableCount
        if (cartCount > 0) {
            if (cartCount == 1L) {

                binding.tvCartItemCount.setText(cartCount.toString() + " item")
            } else
                binding.tvCartItemCount.setText(cartCount.toString() + " items")
            binding.clProceedToCart.setVisibility(View.VISIBLE)
            binding.ivShadow.setVisibility(View.VISIBLE)
            addProceedView = true

        } else {

            binding.clProceedToCart.setVisibility(View.GONE)
            binding.ivShadow.setVisibility(View.GONE)
            addProceedView = false
        }

        // The whole total computation is wrapped so any failure leaves the previous total text in
        // place instead of crashing the sheet.
        try {
            val isListColdDeliverable: Boolean =
                SharedPrefManager.getInstance().getColdChainDeliverable()
            var finalSellingPrice = 0.0
            val medicineListDataModelList = DatabaseHelper.getAddedMedList(
                appDatabase
            )
            val cartDataList: MutableList<MedicineListDataModel> = ArrayList()
            if (medicineListDataModelList.size > 0) {
                cartDataList.addAll(medicineListDataModelList)
            }

            // The shared static list is created on first use, then cleared and refilled from the
            // database. Other screens reading it see the same cart this sheet just changed.
            if (SearchProductActivity.cartDataModelList == null) {
                SearchProductActivity.cartDataModelList = ArrayList()
            }
            SearchProductActivity.cartDataModelList.clear()
            for (medicineListDataModel in cartDataList) {
                SearchProductActivity.cartDataModelList.add(
                    MedicineCartDataModel(
                        medicineListDataModel.get_source(),
                        medicineListDataModel.get_source().original_product_code,
                        medicineListDataModel.qty
                    )
                )
            }
            val srpModels: MutableList<ElasticSearchMedicineModel> = java.util.ArrayList()
            // Each cart row is turned into a display model. A missing or zero original cap falls
            // back to 30, and addedQty is looked up from the list rebuilt just above.
            for (i in 0 until cartDataList.size) {
                val searchModel = cartDataList[i].get_source()
                var originalMaxCappedQty = 0
                try {
                    originalMaxCappedQty = searchModel.originalMaxCappedQty
                    if (originalMaxCappedQty == 0) {
                        originalMaxCappedQty = 30
                    }
                } catch (e: Exception) {
                }
                val srpModel = ElasticSearchMedicineModel(
                    true, searchModel.original_product_code,
                    searchModel.original_sku_name,
                    searchModel.original_company_nm,
                    searchModel.original_mrp.toFloat(),
                    0f,
                    CommonFunc.getOriginalSellingPrice(searchModel),
                    searchModel.isOriginal_rx_required,
                    searchModel.isOrg_cold_storage,
                    searchModel.original_super_group,
                    CommonFunc.getOriginalMedicinePrice(activity!!.applicationContext, searchModel),
                    CommonFunc.getPackSize(searchModel.original_pack),
                    false,
                    searchModel.isOriginal_available,
                    searchModel.isOriginal_supplied_bytm,
                    searchModel.subs_product_code,
                    searchModel.subs_sku_name,
                    searchModel.subs_company_nm,
                    searchModel.subs_mrp.toFloat(),
                    0f,
                    searchModel.subs_selling_price.toFloat(),
                    searchModel.isSubs_rx_required,
                    searchModel.isOrg_cold_storage,
                    searchModel.original_super_group,
                    CommonFunc.getSubsProdPricing(searchModel),
                    CommonFunc.getPackSize(searchModel.subs_pack),
                    false,
                    CommonFunc.getAddedQty(
                        cartDataList.get(i),
                        SearchProductActivity.cartDataModelList
                    ),
                    (searchModel.isSubs_found && !searchModel.original_product_code.equals(searchModel.subs_product_code)),
                    searchModel.savings_percentage,
                    searchModel,
                    originalMaxCappedQty, searchModel.sub_recommended_qty,
                    searchModel.original_country_nm,
                    searchModel.subs_country_nm,
                    searchModel.subs_unit,
                    searchModel.original_Unit,
                    searchModel.original_company_addr,
                    searchModel.subs_company_addr,
                    searchModel.original_composition, searchModel.original_base_discount,
                    searchModel.product_image_urls,
                    searchModel.is_org_product_info_present,
                    searchModel.is_subs_product_info_present,
                    searchModel.original_product_code,
                    searchModel.original_drug_type,
                    searchModel.subs_taken_count,
                    searchModel.availabilityStatus
                )
                srpModels.add(srpModel)
            }
            for (srpModel in srpModels) {
                var numberFormat = CommonFunc.getNumberFormat()
                var availabilityStatus =
                    !(srpModel.originalColdStorageProduct && !isListColdDeliverable) && srpModel.originalMedicineAvailable

                // A row whose original code equals its substitute code is a substitute added from
                // this sheet, so it is priced at subs_selling_price. Every other row uses the
                // original selling price. The price is rounded through the formatter before being
                // multiplied by the quantity. For example, 45.00 × 3 gives 135.
                val itemTotal = if (srpModel.originalProductCode == srpModel.searchMedicineSourceModel.subs_product_code) {
                    numberFormat.format(
                        srpModel.searchMedicineSourceModel.subs_selling_price
                    ).toFloat() * srpModel.addedQty
                } else {
                    numberFormat.format(srpModel.originalMedicineSellingPrice).toFloat() * srpModel.addedQty
                }
                // Only deliverable, available items count towards the total
                if (availabilityStatus) {
                    finalSellingPrice += itemTotal
                }
            }

            // The formatted total is parsed back to a double before display, so 135.00 appears as
            // ₹135.0.
            binding.tvItemsInCartTotal.setText("\u20b9" + CommonFunc.getNumberFormat().format(finalSellingPrice).toDouble()
            )
        } catch (e: Exception) {
        }

        // Resizing here keeps the sheet height in step with the cart bar that may just have
        // appeared or disappeared.
        if (bottomSheetDialog != null) {
            setupFullHeight(bottomSheetDialog!!)
        }
    }

    /**
     * Sets the sheet height to the close row plus the label (each measured at its parent's exact
     * width with free height), plus 1 px, plus the scroll content's laid-out height, plus 72dp
     * when the cart bar shows. For example: 48 + 40 + 1 + 600 px, plus 72dp. A detached fragment
     * gets 800 px. The scroll child's height is 0 before its first layout pass.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The cast assumes the Material dialog contains its design_bottom_sheet frame; a missing
        // view makes this throw.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        var height: Int
        if (activity != null) {
            // Sheet height: close row + label + scroll content, plus the cart bar when shown
            val closeWidthSpec = View.MeasureSpec.makeMeasureSpec(
                (binding.clClose.parent as View).width,
                View.MeasureSpec.EXACTLY
            )
            val closeHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.clClose.measure(closeWidthSpec, closeHeightSpec)
            val closeHeight = binding.clClose.measuredHeight

            val labelWidthSpec = View.MeasureSpec.makeMeasureSpec(
                (binding.tvSelectedMedicineLabel.parent as View).width,
                View.MeasureSpec.EXACTLY
            )
            val labelHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.tvSelectedMedicineLabel.measure(labelWidthSpec, labelHeightSpec)
            val labelHeight = binding.tvSelectedMedicineLabel.measuredHeight

            height = closeHeight + labelHeight + 1
            var scrollViewHeight: Int = binding.scrollView.getChildAt(0).height
            height += scrollViewHeight
            if (addProceedView) {
                height += CommonFunc.dpToPixel(activity, 72f)
            }
        } else {
            height = 800
        }
        if (layoutParams != null) {
            layoutParams.height = height
        }
        bottomSheet.setLayoutParams(layoutParams)
        // Dragging is turned off and the sheet is forced to expanded, so the computed height is
        // the only size the user sees.
        behavior.isDraggable = false
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show event because the views have widths only once the dialog is on
        // screen. The dialog reference is also kept here for later resizes from getCartCount.
        dialog.setOnShowListener { di: DialogInterface ->
            val d = di as BottomSheetDialog
            bottomSheetDialog = d
            setupFullHeight(d)
        }
        dialog.setOnKeyListener { di: DialogInterface, i: Int, event: KeyEvent ->
            handleDialogKey(
                di,
                i,
                event
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here; the dialog adds the root view itself.
        binding = MedicineDetailOrgSubsBottomsheetBlueBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reports the final original and substitute quantities to the callback, which must be a
     * ProductDetailsActivity, before normal dismissal runs.
     */
    override fun onDismiss(di: DialogInterface) {
        if (callback != null) {
            val addedQty = item.addedQty
            val subsQty = item.subsQty

            (callback as ProductDetailsActivity).onBottomSheetClosed(addedQty, subsQty)
        }
        super.onDismiss(di)
    }

    /**
     * Fills both product rows, chooses which controls are visible, then wires behaviour.
     * Everything sits in one try, so an exception partway through leaves the later steps undone.
     * That includes the click listeners, which leaves the buttons inert.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // US symbols keep the decimal separator a dot whatever the device locale is.
            val symbols = DecimalFormatSymbols(Locale.US)
            numberFormat = DecimalFormat("#0.00", symbols)

            binding.tvOriginalProductName.setText(item.originalMedicineName)
            binding.tvOriginalManufacturerName.setText(item.originalCompanyName)
            var originalPrice = item.searchMedicineSourceModel.original_mrp.toDouble()
            var originalDiscount: Double = item.original_base_discount

            // The discount is printed with Double.toString, so 15.0 shows as "15.0% OFF".
            binding.tvOriginalDiscount.setText("" + originalDiscount.toString() + "% OFF")
            binding.tvOriginalMRP.setText("\u20b9" + numberFormat.format(originalPrice))
            binding.tvOriginalMRP.paintFlags = binding.tvOriginalMRP.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The same formula as in the add handler: an MRP of 200 with a 15 discount shows
            // ₹170.00.
            val finalSellingPriceForAF =
                originalPrice - item.searchMedicineSourceModel.original_base_discount * 0.01 * originalPrice
            binding.tvOriginalSellingPrice.setText(String.format("\u20b9%s", numberFormat.format(finalSellingPriceForAF)))

            perQuantityUnitBase = CommonFunc.showPerUnitBaseForSubs(
                item.substituteMedicineSellingPrice / item.subsRecommendedQty,
                item.substitutePackSize, item.originalPackSize
            )

            // The substitute's per-unit price and the original's per-unit price share
            // perQuantityUnitBase, so both strings use the same unit base. The original's string
            // starts from its MRP.
            var askPrice = CommonFunc.getPricePerMedicine(
                item.substituteMedicineSellingPrice / item.subsRecommendedQty,
                item.drug_type, item.substitutePackSize, perQuantityUnitBase, item.subsUnit
            )
            binding.tvPricePerSubs.text = askPrice

            var pricePerTab = CommonFunc.getPricePerMedicine(
                originalPrice.toFloat(),
                item.drug_type, item.originalPackSize, perQuantityUnitBase, item.originalUnit
            )
            binding.tvOrgPerTabPrice.text = pricePerTab

            binding.tvSubProductName.setText(item.substituteMedicineName)
            binding.tvSubManufacturerName.setText(item.substituteCompanyName)

            // For example, a pack price of 90 with a recommended quantity of 2 displays ₹45.00.
            var subsSellingPrice =
                item.searchMedicineSourceModel.subs_selling_price / item.searchMedicineSourceModel.sub_recommended_qty
            binding.tvSubSellingPrice.setText(String.format("\u20b9%s", numberFormat.format(subsSellingPrice)))

            binding.tvSubQuantity.setText("" + item.subsQty)
            binding.tvQuantity.setText("" + item.addedQty)

            binding.tvSubsDiscount.text =
                CommonFunc.trimPercentage(item.savingIfSubsTaken) + " CHEAPER"
            binding.tvNegativeDiscount.text = "-" + (CommonFunc.trimPercentage(item.savingIfSubsTaken))

            var subsPackUnit =
                setPackUnitForBoth(item.subsUnit, item.substitutePackSize)
            binding.tvSubProductUnit.text = subsPackUnit

            var originalPackUnit =
                setPackUnitForBoth(item.originalUnit, item.originalPackSize)
            binding.tvOriginalProductUnit.text = originalPackUnit

            // The struck-through original price row appears only when the base discount is not
            // exactly zero.
            if (item.original_base_discount == 0.0) {
                binding.flexOriginalPrice.visibility = View.GONE
            } else {
                binding.flexOriginalPrice.visibility = View.VISIBLE
            }

            if (isSubsAdded) {
                binding.tvSubSellingPrice.visibility = View.GONE
                binding.clSubUpdateQuantityContainer.visibility = View.GONE
                binding.tvNegativeDiscount.visibility = View.GONE
                binding.tvPricePerSubs.visibility = View.GONE
                binding.tvAlreadyAdded.visibility = View.VISIBLE
            } else {
                binding.tvAlreadyAdded.visibility = View.GONE
                binding.tvSubSellingPrice.visibility = View.VISIBLE
                binding.clSubUpdateQuantityContainer.visibility = View.VISIBLE
                binding.tvNegativeDiscount.visibility = View.VISIBLE
                binding.tvPricePerSubs.visibility = View.VISIBLE
            }

            // With a quantity already in the cart, the stepper shows that quantity. Otherwise the
            // add button is shown.
            if (item.addedQty > 0) {
                binding.clUpdateQuantityContainer.visibility = View.VISIBLE
                binding.tvQuantity.text = item.addedQty.toString()
            } else {
                binding.clUpdateQuantityContainer.visibility = View.GONE
                binding.btnAdd.visibility = View.VISIBLE
            }

            // The substitute row has three outcomes. It shows the stepper if a quantity exists and
            // the substitute is not already added, shows the add button if it is not added and the
            // quantity is zero, and hides both once isSubsAdded is true.
            if (item.subsQty > 0 && !isSubsAdded) {
                binding.clSubUpdateQuantityContainer.visibility = View.VISIBLE
                binding.btnSubAdd.visibility = View.GONE
                binding.tvSubQuantity.text = "" + item.subsQty
            } else {
                if (!isSubsAdded) {
                    binding.clSubUpdateQuantityContainer.visibility = View.GONE
                    binding.btnSubAdd.visibility = View.VISIBLE
                } else {
                    binding.clSubUpdateQuantityContainer.visibility = View.GONE
                    binding.btnSubAdd.visibility = View.GONE
                }
            }

            // getCartCount runs before clickEvents so the cart bar and addProceedView are correct
            // before any click can happen. The caption rotation starts last.
            getCartCount()
            clickEvents()
            setUpUpdatingViews(binding.tvBroughtCount, binding.ivRotateImg)

            // Only a NullPointerException is caught here; other errors fall to the outer catch and
            // skip the remaining setup.
            try {
                var picUrlsOrg = item.product_image_urls
                var typeOrg = item.drug_type
                if (picUrlsOrg == null) picUrlsOrg = ""
                if (typeOrg == null) typeOrg = ""

                if (picUrlsOrg != null && picUrlsOrg != "null" && picUrlsOrg != "") {
                    // The comma-separated list loses trailing empty pieces and is sorted, and the
                    // first URL is loaded with a fixed transform query appended. For example,
                    // "b.jpg,a.jpg," loads a.jpg. Without URLs, a default drawable is chosen by
                    // drug type, then by medicine name.
                    var arr = picUrlsOrg.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    arr.sort()
                    Glide.with(activity!!).load(arr[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160")
                        .into(binding.ivOriginalProductImage)
                } else if (typeOrg != null && typeOrg != "null" && typeOrg != "") {
                    Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(typeOrg))
                        .into(binding.ivOriginalProductImage)
                } else {
                    Glide.with(activity!!)
                        .load(CommonFunc.getDefaultDrawable(item.originalMedicineName))
                        .into(binding.ivOriginalProductImage)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            try {

                // Without a substitute model there is nothing to add, so its add button is hidden.
                if (!::subsModel.isInitialized) {
                    binding.btnSubAdd.setVisibility(View.GONE)
                } else {
                    var picUrlsSub = subsModel.product_image_urls
                    var typeSub = subsModel.original_drug_type
                    if (picUrlsSub == null) picUrlsSub = ""
                    if (typeSub == null) typeSub = ""
                    if (picUrlsSub.toString() != "null" && picUrlsSub != "") {
                        var arr = picUrlsSub.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        arr.sort()
                        Glide.with(
                            activity!!
                        ).load(arr[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160")
                            .into(binding.ivSubProductImage)
                    } else if (typeSub.toString() != "null" && typeSub != "") {
                        Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(typeSub))
                            .into(binding.ivSubProductImage)
                    } else {
                        Glide.with(activity!!)
                            .load(CommonFunc.getDefaultDrawable(subsModel.original_sku_name))
                            .into(binding.ivSubProductImage)
                    }

                    // The add button shown here for a zero quantity is hidden again below when the
                    // substitute cannot be sold. "Out of stock" takes precedence over "Not for
                    // sale" when both apply.
                    if (item.subsQty == 0) {
                        binding.btnSubAdd.setVisibility(View.VISIBLE)
                    }
                    binding.tvSubNotAvailable.setVisibility(View.GONE)

                    if (!subsModel.isOriginal_available || !subsModel.original_supplied_bytm) {
                        binding.btnSubAdd.setVisibility(View.GONE)
                        binding.tvSubNotAvailable.setVisibility(View.VISIBLE)
                        binding.tvSubNotAvailable.text =
                            if (!subsModel.isOriginal_available) "Out of stock" else "Not for sale"
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }


            // Both view events fire on every view creation with the substitute's per-unit price
            // and MRP.
            val bundle = Bundle()
            bundle.putDouble(
                "product_selling_price",
                CommonFunc.getTwoDecimalDoubleValue(
                    (item.searchMedicineSourceModel.subs_selling_price
                            / item.searchMedicineSourceModel.sub_recommended_qty).toDouble()
                )
            )
            bundle.putDouble(
                "product_mrp",
                CommonFunc.getTwoDecimalDoubleValue(
                    item.searchMedicineSourceModel.subs_mrp.toDouble()
                )
            )

            EventManager.getInstance()
                .logFireBaseEventWithParameters("Subs_popup", bundle)

            EventManager.getInstance()
                .logFireBaseEventWithParameters("Pdpage_sub_view", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes one product from the cart. Without a token, or when the incomplete order id is
     * exactly 0, it deletes locally at once. Otherwise it sends a quantity of "0" for the product
     * to the order-edit endpoint and settles local state in the callback. Each path ends with
     * getCartCount. Any exception before the request is sent falls back to local deletion.
     */
    fun removeItemFromServer(
        original_sku_name: String?,
        original_product_code: String?,
        subsProductCode: String?,
        isSubs: Boolean
    ) {
        var token = SharedPrefManager.getInstance().loggedInUserAccessToken
        var productsDetailId: String? = null

        var orderId = SharedPrefManager.getInstance().incompleteOrderId.toString()
        try {

            if (TextUtils.isEmpty(token) || orderId == "0") {
                binding.clLoader.setVisibility(View.GONE)
                appDatabase.removeAddedMedicineFromCart(original_product_code)
                if(isSubs){
                    appDatabase.removeOrgSubsMedicineFromCart(original_product_code)
                }
                getCartCount()
            } else {
                var medicineList: MutableList<MedicineListDataModel> = java.util.ArrayList()
                // Looks for substitute-link rows stored under this code. A failure while reading
                // them, including a null code, empties the list so the plain payload is used
                // instead.
                try {
                    var medicineStringCursor =
                        appDatabase.getAddedSubsOrgInfo(original_product_code!!)
                    if (medicineStringCursor.count > 0) {
                        while (medicineStringCursor.moveToNext()) {
                            medicineList.add(
                                MedicineListDataModel(
                                    Constants.getNewSearchModel(medicineStringCursor),
                                    medicineStringCursor.getString(
                                        medicineStringCursor.getColumnIndexOrThrow(
                                            "addedQty"
                                        )
                                    ).toInt()
                                )
                            )
                        }
                    }
                    medicineStringCursor.close()
                } catch (e: Exception) {
                    medicineList.clear()
                }
                var productsDetailIdStr: String = ""
                var jsonObject: JsonObject
                // When link rows exist, the payload names the first linked row's product.
                // Otherwise it uses the name and code passed in. Either way the productDetailsId
                // comes from the given code.
                if (medicineList.size > 0) {
                    productsDetailIdStr = "" + appDatabase.getProductsDetailId(original_product_code)
                    jsonObject = CommonFunc.medicineObject(
                        medicineList.get(0).get_source().original_sku_name,
                        "0", medicineList.get(0).get_source().original_product_code
                    )

                } else {
                    productsDetailIdStr = if (appDatabase.isSubsAddedAsWell(original_product_code) > 0) {
                        "" + appDatabase.getProductsDetailId(original_product_code)
                    } else {
                        "" + appDatabase.getProductsDetailId(original_product_code)
                    }
                    jsonObject = CommonFunc.medicineObject(original_sku_name, "0", original_product_code)
                }
                productsDetailId = productsDetailIdStr

                // The server row id is attached only when one was found. Its presence later
                // decides whether a failed request may still delete locally.
                if (productsDetailId != "") jsonObject.addProperty("productDetailsId", productsDetailId)


                // The loader is hidden again in every callback path and in the outer catch.
                binding.clLoader.setVisibility(View.VISIBLE)
                val jsonArray = JsonArray()
                jsonArray.add(jsonObject)
                val apiService = Constants.getComponent(activity).ordersApi()

                var editMedicine = apiService.editMedicine("application/json", token, orderId, jsonArray)
                editMedicine.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        binding.clLoader.setVisibility(View.GONE)

                        // checking if api is taking time to get response
                        if (response.isSuccessful) {
                            // Whole seconds, from integer division: 2500 ms counts as 2. A slow
                            // but successful call is logged only above the configured maximum.
                            val requestTimeTakenToGetApiResponse = ((response.raw().receivedResponseAtMillis
                                    - response.raw().sentRequestAtMillis) / 1000)
                            if (requestTimeTakenToGetApiResponse > SharedPrefManager.getInstance().maximumApiResponseTimeToPutLog) {
                                CommonFunc.sendApiErrorOrDelayLog(
                                    activity,
                                    response.raw().code,
                                    CommonFunc.getEndPoint(response),
                                    ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000),
                                    CommonFunc.getErrorMessage(response),
                                    CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                                )
                            }
                        }

                        // After a successful response, the local cart row is removed, and for a
                        // substitute so is its link row. If that local removal throws, a row with
                        // no server id is removed again by code, and otherwise the user is told to
                        // retry.
                        if (response.isSuccessful) {
                            val responseString = Constants.getJsonResponseFromRaw(response)
                            if (responseString != null) {
                                try {
                                    appDatabase.removeAddedMedicineFromCart(original_product_code)
                                    if(isSubs){
                                        appDatabase.removeOrgSubsMedicineFromCart(subsProductCode)
                                    }
                                    getCartCount()
                                } catch (e: Exception) {
                                    if (productsDetailId!!.equals("")) {
                                        if(isSubs){
                                            appDatabase.removeAddedMedicineFromCart(subsProductCode)
                                            appDatabase.removeOrgSubsMedicineFromCart(subsProductCode)
                                        } else {
                                            appDatabase.removeAddedMedicineFromCart(original_product_code)
                                        }
                                    } else {
                                        CommonFunc.showCustomToastMessage(
                                            context,
                                            "Unable to remove item from cart. Please try again"
                                        )
                                    }
                                    getCartCount()
                                }
                            }
                        } else {
                            // An error response is always logged. A row with a real server id is
                            // kept, with a retry message, since the server may still hold it. A
                            // row without one is removed locally.
                            CommonFunc.sendApiErrorOrDelayLog(
                                activity,
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000),
                                CommonFunc.getErrorMessage(response),
                                CommonFunc.ClickedOnPage.SRP.toString().lowercase()
                            )
                            if ("" != productsDetailId && "0" != productsDetailId) {
                                CommonFunc.showCustomToastMessage(
                                    context,
                                    "Unable to remove item from cart. Please try again"
                                )
                            } else {
                                if(isSubs){
                                    appDatabase.removeAddedMedicineFromCart(subsProductCode)
                                    appDatabase.removeOrgSubsMedicineFromCart(subsProductCode)
                                } else {
                                    appDatabase.removeAddedMedicineFromCart(original_product_code)
                                }
                            }
                            getCartCount()
                        }
                    }

                    // On a network failure, only rows with no server id are deleted locally.
                    // Others stay with a retry message.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        binding.clLoader.setVisibility(View.GONE)
                        if (productsDetailId!!.equals("") || "0" == productsDetailId) {
                            appDatabase.removeAddedMedicineFromCart(original_product_code)
                            if(isSubs){
                                appDatabase.removeOrgSubsMedicineFromCart(original_product_code)
                            }
                        } else {
                            CommonFunc.showCustomToastMessage(
                                context,
                                "Unable to remove item from cart. Please try again"
                            )
                        }
                        getCartCount()
                    }
                })

            }


        } catch (e: Exception) {
            // Any exception before the request is sent falls back to local deletion, so the item
            // never stays stuck in the stepper.
            binding.clLoader.setVisibility(View.GONE)
            appDatabase.removeAddedMedicineFromCart(original_product_code)
            if(isSubs){
                appDatabase.removeOrgSubsMedicineFromCart(original_product_code)
            }
            getCartCount()
        }
    }

    /**
     * Stores references without copying. The substitute add handler later writes into the same
     * searchMedicineSourceModel object.
     */
    constructor(
        model: ElasticSearchMedicineModel,
        searchMedicineSourceModel: SearchMedicineSourceModel,
        isSubsAdded: Boolean,
        term_searched: String?,
        suggestion_term_clicked: String?,
        suggestion_term_clicked_position: Int,
        selected_item_index: Int,
        elasticSearchType: String?,
        itemRT: String?,
        itemQC: String?,
        isOpenedFromCrossSellingSection: Boolean
    ) {
        this.item = model
        this.subsModel = searchMedicineSourceModel
        this.isSubsAdded = isSubsAdded
        this.term_searched = term_searched
        this.suggestion_term_clicked = suggestion_term_clicked
        this.suggestion_term_clicked_position = suggestion_term_clicked_position
        this.selectedItemIndex = selected_item_index
        this.elasticSearchType = elasticSearchType
        this.itemRT = itemRT
        this.itemQC = itemQC
        this.isOpenedFromCrossSellingSection = isOpenedFromCrossSellingSection
    }

    /**
     * Sends one item-added event to several analytics services. Substitute-specific values are
     * zeroed when no distinct substitute exists. Any failure in the first send, including a null
     * mixPanelEvent, skips the rest because of the outer catch.
     */
    fun sendMixpanelItemAddedClickEvent(
        elasticSearchMedicine: ElasticSearchMedicineModel,
        index: Int,
        from: String?,
        isSubsClicked: Boolean,
        searchQuery: String?,
        fetchedSuggestion: String?,
        selectedItemIndex: Int,
        searchQueryHighlightIndex: Int,
        selectedSuggestionNumber: Int,
        selectedOriginalMedName: String?,
        selectedSubsMedName: String?,
        currentOriginalMedName: String?,
        currentOriginalMedCode: String?,
        currentSubsMedCode: String?,
        currentProductMedCode: String?,
        currentOriginalMedMrp: Double,
        currentOriginalMedSp: Double,
        currentOriginalMedDiscount: Double,
        currentSubsMedMrp: Double,
        currentSubsMedSp: Double,
        currentSubsMedDiscount: Double
    ) {
        try {
            // The same substitute test as the add handler: a non-empty code that is not the text
            // "null" and differs from the original code.
            val isAlternateHere =
                elasticSearchMedicine.searchMedicineSourceModel.subs_product_code != null && elasticSearchMedicine.searchMedicineSourceModel.subs_product_code != "" && !elasticSearchMedicine.searchMedicineSourceModel.subs_product_code.equals(
                    "null",
                    ignoreCase = true
                ) && !elasticSearchMedicine.originalProductCode.equals(elasticSearchMedicine.searchMedicineSourceModel.subs_product_code.toString())

            val motherBrandName =
                if (elasticSearchMedicine.searchMedicineSourceModel.original_mother_brand != null && elasticSearchMedicine.searchMedicineSourceModel.original_mother_brand != "") elasticSearchMedicine.searchMedicineSourceModel.original_mother_brand else ""
            // Derived from item fields: a pack price of 90, a recommended quantity of 2 and an MRP
            // of 60 give 100 − (45 / 60 × 100) = 25.
            val currentSubsMedDiscountForMixpanel =
                        100.0f - ((elasticSearchMedicine.substituteMedicineSellingPrice / elasticSearchMedicine.subsRecommendedQty )) / elasticSearchMedicine.substituteMedicineMrp  * 100.0f
            // The percent sign is stripped and the rest parsed, so "20%" becomes 20.0 and an empty
            // value becomes 0.0. Non-numeric text throws and skips every send.
            val fedDiscount = if(elasticSearchMedicine.savingIfSubsTaken!=null && !elasticSearchMedicine.savingIfSubsTaken.isEmpty()) elasticSearchMedicine.savingIfSubsTaken
                .replace("%", "").toDouble() else 0.0

            AppController.getInstance().mixPanelEvent!!.sendItemAddedInCartEventToMixpanel(
                currentOriginalMedCode,
                "PD",
                from,
                currentProductMedCode,
                currentOriginalMedName,
                currentSubsMedCode,
                calculatePackSizeDiff(
                    elasticSearchMedicine.originalPackSize.toString(),
                    elasticSearchMedicine.substitutePackSize.toString()
                ),
                isAlternateHere,
                isSubsClicked,
                if (elasticSearchMedicine.product_image_urls != null && elasticSearchMedicine.product_image_urls.length > 0) true else false,
                currentSubsMedSp,
                currentSubsMedDiscount,
                currentSubsMedMrp,
                if (!isAlternateHere) 0.0 else fedDiscount,
                if (!isAlternateHere) 0.0 else elasticSearchMedicine.substituteMedicineSellingPrice.toDouble(),
                if (!isAlternateHere) 0.0 else currentSubsMedDiscountForMixpanel.toDouble(),
                if (!isAlternateHere) 0.0 else elasticSearchMedicine.substituteMedicineMrp.toDouble(),
                (index).toDouble(),
                searchQuery,
                fetchedSuggestion,
                (selectedItemIndex) + 1, searchQueryHighlightIndex, selectedSuggestionNumber,
                selectedOriginalMedName, selectedSubsMedName,
                currentOriginalMedMrp, currentOriginalMedSp, currentOriginalMedDiscount,
                elasticSearchType,
                "", 0,"",
                0.0,
                "","","",
                motherBrandName,elasticSearchMedicine.searchMedicineSourceModel.otc,itemQC,itemRT)

            // The second group sits in its own try, so a failure here, such as requireContext on a
            // detached fragment, leaves the first event already sent.
            try {
                var is_chronic : Boolean? = null
                if(elasticSearchMedicine.searchMedicineSourceModel.chronic != null) {
                    is_chronic = elasticSearchMedicine.searchMedicineSourceModel.chronic
                    if (elasticSearchMedicine.searchMedicineSourceModel.chronic) {
                        val chronic_item_added = AFChronicItemAdded(
                            selectedOriginalMedName,
                            CommonFunc.getTwoDecimalDoubleValue(currentOriginalMedMrp),
                            elasticSearchMedicine.subsMedicineAvailable,
                            CommonFunc.getTwoDecimalDoubleValue(currentOriginalMedSp)
                            ,"PD", "INR")
                        val json: String = Gson().toJson(chronic_item_added)
                        AppController.getInstance().appsFlyerEvent.sendChronicItemAddedToAppsFlyer(
                            requireContext(),
                            CommonFunc.convertJsonToHashmap(json)
                        )
                    }
                }
                var is_otc : Boolean? = null
                if(elasticSearchMedicine.searchMedicineSourceModel.otc != null) {
                    is_otc = elasticSearchMedicine.searchMedicineSourceModel.otc
                }
                AppController.getInstance().cleverTapEvent.sendItemAddedEventToClevertap(
                    currentOriginalMedCode,
                    selectedOriginalMedName,
                    isAlternateHere,
                    isSubsClicked,
                    CommonFunc.parseDouble(currentSubsMedDiscount),
                    CommonFunc.parseDouble(currentSubsMedSp),
                    CommonFunc.parseDouble(currentSubsMedMrp),
                    if (isAlternateHere) CommonFunc.parseDouble(fedDiscount) else 0.0,
                    selectedSubsMedName,
                    currentSubsMedCode,
                    if (isAlternateHere) CommonFunc.parseDouble(elasticSearchMedicine.substituteMedicineSellingPrice.toDouble()) else 0.0,
                    if (isAlternateHere) CommonFunc.parseDouble(elasticSearchMedicine.substituteMedicineMrp.toDouble()) else 0.0,
                    calculatePackSizeDiff(
                        elasticSearchMedicine.originalPackSize.toString(),
                        elasticSearchMedicine.substitutePackSize.toString()
                    )
                )
                val item_added = AFItemAdded(
                    selectedOriginalMedName,
                    CommonFunc.getTwoDecimalDoubleValue(currentOriginalMedMrp),
                    is_chronic,
                    elasticSearchMedicine.subsMedicineAvailable,
                    CommonFunc.getTwoDecimalDoubleValue(currentOriginalMedSp),
                    is_otc,
                    "PD", "INR")
                val jsonAddedItem: String = Gson().toJson(item_added)
                AppController.getInstance().appsFlyerEvent.sendItemAddedToAppsFlyer(
                    requireContext(),
                    CommonFunc.convertJsonToHashmap(jsonAddedItem)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {

            e.printStackTrace()

        }


    }

    /**
     * Builds the pack label. A missing unit becomes "Unit" for a pack size of 1 and "Units"
     * otherwise. A given "Units" is singularised only at size 1. Any other unit is appended
     * unchanged. For example, ("Tablets", 15) gives "Pack of " plus the trimmed 15 plus "
     * Tablets".
     */
    public fun setPackUnitForBoth(packUnit: String?, packSize: Float): String {
        var packUnit = packUnit
        if (null == packUnit || packUnit == "null" || packUnit.isEmpty()) {
            packUnit = if (packSize == 1f) {
                "Pack of " + CommonFunc.trimPercentageDouble(packSize) + " Unit"
            } else {
                "Pack of " + CommonFunc.trimPercentageDouble(packSize) + " Units"
            }
        } else {
            if (packSize == 1f && packUnit.equals("Units", ignoreCase = true)) {
                packUnit = "Pack of " + CommonFunc.trimPercentageDouble(packSize) + " Unit"
            } else {
                packUnit = "Pack of " + CommonFunc.trimPercentageDouble(packSize) + " " + packUnit
            }
        }

        return packUnit
    }

    fun setUpUpdatingViews(
        tvBroughtCount: AppCompatTextView,
        ivRotateImg: AppCompatImageView
    ) {
        // Round the count down to hundreds, capped at 999000
        var finalSubsTakenCount = (if (::subsModel.isInitialized) subsModel.subs_taken_count else 0) / 100
        // Worked cases: 12345 becomes 123 and then 12300; 1,500,000 becomes 15000, which is capped
        // to 9990 and gives 999000; 50 becomes 0, so the bought-count caption is skipped.
        if (finalSubsTakenCount > 9990) {
            finalSubsTakenCount = 9990
        }
        if (finalSubsTakenCount > 0) {
            finalSubsTakenCount *= 100
        }

        textfirst = arrayOf(
            "$finalSubsTakenCount+ users bought this instead",
            "Has same composition as " + this.item.originalMedicineName,
            "FDA Approved medicine ",
            "Trusted by doctors"
        )
        imageData = arrayOf(
            R.drawable.ic_user_bought_blue1,
            R.drawable.ic_same_composition_icon, R.drawable.ic_received_success,
        R.drawable.ic_shield
        )

        // Shows the caption and icon at index together, then advances. With a positive count the
        // order is 0, 1, 2, 3, 0. With a zero count entry 0 is skipped, giving 1, 2, 3, 1.
        run = object : Runnable {
            override fun run() {
                if (index >= textfirst.size)
                    index = 0
                // The bought-count entry is skipped when there is no count to show
                if (index == 0 && finalSubsTakenCount <= 0) {
                    index++
                }
                tvBroughtCount.text = textfirst[index]
                Glide.with(FacebookSdk.getApplicationContext()).load(imageData[index])
                    .into(ivRotateImg)
                index++
                slideToTop(tvBroughtCount)
                slideToTop(ivRotateImg)
                // The runnable posts itself again every 3000 ms, so the rotation keeps running until
                // the view is destroyed.
                captionHandler.postDelayed(run, 3000)
                slideToTop(tvBroughtCount)
                slideToTop(ivRotateImg)
            }
        }
        // The first caption is shown immediately rather than after the first delay.
        run.run()
    }

    /**
     * Slides the view up from one view-height below into place over 500 ms, keeps the end
     * position, and forces it visible. A view with zero height does not move visibly.
     */
    fun slideToTop(v: View) {
        val animate =
            TranslateAnimation(0f, 0f, v.height.toFloat(), 0f)
        animate.duration = 500
        animate.fillAfter = true
        v.startAnimation(animate)
        v.visibility = View.VISIBLE
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        // Removing every pending message stops the self-reposting caption runnable from touching
        // views after they are destroyed.
        captionHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun calculatePackSizeDiff(first: String?, second: String?): String? {
            if (first == null || first.isEmpty() || second == null || second.isEmpty()) {
                return null // Return null if either string is null or empty
            }

            try {
                val firstDouble = first.toDouble()
                val secondDouble = second.toDouble()

                if (firstDouble == 0.0 || secondDouble == 0.0) {
                    return null // Return null if either doubleValue is 0
                }

                return when {
                    firstDouble == secondDouble -> "Same"
                    firstDouble > secondDouble -> "Original Higher"
                    else -> "Original Lower"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null // Return null in case of exception (e.g., invalid string to double conversion)
            }
        }
    }

}
