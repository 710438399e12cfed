package com.nordevel.truemeds.presentation.utils

import kotlinx.coroutines.CoroutineScope
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModel
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import android.content.Context
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import io.sentry.Sentry

/**
 * The presentation layer's shared helpers; here only what the built files call: send reports a
 * caught exception to crash reporting (Sentry) instead of letting it end the screen; the payment
 * method names the payment screens pass on; the bill of an order as the bill details sheet shows it.
 */
object CommonFunc {

    /** A card's salt product model as the app's: the app's model is salt's own, so the same object. */
    fun toAppProductModel(model: com.nordevel.salt.models.ProductInfoModel): com.nordevel.truemeds.presentation.model.ProductInfoModel = model

    /** The app's product models as the salt cards take them, in a new list (the same objects: the app's model is salt's). */
    fun toSdkProductModelList(list: List<com.nordevel.truemeds.presentation.model.ProductInfoModel>): ArrayList<com.nordevel.salt.models.ProductInfoModel> = ArrayList(list)

    /** Runs block on the IO dispatcher in scope; an exception it throws is reported (send), not thrown. */
    fun launchInIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launchInIO(block)

    /** The app's version name (the banner and page calls send it). */
    fun getAppVersionName(): String = try {
        val app = com.nordevel.truemeds.app.AppController.getInstance()
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun send(e: Throwable) {
        Sentry.captureException(e)
    }

    private var mLastClickTime = 0L

    /**
     * False for a tap that comes within minDelay ms of the one before it (a double tap), so a
     * button's action runs once; every call counts as a tap.
     */
    @JvmStatic
    @JvmOverloads
    fun isSingleClickParam(minDelay: Long = 1000L): Boolean {
        val lastClickTime = mLastClickTime
        mLastClickTime = System.currentTimeMillis()
        return mLastClickTime - lastClickTime >= minDelay
    }

    /** The app's own toast with the message (the legacy helper's). */
    @JvmStatic
    fun showCustomToastMessage(context: Context?, message: String?) =
        com.nordevel.truemeds.utils.CommonFunc.showCustomToastMessage(context, message)

    /** Asks the runtime to collect garbage, as screens do when they are destroyed (the legacy helper's rule). */
    @JvmStatic
    fun freeMemory() = com.nordevel.truemeds.utils.CommonFunc.freeMemory()

    /**
     * A phone number as typed or picked from the contacts, kept to its digits and a leading plus
     * (spaces, dashes and brackets dropped), e.g. "+91 98765-43210" gives "+919876543210".
     */
    @JvmStatic
    fun cleanPhoneNumber(phone: String): String = phone.replace(Regex("[^+0-9]"), "")

    @JvmName("cleanPhoneNumberOf")
    fun String.cleanPhoneNumber(): String = cleanPhoneNumber(this)

    /**
     * The payment method as the legacy screens name it, whatever its casing ("UPI" and "upi" both
     * give "upi").
     */
    @JvmStatic
    fun getPaymentMethodIgnoringCasing(paymentMethod: String?): String =
        com.nordevel.truemeds.utils.CommonFunc.getPaymentMethodIgnoringCasing(paymentMethod)

    /**
     * The payment method as the Cashfree checkout names its modes: upi, card, nb (net banking),
     * wallet, paylater; anything else unchanged.
     */
    @JvmStatic
    fun getPaymentMethodForCashfree(paymentMethod: String?): String {
        val method = getPaymentMethodIgnoringCasing(paymentMethod)
        return if (method == "netbanking") "nb" else method
    }

    /**
     * The bill details sheet's model for an order's calculated bill: payable amount (as given),
     * selling price, coupon and its amount, and taxes and charges, which are the seller's packaging
     * charges here, explained in the taxes tooltip under the two labels given.
     */
    @JvmStatic
    fun convertToBillDetails(
        response: BillDetailResponse.ResponseData,
        billDetailsTitle: String?,
        estimatedPayable: String?,
        taxLabel: String?,
        packagingLabel: String?,
        serviceFeeAPL: String?,
        isPostOrderFromApproval: String?,
        sellerPackagingCharges: Double,
        isPostOrder: Boolean,
    ): BillDetailsModel {
        val couponAmount = response.couponAppliedAmt ?: 0.0
        return BillDetailsModel(
            billDetailsTitle = billDetailsTitle,
            sellingPrice = response.sellingPrice,
            couponName = response.couponCode ?: "",
            couponValue = if (couponAmount > 0) couponAmount else null,
            couponDiscountAmt = couponAmount,
            taxesAndChargesValue = sellerPackagingCharges,
            isTooltipForTaxesCharges = sellerPackagingCharges > 0,
            tooltipTaxesChargesHeaderLeft = taxLabel,
            tooltipTaxesChargesBodyLeft = packagingLabel,
            tooltipTaxesChargesBodyRight = getPriceWithRupees(sellerPackagingCharges),
            estimatedPayableValue = estimatedPayable?.toDoubleOrNull() ?: response.payableAmt,
            paymentModeValue = response.paymentMode,
            pspViewed = response.pspViewed ?: false,
        )
    }

    /**
     * The bill details sheet's model for the cost-absorption variants other than "A": the same
     * bill with the packaging charge as the server gives it.
     */
    @JvmStatic
    fun toBillDetailsModelV2(
        context: Context,
        response: BillDetailResponse.ResponseData,
        pageName: String?,
        costAbsorptionVariant: String?,
    ): BillDetailsModel? = convertToBillDetails(
        response,
        "Bill Detail",
        response.payableAmt?.toString(),
        context.getString(R.string.gst),
        context.getString(R.string.seller_packaging_charges),
        serviceFeeAPL = "",
        isPostOrderFromApproval = "",
        sellerPackagingCharges = response.packagingCharge ?: 0.0,
        isPostOrder = false,
    )

    /**
     * The cash handling charge that applies to the order: the charge when it is paid in cash on
     * delivery, 0 for any other payment method.
     */
    @JvmStatic
    fun getApplicableCashHandlingCharger(response: BillDetailResponse.ResponseData?): Double {
        if (response == null) return 0.0
        val method = response.paymentSelectionInfo?.paymentMethod ?: response.paymentMode
        return if (getPaymentMethodIgnoringCasing(method) == "cod") response.cashHandlingInfo?.charge ?: 0.0 else 0.0
    }

    /** How many different products the price update sheet lists, over all its sections and groups. */
    @JvmStatic
    fun getUniqueCountOfProductCodeFromList(list: List<PriceUpdateBottomSheetModel>): Int =
        priceLockProducts(list).map { it.productId ?: it.name }.distinct().size

    /** The products of the price update sheet as the analytics events list them: "name: old MRP -> new MRP", once each. */
    @JvmStatic
    fun getAllPriceLockProductList(list: List<PriceUpdateBottomSheetModel>): List<String> =
        priceLockProducts(list).distinctBy { it.productId ?: it.name }
            .map { "${it.name}: ${it.previousMrp ?: 0.0} -> ${it.updatedMrp ?: 0.0}" }

    private fun priceLockProducts(list: List<PriceUpdateBottomSheetModel>): List<PriceUpdateOptionResponse.Product> =
        list.flatMap { section -> section.dataList }
            .flatMap { item -> item.itemsGroup?.items.orEmpty() }
            .map { it.product }

    /** A modification card is shown disabled when its item was removed from the order ("DISABLED"). */
    /** A pack size as the variant card shows it, without trailing zeros ("10.0" gives "10", "2.50" gives "2.5"). */
    @JvmStatic
    fun formatNumberAndRemoveTrailingZeros(value: Double): String =
        java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun cardDisability(modificationType: String?): Boolean = modificationType.equals("DISABLED", ignoreCase = true)

    /** The old OTC category page's paging: scrolled to the bottom of a list of count items (pages of pageSize), asks for the next page. */
    @JvmStatic
    fun notifyMeOnBottomReached(scrollView: androidx.core.widget.NestedScrollView, pageSize: Int, count: Int, onNextPage: (Int) -> Unit) {
        scrollView.setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, _, y, _, _ ->
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            if (y >= child.measuredHeight - v.measuredHeight) onNextPage(count / pageSize)
        })
    }
}
