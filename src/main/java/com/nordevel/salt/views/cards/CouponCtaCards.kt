/*
 * Shows one coupon call-to-action card inside a ConstraintLayout and reports taps to a
 * CouponCallback. The root layout holds two view stubs: card types 0 to 2 inflate the apply-coupon
 * stub, and types 3 to 6 inflate the CTA-cards stub. Either stub is inflated the first time a
 * matching type is set, so after a type change both bindings can exist at once. setUpData picks
 * the type, binds the models, styles icons and colors for that type, and attaches click listeners.
 * A coroutine countdown in startTimer passes formatted text to a caller's lambda, and setTimer
 * writes that text into the card.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import com.nordevel.salt.R
import com.nordevel.salt.adapter.CouponApplyAdapter
import com.nordevel.salt.callbacks.CouponCallback
import com.nordevel.salt.constants.CouponConstant
import com.nordevel.salt.constants.CouponCtaConstant
import com.nordevel.salt.databinding.ApplyCouponCtaCardsBinding
import com.nordevel.salt.databinding.ApplyCouponViewstubBinding
import com.nordevel.salt.databinding.CouponCtaCardsBinding
import com.nordevel.salt.models.ApplyCouponModel
import com.nordevel.salt.models.CouponModel
import com.nordevel.salt.utils.formatMillisInTime
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Maps the layout attributes app:setApplyCouponData and app:setTimer to the setters of the same
 * names, so data-binding layouts can feed this view.
 */
@BindingMethods(
    value = [
        BindingMethod(attribute = "app:setApplyCouponData", method = "setApplyCouponData", type = CouponCtaCards::class),
        BindingMethod(attribute = "app:setTimer", method = "setTimer", type = CouponCtaCards::class)
    ]
)
class CouponCtaCards @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    private var couponCallBack: CouponCallback? = null
    /**
     * Card type from 0 to 6, which picks the stub and the styling branch; null matches no branch,
     * so nothing is inflated or styled.
     */
    private var couponCardType: Int? = null
    /**
     * TM rewards checkbox state, which only setUpData and setTmRewardCheckboxState change; a tap
     * on the rewards row only reports to the callback.
     */
    private var isTmRewardsCheckboxChecked = false
    /**
     * Root binding whose couponCta and couponCtaCards stub proxies are inflated on demand by
     * appAppearance.
     */
    private var binding: ApplyCouponViewstubBinding
    /**
     * Stays null until a type from 3 to 6 inflates its stub, so every use through ?. does nothing
     * before that.
     */
    private var couponCtaCardsBinding: CouponCtaCardsBinding? = null
    /**
     * Stays null until a type from 0 to 2 inflates its stub.
     */
    private var applyCouponCtaCardsBinding: ApplyCouponCtaCardsBinding? = null
    /**
     * Only stopCouponTimer cancels this job.
     */
    private var timerJob: Job? = null
    /**
     * Set true by stopCouponTimer; this class never resets it, and callers can read or clear it
     * because it is public.
     */
    var hasCouponTimerStopped = false
    /**
     * Guards startTimer against starting a second countdown while one is running.
     */
    private var isCouponTimerRunning = false

    init {
        val inflater = LayoutInflater.from(context)
        // The root must be inflated and attached before getProvidedAttributes runs, because
        // appAppearance reads its stub proxies.
        binding = ApplyCouponViewstubBinding.inflate(inflater, this, true)
        getProvidedAttributes(attrs)
    }

    private fun getProvidedAttributes(attrs: AttributeSet?) {
        // With no ctaCardsType attribute the type defaults to 0, so a plain view inflates the
        // apply-coupon stub at construction.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ApplyCouponCard)
        couponCardType = typedArray.getInt(R.styleable.ApplyCouponCard_ctaCardsType, 0)
        // The TypedArray must be recycled once the value has been read.
        typedArray.recycle()
        appAppearance()
        // Listeners attach only to the stub that appAppearance has just inflated; a stub inflated
        // later gets them only if setViewListeners runs again.
        setViewListeners()
    }

    /**
     * Inflates the view stub that matches the current card type.
     */
    private fun appAppearance() {
        when (couponCardType) {
            0, 1, 2 -> {
                // A view stub can be inflated only once, so the isInflated check keeps a repeated
                // call for the same type group from inflating it again.
                if (!binding.couponCta.isInflated) {
                    // DataBindingUtil.bind returns the generated binding for the inflated root; a
                    // missing stub leaves the field null.
                    applyCouponCtaCardsBinding = binding.couponCta.viewStub?.inflate()?.let {
                        DataBindingUtil.bind(it)
                    }
                }
            }

            3, 4, 5, 6 -> {
                if (!binding.couponCtaCards.isInflated) {
                    couponCtaCardsBinding = binding.couponCtaCards.viewStub?.inflate()?.let {
                        DataBindingUtil.bind(it)
                    }
                }
            }
        }
    }

    /**
     * Styles the card for the type taken from couponModel and binds both models. Call setCallback
     * first, because CouponApplyAdapter receives the callback value when it is built here.
     */
    fun setUpData(applyCouponModel: ApplyCouponModel?, couponModel: CouponModel?) {
        // This overwrites any type set from XML or by setCtaCardsType. A null couponModel gives a
        // null type, so no styling branch below runs.
        this.couponCardType = couponModel?.couponType?.value
        appAppearance()
        applyCouponModel?.let {
            // When a model is passed, showTmRewardsView must be non-null, and when it is true
            // isTmRewardsCheckboxChecked must be too, because !! throws on null.
            if (it.showTmRewardsView!!) {
                isTmRewardsCheckboxChecked = it.isTmRewardsCheckboxChecked!!
                setTmRewardData()
                // The rewards row is wired only when showTmRewardsView is true, and its tap only
                // forwards to the callback without flipping the state.
                applyCouponCtaCardsBinding?.clTmRewards?.let { clTmRewards ->
                    clTmRewards.setOnSingleClickListener {
                        couponCallBack?.tmRewardCheckboxClickCallback()
                    }
                }
            }
        }
        applyCouponModel?.let {
            // A null applyCouponModel leaves the previously bound model in place; the type 1 and 2
            // colors below read whichever model is bound.
            applyCouponCtaCardsBinding?.applyCouponModel = it
        }
        couponModel?.let {
            couponCtaCardsBinding?.couponModel = it
        }
        when (couponCardType) {
            0 -> {
                // Type 0 sends COUPON_LAYOUT for taps on the whole layout and shows the arrow icon
                // on the right.
                applyCouponCtaCardsBinding?.applyCopunLayout?.setOnSingleClickListener {
                    couponCallBack?.viewClickCallback(CouponCtaConstant.COUPON_LAYOUT)
                }
                applyCouponCtaCardsBinding?.applyCouponTitle1?.setTextColor(ContextCompat.getColor(context,
                        R.color.tm_semantic_color_content_secondary))
                applyCouponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_percent_blue)
                )
                applyCouponCtaCardsBinding?.applyCoupontRightIcon?.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_coupon_arrow)
                )
            }
            1, 2 -> {
                // couponCardType is read when the tap happens, not when the listener is set. If a
                // later setUpData switches this card to type 0, the listener stays attached and
                // sends CTA_ARROW; for types 1 and 2 it sends CTA_REMOVE.
                applyCouponCtaCardsBinding?.applyCoupontRightIcon?.setOnSingleClickListener {
                    when (couponCardType) {
                        0 -> couponCallBack?.viewClickCallback(CouponCtaConstant.CTA_ARROW)
                        1, 2 -> couponCallBack?.viewClickCallback(CouponCtaConstant.CTA_REMOVE)
                    }
                }
                // Subscription coupons use the subs theme color and other coupons use the urgency
                // color; a null isSubsCoupon counts as not a subscription.
                applyCouponCtaCardsBinding?.applyCouponTitle1?.setTextColor(ContextCompat.getColor(context,
                        if (applyCouponCtaCardsBinding?.applyCouponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme
                        else R.color.urgency_coupon_color))
                val couponWrapper = ContextCompat.getDrawable(context, R.drawable.ic_applied_wrapper)
                // The cast requires ic_applied_wrapper to be a layer-list. Only the layer with id
                // stroke_layer1 is tinted, and the other layers keep their colors.
                val couponWrapperDrawable = couponWrapper as LayerDrawable
                val strokeWrapper1 = couponWrapperDrawable.findDrawableByLayerId(R.id.stroke_layer1)
                strokeWrapper1?.setTint(ContextCompat.getColor(context,
                    if (applyCouponCtaCardsBinding?.applyCouponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme
                    else R.color.urgency_coupon_color))
                applyCouponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(couponWrapper)
                applyCouponCtaCardsBinding?.applyCoupontRightIcon?.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.trash)
                )
            }
            3, 4, 5 -> {
                var drawableCoupon : Drawable?
                if (couponCardType == 4) {
                    drawableCoupon = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.applied_coupon_border, null
                    )
                    // The !! relies on appAppearance having inflated the CTA-cards stub for this
                    // type.
                    ViewCompat.setBackground(couponCtaCardsBinding!!.couponLayout, drawableCoupon)
                    // A non-empty image URL is loaded only for payment-method coupons; with no
                    // URL, or for other coupons, the tinted wrapper is shown.
                    if (couponModel!!.image_url != null && couponModel.image_url!!.isNotEmpty()) {
                        if (couponCtaCardsBinding?.couponModel?.isPaymentMethod == true)
                            setImageIcon(couponModel.image_url.toString())
                        else {
                            val couponWrapper =
                                ContextCompat.getDrawable(context, R.drawable.ic_applied_wrapper)
                            val couponWrapperDrawable = couponWrapper as LayerDrawable
                            val strokeWrapper1 =
                                couponWrapperDrawable.findDrawableByLayerId(R.id.stroke_layer1)
                            strokeWrapper1?.setTint(
                                ContextCompat.getColor(
                                    context,
                                    if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                )
                            )
                            couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                                couponWrapper
                            )
                        }
                    } else {
                        // Same tinted wrapper as in the branch above, used when the coupon has no
                        // image URL.
                        val couponWrapper =
                            ContextCompat.getDrawable(context, R.drawable.ic_applied_wrapper)
                        val couponWrapperDrawable = couponWrapper as LayerDrawable
                        val strokeWrapper1 =
                            couponWrapperDrawable.findDrawableByLayerId(R.id.stroke_layer1)
                        strokeWrapper1?.setTint(
                            ContextCompat.getColor(
                                context,
                                if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                            )
                        )
                        couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                            couponWrapper
                        )
                    }
                } else {
                    drawableCoupon = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_dotted_line, null
                    )
                    ViewCompat.setBackground(couponCtaCardsBinding!!.couponLayout, drawableCoupon)
                    // Same URL rule as for type 4, but the fallback icon is ic_percent_purple
                    // tinted with the subs or urgency color.
                    if (couponModel!!.image_url != null && couponModel.image_url!!.isNotEmpty()) {
                        if (couponCtaCardsBinding?.couponModel?.isPaymentMethod == true)
                            setImageIcon(couponModel.image_url.toString())
                        else
                            couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_percent_purple)
                                    ?.apply {
                                        setTint(
                                            ContextCompat.getColor(
                                                context,
                                                if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                            )
                                        )
                                    }
                            )
                    } else {
                        couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_percent_purple)?.apply {
                                setTint(
                                    ContextCompat.getColor(
                                        context,
                                        if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                    )
                                )
                            }
                        )
                    }
                    if (couponCardType == 5) {
                        couponCtaCardsBinding?.applyCouponLeftIconBg?.visibility = View.VISIBLE
                    }
                }
                // A null isCouponApplied counts as not applied.
                if (couponModel.isCouponApplied == true) {
                    couponCtaCardsBinding?.tvApply?.setTextColor(ContextCompat.getColor(context,
                            if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color))
                    // Applied coupons get a check icon and an Apply label tinted to match the
                    // theme.
                    couponCtaCardsBinding?.isAppliedIcon?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.check)?.apply {
                            setTint(
                                ContextCompat.getColor(
                                    context,
                                    if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                )
                            )
                        }
                    )
                } else {
                    couponCtaCardsBinding?.tvApply?.setTextColor(ContextCompat.getColor(context,
                            R.color.tm_semantic_color_content_secondary))
                    // When isDisabled is null, checkCouponDisabled is skipped, so the title color
                    // and the listeners from earlier calls stay as they were.
                    val disabled = couponModel.isDisabled
                    if (disabled != null) {
                        checkCouponDisabled(disabled, couponModel.image_url)
                    }
                }

                // A new adapter is built on each call, with the callback value held at this
                // moment.
                couponCtaCardsBinding?.rvDiscountSumary?.apply {
                    this.adapter = CouponApplyAdapter(
                        couponModel.couponSummary,
                        this@CouponCtaCards.context,
                        couponCallBack
                    )
                }
            }
            // Type 6 uses the dotted background, the tertiary title color and a visible icon
            // background, and has no applied state. Its title stays tertiary even when the coupon
            // is enabled.
            6 -> {
                val drawableCoupon = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_dotted_line, null
                )
                // The !! relies on the CTA-cards stub having been inflated for this type.
                ViewCompat.setBackground(couponCtaCardsBinding!!.couponLayout, drawableCoupon)
                if (couponModel!!.image_url != null && couponModel.image_url!!.isNotEmpty()) {
                    if (couponCtaCardsBinding?.couponModel?.isPaymentMethod == true)
                        setImageIcon(couponModel.image_url.toString())
                    else
                        couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_percent_purple)
                                ?.apply {
                                    setTint(
                                        ContextCompat.getColor(
                                            context,
                                            if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                        )
                                    )
                                }
                        )
                } else {
                    couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_percent_purple)?.apply {
                            setTint(
                                ContextCompat.getColor(
                                    context,
                                    if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme else R.color.urgency_coupon_color
                                )
                            )
                        }
                    )
                }
                couponCtaCardsBinding?.applyCouponTitle?.setTextColor(ContextCompat.getColor(context,
                        R.color.tm_semantic_color_content_main_tertiary))
                couponCtaCardsBinding?.rvDiscountSumary?.apply {
                    this.adapter = CouponApplyAdapter(
                        couponModel.couponSummary,
                        this@CouponCtaCards.context,
                        couponCallBack
                    )
                }
                couponCtaCardsBinding?.applyCouponLeftIconBg?.visibility = View.VISIBLE
                val disabled = couponModel.isDisabled
                if (disabled != null) {
                    // This can override the icon and colors set above when the coupon is disabled.
                    checkCouponDisabled(disabled, couponModel.image_url)
                }
            }
        }
    }

    /**
     * Loads the URL into the left icon of the CTA-cards card only; it does nothing while that stub
     * is not inflated.
     */
    private fun setImageIcon(imgUrl: String) {
        couponCtaCardsBinding?.applyCoupontLeftIcon?.loadImageUrl(imgUrl)
    }

    /**
     * For a disabled coupon, greys out the card and removes the Apply tap. For an enabled one, it
     * colors the title and reattaches all listeners.
     */
    private fun checkCouponDisabled(disabled: Boolean, url: String?) {
        if (disabled) {
            // Clears the tap listener on Apply so a disabled coupon cannot be applied.
            couponCtaCardsBinding?.tvApply?.setOnClickListener(null)
            // A null URL leaves the icon that setUpData chose; otherwise payment methods load the
            // URL and other coupons show the grey percent icon.
            url?.let {
                if (couponCtaCardsBinding?.couponModel?.isPaymentMethod == true)
                    setImageIcon(url)
                else
                    couponCtaCardsBinding?.applyCoupontLeftIcon?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_percent_grey)
                    )
            }
            couponCtaCardsBinding?.applyCouponTitle?.setTextColor(ContextCompat.getColor(context,
                    R.color.tm_semantic_color_content_main_tertiary))
            couponCtaCardsBinding?.tvApply?.setTextColor(ContextCompat.getColor(context,
                        R.color.tm_semantic_color_content_selection_no))
            couponCtaCardsBinding?.tvDiscountText?.setTextColor(ContextCompat.getColor(context,
                        R.color.tm_semantic_color_content_main_tertiary))
            // Returning here skips setViewListeners, so Apply stays inert until a later call with
            // disabled false.
            return
        }
        // Type 6 keeps the tertiary title even when enabled; other types take the subs or urgency
        // color.
        if (couponCardType != 6)
            couponCtaCardsBinding?.applyCouponTitle?.setTextColor(
                ContextCompat.getColor(context, 
                    if (couponCtaCardsBinding?.couponModel?.isSubsCoupon == true) R.color.tm_semantic_color_subs_theme
                    else R.color.urgency_coupon_color)
            )
        else 
            couponCtaCardsBinding?.applyCouponTitle?.setTextColor(
                ContextCompat.getColor(context, R.color.tm_semantic_color_content_main_tertiary)
            )
        // Reattaches the Apply listener that an earlier disabled pass removed. For example, a call
        // with isDisabled true and then one with false makes Apply tappable again.
        setViewListeners()
    }

    /**
     * Only bindings whose stubs are inflated get listeners; each tap looks up couponCallBack when
     * it happens, so a callback set later still receives it.
     */
    private fun setViewListeners() {
        couponCtaCardsBinding?.tvApply?.setOnSingleClickListener {
            couponCallBack?.viewClickCallback(CouponCtaConstant.APPLY)
        }
        couponCtaCardsBinding?.tmTnc?.setOnSingleClickListener {
            couponCallBack?.viewClickCallback(CouponCtaConstant.TNC)
        }
        couponCtaCardsBinding?.couponLayout?.setOnSingleClickListener {
            couponCallBack?.viewClickCallback(CouponCtaConstant.COUPON_LAYOUT)
        }
        applyCouponCtaCardsBinding?.mcMain?.setOnSingleClickListener {
            couponCallBack?.viewClickCallback(CouponCtaConstant.COUPON_LAYOUT)
        }
    }

    @MainThread
    fun setTimer(time: String?) {
        // Does nothing for types 0 to 2, whose layout has no tvTimer.
        couponCtaCardsBinding?.tvTimer?.text = time
    }

    @MainThread
    fun setApplyCouponData(data: CouponModel?) {
        // The model is stored only when the type taken from data is 3-6, so that the CTA-cards
        // stub exists.
        appAppearance()
        setUpData(null,data)
        // Unlike setUpData, which skips a null model, this line also clears the bound model when
        // data is null.
        couponCtaCardsBinding?.couponModel = data
    }

    /**
     * Writes the checkbox state into the rewards row of the apply-coupon card only: checked shows
     * the wallet icon, blue text and a selected checkbox, and unchecked shows the unselected set
     * in gray.
     */
    private fun setTmRewardData() {
        if(isTmRewardsCheckboxChecked) {
            applyCouponCtaCardsBinding?.ivTmRewardLeftIconWallet?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tm_wallet))
            applyCouponCtaCardsBinding?.tvTmRewardMessage?.setTextColor(context.resources.getColor(R.color.tm_core_color_blue_500))
            applyCouponCtaCardsBinding?.ivTmRewardRightIconCheckbox?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tmreward_checkbox_selected))
        } else {
            applyCouponCtaCardsBinding?.ivTmRewardLeftIconWallet?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wallet_unselected))
            applyCouponCtaCardsBinding?.tvTmRewardMessage?.setTextColor(context.resources.getColor(R.color.tm_core_color_gray_800))
            applyCouponCtaCardsBinding?.ivTmRewardRightIconCheckbox?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tmreward_checkbox_unselected))
        }
    }

    /**
     * The host calls this to redraw the checkbox after handling the tap callback; with no argument
     * it draws the unchecked state.
     */
    fun setTmRewardCheckboxState(isChecked: Boolean = false) {
        isTmRewardsCheckboxChecked = isChecked
        setTmRewardData()
    }

    /**
     * Inflates the stub for the new type but styles nothing; a later setUpData with a non-null
     * coupon model replaces this type.
     */
    fun setCtaCardsType(cartType: CouponConstant) {
        this.couponCardType = cartType.value
        this.appAppearance()
    }

    fun setCallback(couponCallback: CouponCallback) {
        this.couponCallBack = couponCallback
    }

    /**
     * Maps the clicked view id to the same constants that setViewListeners sends: APPLY, TNC, or
     * COUPON_LAYOUT for either layout root.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            couponCtaCardsBinding?.tvApply?.id -> couponCallBack?.viewClickCallback(CouponCtaConstant.APPLY)
            couponCtaCardsBinding?.tmTnc?.id -> couponCallBack?.viewClickCallback(CouponCtaConstant.TNC)
            couponCtaCardsBinding?.couponLayout?.id,
            applyCouponCtaCardsBinding?.mcMain?.id ->
                couponCallBack?.viewClickCallback(CouponCtaConstant.COUPON_LAYOUT)
        }
    }

    fun startTimer(prefixText: String, endTimestamp: Long = 0, notify: (String) -> (Unit)) {
        if (endTimestamp > 0) {
            if (isCouponTimerRunning) return
            isCouponTimerRunning = true
            timerJob = CoroutineScope(Dispatchers.IO).launch {
                // isCouponTimerRunning is set before the job starts, so a later startTimer call
                // made while a countdown runs returns without starting another.
                if (endTimestamp <= 0) return@launch
                // The remaining time is read from the clock once. Later ticks subtract 1000 each,
                // so an end 5000 ms away gives ticks for 5000, 4000, 3000, 2000, 1000 and 0.
                val remainingMillis = (endTimestamp - System.currentTimeMillis())
                emitCouponTimer(remainingMillis).collect {
                    isCouponTimerRunning = true
                    // Each tick passes the prefix, one space and the remaining milliseconds
                    // formatted by formatMillisInTime.
                    notify("$prefixText ${it.formatMillisInTime()}")
                }
                // Runs only when the countdown ends by itself, including at once when the end time
                // has already passed; a cancelled job does not reach it, so stopCouponTimer clears
                // the flag instead.
                isCouponTimerRunning = false
            }
        }
    }

    /**
     * Cold flow of remaining milliseconds, used by startTimer. The parameter named delayMillis
     * is passed to delay(), so it is in milliseconds.
     */
    private fun emitCouponTimer(
        timestamp: Long, delayMillis: Long = 1000,
    ): Flow<Long> = flow {
        var remaining = timestamp
        // Each pass emits the current value, then lowers it by 1000 ms while waiting 1000 ms.
        // For example, 5000 emits 5000, 4000, 3000, 2000, 1000 and 0, then stops once the value
        // reaches -1000. A negative starting value emits nothing.
        while (remaining >= 0) {
            // emit runs the collector before returning, so a slow notify lengthens each interval
            // beyond delayMillis.
            emit(remaining)
            remaining -= 1000
            delay(delayMillis)
        }
    }

    fun stopCouponTimer() {
        // Cancellation takes effect at the next delay in the flow, so at most the tick already
        // being delivered still reaches notify.
        timerJob?.cancel()
        isCouponTimerRunning = false
        // Lets callers tell a stopped countdown from one that was never started.
        hasCouponTimerStopped = true
    }
}
