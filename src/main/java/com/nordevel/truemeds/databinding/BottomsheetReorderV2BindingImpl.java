/*
 * Drives the reorder sheet's views from two inputs, a reorder model and a loading flag. Each
 * setter stores its value, ORs in its own dirty bit (0x1 for the model, 0x2 for loading) and
 * requests a rebind. executeBindings takes and clears the bits under the lock and recomputes only
 * the outputs those bits touch. The model feeds its header into tvName, and into tvDate either the
 * order's delivered-time text or, failing that, the order date. The loading flag switches the
 * progress container between visible and invisible. Intermediate decisions are recorded as extra
 * bits in a local copy of the flags.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel;
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel;

public class BottomsheetReorderV2BindingImpl extends BottomsheetReorderV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no binding tag take slots 4 to 12; slots 0 to 3 are the tagged root,
    // tvDate, tvName and clProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 4);
    sViewsWithIds.put(R.id.vDot, 5);
    sViewsWithIds.put(R.id.imageClose, 6);
    sViewsWithIds.put(R.id.clData, 7);
    sViewsWithIds.put(R.id.rvReorderMedicineList, 8);
    sViewsWithIds.put(R.id.clReorder, 9);
    sViewsWithIds.put(R.id.bottomLine, 10);
    sViewsWithIds.put(R.id.tvReorder, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomsheetReorderV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots, matching indices 0 to 12 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BottomsheetReorderV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[10]
      , (ConstraintLayout) bindings[7]
      , (ConstraintLayout) bindings[4]
      , (ConstraintLayout) bindings[3]
      , (ConstraintLayout) bindings[9]
      , (AppCompatImageView) bindings[6]
      , (ProgressBar) bindings[12]
      , (RecyclerView) bindings[8]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (Button) bindings[11]
      , (View) bindings[5]
      );
    // Only the four tagged views have their tags cleared; the id-only views never carried one.
    this.clProgressBar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets just the full-rebind bit 0x4, so the first pass covers both variables even while both
    // are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.reorderData == variableId) {
      setReorderData((HomeReorderBottomSheetModel) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }
  @Override
  public void setReorderData(@Nullable HomeReorderBottomSheetModel ReorderData) {
    this.mReorderData = ReorderData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.reorderData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Works on a snapshot, so a setter called during the pass sets fresh bits for the next rebind
    // instead of having them erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeReorderBottomSheetModel reorderData = mReorderData;
    Boolean isLoading = mIsLoading;
    AllCustomersOrdersResponseModel.ResponseData.Orders reorderDataOrder = null;
    String reorderDataHeader = null;
    String reorderDataOrderDeliveredTimeDifference = null;
    boolean reorderDataOrderDeliveredTimeDifferenceNotNull = false;
    boolean safeUnboxIsLoading = false;
    int progressBarVisibility = 0;
    boolean reorderDataOrderDeliveredTimeDifferenceNotEmpty = false;
    boolean showDeliveredTimeDifference = false;
    String reorderDataOrderDate = null;
    String dateText = null;

    // 0x5 is the model bit or the full-rebind bit. A null model or null order leaves both the
    // header and the delivered text null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (reorderData != null) {
            reorderDataOrder = reorderData.getOrder();
            reorderDataHeader = reorderData.getHeader();
        }
        if (reorderDataOrder != null) {
            reorderDataOrderDeliveredTimeDifference = reorderDataOrder.getDeliveredTimeDifference();
        }
        reorderDataOrderDeliveredTimeDifferenceNotNull = reorderDataOrderDeliveredTimeDifference != null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (reorderDataOrderDeliveredTimeDifferenceNotNull) {
                // 0x100 records that the delivered text exists, and it gates the isEmpty check
                // below.
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null flag into false.
        safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= safeUnboxIsLoading ? 0x40L : 0x20L;
        }
        // the progress overlay is shown only while loading
        progressBarVisibility = safeUnboxIsLoading ? View.VISIBLE : View.INVISIBLE;
    }

    // Reached only when the delivered text is non-null, so the flag is true exactly for non-empty
    // text.
    if ((dirtyFlags & 0x100L) != 0) {
        reorderDataOrderDeliveredTimeDifferenceNotEmpty = !(reorderDataOrderDeliveredTimeDifference != null
                ? reorderDataOrderDeliveredTimeDifference.isEmpty() : false);
    }

    if ((dirtyFlags & 0x5L) != 0) {
        if (reorderDataOrderDeliveredTimeDifferenceNotNull) {
            // While the delivered text is null the flag stays false. For example, non-empty text
            // gives true, sets 0x10, and tvDate shows that text; null or empty text gives false
            // and sets 0x8.
            showDeliveredTimeDifference = reorderDataOrderDeliveredTimeDifferenceNotEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= showDeliveredTimeDifference ? 0x10L : 0x8L;
        }
    }

    // The date is read only when 0x8 marked the fallback and the order exists; a missing order
    // leaves tvDate with null text.
    if ((dirtyFlags & 0x8L) != 0 && reorderDataOrder != null) {
        reorderDataOrderDate = reorderDataOrder.getDate();
    }

    // fall back to the order date when no delivered-time text is available
    if ((dirtyFlags & 0x5L) != 0) {
        dateText = showDeliveredTimeDifference ? reorderDataOrderDeliveredTimeDifference : reorderDataOrderDate;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs only after a loading change or a full rebind, so a model-only update leaves
        // visibility as it was.
        this.clProgressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Both texts are refreshed on any model change; TextViewBindingAdapter.setText skips the
        // write when the text already matches.
        TextViewBindingAdapter.setText(this.tvDate, dateText);
        TextViewBindingAdapter.setText(this.tvName, reorderDataHeader);
    }
  }
  // dirty flag: 0x1 reorderData, 0x2 isLoading, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
