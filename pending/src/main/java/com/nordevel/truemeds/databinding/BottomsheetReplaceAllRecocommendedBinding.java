/*
 * Gives typed access to each view of the replace-all bottom sheet layout and to two bindable
 * variables, a ReplaceAllBottomSheetModel and a CartViewModel. Callers get an instance from a
 * static inflate method, which builds the layout from
 * R.layout.bottomsheet_replace_all_recocommended, or from bind, which attaches to a view already
 * inflated from that layout. The constructor receives every view and stores it in a final field,
 * so these references stay fixed for the life of the binding. The two variables change only
 * through the abstract setters, and the getters read back the stored values.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.ReplaceAllBottomSheetModel;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

/**
 * This class holds all the view objects of the corresponding layout resource file. It is
 * automatically generated at compile time by the data binding library.
 *
 *
 * It stores the binding expressions and the references to the IDs of all views that have IDs or
 * binding expressions. It is the base class of the 'Impl.java' class that is also automatically
 * generated at compile time.
 *
 * <p>See {@link ViewDataBinding}.
 */
public abstract class BottomsheetReplaceAllRecocommendedBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor. NonNull declares that
   * the layout supplies each of these views.
   */
  @NonNull
  public final Button btnMainReplaceSave;

  @NonNull
  public final Button btnReplaceSave;

  @NonNull
  public final Button btnWithoutSaving;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOrderCompare;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSubDesc;

  @NonNull
  public final ConstraintLayout clTopCards;

  @NonNull
  public final ConstraintLayout clTopHeader;

  @NonNull
  public final ConstraintLayout clTopProductCard;

  @NonNull
  public final ConstraintLayout clTopSuggestionCard;

  @NonNull
  public final ConstraintLayout clWhySubs;

  /**
   * Each field's declared type must match the constructor parameter in the same position. Some
   * image fields are AppCompatImageView and others plain ImageView, so code reading them has only
   * the API of the declared type.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final ImageView ivIntersect;

  @NonNull
  public final AppCompatImageView ivLoader;

  @NonNull
  public final AppCompatImageView ivMatch;

  @NonNull
  public final ImageView ivSubDesc;

  @NonNull
  public final ImageView ivTopTrangle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llMadeByManufacture;

  @NonNull
  public final LinearLayout llSubCounts;

  /**
   * The three MaterialCardView fields are stored like the others, with no card styling or state
   * applied in this class.
   */
  @NonNull
  public final MaterialCardView mcCompareOrder;

  @NonNull
  public final MaterialCardView mcProduct;

  @NonNull
  public final MaterialCardView mcSuggestion;

  @NonNull
  public final NestedScrollView nsMain;

  /**
   * RecyclerViews
   */
  @NonNull
  public final RecyclerView rvManufactureImages;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * TextView in this class is com.nordevel.salt.views.TextView, as imported, not
   * android.widget.TextView. Casting these fields to the platform type depends on that class's own
   * hierarchy.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSellingPrice;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvSuggestionCartTitle;

  @NonNull
  public final TextView tvSuggestionDesc;

  @NonNull
  public final TextView tvSuggestionPrice;

  @NonNull
  public final TextView tvSuggestionSellingPrice;

  @NonNull
  public final TextView tvTitleWhySubs;

  @NonNull
  public final TextView txtItemInYourCart;

  @NonNull
  public final TextView txtReplacingItem;

  @NonNull
  public final TextView txtSubsMedicine;

  @NonNull
  public final View viewDragHandle;

  /**
   * Backing field for the bindable model variable. It is protected so the concrete subclass's
   * setter can write it, and it stays null until a value is set.
   */
  @Bindable
  protected ReplaceAllBottomSheetModel mReplaceAllBottomSheetModel;

  /**
   * Backing field for the bindable CartViewModel variable. It is likewise protected and null until
   * setViewmodel stores a value.
   */
  @Bindable
  protected CartViewModel mViewmodel;

  /**
   * The view parameters after _localFieldCount arrive in the same order as the fields they fill.
   * Reordering one list without the other would put views into the wrong fields.
   */
  public BottomsheetReplaceAllRecocommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMainReplaceSave, Button btnReplaceSave, Button btnWithoutSaving,
      ConstraintLayout clBody, ConstraintLayout clLoader, ConstraintLayout clMain,
      ConstraintLayout clOrderCompare, ConstraintLayout clRoot, ConstraintLayout clSubDesc,
      ConstraintLayout clTopCards, ConstraintLayout clTopHeader, ConstraintLayout clTopProductCard,
      ConstraintLayout clTopSuggestionCard, ConstraintLayout clWhySubs, AppCompatImageView iv1,
      AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView ivClose,
      AppCompatImageView ivCoin, ImageView ivIntersect, AppCompatImageView ivLoader,
      AppCompatImageView ivMatch, ImageView ivSubDesc, ImageView ivTopTrangle, LinearLayout llDetails,
      LinearLayout llMadeByManufacture, LinearLayout llSubCounts, MaterialCardView mcCompareOrder,
      MaterialCardView mcProduct, MaterialCardView mcSuggestion, NestedScrollView nsMain,
      RecyclerView rvManufactureImages, RecyclerView rvOrderList, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvCartTitle, TextView tvDesc,
      TextView tvHeader, TextView tvProductPrice, TextView tvProductSellingPrice, TextView tvSubHeader,
      TextView tvSuggestionCartTitle, TextView tvSuggestionDesc, TextView tvSuggestionPrice,
      TextView tvSuggestionSellingPrice, TextView tvTitleWhySubs, TextView txtItemInYourCart,
      TextView txtReplacingItem, TextView txtSubsMedicine, View viewDragHandle) {
    // Java requires super to run first. The binding component, root view and local field count go
    // unchanged to ViewDataBinding, and only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainReplaceSave = btnMainReplaceSave;
    this.btnReplaceSave = btnReplaceSave;
    this.btnWithoutSaving = btnWithoutSaving;
    this.clBody = clBody;
    this.clLoader = clLoader;
    this.clMain = clMain;
    this.clOrderCompare = clOrderCompare;
    this.clRoot = clRoot;
    this.clSubDesc = clSubDesc;
    this.clTopCards = clTopCards;
    this.clTopHeader = clTopHeader;
    this.clTopProductCard = clTopProductCard;
    this.clTopSuggestionCard = clTopSuggestionCard;
    this.clWhySubs = clWhySubs;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivIntersect = ivIntersect;
    this.ivLoader = ivLoader;
    this.ivMatch = ivMatch;
    this.ivSubDesc = ivSubDesc;
    this.ivTopTrangle = ivTopTrangle;
    this.llDetails = llDetails;
    this.llMadeByManufacture = llMadeByManufacture;
    this.llSubCounts = llSubCounts;
    this.mcCompareOrder = mcCompareOrder;
    this.mcProduct = mcProduct;
    this.mcSuggestion = mcSuggestion;
    this.nsMain = nsMain;
    this.rvManufactureImages = rvManufactureImages;
    this.rvOrderList = rvOrderList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCartTitle = tvCartTitle;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSellingPrice = tvProductSellingPrice;
    this.tvSubHeader = tvSubHeader;
    this.tvSuggestionCartTitle = tvSuggestionCartTitle;
    this.tvSuggestionDesc = tvSuggestionDesc;
    this.tvSuggestionPrice = tvSuggestionPrice;
    this.tvSuggestionSellingPrice = tvSuggestionSellingPrice;
    this.tvTitleWhySubs = tvTitleWhySubs;
    this.txtItemInYourCart = txtItemInYourCart;
    this.txtReplacingItem = txtReplacingItem;
    this.txtSubsMedicine = txtSubsMedicine;
    this.viewDragHandle = viewDragHandle;
  }

  /**
   * Abstract, so the write to mReplaceAllBottomSheetModel and any refresh of bound views happen in
   * the concrete subclass. Null is accepted.
   */
  public abstract void setReplaceAllBottomSheetModel(@Nullable ReplaceAllBottomSheetModel replaceAllBottomSheetModel);

  @Nullable
  public ReplaceAllBottomSheetModel getReplaceAllBottomSheetModel() {
    // Returns the last model stored in the field by the subclass setter, or null if none has been
    // set yet.
    return mReplaceAllBottomSheetModel;
  }

  /**
   * Abstract like the model setter, so storing into mViewmodel and reacting to the new value
   * belong to the concrete subclass. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  @Nullable
  public CartViewModel getViewmodel() {
    // Returns the stored CartViewModel, or null before the first call to setViewmodel.
    return mViewmodel;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated sheet is
   * added to root; with false, root only provides layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static BottomsheetReplaceAllRecocommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetReplaceAllRecocommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. Passing this layout id lets ViewDataBinding inflate the
    // sheet and return it typed as this binding.
    return ViewDataBinding.<BottomsheetReplaceAllRecocommendedBinding>inflateInternal(inflater, R.layout.bottomsheet_replace_all_recocommended, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetReplaceAllRecocommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view. It adds the default component and falls through to the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetReplaceAllRecocommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<BottomsheetReplaceAllRecocommendedBinding>inflateInternal(inflater, R.layout.bottomsheet_replace_all_recocommended, null, false, component);
  }

  public static BottomsheetReplaceAllRecocommendedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one created without data binding. It
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReplaceAllRecocommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
    // this binding type.
    return (BottomsheetReplaceAllRecocommendedBinding)bind(component, view, R.layout.bottomsheet_replace_all_recocommended);
  }
}
