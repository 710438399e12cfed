/*
 * Binds a click on a drop-down or reminder-frequency row to its static handler, carrying the
 * adapter, position and row data captured when the row was bound. Each of the three constructors
 * sets kind itself, so the overload the caller picks decides which handler invoke reaches. invoke
 * passes the clicked view as the final argument and returns the handler's result.
 */
package com.nordevel.salt.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.models.DropDownDefaultModel;
import com.nordevel.truemeds.data.model.reminder.FrequencyListModel;
import com.nordevel.truemeds.presentation.adapter.ReminderFrequencyAdapter;

import kotlin.jvm.functions.Function1;

public final class DropDownActionFunction implements Function1 {
  public final int kind;
  /**
   * Typed as the common RecyclerView.Adapter so one field can hold either adapter class; invoke
   * casts it back for each kind.
   */
  public final RecyclerView.Adapter adapter;
  public final int position;
  public final Object model;
  public final Object holder;

  public DropDownActionFunction(DropDownAdapter adapter, int position, DropDownDefaultModel model, DropDownAdapter.ItemCheckFieldViewHolder holder) {
    super();
    this.kind = 0;
    this.adapter = adapter;
    this.position = position;
    this.model = model;
    this.holder = holder;
  }

  public DropDownActionFunction(DropDownAdapter adapter, DropDownDefaultModel model, DropDownAdapter.ItemRadioViewHolder holder, int position) {
    super();
    this.kind = 1;
    this.adapter = adapter;
    this.model = model;
    this.holder = holder;
    this.position = position;
  }

  /**
   * Here the parameter named model receives the view holder and the one named holder receives the
   * FrequencyList, and invoke casts each field back on that basis.
   */
  public DropDownActionFunction(ReminderFrequencyAdapter adapter, ReminderFrequencyAdapter.ItemRadioViewHolder model, int position, FrequencyListModel.FrequencyList holder) {
    super();
    this.kind = 2;
    this.adapter = adapter;
    this.model = model;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kind can only be 0, 1 or 2 because no constructor takes it as an argument; 2 is served by
    // default.
    switch (this.kind) {
      case 0: return DropDownAdapter.ItemCheckFieldViewHolder.handleItemClick((DropDownAdapter) this.adapter, this.position, (DropDownDefaultModel) this.model, (DropDownAdapter.ItemCheckFieldViewHolder) this.holder, (View) p0);
      case 1: return DropDownAdapter.ItemRadioViewHolder.handleItemClick((DropDownAdapter) this.adapter, (DropDownDefaultModel) this.model, (DropDownAdapter.ItemRadioViewHolder) this.holder, this.position, (View) p0);
      default: return ReminderFrequencyAdapter.ItemRadioViewHolder.handleItemClick((ReminderFrequencyAdapter) this.adapter, (ReminderFrequencyAdapter.ItemRadioViewHolder) this.model, this.position, (FrequencyListModel.FrequencyList) this.holder, (View) p0);
    }
  }
}
