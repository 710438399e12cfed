/*
 * Exposes the product_card_section layout as a typed object holding three RecyclerViews, two
 * heading and subtitle pairs, two view-all buttons, two shimmer containers and some constraint
 * helpers. Callers reach the child views through final fields assigned once in the constructor.
 * They supply data through setProductCardSectionData, whose subclass stores the model in
 * mProductCardSectionData and then refreshes the texts and button visibility. inflate and bind
 * both resolve the product_card_section layout id and hand off to ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.ProductCardSectionModel;
import com.nordevel.salt.views.DividerView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

@SuppressWarnings("unchecked")
public abstract class ProductCardSectionBinding extends ViewDataBinding {
  @Bindable
  protected ProductCardSectionModel mProductCardSectionData;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonLite btnViewAll;

  @NonNull
  public final ButtonLite btnViewAllStacked;

  @NonNull
  public final Group grpStackedOnly;

  @NonNull
  public final Guideline guidelineHeadingViewall;

  @NonNull
  public final MaterialCardView productCardLL;

  @NonNull
  public final RecyclerView rvProductCard;

  @NonNull
  public final RecyclerView rvProductCardChips;

  @NonNull
  public final RecyclerView rvProductCardStacked;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerStacked;

  @NonNull
  public final ShimmerFrameLayout shimmerProductcardContainer;

  @NonNull
  public final TextView tvProductCardHeading;

  @NonNull
  public final TextView tvProductCardStackedHeading;

  @NonNull
  public final TextView tvProductCardStackedSubtitle;

  @NonNull
  public final TextView tvProductCardSubtitle;

  @NonNull
  public final DividerView vwStackedDivider;

  /**
   * Parameter order is fixed: the subclass passes views from fixed slots of its bindings array in
   * exactly this order, so adding or reordering a view means changing both sides together.
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  public ProductCardSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ButtonLite btnViewAll, ButtonLite btnViewAllStacked, Group grpStackedOnly,
      Guideline guidelineHeadingViewall, MaterialCardView productCardLL,
      RecyclerView rvProductCard, RecyclerView rvProductCardChips, RecyclerView rvProductCardStacked,
      ShimmerFrameLayout shimmerContainerStacked, ShimmerFrameLayout shimmerProductcardContainer,
      TextView tvProductCardHeading, TextView tvProductCardStackedHeading,
      TextView tvProductCardStackedSubtitle, TextView tvProductCardSubtitle,
      DividerView vwStackedDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnViewAll = btnViewAll;
    this.btnViewAllStacked = btnViewAllStacked;
    this.grpStackedOnly = grpStackedOnly;
    this.guidelineHeadingViewall = guidelineHeadingViewall;
    this.productCardLL = productCardLL;
    this.rvProductCard = rvProductCard;
    this.rvProductCardChips = rvProductCardChips;
    this.rvProductCardStacked = rvProductCardStacked;
    this.shimmerContainerStacked = shimmerContainerStacked;
    this.shimmerProductcardContainer = shimmerProductcardContainer;
    this.tvProductCardHeading = tvProductCardHeading;
    this.tvProductCardStackedHeading = tvProductCardStackedHeading;
    this.tvProductCardStackedSubtitle = tvProductCardStackedSubtitle;
    this.tvProductCardSubtitle = tvProductCardSubtitle;
    this.vwStackedDivider = vwStackedDivider;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Views change on
   * the next binding pass, not during this call.
   */
  public abstract void setProductCardSectionData(
      @Nullable ProductCardSectionModel productCardSectionData);

  @Nullable
  public ProductCardSectionModel getProductCardSectionData() {
    // Returns the stored reference unchanged, or null before any call to the setter.
    return mProductCardSectionData;
  }

  @NonNull
  public static ProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated card is not
    // added to it.
    return ViewDataBinding.<ProductCardSectionBinding>inflateInternal(inflater, R.layout.product_card_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ProductCardSectionBinding>inflateInternal(inflater, R.layout.product_card_section, null, false, component);
  }

  public static ProductCardSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a product_card_section layout.
    return (ProductCardSectionBinding)bind(component, view, R.layout.product_card_section);
  }
}
