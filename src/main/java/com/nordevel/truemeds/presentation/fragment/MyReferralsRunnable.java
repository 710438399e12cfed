package com.nordevel.truemeds.presentation.fragment;

public final class MyReferralsRunnable implements Runnable {

    public final int kind;
    public final MyReferralsFragment fragment;
    /**
     * Captured at construction and passed on unchanged as the callback's second argument.
     */
    public final String first;
    /**
     * Passed on as the third argument. Both strings are fixed when the runnable is built, not when
     * it runs.
     */
    public final String second;

    public MyReferralsRunnable(MyReferralsFragment fragment, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 calls shareReferralText, and any other kind calls shareRemindText.
        switch (kind) {
            case 0:
                fragment.shareReferralText(first, second);
                return;
            default:
                fragment.shareRemindText(first, second);
                return;
        }
    }
}
