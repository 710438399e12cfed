/*
 * Binds a radio list row's handlers to its data. Each instance captures the row model, its view
 * holder, the adapter and the row position. invoke hands these, with the clicked view, to one of
 * three static handlers on the view holder type and returns that handler's result.
 */
package com.nordevel.salt.views.radiofield;

import android.view.View;

import com.nordevel.salt.models.RadioListModel;

import kotlin.jvm.functions.Function1;

public final class RadioListItemAction implements Function1 {
    // Selects which view holder handler this instance dispatches to.
    public final int actionId;
    public final RadioListModel radioListModel;
    public final RadioListAdapter.ItemRadioViewHolder itemRadioViewHolder;
    public final RadioListAdapter radioListAdapter;
    public final int position;

    /**
     * Takes the position before the handler id, so a call such as (model, holder, adapter, 3, 1)
     * builds a radio-button handler for row 3.
     */
    public RadioListItemAction(RadioListModel radioListModel, RadioListAdapter.ItemRadioViewHolder itemRadioViewHolder, RadioListAdapter radioListAdapter, int i, int i2) {
        this.actionId = i2;
        this.radioListModel = radioListModel;
        this.itemRadioViewHolder = itemRadioViewHolder;
        this.radioListAdapter = radioListAdapter;
        this.position = i;
    }

    /**
     * Fixes the id at 2, the item-selected handler, and takes the adapter before the holder, with
     * the position as the last argument.
     */
    public RadioListItemAction(RadioListModel radioListModel, RadioListAdapter radioListAdapter, RadioListAdapter.ItemRadioViewHolder itemRadioViewHolder, int i) {
        this.actionId = 2;
        this.radioListModel = radioListModel;
        this.radioListAdapter = radioListAdapter;
        this.itemRadioViewHolder = itemRadioViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return RadioListAdapter.ItemRadioViewHolder.handleItemClick(this.radioListModel, this.itemRadioViewHolder, this.radioListAdapter, this.position, (View) obj);
            case 1:
                return RadioListAdapter.ItemRadioViewHolder.handleRadioButtonClick(this.radioListModel, this.itemRadioViewHolder, this.radioListAdapter, this.position, (View) obj);
            default:
                return RadioListAdapter.ItemRadioViewHolder.handleItemSelected(this.radioListModel, this.itemRadioViewHolder, this.radioListAdapter, this.position, (View) obj);
        }
    }
}
