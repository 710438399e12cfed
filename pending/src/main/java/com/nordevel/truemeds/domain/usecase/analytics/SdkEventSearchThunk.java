/*
 * Delays one of two static SdkEventUseCase calls until invoke(); each call takes the use case, a
 * payload and a boolean flag. The constructor chosen sets the selector: the FirebaseEventModel
 * constructor stores 0 and the MxItemSearched constructor stores 1, so payload type and selector
 * always agree.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxItemSearched;
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK event call carrying either a {@code FirebaseEventModel} or a
 * {@code MxItemSearched} together with a flag; the constructor used sets the selector.
 */
public final class SdkEventSearchThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    /**
     * Held as Object because it may be either model type; invoke() casts it back according to the
     * selector.
     */
    public final Object payload;
    public final boolean flag;
    public final int selector;

    public SdkEventSearchThunk(boolean flag,
                               SdkEventUseCase useCase,
                               FirebaseEventModel payload) {
        this.selector = 0;
        this.flag = flag;
        this.useCase = useCase;
        this.payload = payload;
    }

    public SdkEventSearchThunk(SdkEventUseCase useCase,
                               MxItemSearched payload,
                               boolean flag) {
        this.selector = 1;
        this.useCase = useCase;
        this.payload = payload;
        this.flag = flag;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0:
                // The flag comes first here but last in the item-searched call, following each
                // method's own parameter order.
                return SdkEventUseCase.trackFirebaseEvent(flag, useCase,
                        (FirebaseEventModel) payload);
            default:
                return SdkEventUseCase.trackItemSearched(useCase,
                        (MxItemSearched) payload,
                        flag);
        }
    }
}
