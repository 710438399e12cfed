/*
 * Turns unhandled event payloads into calls on ProductDetailFragment, with kind choosing one of
 * thirteen handlers. Some handlers take a typed payload, cast here, while the signal handlers
 * receive p1 as a plain Object and so accept any value. Two ProductInfoModel classes from
 * different packages are both in use, so each kind expects one specific class.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.data.utils.ERRORS;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.data.utils.MessageConstant;
import com.nordevel.truemeds.presentation.model.YouTubeVideoData;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event adapter that forwards to the {@link ProductDetailFragment}
 * callback selected by {@code kind}.
 */
public final class ProductDetailEventHandler implements EventHandler {

    public final int kind;
    public final ProductDetailFragment fragment;

    public ProductDetailEventHandler(ProductDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onEventUnHandled(Object p1) {
        // A cast failure throws ClassCastException from onEventUnHandled itself, before any
        // fragment code runs.
        switch (kind) {
            case 0:
                ProductDetailFragment.onMessages(fragment, (MESSAGES) p1);
                return;
            case 1:
                ProductDetailFragment.onMessageConstant(fragment, (MessageConstant) p1);
                return;
            case 2:
                // Uses the salt-models ProductInfoModel imported at the top; kind 8 below needs
                // the presentation-model class instead.
                ProductDetailFragment.onSaltProductInfo(fragment, (ProductInfoModel) p1);
                return;
            case 3:
                ProductDetailFragment.onDetailFlagEvent(fragment, (Boolean) p1);
                return;
            case 4:
                ProductDetailFragment.onDetailFlagPosted(fragment, (Boolean) p1);
                return;
            case 5:
                ProductDetailFragment.onDetailErrors(fragment, (ERRORS) p1);
                return;
            case 6:
                // Signal handlers for kinds 6, 7, 10, 11 and the default get p1 uncast, so no type
                // check happens on these paths.
                ProductDetailFragment.onDetailSignalReceived(fragment, p1);
                return;
            case 7:
                ProductDetailFragment.onDetailSignalChanged(fragment, p1);
                return;
            case 8:
                // Fully qualified because the simple name ProductInfoModel already refers to the
                // salt-models class in this file.
                ProductDetailFragment.onDetailProductInfoEvent(fragment, (com.nordevel.truemeds.presentation.model.ProductInfoModel) p1);
                return;
            case 9:
                ProductDetailFragment.onYouTubeVideoData(fragment, (YouTubeVideoData) p1);
                return;
            case 10:
                ProductDetailFragment.onDetailSignalUpdated(fragment, p1);
                return;
            case 11:
                ProductDetailFragment.onDetailSignalLoaded(fragment, p1);
                return;
            // Kind 12 and any value outside 0 to 11 reach onDetailSignalPosted.
            default:
                ProductDetailFragment.onDetailSignalPosted(fragment, p1);
                return;
        }
    }
}
