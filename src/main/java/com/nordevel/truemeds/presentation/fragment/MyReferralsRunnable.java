/*
 * Delays a share action on MyReferralsFragment until run is called, capturing the two strings it
 * needs at construction. Kind 0 shares referral text and any other value shares reminder text,
 * both with the same two arguments in the same order.
 */
package com.nordevel.truemeds.presentation.fragment;

public final class MyReferralsRunnable implements Runnable {

    public final int kind;
    public final MyReferralsFragment fragment;
    public final String title;
    public final String chooserTitle;

    public MyReferralsRunnable(MyReferralsFragment fragment, String title, String chooserTitle, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.title = title;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public final void run() {
        // Unlike the other adapters in this package, this one calls instance methods on the
        // fragment rather than static helpers that take the fragment as an argument.
        switch (kind) {
            case 0:
                fragment.shareReferralText(title, chooserTitle);
                return;
            default:
                fragment.shareRemindText(title, chooserTitle);
                return;
        }
    }
}
