/*
 * Wraps twelve different static calls as a Kotlin no-argument function, so one class can stand in
 * for many no-argument callbacks. The constructor fixes the target object and the case number.
 * invoke casts the target to the type its case expects and returns whatever that static method
 * returns.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.bottomsheet.ConfirmationBottomSheet;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback shared by several activities; caseId selects the target and its method.
 */
public final class ActivityGetterInvoker implements Function0 {
    /**
     * Held as Object because its real type depends on caseId: case 3 expects a
     * ConfirmationBottomSheet, and every other case expects an activity.
     */
    public final Object target;
    public final int caseId;

    public ActivityGetterInvoker(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The target must match the type its case casts to, or the cast throws ClassCastException.
        // Any caseId outside 0 to 10, negatives included, falls to the SubstitutesActivity branch.
        switch (caseId) {
            case 0:
                return AddAddressDetailsActivityV3.createManageAddressViewModel((AddAddressDetailsActivityV3)target);
            case 1:
                return AddPatientActivity.createViewModel((AddPatientActivity)target);
            case 2:
                return ChronicPageActivity.createViewModel((ChronicPageActivity)target);
            case 3:
                return CouponActivity.onBottomSheetAction((ConfirmationBottomSheet)target);
            case 4:
                return DeliveryDetailsActivity.createViewModel((DeliveryDetailsActivity)target);
            case 5:
                return EditProfileActivity.createViewModel((EditProfileActivity)target);
            case 6:
                return HealthConcernActivity.createViewModel((HealthConcernActivity)target);
            case 7:
                return MyHistoryActivity.createViewModel((MyHistoryActivity)target);
            case 8:
                return OrderModificationActivity.resolveViewModel((OrderModificationActivity)target);
            case 9:
                return PaymentActivity.createViewModel((PaymentActivity)target);
            case 10:
                return SearchAddressActivity.createViewModel((SearchAddressActivity)target);
            default:
                return SubstitutesActivity.createViewModel((SubstitutesActivity)target);
        }
    }
}
