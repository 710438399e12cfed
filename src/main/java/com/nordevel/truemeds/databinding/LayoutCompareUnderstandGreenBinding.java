/*
 * Declares the typed view handles for the green comparison layout and a static bind entry point
 * that attaches a binding to an already inflated view. The subclass passes views cast from its
 * bindings array into the constructor. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and then keeps eleven of the views as final fields that
 * callers read directly.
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

/**
 * Subclasses supply the view instances and implement the rebind cycle. Callers only read the
 * public fields.
 */
public abstract class LayoutCompareUnderstandGreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMainImageGreen;

  @NonNull
  public final AppCompatImageView ivSubImageGreen;

  @NonNull
  public final AppCompatTextView tvCheaperDiscountGreen;

  @NonNull
  public final AppCompatTextView tvMainCompanyNameGreen;

  @NonNull
  public final AppCompatTextView tvMainNameGreen;

  @NonNull
  public final AppCompatTextView tvMainProductCostGreen;

  @NonNull
  public final AppCompatTextView tvMainProductNameGreen;

  @NonNull
  public final AppCompatTextView tvSubCompanyNameGreen;

  @NonNull
  public final AppCompatTextView tvSubNameGreen;

  @NonNull
  public final AppCompatTextView tvSubProductCostGreen;

  @NonNull
  public final AppCompatTextView tvSubProductNameGreen;

  /**
   * The parameter order is fixed by the subclass call, which passes casts from its bindings array
   * in exactly this sequence. Swapping two parameters of the same type still compiles, but each
   * field would then hold the wrong view.
   */
  public LayoutCompareUnderstandGreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMainImageGreen,
      AppCompatImageView ivSubImageGreen, LinearLayout linearTopFifthTileGreen,
      LinearLayout linearTopFirstTileGreen, LinearLayout linearTopSecondTileGreen,
      LinearLayout linearTopSixthTileGreen, AppCompatTextView tvCheaperDiscountGreen,
      AppCompatTextView tvLabelCompareAndUnderstandGreen,
      AppCompatTextView tvMainCompanyNameGreen, AppCompatTextView tvMainNameGreen,
      AppCompatTextView tvMainProductCostGreen, AppCompatTextView tvMainProductNameGreen,
      AppCompatTextView tvSubCompanyNameGreen, AppCompatTextView tvSubMedicineGreen,
      AppCompatTextView tvSubNameGreen, AppCompatTextView tvSubProductCostGreen,
      AppCompatTextView tvSubProductNameGreen) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the green
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainImageGreen = ivMainImageGreen;
    this.ivSubImageGreen = ivSubImageGreen;
    this.tvCheaperDiscountGreen = tvCheaperDiscountGreen;
    this.tvMainCompanyNameGreen = tvMainCompanyNameGreen;
    this.tvMainNameGreen = tvMainNameGreen;
    this.tvMainProductCostGreen = tvMainProductCostGreen;
    this.tvMainProductNameGreen = tvMainProductNameGreen;
    this.tvSubCompanyNameGreen = tvSubCompanyNameGreen;
    this.tvSubNameGreen = tvSubNameGreen;
    this.tvSubProductCostGreen = tvSubProductCostGreen;
    this.tvSubProductNameGreen = tvSubProductNameGreen;
  }

  public static LayoutCompareUnderstandGreenBinding bind(@NonNull View view) {
    // Resolves the binding through the default component for layout_compare_understand_green. The
    // cast holds only when the view was inflated from that layout.
    return (LayoutCompareUnderstandGreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_compare_understand_green);
  }
}
