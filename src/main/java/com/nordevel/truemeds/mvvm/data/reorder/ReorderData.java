package com.nordevel.truemeds.mvvm.data.reorder;

/**
 * How one medicine of a previous order is offered again in the reorder sheet: whether the
 * customer had accepted its substitute, whether that substitute is in stock, supplied by the
 * store and deliverable, the previous order and product it came from, and the quantity ordered
 * then. Built on the device; the availability flags are updated as the sheet's list is checked.
 */
public class ReorderData {

    private final boolean cxAcceptedSubs;

    public boolean subsAvailable;

    public boolean subsSuppliedByTM;

    public boolean subsDeliverable;

    public long prevOrderId;

    public long prevOrgProductId;

    public int prevQty;

    public ReorderData(boolean cxAcceptedSubs, boolean subsAvailable, boolean subsSuppliedByTM,
            boolean subsDeliverable, long prevOrderId, long prevOrgProductId, int prevQty) {
        this.cxAcceptedSubs = cxAcceptedSubs;
        this.subsAvailable = subsAvailable;
        this.subsSuppliedByTM = subsSuppliedByTM;
        this.subsDeliverable = subsDeliverable;
        this.prevOrderId = prevOrderId;
        this.prevOrgProductId = prevOrgProductId;
        this.prevQty = prevQty;
    }

    public boolean isCxAcceptedSubs() {
        return cxAcceptedSubs;
    }

    public boolean isSubsAvailable() {
        return subsAvailable;
    }

    public boolean isSubsSuppliedByTM() {
        return subsSuppliedByTM;
    }
}
