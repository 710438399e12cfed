/*
 * Binds a HelpCategoriesItemModel to the help_categories views through a long of dirty flags:
 * setData sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind that later runs
 * executeBindings. executeBindings takes and clears the flags under the object lock. If either low
 * bit was set, it copies the title and subtitle into their TextViews and hides the subtitle when
 * it is null or empty. Views with ids but no expression are found through sViewsWithIds.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.HelpCategoriesItemModel;

public class HelpCategoriesBindingImpl extends HelpCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 and 4; slots 0 to 2 are the root and the two text views found by
        // their layout tags, which is why the array size is 5.
        sViewsWithIds.put(R.id.helpCategoryImg, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
    }

    public HelpCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 5-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // These tags were used by mapBindings to locate the views; clearing them leaves each
        // view's tag unset after binding.
        this.helpCategoriesMain.setTag(null);
        this.helpCategorySubTitle.setTag(null);
        this.helpCategoryTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text views are written even if setData is never called;
        // with no model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every bound view is refreshed.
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
        // Any id other than BR.data returns false, telling the caller the variable does not belong
        // to this layout.
        if (BR.data == variableId) {
            setData((HelpCategoriesItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HelpCategoriesItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the same monitor that executeBindings uses to read and clear the flags, so
            // the bit is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and reset happen in one locked step; a setData arriving during the pass
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubTitle = null;
        com.nordevel.salt.models.HelpCategoriesItemModel data = mData;
        int dataSubTitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;

        // The 0x3 mask covers the data bit and the invalidate bit only; bits 0x4 and 0x8 do not
        // trigger a rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the title and subtitle are cleared
                // and the subtitle is hidden.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }

            // read data.subTitle.isEmpty()
            boolean dataSubTitleIsEmpty = false;


            if (dataSubTitle != null) {
                // read data.subTitle.isEmpty()
                dataSubTitleIsEmpty = dataSubTitle.isEmpty();
            }
            // the subtitle is shown only when it is present and not empty
            boolean dataSubTitleVisible = dataSubTitle != null && !dataSubTitleIsEmpty;
        if((dirtyFlags & 0x3L) != 0) {
            // Records the visibility outcome in bits 0x8 or 0x4 of the local copy; nothing later
            // in this method reads them.
            if(dataSubTitleVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // Example: subtitle "FAQ" gives VISIBLE, while "" or null gives GONE.
                dataSubTitleEmptyViewGONEViewVISIBLE = ((dataSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpCategorySubTitle, dataSubTitle);
            this.helpCategorySubTitle.setVisibility(dataSubTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpCategoryTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): subtitle hidden
        flag 3 (0x8L): subtitle visible
    flag mapping end*/
}
