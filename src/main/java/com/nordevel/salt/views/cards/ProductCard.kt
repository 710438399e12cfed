/*
 * Material card that shows a product through a model held in LiveData. setCrossSellingData stores
 * the model in mutableMedData. An observer registered while the view is attached copies it into
 * the binding, decides whether the discount shows and restyles the card for subscription
 * selection. Stepper, callback and quantity setters pass straight through to the binding or its
 * quantity stepper. A model stored while the view is detached is applied when the next attach
 * observes it.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.StepperConstants
import com.nordevel.salt.databinding.ViewProductCardBinding
import com.nordevel.salt.models.ProductInfoModel

@BindingMethods(
  BindingMethod(attribute = "app:setCrossSellingData", method = "setCrossSellingData", type = ProductCard::class),
  BindingMethod(attribute = "app:setCrossSellingCallback", method = "setCrossSellingCallback", type = ProductCard::class)
)
class ProductCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
  private val binding: ViewProductCardBinding =
          ViewProductCardBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Starts with no value, so the observer does not run until a model has been set.
   */
  var mutableMedData: MutableLiveData<ProductInfoModel> = MutableLiveData()
  /**
   * Kept so that onDetachedFromWindow removes exactly the observer this attach added.
   */
  private var medDataObserver: Observer<ProductInfoModel>? = null

  @MainThread
  fun setStepperCallback(callback: StepperCallback) {
    binding.stepperCallback = callback
  }

  @MainThread
  fun setStepperConstants(constants: StepperConstants) {
    binding.stepperConstants = constants
  }

  @MainThread
  fun setCrossSellingCallback(productCardCallback: ProductCardCallback) {
    binding.productCardCallback = productCardCallback
  }

  @MainThread
  fun setQty(quantity: Int) {
    binding.btnPrimaryQuantityStepper.setQty(quantity)
  }

  @MainThread
  fun shouldCallbackBeforeDelete(isCallbackRequired: Boolean) {
    binding.btnPrimaryQuantityStepper.shouldCallbackBeforeDelete(isCallbackRequired)
  }


  @MainThread
  fun resetQty() {
    binding.btnPrimaryQuantityStepper.resetQty()
  }

  /**
   * Needs a stored model whose isSubsSelected is non-null, or the !! throws. True shows the head
   * border with subscription colours; false hides it and restores white and gray.
   */
  private fun setUpSubsSelectedState() {
    if (mutableMedData.value?.isSubsSelected!!) {
      binding.vHeadBorder.visibility = VISIBLE
      binding.cardCrossSellingMedParent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.tm_semantic_color_subs_background_theme))
      binding.cardCrossSellingMedParent.setStrokeColor(ContextCompat.getColor(context, R.color.shimmerGray))
      binding.vHeadBorder.setBackgroundColor(ContextCompat.getColor(context, R.color.language_border_color))
    } else {
      binding.cardCrossSellingMedParent.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
      binding.cardCrossSellingMedParent.setStrokeColor(
        ContextCompat.getColor(
          context,
          R.color.tm_core_color_gray_100
        )
      )
      binding.vHeadBorder.visibility = GONE
      binding.vHeadBorder.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }
  }

  @MainThread
  fun setCrossSellingData(data: ProductInfoModel?) {
    // A null argument keeps the last model instead of clearing the card.
    if (data != null) mutableMedData.value = data
    // The card shows the model now, not a frame later, when a reused list card would still draw
    // its last product (or a new one nothing).
    binding.executePendingBindings()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val lifecycleOwner = this.findViewTreeLifecycleOwner()
    // Each attach adds an observer, removed again on detach. Rebinding here keeps discount and
    // selection styling in sync with every later setCrossSellingData.
    val observer = Observer<ProductInfoModel> {
      binding.mutableMedData = mutableMedData.value
      // Example: a discount of 12.0 against a minDiscountValue of 10.0 shows the discount. A
      // discount of exactly 10.0 does not, because the test is strictly greater. A missing product
      // counts as 0.0.
      val calculatedDiscount = mutableMedData.value?.product?.discount ?: 0.0
      binding.showDiscount = calculatedDiscount > (mutableMedData.value?.minDiscountValue ?: 0.0f)
      setUpSubsSelectedState()
    }
    medDataObserver = observer
    // Needs a lifecycle owner on the view tree at attach, or the !! throws. If a model is already
    // stored, LiveData delivers it once that owner is at least started.
    mutableMedData.observe(lifecycleOwner!!, observer)
    binding.executePendingBindings()
  }

  override fun onDetachedFromWindow() {
    // Pairs with the add in onAttachedToWindow, so repeated attach and detach cycles never stack
    // observers.
    medDataObserver?.let { mutableMedData.removeObserver(it) }
    medDataObserver = null
    super.onDetachedFromWindow()
  }
}
