/*
 * Pushes a ChildItemModel's subtitle, title and image drawable into the child row's views.
 * setChildData stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears the flags under this
 * object's lock, reads the model once, and writes all three views whenever either bit was set.
 * Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class InstructionAccordionChildItemBindingImpl extends InstructionAccordionChildItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public InstructionAccordionChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 4 bound views into an array, and the private constructor
    // casts its entries by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InstructionAccordionChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order matters: 0 is the root, 1 the image, 2 the title and 3 the subtitle. Swapping 2
    // and 3 would put each text into the other view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.nordevel.salt.views.TextView) bindings[3]
        , (com.nordevel.salt.views.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.childLayout.setTag(null);
    this.childSubTitle.setTag(null);
    this.childTitle.setTag(null);
    this.ivImg.setTag(null);
    // setRootTag marks the root after the child tags are cleared, so bind can later find this
    // binding from the view.
    setRootTag(root);
    // Sets the 0x2 flag, so the first executeBindings writes every view even before any model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops a pending 0x1 bit. Nothing is lost, because executeBindings tests
        // both bits with the same 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the childData id is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.childData == variableId) {
      setChildData((com.nordevel.salt.models.ChildItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildData(@Nullable com.nordevel.salt.models.ChildItemModel ChildData) {
    this.mChildData = ChildData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change before the rebind is requested.
    notifyPropertyChanged(BR.childData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a concurrent setChildData either lands in this
    // snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.ChildItemModel childData = mChildData;
    java.lang.String childDataChildItemSubTitle = null;
    java.lang.String childDataChildItemTitle = null;
    android.graphics.drawable.Drawable childDataChildItemImageDrawable = null;

    // With a null model, all three locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (childData != null) {
                    // read childData.childItemSubTitle
                    childDataChildItemSubTitle = childData.getChildItemSubTitle();
                    // read childData.childItemTitle
                    childDataChildItemTitle = childData.getChildItemTitle();
                    // read childData.childItemImageDrawable
                    childDataChildItemImageDrawable = childData.getChildItemImageDrawable();
                }
    }
    // For example, a model with title "A", a null subtitle and a drawable sets childTitle to "A",
    // gives childSubTitle null text and shows that drawable.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childSubTitle, childDataChildItemSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childTitle, childDataChildItemTitle);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImg, childDataChildItemImageDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): childData
      flag 1 (0x2L): null
    flag mapping end*/
}
