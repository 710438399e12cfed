/*
 * Wraps a target object and a numeric selector in a Runnable so that one UI action can run later.
 * The constructor stores both values once in final fields. run() reads the selector, casts the
 * target to the type the chosen static method needs and passes it to that method. Selectors 0 to 7
 * each have their own branch, and every other value, negative or larger, falls to the default
 * branch.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.salt.views.tooltip.DefaultExpandedTooltip;
import com.nordevel.salt.views.tooltip.DefaultExpandedTooltipWithMargin;

// Runs the deferred action picked by lambdaId on the given target.
public final class ActivityRunnable implements Runnable {
    /**
     * Fixed at construction, and it must match the runtime type of target, or the cast in run()
     * throws ClassCastException.
     */
    public final int lambdaId;
    public final Object target;

    public ActivityRunnable(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                AddAddressActivity.requestFieldFocus((AddAddressActivity) this.target);
                return;
            case 1:
                CartActivity$openLocationBottomSheet$locationCallback$1.hideToolTip((DefaultExpandedTooltipWithMargin) this.target);
                return;
            case 2:
                ChronicDiseaseSearchActivity.focusSearchBar((ChronicDiseaseSearchActivity) this.target);
                return;
            case 3:
                ChronicPageActivity.hideTopLayout((ChronicPageActivity) this.target);
                return;
            case 4:
                DeliveryDetailsActivity$setCallbacks$2.hideToolTip((DefaultExpandedTooltip) this.target);
                return;
            case 5:
                HomePageActivity.refreshLayout((HomePageActivity) this.target);
                return;
            case 6:
                NonActiveOrderStatusActivity.scrollToTop((NonActiveOrderStatusActivity) this.target);
                return;
            case 7:
                PaymentSelectionActivity$setEventListeners$3.scrollToBottom((PaymentSelectionActivity) this.target);
                return;
            default:
                // Reached for 8 and for any id outside 0..7. An id of 9 or -1 also calls
                // advanceOnPlaybackEnded, with the target cast to VideoTestimonialActivity.
                VideoTestimonialActivity$playVideoSelected$1.advanceOnPlaybackEnded((VideoTestimonialActivity) this.target);
                return;
        }
    }
}
