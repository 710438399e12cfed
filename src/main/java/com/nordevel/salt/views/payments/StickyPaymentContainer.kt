/*
 * A custom ConstraintLayout that shows a sticky payment footer in one of two layouts, chosen by
 * the type in a PaymentContainerModel. Data binding delivers the model through
 * setUpPaymentContainer, which stores it on the root binding, records its type and calls setUpView
 * to inflate the matching ViewStub. One stub holds the place-order layout (address, patient and
 * pay-using rows) and the other the payment-mode layout (pay button and optional key facts
 * consent). Taps become viewClickCallback calls carrying PaymentContainerConstants values, sent to
 * the callback given to setCallback. The address, patient, payment-data, shimmer and
 * serviceability setters only reach the place-order layout, so they do nothing until that stub is
 * inflated.
 */
package com.nordevel.salt.views.payments

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.PaymentContainerCallback
import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.constants.PaymentContainerConstants
import com.nordevel.salt.databinding.PaymentContainerBinding
import com.nordevel.salt.databinding.PaymentContainerModeBinding
import com.nordevel.salt.databinding.PaymentContainerPlaceOrderBinding
import com.nordevel.salt.models.PaymentContainerModel
import com.nordevel.salt.models.TermsConditionModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Maps the layout attribute app:setUpPaymentContainer to setUpPaymentContainer, so a binding
 * expression that yields a PaymentContainerModel calls that method.
 */
@BindingMethods(
    BindingMethod(
        type = PaymentContainerModel::class,
        attribute = "app:setUpPaymentContainer",
        method = "setUpPaymentContainer"
    )
)
/**
 * attrs is non-null, so the view can only be built with an attribute set, such as the one layout
 * inflation supplies.
 */
class StickyPaymentContainer(
    context: Context,
    attrs: AttributeSet,
) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this container; it
     * also holds the current model as paymentDetailsData.
     */
    private lateinit var binding: PaymentContainerBinding
    /**
     * Nullable, and every click handler uses a safe call, so taps that arrive before setCallback
     * are dropped.
     */
    private var paymentContainerCallback: PaymentContainerCallback? = null
    /**
     * Assigned only in setUpPaymentContainer, just before setUpView reads it; reading it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var paymentContainerType : PaymentContainerType

    init {
        binding = PaymentContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each stub binding stays null until setUpView inflates its stub, and later calls reuse the
     * same binding.
     */
    private var tmPaymentContainerPlaceOrderBinding: PaymentContainerPlaceOrderBinding? = null
    private var tmPaymentContainerModeBinding: PaymentContainerModeBinding? = null
    

    private fun setUpView() {
        // These five types take the place-order layout; every other type, UPI_DISABLED included,
        // takes the payment-mode branch.
        if(paymentContainerType == PaymentContainerType.PLACE_ORDER || paymentContainerType == PaymentContainerType.ADDRESS_UNSERVICEABLE
            || paymentContainerType == PaymentContainerType.RX_SELECT_PAYMENT || paymentContainerType == PaymentContainerType.SELECT_PAYMENT || paymentContainerType == PaymentContainerType.RX_PLACE_ORDER){
            // A ViewStub can be inflated only once, so the isInflated guard lets repeated model
            // updates reuse the existing layout and only rewire its listeners.
            if (!binding.vsPaymentContainerPlaceOrder.isInflated) {
                val view: View? = binding.vsPaymentContainerPlaceOrder.viewStub?.inflate()
                tmPaymentContainerPlaceOrderBinding = view?.let {
                    DataBindingUtil.bind<PaymentContainerPlaceOrderBinding>(it)
                }
            }

            // The address container, add-address row and change-address button send
            // CHANGE_ADDRESS; the user-name row and change-patient button send CHANGE_USER.
            tmPaymentContainerPlaceOrderBinding?.clAddressContainer?.setOnSingleClickListener { onAddressChangeClick(it) }
            tmPaymentContainerPlaceOrderBinding?.clAddAddress?.setOnSingleClickListener { onAddressChangeTap(it) }
            tmPaymentContainerPlaceOrderBinding?.clUserName?.setOnSingleClickListener { onChangeUserClick(it) }
            tmPaymentContainerPlaceOrderBinding?.btnChangeAddress?.setOnSingleClickListener { onAddressChangeSelect(it) }
            tmPaymentContainerPlaceOrderBinding?.btnChangePatient?.setOnSingleClickListener { onChangeUserClick(it) }

        }else{

            if (!binding.vsPaymentContainerMode.isInflated) {
                val view: View? = binding.vsPaymentContainerMode.viewStub?.inflate()
                tmPaymentContainerModeBinding = view?.let {
                    DataBindingUtil.bind<PaymentContainerModeBinding>(it)
                }
            }

            // The processing button is disabled and given the loader animation drawable on every
            // setUpView call.
            tmPaymentContainerModeBinding?.tvPaymentProcessing?.apply {
                setEnable(false)
                setButtonDrawable(
                    null, resources.getDrawable(
                    R.drawable.processing_loader_animation, null))
            }

            // Consent gating: a null or empty statement hides the consent view and enables pay.
            // Otherwise pay is enabled only when isKeyFactConsentChecked is exactly true, so null
            // counts as unchecked. For example, a statement with consent null leaves the button
            // disabled.
            if(binding.paymentDetailsData?.keyFactStatement.isNullOrEmpty()){
                tmPaymentContainerModeBinding?.keyFactStatement?.visibility = View.GONE
                tmPaymentContainerModeBinding?.btnPayment?.setEnable(true)
            }else{
                if(binding.paymentDetailsData?.keyFactStatement != null){
                    tmPaymentContainerModeBinding?.btnPayment?.setEnable(binding.paymentDetailsData?.isKeyFactConsentChecked == true)
                }else{
                    tmPaymentContainerModeBinding?.btnPayment?.setEnable(true)
                }
                // Forwards the checkbox state to the model's own termsConditionCallback and stores
                // it on the model, so the pay handlers and later setUpView calls see it. It then
                // enables the pay button to match. Hyperlink taps go to hyperlinkClicked with
                // their type.
                val callback = object : TermsConditionCallback{
                    override fun checkClicked(isChecked: Boolean) {
                        binding.paymentDetailsData?.termsConditionCallback?.checkClicked(isChecked)
                        binding.paymentDetailsData?.isKeyFactConsentChecked = isChecked
                        tmPaymentContainerModeBinding?.btnPayment?.setEnable(isChecked)
                    }

                    override fun hyperLinkClick(type: Int) {
                        paymentContainerCallback?.hyperlinkClicked(type)
                    }
                }

                // The TermsConditionModel is rebuilt with the current consent state on each call,
                // so a redraw keeps the checkbox in step with the model.
                tmPaymentContainerModeBinding?.keyFactStatement?.apply {
                    visibility = View.VISIBLE
                    setUpData(
                        TermsConditionModel(
                            binding.paymentDetailsData?.keyFactStatement?:
                            "By proceeding, I understand and agree to <link>Key Facts Statement</link>",
                            "Key Facts Statement",
                            binding.paymentDetailsData?.isKeyFactConsentChecked,
                        ),
                        callback
                    )
                }
            }

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
            // example one without the leading '#'. A null color leaves the layout's default.
            binding.paymentDetailsData?.changeButtonColor?.let {
                tmPaymentContainerModeBinding?.tvChangeMode?.setTextColor(Color.parseColor(it))
            }

            binding.paymentDetailsData?.subTitleTextColor?.let {
                tmPaymentContainerModeBinding?.tvPaymentMethod?.setTextColor(Color.parseColor(it))
            }

            // This runs after the consent step and the color overrides, so UPI_DISABLED always
            // ends with a gray change-mode label and a disabled pay button, even when consent is
            // checked.
            if(paymentContainerType == PaymentContainerType.UPI_DISABLED){
                tmPaymentContainerModeBinding?.tvChangeMode?.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_gray_300))
                tmPaymentContainerModeBinding?.btnPayment?.setEnable(false)
                tmPaymentContainerModeBinding?.tvDisableUPI?.visibility = View.VISIBLE
                tmPaymentContainerModeBinding?.btnPayment?.setOnSingleClickListener { onPayPress(it) }
                tmPaymentContainerModeBinding?.tvChangeMode?.setOnSingleClickListener { onAddressChangeRequest(it) }
            }else{
                // Both branches report the same constants; only the handler methods differ.
                tmPaymentContainerModeBinding?.btnPayment?.setOnSingleClickListener { onPayClick(it) }
                tmPaymentContainerModeBinding?.tvChangeMode?.setOnSingleClickListener { onAddressChangeButton(it) }
            }
        }
    }


    /**
     * cityPinCode is wrapped in parentheses, so "560001" displays as "(560001)".
     */
    fun setAddress(pinCode:String,cityPinCode:String){
        tmPaymentContainerPlaceOrderBinding?.apply {
            tvDeliverTo.text = pinCode
            tvCityPinCode.text = "($cityPinCode)"
        }
    }

    /**
     * Stored both in the field the click handlers use and on the root binding, so layout
     * expressions can call it too.
     */
    fun setCallback(paymentContainerCallback: PaymentContainerCallback){
        this.paymentContainerCallback = paymentContainerCallback
        binding.tmPaymentContainerCallback = paymentContainerCallback
    }

    fun setPatientName(pName:String){
        tmPaymentContainerPlaceOrderBinding?.apply {
            tvName.text = pName
        }
    }

    /**
     * paymentMethod is the Glide image source for ivPaymentMethod, loaded with a 10000 ms timeout.
     */
    fun setPaymentData(paymentMethod: String,paymentMode: String, payUsing: String, total: String){
        tmPaymentContainerPlaceOrderBinding?.apply {
            Glide.with(ivPaymentMethod.context)
                .load(paymentMethod)
                .timeout(10000)
                .into(ivPaymentMethod)
            tvPaymentMode.text = paymentMode
            tvPayUsing.text = payUsing
            tvAmount.text = total
        }
    }

    /**
     * Inflates views, so it must run on the main thread.
     */
    @MainThread
    fun setUpPaymentContainer(data: PaymentContainerModel) {
        if(data.isPaymentProcessing == true){
            System.out.println()
        }
        // Must precede setUpView, which reads paymentDetailsData and branches on
        // paymentContainerType.
        binding.paymentDetailsData = data
        paymentContainerType = data.paymentContainerType
        setUpView()
    }

    /**
     * true shows and starts the shimmer and hides the icon, mode and pay-using views; false
     * reverses all three and stops the animation.
     */
    fun showPayUsingShimmer(isVisible: Boolean){
        if(isVisible){
            tmPaymentContainerPlaceOrderBinding?.payUsingShimmer?.visibility = View.VISIBLE
            tmPaymentContainerPlaceOrderBinding?.payUsingShimmer?.startShimmer()
            tmPaymentContainerPlaceOrderBinding?.ivPaymentMethod?.visibility = View.GONE
            tmPaymentContainerPlaceOrderBinding?.tvPayUsing?.visibility = View.GONE
            tmPaymentContainerPlaceOrderBinding?.tvPaymentMode?.visibility = View.GONE
        }
        else{
            tmPaymentContainerPlaceOrderBinding?.payUsingShimmer?.visibility = View.GONE
            tmPaymentContainerPlaceOrderBinding?.payUsingShimmer?.stopShimmer()
            tmPaymentContainerPlaceOrderBinding?.ivPaymentMethod?.visibility = View.VISIBLE
            tmPaymentContainerPlaceOrderBinding?.tvPayUsing?.visibility = View.VISIBLE
            tmPaymentContainerPlaceOrderBinding?.tvPaymentMode?.visibility = View.VISIBLE
        }
    }

    /**
     * The warning row is visible exactly when isServiceable is false.
     */
    fun showServiceable(isServiceable: Boolean){
        if(isServiceable){
            tmPaymentContainerPlaceOrderBinding?.clWarning?.visibility = View.GONE
        }else{
            tmPaymentContainerPlaceOrderBinding?.clWarning?.visibility = View.VISIBLE
        }
    }


    /**
     * Each click handler ignores its View argument and sends one fixed constant.
     */
    private fun onAddressChangeClick(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    private fun onAddressChangeTap(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    private fun onAddressChangeRequest(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    private fun onAddressChangeSelect(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    private fun onAddressChangeOpen(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    private fun onChangeUserClick(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_USER)
    }

    private fun onAddressChangeButton(it: View) {
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.CHANGE_ADDRESS)
    }

    // When a key facts statement is shown, paying requires the consent to be checked
    private fun onPayClick(it: View) {
        // A null or empty statement skips the check; otherwise a consent of false or null returns
        // without sending PAY.
        if(!binding.paymentDetailsData?.keyFactStatement.isNullOrEmpty()){
            if(binding.paymentDetailsData?.isKeyFactConsentChecked != true)
                return
        }
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.PAY)
    }

    /**
     * Applies the same consent check as onPayClick; it is wired only in the UPI_DISABLED branch.
     */
    private fun onPayPress(it: View) {
        if(!binding.paymentDetailsData?.keyFactStatement.isNullOrEmpty()){
            if(binding.paymentDetailsData?.isKeyFactConsentChecked != true)
                return
        }
        paymentContainerCallback?.viewClickCallback(PaymentContainerConstants.PAY)
    }
}
