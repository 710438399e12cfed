/*
 * Shows a bottom sheet dialog with a list of subscription coupon rows, a progress widget, a banner
 * and one action button. The secondary constructor stores the list, progress data, apply flag,
 * coupon and callback. onCreateDialog builds the dialog and, once it is shown, setupFullHeight
 * sizes it from getWindowHeight. onCreateView inflates the binding that onViewCreated then fills.
 * The button label depends on whether the saved coupon model matches this coupon's promo code and
 * on whether the stored access token is empty; tapping the button hands isApply to the callback
 * and dismisses.
 */
package com.nordevel.truemeds.presentation.bottomsheet.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.bottomsheet.BottomSheet
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon
import com.nordevel.truemeds.data.model.home.SubsCouponBSModel
import com.nordevel.truemeds.databinding.FragmentSubsCouponBottomSheetBinding
import com.nordevel.truemeds.presentation.adapter.SubsCouponBottomSheetAdapter
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import java.util.Collections

class SubsCouponBottomSheet : BottomSheet {

    private lateinit var binding: FragmentSubsCouponBottomSheetBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Starts as an empty list, so the adapter still gets a list when the no-argument constructor
     * is used.
     */
    private var rvData: ArrayList<SubsCouponBSModel>? = arrayListOf()
    private var pbData: ProgressModel? = null
    private var isApply:Boolean = false
    private var action: ((Boolean) -> Unit)? = null
    private var coupon: Coupon? = null

    /**
     * With this constructor, coupon and action stay null and isApply stays false. The label then
     * falls to "Add Item" or "Add items", and tapping the button only dismisses.
     */
    constructor()
    constructor(
        rvData: ArrayList<SubsCouponBSModel>,
        pbData: ProgressModel,
        isApply:Boolean,
        coupon:Coupon,
        action: (Boolean) -> Unit
    ) : this() {
        this.rvData = rvData
        this.pbData = pbData
        this.isApply = isApply
        this.coupon = coupon
        this.action = action
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {

        // Integer arithmetic truncates, so a 2000 px window gives 1840.
        return getWindowHeight() * 92 / 100
    }

    private fun getWindowHeight(): Int {

        val displayMetrics = DisplayMetrics()
        return try {
            // When the fragment is not added, the metrics are never filled and the freshly built
            // object's heightPixels is returned; any exception returns 50 instead.
            if (isAdded) requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        } catch (e: Exception) {
            50
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {
        val bottomSheet: FrameLayout? =
            bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        layoutParams?.height = getBottomSheetDialogDefaultHeight()
        // The !! throws if the dialog has no design_bottom_sheet view, so this must run after the
        // dialog is shown. The peek height below is 75% of the window (1500 for 2000 px), while
        // the layout height above is 92%.
        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
        BottomSheetBehavior.from(bottomSheet).peekHeight =
            (getWindowHeight() * 0.75).toInt()
        BottomSheetBehavior.from(bottomSheet).isHideable = true

    }

    override fun getTheme(): Int {

        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return BottomSheetDialog(requireContext(), theme).apply {
            // The lateinit dialog field is set only here, so it must not be read before
            // onCreateDialog runs.
            dialog = this
            // The sheet container is looked up on show, when the dialog's content exists.
            setOnShowListener {
                val bottomSheetDialogs = it as BottomSheetDialog
                setupFullHeight(bottomSheetDialogs)
            }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the inflated layout is not a data binding layout.
        binding = DataBindingUtil.bind(
            inflater.inflate(R.layout.fragment_subs_coupon_bottom_sheet, container, false)
        )!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pbData?.let { binding.pbSubsCoupon.setUpProgressData(it) }
        
        val modelData=SharedPrefManager.getInstance().couponModel

        // Only a saved coupon and this coupon together can produce "Remove Coupon". Every other
        // case takes the login-dependent label: an empty token gives "Login" or "Add Item", and
        // otherwise "Apply" or "Add items".
        if (modelData!=null && coupon!=null){
            // The match ignores case, so "SAVE10" and "save10" count as equal.
            if (modelData.promoCode.equals(coupon?.promoCode, ignoreCase = true)){
                binding.clAdd.setText("Remove Coupon")
                binding.clAdd.setButtonType("5")
            }else{
                binding.clAdd.setText(
                    if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) {
                        if (isApply){ "Login" }else{ "Add Item" }
                    }else{
                        if (isApply){ "Apply" }else{ "Add items" }
                    }
                )
            }
        }else{
            binding.clAdd.setText(
                if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) {
                    if (isApply){ "Login" }else{ "Add Item" }
                }else{
                    if (isApply){ "Apply" }else{ "Add items" }
                }
            )
        }

        binding.pbSubsCoupon.setCallback(object :
            ProgressBarCallback {
            override fun viewClickCallback() {
                TODO("Not yet implemented")
            }
        })

        // A null rvData falls back to an empty list, so the adapter never gets null.
        binding.rvCoupon.adapter=SubsCouponBottomSheetAdapter(rvData ?: Collections.emptyList())

        // The callback receives isApply whatever label is shown, including "Remove Coupon", so the
        // caller must tell those cases apart itself.
        binding.clAdd.setOnSingleClickListener {
            action?.invoke(isApply)
            dismiss()
        }
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }

        // Get the width of the screen
        val screenWidth = resources.displayMetrics.widthPixels
        val layoutParams = binding.ivBanner.layoutParams

        // Set the height to be one-third of the width
        layoutParams.height = screenWidth / 3

        binding.ivBanner.layoutParams = layoutParams
    }

}
