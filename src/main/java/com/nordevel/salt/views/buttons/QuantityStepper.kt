package com.nordevel.salt.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.databinding.QuantityStepperBinding
import com.nordevel.salt.models.QuantityStepperType
import com.nordevel.salt.utils.findFragmentActivity
import com.nordevel.salt.utils.getToPx
import com.nordevel.salt.utils.isSingleClick
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import com.nordevel.salt.views.dialog.PopUpDialogQuantityStepper

@BindingMethods(
    value= [
        BindingMethod(
            type = QuantityStepper::class,
            attribute = "app:stepperCallback",
            method = "setStepperCallback",
        ),
        BindingMethod(
            type = QuantityStepper::class,
            attribute = "app:qty",
            method = "setQty",
        ),
        BindingMethod(
            type = QuantityStepper::class,
            attribute = "app:stepperType",
            method = "setStepperType",
        ),
        BindingMethod(
            type = QuantityStepper::class,
            attribute = "app:stepperTypeChange",
            method = "setStepperTypeChange",
        ),
        BindingMethod(
            type = QuantityStepper::class,
            attribute = "app:maxQty",
            method = "setMaxQty",
        )

    ]
)
class QuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var stepperType = 0
    private var callback: StepperCallback? = null
    private var qtyMutableLiveData = MutableLiveData(0)
    private var callbackBeforeDelete = true
    private var showPlusOnAddBtn = false

    /**
     * Updates the UI whenever the stepper's quantity changes.
     */
    private val qtyObserver = Observer<Int> { quantity ->
        binding?.apply {
            // At 0, both the type-0 controls and clV2 are hidden, so whichever stepper style was
            // showing goes back to the add button.
            if (quantity == 0) {
                tvStepperCount.visibility = View.GONE
                btnStepperPlus.visibility = View.GONE
                btnStepperMinus.visibility = View.GONE
                clV2.visibility = View.GONE
                btnAddToCart.visibility = View.VISIBLE
                clParentStepper.background =
                    ContextCompat.getDrawable(context, R.drawable.btn_background_transparent)
            } else {
                tvStepperCount.text = quantity.toString()
                tvQty.text = quantity.toString() // for V2
                // Must run before hiding the add button so that the stepper for the current
                // stepperType is visible whenever the quantity is non-zero.
                applyStepperType()
                btnAddToCart.visibility = View.GONE
                // The plus tint dims when quantity reaches maxQty, for example maxQty 5 and
                // quantity 5. With maxQty 0 (no limit) it is never dimmed.
                btnStepperPlus.imageTintList = if (maxQty == 0 || maxQty > quantity) {
                    ContextCompat.getColorStateList(context, R.color.white)
                } else {
                    ContextCompat.getColorStateList(context, R.color.colorTmButtonDisabled)
                }
            }
        }
    }
    private var binding: QuantityStepperBinding? = null
    private var stepperSize = 0
    private var isSetSingleClick = false
    var maxQty = 0

    /**
     * Binding must be inflated first, because attribute handling calls into btnAddToCart and the
     * layout params.
     */
    init {
        binding = QuantityStepperBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(attrs, defStyleAttr)
        initListener()
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.QuantityStepper, defStyleAttr, 0)

        try {
            showPlusOnAddBtn =
                typedArray.getBoolean(R.styleable.QuantityStepper_showStepperAddIcon, false)
            stepperSize = typedArray.getInt(R.styleable.QuantityStepper_stepperSize, 1)
            stepperType =
                typedArray.getInt(
                    R.styleable.QuantityStepper_stepperType,
                    0
                )

            // Any exception in this block, including a missing binding, is swallowed by the catch,
            // so later attributes such as the add icon may be left unapplied.
            val btnAddToCart = binding?.btnAddToCart!!

            btnAddToCart.setButtonSize(stepperSize)

            // Sizes 0 to 3 map to container heights of 56, 48, 40 and 32 dp, paired with text
            // appearances 0, 2, 4 and 6. Other values keep the layout height.
            when (stepperSize) {
                0 -> {
                    btnAddToCart.setTextAppearance(0)
                    setStepperSize(56)
                }

                1 -> {
                    btnAddToCart.setTextAppearance(2)
                    setStepperSize(48)
                }

                2 -> {
                    btnAddToCart.setTextAppearance(4)
                    setStepperSize(40)
                }

                3 -> {
                    btnAddToCart.setTextAppearance(6)
                    setStepperSize(32)
                }
            }

            showStepperAddIcon(showPlusOnAddBtn)
        } catch (_: Exception) {

        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Sets the stepper size by adjusting the height of the container
     */
    private fun setStepperSize(buttonHeight:Int) {
        // The height is converted from dp to pixels before being assigned. Changing layoutParams
        // directly like this relies on a layout pass happening later.
        binding?.clParentStepper?.layoutParams?.height = buttonHeight.getToPx()
    }

    /**
     * Sets the maximum quantity for the stepper.
     * If the provided quantity is greater than 0, it sets the maxQty to the provided value.
     * Otherwise, it defaults to 0.
     *
     * @param qty The desired maximum quantity for the stepper. Use null or a non-positive integer
     *            to reset to 0 indicating no maximum limit.
     */
    fun setMaxQty(qty: Int?) {
        // Negative or null values are stored as 0. Plus and add only compare against maxQty when
        // it is positive, so 0 leaves increments unlimited.
        maxQty = if (qty != null && qty > 0) qty else 0
    }

    /**
     * Sets up listeners for various UI interactions within the QuantityStepper.
     *
     * This method is responsible for attaching click listeners to the stepper's
     * interactive elements, such as the plus, minus, and add-to-cart buttons.
     * It handles both single-click and multi-click scenarios, allowing for flexible
     * interaction modes.
     */
    private fun initListener() {
        // These are captured by the listener lambdas, so each button keeps its own last-click time
        // for the life of this view.
        var lastPlusClickTime = 0L
        var lastMinusClickTime = 0L
        binding!!.apply {

            //For Minus Button
            btnStepperMinus.setOnClickListener {
                //Checks if single click is set if true will allow click only after some delay
                if (isSetSingleClick) {
                    // The returned time is stored whether or not the click passes, so each tap's
                    // time is kept for the next check on this button.
                    val (isNotDoubleClicked, newLastClickTime) = isSingleClick(lastMinusClickTime)
                    lastMinusClickTime = newLastClickTime
                    if (isNotDoubleClicked) {
                        // At quantity 1 with delete confirmation on, the quantity is never lowered
                        // here. The caller must answer deleteAlert, for example with resetQty, to
                        // reach 0.
                        if (callbackBeforeDelete && qtyMutableLiveData.value!! == 1) {
                            //Call the delete callback
                            callback?.deleteAlert()
                            return@setOnClickListener
                        }
                        // Without delete confirmation, 1 drops to 0, which brings back the add
                        // button through the observer.
                        qtyMutableLiveData.value = qtyMutableLiveData.value?.minus(1)
                        callback?.cartItemMinus(qtyMutableLiveData.value ?: 0)
                    }
                } else {
                    if (
                        callbackBeforeDelete && qtyMutableLiveData.value!! == 1
                    ) {
                        callback?.deleteAlert()
                        return@setOnClickListener
                    }
                    qtyMutableLiveData.value = qtyMutableLiveData.value?.minus(1)
                    callback?.cartItemMinus(qtyMutableLiveData.value ?: 0)
                }
            }

            btnStepperPlus.setOnClickListener {
                //Checks if single click is set if true will allow click only after some delay
                if (isSetSingleClick) {
                    val (isNotDoubleClicked, newLastClickTime) = isSingleClick(lastPlusClickTime)
                    lastPlusClickTime = newLastClickTime
                    if (isNotDoubleClicked) {
                        // With maxQty at 0 (unset), there is no limit and this branch is skipped.
                        // Once a limit is set, reaching it shows the toast and fires the error
                        // callback.
                        if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                            Log.w("SDK_TAG", "Max limit reached.")
                            if (maxQty > 0) { // Check if maxQty is set
                                Toast().showCustomToastMessage(
                                    context,
                                    "You can only add max $maxQty ${if (maxQty > 1) "items" else "item"}"
                                )
                            }
                            callback?.stepperError("Max limit reached.")
                            return@setOnClickListener
                        }
                        qtyMutableLiveData.value = qtyMutableLiveData.value?.plus(1)
                        callback?.cartItemPlus(qtyMutableLiveData.value ?: 0)
                    }
                } else {
                    if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                        Log.w("SDK_TAG", "Max limit reached.")
                        if (maxQty > 0) { // Check if maxQty is set
                            Toast().showCustomToastMessage(
                                context,
                                "You can only add max $maxQty ${if (maxQty > 1) "items" else "item"}"
                            )
                        }
                        callback?.stepperError("Max limit reached.")
                        return@setOnClickListener
                    }
                    qtyMutableLiveData.value = qtyMutableLiveData.value?.plus(1)
                    callback?.cartItemPlus(qtyMutableLiveData.value ?: 0)
                }
            }
            btnAddToCart.setOnClickListener {

                // The same cap applies to the first add: with maxQty still 0, there is no limit and
                // the add button always increments.
                if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                    Log.w("SDK_TAG", "Max limit reached.")
                    callback?.stepperError("Max limit reached.")
                    return@setOnClickListener
                }
                // With the add icon shown and no quantity yet, only notify the callback (debounced)
                if (showPlusOnAddBtn && qtyMutableLiveData.value != null && qtyMutableLiveData.value == 0) {
                    val (isNotDoubleClicked, newLastClickTime) = isSingleClick(lastPlusClickTime)
                    lastPlusClickTime = newLastClickTime
                    if (isNotDoubleClicked)
                        this@QuantityStepper.callback?.cartItemPlus(0)
                } else {
                    Toast().showCustomToastMessage(this@QuantityStepper.context, "Item added")
                    if (stepperType == 1)
                        it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    qtyMutableLiveData.value = qtyMutableLiveData.value?.plus(1)
                    callback?.cartItemPlus(qtyMutableLiveData.value ?: 0)
                }
            }

            // A new dialog is built on every click, so the visibility and added checks are made on
            // a fresh instance.
            clV2.setOnSingleClickListener() {
                var dialogQuantityStepper: PopUpDialogQuantityStepper? = null
                dialogQuantityStepper = PopUpDialogQuantityStepper(
                    maxCap=maxQty,
                    selected =qtyMutableLiveData.value?:1,
                    onQuantitySelected =  { quantity ->
                        // Apply the selected quantity and close the dialog if it changed
                        if (qtyMutableLiveData.value == null || qtyMutableLiveData.value != quantity) {
                            // The direction of the change picks the callback: a lower pick reports
                            // cartItemMinus and a higher one reports cartItemPlus, both with the
                            // new quantity. Picking the current value does nothing and keeps the
                            // dialog open.
                            if ((qtyMutableLiveData.value ?: 0) > quantity) {
                                qtyMutableLiveData.value = quantity
                                callback?.cartItemMinus(qtyMutableLiveData.value ?:quantity)
                            }else{
                                qtyMutableLiveData.value = quantity
                                callback?.cartItemPlus(qtyMutableLiveData.value ?:quantity)
                            }
                            dialogQuantityStepper?.dismiss()
                        }
                    },
                    onRemove = {
                        // Either ask for delete confirmation or clear the quantity directly
                        if (callbackBeforeDelete) {
                            // With confirmation on, the quantity is left as it is, and only the
                            // callback's answer can clear it.
                            callback?.deleteAlert()
                        } else {
                            qtyMutableLiveData.value = 0
                            callback?.cartItemMinus(0)
                        }
                        dialogQuantityStepper?.dismiss()
                    },
                    callbackBeforeDelete=callbackBeforeDelete
                )
                dialogQuantityStepper.isCancelable=true
                if(!dialogQuantityStepper.isVisible && !dialogQuantityStepper.isAdded){
                    // If no fragment activity can be found from the context, the dialog is
                    // silently not shown.
                    context.findFragmentActivity()?.supportFragmentManager?.let {
                        dialogQuantityStepper.show(
                            it, "QuantityDialog"
                        )
                    }
                }

            }

        }
    }

    /**
     * Applies the current stepper type ([QuantityStepperType]) settings
     * to the stepper's UI
     * based on the [stepperType] property.
     *
     */
    fun applyStepperType() {
        binding?.apply {
            // Type 0 shows the plus/minus stepper; any other value shows the clV2 view. Each
            // branch hides the other style.
            if (stepperType == 0) {
                clV2.visibility = View.GONE
                tvStepperCount.visibility = View.VISIBLE
                btnStepperPlus.visibility = View.VISIBLE
                btnStepperMinus.visibility = View.VISIBLE
                clParentStepper.background =
                    ContextCompat.getDrawable(context, R.drawable.btn_background_dark_blue)
            } else {
                tvStepperCount.visibility = View.GONE
                btnStepperPlus.visibility = View.GONE
                btnStepperMinus.visibility = View.GONE
                clV2.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removal on detach, so the observeForever registration does not outlive the
        // view.
        qtyMutableLiveData.observeForever(qtyObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        qtyMutableLiveData.removeObserver(qtyObserver)
    }

    /**
     * Resets the quantity of the stepper to 0.
     *
     * This function sets the quantity LiveData to 0 and, if a callback is registered,
     * invokes the `cartItemMinus` callback method with a 0 value, signaling that
     * the quantity is now zero, which could result in the removal of the item from a cart.
     *
     * The `@MainThread` annotation indicates that this function should only be called
     * from the main thread as it manipulates UI-related data.
     */
    @MainThread
    fun resetQty() {
        qtyMutableLiveData.value = 0
        callback?.cartItemMinus(0)
    }

    /**
     * Enables click delay for the stepper buttons, preventing rapid, repeated actions.
     *
     * This function sets a flag that, when true, introduces a short delay
     * after a button click before it can be clicked again.
     * This is useful to prevent accidental multiple additions to a cart
     * or increments in quantity.
     *
     * @param isClickDelay Determines whether to enable or disable the click delay feature.
     * Defaults to `false` if not provided.
     */
    fun setClickDelay(isClickDelay: Boolean = false) {
        this.isSetSingleClick = isClickDelay

    }

    /**
     * Sets quantity of stepper count
     * @param qty qty of stepper
     * */
    fun setQty(qty: Int?) {
        // Setting the quantity here never fires callback methods, unlike resetQty, so host state
        // is not echoed back.
        qtyMutableLiveData.value = if (qty != null && qty > 0) qty else 0
    }

    /**
     * Sets callback for stepper when qty update event happens
     * @param callback callback
     * */
    fun setStepperCallback(callback: StepperCallback?) {
        // A null callback is ignored, so an existing callback cannot be cleared through this
        // setter.
        if (callback != null)
            this.callback = callback

    }

    /**
     * Sets type of stepper i.e Stepper type 1 or stepper type 2
     * @param type type of stepper
     * */
    fun setStepperType(type: Int = 1) {
        // This only styles the add button. The stepper layout style is set by
        // setStepperTypeChange.
        binding?.btnAddToCart?.setUpButtonType(type)
    }

    /**
     * Sets the stepper type used to change the stepper view style
     * @param type type of stepper
     * */
    fun setStepperTypeChange(type: Int = QuantityStepperType.STANDARD.getType()) {
        stepperType = type
        // At quantity 0 the new type takes effect on the next non-zero update through the
        // observer.
        if ((qtyMutableLiveData.value ?: 0) > 0)
            applyStepperType()
    }

    /**
     * Whether to raise the delete alert callback instead of dropping the quantity to zero (true by default)
     * */
    fun shouldCallbackBeforeDelete(callBeforeDelete: Boolean) {
        callbackBeforeDelete = callBeforeDelete
    }

    /**
     * shows hides Stepper add icon
     * @param isShowIcon flag for add icon
     * */
    fun showStepperAddIcon(isShowIcon: Boolean) {
        // The flag also changes how the add button handles clicks at quantity 0.
        showPlusOnAddBtn = isShowIcon
        binding?.btnAddToCart?.showAddIcon(isShowIcon)
    }
}
