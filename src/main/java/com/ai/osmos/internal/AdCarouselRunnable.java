/*
 * Defers an AdCarouselAdapter label-obstruction call until run. Type 0 calls addLabelObstruction
 * and any other value calls addLabelObstructionBinding, each with the tracker and container result
 * captured at construction.
 */
package com.ai.osmos.internal;

public final class AdCarouselRunnable implements Runnable {
    public final int type;
    public final AdSessionTracker data;
    public final AdContainerResult callback;

    /**
     * Type is the last argument and is fixed for the object's life.
     */
    public AdCarouselRunnable(AdSessionTracker tracker, AdContainerResult containerResult, int i) {
        this.type = i;
        this.data = tracker;
        this.callback = containerResult;
    }

    @Override
    public final void run() {
        int i = this.type;
        AdContainerResult containerResult = this.callback;
        AdSessionTracker tracker = this.data;
        switch (i) {
            case 0:
                AdCarouselAdapter.addLabelObstruction(tracker, containerResult);
                return;
            default:
                AdCarouselAdapter.addLabelObstructionBinding(tracker, containerResult);
                return;
        }
    }
}
