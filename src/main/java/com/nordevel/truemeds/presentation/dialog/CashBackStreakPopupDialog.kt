/*
 * Shows a full-width pop-up with the user's cashback streak: an icon chosen by the current streak
 * and a steps view filled from the mapped streak data. The order and know-more buttons dismiss the
 * dialog and pass their deeplink to the caller's lambdas. The close icon and overlay tap record a
 * DialogCloseReason that the overridden dismiss() reports once through onDialogClosed. Back press
 * and outside touch cancel the dialog, and the cancel listener reports those itself. The two
 * buttons set no reason, so those dismissals report nothing.
 */
package com.nordevel.truemeds.presentation.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData
import com.nordevel.truemeds.data.utils.mapCashbackStreak
import com.nordevel.truemeds.databinding.PopupCashbackStreakLayoutBinding
import com.nordevel.truemeds.domain.enums.DialogCloseReason

class CashBackStreakPopupDialog(
    context: Activity,
    private val data: CashbackStreakResponseData?,
    private val onOrderClick: (String) -> Unit,
    private val onKnowMoreClick: (String) -> Unit,
    private val onDialogClosed: (DialogCloseReason) -> Unit
) : Dialog(context, R.style.StreakDialogTheme) {

    private lateinit var binding: PopupCashbackStreakLayoutBinding
    /**
     * Set just before a dismiss that should be reported; while it is null, dismiss() calls
     * nothing, as happens for the order and know-more buttons.
     */
    private var closeReason: DialogCloseReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupCashbackStreakLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // setupWindow, initData and setupClicks all read binding, so they must run after the
        // inflation above or the lateinit access throws.
        setupWindow()
        initData()
        setupClicks()

        // With setCancelable(true), both back press and a touch outside the window end up here,
        // and both are reported as OUTSIDE_TOUCH; the field is cleared right after so it cannot be
        // reported a second time.
        setOnCancelListener {
            closeReason = DialogCloseReason.OUTSIDE_TOUCH
            closeReason?.let {
                onDialogClosed(it)
            }
            closeReason = null
        }
    }

    private fun initData() {
        data?.let { item ->
            binding.data = item
            // Streaks 1 to 4 each have their own icon; any other value, for example 0 or 5, falls
            // back to the zero-streak icon.
            val icon: Int = when (item.currentStreak) {
                1 -> R.drawable.ic_one_streak
                2 -> R.drawable.ic_two_streak
                3 -> R.drawable.ic_three_streak
                4 -> R.drawable.ic_four_streak
                else -> R.drawable.ic_zero_streak
            }
            binding.ivStreakCount.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    icon
                )
            )
            // When mapping returns null, setStepsData is never called and the steps view is left
            // unset.
            val cashbackSteakData = mapCashbackStreak(item, false)
            cashbackSteakData?.let {
                binding.stepsView.setStepsData(it.rewardAmountList, it.completedStreakCount)
            }
        }
    }

    private fun setupWindow() {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // OR-ing the flag adds the underline while keeping the paint flags already set on the
        // text.
        binding.btnKnowMore.paintFlags = binding.btnKnowMore.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
    }

    private fun setupClicks() {
        binding.ivClose.setOnClickListener {
            closeReason = DialogCloseReason.CLOSE_ICON
            dismiss()
        }

        binding.btnOrderNow.setOnClickListener {
            // An empty or missing deeplink makes the tap do nothing and leaves the dialog open;
            // otherwise dismiss runs with no close reason, so onDialogClosed is not called for
            // this button.
            val deeplink = data?.orderNowDeeplinkUrl.orEmpty()
            if (deeplink.isNotEmpty()) {
                dismiss()
                onOrderClick(deeplink)
            }
        }

        binding.btnKnowMore.setOnClickListener {
            val deeplink = data?.flyyDeeplinkUrl.orEmpty()
            if (deeplink.isNotEmpty()) {
                dismiss()
                onKnowMoreClick(deeplink)
            }
        }

        // A tap on the overlay around the content counts as an outside touch; the container's
        // empty listener below consumes taps inside it so they never reach this listener.
        binding.rootOverlay.setOnClickListener {
            closeReason = DialogCloseReason.OUTSIDE_TOUCH
            dismiss()
        }
        binding.popupContainer.setOnClickListener { /* Internal tap: consume and ignore */ }
    }

    /**
     * Runs the normal dismissal first, then reports the recorded reason, if there is one.
     */
    override fun dismiss() {
        super.dismiss()
        closeReason?.let {
            onDialogClosed(it)
            closeReason = null // reset to avoid duplicate calls if dismiss() called again
        }
    }
}
