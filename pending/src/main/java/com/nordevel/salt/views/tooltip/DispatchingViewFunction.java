/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the id given to the
 * constructor selects a static method, and invoke casts both the stored target and the incoming
 * argument to the types that method expects. Ids 0 to 21 pass View or Boolean events to tooltips,
 * adapters, bottom sheets, a dialog, a fragment and a payment view; 22 to 24 pass a Throwable to
 * helpers in the kotlinx.coroutines future, internal and tasks packages; 25 to 28 and the default
 * call into kotlinx.serialization. The caller must pair each id with a target of the matching
 * type, since nothing checks this until a cast fails.
 */
package com.nordevel.salt.views.tooltip;

import android.view.View;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.nordevel.truemeds.presentation.adapter.BlogSectionDataAdapter;
import com.nordevel.truemeds.presentation.adapter.DoctorPrescriptionAdapter;
import com.nordevel.truemeds.presentation.adapter.DoctorPrescriptionOrderSummaryAdapter;
import com.nordevel.truemeds.presentation.adapter.HomeOtcCategoryAdapter;
import com.nordevel.truemeds.presentation.adapter.SavedAddressAdapter;
import com.nordevel.truemeds.presentation.adapter.TimeIntervalAdapter;
import com.nordevel.truemeds.presentation.bottomsheet.branding.BrandingConfigBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.cart.ViewCartBillBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.cart.ViewPrescriptionBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.home.CompareAndUnderstandSubstituteBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.home.DoctorCallBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.home.ErrorBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.DetailedStatusBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.ModificationItemBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OptForSubstituteBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.OrderModPriceChangeBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.ordersummary.ItemNoLongerAvailableBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.ordersummary.PriceLockInfoBottomSheet;
import com.nordevel.truemeds.presentation.dialog.CouponSavingPopUp;
import com.nordevel.truemeds.presentation.fragment.MyReferralsFragment;
import com.nordevel.truemeds.presentation.utils.PaymentVisibilityAnimationView;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.coroutines.tasks.TasksKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class DispatchingViewFunction implements Function1 {
    /**
     * Selects the case in invoke; it is final and set at construction, so one instance always
     * dispatches to the same method.
     */
    public final int id;
    /**
     * Receiver for the chosen method, held as Object; its real type is set by id, e.g. id 7 needs
     * a BrandingConfigBottomSheet and id 22 a CompletableFuture.
     */
    public final Object target;

    public DispatchingViewFunction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A target or argument of the wrong type for this id throws ClassCastException at its
        // cast, so a mismatch shows up only when the callback is invoked, not when it is built.
        switch (this.id) {
            case 0:
                return PriceChangeTooltip.onCloseClicked((PriceChangeTooltip) this.target, (View) obj);
            case 1:
                // The only UI case whose argument is a Boolean rather than a View; a View passed
                // here fails the cast.
                return BlogSectionDataAdapter.onBooleanResult((BlogSectionDataAdapter) this.target, (Boolean) obj);
            case 2:
                return DoctorPrescriptionAdapter.onViewClicked((DoctorPrescriptionAdapter) this.target, (View) obj);
            case 3:
                return DoctorPrescriptionOrderSummaryAdapter.onViewClicked((DoctorPrescriptionOrderSummaryAdapter) this.target, (View) obj);
            case 4:
                return HomeOtcCategoryAdapter.onViewClicked((HomeOtcCategoryAdapter) this.target, (View) obj);
            case 5:
                return SavedAddressAdapter.showUnserviceableTooltip((SavedAddressAdapter) this.target, (View) obj);
            case 6:
                return TimeIntervalAdapter.onViewClicked((TimeIntervalAdapter) this.target, (View) obj);
            case 7:
                // Cases 7 to 21 each receive their target and the clicked View; several call a
                // method named onViewClicked, but on different classes, so only the id tells them
                // apart.
                return BrandingConfigBottomSheet.onCloseClick((BrandingConfigBottomSheet) this.target, (View) obj);
            case 8:
                return ViewCartBillBottomSheet.onViewClicked((ViewCartBillBottomSheet) this.target, (View) obj);
            case 9:
                return ViewPrescriptionBottomSheet.onViewClicked((ViewPrescriptionBottomSheet) this.target, (View) obj);
            case 10:
                return CompareAndUnderstandSubstituteBottomSheet.onViewClicked((CompareAndUnderstandSubstituteBottomSheet) this.target, (View) obj);
            case 11:
                return DoctorCallBottomSheet.onViewClicked((DoctorCallBottomSheet) this.target, (View) obj);
            case 12:
                return ErrorBottomSheet.onViewClicked((ErrorBottomSheet) this.target, (View) obj);
            case 13:
                return DetailedStatusBottomSheet.onViewClicked((DetailedStatusBottomSheet) this.target, (View) obj);
            case 14:
                return ModificationItemBottomSheet.onViewClicked((ModificationItemBottomSheet) this.target, (View) obj);
            case 15:
                return OptForSubstituteBottomSheet.onViewClicked((OptForSubstituteBottomSheet) this.target, (View) obj);
            case 16:
                return OrderModPriceChangeBottomSheet.onViewClicked((OrderModPriceChangeBottomSheet) this.target, (View) obj);
            case 17:
                return ItemNoLongerAvailableBottomSheet.onCloseClicked((ItemNoLongerAvailableBottomSheet) this.target, (View) obj);
            case 18:
                return PriceLockInfoBottomSheet.onViewClicked((PriceLockInfoBottomSheet) this.target, (View) obj);
            case 19:
                return CouponSavingPopUp.onViewClicked((CouponSavingPopUp) this.target, (View) obj);
            case 20:
                return MyReferralsFragment.onReferClicked((MyReferralsFragment) this.target, (View) obj);
            case 21:
                return PaymentVisibilityAnimationView.onViewClicked((PaymentVisibilityAnimationView) this.target, (View) obj);
            case 22:
                // Cases 22 to 24 take a Throwable as argument and hand it, with the target, to a
                // coroutines helper.
                return FutureKt.a((CompletableFuture) this.target, (Throwable) obj);
            case 23:
                return ExceptionsConstructorKt.b((Function1) this.target, (Throwable) obj);
            case 24:
                return TasksKt.c((CancellationTokenSource) this.target, (Throwable) obj);
            case 25: {
                // The boxed Integer is unboxed into an int, so a null argument throws
                // NullPointerException here; an obj of Integer 3, for example, reaches
                // SerialDescriptorImpl.b as 3.
                int intValue = (Integer) obj;
                return SerialDescriptorImpl.b((SerialDescriptorImpl) this.target, intValue);
            }
            case 26:
                // Here the argument is a descriptor builder rather than a View, with an
                // ObjectSerializer as target; case 28 follows the same shape with a
                // TripleSerializer.
                return ObjectSerializer.a((ObjectSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            case 27: {
                int intValue = (Integer) obj;
                // Same unboxing as case 25, so a null argument fails with NullPointerException
                // before the call.
                return PluginGeneratedSerialDescriptor.a((PluginGeneratedSerialDescriptor) this.target, intValue);
            }
            case 28:
                return TripleSerializer.a((TripleSerializer) this.target, (ClassSerialDescriptorBuilder) obj);
            // Every id above 28 or below 0 lands here, so for such ids the target must be a
            // KSerializer and the argument a List.
            default:
                return SerializersModuleCollector.DefaultImpls.a((KSerializer) this.target, (List) obj);
        }
    }
}
