/*
 * Holds typed references to the views of a product screen, plus a slot for an
 * OtcSuperCategoryViewModel, on top of androidx ViewDataBinding. A concrete subclass calls the
 * constructor with every view in a fixed argument order. The constructor forwards the binding
 * component, root view and local field count to the base class, then copies the views that have a
 * field. The nested loadingState binding is registered with the base class so the parent drives it
 * along with its own views. Callers read the view fields directly and hand the model over through
 * setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nordevel.truemeds.presentation.component.stickyscrollview.StickyScrollView;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

/**
 * Abstract because setViewModel has no body here, so every object is a concrete subclass that
 * decides how the model reaches the views.
 */
public abstract class ActivitySuperCategoryProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView57;

  @NonNull
  public final CircularProgressIndicator appendProgress;

  @NonNull
  public final AppCompatButton btnAddOtcProduct;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clNoSearchResultFound;

  @NonNull
  public final ConstraintLayout clOTCProducts;

  @NonNull
  public final ConstraintLayout clOtcCard;

  @NonNull
  public final ConstraintLayout clUpdateQuantity;

  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final ConstraintLayout clViewMedicine;

  @NonNull
  public final CardView cvViewCart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat linViewCart;

  /**
   * This is a nested binding for an included layout, not a view; its own fields reach the included
   * views.
   */
  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewMedicines;

  @NonNull
  public final RecyclerView recyclerViewMedicines2;

  @NonNull
  public final RecyclerView rvOtcProducts;

  /**
   * StickyScrollView comes from the project's presentation component package, so its scrolling
   * rules are defined there and not by the binding.
   */
  @NonNull
  public final StickyScrollView stickyScroll;

  @NonNull
  public final AppCompatTextView textviewProductPercentageOffBlueVariant;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvCrossMrp;

  @NonNull
  public final AppCompatTextView tvItemsInCartCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  /**
   * An androidx.viewpager ViewPager, which is fed by a PagerAdapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ViewPager vpBanner;

  /**
   * Unlike the view fields, this one is public, mutable and not set by the constructor, so it
   * reads as null until a model is assigned.
   */
  public OtcSuperCategoryViewModel mViewModel;

  /**
   * Only arguments with a matching field are copied below. Exposing another view needs a new field
   * and an assignment here, and the parameter order must stay in step with the subclass call.
   */
  public ActivitySuperCategoryProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView29,
      AppCompatImageView appCompatImageView51, AppCompatImageView appCompatImageView57,
      AppCompatImageView appCompatImageView55, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
      CircularProgressIndicator appendProgress,
      AppCompatButton btnAddOtcProduct, ConstraintLayout clBanner, ConstraintLayout clCart,
      ConstraintLayout clCartInfo, ConstraintLayout clFilter,
      ConstraintLayout clNoSearchResultFound, ConstraintLayout clOTCProducts,
      ConstraintLayout clOtcCard, ConstraintLayout clProduct,
      ConstraintLayout clUpdateQuantity, ConstraintLayout clUpdateQuantityContainer,
      ConstraintLayout clViewMedicine, CardView cvViewCart, View divider6,
      AppCompatImageView imageView53, AppCompatImageView ivBack, AppCompatImageView ivCart,
      AppCompatImageView ivIcon, ImageView imageView54, AppCompatImageView ivMinus,
      AppCompatImageView ivPlus,
      AppCompatImageView ivSearch, LinearLayoutCompat linViewCart, LoadingStateBinding loadingState,
      LinearProgressIndicator progressHorizontal, RecyclerView recyclerViewCategory,
      RecyclerView recyclerViewMedicines, RecyclerView recyclerViewMedicines2,
      RecyclerView rvOtcProducts, StickyScrollView stickyScroll,
      AppCompatTextView textviewProductPercentageOffBlueVariant, AppCompatTextView tvCartCount,
      AppCompatTextView tvCrossMrp, AppCompatTextView tvItemsInCartCount,
      AppCompatTextView tvItemsInCartTotal, AppCompatTextView tvMRP, AppCompatTextView tvQuantity,
      AppCompatTextView tvSellingPrice, AppCompatTextView tvSubTotal, TextView tvTitle,
      AppCompatTextView tvToolBarTitle, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView57 = appCompatImageView57;
    this.appendProgress = appendProgress;
    this.btnAddOtcProduct = btnAddOtcProduct;
    this.clBanner = clBanner;
    this.clFilter = clFilter;
    this.clNoSearchResultFound = clNoSearchResultFound;
    this.clOTCProducts = clOTCProducts;
    this.clOtcCard = clOtcCard;
    this.clUpdateQuantity = clUpdateQuantity;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.clViewMedicine = clViewMedicine;
    this.cvViewCart = cvViewCart;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSearch = ivSearch;
    this.linViewCart = linViewCart;
    this.loadingState = loadingState;
    // Must come after the assignment above because it reads the field; it links the included
    // binding to this one so the parent's rebinding also reaches it.
    setContainedBinding(this.loadingState);
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewMedicines = recyclerViewMedicines;
    this.recyclerViewMedicines2 = recyclerViewMedicines2;
    this.rvOtcProducts = rvOtcProducts;
    this.stickyScroll = stickyScroll;
    this.textviewProductPercentageOffBlueVariant = textviewProductPercentageOffBlueVariant;
    this.tvCartCount = tvCartCount;
    this.tvCrossMrp = tvCrossMrp;
    this.tvItemsInCartCount = tvItemsInCartCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvQuantity = tvQuantity;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTitle = tvTitle;
    this.tvToolBarTitle = tvToolBarTitle;
    this.vpBanner = vpBanner;
  }

  /**
   * The concrete subclass supplies the body, including whether it stores the model in mViewModel.
   */
  public abstract void setViewModel(OtcSuperCategoryViewModel viewModel);
}
