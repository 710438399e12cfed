/*
 * Declares a single callback for switching the host to the my-referral tab.
 */
package com.nordevel.truemeds.View.referNearn;

public interface ScrollToPositionCallback {
    void switchToMyReferralTab();
}
