/*
 * Stores one target object and a type code. On each touch it casts the target to the class of the
 * chosen case and returns the result of that class's static handler. That boolean is what
 * View.OnTouchListener reports back as whether the event was consumed.
 */
package com.ai.osmos.ads.views;

import android.view.MotionEvent;
import android.view.View;

import com.nordevel.salt.views.FloatingVideoLayout;
import com.nordevel.salt.views.FloatingVideoLayoutV2;
import com.nordevel.salt.views.cards.OrderStatusRatedCard;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.CSATCallRatingBottomSheet;

// Routes the touch event to the handler selected by type.
public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    /**
     * Target first, then type. No check happens here, so a target that does not match its case
     * throws ClassCastException only when the first touch arrives.
     */
    public DispatchingTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0: {
                InAppPIPView iAPIPView = (InAppPIPView) this.target;
                return InAppPIPView.onTouch(iAPIPView, v, event);
            }
            case 1: {
                FloatingVideoLayout floatingVideoLayout = (FloatingVideoLayout) this.target;
                return FloatingVideoLayout.onThumbnailTouch(floatingVideoLayout, v, event);
            }
            case 2: {
                FloatingVideoLayoutV2 floatingVideoLayoutV2 = (FloatingVideoLayoutV2) this.target;
                return FloatingVideoLayoutV2.onThumbnailTouch(floatingVideoLayoutV2, v, event);
            }
            case 3: {
                OrderStatusRatedCard orderStatusRatedCard = (OrderStatusRatedCard) this.target;
                return OrderStatusRatedCard.handleRatingTouch(orderStatusRatedCard, v, event);
            }
            // Every type other than 0 to 3 reaches CSATCallRatingBottomSheet.handleTouch. For
            // example, type 7 casts the target to that sheet.
            default: {
                CSATCallRatingBottomSheet csatCallRatingBottomSheet = (CSATCallRatingBottomSheet) this.target;
                return CSATCallRatingBottomSheet.handleTouch(csatCallRatingBottomSheet, v, event);
            }
        }
    }
}
