/*
 * Carries a use case, a payload typed only as Object and an integer selector. On invoke() it runs
 * one of thirty static SdkEventUseCase event methods, casting the payload to that method's
 * parameter type. Construction sends nothing; the event call happens only when the Function0 is
 * invoked, and it repeats with the same arguments on every invocation. The single constructor
 * accepts any payload with any selector, so the caller is responsible for pairing them, and a
 * mismatch shows up only when the cast runs.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.clevertap.CtReorderClicked;
import com.nordevel.truemeds.data.model.mixpanel.MxAddressAdded;
import com.nordevel.truemeds.data.model.mixpanel.MxAddressEdited;
import com.nordevel.truemeds.data.model.mixpanel.MxAlternateContactSaved;
import com.nordevel.truemeds.data.model.mixpanel.MxApplyCouponClick;
import com.nordevel.truemeds.data.model.mixpanel.MxChangeToCodClicked;
import com.nordevel.truemeds.data.model.mixpanel.MxCouponRemoved;
import com.nordevel.truemeds.data.model.mixpanel.MxHomePageBannerClick;
import com.nordevel.truemeds.data.model.mixpanel.MxPaymentInfoBottomSheetViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxSearchViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxSubstituteReplaceClicked;
import com.nordevel.truemeds.data.model.mixpanel.MxUploadPrescriptionClicked;
import com.nordevel.truemeds.data.model.mixpanel.MxUrgencyTimerStarted;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSubsItemAdded;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCommonProperty;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAppOrderPlaced;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxLocationSelected;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationFaqViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPatientAdded;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPaymentPopupViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPspViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReorderButtonClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReorderSheetViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxVideoPaused;
import com.nordevel.truemeds.presentation.model.MxAddressLineTwoBSOpened;
import com.nordevel.truemeds.presentation.model.MxAddressLineTwoEdited;
import com.nordevel.truemeds.presentation.model.MxAddressLocationClickedModel;
import com.nordevel.truemeds.presentation.model.MxAddressSearchedModel;
import com.nordevel.truemeds.presentation.model.MxSubsCallBSViewed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK event call for a {@code (SdkEventUseCase, payload)} pair; the
 * selector decides both the payload type and the event method invoked.
 */
public final class SdkEventPayloadDispatcher implements Function0<Object> {

    /**
     * Handed to each static method as its first argument rather than being the object the method
     * is called on.
     */
    public final SdkEventUseCase useCase;
    /**
     * Declared as Object so a single class covers every event type; the selected branch casts it
     * back, and that cast is where its type is checked.
     */
    public final Object payload;
    /**
     * Values 0 to 28 each name one branch of invoke(); any other value, including negatives, takes
     * the default branch.
     */
    public final int selector;

    /**
     * Only constructor, so the selector is always supplied by the caller. For example, selector 3
     * requires an MxAddressAdded payload and selector 14 requires a Map.
     */
    public SdkEventPayloadDispatcher(SdkEventUseCase useCase, Object payload, int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.payload = payload;
    }

    /**
     * Returns the chosen method's result unchanged. A payload whose class does not match the
     * selector's cast throws ClassCastException at this point, not at construction. A null payload
     * passes any cast and reaches the method as null.
     */
    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.trackPaymentPopupViewed(useCase, (MxPaymentPopupViewed) payload);
            case 1: return SdkEventUseCase.trackHomePageBannerClick(useCase, (MxHomePageBannerClick) payload);
            case 2: return SdkEventUseCase.trackOrderModificationFaqViewed(useCase, (MxOrderModificationFaqViewed) payload);
            case 3: return SdkEventUseCase.trackAddressAdded(useCase, (MxAddressAdded) payload);
            case 4: return SdkEventUseCase.trackLocationSelected(useCase, (MxLocationSelected) payload);
            case 5: return SdkEventUseCase.trackApplyCouponClick(useCase, (MxApplyCouponClick) payload);
            case 6: return SdkEventUseCase.trackPspViewed(useCase, (MxPspViewed) payload);
            case 7: return SdkEventUseCase.trackPaymentInfoBottomSheetViewed(useCase, (MxPaymentInfoBottomSheetViewed) payload);
            case 8: return SdkEventUseCase.trackAddressLineTwoBSOpened(useCase, (MxAddressLineTwoBSOpened) payload);
            case 9: return SdkEventUseCase.trackReorderSheetViewed(useCase, (MxReorderSheetViewed) payload);
            case 10: return SdkEventUseCase.trackSubsItemAdded(useCase, (AFSubsItemAdded) payload);
            case 11: return SdkEventUseCase.trackUrgencyTimerStarted(useCase, (MxUrgencyTimerStarted) payload);
            case 12: return SdkEventUseCase.trackAlternateContactSaved(useCase, (MxAlternateContactSaved) payload);
            case 13: return SdkEventUseCase.trackUploadPrescriptionClicked(useCase, (MxUploadPrescriptionClicked) payload);
            // The one branch whose payload is a raw Map rather than a model class. The cast checks
            // only that the object is a Map, not its key or value types, since generics are erased
            // at runtime.
            case 14: return SdkEventUseCase.trackEventProperties(useCase, (Map) payload);
            case 15: return SdkEventUseCase.trackReorderButtonClicked(useCase, (MxReorderButtonClicked) payload);
            case 16: return SdkEventUseCase.trackSearchViewed(useCase, (MxSearchViewed) payload);
            case 17: return SdkEventUseCase.trackItemAppOrderPlaced(useCase, (MxItemAppOrderPlaced) payload);
            case 18: return SdkEventUseCase.trackVideoPaused(useCase, (MxVideoPaused) payload);
            case 19: return SdkEventUseCase.trackAddressLineTwoEdited(useCase, (MxAddressLineTwoEdited) payload);
            case 20: return SdkEventUseCase.trackCouponRemoved(useCase, (MxCouponRemoved) payload);
            case 21: return SdkEventUseCase.trackAddressEdited(useCase, (MxAddressEdited) payload);
            case 22: return SdkEventUseCase.trackSubstituteReplaceClicked(useCase, (MxSubstituteReplaceClicked) payload);
            case 23: return SdkEventUseCase.trackSubsCallBSViewed(useCase, (MxSubsCallBSViewed) payload);
            case 24: return SdkEventUseCase.trackAddressSearched(useCase, (MxAddressSearchedModel) payload);
            case 25: return SdkEventUseCase.trackCommonProperty(useCase, (MxCommonProperty) payload);
            case 26: return SdkEventUseCase.trackReorderClicked(useCase, (CtReorderClicked) payload);
            case 27: return SdkEventUseCase.trackAddressLocationClicked(useCase, (MxAddressLocationClickedModel) payload);
            case 28: return SdkEventUseCase.trackPatientAdded(useCase, (MxPatientAdded) payload);
            // Selector 29 and every unlisted value fall here, so an out-of-range selector is
            // treated as this event and needs an MxChangeToCodClicked payload.
            default: return SdkEventUseCase.trackChangeToCodClicked(useCase, (MxChangeToCodClicked) payload);
        }
    }
}
