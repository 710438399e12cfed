/*
 * Forwards each LiveData value to a static handler on one of seven activity types. The selector
 * fixed at construction picks the handler, and both the stored activity and the value are cast to
 * the types that handler takes.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.lifecycle.Observer;

import com.nordevel.salt.models.PaymentContainerModel;

import java.util.List;

// LiveData observers of several activities, picked by selector
public final class ActivityObserver implements Observer {
    /**
     * Values 0 to 5 pick a specific handler. Any other value, negative ones included, falls
     * through to the search-count handler.
     */
    public final int selector;
    /**
     * Must be the activity subclass that the selector's case casts to, or onChanged throws
     * ClassCastException.
     */
    public final BaseActivity activity;

    public ActivityObserver(BaseActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
    @Override
    public final void onChanged(Object obj) {
        // Each case casts obj to the exact type its handler expects. For example, selector 3 needs
        // a Long, so an observed value of another type fails the cast.
        switch (this.selector) {
            case 0:
                OtcCategoryActivity$observeViewModel$1$1$5.onTabIndexChanged((OtcCategoryActivity) this.activity, (Integer) obj);
                return;

            case 1:
                CartActivity.onCartTextChanged((CartActivity) this.activity, (String) obj);
                return;

            case 2:
                DeliveryDetailsActivity.onDeliveryListChanged((DeliveryDetailsActivity) this.activity, (List) obj);
                return;

            case 3:
                OrderStatusActivity.onOrderStatusValueChanged((OrderStatusActivity) this.activity, (Long) obj);
                return;

            case 4:
                OrderSummaryActivity.onPaymentContainerChanged((OrderSummaryActivity) this.activity, (PaymentContainerModel) obj);
                return;

            case 5:
                PrescriptionActivity.onPrescriptionTextChanged((PrescriptionActivity) this.activity, (String) obj);
                return;

            default:
                SearchResultActivity.onSearchCountChanged((SearchResultActivity) this.activity, (Integer) obj);
                return;
        }
    }
}
