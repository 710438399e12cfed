/*
 * Gives typed access to the views of the bill_details_layout_v2 layout and holds three bindable
 * variables that the layout's expressions read: a download-invoice callback, the bill details
 * model and a bill-details callback. Instances come from inflate, which builds the view tree from
 * the layout resource, or from bind, which wraps a view tree that is already inflated. The view
 * references are fixed at construction. The variables start null and are filled through the
 * abstract setters, while the getters only read back the protected fields.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.BillDetailsV2Callback;
import com.nordevel.salt.callbacks.DownloadInvoiceCallBack;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;

/**
 * The class is abstract, so the object returned by inflate and bind is always an instance of a
 * concrete subclass that ViewDataBinding resolves for this layout id.
 */
public abstract class BillDetailsLayoutV2Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so callers can keep
   * these references for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout billContent;

  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final ConstraintLayout clPaymentComplete;

  @NonNull
  public final TextView descriptionPaymentComplete;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides all of the views it
   * references together rather than one by one.
   */
  @NonNull
  public final Group grpTypePharmacistPaymentOn;

  @NonNull
  public final TextView headerPaymentComplete;

  @NonNull
  public final AppCompatImageView ivPriceLockFooterImage;

  @NonNull
  public final AppCompatImageView ivPriceLockImage;

  @NonNull
  public final FrameLayout ivSideArrowLayout;

  @NonNull
  public final AppCompatImageView ivSideRightArrow;

  @NonNull
  public final ConstraintLayout llSavingCards;

  @NonNull
  public final ConstraintLayout priceLockFooterSection;

  @NonNull
  public final RoundedImageView progressBar;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the code that owns the binding
   * must attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final TextView tvCreditRewardMsg;

  @NonNull
  public final TextView tvEstimatedPayable;

  @NonNull
  public final TextView tvEstimatedPayableValue;

  @NonNull
  public final TextView tvInclusiveOfAllTaxes;

  @NonNull
  public final TextView tvInvoiceDownload;

  @NonNull
  public final TextView tvPaymentModeTxt;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvPostProcessingMsg;

  @NonNull
  public final TextView tvPriceLockFooterText;

  @NonNull
  public final TextView tvSavingCardsDescription;

  @NonNull
  public final TextView tvSectionLabel;

  @NonNull
  public final Divider vwEstimatedPayableDivider;

  @NonNull
  public final Divider vwInvoiceDivider;

  @NonNull
  public final Divider vwPaymentModeDivider;

  @NonNull
  public final Divider vwSectionDivider;

  @Bindable
  protected DownloadInvoiceCallBack mCallback;

  @Bindable
  protected BillDetailsModel mBillDetails;

  @Bindable
  protected BillDetailsV2Callback mBillDetailsV2Callback;

  /**
   * Each view argument becomes the matching final field, in the same order as the parameter list.
   */
  public BillDetailsLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout billContent, ConstraintLayout clBillDetails,
      ConstraintLayout clPaymentComplete, TextView descriptionPaymentComplete,
      Group grpTypePharmacistPaymentOn, TextView headerPaymentComplete,
      AppCompatImageView ivPriceLockFooterImage, AppCompatImageView ivPriceLockImage,
      FrameLayout ivSideArrowLayout, AppCompatImageView ivSideRightArrow,
      ConstraintLayout llSavingCards, ConstraintLayout priceLockFooterSection,
      RoundedImageView progressBar, RecyclerView rvBillDetail, TextView tvCreditRewardMsg,
      TextView tvEstimatedPayable, TextView tvEstimatedPayableValue,
      TextView tvInclusiveOfAllTaxes, TextView tvInvoiceDownload, TextView tvPaymentModeTxt,
      TextView tvPaymentModeValue, TextView tvPostProcessingMsg, TextView tvPriceLockFooterText,
      TextView tvSavingCardsDescription, TextView tvSectionLabel,
      Divider vwEstimatedPayableDivider, Divider vwInvoiceDivider, Divider vwPaymentModeDivider,
      Divider vwSectionDivider) {
    // The super call has to come first. It hands ViewDataBinding the component and root view, and
    // _localFieldCount sets how many observable slots it keeps for watching bound objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.billContent = billContent;
    this.clBillDetails = clBillDetails;
    this.clPaymentComplete = clPaymentComplete;
    this.descriptionPaymentComplete = descriptionPaymentComplete;
    this.grpTypePharmacistPaymentOn = grpTypePharmacistPaymentOn;
    this.headerPaymentComplete = headerPaymentComplete;
    this.ivPriceLockFooterImage = ivPriceLockFooterImage;
    this.ivPriceLockImage = ivPriceLockImage;
    this.ivSideArrowLayout = ivSideArrowLayout;
    this.ivSideRightArrow = ivSideRightArrow;
    this.llSavingCards = llSavingCards;
    this.priceLockFooterSection = priceLockFooterSection;
    this.progressBar = progressBar;
    this.rvBillDetail = rvBillDetail;
    this.tvCreditRewardMsg = tvCreditRewardMsg;
    this.tvEstimatedPayable = tvEstimatedPayable;
    this.tvEstimatedPayableValue = tvEstimatedPayableValue;
    this.tvInclusiveOfAllTaxes = tvInclusiveOfAllTaxes;
    this.tvInvoiceDownload = tvInvoiceDownload;
    this.tvPaymentModeTxt = tvPaymentModeTxt;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPostProcessingMsg = tvPostProcessingMsg;
    this.tvPriceLockFooterText = tvPriceLockFooterText;
    this.tvSavingCardsDescription = tvSavingCardsDescription;
    this.tvSectionLabel = tvSectionLabel;
    this.vwEstimatedPayableDivider = vwEstimatedPayableDivider;
    this.vwInvoiceDivider = vwInvoiceDivider;
    this.vwPaymentModeDivider = vwPaymentModeDivider;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * The setter is abstract, so how a new callback reaches the views is decided by the concrete
   * subclass.
   */
  public abstract void setCallback(@Nullable DownloadInvoiceCallBack callback);

  /**
   * Returns the field as it is, which is null if no callback has been set.
   */
  @Nullable
  public DownloadInvoiceCallBack getCallback() {
    return mCallback;
  }

  public abstract void setBillDetails(@Nullable BillDetailsModel billDetails);

  @Nullable
  public BillDetailsModel getBillDetails() {
    return mBillDetails;
  }

  public abstract void setBillDetailsV2Callback(
      @Nullable BillDetailsV2Callback billDetailsV2Callback);

  @Nullable
  public BillDetailsV2Callback getBillDetailsV2Callback() {
    return mBillDetailsV2Callback;
  }

  /**
   * Delegates with the default component. For example, inflate(inflater, parent, false) ends in
   * inflateInternal(inflater, R.layout.bill_details_layout_v2, parent, false, default component).
   */
  @NonNull
  public static BillDetailsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's top view gets no LayoutParams created from a container, and
   * nothing is attached.
   */
  @NonNull
  public static BillDetailsLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static BillDetailsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillDetailsLayoutV2Binding>inflateInternal(inflater, R.layout.bill_details_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillDetailsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillDetailsLayoutV2Binding>inflateInternal(inflater, R.layout.bill_details_layout_v2, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from bill_details_layout_v2, such as a view from
   * a manual LayoutInflater call.
   */
  public static BillDetailsLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailsLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (BillDetailsLayoutV2Binding)bind(component, view, R.layout.bill_details_layout_v2);
  }
}
