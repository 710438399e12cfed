/*
 * Renders a full-width product card whose look depends on a card type, first read from XML as an
 * integer and then replaced by the non-null cardType of the ProductInfoModel passed to
 * setCrossSellingData. setCrossSellingData puts the model on the data binding, then sets up the
 * multi-batch price lists, the modification and price-lock images, the stepper caps, the header
 * and border, and finally which sections are visible. For compare-and-choose cards that have a
 * suggestion, it fills tooltipList and starts a Handler loop that swaps the users-also-bought text
 * and icon every 3 seconds with a slide-up animation. Attaching and detaching the view restarts
 * and stops that loop, and also adds and removes a draw listener that shrinks the price text when
 * views overlap. Tapping the price-change icon shows a tooltip, but only when the price-update
 * data is complete.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.nordevel.salt.R
import com.nordevel.salt.adapter.MultiBatchAdapter
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.FullWidthProductCardConstants.MODIFICATION
import com.nordevel.salt.constants.FullWidthProductCardConstants.ORDER_STATUS
import com.nordevel.salt.constants.FullWidthProductCardConstants.SUBS_ADDED
import com.nordevel.salt.databinding.FullWidthProductCardV2Binding
import com.nordevel.salt.databinding.LayoutRecyclerStubBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.isViewIntersecting
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.views.tooltip.PriceChangeToolTipModel
import com.nordevel.salt.views.tooltip.TooltipBuilder

/**
 * Maps the XML attributes app:setCrossSellingData and app:setClickDelay to the setters of the same
 * name, so layouts can feed this card through data binding.
 */
@BindingMethods(value = [
    BindingMethod(
        type = FullWidthProductCardV2::class,
        attribute = "app:setCrossSellingData",
        method = "setCrossSellingData"
    ),
    BindingMethod(
        type = FullWidthProductCardV2::class,
        attribute = "app:setClickDelay",
        method = "setClickDelay"
    )
])
class FullWidthProductCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Turns the integer productCardType attribute into a card constant. Only the keys 0 to 5
     * exist, so ORDER_STATUS can only arrive through the model's cardType and never from XML.
     */
    private val productCardType: Map<Int, FullWidthProductCardConstants> = mapOf(
        0 to FullWidthProductCardConstants.SEARCH,
        1 to FullWidthProductCardConstants.CART,
        2 to FullWidthProductCardConstants.SUBS_ADDED,
        3 to FullWidthProductCardConstants.COMPARE_N_CHOOSE,
        4 to FullWidthProductCardConstants.MODIFICATION,
        5 to FullWidthProductCardConstants.REORDER,
    )

    /**
     * The binding is inflated and attached to this layout as a property initializer, so it already
     * exists when the init block below runs.
     */
    private val binding = FullWidthProductCardV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last value given to shouldCallbackBeforeDelete. It is pushed to both steppers
     * whenever it changes.
     */
    private var callbackBeforeDelete: Boolean = false
    /**
     * Stub bindings are cached so each ViewStub is inflated at most once. Later calls only swap in
     * a new adapter.
     */
    private var recyclerStubBinding: LayoutRecyclerStubBinding? = null
    private var suggestionStubBinding: LayoutRecyclerStubBinding? = null

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.FullWidthProductCard, defStyleAttr, 0
        )

        // Steppers receive the default value false here. A later shouldCallbackBeforeDelete call
        // overrides it.
        binding.btnOrgStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
        binding.btnSubsStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
        // The substitute stepper is put into stepper type 0 at construction. This is the only
        // place in this class that sets a stepper type.
        binding.btnSubsStepper.setStepperType(0)

        val cardType = styledAttributes.getInt(
            R.styleable.FullWidthProductCard_productCardType,
            0
        )
        // Recycling happens before the lookup because the integer has already been copied out of
        // the TypedArray.
        styledAttributes.recycle()
        // Precondition: productCardType must be between 0 and 5. Any other value makes the map
        // return null, and the !! then throws during construction.
        val productType = productCardType[cardType]!!
        updateUi(productType)
        binding.ivPriceChange.setOnClickListener { view: View ->
            try{
                if (binding.mutableMedData == null) return@setOnClickListener
                // The tooltip is shown only when lastPrice and sellingPrice are both non-null and
                // non-zero, and both tooltip messages are non-empty. For example, a lastPrice of
                // 0.0 means nothing is shown on tap.
                if (binding.mutableMedData?.product?.priceUpdate?.lastPrice != 0.0 &&
                    binding.mutableMedData?.product?.sellingPrice != 0.0 &&
                    binding.mutableMedData?.product?.priceUpdate?.lastPrice != null &&
                    binding.mutableMedData?.product?.sellingPrice != null &&
                    !binding.mutableMedData?.product?.priceUpdate?.toolTipHeaderMsg.isNullOrEmpty() &&
                    !binding.mutableMedData?.product?.priceUpdate?.toolTipFooterMsg.isNullOrEmpty()
                ) {

                    // The icon's on-screen x position becomes the tooltip's horizontal offset. The
                    // screen width is passed along with it so the tooltip can be placed relative
                    // to the display.
                    val location = IntArray(2)
                    binding.ivPriceChange.getLocationOnScreen(location)
                    val displayMetrics = binding.ivPriceChange.resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    TooltipBuilder()
                        .with(binding.ivPriceChange.context)
                        .setAnchorView(binding.ivPriceChange)
                        .setPriceChangeToolTipModel(
                            PriceChangeToolTipModel.Builder()
                                .setSku(binding.mutableMedData?.product?.skuName)
                                .setLastPrice(binding.mutableMedData?.product?.priceUpdate?.lastPrice)
                                .setUpdatedPrice(binding.mutableMedData?.product?.priceUpdate?.updatedPrice)
                                .setToolTipHeaderMsg(binding.mutableMedData?.product?.priceUpdate?.toolTipHeaderMsg)
                                .setToolTipFooterMsg(binding.mutableMedData?.product?.priceUpdate?.toolTipFooterMsg)
                                .setProductPriceUpdateAmount(binding.mutableMedData?.product?.priceUpdate?.productPriceUpdateAmount)
                                .build()
                        )
                        .setShowIconTop(false)
                        .setHorizontalOffset(location[0])
                        .setScreenWidth(screenWidth)
                        .setFocusable(true)
                        .setType("price_change_tooltip")
                        .show()
                    // The product callback is told about the click only after show() returns. An
                    // exception thrown inside show() skips this call.
                    binding.mutableMedData?.let {
                        it.product?.productCallback?.toolTipClick(binding.mutableMedData!!)
                    }
                }
            }catch (ex:Exception){
                // Failures while showing the tooltip are ignored
            }
        }

    }

    // Runs on every draw pass while attached; once the icon and stepper overlap, both price texts
    // drop to size 14 and are never restored by this listener.
    private val drawListener = ViewTreeObserver.OnDrawListener {
        // Shrink the price text when the price-change icon overlaps the stepper
        if (binding.ivPriceChange.isShown && binding.btnOrgStepper.isShown && isViewIntersecting(
                binding.ivPriceChange, binding.btnOrgStepper
            )
        ) {
            binding.tvOrgMedSellingPrice.setBodyTextStyle(14)
            binding.tvOrgRupeeSbl.setBodyTextStyle(14)
        }
    }

    /**
     * Forwards the same flag to both steppers. When XML gives no value, the Kotlin default is
     * false.
     */
    fun setClickDelay(isClickDelay:Boolean = false){
        binding.btnSubsStepper.setClickDelay(isClickDelay)
        binding.btnOrgStepper.setClickDelay(isClickDelay)
    }

    /**
     * Holds the runnable currently driving the tooltip rotation. Null means no rotation is
     * running; onDetachedFromWindow sets it back to null.
     */
    private var tooltipRotation: Runnable? = null
    var mutableMedData: MutableLiveData<ProductInfoModel> = MutableLiveData()
    private val tooltipHandler = Handler()
    /**
     * Sets the pause between tooltip frames to 3000 ms.
     */
    private val GET_DATA_INTERVAL = 3000.toLong()
    /**
     * Holds pairs of tooltip text and drawable resource id. setUserAlsoBoughtTooltipData rebuilds
     * the list, and rotateTooltipFrame reads it in order.
     */
    var tooltipList: MutableList<Pair<String, Int>> = mutableListOf()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The draw listener is registered only while attached, matching its removal in
        // onDetachedFromWindow.
        viewTreeObserver.addOnDrawListener(drawListener)
        // After a detach the list is kept but the runnable is cleared. Re-attaching a
        // compare-and-choose card with a suggestion therefore restarts the rotation, and the index
        // starts again at 0.
        if (tooltipRotation == null && tooltipList.isNotEmpty()
            && binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE
            && binding.mutableMedData?.suggestion != null
        ) {
            setUserToolTip()
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
        // The index goes back to 0 so a later restart shows the first tooltip again.
        index = 0
        // Passing null removes every pending post on this handler, which stops the repost chain in
        // rotateTooltipFrame.
        tooltipHandler.removeCallbacksAndMessages(null)
        tooltipRotation?.let {
            tooltipRotation = null
        }
    }

    /**
     * Must run on the main thread because it changes views and binding fields directly.
     */
    @MainThread
    fun setCrossSellingData(
        data: ProductInfoModel?
    ) {
        // A null model is ignored, and the card keeps whatever it showed before.
        data?.let { data ->
            binding.mutableMedData = data
            // cardType from the data overrides the one read from XML attributes, and is applied
            // before setUpBinding, so setUpBinding sees the new binding.cardType in
            // setUpUIForOrderModification.
            data.let { it.cardType?.let { cardType ->
                it.cardType?.let { cardType -> updateUi(cardType) }
                // setUpBinding runs only when data.cardType is non-null. A model without a
                // cardType keeps the XML type and skips the stub, image and modification-log
                // setup.
                setUpBinding(cardType, it)

            } }
            binding.btnOrgStepper.setMaxQty(data.product.maxCappedQty)
            data.suggestion?.let {
                binding.btnOrgStepper.setMaxQty(it.maxCappedQty)
            }
            // Any type other than ORDER_STATUS, including a null cardType, configures the
            // switch-back-to-original view.
            if (data.cardType != ORDER_STATUS)
                binding.tvTextSwBackToOrg2.setEnable(
                    data.product.switchBackAvailability,
                    binding.ivReorder2,
                    binding.clSwitchBackToOrgReplaced,
                    null
                )
            // This check uses binding.cardType, which falls back to the XML type. The header logic
            // below reads data.cardType instead.
            if (binding.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE && data.suggestion != null) {
                setUserAlsoBoughtTooltipData(data)
            }
            // The header is shown when there are savings and no availability status, for cart,
            // compare, reorder or modification cards. Savings means a subsSavingsPercentage that
            // is non-empty and not "0%", or a replacedSavingPercentage above 0. For example, "0%"
            // together with a saving of 5.0 still counts. Because this runs after setUpBinding, a
            // modification card can have its header turned back on here.
            if (((data.product.subsSavingsPercentage?.isNotEmpty() == true && data.product.subsSavingsPercentage != "0%") || ((data.product.replacedSavingPercentage?:0.0) > 0.0)) &&
                (data.product.availabilityStatus.isNullOrEmpty() && (data.cardType == FullWidthProductCardConstants.CART ||
                        data.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE || data.cardType == FullWidthProductCardConstants.REORDER || data.cardType == FullWidthProductCardConstants.MODIFICATION))){
                binding.clHeader.visibility = View.VISIBLE
                binding.materialMainCard.strokeColor =
                    ContextCompat.getColor(context, R.color.tm_semantic_color_subs_border_purple_theme)
            }else if (data.cardType == FullWidthProductCardConstants.ORDER_STATUS && data.product.cxAcceptedSubs && !data.product.switchBackProductCode.isNullOrEmpty() && ((data.product.replacedSavingPercentage?:0.0) > 0.0)) {
                binding.clHeader.visibility = View.VISIBLE
                binding.materialMainCard.strokeColor =
                    ContextCompat.getColor(context, R.color.tm_semantic_color_subs_border_purple_theme)
            } else {
                // Without a header, the purple border comes only from showBorder; otherwise the
                // default border colour is used.
                binding.clHeader.visibility = View.GONE
                binding.materialMainCard.strokeColor =
                    if (data.showBorder) ContextCompat.getColor(context,R.color.tm_semantic_color_subs_border_purple_theme) else ContextCompat.getColor(context,R.color.tm_semantic_color_subs_border_theme)
            }
            binding.warningOg = data.product.availabilityStatusWarning
            binding.warningSubs = data.suggestion?.availabilityStatusWarning
            // Visibility is decided last, after cardType, the header and the binding fields have
            // been set.
            setViewVisibility(data)
        }
    }

    private fun setUpBinding(
        productCardType: FullWidthProductCardConstants,
        data: ProductInfoModel
    ){
        // Order-status and modification cards list price batches. The adapter is rebuilt from
        // priceInfo on every call, while the stub is inflated only once.
        if(productCardType==ORDER_STATUS || productCardType == MODIFICATION) {
            data.product.priceInfo?.let {priceInfo ->
                val viewStub = binding.recyclerViewStub.viewStub
                if (!binding.recyclerViewStub.isInflated) {
                    recyclerStubBinding = viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
                }
                recyclerStubBinding?.rvMultiBatchProduct?.adapter = MultiBatchAdapter(priceInfo, data.product.packForm)
            }

        }
        if(productCardType == FullWidthProductCardConstants.MODIFICATION){
            // When the suggestion has batch prices, its bottom card is hidden, and the suggestion
            // stub list below shows those batches instead.
            data.suggestion?.let {
                if(!it.priceInfo.isNullOrEmpty())
                    binding.clSuggestionBottomCard.visibility = View.GONE
            }

            data.suggestion?.priceInfo?.let {priceInfo ->
                val viewStub = binding.recyclerViewStubSuggestion.viewStub
                if (!binding.recyclerViewStubSuggestion.isInflated) {
                    // The suggestion list keeps its own binding, separate from the order list's.
                    suggestionStubBinding = viewStub?.inflate()?.let { DataBindingUtil.bind(it) }
                }
                suggestionStubBinding?.rvMultiBatchProduct?.adapter = MultiBatchAdapter(priceInfo, data.suggestion?.packForm ?: "")
            }


            // Modification cards load the log icon. A missing icon is passed as an empty string,
            // with the personal-care placeholder as fallback.
            loadImageFromUrlOrDrawable(binding.ivModificationLog,
                data.orderModification?.icon ?: "", R.drawable.ic_placeholder_personal_care)
        }
        // Each price-lock image loads only when the header exists and its icon string is
        // non-empty. Otherwise the image view keeps whatever it had before.
        if(data.orderModification?.priceLockHeader != null && data.orderModification?.priceLockHeader?.prickLockIcon != null && (data.orderModification?.priceLockHeader?.prickLockIcon?.length?:0) > 0){
            loadImageFromUrlOrDrawable(binding.ivPriceLockLogo,
                data.orderModification?.priceLockHeader?.prickLockIcon?:"", R.drawable.ic_lock)
        }
        if(data.orderModification?.priceLockHeader != null && data.orderModification?.priceLockHeader?.headerIcon != null && (data.orderModification?.priceLockHeader?.headerIcon?.length?:0) > 0){
            loadImageFromUrlOrDrawable(binding.ivPriceLockHeaderIcon,
                data.orderModification?.priceLockHeader?.headerIcon?:"", R.drawable.ic_price_up)
        }
        // Runs after the binding's cardType has been updated by setCrossSellingData, so it sees
        // the model's type.
        setUpUIForOrderModification()
    }

    /**
     * Sets up the views that are only shown for the order modification card.
     */
    private fun setUpUIForOrderModification() {
        // The modification log section is shown only for modification cards that carry
        // orderModification data; in every other case it is hidden.
        if(binding.cardType==MODIFICATION) {
            if(binding.mutableMedData?.orderModification != null)
                binding.clModificationLogInfo.visibility = View.VISIBLE
            else
                binding.clModificationLogInfo.visibility = View.GONE
        }else{
            binding.clModificationLogInfo.visibility = View.GONE
        }

        // Modification cards always hide both headers at this point. setCrossSellingData may still
        // reveal clHeader again afterwards.
        if(binding.cardType == MODIFICATION){
            binding.clHeader.visibility = View.GONE
            binding.clSubsHeader.visibility = View.GONE
        }
    }

    /**
     * Works out section visibility in stages, where later blocks override earlier ones. It reads
     * data.cardType for substitute cards and binding.cardType for modification cards.
     */
    private fun setViewVisibility(data: ProductInfoModel) {
        // Triangle indicator follows whether an added substitute has a quantity
        if (data.cardType == SUBS_ADDED){
            if ((data.suggestion?.qty?:0) > 0) binding.ivTriangleView.visibility = View.VISIBLE else binding.ivTriangleView.visibility = View.GONE
        }else{
            binding.ivTriangleView.visibility = View.GONE
        }
        if(data.product.showSkuDelete){
            val layoutParams = binding.tvOrgSkuName.layoutParams
            binding.tvOrgSkuName.layoutParams = layoutParams
        }
        // For example, a SUBS_ADDED card with suggestion qty 2 shows the suggestion and the
        // triangle, while qty 0 hides both. With a null suggestion, clSuggestion is left as it
        // was.
        if(data.cardType == SUBS_ADDED){
            if(data.suggestion!=null) {
                if ((data.suggestion?.qty?:0) > 0){
                    binding.clSuggestion.visibility = View.VISIBLE
                    binding.ivTriangleView.visibility = View.VISIBLE
                }else{
                    binding.clSuggestion.visibility = View.GONE
                    binding.ivTriangleView.visibility = View.GONE
                }
            }
        }else{
            binding.clSuggestion.visibility = View.GONE
            binding.ivTriangleView.visibility = View.GONE
        }
        // Modification cards always show the triangle and show the suggestion whenever one exists,
        // overriding the hiding done above.
        if(binding.cardType == MODIFICATION){
            binding.ivTriangleView.visibility = View.VISIBLE
            if(binding.mutableMedData?.suggestion == null)
                binding.clSuggestion.visibility = View.GONE
            else
                binding.clSuggestion.visibility = View.VISIBLE
        }
        // The main container is made visible only after all the section choices are made.
        binding.clMain.visibility = View.VISIBLE
    }

    /**
     * Setting cardType on the binding is what lets the layout's expressions react to the type.
     */
    private fun updateUi(type: FullWidthProductCardConstants) {
        binding.cardType = type
    }

    /**
     * Holds the position of the next tooltip to display. It is reset on detach and wrapped back to
     * 0 in rotateTooltipFrame.
     */
    private var index: Int = 0
    /**
     * Rebuilds the tooltip list with up to three entries: the users-also-bought message, the
     * same-composition text, and the fixed doctors line. The list therefore always has at least
     * one entry, and rotation is restarted from the current index.
     */
    private fun setUserAlsoBoughtTooltipData(data: ProductInfoModel) {
        tooltipList.clear()
        if (data.suggestion?.usersAlsoBoughtMessage != null && data.suggestion?.usersAlsoBoughtMessage.isNullOrEmpty().not()) {

            tooltipList.add(
                Pair(
                    data.suggestion?.usersAlsoBoughtMessage!!,
                    R.drawable.icon_tooltip_social
                )
            )
        }
        if (data.sameCompositionProduct.isNotEmpty()) {
            tooltipList.add(
                Pair(
                    "Has same composition as ${data.sameCompositionProduct}",
                    R.drawable.icon_tooltip_composition
                )
            )
        }

        tooltipList.add(Pair("Trusted by doctors", R.drawable.icon_tooltip_trustedby))
        setUserToolTip()
    }

    private fun setUpUpdatingViews(
        tv: AppCompatTextView,
        iv: AppCompatImageView,
        delay: Int
    ) {
        // Rounds the delay down to a multiple of 100 and caps it at 999000. For example, 400
        // becomes 4 and then 400, while 1234 becomes 1200.
        var initialDelay: Int
        try {
            initialDelay = delay.div(100)
            if (initialDelay > 9990) initialDelay = 9990
            if (initialDelay > 0) {
                initialDelay *= 100
            }
        } catch (e: Exception) {
            initialDelay = 0
            e.printStackTrace()
        }
        // Removes any pending frame before replacing the runnable, so only one repost chain runs
        // at a time.
        tooltipRotation?.let { tooltipHandler.removeCallbacks(it) }
        tooltipRotation = Runnable {
                rotateTooltipFrame(initialDelay, tv, iv)
            }
        // The first frame runs immediately on the calling thread; each later frame comes through
        // the handler.
        tooltipRotation?.run()
    }

    private fun rotateTooltipFrame(initialDelay: Int, tv: AppCompatTextView, iv: AppCompatImageView) {

        if (index >= tooltipList.size) index = 0
        // A non-positive initialDelay skips the first entry when starting from 0. With one entry
        // and delay 0, nothing is shown because the index becomes 1.
        if (index == 0 && initialDelay <= 0) {
            index++
        }
        if (index < tooltipList.size) {
            val data = tooltipList[index]
            tv.text = data.first
            iv.setImageResource(data.second)
        }
        index++
        slideToTop(tv)
        slideToTop(iv)
        // Reposts the same runnable every GET_DATA_INTERVAL (3000 ms), so rotation keeps going
        // until onDetachedFromWindow clears the handler and nulls tooltipRotation.
        tooltipRotation?.let {
            tooltipHandler.postDelayed(it, GET_DATA_INTERVAL)
            slideToTop(tv)
            slideToTop(iv)
        }
    }

    /**
     * Binds the rotation to the users-also-bought text and icon views.
     */
    private fun setUserToolTip() {
        // The fixed delay of 400 yields initialDelay 400, so the first entry is never skipped.
        setUpUpdatingViews(
            binding.tvUsersAlsoBought,
            binding.ivUsersAlsoBought,
            400
        )
    }

    /**
     * Moves the view down by its own measured height and slides it back up over 500 ms. Before
     * layout, the height is 0, so there is no visible movement.
     */
    private fun slideToTop(view: View) {
        val animate = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            view.height * 1f,  // fromYDelta
            0f
        ) // toYDelta
        // fillAfter keeps the view at its end position once the animation finishes.
        animate.fillAfter = true
        animate.duration = 500
        view.startAnimation(animate)
        view.visibility = View.VISIBLE
    }

    /**
     * Stores the flag and applies it to both steppers immediately, so cards already on screen pick
     * up the change.
     */
    fun shouldCallbackBeforeDelete(value: Boolean) {
        callbackBeforeDelete = value
        binding.btnOrgStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
        binding.btnSubsStepper.shouldCallbackBeforeDelete(callbackBeforeDelete)
    }

    /**
     * These four methods forward quantities and caps straight to the original or substitute
     * stepper. setCrossSellingData can later overwrite the original stepper's cap.
     */
    fun updateOrgStepperQuantity(qty:Int){
        binding.btnOrgStepper.setQty(qty)
    }

    fun updateOrgMaxCapQuantity(qty:Int){
        binding.btnOrgStepper.setMaxQty(qty)
    }

    fun updateSubsStepperQuantity(qty: Int){
        binding.btnSubsStepper.setQty(qty)
    }

    fun updateSubsMaxCapQuantity(qty:Int){
        binding.btnSubsStepper.setMaxQty(qty)
    }
}
