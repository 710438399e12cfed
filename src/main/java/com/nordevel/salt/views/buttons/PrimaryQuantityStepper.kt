/*
 * A LinearLayout that shows either a single add-to-cart button or a minus/count/plus stepper,
 * depending on a quantity held in a LiveData. Button clicks change that quantity and report the
 * new value to a StepperCallback, and the observer redraws the children whenever the value
 * changes. The observer is attached only while the view is in a window, so a quantity set earlier
 * is drawn once the view is attached. maxQty caps increases, with 0 meaning no cap, and data
 * binding maps app:stepperCallback, app:qty and app:maxQty to the setters below.
 */
package com.nordevel.salt.views.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.databinding.PrimaryQuantityStepperBinding
import com.nordevel.salt.utils.getToPx
import com.nordevel.salt.utils.isSingleClick
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.Toast
import io.sentry.android.core.SentryLogcatAdapter

@BindingMethods(
    value = [BindingMethod(
        type = PrimaryQuantityStepper::class,
        attribute = "app:stepperCallback",
        method = "setStepperCallback"
    ), BindingMethod(
        type = PrimaryQuantityStepper::class,
        attribute = "app:qty",
        method = "setQty"
    ), BindingMethod(
        type = PrimaryQuantityStepper::class,
        attribute = "app:maxQty",
        method = "setMaxQty"
    )]
)
class PrimaryQuantityStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init before any observer can run; the observer still null-checks it.
     */
    private var binding: PrimaryQuantityStepperBinding? = null
    /**
     * Size index read from the stepperSize attribute; 0 to 3 select a height and text appearance,
     * and the default is 1.
     */
    private var stepperSize: Int = 0
    private var callback: StepperCallback? = null
    /**
     * 0 means no upper limit for the plus and add-to-cart buttons.
     */
    private var maxQty = 0
    /**
     * When true, pressing minus at quantity 1 calls deleteAlert instead of dropping the quantity
     * to 0.
     */
    private var callbackBeforeDelete = false
    /**
     * Starts at 0, so the add-to-cart button is what shows first.
     */
    private val qtyMutableLiveData = MutableLiveData(0)

    /**
     * Custom observer for qtyMutableLiveData
     */
    private val qtyObserver: Observer<Int> = Observer { qty ->
        //Null check for first time creation
        binding?.let {
            // Quantity 0 hides the stepper controls and leaves only the add-to-cart button.
            if (qty == 0) {
                it.tvStepperCount.visibility = GONE
                it.btnStepperPlus.visibility = GONE
                it.btnStepperMinus.visibility = GONE
                it.btnAddToCart.visibility = VISIBLE
                it.clParentStepper.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.btn_background_dark_blue
                )
            } else {
                it.tvStepperCount.text = qty.toString()
                it.tvStepperCount.visibility = VISIBLE
                it.btnStepperPlus.visibility = VISIBLE
                it.btnStepperMinus.visibility = VISIBLE
                it.btnAddToCart.visibility = GONE
                it.clParentStepper.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.btn_background_dark_blue
                )
                // The plus icon is tinted white below the cap and grey at or above it, e.g. maxQty
                // 3 with qty 3 gives the disabled colour; the tint does not block clicks, the
                // listener checks the limit itself.
                it.btnStepperPlus.imageTintList = ContextCompat.getColorStateList(
                    context,
                    if (maxQty == 0 || maxQty > qty) R.color.white else R.color.colorTmButtonDisabled
                )
            }
        }
    }
    /**
     * When true, minus and plus clicks also pass through the isSingleClick time check.
     */
    private var isSetSingleClick: Boolean = false

    init {
        // attachToRoot true makes the inflated layout this view's children; this must run before
        // getProvidedAttributes, which reads binding.
        binding = PrimaryQuantityStepperBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        getProvidedAttributes(attrs, defStyleAttr)
        initListener()
    }

    /**
     * This overload stores the value as given, negatives included; only the nullable overload
     * below clamps.
     */
    fun setMaxQty(qty: Int) {
        maxQty =qty
    }

    /**
     * Null, zero or negative input all give 0, which means no limit.
     */
    fun setMaxQty(qty: Int?) {
        if (qty != null && qty > 0) {
            maxQty = qty
        } else {
            maxQty = 0
        }
    }

    fun getMaxQty(): Int = maxQty


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so it is paired with removeObserver on detach; on
        // observe, LiveData delivers the current value, which draws any qty set before attach.
        qtyMutableLiveData.observeForever(qtyObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        qtyMutableLiveData.removeObserver(qtyObserver)
    }

    @SuppressLint("ResourceAsColor")
    private fun getProvidedAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.QuantityStepper,
            defStyle,
            0
        )
        try {
            // Sizes 0, 1, 2 and 3 map to heights 56, 48, 40 and 32 before getToPx; any other value
            // leaves height and text appearance unchanged.
            stepperSize = typedArray.getInt(R.styleable.QuantityStepper_stepperSize, 1)
            binding?.btnAddToCart!!.setButtonSize(stepperSize)
            when (stepperSize) {
                0 -> {
                    binding?.btnAddToCart!!.setTextAppearance(0)
                    setStepperSize(56)
                }

                1 -> {
                    binding?.btnAddToCart!!.setTextAppearance(2)
                    setStepperSize(48)
                }

                2 -> {
                    binding?.btnAddToCart!!.setTextAppearance(4)
                    setStepperSize(40)
                }

                3 -> {
                    binding?.btnAddToCart!!.setTextAppearance(6)
                    setStepperSize(32)
                }
            }
        } catch (ignored: Exception) {

        } finally {
            // Runs whether or not an exception was swallowed above.
            typedArray.recycle()
        }
    }

    @MainThread
    fun resetQty() {
        // Setting value directly is why this must be called on the main thread; the callback is
        // told the quantity is now 0.
        qtyMutableLiveData.value = 0
        callback?.cartItemMinus(0)
    }

    private fun initListener() {
        // Held by the listener lambdas, so each button keeps its own last click time across
        // clicks.
        var lastPlusClickTime: Long = 0
        var lastMinusClickTime: Long = 0
        binding!!.btnStepperMinus.setOnSingleClickListener {
            if (isSetSingleClick) {
                // The returned pair's second is kept as the new last click time, and its first
                // decides whether this click is acted on.
                var isSingleClick = isSingleClick(lastMinusClickTime)
                lastMinusClickTime = isSingleClick.second
                if (isSingleClick.first) {
                    // With the flag set, quantity 1 stays 1 here and the decision to delete is
                    // left to the callback.
                    if (callbackBeforeDelete && qtyMutableLiveData.value!! == 1) {
                        callback?.deleteAlert()
                        return@setOnSingleClickListener
                    }
                    // The callback receives the value after the decrement, e.g. 2 becomes 1 and
                    // cartItemMinus(1) is called.
                    qtyMutableLiveData.value = qtyMutableLiveData.value?.minus(1)
                    callback?.cartItemMinus(qtyMutableLiveData.value ?: 0)
                }
            } else {
                // Same delete check as the delayed branch, without the click-time check.
                if (callbackBeforeDelete && qtyMutableLiveData.value!! == 1) {
                    callback?.deleteAlert()
                    return@setOnSingleClickListener
                }
                qtyMutableLiveData.value = qtyMutableLiveData.value?.minus(1)
                callback?.cartItemMinus(qtyMutableLiveData.value ?: 0)
            }
        }
        // Unlike minus, this uses a plain click listener, so only the isSetSingleClick check
        // limits repeat taps.
        binding!!.btnStepperPlus.setOnClickListener {
            if (isSetSingleClick) {
                var isSingleClick = isSingleClick(lastPlusClickTime)
                lastPlusClickTime = isSingleClick.second
                if (isSingleClick.first) {
                    // With maxQty left at 0 there is no limit and this branch is skipped.
                    if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                        SentryLogcatAdapter.w("SDK_TAG", "Max limit reached.")
                        if (maxQty > 0) {
                            // Show toast message only if maxQty is greater than 0
                            Toast().showCustomToastMessage(
                                this.context,
                                "You can only add max $maxQty ${if (maxQty > 1) "items" else "item"}"
                            )
                        }
                        callback?.stepperError("Max limit reached.")
                        return@setOnClickListener
                    }
                    // The callback receives the value after the increment, e.g. 2 becomes 3 and
                    // cartItemPlus(3) is called.
                    qtyMutableLiveData.value = qtyMutableLiveData.value?.plus(1)
                    callback?.cartItemPlus(qtyMutableLiveData.value ?: 0)
                }
            } else {
                // Example: maxQty 3 and qty 3 show "You can only add max 3 items", report
                // stepperError, and leave the quantity at 3.
                if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                    SentryLogcatAdapter.w("SDK_TAG", "Max limit reached.")
                    if (maxQty > 0) {
                        // Show toast message only if maxQty is greater than 0
                        Toast().showCustomToastMessage(
                            this.context,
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
        // Visible only at quantity 0, so a normal tap moves 0 to 1 and shows "Item added"; when
        // the limit is hit here, no toast is shown.
        binding!!.btnAddToCart.setOnClickListener {
            if (maxQty > 0 && qtyMutableLiveData.value!! >= maxQty) {
                SentryLogcatAdapter.w("SDK_TAG", "Max limit reached.")
                callback?.stepperError("Max limit reached.")
                return@setOnClickListener
            }
            qtyMutableLiveData.value = qtyMutableLiveData.value?.plus(1)
            callback?.cartItemPlus(qtyMutableLiveData.value ?: 0)
            Toast().showCustomToastMessage(
                this.context,"Item added"
            )
        }
    }

    /**
     * Custom-setters from here
     */
    fun setStepperCallback(callback: StepperCallback?) {
        // A null argument is ignored, so any earlier callback stays in place.
        if (callback != null) {
            this.callback = callback
        }
    }

    fun shouldCallbackBeforeDelete(callback: Boolean) {
        callbackBeforeDelete = callback
    }


    fun setQty(qty: Int?) {
        // Null or negative becomes 0; no callback is called, unlike the button paths, and the
        // value is not checked against maxQty.
        qtyMutableLiveData.value = if (qty == null || qty < 0) 0 else qty
    }

    private fun setStepperSize(btnHeight: Int) {
        // Only applied when the layout already has layout params.
        binding?.clParentStepper?.layoutParams?.height = getToPx(btnHeight)
    }

    fun setClickDelay(isClickDelay: Boolean = false) {
        // Called with no argument, this turns the extra click-time check off.
        isSetSingleClick = isClickDelay
    }
}
