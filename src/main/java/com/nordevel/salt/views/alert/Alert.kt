/*
 * Custom alert banner view that inflates its layout into itself, styles it from XML attributes and
 * offers setters for header, message, icons, action title and tooltip text. Construction reads the
 * styled attributes, then applies action visibility, an empty header, the colour set for the alert
 * type and finally the click listeners, in that order. Taps on the end icon open a tooltip
 * anchored to the icon and notify the callback, and taps on the action label notify the callback.
 * Tooltip text and the callback sit in fields that the setters fill and the click handlers read.
 */
package com.nordevel.salt.views.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.AlertClickCallback
import com.nordevel.salt.databinding.AlertBinding
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.TooltipBuilder

/**
 * Lets data-binding layouts set these app: attributes by calling the named setters on this view.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = String::class,
            attribute = "app:setAlertMessage",
            method = "setAlertMessage"
        ),
        BindingMethod(
            type = String::class,
            attribute = "app:setAlertHeader",
            method = "setAlertHeader"
        ),
        BindingMethod(
            type = String::class,
            attribute = "app:setDrawableBasedIconName",
            method = "setDrawableBasedIconName"
        )
    ]
)
/**
 * The AttributeSet is non-null, so the view is built through layout inflation, where
 * onProvidedAttributes reads the Alert styleable.
 */
class Alert(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var alertBtnTitle: String? = null
    /**
     * Starts empty, so the end icon is hidden after construction; only a non-empty
     * setToolTipMessage call replaces it, and showTooltip returns early while it is null or empty.
     */
    private var toolTipMessage: String? = ""
    /**
     * Must be set through setCallBack before the user taps the action label or end icon, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var callBack: AlertClickCallback
    /**
     * Inflates and attaches the layout to this view on first access, which happens during init
     * through showAlertAction.
     */
    private val binding: AlertBinding by lazy { AlertBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        onProvidedAttributes(attrs)
    }

    private fun initListeners() = with(binding) {
        // Read once when listeners are set up, so every tooltip uses the screen width from
        // construction time.
        val newWidth = context.resources.displayMetrics.widthPixels
        // Runs after setAlertType, so with the initial empty message the end icon ends up GONE
        // even when showIconEnd is true.
        setToolTipMessage(toolTipMessage)
        icInfoEnd.setOnSingleClickListener {
            showTooltip(this@Alert, newWidth, it)
        }

        viewChangesLabel.setOnSingleClickListener {
            onInfoButtonClick(this@Alert)
        }
        // This handler opens the tooltip and then reports the tap through callBack.onIconClick.
        icInfoEnd.setOnSingleClickListener {
            showTooltip(this@Alert, newWidth, it)
            onIconClick(this@Alert)
        }
    }

    private fun onProvidedAttributes(attrs: AttributeSet) {

        // alertType falls back to WARNING (0) and each boolean to false when the XML omits them;
        // the TypedArray is recycled only after every value is read and applied.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.Alert)
        val type = attr.getInt(R.styleable.Alert_alertType, WARNING)
        val isIconVisibleStart = attr.getBoolean(R.styleable.Alert_showIconStart, false)
        val isIconVisibleEnd = attr.getBoolean(R.styleable.Alert_showIconEnd, false)
        val showAction = attr.getBoolean(R.styleable.Alert_showAction, false)
        showAlertAction(showAction)
        setAlertHeader("")
        setAlertType(type, isIconVisibleStart, isIconVisibleEnd)
        initListeners()
        attr.recycle()
    }

    /**
     * The colour arguments are R.color resource ids resolved through ContextCompat.getColor, not
     * ARGB values.
     */
    private fun setAlertMetaData(
        isIconVisibleStart: Boolean,
        isIconVisibleEnd: Boolean,
        bgColor: Int,
        headerTxtColor: Int,
        iconTintColor: Int,
        btnTitle: String? = null
    ) {
        binding.icInfo.visibility = if (isIconVisibleStart) View.VISIBLE else View.GONE
        binding.icInfoEnd.visibility = if (isIconVisibleEnd) View.VISIBLE else View.GONE
        binding.cvAlert.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                bgColor
            )
        )
        // The tint goes only to the start icon, while header and message share one text colour.
        binding.icInfo.setColorFilter(ContextCompat.getColor(context, iconTintColor))
        binding.alertHeaderTxt.setTextColor(ContextCompat.getColor(context, headerTxtColor))
        binding.alertMessageTxt.setTextColor(ContextCompat.getColor(context, headerTxtColor))

        //overriding default button title
        btnTitle?.let {
            binding.viewChangesLabel.setTitle(it)
        }
    }

    private fun setAlertType(
        alertType: Int,
        isIconVisibleStart: Boolean,
        isIconVisibleEnd: Boolean
    ) {
        // An unknown type hits the empty else branch, leaving the layout's own colours and icon
        // visibility untouched.
        when (alertType) {
            WARNING -> {

                setAlertMetaData(
                    isIconVisibleStart,
                    isIconVisibleEnd,
                    R.color.tm_semantic_color_button_warning_subdued, //bg
                    R.color.tm_semantic_color_content_main_primary, //header and body
                    R.color.tm_semantic_color_main_warning // icons
                )

            }

            INFO -> {

                setAlertMetaData(
                    isIconVisibleStart,
                    isIconVisibleEnd,
                    R.color.tm_semantic_color_bg_primary, //bg
                    R.color.tm_semantic_color_content_main_primary, //header and body
                    R.color.tm_semantic_color_main_primary // icons
                )

            }


            ERROR -> {
                setAlertMetaData(
                    isIconVisibleStart,
                    isIconVisibleEnd,
                    R.color.tm_semantic_color_button_critical_subdued,
                    R.color.tm_semantic_color_button_critical_default,
                    R.color.tm_semantic_color_main_error
                )
            }
            DISABLED -> {
                setAlertMetaData(
                    isIconVisibleStart,
                    isIconVisibleEnd,
                    R.color.tm_semantic_color_button_tertiary_hover,
                    R.color.tm_semantic_color_content_main_primary,
                    R.color.tm_semantic_color_content_main_tertiary
                )
            }
            NEUTRAL -> {
                // NEUTRAL is the only type that squares the card corners and forces the action
                // title to Info.
                binding.cvAlert.radius = 0F
                setAlertMetaData(
                    isIconVisibleStart,
                    isIconVisibleEnd,
                    R.color.tm_core_color_gray_50,
                    R.color.tm_semantic_color_content_main_primary,
                    R.color.tm_semantic_color_main_primary,
                    btnTitle = "Info"
                )
            }
            else -> {

            }
        }
    }


    /**
     * With no argument the title is Info; the value is stored and written straight to the action
     * label.
     */
    fun setAlertBtnTitle(alertBtnTitle: String? = "Info") {
        this.alertBtnTitle = alertBtnTitle
        binding.viewChangesLabel.setTitle(alertBtnTitle)
    }

    @MainThread
    fun setAlertHeader(heading: String?) {
        // Null becomes an empty string, and a null or empty heading hides the header view and
        // passes true to the binding's alert-icon variable.
        binding.alertHeaderTxt.text = heading ?: ""
        binding.alertHeaderTxt.visibility = if (heading.isNullOrEmpty()) GONE else View.VISIBLE
        binding.setIsAlertIconVisibility(heading.isNullOrEmpty())
    }

    @MainThread
    fun setAlertMessage(alertMessage: String? = "") {
        // A null or empty message hides the message view; otherwise only the text is set.
        if (alertMessage.isNullOrEmpty()) {
            binding.alertMessageTxt.visibility = View.GONE
        } else {
            binding.alertMessageTxt.text = alertMessage
        }
    }

    fun setCallBack(callBack: AlertClickCallback) {
        this.callBack = callBack
    }

    @MainThread
    fun setDrawableBasedIconName(startIcon: String, endIcon: String) {
        // Only end-icon visibility depends on the names; both strings go to binding variables for
        // the layout to resolve.
        if (endIcon.isEmpty()) {
            binding.icInfoEnd.visibility = View.GONE
        } else {
            binding.icInfoEnd.visibility = View.VISIBLE
        }
        binding.startIcon = startIcon
        binding.endIcon = endIcon
    }

    @MainThread
    fun setToolTipMessage(toolTipMessage: String? = "") {
        // A null or empty message hides the end icon but keeps the stored message; a non-empty one
        // shows the icon and replaces the stored text.
        if (toolTipMessage.isNullOrEmpty()) {
            binding.icInfoEnd.visibility = GONE
        } else {
            binding.icInfoEnd.visibility = VISIBLE
            this.toolTipMessage = toolTipMessage
        }
    }

    /**
     * Controls only the action label; construction calls it first, with the showAction attribute.
     */
    fun showAlertAction(showActionButton: Boolean) {
        binding.viewChangesLabel.visibility = if (showActionButton) VISIBLE else GONE
    }

    private fun onIconClick(view: Alert) {
        view.callBack.onIconClick()
    }

    private fun onInfoButtonClick(alert: Alert) {
        alert.callBack.onInfoButtonClick()
    }

    private fun showTooltip(
        context: Alert,
        newWidth: Int,
        view: View
    ) {
        // The parameter named context is the Alert itself; its context property supplies the
        // Android Context for the builder.
        if (context.toolTipMessage.isNullOrEmpty())
            return
        // getLocationOnScreen fills x at index 0 and y at index 1; only x is used, so an icon
        // drawn 300 px from the left screen edge gives a horizontal offset of 300.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        TooltipBuilder().with(context.context)
            .setHeading("")
            .setBody(context.toolTipMessage)
            .setShowIconTop(false)
            .setHorizontalOffset(location[0])
            .setAnchorView(view)
            .setScreenWidth(newWidth)
            .setFocusable(true)
            .setType("default")
            .show()
    }

    /**
     * Compared against the alertType attribute read in onProvidedAttributes; WARNING is also that
     * attribute's default.
     */
    companion object {
        const val DISABLED = 3
        const val ERROR = 2
        const val INFO = 1
        const val NEUTRAL = 4
        const val WARNING = 0
    }
}
