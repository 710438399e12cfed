/*
 * Routes a view click to one of three static list handlers, chosen by kind and given the stored
 * owner, item and position plus the clicked view. The fields are set once in a constructor and are
 * only read in onClick.
 */
package com.nordevel.salt.adapter;

import android.view.View;

import com.nordevel.salt.models.CompositeRefundItem;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.databinding.PackListVariantItemBinding;
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter;
import com.nordevel.truemeds.presentation.adapter.PackListVariantAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * Fixes kind to 0, the refund header handler; any other kind has to go through the general
     * constructor.
     */
    public AdapterItemClickListener(RefundItemAdapter adapter, int position, CompositeRefundItem item) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    public AdapterItemClickListener(Object owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other kind falls through to the pack-variant handler.
        switch (this.kind) {
            case 0: {
                RefundItemAdapter.RefundItemViewHolder.onHeaderClick((RefundItemAdapter) this.owner, this.position, (CompositeRefundItem) this.item, view);
                return;
            }
            case 1: {
                AddressListV2Adapter.onRowClick((AddressListV2Adapter) this.owner, (GetAllAddressResponse.ResponseObj) this.item, this.position, view);
                return;
            }
            default: {
                // Here owner must be the row's binding and item the adapter, the reverse of the
                // other two cases.
                PackListVariantAdapter.onVariantClick((PackListVariantItemBinding) this.owner, (PackListVariantAdapter) this.item, this.position, view);
                return;
            }
        }
    }
}
