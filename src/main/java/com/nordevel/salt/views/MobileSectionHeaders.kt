/*
 * Builds a section header bar with a title and optional extras: back arrow, two sub-header lines,
 * search and cart chips, a small button, a language toggle, close and overflow icons, and a
 * quantity stepper that can swap with an availability label. The header type comes first from an
 * integer XML attribute, and a model's viewType or setMobileSectionHeadersViewType can replace it
 * later. Each change reruns setUpView, which sets visibilities from the type and the stored model.
 * Data binding drives the view through the two attributes declared on the class. Clicks go to
 * callback interfaces that callers must register through the setters first, and a title set in the
 * layout is shown again whenever the model gives no header text.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.ButtonClickCallback
import com.nordevel.salt.callbacks.CartIconClickCallback
import com.nordevel.salt.callbacks.CloseIconClickCallback
import com.nordevel.salt.callbacks.SearchBarCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.databinding.MobileSectionHeadersBinding
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Maps app:setUpMobileSectionHeaders to setUpMobileSectionHeadersData and app:setHeaderTitle to
 * setHeaderTitle, so layouts can bind a model or a plain title straight to this view.
 */
@BindingMethods(
    BindingMethod(
        attribute = "app:setUpMobileSectionHeaders",
        method = "setUpMobileSectionHeadersData",
        type = MobileSectionHeadersModel::class,
    ),
    BindingMethod(
        attribute = "app:setHeaderTitle",
        method = "setHeaderTitle",
        type = String::class
    )
)

class MobileSectionHeaders @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MobileSectionHeadersBinding
    /**
     * Turns the integer in mobileSectionHeadersViewType into a header type; only keys 0 through 9
     * exist, so the attribute must stay in that range.
     */
    private val mobileSectionType: Map<Int, MobileSectionTypeConstants> = mapOf(
        0 to MobileSectionTypeConstants.DEFAULT_WITHOUT_FILL,
        1 to MobileSectionTypeConstants.DEFAULT_WITH_FILL,
        2 to MobileSectionTypeConstants.TEXT_WITH_ICONS,
        3 to MobileSectionTypeConstants.TEXT_WITH_CTA,
        4 to MobileSectionTypeConstants.TEXT_WITH_LANGUAGE_TOGGLE,
        5 to MobileSectionTypeConstants.ONLY_TEXT,
        6 to MobileSectionTypeConstants.TEXT_WITH_SUB_HEADER,
        7 to MobileSectionTypeConstants.TEXT_WITH_CLOSE_BUTTON,
        8 to MobileSectionTypeConstants.TEXT_WITH_SUB_HEADER_WITH_QUANTITY_STEPPER,
        9 to MobileSectionTypeConstants.TEXT_WITH_SEARCH,
    )
    /**
     * Starts as DEFAULT_WITHOUT_FILL until the XML attribute, a model or the public setter
     * replaces it.
     */
    private var viewType: MobileSectionTypeConstants = mobileSectionType[0]!!
    /**
     * The callback fields below are lateinit, and reading one before assignment throws, so each
     * setter must run before its view can be clicked.
     */
    private lateinit var backArrowClickCallback: BackArrowClickCallback
    private lateinit var buttonCallback: ButtonClickCallback
    private lateinit var carIconClickCallback: CartIconClickCallback
    private lateinit var searchIconClickCallback: SearchBarCallback
    private lateinit var closeIconClickCallback: CloseIconClickCallback
    var callback: StepperCallback? = null
    var mobileSectionHeaderData: MobileSectionHeadersModel? = null
    /** The title the layout gives (app:headerText), shown while no model gives one. */
    private var layoutHeaderText: String? = null

    init {
        // Attaches the inflated layout to this ConstraintLayout; it must come before
        // getProvidedAttributes, which reads and changes the binding's views.
        binding = MobileSectionHeadersBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(attrs, defStyleAttr)
    }

    /**
     * Reads the type and title from XML, recycles the typed array, wires the click listeners,
     * applies visibilities and then shows the layout title, in that order.
     */
    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) = with(context) {
        val a =
            obtainStyledAttributes(attrs, R.styleable.MobileSectionHeaders)
        // A missing attribute gives 0 and so DEFAULT_WITHOUT_FILL; any value other than 0 to 9
        // makes the map return null and the !! throw.
        viewType = mobileSectionType[
                a.getInt(
                    R.styleable.MobileSectionHeaders_mobileSectionHeadersViewType,
                    0
                )
        ]!!
        layoutHeaderText = a.getString(R.styleable.MobileSectionHeaders_headerText)
        a.recycle()
        setEventListeners()
        setUpView()
        if (layoutHeaderText != null) {
            showLayoutHeaderText()
        }
    }

    /**
     * Only shows the layout title when the model is absent or its headerText is null; for example,
     * a layout title "Orders" with no model shows "Orders", while a model with headerText "Cart"
     * leaves the bound value in place.
     */
    private fun showLayoutHeaderText() {
        if (layoutHeaderText != null && mobileSectionHeaderData?.headerText == null) {
            // the binding's pending pass would otherwise clear the title with the model's
            binding.executePendingBindings()
            // Writing after the pending bindings run keeps the layout title on screen instead of
            // the model's null.
            binding.tvHeader.text = layoutHeaderText
        }
    }

    /**
     * Each click forwards to one registered callback; the overflow icon reports through the same
     * close callback as ivClose.
     */
    private fun setEventListeners() {
        binding.tmHeaderChipCart.setOnSingleClickListener {
            carIconClickCallback.onCartIconClick()
        }
        binding.tmHeaderChipSearch.setOnSingleClickListener {
            searchIconClickCallback.onIconClick()
        }
        binding.ivBackArrow.setOnSingleClickListener {
            backArrowClickCallback.onBackArrowClick()
        }
        binding.btnSecondaryXSmall.setOnSingleClickListener {
            buttonCallback.buttonClick()
        }
        binding.ivClose.setOnSingleClickListener {
            closeIconClickCallback.onCloseIconClick()
        }
        binding.ivOverFlowIcon.setOnSingleClickListener {
            closeIconClickCallback.onCloseIconClick()
        }

    }

    /**
     * Every branch sets the same eight views (back arrow, both sub-headers, search and cart chips,
     * small button, language toggle, close icon), so a type change overwrites them. The overflow
     * icon and stepper are set only by the search branch and the stepper branch, and keep their
     * earlier visibility under other types.
     */
    private fun setUpView() {
        when (viewType) {
            MobileSectionTypeConstants.DEFAULT_WITHOUT_FILL -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
            }

            // Sets the same visibilities as DEFAULT_WITHOUT_FILL.
            MobileSectionTypeConstants.DEFAULT_WITH_FILL -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
            }

            MobileSectionTypeConstants.TEXT_WITH_LANGUAGE_TOGGLE -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = true
                binding.ivClose.isVisible = false
            }

            MobileSectionTypeConstants.TEXT_WITH_ICONS -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = true
                binding.tmHeaderChipCart.isVisible = true
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
            }

            MobileSectionTypeConstants.TEXT_WITH_CTA -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = true
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
                // The button is shown only when the model has button text; with no model yet, for
                // example during init, a CTA header starts with the button hidden.
                if (mobileSectionHeaderData?.buttonText.isNullOrEmpty()) {
                    binding.btnSecondaryXSmall.isVisible = false
                }

                // Icons come from the model and are applied only when non-null, so a model without
                // icons leaves any earlier icon on the button.
                mobileSectionHeaderData?.buttonIconRight?.let {
                    binding.btnSecondaryXSmall.setButtonDrawableRight(it)
                }
                mobileSectionHeaderData?.buttonIconLeft?.let {
                    binding.btnSecondaryXSmall.setButtonDrawableLeft(it)
                }
            }

            MobileSectionTypeConstants.ONLY_TEXT -> {
                binding.ivBackArrow.isVisible = false
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
            }

            MobileSectionTypeConstants.TEXT_WITH_SUB_HEADER -> {
                binding.ivBackArrow.isVisible = true
                // Each sub-header line is visible only when its model text is non-empty.
                binding.tvSubHeader.isVisible = !mobileSectionHeaderData?.subHeaderText.isNullOrEmpty()
                binding.tvSubHeaderTextTwo.isVisible = !mobileSectionHeaderData?.subHeaderTextTwo.isNullOrEmpty()
                // When only the second line has text, it takes the tertiary content color.
                if (mobileSectionHeaderData?.subHeaderText.isNullOrEmpty()) {
                    binding.tvSubHeaderTextTwo.setTextColor(
                        ContextCompat.getColor(
                            binding.tvSubHeaderTextTwo.context,
                            R.color.tm_semantic_color_content_main_tertiary,
                        )
                    )
                }
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
            }

            MobileSectionTypeConstants.TEXT_WITH_CLOSE_BUTTON -> {
                binding.ivBackArrow.isVisible = false
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = true
            }

            MobileSectionTypeConstants.TEXT_WITH_SUB_HEADER_WITH_QUANTITY_STEPPER -> {
                binding.ivBackArrow.isVisible = true
                // Visibility follows the model text, as in TEXT_WITH_SUB_HEADER, but no color
                // change is made.
                if (!mobileSectionHeaderData?.subHeaderText.isNullOrEmpty()) {
                    binding.tvSubHeader.isVisible = true
                } else {
                    binding.tvSubHeader.isVisible = false
                }
                if (!mobileSectionHeaderData?.subHeaderTextTwo.isNullOrEmpty()) {
                    binding.tvSubHeaderTextTwo.isVisible = true
                } else {
                    binding.tvSubHeaderTextTwo.isVisible = false
                }

                binding.tmHeaderChipSearch.isVisible = false
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false

                // The model's availability text decides whether the stepper or the availability
                // label is shown.
                updateAvailabilityStatus(mobileSectionHeaderData?.availabilityStatusText)
            }

            MobileSectionTypeConstants.TEXT_WITH_SEARCH -> {
                binding.ivBackArrow.isVisible = true
                binding.tvSubHeader.isVisible = false
                binding.tvSubHeaderTextTwo.isVisible = false
                binding.tmHeaderChipSearch.isVisible = false
                binding.ivOverFlowIcon.isVisible = true
                binding.tmHeaderChipCart.isVisible = false
                binding.btnSecondaryXSmall.isVisible = false
                binding.btnQuantityStepper.isVisible = false
                binding.languageToggle.isVisible = false
                binding.ivClose.isVisible = false
                // In this type the model's buttonIconRight becomes the overflow icon image rather
                // than a button icon.
                mobileSectionHeaderData?.buttonIconRight?.let {
                    binding.ivOverFlowIcon.setImageDrawable(it)
                }
            }
        }
    }

    @MainThread
    fun setBackArrowClickCallback(callBack: BackArrowClickCallback) {
        this.backArrowClickCallback = callBack
    }

    @MainThread
    fun setButtonClickCallback(callBack: ButtonClickCallback) {
        this.buttonCallback = callBack
    }

    @MainThread
    fun setCartIconClickCallBack(callBack: CartIconClickCallback) {
        this.carIconClickCallback = callBack
    }

    @MainThread
    fun setCloseIconClickCallback(callBack: CloseIconClickCallback) {
        this.closeIconClickCallback = callBack
    }

    /**
     * The stepper is visible exactly when isShowStepper is true.
     */
    fun handleVisibilityOfQuantityStepper(isShowStepper: Boolean) {
        if (isShowStepper)
            binding.btnQuantityStepper.isVisible = true
        else
            binding.btnQuantityStepper.isVisible = false

    }

    /**
     * Takes a drawable resource id and always makes the overflow icon visible, whatever the
     * current type.
     */
    fun setDrawableEnd(drawable: Int) {
        binding.ivOverFlowIcon.isVisible = true
        binding.ivOverFlowIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivOverFlowIcon.context,drawable))
    }

    fun updateStepperQuantity(qty: Int) {
        this.binding.btnQuantityStepper.setQty(qty)
    }

    fun showStepperAddIcon(isShowIcon: Boolean) {
        this.binding.btnQuantityStepper.showStepperAddIcon(isShowIcon)
    }

    /**
     * The stepper and label never show together: with null or empty text, the default, the label
     * is hidden and the stepper shown. For example, updateAvailabilityStatus("Sold out", color)
     * hides the stepper and shows the label. The integer is a color int, applied only when
     * non-null.
     */
    fun updateAvailabilityStatus(availablityStatusValue: String? = "", integer: Int? = null) {
        if (availablityStatusValue.isNullOrEmpty()) {
            binding.tvAvailabilityStatus.isVisible = false
            binding.btnQuantityStepper.isVisible = true
        } else {
            binding.btnQuantityStepper.isVisible = false
            binding.tvAvailabilityStatus.isVisible = true
            integer?.let { binding.tvAvailabilityStatus.setTextColor(it) }

        }

    }

    fun updateMaxCapQuantity(qty: Int) {
        this.binding.btnQuantityStepper.setMaxQty(qty)
    }

    @MainThread
    fun setHeaderTitle(data: String) {
        binding.tvHeader.text = data
    }

    /**
     * Reapplies visibilities right away using the currently stored model.
     */
    fun setMobileSectionHeadersViewType(viewType: MobileSectionTypeConstants) {
        this.viewType = viewType
        setUpView()
    }

    @MainThread
    fun setSearchIconClickCallBack(callBack: SearchBarCallback) {
        this.searchIconClickCallback = callBack
    }

    @MainThread
    fun setStepperCallback(stepperCallBack: StepperCallback) {
        // Passes the callback to the binding's variable rather than storing it in the callback
        // field.
        binding.setStepperCallback(stepperCallBack)
    }

    /**
     * Entry point for app:setUpMobileSectionHeaders; a null model clears the binding data and sets
     * the cart count to 0.
     */
    @MainThread
    fun setUpMobileSectionHeadersData(data: MobileSectionHeadersModel?) {
        binding.data = data
        // Must be stored before setUpView, which reads mobileSectionHeaderData for button text,
        // sub-headers, icons and availability.
        this.mobileSectionHeaderData = data
        binding.tmHeaderChipCart.setCartCount(data?.cartCount ?: 0)
        // A model type overrides the XML or setter type; a null model type keeps the current one.
        if (mobileSectionHeaderData?.viewType != null)
            viewType = mobileSectionHeaderData?.viewType!!
        setUpView()
        // Runs last so the layout title survives a rebind with a model that has no header text.
        showLayoutHeaderText()
    }

    /**
     * Shows the prescription count only when the cart is empty: (0, 3) sets cart 0 and
     * prescription 3, while (2, 3) sets cart 2 and leaves the prescription untouched.
     */
    fun updateHeaderChipCount(cartCount: Int = 0, prescriptionCount: Int = 0) {
        binding.tmHeaderChipCart.setCartCount(cartCount)
        if (cartCount == 0 && prescriptionCount > 0) {
            binding.tmHeaderChipCart.setCartCount(0)
            binding.tmHeaderChipCart.setPrescription(prescriptionCount)
        }
    }
}
