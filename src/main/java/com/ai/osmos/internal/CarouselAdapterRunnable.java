package com.ai.osmos.internal;

public final class CarouselAdapterRunnable implements Runnable {
    public final int type;
    public final CarouselAdapter2 state;
    public final AdContainerResult holder;

    public CarouselAdapterRunnable(CarouselAdapter2 adapter, AdContainerResult containerResult, int i) {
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
        CarouselAdapter2 adapter = this.state;
        switch (i) {
            case 0:
                CarouselAdapter2.markLabelObstructed(adapter, containerResult);
                return;
            default:
                CarouselAdapter2.markLabelObstructedCopy(adapter, containerResult);
                return;
        }
    }
}
