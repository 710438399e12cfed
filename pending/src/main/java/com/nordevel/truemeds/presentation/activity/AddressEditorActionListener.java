/*
 * Routes keyboard editor actions from text fields on several screens to static handlers: address
 * entry, patient details, coupon, profile, bottom sheets and referral. Unlike the other
 * dispatchers, it keeps no target. Each handler gets only the TextView, the action code and the
 * KeyEvent, which can be null, so any screen state must be reached through the view. The handler's
 * boolean goes straight back to Android, where true marks the action as consumed and false lets
 * the default behaviour run.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.nordevel.truemeds.presentation.bottomsheet.EditAddressBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.home.LocationBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.managepatient.PatientBottomSheet;
import com.nordevel.truemeds.presentation.fragment.ReferNowFragment;

// Forwards editor actions to the handler picked by lambdaId.
public final class AddressEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * This is the only state, so two instances with the same id behave identically.
     */
    public final int lambdaId;

    public AddressEditorActionListener(int i) {
        this.lambdaId = i;
    }

    /**
     * The int is the IME action code from the keyboard, forwarded unchanged. It is unrelated to
     * lambdaId.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The ids map to screens as follows: 0 to 5 AddAddressActivity, 6
        // AddAddressDetailsActivityV3, 7 to 13 AddPatientActivity, 14 CouponActivity, 15 to 19
        // EditProfileActivity, and 20 to 27 the bottom sheets.
        switch (this.lambdaId) {
            case 0:
                return AddAddressActivity.onNameEditorAction(textView, i, keyEvent);
            case 1:
                return AddAddressActivity.onPhoneEditorAction(textView, i, keyEvent);
            case 2:
                return AddAddressActivity.onFlatEditorAction(textView, i, keyEvent);
            case 3:
                return AddAddressActivity.onStreetEditorAction(textView, i, keyEvent);
            case 4:
                return AddAddressActivity.onLandmarkEditorAction(textView, i, keyEvent);
            case 5:
                return AddAddressActivity.onPincodeEditorAction(textView, i, keyEvent);
            case 6:
                return AddAddressDetailsActivityV3.onPinEditorAction(textView, i, keyEvent);
            case 7:
                return AddPatientActivity.onFirstNameEditorAction(textView, i, keyEvent);
            case 8:
                return AddPatientActivity.onLastNameEditorAction(textView, i, keyEvent);
            case 9:
                return AddPatientActivity.onAgeEditorAction(textView, i, keyEvent);
            case 10:
                return AddPatientActivity.onMobileEditorAction(textView, i, keyEvent);
            case 11:
                return AddPatientActivity.onEmailEditorAction(textView, i, keyEvent);
            case 12:
                return AddPatientActivity.onRelationEditorAction(textView, i, keyEvent);
            case 13:
                return AddPatientActivity.onYourNameEditorAction(textView, i, keyEvent);
            case 14:
                return CouponActivity.onCouponCodeEditorAction(textView, i, keyEvent);
            case 15:
                return EditProfileActivity.onFirstNameEditorAction(textView, i, keyEvent);
            case 16:
                return EditProfileActivity.onLastNameEditorAction(textView, i, keyEvent);
            case 17:
                return EditProfileActivity.onEmailEditorAction(textView, i, keyEvent);
            case 18:
                return EditProfileActivity.onMobileEditorAction(textView, i, keyEvent);
            case 19:
                return EditProfileActivity.onAgeEditorAction(textView, i, keyEvent);
            case 20:
                return EditAddressBottomSheet.onEditorAction(textView, i, keyEvent);
            case 21:
                return LocationBottomSheet.onPincodeEditorAction(textView, i, keyEvent);
            case 22:
                return PatientBottomSheet.onPatientFirstNameEditorAction(textView, i, keyEvent);
            case 23:
                return PatientBottomSheet.onPatientLastNameEditorAction(textView, i, keyEvent);
            case 24:
                return PatientBottomSheet.onPatientAgeEditorAction(textView, i, keyEvent);
            case 25:
                return PatientBottomSheet.onYourFirstNameEditorAction(textView, i, keyEvent);
            case 26:
                return PatientBottomSheet.onYourLastNameEditorAction(textView, i, keyEvent);
            case 27:
                return PatientBottomSheet.onYourAgeEditorAction(textView, i, keyEvent);
            // Reached for 28 and for every unlisted id. A wrong id such as 40 lands on the
            // referral handler instead of failing.
            default:
                return ReferNowFragment.onReferralEditorAction(textView, i, keyEvent);
        }
    }
}
