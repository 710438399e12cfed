/*
 * Runs one of two step callbacks for a refund timeline decoration, both given the decoration and
 * step number captured at construction. Mode 0 calls advanceToNextStep, and any other mode calls
 * scheduleNextStep on the animateStep helper, so the mode must be chosen when the runnable is
 * built.
 */
package com.nordevel.salt.utils;

public final class RefundStepRunnable implements Runnable {

    public final int mode;

    public final RefundTimelineDecoration decoration;

    public final int step;

    public RefundStepRunnable(RefundTimelineDecoration refundTimelineDecoration, int step, int mode) {
        this.mode = mode;
        this.decoration = refundTimelineDecoration;
        this.step = step;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RefundTimelineDecoration.advanceToNextStep(this.decoration, this.step);
                return;
            default:
                RefundTimelineDecoration$animateStep$3$2.scheduleNextStep(this.decoration, this.step);
                return;
        }
    }
}
