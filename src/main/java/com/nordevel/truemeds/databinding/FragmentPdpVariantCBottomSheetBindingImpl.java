/*
 * Implements the bottom sheet binding. It finds the views once, tracks which bound values changed
 * in a bit mask, and writes them to the views on the next binding pass. A setter that drives a
 * view stores its value, ORs its bit into mDirtyFlags under the object lock, notifies observers
 * and requests a rebind. executeBindings then takes and clears the mask and updates only the views
 * whose bits are set. Three views are written: the medicine name, the option size, and the
 * pack-size unit, whose text and visibility both come from packSizeUnit.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class FragmentPdpVariantCBottomSheetBindingImpl extends FragmentPdpVariantCBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view that has an id but no binding expression to its slot in the bindings array.
   * Slots 0 to 3 hold the root and the three views that do have expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerContainer, 4);
    sViewsWithIds.put(R.id.productImgLL, 5);
    sViewsWithIds.put(R.id.productImg, 6);
    sViewsWithIds.put(R.id.ivClose, 7);
    sViewsWithIds.put(R.id.tmDivider, 8);
    sViewsWithIds.put(R.id.tvPackSizeC, 9);
    sViewsWithIds.put(R.id.rvPackSizes, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPdpVariantCBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills an 11-slot array, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentPdpVariantCBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, so onFieldChange has
    // nothing to react to and returns false.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[4]
      , (AppCompatImageView) bindings[7]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (AppCompatImageView) bindings[6]
      , (ConstraintLayout) bindings[5]
      , (RecyclerView) bindings[10]
      , (Divider) bindings[8]
      , (TextView) bindings[9]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags the layout put on the root and the three expression views, now that those
    // views are held in fields.
    this.mboundView0.setTag(null);
    this.medicineSkuName.setTag(null);
    this.packOptionsTxt.setTag(null);
    this.tvUnitsVariantC.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills all three views even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-refresh bit. Each view update below tests it together with that view's
        // own value bit, for example 0x41 for the name.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the intermediate ones, until
        // executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell the variable is not part of this layout.
    // A value of the wrong type fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (BR.medicineName == variableId) {
      setMedicineName((String) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.optionSize == variableId) {
      setOptionSize((String) variable);
    }
    else if (BR.imageSize == variableId) {
      setImageSize((Integer) variable);
    }
    else if (BR.drugType == variableId) {
      setDrugType((String) variable);
    }
    else if (BR.packSizeUnit == variableId) {
      setPackSizeUnit((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedicineName(@Nullable String MedicineName) {
    this.mMedicineName = MedicineName;
    synchronized(this) {
        // 0x1 is the name's bit; 0x4 and 0x20 play the same role for optionSize and packSizeUnit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.medicineName);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }
  @Override
  public void setOptionSize(@Nullable String OptionSize) {
    this.mOptionSize = OptionSize;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.optionSize);
    super.requestRebind();
  }
  @Override
  public void setImageSize(@Nullable Integer ImageSize) {
    this.mImageSize = ImageSize;
  }
  @Override
  public void setDrugType(@Nullable String DrugType) {
    this.mDrugType = DrugType;
  }
  @Override
  public void setPackSizeUnit(@Nullable String PackSizeUnit) {
    this.mPackSizeUnit = PackSizeUnit;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.packSizeUnit);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the mask and resets it under the lock. A setter that runs during this
      // pass then re-marks its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String medicineName = mMedicineName;
    java.lang.String optionSize = mOptionSize;
    java.lang.String packSizeUnit = mPackSizeUnit;
    java.lang.String tvUnitsVariantCAndroidStringPackSizeUnit = null;
    boolean packSizeUnitNotNull = false;
    boolean packSizeUnitNotEmpty = false;
    int tvUnitsVariantCVisibility = 0;

    // 0x60 means packSizeUnit changed or a full refresh was requested. Within this pass, 0x100 and
    // 0x80 record the non-null and null outcomes.
    if ((dirtyFlags & 0x60L) != 0) {
            // read packSizeUnit != null
            packSizeUnitNotNull = (packSizeUnit) != (null);
        if((dirtyFlags & 0x60L) != 0) {
            if(packSizeUnitNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

            // unit text shown after a leading space
            tvUnitsVariantCAndroidStringPackSizeUnit = " " + packSizeUnit;
    }
    // Emptiness is checked only when the value is non-null, so isEmpty is never called on null.
    if ((dirtyFlags & 0x100L) != 0) {
        // read packSizeUnit is not empty
        packSizeUnitNotEmpty = !(packSizeUnit != null ? packSizeUnit.isEmpty() : false);
    }
    if ((dirtyFlags & 0x60L) != 0) {
            // A null unit forces the not-empty result to false, so the view is visible only when
            // the unit is both non-null and non-empty.
            if (!packSizeUnitNotNull) {
                packSizeUnitNotEmpty = false;
            }

            if ((dirtyFlags & 0x60L) != 0) {
                if(packSizeUnitNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
            // For "strips" the text is " strips" and the view is VISIBLE. For "" the text is " "
            // and the view is GONE. For null the text is " null" and the view is GONE.
            tvUnitsVariantCVisibility = (packSizeUnitNotEmpty) ? View.VISIBLE
                    : View.GONE;
    }
    if ((dirtyFlags & 0x41L) != 0) {
      TextViewBindingAdapter.setText(this.medicineSkuName, medicineName);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.packOptionsTxt, optionSize);
    }
    // Text and visibility are always written together, so a hidden unit view still gets the
    // concatenated text.
    if ((dirtyFlags & 0x60L) != 0) {
      TextViewBindingAdapter.setText(this.tvUnitsVariantC, tvUnitsVariantCAndroidStringPackSizeUnit);
      this.tvUnitsVariantC.setVisibility(tvUnitsVariantCVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
