/*
 * Packages one deferred analytics or UI callback into an object that a Kotlin caller can run later
 * as a no-argument function. A constructor records an integer kind plus up to three values in the
 * primary, secondary and tertiary slots. invoke then switches on that kind and passes the slots,
 * cast to fixed types, to one static method on an event use case, activity or bottom sheet. The
 * constructors differ only in which parameter lands in which slot, so the kind and the slot
 * contents must agree with the casts in invoke.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.data.model.mixpanel.MxCashbackStreakProperty;
import com.nordevel.truemeds.data.model.mixpanel.MxLoginPageViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxOtpClicked;
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed;
import com.nordevel.truemeds.presentation.activity.CouponActivity;
import com.nordevel.truemeds.presentation.activity.OrderSummaryActivity;
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseaseEventModel;
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonProperty;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxHomePageViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxLandingPageViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPdpMedicineDetailsViewed;
import com.nordevel.truemeds.presentation.bottomsheet.ConfirmationBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsCommonBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetData;

import kotlin.jvm.functions.Function0;

/**
 * Instances do not change after construction. Each invoke call repeats the delegated call with the
 * same stored values, and nothing is cached between calls.
 */
public final class FirebaseChronicEventInvoker implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 14 each pick one call, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The three slots are typed as Object, so a wrong type is not caught here. It surfaces as a
     * ClassCastException only when invoke casts it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind 1 and stores the arguments in call order, so new FirebaseChronicEventInvoker("a",
     * useCase, "b") later runs logTextEvent("a", useCase, "b").
     */
    public FirebaseChronicEventInvoker(String str, FirebaseEventUseCase firebaseEventUseCase, String str2) {
        this.kind = 1;
        this.primary = str;
        this.secondary = firebaseEventUseCase;
        this.tertiary = str2;
    }

    /**
     * Puts the first argument in primary, the third in tertiary and the fourth in secondary. For
     * example, passing a use case, 12, an MxLoginPageViewed and an AFLoginPageViewed matches the
     * casts of case 12.
     */
    public FirebaseChronicEventInvoker(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * The first argument goes to tertiary, the second to secondary and the string to primary. That
     * is the layout case 14 reads: activity in tertiary, coupon in secondary, string in primary.
     */
    public FirebaseChronicEventInvoker(Object obj, Object obj2, String str, int i) {
        this.kind = i;
        this.tertiary = obj;
        this.secondary = obj2;
        this.primary = str;
    }

    /**
     * Fixes kind 6 and stores each argument in the slot case 6 reads, so invoke calls
     * trackChronicDiseaseEvent with them in the order they were passed.
     */
    public FirebaseChronicEventInvoker(SdkEventUseCase sdkEventUseCase, String str, FirebaseChronicDiseaseEventModel firebaseChronicDiseaseEventModel) {
        this.kind = 6;
        this.secondary = sdkEventUseCase;
        this.primary = str;
        this.tertiary = firebaseChronicDiseaseEventModel;
    }

    /**
     * Same slot mapping as the other four-argument constructor with a typed string, but with the
     * string as the second parameter: first argument to tertiary, string to primary, third
     * argument to secondary.
     */
    public FirebaseChronicEventInvoker(Object obj, String str, Object obj2, int i) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = str;
        this.secondary = obj2;
    }

    /**
     * Returns whatever the selected static method returns. kind is read once and each branch makes
     * exactly one call, so invoking the same instance twice fires the call twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = FirebaseEventUseCase.logChronicDiseaseEvent((String) this.primary, (FirebaseChronicDiseaseEventModel) this.tertiary, (FirebaseEventUseCase) this.secondary);
                return result;
            case 1:
                result = FirebaseEventUseCase.logTextEvent((String) this.primary, (FirebaseEventUseCase) this.secondary, (String) this.tertiary);
                return result;
            case 2:
                result = FirebaseEventUseCase.logModelEventWithText((FirebaseEventModel) this.tertiary, (FirebaseEventUseCase) this.secondary, (String) this.primary);
                return result;
            case 3:
                result = SdkEventUseCase.trackOtpClicked((MxOtpClicked) this.tertiary, (String) this.primary, (SdkEventUseCase) this.secondary);
                return result;
            case 4:
                result = SdkEventUseCase.trackPdpMedicineDetailsViewed((SdkEventUseCase) this.tertiary, (MxPdpMedicineDetailsViewed) this.secondary, (String) this.primary);
                return result;
            case 5:
                result = SdkEventUseCase.trackReorderProperty((SdkEventUseCase) this.tertiary, (String) this.primary, (MxReorderProperty) this.secondary);
                return result;
            case 6:
                result = SdkEventUseCase.trackChronicDiseaseEvent((SdkEventUseCase) this.secondary, (String) this.primary, (FirebaseChronicDiseaseEventModel) this.tertiary);
                return result;
            case 7:
                result = SdkEventUseCase.trackTextEvent((String) this.primary, (String) this.tertiary, (SdkEventUseCase) this.secondary);
                return result;
            case 8:
                result = SdkEventUseCase.trackCommonProperty((SdkEventUseCase) this.tertiary, (MxCommonProperty) this.secondary, (String) this.primary);
                return result;
            case 9:
                result = SdkEventUseCase.trackLandingPageViewed((SdkEventUseCase) this.tertiary, (MxLandingPageViewed) this.secondary, (String) this.primary);
                return result;
            case 10:
                result = SdkEventUseCase.trackHomePageViewed((SdkEventUseCase) this.tertiary, (MxHomePageViewed) this.secondary, (String) this.primary);
                return result;
            case 11:
                result = SdkEventUseCase.trackCashbackStreakProperty((SdkEventUseCase) this.tertiary, (MxCashbackStreakProperty) this.secondary, (String) this.primary);
                return result;
            case 12:
                // Here the use case sits in primary, and tertiary and secondary both hold event
                // models. Only the constructor taking (Object, int, Object, Object) puts a
                // non-String value in primary, so this layout needs that constructor.
                result = SdkEventUseCase.trackLoginPageViewed((SdkEventUseCase) this.primary, (MxLoginPageViewed) this.tertiary, (AFLoginPageViewed) this.secondary);
                return result;
            case 13:
                result = CouponActivity.onCouponConfirmation((CouponActivity) this.primary, (CouponCodeResponse.Coupon) this.tertiary, (ConfirmationBottomSheet) this.secondary);
                return result;
            case 14:
                result = OrderSummaryActivity.onCouponApplied((OrderSummaryActivity) this.tertiary, (CouponCodeResponse.Coupon) this.secondary, (String) this.primary);
                return result;
            default:
                // Reached for any kind other than 0 to 14. primary must hold an OrgSubsSheetData,
                // and both other slots must hold a ProductInfoModel.
                result = OrgSubsCommonBottomSheet.notifyCompareOpenPdpSubs((OrgSubsSheetData) this.primary, (ProductInfoModel) this.tertiary, (ProductInfoModel) this.secondary);
                return result;
        }
    }
}
