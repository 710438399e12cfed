/*
 * Abstract binding for a comparison layout that shows a main product and a substitute. Each side
 * has an image, a name, a company, a product name and a cost, and a text view holds the
 * cheaper-discount figure. It declares no variables or setters, so it only exposes view
 * references. The static bind attaches it to a view that has already been inflated.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class LayoutCompareUnderstandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMainImage;

  @NonNull
  public final AppCompatImageView ivSubImageCmp;

  @NonNull
  public final AppCompatTextView tvCheaperDiscount;

  @NonNull
  public final AppCompatTextView tvMainCompanyName;

  @NonNull
  public final AppCompatTextView tvMainName;

  @NonNull
  public final AppCompatTextView tvMainProductCost;

  @NonNull
  public final AppCompatTextView tvMainProductName;

  @NonNull
  public final AppCompatTextView tvSubCompanyName;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final AppCompatTextView tvSubProductCost;

  @NonNull
  public final AppCompatTextView tvSubProductName;

  public LayoutCompareUnderstandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMainImage, AppCompatImageView ivSubImageCmp,
      LinearLayout llMainDetails, LinearLayout llMainPrice, LinearLayout llSubDetails,
      LinearLayout llSubPrice, AppCompatTextView tvCheaperDiscount,
      AppCompatTextView tvMainCompanyName, AppCompatTextView tvMainName,
      AppCompatTextView tvMainProductCost, AppCompatTextView tvMainProductName,
      AppCompatTextView tvSubCompanyName, AppCompatTextView tvSubLabel,
      AppCompatTextView tvSubName, AppCompatTextView tvSubProductCost,
      AppCompatTextView tvSubProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainImage = ivMainImage;
    this.ivSubImageCmp = ivSubImageCmp;
    this.tvCheaperDiscount = tvCheaperDiscount;
    this.tvMainCompanyName = tvMainCompanyName;
    this.tvMainName = tvMainName;
    this.tvMainProductCost = tvMainProductCost;
    this.tvMainProductName = tvMainProductName;
    this.tvSubCompanyName = tvSubCompanyName;
    this.tvSubName = tvSubName;
    this.tvSubProductCost = tvSubProductCost;
    this.tvSubProductName = tvSubProductName;
  }

  /**
   * Binds an existing view using the default DataBindingComponent and
   * R.layout.layout_compare_understand, then casts the result to this type. The view should be the
   * root of that layout.
   */
  public static LayoutCompareUnderstandBinding bind(@NonNull View view) {
    return (LayoutCompareUnderstandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_compare_understand);
  }
}
