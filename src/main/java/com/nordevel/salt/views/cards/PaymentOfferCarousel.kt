/*
 * Compound view that inflates a payment carousel layout into itself and fills its RecyclerView
 * from a list of payment models. The click callback is stored first and then handed to each
 * adapter that setUpData builds. setPaymentCarouselData binds one model to the layout's carousel
 * variable and can also be set from XML.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.adapter.PaymentCarouselAdapter
import com.nordevel.salt.callbacks.CarouselCallback
import com.nordevel.salt.databinding.PaymentOptionCarouselBinding
import com.nordevel.salt.models.PaymentCarouselModel

@BindingMethods(BindingMethod(attribute = "app:setPaymentCarouselData", method = "setPaymentCarouselData", type = PaymentCarouselModel::class))
class PaymentOfferCarousel @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val binding: PaymentOptionCarouselBinding = PaymentOptionCarouselBinding.inflate(
    LayoutInflater.from(context), this, true
  )
  // Lateinit, so setItemOnClick must run before setUpData; reading it earlier throws.
  private lateinit var carouselCallBack: CarouselCallback

  @MainThread
  fun setUpData(data: List<PaymentCarouselModel>) {
    // Each call builds a new adapter, so the list and the callback are replaced together rather
    // than merged.
    binding?.rvCarousel?.adapter = PaymentCarouselAdapter(data, carouselCallBack, context)
  }

  @MainThread
  fun setItemOnClick(clickCallback: CarouselCallback) {
    carouselCallBack = clickCallback
  }

  @MainThread
  fun setPaymentCarouselData(data: PaymentCarouselModel?) {
    binding.carousel = data
  }
}
