/*
 * Packs one of fifteen click handlers into a single Function1 object, so a view callback can carry
 * an owner, a list position and an item without a separate class for each handler. The int kind is
 * fixed at construction and picks which static handler invoke calls. The stored owner and item are
 * cast to the types that handler expects, and the argument passed to invoke becomes its last
 * parameter. The object keeps no other state, and each call returns whatever the chosen handler
 * returns.
 */
package com.nordevel.salt.adapter;

import android.view.View;

import com.nordevel.salt.callbacks.AdvisorCardCallBack;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.views.DiseaseCard;
import com.nordevel.salt.views.cards.AdvisorCard;
import com.nordevel.salt.views.radiofield.Radio;
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel;
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.presentation.activity.NonActiveOrderStatusActivity;
import com.nordevel.truemeds.presentation.activity.OrderStatusActivity;
import com.nordevel.truemeds.presentation.adapter.AccountTabAdapter;
import com.nordevel.truemeds.presentation.adapter.CancelOrderReasonAdapter;
import com.nordevel.truemeds.presentation.adapter.ChildOtcCategoryAdapter;
import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseAdapter;
import com.nordevel.truemeds.presentation.adapter.FooterDataAdapter;
import com.nordevel.truemeds.presentation.adapter.PastPrescriptionDetailsAdapter;
import com.nordevel.truemeds.presentation.adapter.TimeIntervalAdapter;
import com.nordevel.truemeds.presentation.adapter.TimeIntervalViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AdapterActionFunction implements Function1 {
  public final int kind;
  public final Object owner;
  public final int position;
  public final Object item;

  /**
   * Takes position before item, while the next overload takes item before position; both store the
   * same four fields, so only the argument order at the call site differs.
   */
  public AdapterActionFunction(Object owner, int position, Object item, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.position = position;
    this.item = item;
  }

  public AdapterActionFunction(Object owner, Object item, int position, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.item = item;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p0) {
    // If owner or item was not built with the types that this kind's case casts to, the call fails
    // with ClassCastException here, at click time rather than at construction.
    switch (this.kind) {
      case 0: return BillDetailsV2Adapter.onLabelClick((BillDetailsV2Adapter) this.owner, this.position, (LineItem) this.item, (View) p0);
      case 1: return CheckFieldDropDownAdapter.onItemClick((CheckFieldDropDownAdapter) this.owner, this.position, (CheckFieldDropDownAdapter.ViewHolder) this.item, (View) p0);
      case 2: return RadioDropDownAdapter.handleItemClick((RadioDropDownAdapter) this.owner, this.position, (RadioDropDownAdapter.ViewHolder) this.item, (View) p0);
      // The roles are reversed in this case: owner holds the view holder and item holds the
      // adapter, matching the handler's parameter order.
      case 3: return TopDealsAdapter.onItemClick((TopDealsAdapter.ViewHolder) this.owner, this.position, (TopDealsAdapter) this.item, (View) p0);
      case 4: return AdvisorCard.onCheckboxClick((AdvisorCard) this.owner, (AdvisorCardCallBack) this.item, this.position, (View) p0);
      case 5: return NonActiveOrderStatusActivity.onListItemClick((NonActiveOrderStatusActivity) this.owner, (List) this.item, this.position, (View) p0);
      case 6: return OrderStatusActivity.onListItemClick((OrderStatusActivity) this.owner, (List) this.item, this.position, (View) p0);
      case 7: return AccountTabAdapter.onTabClick((AccountTabAdapter) this.owner, (AccountTabModel) this.item, this.position, (View) p0);
      case 8: return CancelOrderReasonAdapter.onReasonClick((CancelOrderReasonAdapter) this.owner, this.position, (CancelReasonResponse.Reason) this.item, (View) p0);
      case 9: return ChildOtcCategoryAdapter.onCategoryClick((ChildOtcCategoryAdapter) this.owner, this.position, (ChildCategoryModel) this.item, (View) p0);
      // This handler takes the invoke argument as a Boolean, not a View; owner is a DiseaseCard
      // and item is the adapter.
      case 10: return ChronicDiseaseAdapter.handleDiseaseClick((DiseaseCard) this.owner, (ChronicDiseaseAdapter) this.item, this.position, (Boolean) p0);
      case 11: return FooterDataAdapter.onSocialMediaIconClick((FooterDataAdapter) this.owner, (List) this.item, this.position, (View) p0);
      case 12: return PastPrescriptionDetailsAdapter.onItemClick((PastPrescriptionDetailsAdapter.MyViewHolder) this.owner, (PastPrescriptionDetailsAdapter) this.item, this.position, (View) p0);
      case 13: return TimeIntervalAdapter.onRadioClick((Radio) this.owner, (TimeIntervalAdapter) this.item, this.position, (View) p0);
      // Kind 14 and any value outside 0 to 13 land here, calling the time-interval item handler
      // with owner as the view holder and item as the adapter.
      default: return TimeIntervalAdapter.onItemClick((TimeIntervalViewHolder) this.owner, (TimeIntervalAdapter) this.item, this.position, (View) p0);
    }
  }
}
