/*
 * Concrete binding for the rating bottom sheet. It shows or hides the comment input from the max
 * length and sets the two header texts. Setters OR a bit into the dirty mask and request a rebind.
 * The bits are 0x1 for max length, 0x2 for options sub header, 0x8 for bottom sheet header and
 * 0x20 for invalidate-all. executeBindings takes and clears the mask under the lock and updates
 * only the views whose bits are set together with 0x20. The rating count and sub header are stored
 * but never read in a pass.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetInAppRatingBindingImpl extends BottomsheetInAppRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These six views have ids but no expressions, so they take slots 4 to 9. Slots 0 to 3 hold
    // the root and the three bound views.
    sViewsWithIds.put(R.id.topHeader, 4);
    sViewsWithIds.put(R.id.guideline60, 5);
    sViewsWithIds.put(R.id.btnSkip, 6);
    sViewsWithIds.put(R.id.inAppScroll, 7);
    sViewsWithIds.put(R.id.inAppOptionsChipGroup, 8);
    sViewsWithIds.put(R.id.btnSubmit, 9);
  }
  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomsheetInAppRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 10 slots, indices 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BottomsheetInAppRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
      , (com.nordevel.salt.views.buttons.Button) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.nordevel.salt.views.chip.ChipGroup) bindings[8]
      , (android.widget.ScrollView) bindings[7]
      , (com.nordevel.salt.views.edittext.InputFieldLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.nordevel.salt.views.TextView) bindings[1]
      , (com.nordevel.salt.views.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags used to find the three bound views.
    this.tmCommentInputLayoutButton.setTag(null);
    this.tvBottomSheetHeader.setTag(null);
    this.tvOptionsHeader.setTag(null);
    setRootTag(root);
    // Sets bit 0x20 so the first pass applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask. Each update test in executeBindings includes 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any dirty bit remains.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches the five variables by BR id. An unknown id returns false.
    if (BR.contentMaxLength == variableId) {
      setContentMaxLength((Integer) variable);
    }
    else if (BR.optionsSubHeader == variableId) {
      setOptionsSubHeader((String) variable);
    }
    else if (BR.subHeader == variableId) {
      setSubHeader((String) variable);
    }
    else if (BR.bottomSheetHeader == variableId) {
      setBottomSheetHeader((String) variable);
    }
    else if (BR.ratingCount == variableId) {
      setRatingCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentMaxLength(@Nullable Integer ContentMaxLength) {
    this.mContentMaxLength = ContentMaxLength;
    synchronized(this) {
      // Bit 0x1 drives the visibility of the comment input.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentMaxLength);
    super.requestRebind();
  }
  @Override
  public void setOptionsSubHeader(@Nullable String OptionsSubHeader) {
    this.mOptionsSubHeader = OptionsSubHeader;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.optionsSubHeader);
    super.requestRebind();
  }
  @Override
  public void setBottomSheetHeader(@Nullable String BottomSheetHeader) {
    this.mBottomSheetHeader = BottomSheetHeader;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.bottomSheetHeader);
    super.requestRebind();
  }
  /**
   * Only stores the count. No dirty bit is set and no rebind is requested.
   */
  @Override
  public void setRatingCount(@Nullable Integer RatingCount) {
    this.mRatingCount = RatingCount;
  }
  /**
   * Only stores the value. No dirty bit is set and no rebind is requested.
   */
  @Override
  public void setSubHeader(@Nullable String SubHeader) {
    this.mSubHeader = SubHeader;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing triggers a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock makes setter calls during the pass land in the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer contentMaxLength = mContentMaxLength;
    java.lang.String optionsSubHeader = mOptionsSubHeader;
    java.lang.String bottomSheetHeader = mBottomSheetHeader;
    int contentMaxLengthVisibility = 0;
    boolean contentMaxLengthPositive = false;

    // safeUnbox turns a null length into 0. For example, null gives 0, which is not positive, so
    // the input is hidden; 250 is positive, so visibility stays 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x21L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(contentMaxLength) > 0
        contentMaxLengthPositive = androidx.databinding.ViewDataBinding.safeUnbox(contentMaxLength) > 0;
        if((dirtyFlags & 0x21L) != 0) {
            if(contentMaxLengthPositive) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // the comment field is only shown when a positive max length is set
        if (!contentMaxLengthPositive) {
            // GONE also removes the input's space from the layout.
            contentMaxLengthVisibility = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Runs when the length changed (0x1) or everything is invalid (0x20).
      this.tmCommentInputLayoutButton.setVisibility(contentMaxLengthVisibility);
    }
    // 0x28 covers a header change (0x8) or invalidate-all (0x20).
    if ((dirtyFlags & 0x28L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomSheetHeader, bottomSheetHeader);
    }
    // 0x22 covers an options sub header change (0x2) or invalidate-all (0x20). A null string is
    // passed to the view as is.
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionsHeader, optionsSubHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
