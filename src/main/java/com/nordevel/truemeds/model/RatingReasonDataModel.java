/*
 * Immutable-by-convention record of one rating reason: its display name, its id, an active and an
 * inactive URL, and its placement position, all set once through the constructor.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class RatingReasonDataModel {


    public String reasonName;

    public int reasonId;

    public String activeUrl;

    public String inactiveUrl;


    public int reasonPlacementPosition;

    /**
     * Argument order differs from field order: reasonId comes last, after reasonPlacementPosition,
     * so swapping the two ints still compiles.
     */
    public RatingReasonDataModel(String reasonName, String activeUrl, String inactiveUrl, int reasonPlacementPosition, int reasonId) {
        this.reasonName = reasonName;
        this.activeUrl = activeUrl;
        this.inactiveUrl = inactiveUrl;
        this.reasonPlacementPosition = reasonPlacementPosition;
        this.reasonId   = reasonId;
    }
}
