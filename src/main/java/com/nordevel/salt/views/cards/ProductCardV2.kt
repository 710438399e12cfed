/*
 * Shows an original and a substitute product side by side, driven by a LiveData of
 * ProductInfoModelV2. Data binding calls setCrossSellingData, which writes into mutableMedData.
 * While the view is attached, an observer copies each new value into the binding and re-wires the
 * two manufacturer click areas. Attaching needs a lifecycle owner on the view tree, and each
 * detach removes the observer that attach added. The other setters write straight to binding
 * views, binding variables or the two quantity steppers.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.constants.StepperConstants
import com.nordevel.salt.databinding.ViewProductCardV2Binding
import com.nordevel.salt.models.ProductInfoModelV2
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets layouts set app:setCrossSellingData and app:setCrossSellingCallback, which data binding
 * routes to the setters of the same names.
 */
@BindingMethods(
    BindingMethod(
        type = ProductCardV2::class,
        attribute = "app:setCrossSellingData",
        method = "setCrossSellingData"
    ),
    BindingMethod(
        type = ProductCardV2::class,
        attribute = "app:setCrossSellingCallback",
        method = "setCrossSellingCallback"
    )
)
class ProductCardV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        ViewProductCardV2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Any write here, from setCrossSellingData or from outside, reaches the binding only through
     * the observer registered in onAttachedToWindow.
     */
    var mutableMedData: MutableLiveData<ProductInfoModelV2> = MutableLiveData()
    /**
     * Kept so that detaching removes exactly the observer this attach registered.
     */
    private var medDataObserver: Observer<ProductInfoModelV2>? = null

    init {
        // Both manufacturer labels start underlined, and showOgUnderline and showSubsUnderline can
        // switch that off.
        binding.tvOgManufacturer.setDrawDashedUnderline(true)
        binding.tvSubManufacturer.setDrawDashedUnderline(true)
    }

    /**
     * The listeners read the LiveData when clicked, not when set, so they invoke
     * onManufacturerClick of the model current at click time. A null anywhere in the chain makes
     * the click do nothing.
     */
    private fun setUpSubsSelectedState() {
        val value = mutableMedData.value
        binding.llOgManufacturer.setOnSingleClickListener {
            mutableMedData.value?.orgProductInfo?.product?.onManufacturerClick?.invoke()
        }

        binding.llSubManufacturer.setOnSingleClickListener {
            mutableMedData.value?.subsProductInfo?.product?.onManufacturerClick?.invoke()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach registers an observer with the owner, removed again on detach.
        val observer = Observer<ProductInfoModelV2> {
            binding.mutableMedData = mutableMedData.value
            setUpSubsSelectedState()
        }
        medDataObserver = observer
        // Throws NullPointerException if no view-tree lifecycle owner is set. LiveData delivers
        // only while the owner is at least STARTED, and it delivers the latest value then, so data
        // set before attach is still rendered.
        mutableMedData.observe(this.findViewTreeLifecycleOwner()!!, observer)
    }

    override fun onDetachedFromWindow() {
        // Without this, every reattach would stack another observer on the same LiveData.
        medDataObserver?.let { mutableMedData.removeObserver(it) }
        medDataObserver = null
        super.onDetachedFromWindow()
    }

    @MainThread
    fun orgProductClick(onClick: () -> Unit) {
        // Each call replaces the previous listener. clOGProductCard is the original card and
        // clOGProductCard2 the substitute.
        binding.clOGProductCard.setOnClickListener { onClick.invoke() }
    }

    @MainThread
    fun subsProductClick(onClick: () -> Unit) {
        binding.clOGProductCard2.setOnClickListener { onClick.invoke() }
    }


    @MainThread
    fun showOgUnderline(value: Boolean) {
        binding.tvOgManufacturer.setDrawDashedUnderline(value)
    }

    @MainThread
    fun showSubsUnderline(value: Boolean) {
        binding.tvSubManufacturer.setDrawDashedUnderline(value)
    }

    @MainThread
    fun setCrossSellingData(data: ProductInfoModelV2?) {
        // Null is ignored, so the card keeps showing the previous model instead of clearing.
        data?.let {
            mutableMedData.value = it
        }
    }

    @MainThread
    fun setCrossSellingCallback(productCardCallback: ProductCardCallback) {
        // Stored as a binding variable for the layout's expressions to use.
        binding.productCardCallback = productCardCallback
    }

    @MainThread
    fun setSubsSellingUnit(txt: String) {
        binding.tvSubSellingUnit.text = txt
    }

    @MainThread
    fun setOgSellingUnit(txt: String) {
        binding.tvOgSellingUnit.text = txt
    }

    @MainThread
    fun setOgTotalUnits(totalUnits: String) {
        binding.tvOgTotalUnits.text = totalUnits
    }

    @MainThread
    fun setSubTotalUnits(totalUnits: String) {
        binding.tvSubTotalUnits.text = totalUnits
    }

    @MainThread
    fun setSubQty(quantity: Int) {
        // Delegates to the substitute stepper; resetSubQty, setOrgQty and resetOrgQty do the same
        // for their stepper.
        binding.btnSubQuantityStepper.setQty(quantity)
    }

    @MainThread
    fun resetSubQty() {
        binding.btnSubQuantityStepper.resetQty()
    }

    @MainThread
    fun setOrgQty(quantity: Int) {
        binding.btnOgQuantityStepper.setQty(quantity)
    }

    @MainThread
    fun resetOrgQty() {
        binding.btnOgQuantityStepper.resetQty()
    }

    @MainThread
    fun setStepperConstants(constants: StepperConstants) {
        // Handed to the layout as a binding variable.
        binding.stepperConstants = constants
    }

    @MainThread
    fun shouldCallbackBeforeDeleteOrg(shouldCallback: Boolean) {
        // Sets the delete-callback flag on the original stepper only; the Sub variant below sets
        // the substitute stepper's flag.
        binding.btnOgQuantityStepper.shouldCallbackBeforeDelete(shouldCallback)
    }

    @MainThread
    fun shouldCallbackBeforeDeleteSub(shouldCallback: Boolean) {
        binding.btnSubQuantityStepper.shouldCallbackBeforeDelete(shouldCallback)
    }

}
