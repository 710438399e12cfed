/*
 * View binding for my_medicine_shimmer_card, whose root is a ShimmerFrameLayout. bind collects six
 * child views by id and also exposes the root itself as shimmerCard. The inflate overloads inflate
 * the layout and then call bind. Each lookup stores its id before searching, and the first miss
 * leaves the labeled block and throws a NullPointerException carrying that id's resource name.
 * rootView and shimmerCard therefore refer to the same object.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.R;

public final class MyMedicineShimmerCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerBottomViewAll;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCard;

  @NonNull
  public final View shimmerHeading;

  @NonNull
  public final LinearLayout shimmerHorizontalList;

  @NonNull
  public final View shimmerSubtitle;

  @NonNull
  public final View shimmerTopViewAll;

  @NonNull
  public final LinearLayout shimmerVerticalList;

  private MyMedicineShimmerCardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerBottomViewAll, @NonNull ShimmerFrameLayout shimmerCard,
      @NonNull View shimmerHeading, @NonNull LinearLayout shimmerHorizontalList,
      @NonNull View shimmerSubtitle, @NonNull View shimmerTopViewAll,
      @NonNull LinearLayout shimmerVerticalList) {
    this.rootView = rootView;
    this.shimmerBottomViewAll = shimmerBottomViewAll;
    this.shimmerCard = shimmerCard;
    this.shimmerHeading = shimmerHeading;
    this.shimmerHorizontalList = shimmerHorizontalList;
    this.shimmerSubtitle = shimmerSubtitle;
    this.shimmerTopViewAll = shimmerTopViewAll;
    this.shimmerVerticalList = shimmerVerticalList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMedicineShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMedicineShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView afterwards, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_medicine_shimmer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMedicineShimmerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerBottomViewAll;
      View shimmerBottomViewAll = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottomViewAll == null) {
        break missingId;
      }

      // No id lookup for the root: it is cast directly, so a root that is not a ShimmerFrameLayout
      // throws ClassCastException here rather than the missing-view error.
      ShimmerFrameLayout shimmerCard = (ShimmerFrameLayout) rootView;

      id = R.id.shimmerHeading;
      View shimmerHeading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeading == null) {
        break missingId;
      }

      id = R.id.shimmerHorizontalList;
      // findChildViewById is generic, so the LinearLayout type is inferred from the variable. A
      // view of another type under this id fails on the implicit cast.
      LinearLayout shimmerHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontalList == null) {
        break missingId;
      }

      id = R.id.shimmerSubtitle;
      View shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmerTopViewAll;
      View shimmerTopViewAll = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopViewAll == null) {
        break missingId;
      }

      id = R.id.shimmerVerticalList;
      LinearLayout shimmerVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVerticalList == null) {
        break missingId;
      }

      return new MyMedicineShimmerCardBinding((ShimmerFrameLayout) rootView, shimmerBottomViewAll,
          shimmerCard, shimmerHeading, shimmerHorizontalList, shimmerSubtitle, shimmerTopViewAll,
          shimmerVerticalList);
    }
    // Reached only by a break, with id still holding the last id tried, for example
    // R.id.shimmerHeading when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
