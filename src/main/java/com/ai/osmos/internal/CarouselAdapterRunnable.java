package com.ai.osmos.internal;

public final class CarouselAdapterRunnable implements Runnable {
    public final int type;
    public final CarouselAdViewAdapter state;
    public final AdContainerResult holder;

    public CarouselAdapterRunnable(CarouselAdViewAdapter adapter, AdContainerResult containerResult, int i) {
        this.type = i;
        this.state = adapter;
        this.holder = containerResult;
    }

    @Override
    public final void run() {
        // 0 runs markLabelObstructed; every other value runs markLabelObstructedCopy.
        int i = this.type;
        // Both calls receive the same adapter and container result.
        AdContainerResult containerResult = this.holder;
        CarouselAdViewAdapter adapter = this.state;
        switch (i) {
            case 0:
                CarouselAdViewAdapter.markLabelObstructed(adapter, containerResult);
                return;
            default:
                CarouselAdViewAdapter.markLabelObstructedCopy(adapter, containerResult);
                return;
        }
    }
}
