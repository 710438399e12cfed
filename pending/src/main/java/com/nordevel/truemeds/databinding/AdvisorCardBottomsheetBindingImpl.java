/*
 * Binds an AdvisorCallSkipBottomSheetModel onto the advisor card bottom sheet: a header title, a
 * note, an image, a RecyclerView of advisor items and two skip buttons. A setter or invalidateAll
 * sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits, reads the model once, works out visibility and the image url, and writes them
 * into the views. Bit 0x1 means the model changed and 0x2 means everything must be rebound, so the
 * view updates run when either is set. Views in slots 7 to 12 are held only for direct access and
 * get no model values.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class AdvisorCardBottomsheetBindingImpl extends AdvisorCardBottomsheetBinding  {

    /**
     * Null because the layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array.
        // Slots 0 to 6 go to the root container and the views that receive values, which gives the
        // 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 7);
        sViewsWithIds.put(R.id.viewDragHandle, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.scrollViewCtl, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.bottomCard, 12);
    }

    /**
     * mapBindings walks the view tree under root once and fills a 13-slot array, which the private
     * constructor then unpacks.
     */
    public AdvisorCardBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdvisorCardBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then each view cast from its slot in the base
        // constructor's parameter order. A slot number changed here without matching sViewsWithIds
        // and the layout would hand over the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the bound views and the root container, which mapBindings used to
        // locate them.
        this.image.setTag(null);
        this.mainLL2.setTag(null);
        this.note.setTag(null);
        this.rvItem.setTag(null);
        this.skipAllButton.setTag(null);
        this.skipButton.setTag(null);
        this.tvBSTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first pass binds every view, even if no model is ever set, in which
        // case the views get null text and no image url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.advisorCallSkipBottomSheetModel == variableId) {
            setAdvisorCallSkipBottomSheetModel((com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvisorCallSkipBottomSheetModel(@Nullable com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel AdvisorCallSkipBottomSheetModel) {
        this.mAdvisorCallSkipBottomSheetModel = AdvisorCallSkipBottomSheetModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every model property. notifyPropertyChanged then
            // informs listeners of the Bindable property, and requestRebind schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advisorCallSkipBottomSheetModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter called during this
            // pass leaves its bit set for another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local below keeps its default: null strings, size 0 and false
        // flags.
        com.nordevel.truemeds.presentation.model.AdvisorCallSkipBottomSheetModel advisorCallSkipBottomSheetModel = mAdvisorCallSkipBottomSheetModel;
        java.lang.String modelSkipAllButtonText = null;
        java.lang.String modelNote = null;
        java.lang.String modelImageUrl = null;
        int modelImageSize = 0;
        java.lang.String modelHeader = null;
        java.lang.String modelSkipButtonText = null;
        java.util.List<com.nordevel.truemeds.presentation.model.AdvisorItem> modelAdvisorItemList = null;
        boolean modelSkipButtonTextIsEmpty = false;
        boolean modelSkipAllButtonTextIsEmpty = false;
        boolean modelImageUrlNotNull = false;
        boolean modelNoteIsNull = false;
        boolean modelSkipAllButtonTextIsNull = false;
        boolean modelNoteIsEmpty = false;
        boolean modelSkipButtonTextIsNull = false;
        boolean modelImageUrlNotEmpty = false;
        boolean skipButtonHidden = false;
        boolean noteHidden = false;
        boolean skipAllButtonHidden = false;
        boolean showImage = false;
        int skipButtonVisibility = 0;
        int noteVisibility = 0;
        int skipAllButtonVisibility = 0;
        java.lang.String shownImageUrl = null;

        // Skipped when neither 0x1 nor 0x2 is set, in which case every view keeps its current
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (advisorCallSkipBottomSheetModel != null) {
                    // read advisorCallSkipBottomSheetModel.imageSize
                    modelImageSize = advisorCallSkipBottomSheetModel.getImageSize();
                    // read advisorCallSkipBottomSheetModel.skipButtonText
                    modelSkipButtonText = advisorCallSkipBottomSheetModel.getSkipButtonText();
                    // read advisorCallSkipBottomSheetModel.imageUrl
                    modelImageUrl = advisorCallSkipBottomSheetModel.getImageUrl();
                    // read advisorCallSkipBottomSheetModel.header
                    modelHeader = advisorCallSkipBottomSheetModel.getHeader();
                    // read advisorCallSkipBottomSheetModel.advisorItemList
                    modelAdvisorItemList = advisorCallSkipBottomSheetModel.getAdvisorItemList();
                    // read advisorCallSkipBottomSheetModel.skipAllButtonText
                    modelSkipAllButtonText = advisorCallSkipBottomSheetModel.getSkipAllButtonText();
                    // read advisorCallSkipBottomSheetModel.note
                    modelNote = advisorCallSkipBottomSheetModel.getNote();
                }

            if(modelSkipButtonText != null) {
                modelSkipButtonTextIsEmpty = modelSkipButtonText.isEmpty();
            }
            // The extra bits set in this block live only in the local copy and choose which
            // follow-up checks below run; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSkipButtonTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            modelImageUrlNotNull = (modelImageUrl) != (null);
            modelNoteIsNull = (modelNote) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelImageUrlNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNoteIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A null skip-all text leaves IsEmpty false, which routes it to the 0x4000 null check
            // below.
            if(modelSkipAllButtonText != null) {
                modelSkipAllButtonTextIsEmpty = modelSkipAllButtonText.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSkipAllButtonTextIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Runs only when the skip-all text was not empty (0x4000). An empty string already decides
        // that the button hides, while a null text comes through this path and is caught here.
        if((dirtyFlags & 0x4000L) != 0) {
                modelSkipAllButtonTextIsNull = (modelSkipAllButtonText) == (null);
        }
        // The empty check runs only for a non-null note (0x1000); a null note is already hidden
        // through modelNoteIsNull.
        if((dirtyFlags & 0x1000L) != 0 && modelNote != null) {
                modelNoteIsEmpty = modelNote.isEmpty();
        }
        if((dirtyFlags & 0x100L) != 0) {
                modelSkipButtonTextIsNull = (modelSkipButtonText) == (null);
        }
        // Runs only for a non-null image url, so that together with showImage an empty url counts
        // as no image.
        if((dirtyFlags & 0x20000L) != 0) {
                modelImageUrlNotEmpty = !((modelImageUrl != null) ? (modelImageUrl.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a view is hidden when its text is null or empty
            skipButtonHidden = ((modelSkipButtonTextIsEmpty) ? (true) : (modelSkipButtonTextIsNull));
            // Example for the skip-all button: "" is empty, so 0x8000 is set, the button is hidden
            // and gets visibility 8. Null skips isEmpty, sets 0x4000 and is caught by IsNull, so
            // it is also hidden. "Skip all" is neither empty nor null, so it gets visibility 0.
            noteHidden = ((modelNoteIsNull) ? (true) : (modelNoteIsEmpty));
            skipAllButtonHidden = ((modelSkipAllButtonTextIsEmpty) ? (true) : (modelSkipAllButtonTextIsNull));
            // True only for an url that is neither null nor empty. For example, "" gives notNull
            // true and notEmpty false, so the image is not shown.
            showImage = ((modelImageUrlNotNull) ? (modelImageUrlNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= skipButtonHidden ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noteHidden ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= skipAllButtonHidden ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showImage ? 0x800L : 0x400L;
            }
            // 8 is View.GONE
            skipButtonVisibility = ((skipButtonHidden) ? (8) : (0));
            noteVisibility = ((noteHidden) ? (8) : (0));
            skipAllButtonVisibility = ((skipAllButtonHidden) ? (8) : (0));
        }
        // When showImage is false, shownImageUrl stays null, so an empty url is never passed on as
        // an url.
        if ((dirtyFlags & 0x3L) != 0 && showImage) {
                shownImageUrl = modelImageUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass of this block, including for a null model. The image adapter
            // receives the url or null, the model's image size, false, and the R.drawable.image
            // drawable loaded from the view's context.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageWithNameOrUrl(this.image, shownImageUrl, modelImageSize, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelNote);
            this.note.setVisibility(noteVisibility);
            // The item list is passed on unchanged to setAdvisorItemList for rvItem; it is null
            // when the model is null.
            com.nordevel.truemeds.presentation.bindingadapter.ConsultationCardBindingKt.setAdvisorItemList(this.rvItem, modelAdvisorItemList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipAllButton, modelSkipAllButtonText);
            this.skipAllButton.setVisibility(skipAllButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, modelSkipButtonText);
            this.skipButton.setVisibility(skipButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBSTitle, modelHeader);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so a new
     * binding reports pending bindings until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
