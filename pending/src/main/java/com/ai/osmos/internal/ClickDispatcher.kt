/*
 * Routes a view click to one of fifteen static handlers, chosen by an integer code fixed at
 * construction, so a single listener class can serve many unrelated call sites. Each branch casts
 * the stored target and argument to the exact types its handler expects and passes them along with
 * the clicked view. A code paired with the wrong objects is not caught when the listener is built;
 * it fails with ClassCastException only when the click arrives.
 */
package com.ai.osmos.internal

import android.view.View
import android.view.WindowManager
import com.cashfree.pg.core.api.utils.CFUPIApp
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UPIView
import com.cashfree.pg.ui.hidden.seamless.adapter.UPISeamlessAdapter
import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder
import com.google.android.material.snackbar.Snackbar
import com.nordevel.salt.adapter.RefundProgressStepAdapter
import com.nordevel.salt.models.RefundProgressStep
import com.nordevel.salt.views.buttons.PrimaryQuantityStepper
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter
import com.nordevel.truemeds.presentation.bottomsheet.ordersummary.PriceLockInfoBottomSheet
import com.nordevel.truemeds.presentation.callbacks.OnPriceHolderItemClicked
import com.nordevel.truemeds.presentation.viewholder.PriceLockProductViewHolder
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [type] selects which handler receives the captured [target],
 * [argument] and the clicked view.
 */
internal class ClickDispatcher(
    val target: Any,
    val argument: Any,
    val type: Int,
) : View.OnClickListener {

    /**
     * Nothing is cached between clicks: every call re-reads type and re-casts both fields, so the
     * same instance can fire any number of times.
     */
    override fun onClick(view: View) {
        // Codes 0 to 13 each have their own branch; any other value, negatives included, falls
        // through to the expanded-toggle handler at the end.
        when (type) {
            // Codes 0 and 1 share the same target type and differ only in whether the argument
            // must be a VideoAd or an ImageAd.
            0 -> CarouselAdapter.onVideoClick(
                target as PdaAdViewBuilder,
                argument as VideoAd,
                view
            )

            1 -> CarouselAdapter.onImageClick(
                target as PdaAdViewBuilder,
                argument as ImageAd,
                view
            )

            2 -> PdaProductAdapter.handleProductClick(
                target as PdaProductAdapter,
                argument as NativeAd,
                view
            )

            3 -> InterstitialPopupManager.onCloseClicked(
                target as InterstitialPopupManager,
                argument as android.app.Dialog,
                view
            )

            4 -> NativeAdCarouselAdapter.handleClick(
                target as NativeAdCarouselAdapter,
                argument as NativeAd,
                view
            )

            // Here both target and argument are platform types, a WindowManager and a View, rather
            // than an owning adapter or holder.
            5 -> com.ixlatro.androidSDK.common.SdkManagerImpl.g(
                target as WindowManager,
                argument as View,
                view
            )

            6 -> UPIView.h(
                target as UPIView,
                argument as UPIView.UPIViewEvents,
                view
            )

            7 -> UPISeamlessAdapter.UPIViewHolder.a(
                target as UPISeamlessAdapter.UPIViewHolder,
                argument as CFUPIApp,
                view
            )

            // The Unit return type is erased at runtime, so this cast checks only that the
            // argument is a zero-argument function.
            8 -> CTInboxBaseMessageViewHolder.c(
                target as CTInboxBaseMessageViewHolder,
                argument as (() -> Unit),
                view
            )

            9 -> Snackbar.a(
                target as Snackbar,
                argument as View.OnClickListener,
                view
            )

            10 -> RefundProgressStepAdapter.ProgressStepViewHolder.onCopyClick(
                target as RefundProgressStepAdapter,
                argument as RefundProgressStep,
                view
            )

            // Ref.LongRef is a mutable box, so the code that created this listener and the handler
            // share one long that either side can change between clicks.
            11 -> PrimaryQuantityStepper.onPlusClick(
                target as PrimaryQuantityStepper,
                argument as Ref.LongRef,
                view
            )

            // Unlike most branches, the target here is the data item and the argument is the view
            // holder; passing them in the usual order fails the casts.
            12 -> AddressListV2Adapter.MyViewHolder.onItemClick(
                target as GetAllAddressResponse.ResponseObj,
                argument as AddressListV2Adapter.MyViewHolder,
                view
            )

            // As with code 12, the order is reversed: the shared BooleanRef is the target and the
            // bottom sheet is the argument.
            13 -> PriceLockInfoBottomSheet.onToggle(
                target as Ref.BooleanRef,
                argument as PriceLockInfoBottomSheet,
                view
            )

            else -> PriceLockProductViewHolder.toggleExpanded(
                target as PriceLockProductViewHolder,
                argument as OnPriceHolderItemClicked,
                view
            )
        }
    }
}
