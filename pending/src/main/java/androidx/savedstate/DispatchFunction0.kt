/*
 * Wraps a target and a selector as a no-argument function so that a value can be produced on
 * demand. invoke() casts target to the type its branch needs, calls one static method with it and
 * returns that method's result. Any branch whose method returns nothing yields Unit.
 */
package androidx.savedstate

import android.app.Activity
import android.view.View

import com.clevertap.android.sdk.customviews.MediaPlayerRecyclerView
import com.clevertap.android.sdk.network.api.CtApiWrapper
import com.clevertap.android.sdk.network.http.UrlConnectionHttpClient
import com.nordevel.salt.views.FloatingVideoLayout
import com.nordevel.salt.views.FloatingVideoLayoutV2
import com.nordevel.salt.views.refundtracker.RefundTracker
import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.presentation.bottomsheet.branding.BrandingConfigBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.cart.SwitchBackOgBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.filter.FilterBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.home.CommunicationBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.home.DoctorCallMissedBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.managepatient.PatientBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OptForSubstituteBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.ordersummary.ItemNoLongerAvailableBottomSheet
import com.nordevel.truemeds.presentation.dialog.CouponErrorPopup
import com.nordevel.truemeds.presentation.fragment.MyReferralsFragment
import com.nordevel.truemeds.presentation.fragment.ProductsTabFragment
import com.nordevel.truemeds.presentation.fragment.ReferAndEarnFragment
import com.nordevel.truemeds.presentation.fragment.ReferNowFragment
import com.nordevel.truemeds.utils.SmartlookHelper

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptorImpl

/**
 * Produces one of several deferred values, chosen by [id], from [target].
 */
class DispatchFunction0(@JvmField val target: Any?, @JvmField val id: Int) : Function0<Any?> {
    /**
     * Nothing is cached: each call runs the selected method again, so any caching has to come from
     * whoever holds this function. Any id other than 0 to 22, negatives included, reaches the
     * final branch. That branch casts target to SerialDescriptorImpl and throws if it is anything
     * else.
     */
    public override operator fun invoke(): Any? = when (id) {
        // Case 0 goes through the Companion explicitly. It hands over the owner that the newly
        // created controller is built for.
        0 -> SavedStateRegistryController.Companion.create(target as SavedStateRegistryOwner)
        1 -> MediaPlayerRecyclerView.a(target as MediaPlayerRecyclerView)
        2 -> CtApiWrapper.a(target as CtApiWrapper)
        // Only the ObjectRef class is checked here; the type of the value it holds is not.
        3 -> UrlConnectionHttpClient.a(target as Ref.ObjectRef<*>)
        4 -> FloatingVideoLayout.notifyThumbnailLoaded(target as FloatingVideoLayout)
        5 -> FloatingVideoLayoutV2.onThumbnailLoaded2(target as FloatingVideoLayoutV2)
        6 -> RefundTracker.handleRefundStateClick(target as RefundTracker)
        7 -> ApplicationClass.initSentrySdk(target as ApplicationClass)
        8 -> BrandingConfigBottomSheet.postBottomSheetHeight(target as BrandingConfigBottomSheet)
        9 -> SwitchBackOgBottomSheet.createLazyValue(target as SwitchBackOgBottomSheet)
        10 -> FilterBottomSheet.createLazyValue(target as FilterBottomSheet)
        11 -> CommunicationBottomSheet.obtainHomeViewModel(target as CommunicationBottomSheet)
        12 -> DoctorCallMissedBottomSheet.createLazyValue(target as DoctorCallMissedBottomSheet)
        13 -> PatientBottomSheet.createViewModel(target as PatientBottomSheet)
        14 -> OptForSubstituteBottomSheet.createLazyValue(target as OptForSubstituteBottomSheet)
        15 -> ItemNoLongerAvailableBottomSheet.createCartViewModel(target as ItemNoLongerAvailableBottomSheet)
        16 -> CouponErrorPopup.resolveViewModel(target as CouponErrorPopup)
        17 -> MyReferralsFragment.createViewModel(target as MyReferralsFragment)
        18 -> ProductsTabFragment.createViewModel(target as ProductsTabFragment)
        19 -> ReferAndEarnFragment.createLazyValue(target as ReferAndEarnFragment)
        20 -> ReferNowFragment.createLazyValue(target as ReferNowFragment)
        // The cast checks the array's runtime type. An array created as Array<View>, or as an
        // array of a View subclass, passes. An Array<Any> that happens to hold only views throws
        // ClassCastException.
        21 -> SmartlookHelper.maskSensitiveViews(target as Array<View>)
        22 -> SmartlookHelper.trackActivityRecording(target as Activity)
        else -> SerialDescriptorImpl.a(target as SerialDescriptorImpl)
    }

}
