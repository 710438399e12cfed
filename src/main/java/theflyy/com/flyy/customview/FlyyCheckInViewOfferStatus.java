package theflyy.com.flyy.customview;

import theflyy.com.flyy.model.FlyyOffers;

/**
 * Callbacks raised by FlyyCheckInView while it loads its offer.
 */
public interface FlyyCheckInViewOfferStatus {
//    To retrieve the response from the custom check in view
    void isFlyyCheckInOfferLive(boolean isActive);

    void onCompleted(FlyyOffers flyyOffers);

    /**
     * Receives the throwable or HTTP response message when a fetch fails.
     */
    void flyyCheckInError(String message);
}
