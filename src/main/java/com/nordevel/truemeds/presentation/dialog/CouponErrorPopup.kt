/*
 * Shows a dialog saying a coupon could not be applied, with the coupon code, cart value, message
 * and two flags carried in the fragment arguments. Either the secondary constructor or newInstance
 * packs these into a Bundle, and onCreate reads them back into fields. onCreateView then binds
 * them into the layout, colours the coupon art and text by the subscription flag, and wires the
 * buttons. The OK button's label and action both depend on cartCount and the stored prescription
 * count, so passCartCount must run before the view is created for the label to match the click
 * behaviour. The callback is held only in a field, not in the Bundle.
 */
package com.nordevel.truemeds.presentation.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.DialogCouponErrorBinding
import com.nordevel.truemeds.presentation.bottomsheet.BaseDialogFragment
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel

class CouponErrorPopup() : BaseDialogFragment() {
    private lateinit var binding: DialogCouponErrorBinding
    /**
     * Defaults to 0; a zero count together with a positive prescription count switches the OK
     * button into its "Got it" mode.
     */
    var cartCount: Int = 0
    private var cartValue: Int = 0
    private var isFromSearch: Boolean = false
    private var isSubs: Boolean = false
    private var couponCode: String = ""
    private var message: String = ""


    /**
     * Scoped to the host activity, so it shares that activity's BaseViewModel instance; it is read
     * only to pick the search screen class when OK opens search.
     */
    private val viewmodel: BaseViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        )[BaseViewModel::class.java]
    }

    private var callback: PopUpDialogCallback? = null

    /**
     * Writes the same keys as newInstance; they must match the keys that onCreate reads.
     */
    constructor(
        couponCode: String,
        cartValue: Int,
        message: String,
        isFromSearch: Boolean = false,
        isSubs: Boolean = false,
        callback: PopUpDialogCallback
    ) : this() {
        arguments = Bundle().apply {
            putString("coupon_code", couponCode)
            putInt("cart_value", cartValue)
            putString("message", message)
            putBoolean("is_from_search", isFromSearch)
            putBoolean("is_subs", isSubs)
        }
        this.callback = callback
    }

    fun passCartCount(cartCount: Int){
        this.cartCount = cartCount
    }

    /**
     * Close dismisses the dialog and then notifies the callback, but only while the dialog is
     * showing, so a second close on a hidden dialog does nothing.
     */
    private fun setListener() {
        binding.ivClose.setOnSingleClickListener {
            dialog?.run {
                if (isShowing) {
                    dismiss()
                    callback?.onCloseButtonClicked()
                }
            }
        }

        binding.btnOk.setOnSingleClickListener {
            // A dialog opened from search only closes itself, whatever the cart holds.
            if(isFromSearch) {
                dialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
            else if (cartCount == 0 && SharedPrefManager.getInstance().prescriptionCount > 0){
                callback?.onActionButtonClicked()
            }
            else {
                // Any other case opens the search screen, tagged as coming from the coupon search
                // bar, and then closes the dialog.
                startActivity(
                    Intent(requireActivity(), viewmodel.searchActivityExperimentNavigation)
                        .putExtra("clickedOnPage", "coupon")
                        .putExtra("page_section", "search_bar")
                )
                dialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Factory method for creating a new instance of the CouponErrorPopup.
         * This makes it easier to create the dialog with required arguments.
         */
        @JvmStatic
        fun newInstance(
            couponCode: String,
            cartValue: Int,
            message: String,
            isFromSearch: Boolean = false,
            isSubs: Boolean = false,
            callback: PopUpDialogCallback
        ) = CouponErrorPopup().apply {
            arguments = Bundle().apply {
                putString("coupon_code", couponCode)
                putInt("cart_value", cartValue)
                putString("message", message)
                putBoolean("is_from_search", isFromSearch)
                putBoolean("is_subs", isSubs)
            }
            this.callback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the arguments passed to the dialog
        arguments?.let {
            couponCode = it.getString("coupon_code", "")
            cartValue = it.getInt("cart_value", 0)
            message = it.getString("message", "")
            isFromSearch = it.getBoolean("is_from_search", false)
            isSubs = it.getBoolean("is_subs", false)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_coupon_error, container, false)
        binding.callback = callback
        binding.couponCode = couponCode
        binding.cartValue = cartValue
        binding.message = message

        // Uses the same test as the second OK branch but ignores isFromSearch, so a
        // search-launched dialog can still read "Got it" while its click only dismisses.
        binding.btnOk.setTitle(if (cartCount == 0 && SharedPrefManager.getInstance().prescriptionCount > 0) "Got it" else "Add items")


        // The cast throws if the resource is not a layer list. The layer lookups use safe calls
        // because findDrawableByLayerId returns null for an absent id.
        val drawable = ContextCompat.getDrawable(requireContext(), com.nordevel.salt.R.drawable.ic_coupon_applied_wrapper) as LayerDrawable
        val strokeLayer = drawable.findDrawableByLayerId(com.nordevel.salt.R.id.coupon_stroke_layer)
        val fillLayer = drawable.findDrawableByLayerId(com.nordevel.salt.R.id.fill_layer1)
        fillLayer?.setTint(ContextCompat.getColor(requireContext(), com.nordevel.salt.R.color.white))
        // The stroke takes the subscription colour when isSubs is set and the urgency colour
        // otherwise, matching the text colours set below.
        strokeLayer?.setTint(ContextCompat.getColor(requireContext(), if(isSubs) com.nordevel.salt.R.color.tm_semantic_color_subs_theme else com.nordevel.salt.R.color.urgency_coupon_color))

        binding.ivCouponSuccess.setImageDrawable(drawable)

        // The subscription branch uses the purple message background, and the other branch uses
        // the default one; both text views share one colour per branch.
        if(isSubs) {
            binding.tvErrorMessage.setTextColor(
                ContextCompat.getColor(
                    binding.tvErrorMessage.context,
                    com.nordevel.salt.R.color.tm_semantic_color_subs_theme
                )
            )
            binding.tvCouponCodeSuccess.setTextColor(
                ContextCompat.getColor(
                    binding.tvErrorMessage.context,
                    com.nordevel.salt.R.color.tm_semantic_color_subs_theme
                )
            )
            binding.clMessage.setBackgroundResource(R.drawable.rounded_cornner_coupon_purple_message)
        }

        else {
            binding.clMessage.setBackgroundResource(R.drawable.rounded_cornner_coupon_message)
            binding.tvErrorMessage.setTextColor(
                ContextCompat.getColor(
                    binding.tvErrorMessage.context,
                    com.nordevel.salt.R.color.urgency_coupon_color
                )
            )
            binding.tvCouponCodeSuccess.setTextColor(
                ContextCompat.getColor(
                    binding.tvErrorMessage.context,
                    com.nordevel.salt.R.color.urgency_coupon_color
                )
            )
        }

        // Runs last, because the listeners read binding, which is assigned above.
        setListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog size to match parent width and wrap content height
        val window = dialog?.window
        // Done in onStart, once the dialog and its window exist, so the popup spans the full
        // screen width while its height follows the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, // Match parent width
            ViewGroup.LayoutParams.WRAP_CONTENT // Wrap content height
        )
    }
}
