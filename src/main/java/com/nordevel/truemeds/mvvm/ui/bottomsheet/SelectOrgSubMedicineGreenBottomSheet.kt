/*
 * Shows an original medicine beside its substitute in a bottom sheet, lets the user add either
 * one, change its quantity or take it out, and then sends the user on to the cart or the order
 * summary. The caller must set item, appDatabase and, if needed, callback, subsModel and
 * isSubsAdded before the view is created; onViewCreated fills the views from item and wires every
 * click handler. The handlers change item.addedQty and item.subsQty in place, write to
 * appDatabase, log analytics events and call getCartCount. getCartCount rebuilds the cart bar and
 * the static cart list from the local cart table, then resizes the sheet through setupFullHeight.
 * Dropping a quantity to zero goes through removeItemFromServer, while a self-reposting Runnable
 * rotates the caption every 3000 ms until onDestroyView clears captionHandler.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.nordevel.truemeds.R
import com.nordevel.truemeds.View.ProductDetailsActivity
import com.nordevel.truemeds.databinding.MedicineDetailOrgSubsBottomsheetGreenBinding
import com.nordevel.truemeds.interfaces.UpdateViewFromBottomSheet
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.mvvm.dao.TruemedsDao
import com.nordevel.truemeds.mvvm.database.DatabaseHelper
import com.nordevel.truemeds.mvvm.entity.AddedCrossSelling
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductActivity
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.EventManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Arrays
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Nothing in this class assigns item or appDatabase, so both must be set on the instance after the
 * no-argument constructor and before onCreateView/onViewCreated run; reading either lateinit too
 * early throws.
 */
class SelectOrgSubMedicineGreenBottomSheet() : BottomSheetDialogFragment() {
    /**
     * onDismiss and the proceed-to-cart handler cast this to ProductDetailsActivity, so any
     * non-null callback of another type throws ClassCastException there.
     */
    var callback: UpdateViewFromBottomSheet? = null
    /**
     * Read only in onViewCreated: when true, the substitute's price, discount, per-unit text and
     * quantity controls are hidden and the "already added" label is shown instead.
     */
    var isSubsAdded = false
    /**
     * Captured by the show listener in onCreateDialog; until the dialog has been shown it stays
     * null, and getCartCount skips resizing.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Supplies the substitute's code, name, quantity cap, image URLs and taken count to the
     * substitute handlers, the caption text and the substitute image; see onViewCreated for how it
     * is filled when the caller leaves it unset.
     */
    lateinit var subsModel: SearchMedicineSourceModel
    /**
     * Computed once in onViewCreated and passed to both getPricePerMedicine calls, so the original
     * and substitute per-unit texts use the same base.
     */
    var perQuantityUnitBase = 0f
    /**
     * Shared mutable state: the click handlers write addedQty and subsQty straight into this
     * object, and onDismiss reports those values back through callback.
     */
    lateinit var item: ElasticSearchMedicineModel
    lateinit var binding: MedicineDetailOrgSubsBottomsheetGreenBinding
    lateinit var appDatabase: TruemedsDao
    /**
     * Uses US symbols so the decimal separator is always a dot whatever the device locale; "#0.00"
     * keeps two decimals and at least one integer digit, e.g. 5 gives "5.00" and 0.5 gives "0.50".
     */
    lateinit var numberFormat: DecimalFormat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the dialog fragment attaches the returned root itself; the
        // binding is kept for every later view update.
        binding = MedicineDetailOrgSubsBottomsheetGreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Used as the dialog's key listener. It consumes only the back key's release and dismisses the
     * dialog itself, so onDismiss still reports the quantities; a key press and every other key
     * return false and go to the dialog's default handling.
     */
    fun handleBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Uses the fragment's own dialog rather than the parameter; the null check covers a
            // fragment with no dialog attached.
            val mDialog = this.dialog
            if (mDialog != null) {
                mDialog.dismiss()
            }
            return true
        }
        return false
    }

    /**
     * Passes the final original and substitute quantities to
     * ProductDetailsActivity.onBottomSheetClosed before the normal dismiss handling; item must be
     * initialized by now or the lateinit read throws.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (callback != null) {
            val addedQty: Int = item.getAddedQty()
            val subsQty: Int = item.getSubsQty()
            (callback as ProductDetailsActivity).onBottomSheetClosed(addedQty, subsQty)
        }
        super.onDismiss(dialog)

    }

    /**
     * If subsModel was set before showing, the substitute add button is hidden; otherwise a model
     * is built from item's substitute fields, with the substitute name and code stored in the
     * original fields and the item's quantity cap as its own.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val modelSub = item
        if (this::subsModel.isInitialized) {
            binding.btnSubAdd.visibility = View.GONE
        } else {
            subsModel = SearchMedicineSourceModel()
            if (modelSub != null) {
                // The substitute's name and code go into the original_* fields because the
                // substitute handlers and the removal call read subsModel.original_product_code
                // and original_sku_name as the substitute's identity.
                subsModel.original_sku_name = modelSub.searchMedicineSourceModel.subs_sku_name
                subsModel.original_product_code = modelSub.searchMedicineSourceModel.subs_product_code
                // The drug type is taken from the item's original, and the substitute image code
                // falls back to it when there are no image URLs.
                subsModel.original_drug_type = modelSub.searchMedicineSourceModel.original_drug_type
                subsModel.max_capped_qty = modelSub.searchMedicineSourceModel.max_capped_qty
            }
        }
        val symbols = DecimalFormatSymbols(Locale.US)
        numberFormat = DecimalFormat("#0.00", symbols)

        binding.tvOriginalProductName.setText(item.getOriginalMedicineName())
        binding.tvOriginalManufacturerName.setText(item.getOriginalCompanyName())
        val mrp: Float = item.searchMedicineSourceModel.original_mrp
        // The discount is a Double, so its string form always carries a decimal, e.g. 10.0 becomes
        // "10.0% OFF".
        binding.tvOriginalDiscount.setText(item.original_base_discount.toString() + "% OFF")
        binding.tvOriginalMRP.setText("₹" + numberFormat.format(mrp.toDouble()))
        val tvMrp = binding.tvOriginalMRP
        // OR-ing keeps the view's existing paint flags and adds strike-through, so the MRP shows
        // crossed out next to the selling price.
        tvMrp.setPaintFlags(tvMrp.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // Selling price is the MRP minus the discount percentage, using the source model's
        // discount: MRP 200 with 15 gives 200 - 15 * 0.01 * 200 = 170, shown as "₹170.00".
        val f = mrp.toDouble() - item.searchMedicineSourceModel.original_base_discount * 0.01 * mrp.toDouble()
        binding.tvOriginalSellingPrice.setText(String.format("₹%s", numberFormat.format(f)))

        // The substitute's selling price is divided by its recommended quantity first, so the base
        // is per recommended unit, and it is scaled against both pack sizes.
        perQuantityUnitBase = CommonFunc.showPerUnitBaseForSubs(
            item.substituteMedicineSellingPrice / item.subsRecommendedQty,
            item.substitutePackSize,
            item.originalPackSize
        )

        // The substitute's per-unit text is built from the same per-recommended-unit price and
        // perQuantityUnitBase as above.
        val subsPrice = CommonFunc.getPricePerMedicine(
            (item.substituteMedicineSellingPrice / item.subsRecommendedQty),
            item.drug_type,
            item.substitutePackSize,
            perQuantityUnitBase,
            item.subsUnit
        )
        binding.tvPricePerSubs.setText(subsPrice)


        // The original's per-unit text is built from the MRP, not from the discounted price worked
        // out above.
        val orgPrice = CommonFunc.getPricePerMedicine(
            mrp,
            item.drug_type, item.originalPackSize,
            perQuantityUnitBase, item.originalUnit
        )
        binding.tvOrgPricePerTab.setText(orgPrice)

        binding.tvSubProductName.setText(item.substituteMedicineName)
        binding.tvSubManufacturerName.setText(item.substituteCompanyName)
        // Price per recommended quantity, e.g. a selling price of 90 with a recommended quantity
        // of 3 gives 30, shown as "₹30.00".
        var substPrice1 = item.searchMedicineSourceModel.subs_selling_price
        substPrice1 /= item.searchMedicineSourceModel.sub_recommended_qty
        val substPrice = java.lang.String.format("₹%s", numberFormat.format(substPrice1.toDouble()))
        binding.tvSubSellingPrice.setText(substPrice)
        binding.tvSubQuantity.setText("" + item.subsQty)
        binding.tvQuantity.setText("" + item.addedQty)
        // The same trimmed savings value drives both the "CHEAPER" badge and the negative figure
        // beside the substitute price.
        binding.tvSubsDiscount.setText(CommonFunc.trimPercentage(item.savingIfSubsTaken) + " CHEAPER")
        binding.tvNegativeDiscount.setText("-" + CommonFunc.trimPercentage(item.savingIfSubsTaken))
        // Pack labels for both products come from setPackUnitForBoth, which picks singular or
        // plural wording from the unit and pack size.
        val sub = setPackUnitForBoth(item.subsUnit, item.substitutePackSize)
        binding.tvSubProductUnit.setText(sub)
        val org = setPackUnitForBoth(item.originalUnit, item.originalPackSize)
        binding.tvOriginalProductUnit.setText(org)
        // With no base discount there is nothing to strike through, so the whole original price
        // row is hidden.
        if (item.original_base_discount == 0.0) binding.flexOriginalPrice.visibility =
            View.GONE else binding.flexOriginalPrice.visibility = View.VISIBLE
        if (isSubsAdded) {
            binding.tvSubSellingPrice.setVisibility(View.GONE)
            binding.clSubUpdateQuantityContainer.visibility = View.GONE
            binding.tvNegativeDiscount.setVisibility(View.GONE)
            binding.tvPricePerSubs.setVisibility(View.GONE)
            binding.tvAlreadyAdded.visibility = View.VISIBLE
        } else {
            binding.tvAlreadyAdded.setVisibility(View.GONE)
            binding.tvSubSellingPrice.setVisibility(View.VISIBLE)
            binding.clSubUpdateQuantityContainer.visibility = View.VISIBLE
            binding.tvNegativeDiscount.setVisibility(View.VISIBLE)
            binding.tvPricePerSubs.setVisibility(View.VISIBLE)
        }
        // An original already in the cart (addedQty > 0) shows the quantity stepper; otherwise
        // only the add button shows.
        if (item.addedQty > 0) {
            binding.clUpdateQuantityContainer.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.GONE
            binding.tvQuantity.text = "" + item.addedQty
        } else {
            binding.clUpdateQuantityContainer.visibility = View.GONE
            binding.btnAdd.visibility = View.VISIBLE
        }
        // Three cases: substitute in the cart and not marked added shows the stepper; not marked
        // added with quantity 0 shows the add button; marked added hides both whatever the
        // quantity. These run after the hide near the top of the method, so they decide
        // btnSubAdd's final visibility.
        if (item.subsQty > 0 && !isSubsAdded) {
            binding.clSubUpdateQuantityContainer.visibility = View.VISIBLE
            binding.btnSubAdd.visibility = View.GONE
            binding.tvSubQuantity.text = "" + item.subsQty
        } else if (!isSubsAdded) {
            binding.clSubUpdateQuantityContainer.visibility = View.GONE
            binding.btnSubAdd.visibility = View.VISIBLE
        } else {
            binding.clSubUpdateQuantityContainer.visibility = View.GONE
            binding.btnSubAdd.visibility = View.GONE
        }
        // Shows the cart bar and total for what is already in the cart before any click; it also
        // sets addProceedView, which the first resize depends on.
        getCartCount()
        // Adding sets addedQty to 1 rather than incrementing, logs several analytics events, then
        // swaps the add button for the stepper and refreshes the cart bar.
        binding.btnAdd.setOnClickListener({ v ->
            if (isOpenedFromCrossSellingSection) {
                // Only a sheet opened from the cross-selling section records the original's
                // product code in the cross-selling table; isOpenedFromCrossSellingSection must be
                // set before the click and defaults to false.
                appDatabase.insertCrossSellingProduct(
                    AddedCrossSelling(
                        null,
                        item.getSearchMedicineSourceModel().original_product_code
                    )
                )
            }
            CommonFunc.showCustomToastMessage(activity, "Item added")
            item.addedQty = 1

            // Starts the event pairs from the shared event template with the user's mobile, page
            // name and user id, leaving the other fields blank; the product details are appended
            // below.
            val keyValuePairs = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(),
                "SearchPage",
                SharedPrefManager.getInstance().getLoggedInUserId(),
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            var orgPackSize = ""
            // A pack comparison is made only when a substitute code exists, is not "" or "null" in
            // any case, and differs from the original's code. For example, an original pack of 10
            // against a substitute pack of 15 gives "lesser"; equal packs give "same".
            if (item.searchMedicineSourceModel.subs_product_code != null && !item.searchMedicineSourceModel.subs_product_code.equals(
                    ""
                ) && !item.searchMedicineSourceModel.subs_product_code.equals(
                    "null",
                    ignoreCase = true
                ) && !item.originalProductCode.equals(
                    item.searchMedicineSourceModel.subs_product_code,
                    ignoreCase = true
                )
            ) if (item.searchMedicineSourceModel.original_pack.toFloat() == item.searchMedicineSourceModel.subs_pack.toFloat()) orgPackSize =
                "same" else if (item.searchMedicineSourceModel.original_pack.toFloat() < item.searchMedicineSourceModel.subs_pack.toFloat()) orgPackSize =
                "lesser" else orgPackSize = "higher"
            // The orgPackSize key is sent only when a comparison was made, so events for items
            // without a real substitute omit it.
            if (!orgPackSize.equals("")) keyValuePairs.add(
                KeyValuePair(
                    "orgPackSize",
                    orgPackSize
                )
            )
            keyValuePairs.add(
                KeyValuePair(
                    "product_code",
                    item.searchMedicineSourceModel.original_product_code
                )
            )
            keyValuePairs.add(
                KeyValuePair(
                    "product_name",
                    item.searchMedicineSourceModel.original_sku_name
                )
            )
            EventManager.getInstance().logEvents("Search_originaladd", keyValuePairs)
            EventManager.getInstance().logFbEvents("Cart_add")

            val pricedb = item.searchMedicineSourceModel.original_mrp
            val disc = item.searchMedicineSourceModel.original_base_discount
            // Same discounted-price formula as the view setup: MRP 200 and discount 15 give 170.
            val originalmrp = pricedb.toDouble() - disc * 0.01 * pricedb.toDouble()
            // JSONObject.put can throw JSONException; the empty catch drops only this revenue
            // event, and the UI update after it still runs.
            try {
                val loginEventIns = JSONObject()
                loginEventIns.put(
                    "customer_id",
                    SharedPrefManager.getInstance().getLoggedInUserId()
                )
                loginEventIns.put(
                    "product_code",
                    item.searchMedicineSourceModel.original_product_code
                )
                loginEventIns.put(
                    "product_name",
                    item.searchMedicineSourceModel.original_sku_name
                )
                loginEventIns.put(
                    "selling_price",
                    CommonFunc.getTwoDecimalDoubleValue(originalmrp)
                )
                loginEventIns.put("fb_currency", "INR")
                loginEventIns.put("is_revenue_event", true)
                if (!orgPackSize.equals("")) loginEventIns.put("orgPackSize", orgPackSize)
                EventManager.getInstance()
                    .logSingularConsolidatedEvents("Add_to_cart_Singular", loginEventIns)
            } catch (e: JSONException) {
            }
            binding.tvQuantity.text = "" + item.addedQty
            binding.btnAdd.visibility = View.GONE
            binding.clUpdateQuantityContainer.visibility = View.VISIBLE
            // getCartCount right below sets this flag again from the cart table count.
            addProceedView = true

            getCartCount()
        })

        // Raises only the in-memory quantity up to max_capped_qty; at the cap, e.g. 5 of 5, the
        // quantity stays and a toast shows the cap. activity!! requires the fragment to be
        // attached when the cap is hit.
        binding.clPlus.setOnClickListener({ v ->
            if (item.addedQty < item.searchMedicineSourceModel.max_capped_qty) {
                item.addedQty = item.addedQty + 1
            } else {
                CommonFunc.showCustomToastMessage(
                    activity,
                    String.format(
                        activity!!.getString(R.string.max_number_reached),
                        item.searchMedicineSourceModel.max_capped_qty
                    )
                )
            }
            binding.tvQuantity.text = "" + item.addedQty
            getCartCount()
        })
        // At quantity 1 or below the stepper gives way to the add button and the original is
        // removed through removeItemFromServer, passing subsModel's code as the substitute code
        // and false for isSubsAlsoRemoved; above 1 it just decrements, e.g. 3 becomes 2.
        binding.clMinus.setOnClickListener({ v ->
            if (item.addedQty <= 1) {
                binding.btnAdd.visibility = View.VISIBLE
                binding.clUpdateQuantityContainer.visibility = View.GONE
                removeItemFromServer(
                    item.searchMedicineSourceModel.original_sku_name,
                    item.searchMedicineSourceModel.original_product_code,
                    subsModel.original_product_code,
                    false
                )
                item.addedQty = 0
            } else {
                item.addedQty = item.addedQty - 1
            }
            binding.tvQuantity.text = "" + item.addedQty
            getCartCount()
        })
        // The analytics steps have their own try block, so a failure in one of them still lets the
        // database insert and UI update run.
        binding.btnSubAdd.setOnClickListener({ v ->
            try {
                // Unlike the original add handler, this only checks that subsModel has a code that
                // is not "" or "null", and tests the packs for "same" by direct equality before
                // comparing them as floats.
                var orgPackSize = ""
                if (subsModel.original_product_code != null && !subsModel.original_product_code.equals(
                        ""
                    ) && !subsModel.original_product_code.equals(
                        "null",
                        ignoreCase = true
                    )
                ) if (item.searchMedicineSourceModel.original_pack == item.searchMedicineSourceModel.subs_pack) orgPackSize =
                    "same" else if (item.searchMedicineSourceModel.original_pack.toFloat() < item.searchMedicineSourceModel.subs_pack.toFloat()) orgPackSize =
                    "lesser" else orgPackSize = "higher"

                // The pairs are built by hand rather than from the event template, adding the
                // user's mobile, the substitute's code and name, the search variant and an
                // is_popup marker.
                val keyValuePairs1 = ArrayList<KeyValuePair>()
                keyValuePairs1.add(
                    KeyValuePair(
                        "customer_id",
                        SharedPrefManager.getInstance().getLoggedInUserId()
                    )
                )
                keyValuePairs1.add(
                    KeyValuePair(
                        "mobile",
                        SharedPrefManager.getInstance().getLoggedInUserMobile()
                    )
                )
                keyValuePairs1.add(
                    KeyValuePair(
                        "product_code",
                        subsModel.original_product_code
                    )
                )
                keyValuePairs1.add(
                    KeyValuePair(
                        "product_name",
                        subsModel.original_sku_name
                    )
                )
                keyValuePairs1.add(
                    KeyValuePair(
                        "variant_id",
                        SharedPrefManager.getInstance().getPDSearch_BlueGreenVariant()
                    )
                )
                keyValuePairs1.add(KeyValuePair("is_popup", "true"))
                // The logged price is subsModel's selling price divided by its recommended
                // quantity, rounded to two decimals by getTwoDecimalDoubleValue.
                keyValuePairs1.add(
                    KeyValuePair(
                        "selling_price",
                        CommonFunc.getTwoDecimalDoubleValue((subsModel.subs_selling_price / subsModel.sub_recommended_qty).toDouble())
                            .toString()
                    )
                )
                if (!orgPackSize.equals("")) keyValuePairs1.add(
                    KeyValuePair(
                        "orgPackSize",
                        orgPackSize
                    )
                )
                EventManager.getInstance().logFbEvents("PDpage_addtocart")
                EventManager.getInstance()
                    .logEvents("PDpage_subsadd", keyValuePairs1)
                val singularEvent = JSONObject()
                singularEvent.put(
                    "customer_id",
                    SharedPrefManager.getInstance().getLoggedInUserId()
                )
                singularEvent.put("product_code", subsModel.original_product_code)
                singularEvent.put("product_name", subsModel.original_sku_name)
                singularEvent.put(
                    "selling_price",
                    CommonFunc.getTwoDecimalDoubleValue((subsModel.subs_selling_price / subsModel.sub_recommended_qty).toDouble())
                )
                singularEvent.put("fb_currency", "INR")
                singularEvent.put("is_revenue_event", true)
                if (!orgPackSize.equals("")) singularEvent.put("orgPackSize", orgPackSize)
                EventManager.getInstance()
                    .logSingularConsolidatedEvents(
                        "Add_to_cart_Singular",
                        singularEvent
                    )
                // An order-level event keyed by the stored incomplete order id; its own catch
                // keeps a failure here from reaching the outer catch.
                try {
                    val eventOrder = JSONObject()
                    eventOrder.put(
                        "order_id",
                        SharedPrefManager.getInstance().getIncompleteOrderId()
                    )
                    eventOrder.put(
                        "selling_price",
                        CommonFunc.getTwoDecimalDoubleValue((subsModel.subs_selling_price / subsModel.sub_recommended_qty).toDouble())
                    )
                    EventManager.getInstance().logSingularConsolidatedEvents("cx_subs_add", eventOrder)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
            try {
                // The item's per-recommended-unit substitute price is written into
                // subsModel.subs_selling_price, and the Firebase event below reads that updated
                // field.
                val pricee = item.substituteMedicineSellingPrice / item.subsRecommendedQty
                if (subsModel != null) {
                    subsModel.subs_selling_price = pricee.toFloat()
                }
                // The row stored for the substitute is built from the item's full source model;
                // the insert happens before the quantity and views change, so if it throws, the
                // catch leaves the UI unchanged.
                val subsOrgInfo = DatabaseHelper.getOrgSubMedFromSearchSourceMed(
                    item.searchMedicineSourceModel,
                    false
                )
                appDatabase.insertSubsOrgInfo(subsOrgInfo)

                // Like the original add, adding the substitute sets its quantity to exactly 1 and
                // swaps the add button for the stepper.
                item.subsQty=1
                binding.tvSubQuantity.text = "" + item.subsQty
                binding.btnSubAdd.visibility = View.GONE
                binding.clSubUpdateQuantityContainer.visibility = View.VISIBLE
                addProceedView = true
                getCartCount()
                // The Firebase bundle carries the two-decimal selling price and the substitute's
                // MRP from the item's source model.
                val params = Bundle()
                params.putDouble("product_selling_price",CommonFunc.getTwoDecimalDoubleValue((subsModel.subs_selling_price / subsModel.sub_recommended_qty).toDouble()) )
                params.putDouble("product_mrp",CommonFunc.getTwoDecimalDoubleValue(item.searchMedicineSourceModel.subs_mrp.toDouble()))
                EventManager.getInstance().logFireBaseEventWithParameters("Subs_added",params)
            } catch (e: Exception) {
            }
        })

        // At quantity 1 or below the substitute is removed with subsModel's code passed as both
        // the medicine code and the substitute code and isSubsAlsoRemoved set to true; above 1 it
        // just decrements.
        binding.clSubMinus.setOnClickListener({ v ->
            if (item.subsQty <= 1) {
                binding.btnSubAdd.visibility = View.VISIBLE
                binding.clSubUpdateQuantityContainer.visibility = View.GONE
                removeItemFromServer(
                    subsModel.original_sku_name,
                    subsModel.original_product_code,
                    subsModel.original_product_code,
                    true
                )
                item.subsQty = 0
            } else {
                item.subsQty=item.subsQty - 1
            }
            binding.tvSubQuantity.setText("" + item.subsQty)
            getCartCount()
        })
        // The cap is subsModel.max_capped_qty, which onViewCreated copies from the item's source
        // model when the caller left subsModel unset.
        binding.clSubPlus.setOnClickListener({ v ->
            if (item.subsQty < subsModel.max_capped_qty) {
                item.subsQty=item.subsQty + 1
            } else {
                CommonFunc.showCustomToastMessage(
                    activity,
                    String.format(
                        activity!!.getString(R.string.max_number_reached),
                        subsModel.max_capped_qty
                    )
                )
            }
            binding.tvSubQuantity.text = "" + item.subsQty
            getCartCount()
        })


        // Dismissing here also runs onDismiss, so the current quantities reach the callback.
        binding.clClose.setOnClickListener({ v -> this@SelectOrgSubMedicineGreenBottomSheet.dismiss() })

        // Logs a view-cart event, then chooses between the cart and the order summary from the
        // login state, the reorder design variant, the reorder flag and any stored patient info;
        // the sheet is dismissed on every path.
        binding.cvProceedToCart.setOnClickListener({ v ->

            try {
                val keyValuePairs1 = ArrayList<KeyValuePair>()
                keyValuePairs1.add(
                    KeyValuePair(
                        "customer_id",
                        SharedPrefManager.getInstance().getLoggedInUserId()
                    )
                )
                keyValuePairs1.add(
                    KeyValuePair(
                        "mobile",
                        SharedPrefManager.getInstance().getLoggedInUserMobile()
                    )
                )
                keyValuePairs1.add(KeyValuePair("product_code", item.originalProductCode))
                keyValuePairs1.add(KeyValuePair("product_name", item.originalMedicineName))
                EventManager.getInstance().logFbEvents("PDpage_viewcart")
                EventManager.getInstance().logEvents("PDpage_viewcart", keyValuePairs1)
            } catch (ev: Exception) {
            }
            // The order id is passed on as a string extra even when it is 0 or negative; the
            // variant "B" check below reads the numeric value.
            var incompleteOrderId = ""
            incompleteOrderId = SharedPrefManager.getInstance().getIncompleteOrderId().toString()

            // Stays empty unless the reorder patient-info cursor has a row, in which case its
            // first five columns fill it, so the size < 3 checks below mean "no stored patient
            // info": no row gives size 0 and routes to the cart.
            var nullOrNotArray = Array<String>(0) { "" }
            try {
                val cursor = appDatabase.reorderPatientInfo
                if (cursor.count > 0 && cursor.moveToNext()) {
                    nullOrNotArray = arrayOf(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4)
                    )
                }
            } catch (e: Exception) {
            }

            // A non-null access token and user id count as logged in; otherwise no screen is
            // opened and trueCallerOAuthInitialization(false) is called on the callback, which
            // must then be a ProductDetailsActivity.
            if (SharedPrefManager.getInstance().getLoggedInUserAccessToken() != null && SharedPrefManager.getInstance().getLoggedInUserId() != null) {

                // For variant "B" the cart opens when there is no reorder flag and no patient row,
                // or when there is no incomplete order (id <= 0). For example, a reorder flag with
                // order 42 opens the order summary, and no flag, no row and order 42 opens the
                // cart.
                if (SharedPrefManager.getInstance().getReorderDesignVariant().equals("B")) {
                    if ((!SharedPrefManager.getInstance()
                            .getIsReOrder() && nullOrNotArray.size < 3) || SharedPrefManager.getInstance()
                            .getIncompleteOrderId() <= 0
                    )
                        startActivity(
                            Intent(activity, CartActivity::class.java).putExtra(
                                "orderId",
                                incompleteOrderId
                            ).putExtra("clicked_on_page", "org_sub_medicine_bottomsheet").putExtra(
                                "pageLaunchedFrom",
                                "pd_card"
                            )
                        ) else {
                        // The reorder flag is set before opening the order summary, so later
                        // visits under variant "B" skip the cart as long as an incomplete order
                        // exists.
                        if (!SharedPrefManager.getInstance()
                                .getIsReOrder()
                        ) SharedPrefManager.getInstance().setIsReOder(true)
                        startActivity(
                            Intent(
                                activity,
                                OrderSummaryActivity::class.java
                            ).putExtra("orderId", incompleteOrderId)
                                .putExtra("clicked_on_page", "org_sub_medicine_bottomsheet")
                                .putExtra("pageLaunchedFrom", "pd_card")
                        )
                    }
                } else {
                    // Other variants look only at the stored patient info: none opens the cart,
                    // and a row sets the reorder flag and opens the order summary.
                    if (nullOrNotArray.size < 3) {
                        startActivity(
                            Intent(activity, CartActivity::class.java).putExtra(
                                "orderId",
                                incompleteOrderId
                            ).putExtra("clicked_on_page", "org_sub_medicine_bottomsheet").putExtra(
                                "pageLaunchedFrom",
                                "pd_card"
                            )
                        )
                    } else {
                        SharedPrefManager.getInstance().setIsReOder(true)
                        startActivity(
                            Intent(activity, OrderSummaryActivity::class.java).putExtra(
                                "orderId",
                                incompleteOrderId
                            ).putExtra("clicked_on_page", "org_sub_medicine_bottomsheet").putExtra(
                                "pageLaunchedFrom",
                                "pd_card"
                            )
                        )
                    }
                }
            } else {
                (callback as ProductDetailsActivity).trueCallerOAuthInitialization(false)

            }
            // Dismissal comes after startActivity, and also after the non-logged-in branch, so the
            // sheet always closes on this click.
            val mDialog = dialog
            if (mDialog != null) {
                mDialog.dismiss()
            }
        })

        // count shown in hundreds, capped at 999000
        var subsBought = subsModel.subs_taken_count / 100
        if (subsBought > 9990) {
            subsBought = 9990
        }
        if (subsBought > 0) {
            subsBought *= 100
        }

        // textfirst and imageData are parallel arrays of the same length, so one index picks a
        // caption and its matching icon.
        textfirst = arrayOf(
            "" + subsBought + "+ users bought this instead",
            "Has same composition as " + item.originalMedicineName,
            "FDA Approved medicine ",
            "Trusted by doctors"
        )
        imageData = arrayOf(
            R.drawable.ic_user_bought_blue1,
            R.drawable.ic_same_composition_icon,
            R.drawable.ic_received_success,
            R.drawable.ic_shield
        )


        //running handler to switch the textview and imageviews and continuous slide effect
        run = Runnable {
            // index persists between runs, so the rotation wraps back to the first caption after
            // the last one.
            if (index >= textfirst.size) {
                index = 0
            }

            // index 0 is the "users bought" line; it is skipped when there is no count to show
            if (index == 0 && subsBought <= 0) {
                // The "users bought" line moves on to index 1, which always exists because both
                // arrays hold four entries.
                index = index + 1
            }

            binding.tvSubsBrought.text = textfirst[index]

            // Loading through the application context ties the Glide request to the application
            // rather than to this fragment.
            Glide.with(FacebookSdk.getApplicationContext()).load(imageData[index])
                .into(binding.appCompatImageView41)

            // Incrementing before scheduling means the next run shows the following caption.
            index++
            slideToTop(binding.tvSubsBrought)
            slideToTop(binding.appCompatImageView41)
            // Each run posts itself again on captionHandler after 3000 ms, so the rotation continues until
            // the runnable is removed from the handler.
            captionHandler.postDelayed(run, 3000)
            slideToTop(binding.tvSubsBrought)
            slideToTop(binding.appCompatImageView41)
        }

        // run once now; it reposts itself every 3000 ms
        (run as Runnable).run()
        try {



            // A null, "null" or empty URL string counts as no image; the fallback drawable is
            // chosen by drug type, or by the medicine name when the drug type is also missing.
            // activity!! throws NullPointerException on a detached fragment, which the catch below
            // prints instead of crashing.
            var imageUrls = item.product_image_urls
            var drugType = item.drug_type
            if (imageUrls == null) {
                imageUrls = ""
            }
            if (drugType == null) {
                drugType = ""
            }
            if (imageUrls.equals("null") || imageUrls.equals("")) {
                if (drugType.equals("null") || drugType.equals("")) {
                    Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(item.originalMedicineName)).into(
                        binding.ivOriginalProductImage
                    )
                } else {
                    Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(drugType)).into(
                        binding.ivOriginalProductImage
                    )
                }
            } else {
                // Trailing empty entries are dropped and the URLs sorted as strings, so the lowest
                // one loads with a fixed resize query: "b.jpg,a.jpg," gives a.jpg.
                val img = imageUrls.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                Arrays.sort(img)
                Glide.with(activity!!).load(img[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(
                    binding.ivOriginalProductImage
                )
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
        try {
            // Same image selection for the substitute, using subsModel's URLs, its drug type or
            // its name as the fallback key.
            var imageUrls = subsModel.product_image_urls
            var original_drug_type = subsModel.original_drug_type
            if (imageUrls == null) {
                imageUrls = ""
            }
            if (original_drug_type == null) {
                original_drug_type = ""
            }
            if (imageUrls.equals("null") || imageUrls.equals("")) {
                if (original_drug_type.equals("null") || original_drug_type.equals("")) {
                    Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(subsModel.original_sku_name)).into(
                        binding.ivSubProductImage
                    )
                } else {
                    Glide.with(activity!!).load(CommonFunc.getDefaultDrawable(original_drug_type)).into(
                        binding.ivSubProductImage
                    )
                }
            } else {
                val img = imageUrls.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                Arrays.sort(img)
                Glide.with(activity!!).load(img[0] + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-160").into(
                    binding.ivSubProductImage
                )
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
    }

    /**
     * Assigned in onViewCreated; the caption runnable reposts itself through captionHandler, and
     * onDestroyView stops it.
     */
    lateinit var run: Runnable
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the caption
     * runnable runs on that thread.
     */
    var captionHandler: Handler = Handler()
    var textfirst = arrayOf<String>()
    var imageData = arrayOf<Int>()
    /**
     * Shared between runnable runs; it always points at the next caption to show, and the runnable
     * wraps it at textfirst.size.
     */
    var index = 0
    /**
     * Read by setupFullHeight to add room for the proceed-to-cart bar; getCartCount sets it from
     * the cart count.
     */
    var addProceedView = false

    /**
     * Slides the view up from one view-height below into place over 500 ms; fillAfter keeps the
     * end position, and a view not yet laid out (height 0) does not move at all.
     */
    fun slideToTop(view: View) {

        //slide up animation effect here
        val slide = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
        slide.duration = 500
        slide.fillAfter = true
        view.startAnimation(slide)
        view.visibility = View.VISIBLE
    }

    /**
     * Read only by the original add button's handler.
     */
    var isOpenedFromCrossSellingSection = false

    /**
     * Refreshes the cart bar from the local cart table, with "1 item" versus "N items" and the bar
     * and shadow hidden when the table is empty. It then rebuilds SearchProductActivity's static
     * cart list, recomputes the cart total and, once the dialog has been shown, resizes the sheet.
     */
    fun getCartCount() {
        val count = appDatabase.cartTableCount
        if (count > 0) {
            if (count == 1L) binding.tvCartItemCount.setText("$count item") else binding.tvCartItemCount.setText(
                "$count items"
            )
            binding.clProceedToCart.setVisibility(View.VISIBLE)
            binding.ivShadow.setVisibility(View.VISIBLE)
            addProceedView = true
        } else {
            binding.clProceedToCart.setVisibility(View.GONE)
            binding.ivShadow.setVisibility(View.GONE)
            addProceedView = false
        }
        try {
            // When this flag is false, cold-storage originals are left out of the total below.
            val rx_required = SharedPrefManager.getInstance().getColdChainDeliverable()
            var cartList: List<MedicineListDataModel>
            try {
                val cart = appDatabase.medsList
                cartList = ArrayList()
                if (!cart.isEmpty()) {
                    // Each cart row becomes a MedicineListDataModel built from the row and its
                    // addedQty.
                    for (i in cart) if (i.subsFound) (cartList as ArrayList<MedicineListDataModel>).add(
                        MedicineListDataModel(
                            Constants.getNewSearchModel(
                                i
                            ), i.addedQty
                        )
                    ) else (cartList as ArrayList<MedicineListDataModel>).add(
                        MedicineListDataModel(
                            Constants.getNewSearchModel(i), i.addedQty
                        )
                    )
                }
            } catch (ex: Exception) {
                // Any failure while reading the cart yields an empty list, so the static list is
                // cleared and the total becomes ₹0.
                cartList = emptyList()
            }
            val tempModList: MutableList<MedicineListDataModel> = ArrayList()
            if (cartList.size > 0) {
                tempModList.addAll(cartList)
            }
            // The static list is created if missing, then cleared and refilled from the cart rows,
            // so it mirrors the table after every call; getAddedQty below reads it.
            if (SearchProductActivity.cartDataModelList == null) {
                SearchProductActivity.cartDataModelList = ArrayList()
            }
            SearchProductActivity.cartDataModelList.clear()
            for (listItem in tempModList) {
                SearchProductActivity.cartDataModelList.add(
                    MedicineCartDataModel(
                        listItem._source,
                        listItem._source.original_product_code,
                        listItem.qty
                    )
                )
            }
            val searchProductList1 = ArrayList<ElasticSearchMedicineModel>()
            for (k in cartList.indices) {
                var originalMaxCappedQty = 0
                try {
                    // A cap of 0 is treated as no cap set and replaced with 30.
                    originalMaxCappedQty = cartList[k]._source.originalMaxCappedQty
                    if (originalMaxCappedQty == 0) {
                        originalMaxCappedQty = 30
                    }
                } catch (e: Exception) {
                }
                // The flag for a real substitute is true only when one was found and its code
                // differs from the original's; addedQty comes from the static list rebuilt just
                // above.
                val elasticSearchCartMedicineModel = ElasticSearchMedicineModel(
                    true,
                    cartList[k]._source.original_product_code,
                    cartList[k]._source.original_sku_name,
                    cartList[k]._source.original_company_nm,
                    cartList[k]._source.original_mrp,
                    0f,
                    CommonFunc.getOriginalSellingPrice(cartList[k]._source),
                    cartList[k]._source.isOriginal_rx_required,
                    cartList[k]._source.isOrg_cold_storage,
                    cartList[k]._source.original_super_group,
                    CommonFunc.getOriginalMedicinePrice(
                        activity!!.applicationContext,
                        cartList[k]._source
                    ),
                    CommonFunc.getPackSize(cartList[k]._source.original_pack),
                    false,
                    cartList[k]._source.isOriginal_available,
                    cartList[k]._source.isOriginal_supplied_bytm,
                    cartList[k]._source.subs_product_code,
                    cartList[k]._source.subs_sku_name,
                    cartList[k]._source.subs_company_nm,
                    cartList[k]._source.subs_mrp,
                    0f,
                    cartList[k]._source.subs_selling_price,
                    cartList[k]._source.isSubs_rx_required,
                    cartList[k]._source.isOrg_cold_storage,
                    cartList[k]._source.original_super_group,
                    CommonFunc.getSubsProdPricing(cartList[k]._source),
                    CommonFunc.getPackSize(cartList[k]._source.subs_pack),
                    false,
                    CommonFunc.getAddedQty(
                        cartList[k],
                        SearchProductActivity.cartDataModelList
                    ),
                    cartList[k]._source.isSubs_found && !cartList[k]._source.original_product_code.equals(
                        cartList[k]._source.subs_product_code
                    ),
                    cartList[k]._source.savings_percentage,
                    cartList[k]._source,
                    originalMaxCappedQty, cartList[k]._source.sub_recommended_qty,
                    cartList[k]._source.original_country_nm,
                    cartList[k]._source.subs_country_nm,
                    cartList[k]._source.subs_unit,
                    cartList[k]._source.original_Unit,
                    cartList[k]._source.original_company_addr,
                    cartList[k]._source.subs_company_addr,
                    cartList[k]._source.original_composition,
                    cartList[k]._source.original_base_discount,
                    cartList[k]._source.product_image_urls,
                    cartList[k]._source.is_org_product_info_present,
                    cartList[k]._source.is_subs_product_info_present,
                    cartList[k]._source.original_product_code,
                    cartList[k]._source.original_drug_type,
                    cartList[k]._source.subs_taken_count,
                    cartList[k]._source.availabilityStatus
                )
                searchProductList1.add(elasticSearchCartMedicineModel)
            }
            // Each available item adds its rounded unit price times its quantity; when the
            // original and substitute codes match, the substitute price is used. For example,
            // 45.50 times 2 adds 91.0, while an unavailable item, or a cold-storage one when the
            // flag is false, adds 0.
            var plcOrderTotal = 0.0
            for (idx in searchProductList1) {
                val numberFormat = CommonFunc.getNumberFormat()
                val cartValue: Double
                var originalAvailable = 0
                originalAvailable =
                    if (idx.originalColdStorageProduct && !rx_required) 0 else if (!idx.originalMedicineAvailable) 0 else 1
                cartValue = if (idx.originalProductCode == idx.searchMedicineSourceModel.subs_product_code) {
                    (numberFormat.format(idx.searchMedicineSourceModel.subs_selling_price.toDouble()).toFloat() * idx.addedQty).toDouble()
                } else {
                    (numberFormat.format(idx.originalMedicineSellingPrice.toDouble()).toFloat() * idx.addedQty).toDouble()
                }
                if (originalAvailable != 0) plcOrderTotal += cartValue
            }
            // The formatted total is parsed back into a Double, so the text uses Kotlin's Double
            // form, e.g. 91.00 shows as "₹91.0"; a formatting or parse failure drops into the
            // empty catch and leaves the old total shown.
            binding.tvItemsInCartTotal.text =
                "₹" + CommonFunc.getNumberFormat().format(plcOrderTotal).toDouble()
        } catch (e: Exception) {
        }
        // Runs on every refresh, so the sheet height follows the proceed bar appearing or
        // disappearing.
        if (bottomSheetDialog != null) setupFullHeight(bottomSheetDialog!!)
    }

    /**
     * Removes a medicine from the cart. With no access token it only deletes the local rows. With
     * a token it sends the order an edit setting the quantity to "0" and updates the local rows
     * from the response. If building or sending the request throws, it falls back to local
     * deletion.
     */
    fun removeItemFromServer(
        med_name: String?,
        med_code: String,
        subs_med_code: String?,
        isSubsAlsoRemoved: Boolean
    ) {
        val defaultToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken()
        val contentTypeD = "application/json"
        val json = LinkedTreeMap<String, Any>()
        val orderId = SharedPrefManager.getInstance().getIncompleteOrderId().toString()
        var productId = ""
        try {
            // TextUtils.isEmpty is true for both null and "", so either one skips the server call,
            // hides the loader and deletes locally, adding the substitute row when
            // isSubsAlsoRemoved is set.
            if (TextUtils.isEmpty(defaultToken)) {
                binding.clLoader.setVisibility(View.GONE)
                appDatabase.removeAddedMedicineFromCart(
                    med_code
                )
                if (isSubsAlsoRemoved) {
                    appDatabase.removeOrgSubsMedicineFromCart(
                        med_code
                    )
                }
                getCartCount()
                return
            }
            // Reads the stored substitute-original rows for med_code, each with its addedQty
            // column; a missing column or a non-numeric quantity throws and leaves the list empty.
            var OrginalData: ArrayList<MedicineListDataModel>
            try {
                val response = appDatabase.getAddedSubsOrgInfo(med_code)
                OrginalData = ArrayList()
                if (response.count > 0) {
                    while (response.moveToNext()) {
                        val model = Constants.getNewSearchModel(response)
                        val id =
                            response.getString(response.getColumnIndexOrThrow("addedQty"))
                        val qty = Integer.valueOf(id)
                        OrginalData.add(MedicineListDataModel(model, qty))
                    }
                }
            } catch (ev: Exception) {
                OrginalData = ArrayList()
            }
            val jObjArray: JsonObject
            // When such a row exists, the payload names the row's original product; otherwise it
            // uses the name and code passed in. Both set the quantity to "0".
            if (OrginalData.size > 0) {
                productId =
                    "" + appDatabase.getProductsDetailId(med_code)
                jObjArray = CommonFunc.medicineObject(
                    OrginalData[0]._source.original_sku_name, "0",
                    OrginalData[0]._source.original_product_code
                )
            } else {
                if (appDatabase.isSubsAddedAsWell(med_code) > 0) {
                    productId =
                        "" + appDatabase.getProductsDetailId(med_code)
                } else {
                    productId =
                        "" + appDatabase.getProductsDetailId(med_code)
                }
                jObjArray = CommonFunc.medicineObject(med_name, "0", med_code)
            }
            val customer_productDetailsId = productId
            // productDetailsId is attached only when non-empty, and the same value decides below
            // whether a failed request may still delete locally.
            if (!customer_productDetailsId.equals("")) {
                jObjArray.addProperty("productDetailsId", customer_productDetailsId)
            }
            binding.clLoader.setVisibility(View.VISIBLE)
            val jarr = JsonArray()
            jarr.add(jObjArray)
            // editMedicine is called with the JSON content type, the token, the order id and a
            // one-element array; enqueue runs it asynchronously, and on Android Retrofit calls
            // back on the main thread.
            Constants.getComponent(
                activity!!
            ).ordersApi()!!
                .editMedicine(
                    contentTypeD,
                    defaultToken,
                    "" + orderId,
                    jarr
                )
                .enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        binding.clLoader.setVisibility(View.GONE)
                        if (response.isSuccessful) {
                            // The delay is measured in whole seconds by integer division, e.g.
                            // 4500 ms gives 4, and it is logged only when above the configured
                            // maximum.
                            if ((response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000 > SharedPrefManager.getInstance()
                                .getMaximumApiResponseTimeToPutLog()
                            ) CommonFunc.sendApiErrorOrDelayLog(
                                getActivity(),
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                "",CommonFunc.ClickedOnPage.SRP.toString().lowercase(Locale.getDefault())
                            )
                            // Local rows are deleted only when the body parses to a non-null
                            // object; a null body leaves the cart unchanged, with just the loader
                            // hidden.
                            val mainObject: JSONObject? =
                                Constants.getJsonResponseFromRaw(response)
                            if (mainObject != null) {
                                try {
                                    appDatabase.removeAddedMedicineFromCart(
                                        med_code
                                    )
                                    if (isSubsAlsoRemoved) {
                                        // The substitute-original row is deleted by the item's
                                        // original code, not by med_code.
                                        appDatabase.removeOrgSubsMedicineFromCart(
                                            item.searchMedicineSourceModel.original_product_code
                                        )
                                    }
                                    getCartCount()
                                } catch (parseException: Exception) {
                                    // If deletion throws and the product detail id is "" or "0",
                                    // it retries with a different key set: the substitute code
                                    // plus the item's original code for a substitute, or med_code
                                    // otherwise. Any other id shows a toast.
                                    if (customer_productDetailsId.equals("") || customer_productDetailsId.equals(
                                            "0"
                                        )
                                    ) {
                                        if (isSubsAlsoRemoved) {
                                            appDatabase.removeAddedMedicineFromCart(
                                                subs_med_code
                                            )
                                            appDatabase.removeOrgSubsMedicineFromCart(
                                                item.searchMedicineSourceModel.original_product_code
                                            )
                                        } else {
                                            appDatabase.removeAddedMedicineFromCart(
                                                med_code
                                            )
                                        }
                                    } else CommonFunc.showCustomToastMessage(
                                        context,
                                        "Unable to remove item from cart. Please try again"
                                    )
                                    getCartCount()
                                }
                            }
                        } else {
                            // Non-success responses are always logged with their code and delay;
                            // local rows are deleted only when there is no product detail id,
                            // otherwise a toast is shown. The cart bar is refreshed in both cases.
                            CommonFunc.sendApiErrorOrDelayLog(
                                getActivity(),
                                response.raw().code,
                                CommonFunc.getEndPoint(response),
                                (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis) / 1000,
                                "",CommonFunc.ClickedOnPage.SRP.toString().lowercase(Locale.getDefault())
                            )
                            if (customer_productDetailsId.equals("")) {
                                if (isSubsAlsoRemoved) {
                                    appDatabase.removeAddedMedicineFromCart(
                                        subs_med_code
                                    )
                                    appDatabase.removeOrgSubsMedicineFromCart(
                                        subs_med_code
                                    )
                                } else appDatabase.removeAddedMedicineFromCart(
                                    med_code
                                )
                            } else CommonFunc.showCustomToastMessage(
                                context,
                                "Unable to remove item from cart. Please try again"
                            )
                            getCartCount()
                        }
                    }

                    // Called for network or conversion failures with no response; it follows the
                    // same rule, deleting by med_code only when there is no product detail id.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        binding.clLoader.setVisibility(View.GONE)
                        if (customer_productDetailsId.equals("")) {
                            appDatabase.removeAddedMedicineFromCart(med_code)
                            if (isSubsAlsoRemoved) {
                                appDatabase.removeOrgSubsMedicineFromCart(med_code)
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
            // Returning here means the local fallback below runs only when preparing or enqueuing
            // the request threw.
            return
        } catch (e: Exception) {
        }

        // Same local-only removal as the no-token path, keyed by med_code for both rows.
        binding.clLoader.setVisibility(View.GONE)
        appDatabase.removeAddedMedicineFromCart(
            med_code
        )
        if (isSubsAlsoRemoved) {
            appDatabase.removeOrgSubsMedicineFromCart(
                med_code
            )
        }
        getCartCount()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message, so the self-reposting caption
        // runnable stops and does not touch the binding after the view is gone.
        captionHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Picks singular or plural wording from the trimmed pack size: no unit (null, "null" or empty)
     * with a pack of 1 gives "Pack of <size> Unit", and any other pack gives "Units". A unit of
     * "units" in any case with a pack of 1 becomes "Unit", and any other unit is appended as
     * given, e.g. "Pack of <size> Tablets".
     */
    fun setPackUnitForBoth(unit: String?, pack_size: Float): String {
        val modf = CommonFunc.trimPercentageDouble(pack_size.toFloat())
        return if (unit == null || unit == "null" || unit.isEmpty()) {
            if (pack_size == 1f) "Pack of " + modf + " Unit" else "Pack of " + modf + " Units"
        } else {
            if (pack_size == 1f && unit.equals("Units", ignoreCase = true)) "Pack of " + modf + " Unit"
            else "Pack of " + modf + " " + unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show event, when the sheet's views exist and have widths; the
        // dialog is stored here so later getCartCount calls can resize it.
        dialog.setOnShowListener {
            bottomSheetDialog = it as BottomSheetDialog
            setupFullHeight(it)
        }
        // Routes every key event through handleBackKey, which takes over only the back key's
        // release.
        dialog.setOnKeyListener { di, keyCode, event ->
            handleBackKey(di, keyCode, event)
        }
        return dialog
    }

    /**
     * Sets the sheet's height to its content: the close row and label are measured at their
     * parents' current widths with unspecified height, plus 1 px, plus the laid-out height of the
     * scroll view's first child, plus 72 dp when the proceed bar is shown. With no activity the
     * height falls back to 800 px.
     */
    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {

        // design_bottom_sheet is the Material bottom sheet container inside BottomSheetDialog; the
        // cast throws if it is missing.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight: Int
        val displayMetrics = DisplayMetrics()
        if (activity != null) {
            var measuredWidth = View.MeasureSpec.makeMeasureSpec(
                (binding.clClose.parent as View).width,
                View.MeasureSpec.EXACTLY
            )
            var measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.clClose.measure(measuredWidth, measuredHeight)
            var clCloseHeight: Int = binding.clClose.getMeasuredHeight()
            measuredWidth = View.MeasureSpec.makeMeasureSpec(
                (binding.tvSelectedMedicineLabel.parent as View).width,
                View.MeasureSpec.EXACTLY
            )
            measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.tvSelectedMedicineLabel.measure(measuredWidth, measuredHeight)
            val tvSelectedMedicineLabelHeight: Int = binding.tvSelectedMedicineLabel.getMeasuredHeight()
            clCloseHeight += tvSelectedMedicineLabelHeight + 1
            val ll_product_details = binding.scrollView.getChildAt(0)
            // This uses the child's last laid-out height, so it reads 0 before the first layout
            // pass.
            clCloseHeight += ll_product_details.height
            if (addProceedView) clCloseHeight += CommonFunc.dpToPixel(
                activity,
                72f
            )
            windowHeight = clCloseHeight
        } else {
            windowHeight = 800
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        // Dragging is turned off and the state forced to expanded, so the sheet stays at the
        // computed height and can be closed only by the close button, the proceed button or the
        // back key.
        behavior.isDraggable = false

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
