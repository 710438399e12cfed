/*
 * Renders a coupon or order notification card whose colors, corner shape and visible children are
 * chosen from three integers: a notification type, a top or bottom position and a button state.
 * Those integers are first read from XML attributes in the constructor. They can be replaced later
 * through setStickyUI or setNotificationType, each of which re-runs renderView. Data binding
 * supplies the model and the callback through the two attributes mapped in the annotation. Setting
 * the model binds it to the layout, wires click listeners that pass it to the callback, and may
 * override the card tint with a color string. The card stays hidden until renderView first runs,
 * and whichever of renderView or the model's color is applied last decides the tint.
 */
package com.nordevel.salt.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.google.android.material.shape.ShapeAppearanceModel
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.StickyNotStickyNotificationCallback
import com.nordevel.salt.databinding.StickyNonStickyNotificationBinding
import com.nordevel.salt.models.NotificationButton
import com.nordevel.salt.models.NotificationPosition
import com.nordevel.salt.models.NotificationType
import com.nordevel.salt.models.StickyNonStickyNotificationModel
import com.nordevel.salt.utils.isSingleClick
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets data-binding layouts set the model and the callback through these two app attributes, each
 * routed to the public setter of the same name below.
 */
@BindingMethods(
    value = [
        BindingMethod(
            type = StickyNonStickyNotification::class,
            attribute = "app:setStickyNonStickyNotificationData",
            method = "setStickyNonStickyNotificationData"
        ),
        BindingMethod(
            type = StickyNonStickyNotification::class,
            attribute = "app:setNotificationCallback",
            method = "setNotificationCallback"
        )
    ]
)
/**
 * Only the XML-inflation constructor exists, so the view needs a non-null AttributeSet and is
 * created by declaring it in a layout.
 */
class StickyNonStickyNotification(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated and attached to this view at construction. It is declared before the init block, so
     * getProvidedAttributes can already hide the card through it; moving the init block above this
     * property would touch an unset binding.
     */
    private val binding: StickyNonStickyNotificationBinding =
        StickyNonStickyNotificationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Each clickable child keeps its own stored time for isSingleClick, so a tap on one child does
     * not affect the debounce check of the others.
     */
    private var singleClickTimeNudge: Long = 0
    private var singleClickTimeAction: Long = 0
    private var singleClickTimeCard: Long = 0


    private var cornerSize = 45F

    /**
     * Stays uninitialized until setNotificationCallback runs. Every click handler checks
     * isInitialized first, so taps before then are silently dropped instead of throwing.
     */
    private lateinit var notificationCallback: StickyNotStickyNotificationCallback
    /**
     * Kept so renderView can read drawableRight. It stays null until non-null data arrives, and
     * only non-null values ever replace it.
     */
    private var stickyNonStickyNotificationModel: StickyNonStickyNotificationModel? = null
    /**
     * These three integers select the renderView branch. They start from XML and are compared
     * against the type, position and status values of the model enums.
     */
    private var notificationType: Int = 0
    private var notificationPosition: Int = 0
    private var notificationButton: Int = 0

    init {
        getProvidedAttributes(attrs)
    }

    /**
     * True only when all three stored values equal the given triple exactly. renderView uses this
     * to pick one branch, and the first match wins.
     */
    private fun assertViewEqualsTo(
        type: Int,
        position: Int,
        button: Int
    ): Boolean {
        return (notificationType == type && notificationPosition == position && notificationButton == button)
    }

    /**
     * Missing attributes read as 0, so a layout that sets none of them holds type, position and
     * button 0 until a setter changes them.
     */
    private fun getProvidedAttributes(attrs: AttributeSet) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.StickyNonStickyNotification)
        notificationType = attributes.getInt(R.styleable.StickyNonStickyNotification_notificationType, 0)
        notificationPosition = attributes.getInt(R.styleable.StickyNonStickyNotification_notificationPosition, 0)
        notificationButton = attributes.getInt(R.styleable.StickyNonStickyNotification_notificationButtonVisibility, 0)
        // The card stays hidden from construction until renderView makes it visible, so a view
        // that only receives data and no type or position call never shows.
        binding.notificationCard.visibility = GONE
        // The typed array is recycled last, after every value has been read, and must not be used
        // afterwards.
        attributes.recycle()
    }

    /**
     * Each handler captures the data argument, so clicks report the model from the latest call
     * rather than reading the field at click time.
     */
    private fun initCallbacks(data: StickyNonStickyNotificationModel) {
        // The callback is only invoked once it has been set
        binding.btnAction.setOnSingleClickListener {
            // isSingleClick returns a pair. The first value decides whether this tap counts, and
            // the second replaces the stored time for the next check.
            val singleClick = isSingleClick(singleClickTimeAction)
            singleClickTimeAction = singleClick.second
            if (singleClick.first) {
                if (::notificationCallback.isInitialized) {
                    notificationCallback.onButtonClick(data)
                }
            }
        }
        // The undo button reports through onButtonClick, the same method as the action button, so
        // the callback cannot tell the two apart by method alone.
        binding.btnUndoNudge.setOnSingleClickListener {
            val singleClick = isSingleClick(singleClickTimeNudge)
            singleClickTimeNudge = singleClick.second
            if (singleClick.first) {
                if (::notificationCallback.isInitialized) {
                    notificationCallback.onButtonClick(data)
                }
            }
        }
        // A tap on the card body reports onViewClick rather than onButtonClick.
        binding.notificationCard.setOnSingleClickListener {
            val singleClick = isSingleClick(singleClickTimeCard)
            singleClickTimeCard = singleClick.second
            if (singleClick.first) {
                if (::notificationCallback.isInitialized) {
                    notificationCallback.onViewClick(data)
                }
            }
        }
    }

    /**
     * Applies at most one branch for the current type, position and button values. If no branch
     * matches, the card still becomes visible with the baseline views and keeps whatever
     * background and tint it had before.
     */
    private fun renderView() {
        // Baseline reset: card and message visible, with timer, action button and nudge container
        // hidden. Each branch below only switches on what it needs, and ivRightIcon is not part of
        // this reset.
        binding.notificationCard.visibility = VISIBLE
        binding.tvTimer.visibility = GONE
        binding.btnAction.visibility = GONE
        binding.tvNotificationMessage.visibility = VISIBLE
        binding.clRootNudge.visibility = GONE
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        binding.notificationCard.apply {
            // Branches are tried in order. For example, type SUBSTITUTION_COUPON with BOTTOM and
            // ENABLED shows the action button and hides the right icon, while the same type with
            // DISABLED swaps the two.
            if (assertViewEqualsTo(
                    NotificationType.SUBSTITUTION_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.ENABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                  context.resources.getColor(R.color.tm_semantic_color_subs_text_theme)
                )
                binding.ivRightIcon.visibility = GONE
                binding.btnAction.visibility = VISIBLE
                // Bottom cards call setBackgroundShape with true, which picks the drawable named
                // for the top; top cards pass false.
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_subs_theme))
            } else if (assertViewEqualsTo(
                    NotificationType.SUBSTITUTION_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_subs_text_theme)
                )
                binding.ivRightIcon.visibility = VISIBLE
                binding.btnAction.visibility = GONE
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_subs_theme))
            } else if (assertViewEqualsTo(
                    NotificationType.SUBSTITUTION_COUPON.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_subs_text_theme)
                )
               setBackgroundShape(this, false)
                binding.ivRightIcon.visibility = VISIBLE
                binding.btnAction.visibility = GONE
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_subs_theme))
            } else if (assertViewEqualsTo(
                    NotificationType.SUBSTITUTION_COUPON_APPLIED.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_subs_theme)
                )
                binding.ivRightIcon.visibility = GONE
                binding.btnAction.visibility = GONE
             setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_subs_background_theme))
            } else if (assertViewEqualsTo(
                    NotificationType.SUBSTITUTION_COUPON_APPLIED.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_subs_theme)
                )
                setBackgroundShape(this, false)
                binding.ivRightIcon.visibility = GONE
                binding.btnAction.visibility = GONE
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_subs_background_theme))
            } else if (assertViewEqualsTo(
                    NotificationType.APPLY_COUPON.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(
                        R.color.urgency_coupon_text_color
                    )
                )
                setBackgroundShape(this, false)
                binding.ivRightIcon.visibility = VISIBLE
                binding.btnAction.visibility = GONE
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.urgency_coupon_color))
            } else if (assertViewEqualsTo(
                    NotificationType.COUPON_APPLIED.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(
                        R.color.urgency_coupon_text_color_applied
                    )
                )
                binding.tvTimer.visibility = GONE
                // The right icon shows only when the model has a drawableRight, but its background
                // is always set to the fixed arrow drawable below rather than to the model's
                // value. With no model set yet, the icon is hidden.
                if (stickyNonStickyNotificationModel?.drawableRight == null) {
                    binding.ivRightIcon.visibility = GONE
                } else {
                    binding.ivRightIcon.visibility = VISIBLE
                }

                binding.ivRightIcon.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@StickyNonStickyNotification.context,
                        R.drawable.ic_right_arrow
                    )
                )

                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.urgency_coupon_color_applied))
            } else if (assertViewEqualsTo(
                    NotificationType.NON_TIMER_COUPON.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                // This branch does not touch ivRightIcon, so the icon keeps whatever visibility an
                // earlier render gave it. The action button stays hidden from the baseline reset.
                binding.tvNotificationMessage.setTextColor(
                 context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_button_accent_subdued)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.APPLY_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.ENABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.urgency_coupon_text_color)
                )
                binding.ivRightIcon.visibility = GONE
                binding.btnAction.visibility = VISIBLE
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.urgency_coupon_color))
            } else if (assertViewEqualsTo(
                    NotificationType.APPLY_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.urgency_coupon_text_color)
                )
                setBackgroundShape(this, true)
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.white)
                )
                binding.ivRightIcon.visibility = VISIBLE
                binding.btnAction.visibility = GONE
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.urgency_coupon_color))
            } else if (assertViewEqualsTo(
                    NotificationType.COUPON_APPLIED.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(
                        R.color.urgency_coupon_text_color_applied
                    )
                )
                binding.tvTimer.visibility = GONE
                // Same drawableRight rule as the TOP variant: the icon shows only when the model
                // supplies one, and its background is still the fixed arrow.
                if (stickyNonStickyNotificationModel?.drawableRight == null) {
                    binding.ivRightIcon.visibility = GONE
                } else {
                    binding.ivRightIcon.visibility = VISIBLE
                }
                binding.ivRightIcon.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@StickyNonStickyNotification.context,
                        R.drawable.ic_right_arrow
                    )
                )
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.urgency_coupon_color_applied))
                binding.btnAction.visibility = GONE
            } else if (assertViewEqualsTo(
                    NotificationType.NON_TIMER_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                // Like its TOP counterpart, this branch leaves ivRightIcon as the previous render
                // left it.
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_button_accent_subdued)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.TIMER_COUPON.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                binding.tvTimer.visibility = GONE
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_button_accent_subdued)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.UNDO_NUDGE.type,
                    NotificationPosition.BOTTOM.position,
                    NotificationButton.ENABLED.status
                )
            ) {
                // Undo nudge swaps the message text for the nudge container. renderView restores
                // these views at the start of every call, so other states show the message again.
                binding.ivRightIcon.visibility = GONE
                binding.tvNotificationMessage.visibility = GONE
                binding.clRootNudge.visibility = VISIBLE
                binding.btnUndoNudge.visibility = VISIBLE
                setBackgroundShape(this, true)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_button_success_default))
            } else if (assertViewEqualsTo(
                    NotificationType.MISSED_CALL.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_core_color_red_50)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.PAYMENT_PENDING.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_core_color_yellow_100)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.ORDER_RECEIVED.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                // ORDER_RECEIVED and ORDER_CANCELLED set no text color, so the message keeps the
                // color from the layout or from an earlier render.
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_button_success_default)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.ORDER_CANCELLED.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_semantic_color_content_critical_hover)
                )
            } else if (assertViewEqualsTo(
                    NotificationType.DR_CALL_PENDING.type,
                    NotificationPosition.TOP.position,
                    NotificationButton.DISABLED.status
                )
            ) {
                binding.tvNotificationMessage.setTextColor(
                    context.resources.getColor(R.color.tm_semantic_color_content_main_primary)
                )
                binding.ivRightIcon.visibility = GONE
                setBackgroundShape(this, false)
                backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.tm_core_color_red_50)
                )
            }
        }
    }

    /**
     * Replaces the whole background drawable of the card. roundedTop true loads the drawable named
     * for the top and false loads the one named for the bottom. The tint that renderView sets
     * afterwards is a view property, so it applies to whichever drawable this installs.
     */
    private fun setBackgroundShape(
        linearLayout: LinearLayout,
        roundedTop: Boolean
    ) {
        if (roundedTop) {
            linearLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_sticky_notification_top_20)
        } else {
            linearLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_sticky_notification_bottom_20)
        }
    }

    /**
     * Stores the callback used by all three click handlers. It can be set before or after the
     * data, because the handlers look for it only when a tap arrives.
     */
    @MainThread
    fun setNotificationCallback(orderTrackingCallback: StickyNotStickyNotificationCallback) {
        notificationCallback = orderTrackingCallback
    }

    /**
     * Changes only the type. Position and button keep their XML or last setStickyUI values, and
     * the card is re-rendered with the new combination.
     */
    fun setNotificationType(notificationType: NotificationType) {
        this.notificationType = notificationType.type

        renderView()
    }

    /**
     * A null model is ignored, leaving the previous model, listeners and tint in place.
     */
    @MainThread
    fun setStickyNonStickyNotificationData(data: StickyNonStickyNotificationModel?) {
        if (data != null) {
            binding.notificationData = data
            this.stickyNonStickyNotificationModel = data
            // Listeners are registered again on every non-null call, so they carry the new model.
            initCallbacks(data)
            // This color wins only over tint that renderView applied earlier. A later setStickyUI
            // or setNotificationType replaces it with the matching branch's tint.
            updateNotificationColor(stickyNonStickyNotificationModel?.updateColor)
        }
    }

    /**
     * Sets all three selectors at once and re-renders. For example, APPLY_COUPON type with BOTTOM
     * position and ENABLED status shows the action button on a card using the top-named drawable,
     * tinted with the urgency coupon color.
     */
    fun setStickyUI(
        type: Int,
        position: Int,
        isButtonVisible: Int
    ) {
        this.notificationType = type
        this.notificationPosition = position
        this.notificationButton = isButtonVisible


        renderView()
    }

    /**
     * Only updates the text; whether tvTimer is visible is decided in renderView.
     */
    fun setTimer(timerText: String) {
        binding.tvTimer.text = timerText
    }

    /**
     * A null code leaves the tint unchanged. Otherwise the string goes through Color.parseColor,
     * which accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
     * anything it cannot parse.
     */
    fun updateNotificationColor(colorCode: String?) {
        colorCode?.let {
            binding.notificationCard.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(it))
        }
    }
}
