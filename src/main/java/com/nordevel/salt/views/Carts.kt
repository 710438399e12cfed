/*
 * Cart bar view that shows either a view-cart card or a proceed card, chosen once from the
 * cartType attribute when the view is built. Taps on its buttons and card are forwarded as
 * CartsConstants values to a CartsCallback registered through setCallback, and taps before that
 * registration do nothing. updateTotalItemsInCartCount replaces the bound CartModel and also
 * writes the count, price and prescription labels directly, switching between the item row and the
 * prescription line.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.CartsCallback
import com.nordevel.salt.constants.CartsConstants
import com.nordevel.salt.databinding.CartsBinding
import com.nordevel.salt.models.CartModel
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(type = CartModel::class, attribute = "app:setUpCartData", method = "setUpCartData")
)
class Carts(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var cartsCallback: CartsCallback? = null
    /**
     * Stores the type read from attributes; it is not changed after construction.
     */
    private var isCartView: Boolean = false
    private var binding: CartsBinding = CartsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        getProvidedAttributes(attrs)
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.Carts).apply {
            // Cart type 0 shows the "view cart" layout
            isCartView = getInt(R.styleable.Carts_cartType, 0) == 0
            setUpView(isCartView)
            // Listeners are set on all four controls whichever card is shown.
            setViewListeners()
            recycle()
        }
    }

    private fun setUpView(isViewCart: Boolean) {
        // Only makes the chosen card visible and never hides the other one.
        if (isViewCart) {
            binding.cvViewCart.visibility = View.VISIBLE
        } else {
            binding.cvProceedToCart.visibility = View.VISIBLE
        }
    }

    private fun setViewListeners() {
        binding.btnViewCart.setOnSingleClickListener(onClick = ::onViewCartButtonClick)
        binding.cvViewCart.setOnSingleClickListener(onClick = ::onViewCartCardClick)
        binding.btnProceedToCart.setOnSingleClickListener(onClick = ::onProceedToCartClick)
        binding.btnViewBill.setOnSingleClickListener(onClick = ::onViewBillClick)
    }

    fun setCallback(cartsCallback: CartsCallback) {
        this.cartsCallback = cartsCallback
    }

    @MainThread
    fun setUpCartData(data: CartModel?) {
        binding.cartData = data
    }

    /**
     * For example, 3 items and an amount of 249.5 show "3 items", the rupee_symbol string followed
     * by 249, and ".5" as the separate decimal part.
     */
    fun updateTotalItemsInCartCount(itemCount: Int = 0, amount: Double = 0.0, prescriptionCount: Int) {
        binding.cartData = CartModel(
            btnTitle = "View cart",
            count = itemCount,
            amount = amount,
            prescriptionCount = prescriptionCount
        )
        binding.tvItemsInCartTotal.text = "$itemCount" + (if (itemCount > 1) " items" else " item")
        // A zero or negative amount is shown as 0 with ".0" instead of being split.
        if (amount <= 0.0) {
            binding.tvItemsInCartCount.text = context.getString(R.string.rupee_symbol) + " 0"
            binding.tvItemsInCartCountDecimal.text = ".0"
        } else {
            // Splits the Double's text form at the decimal point into whole and fractional parts
            // for the two separate labels.
            val splitCartPrice = amount.toString().split(".")
            binding.tvItemsInCartCount.text = context.getString(R.string.rupee_symbol) + " " + splitCartPrice[0]
            binding.tvItemsInCartCountDecimal.text = ".${splitCartPrice[1]}"
        }
        // With no items, the item row is hidden and the prescription count shows instead; exactly
        // 1 uses the singular, so 0 reads "0 Prescriptions added".
        if (itemCount > 0) {
            binding.clCartItem.visibility = View.VISIBLE
            binding.tvPrescription.visibility = View.GONE
        } else {
            binding.clCartItem.visibility = View.GONE
            binding.tvPrescription.visibility = View.VISIBLE
            binding.tvPrescription.text = "$prescriptionCount" +
                (if (prescriptionCount == 1) " Prescription added" else " Prescriptions added")
        }
    }

    private fun onViewCartButtonClick(view: View) {
        // The button and the card both report VIEW_CART, so the receiver cannot tell which one was
        // tapped.
        cartsCallback?.viewClickCallback(CartsConstants.VIEW_CART)
    }

    private fun onViewCartCardClick(view: View) {
        cartsCallback?.viewClickCallback(CartsConstants.VIEW_CART)
    }

    private fun onProceedToCartClick(view: View) {
        cartsCallback?.viewClickCallback(CartsConstants.PROCEED)
    }

    private fun onViewBillClick(view: View) {
        cartsCallback?.viewClickCallback(CartsConstants.VIEW_BILL)
    }

}
