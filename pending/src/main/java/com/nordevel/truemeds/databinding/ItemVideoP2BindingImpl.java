/*
 * Binds one item_video_p2 row to its four variables and forwards row clicks to the view model.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes the bits and updates only the views those bits cover. The item fills
 * the title, duration and thumbnail, and the selected flag picks the background colour. The click
 * listener is attached only on a full rebind; it reads item, position and view model at click time
 * and calls onPlayListSelected.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Implements the callback listener so the single click callback created in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ItemVideoP2BindingImpl extends ItemVideoP2Binding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id go to slots 4 and 5 of the bindings array; slots 0 to 3 hold
        // the four views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIsVideoPlaying, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemVideoP2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoP2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the four bound views once they have been mapped.
        this.appCompatImageView26.setTag(null);
        this.appCompatTextView.setTag(null);
        this.clBackground.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId when the row is clicked.
        mCallback26 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass so the views are filled and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all pending bits with flag 4; every branch in
                // executeBindings tests that bit, so one pass refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id and returns false for any id this layout does not declare, leaving
        // the state unchanged.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.data.model.home.VideoFaqAllResponse.Video.VideoUrl) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.VideoViewModel) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes the value, so passing null for selected throws a
            // NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.data.model.home.VideoFaqAllResponse.Video.VideoUrl Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item-driven views (title, duration, thumbnail) for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout holds no observable fields, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.home.VideoFaqAllResponse.Video.VideoUrl item = mItem;
        int selectedBgColor = 0;
        java.lang.String videoDuration = null;
        java.lang.String videoTitle = null;
        boolean selected = mSelected;
        java.lang.String videoThumbnail = null;

        // Mask 0x11 covers an item change or a full rebind; with a null item the three strings
        // stay null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.title
                    videoTitle = item.getTitle();
                    // read item.thumbnailUrl
                    videoThumbnail = item.getThumbnailUrl();
                    // read item.duration
                    videoDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // Mask 0x18 covers a selected change or a full rebind. For example,
                // setSelected(true) alone gives dirtyFlags 0x8, so only the background is
                // recomputed, using the primary background colour read through clBackground's
                // resources.
                if((dirtyFlags & 0x18L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read selected ? tm_semantic_color_bg_primary : tm_core_color_white
                selectedBgColor = selected ? getColorFromResource(clBackground, com.nordevel.salt.R.color.tm_semantic_color_bg_primary) : getColorFromResource(clBackground, com.nordevel.salt.R.color.tm_core_color_white);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.VideoBindingAdapterP2.setThumbnailUrl(this.appCompatImageView26, videoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, videoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBgColor));
        }
        // Only a full rebind (bit 0x10) attaches the listener: after invalidateAll, dirtyFlags is
        // 0x10 and all three branches run, but a later setItem call (0x1) leaves the listener as
        // it was.
        if ((dirtyFlags & 0x10L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.clBackground, mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, so the click always uses the latest values
        // set, not the ones present when the listener was attached.
        com.nordevel.truemeds.data.model.home.VideoFaqAllResponse.Video.VideoUrl item = mItem;
        java.lang.Integer position = mPosition;
        com.nordevel.truemeds.presentation.viewmodel.VideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Item and position are passed even when they are null; only a null view model stops the
        // call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPlayListSelected(item, position, true, false);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): selected ? tm_semantic_color_bg_primary : tm_core_color_white
        flag 6 (0x40L): selected ? tm_semantic_color_bg_primary : tm_core_color_white
    flag mapping end*/
}
