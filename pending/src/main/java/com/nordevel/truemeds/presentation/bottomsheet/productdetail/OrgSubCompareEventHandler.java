/*
 * Routes an event-handler callback to one of two static methods on OrgSubCompareBottomSheet. The
 * selector is fixed at construction, so one class can be registered for two different events of
 * the same sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.productdetail;

import com.nordevel.truemeds.data.model.search.ProductOrgSubsModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class OrgSubCompareEventHandler implements EventHandler {
	/**
	 * Selector 0 forwards to onOrgSubsEvent, and any other value, including negatives, forwards to
	 * onOrgSubsUpdate.
	 */
	public final int selector;
	public final OrgSubCompareBottomSheet owner;
	public OrgSubCompareEventHandler(OrgSubCompareBottomSheet owner, int selector) {
		this.selector=selector;
		this.owner=owner;
	}
	@Override
	public final void onEventUnHandled(Object arg) {
	  switch (selector) {
      case 0:  {
        // The argument must be a ProductOrgSubsModel or null, or the cast throws
        // ClassCastException.
        OrgSubCompareBottomSheet.onOrgSubsEvent(this.owner, (ProductOrgSubsModel) arg);
        return;
      }
      default:  {
        OrgSubCompareBottomSheet.onOrgSubsUpdate(this.owner, (ProductOrgSubsModel)arg);
        return;
      }
	  }
	}
}
