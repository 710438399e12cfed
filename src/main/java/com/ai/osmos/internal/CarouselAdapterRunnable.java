/*
 * Defers a CarouselAdViewAdapter label-obstruction call until run. Type 0 calls
 * markLabelObstructed and any other value calls markLabelObstructedCopy, each with the adapter and
 * container result captured at construction.
 */
package com.ai.osmos.internal;

public final class CarouselAdapterRunnable implements Runnable {
    public final int type;
    public final CarouselAdViewAdapter adapter;
    public final AdContainerResult containerResult;

    /**
     * Unlike the similar runnables, the parameter here is actually named type. It is still the
     * last argument and never changes.
     */
    public CarouselAdapterRunnable(CarouselAdViewAdapter adapter, AdContainerResult containerResult, int type) {
        this.type = type;
        this.adapter = adapter;
        this.containerResult = containerResult;
    }

    @Override
    public final void run() {
        int type = this.type;
        AdContainerResult containerResult = this.containerResult;
        CarouselAdViewAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                CarouselAdViewAdapter.markLabelObstructed(adapter, containerResult);
                return;
            default:
                CarouselAdViewAdapter.markLabelObstructedCopy(adapter, containerResult);
                return;
        }
    }
}
