/*
 * Hooks for a mobile verification flow: switch between number and OTP screens, close the sheet,
 * toggle a blocker, report new-user status.
 */
package com.nordevel.truemeds.callbacks;

public interface MobileVerificationCallback {

    void openMobileNumberScreen(String msg);

    void openMobileOtpScreen(String msg, boolean disclaimer);

    void closeBottomSheet();

    void hideBlocker();

    void showBlocker();

    void isNewUserRegistered(Boolean isNewUser);

    void checkReferralClaim();
}
