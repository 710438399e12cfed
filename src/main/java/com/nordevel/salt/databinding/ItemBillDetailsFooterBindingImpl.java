/*
 * Shows a FooterBillItem's title and loads its icon from a URL or a drawable resource. The icon is
 * hidden only when both the URL and the drawable are missing. setModel stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under this object's lock and derives the icon's visibility and inputs from one read of
 * the model. It then passes them to imgUrlPlaceholderSupport and the text adapter.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class ItemBillDetailsFooterBindingImpl extends ItemBillDetailsFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBillDetailsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's 3 bound views: the root, the icon and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBillDetailsFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 1 is the icon and 2 the text. Index 0 is the root, which the parent class has no field
    // for, so it is kept in mboundView0.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.nordevel.salt.views.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    // Keeps the root ConstraintLayout so its tag can be cleared like the other views.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCashHandlingCharge.setTag(null);
    setRootTag(root);
    // The 0x2 flag makes the first pass hide the icon and clear the title before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is harmless, because executeBindings masks both bits together with 0x3.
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
    // Only the model id is accepted. Other ids return false.
    if (BR.model == variableId) {
      setModel((com.nordevel.salt.models.FooterBillItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.nordevel.salt.models.FooterBillItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed in one locked step, so a concurrent setModel leaves its
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.FooterBillItem model = mModel;
    java.lang.Integer modelIconDrawable = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelIconDrawable = 0;
    java.lang.String modelIconUrl = null;
    java.lang.String modelTitle = null;
    boolean modelIconUrlEqualsNull = false;
    boolean modelIconMissing = false;
    int modelIconMissingViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.iconDrawable
                    modelIconDrawable = model.getIconDrawable();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.iconDrawable)
                androidxDatabindingViewDataBindingSafeUnboxModelIconDrawable = androidx.databinding.ViewDataBinding.safeUnbox(modelIconDrawable);
                // read model.iconUrl == null
                modelIconUrlEqualsNull = (modelIconUrl) == (null);


                // read (model.iconUrl == null) ? ((model.iconDrawable) == (null)) : false
                modelIconMissing = ((modelIconUrlEqualsNull) ? ((modelIconDrawable) == (null)) : false);
                // read (model.iconUrl == null) ? ((model.iconDrawable) == (null)) : false ? View.GONE : View.VISIBLE
                modelIconMissingViewGONEViewVISIBLE = (modelIconMissing) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Visibility is set first. The image adapter still runs with a null URL and 0 when the
        // icon is hidden.
        this.ivIcon.setVisibility(modelIconMissingViewGONEViewVISIBLE);
        com.nordevel.salt.adapter.MainBindingAdapterKt.imgUrlPlaceholderSupport(this.ivIcon, modelIconUrl, androidxDatabindingViewDataBindingSafeUnboxModelIconDrawable);
        // The title fills tvCashHandlingCharge. A null model passes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashHandlingCharge, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
