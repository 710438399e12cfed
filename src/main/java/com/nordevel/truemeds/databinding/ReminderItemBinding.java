/*
 * Declares typed access for the reminder_item layout: the ReferralStage view plus the two bindable
 * variables that feed it, a ReferralStageModel with the row's data and a ReferralStageCallback for
 * its actions. Getters read the protected fields directly. The setters are abstract so the
 * concrete class can record which variable changed and schedule a rebind. The static inflate and
 * bind methods pair the reminder_item layout id with DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.callbacks.ReferralStageCallback;
import com.nordevel.salt.models.ReferralStageModel;
import com.nordevel.salt.views.ReferralStage;
import com.nordevel.truemeds.R;

/**
 * Binding of reminder_item, one referral row of MyReferralAdapter (absent in the first commit; written as the data
 * binding generator would from the adapter's calls).
 */
public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final ReferralStage referralStage;

  /**
   * Written only by the concrete setter; null until a row is bound.
   */
  @Bindable
  protected ReferralStageModel mReferralStageData;

  @Bindable
  protected ReferralStageCallback mReferralCallback;

  /**
   * Protected so that only a subclass creates it, passing the ReferralStage found in the inflated
   * tree.
   */
  protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ReferralStage referralStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referralStage = referralStage;
  }

  public abstract void setReferralStageData(@Nullable ReferralStageModel referralStageData);

  @Nullable
  public ReferralStageModel getReferralStageData() {
    return mReferralStageData;
  }

  public abstract void setReferralCallback(@Nullable ReferralStageCallback referralCallback);

  @Nullable
  public ReferralStageCallback getReferralCallback() {
    return mReferralCallback;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when inflating inside a RecyclerView adapter, since the list
    // attaches the row itself.
    return ViewDataBinding.<ReminderItemBinding>inflateInternal(inflater, R.layout.reminder_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReminderItemBinding bind(@NonNull View view) {
    return (ReminderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_item);
  }
}
