/*
 * Builds a View callback bound to an anchor tooltip model, where the constructor's id picks one of
 * four static AnchorTooltip handlers: 0 set-up button, 1 set-up text, 2 anchor button, any other
 * value anchor text.
 */
package com.nordevel.salt.views.tooltip;

import android.view.View;

import com.nordevel.salt.models.AnchorTooltipModel;

import kotlin.jvm.functions.Function1;

public final class AnchorTooltipCallback implements Function1 {
    public final int id;
    public final AnchorTooltipModel model;

    public AnchorTooltipCallback(AnchorTooltipModel anchorTooltipModel, int i) {
        this.id = i;
        this.model = anchorTooltipModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException here, before any handler runs.
        View it = (View) obj;
        switch (this.id) {
            case 0:
                return AnchorTooltip.onSetUpButtonClick(this.model, it);
            case 1:
                return AnchorTooltip.onSetUpTextClick(this.model, it);
            case 2:
                return AnchorTooltip.onAnchorButtonClick(this.model, it);
            default:
                return AnchorTooltip.onAnchorTextClick(this.model, it);
        }
    }
}
