/*
 * Concrete binding for composition_card_v2 that shows the model's title in txtHeader, or an empty
 * string when the title is null or empty. The constructor lets mapBindings collect six views into
 * an array, hands them to the parent, then schedules a first bind. Setters and invalidateAll
 * record what changed in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those flags and pushes the computed text to the view. Bit 0x1 means the
 * model changed, and 0x2 means a full refresh.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class CompositionCardV2BindingImpl extends CompositionCardV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array; slots 0 and 1, the card and the header, are
   * not listed here and are filled through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iconHeader, 2);
    sViewsWithIds.put(R.id.listViewItems, 3);
    sViewsWithIds.put(R.id.btnToggle, 4);
    sViewsWithIds.put(R.id.btnToggle1, 5);
  }

  public CompositionCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the array size, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CompositionCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.nordevel.salt.views.TextView) bindings[1]
        );
    // mapBindings has already used the tags of these two views, so they are reset to null.
    this.mcMainll.setTag(null);
    this.txtHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces the all-ones start value; 0x2 falls inside the 0x3
      // mask, so the next pass sets the header even with no model.
      mDirtyFlags = 0x2L;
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
    // Returns false for any variable id this layout does not declare.
    if (BR.compositionModel == variableId) {
      setCompositionModel((com.nordevel.salt.models.CompositionCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompositionModel(@Nullable com.nordevel.salt.models.CompositionCardModel CompositionModel) {
    this.mCompositionModel = CompositionModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.compositionModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change is ever handled
    // here and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step; a setter that runs during the pass sets its
    // bit again and requests another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.CompositionCardModel compositionModel = mCompositionModel;
    java.lang.String compositionModelTitle = null;
    boolean compositionModelTitleNotEmtpyCompositionModel = false;
    java.lang.String txtHeaderAndroidStringEmpty = null;
    boolean compositionModelTitleNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



                if (compositionModel != null) {
                    // read compositionModel.title
                    compositionModelTitle = compositionModel.getTitle();
                }


                // read compositionModel.title != null
                compositionModelTitleNull = (compositionModelTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read compositionModel.title != null && !compositionModel.title.isEmpty()
                compositionModelTitleNotEmtpyCompositionModel = compositionModelTitleNull && (!(compositionModelTitle != null ? compositionModelTitle.isEmpty() : false));
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelTitleNotEmtpyCompositionModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
      // Example: a title of "Mixed Herbs" is shown as is, while a null model, a null title or ""
      // all give "", so setText never receives null.
      if (compositionModelTitleNotEmtpyCompositionModel)
      {
        txtHeaderAndroidStringEmpty = compositionModelTitle;
      }
      else {
        txtHeaderAndroidStringEmpty = "";
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.txtHeader, txtHeaderAndroidStringEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
