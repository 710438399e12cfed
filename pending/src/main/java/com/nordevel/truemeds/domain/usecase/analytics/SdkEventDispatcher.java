/*
 * Holds a use case, an untyped payload and an integer selector, and on invoke() calls one of
 * thirty static SdkEventUseCase event methods, casting the payload to the type that method takes.
 * Nothing is sent at construction; the call happens only when the Function0 is invoked, and each
 * invocation repeats the same call with the same captured arguments. The selector therefore fixes
 * what type the payload must be. A caller has to pair each selector with a matching payload,
 * because a mismatch is detected only by the cast when invoke() runs.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxCartViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxOfferSheetViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxOneClickSubstitutionPopupViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxPaymentPendingViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxPrescriptionUploadPageViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxProductListPageViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxReminderBottomSheetViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxReminderDeleted;
import com.nordevel.truemeds.data.model.mixpanel.MxSrpViewed;
import com.nordevel.truemeds.data.model.mixpanel.MxVideoPlayed;
import com.nordevel.truemeds.mvvm.data.mixpanel.MxCouponApplied;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxAddAddressClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxAppOrderPlaced;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxArticleShared;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxBannerClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCategoryBannerClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInPriceLockGuranteeDisclaimerViewedEvents;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInPriceLockGuranteeUpdatesViewedEvents;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderModificationPageViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderStatusViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtcProductListPageViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOtpTyped;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPaymentPageVisited;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPdpShareIconClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSearchSuggestionImpression;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSocialMediaBannerClicked;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxStickyStripBottomSheetViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryBannerImpression;
import com.nordevel.truemeds.presentation.model.MxAddressDeleted;
import com.nordevel.truemeds.presentation.model.MxAddressDetailPageViewedModel;

import kotlin.jvm.functions.Function0;

/**
 * Deferred SDK event call for a {@code (SdkEventUseCase, payload)} pair; the
 * selector decides both the payload type and the event method invoked.
 */
public final class SdkEventDispatcher implements Function0<Object> {

    /**
     * Passed to the selected static method as an argument rather than acting as the receiver of
     * the call.
     */
    public final SdkEventUseCase useCase;
    /**
     * Stored as Object so one class can carry every payload type; its real type is recovered only
     * by the cast in the selected branch of invoke().
     */
    public final Object payload;
    /**
     * Chooses the branch in invoke(): 0 to 28 map to specific methods, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int selector;

    /**
     * Constructor for the order-placed event. It takes no selector because it always stores 17,
     * the branch that casts the payload to MxAppOrderPlaced, so the payload type and selector
     * cannot disagree.
     */
    public SdkEventDispatcher(MxAppOrderPlaced payload,
                              SdkEventUseCase useCase) {
        this.selector = 17;
        this.payload = payload;
        this.useCase = useCase;
    }

    /**
     * General constructor: the caller supplies the selector and must pass a payload whose type
     * matches the cast in that selector's branch. For example, selector 10 needs an MxCartViewed.
     * Nothing here checks the pairing.
     */
    public SdkEventDispatcher(SdkEventUseCase useCase, Object payload, int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.payload = payload;
    }

    /**
     * Returns whatever the chosen SdkEventUseCase method returns. A payload of the wrong class for
     * the selector raises ClassCastException here, at call time. A null payload passes the cast
     * unchanged and reaches the method as null.
     */
    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.trackCategoryBannerClicked(useCase, (MxCategoryBannerClicked) payload);
            case 1: return SdkEventUseCase.trackPaymentPendingViewed(useCase, (MxPaymentPendingViewed) payload);
            case 2: return SdkEventUseCase.trackBannerClicked(useCase, (MxBannerClicked) payload);
            case 3: return SdkEventUseCase.trackAddAddressClicked(useCase, (MxAddAddressClicked) payload);
            case 4: return SdkEventUseCase.trackProductListPageViewed(useCase, (MxProductListPageViewed) payload);
            case 5: return SdkEventUseCase.trackOneClickSubstitutionPopupViewed(useCase, (MxOneClickSubstitutionPopupViewed) payload);
            case 6: return SdkEventUseCase.trackPdpShareIconClicked(useCase, (MxPdpShareIconClicked) payload);
            case 7: return SdkEventUseCase.trackPrescriptionUploadPageViewed(useCase, (MxPrescriptionUploadPageViewed) payload);
            case 8: return SdkEventUseCase.trackOtpTyped(useCase, (MxOtpTyped) payload);
            case 9: return SdkEventUseCase.trackOtcProductListPageViewed(useCase, (MxOtcProductListPageViewed) payload);
            case 10: return SdkEventUseCase.trackCartViewed(useCase, (MxCartViewed) payload);
            case 11: return SdkEventUseCase.trackSearchSuggestionImpression(useCase, (MxSearchSuggestionImpression) payload);
            case 12: return SdkEventUseCase.trackReminderDeleted(useCase, (MxReminderDeleted) payload);
            case 13: return SdkEventUseCase.trackPaymentPageVisited(useCase, (MxPaymentPageVisited) payload);
            case 14: return SdkEventUseCase.trackOrderModificationPageViewed(useCase, (MxOrderModificationPageViewed) payload);
            case 15: return SdkEventUseCase.trackOrderStatusViewed(useCase, (MxOrderStatusViewed) payload);
            case 16: return SdkEventUseCase.trackVideoPlayed(useCase, (MxVideoPlayed) payload);
            // Unlike the other branches, this method takes the payload first and the use case
            // second, matching the argument order of the dedicated constructor.
            case 17: return SdkEventUseCase.trackAppOrderPlaced((MxAppOrderPlaced) payload, useCase);
            case 18: return SdkEventUseCase.trackReminderBottomSheetViewed(useCase, (MxReminderBottomSheetViewed) payload);
            case 19: return SdkEventUseCase.trackOfferSheetViewed(useCase, (MxOfferSheetViewed) payload);
            case 20: return SdkEventUseCase.trackAddressDetailPageViewed(useCase, (MxAddressDetailPageViewedModel) payload);
            case 21: return SdkEventUseCase.trackInPriceLockGuranteeDisclaimerViewed(useCase, (MxInPriceLockGuranteeDisclaimerViewedEvents) payload);
            case 22: return SdkEventUseCase.trackInPriceLockGuranteeUpdatesViewed(useCase, (MxInPriceLockGuranteeUpdatesViewedEvents) payload);
            case 23: return SdkEventUseCase.trackSrpViewed(useCase, (MxSrpViewed) payload);
            case 24: return SdkEventUseCase.trackSocialMediaBannerClicked(useCase, (MxSocialMediaBannerClicked) payload);
            case 25: return SdkEventUseCase.trackAddressDeleted(useCase, (MxAddressDeleted) payload);
            case 26: return SdkEventUseCase.trackStickyStripBottomSheetViewed(useCase, (MxStickyStripBottomSheetViewed) payload);
            case 27: return SdkEventUseCase.trackCouponApplied(useCase, (MxCouponApplied) payload);
            case 28: return SdkEventUseCase.trackSubCategoryBannerImpression(useCase, (MxSubCategoryBannerImpression) payload);
            // Selector 29 and any value not listed above end up here. An out-of-range selector is
            // therefore read as an article-share event, and its payload must be an MxArticleShared
            // or the cast fails.
            default: return SdkEventUseCase.trackArticleShared(useCase, (MxArticleShared) payload);
        }
    }
}
