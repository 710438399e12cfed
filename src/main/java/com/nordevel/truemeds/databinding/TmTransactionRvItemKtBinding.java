/*
 * Abstract data-binding base for one wallet ledger row. It keeps the amount, date, order id and
 * title text views and carries one LedgerItem variable, which a concrete subclass receives through
 * setItem.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.wallet.LedgerItem;

public abstract class TmTransactionRvItemKtBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderID;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LedgerItem mItem;

  /**
   * The four text views are stored as final fields in the order they are passed in.
   */
  public TmTransactionRvItemKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvDate, AppCompatTextView tvOrderID,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderID = tvOrderID;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(LedgerItem item);
}
