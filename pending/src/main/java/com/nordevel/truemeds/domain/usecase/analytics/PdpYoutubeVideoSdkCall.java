/*
 * Wraps a PdpYoutubeVideo analytics call as a Function0. The constructor stores a SdkEventUseCase,
 * an MxPdpYoutubeVideo and a selector. invoke hands the use case and video to one of four static
 * trackPdpYoutubeVideo methods on SdkEventUseCase and returns what that method returns.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPdpYoutubeVideo;

import kotlin.jvm.functions.Function0;

public final class PdpYoutubeVideoSdkCall implements Function0 {
    /**
     * 0, 1 and 2 select the matching method; 3 and every other value, for example 10 or -1, go to
     * trackPdpYoutubeVideo3.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxPdpYoutubeVideo video;

    public PdpYoutubeVideoSdkCall(SdkEventUseCase receiver, MxPdpYoutubeVideo video, int i) {
        this.type = i ;
        // Each branch stores the same references, so the selector has no effect until invoke.
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.video = video;
                return;
            case 1:
                this.useCase = receiver;
                this.video = video;
                return;
            case 2:
                this.useCase = receiver;
                this.video = video;
                return;
            default:
                this.useCase = receiver;
                this.video = video;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackPdpYoutubeVideo0(this.useCase, this.video);
            case 1:
                return SdkEventUseCase.trackPdpYoutubeVideo1(this.useCase, this.video);
            case 2:
                return SdkEventUseCase.trackPdpYoutubeVideo2(this.useCase, this.video);
            default:
                return SdkEventUseCase.trackPdpYoutubeVideo3(this.useCase, this.video);
        }
    }
}
