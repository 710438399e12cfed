/*
 * Binds an AdvisorCardModel, a position and an AdvisorCardCallBack to an advisor card layout, and
 * turns clicks on two of its views into callback calls. Each setter stores its value, sets a bit
 * in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes model values into the views. Extra bits, set only on its local copy
 * of the flags, decide which null and empty checks run, so isEmpty is never called on a null
 * string. Position and callback are read only when a click happens.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Acts as the listener for its own two OnClickListener instances, so both clicks arrive in
 * _internalCallbackOnClick with their source id.
 */
public class AdvisorCardBindingImpl extends AdvisorCardBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by their id rather than by a binding tag; each value is that
     * view's slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts mainIconsCard in slot 12 and checkBox in slot 13. Slots 0 to 11 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainIconsCard, 12);
        sViewsWithIds.put(R.id.checkBox, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Routes clicks on advisorCtl to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Routes clicks on howItWorksBtn to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings walks the root's view tree once and fills a 14-slot array. The private
     * constructor then hands that array to the superclass by index.
     */
    public AdvisorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdvisorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, which is why onFieldChange has
        // nothing to do. The casts must follow the superclass constructor's parameter order, or
        // views land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.CheckFieldLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (com.nordevel.salt.views.chip.Chip) bindings[9]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[8]
            );
        // Each setTag(null) removes the layout marker that mapBindings used to find that view.
        this.advisorCtl.setTag(null);
        this.advisorDescriptionTextView.setTag(null);
        this.advisorIcon.setTag(null);
        this.advisorTag.setTag(null);
        this.advisorTextView.setTag(null);
        this.chevronIcon.setTag(null);
        this.clCheckBox.setTag(null);
        this.divider.setTag(null);
        this.freeChip.setTag(null);
        this.howItWorksBtn.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback36 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces every bit with 0x8 alone. Earlier bits can be dropped because 0x8 passes
        // both the 0x9 model checks and the 0x8 listener check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the position and callback bits that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.advisorModel == variableId) {
            setAdvisorModel((com.nordevel.salt.models.AdvisorCardModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.advisorCardCallback == variableId) {
            setAdvisorCardCallback((com.nordevel.salt.callbacks.AdvisorCardCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvisorModel(@Nullable com.nordevel.salt.models.AdvisorCardModel AdvisorModel) {
        // The field is written before the flag is set under the lock. A binding pass that later
        // takes the same lock and sees the bit therefore also sees the new model.
        this.mAdvisorModel = AdvisorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advisorModel);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 only marks the binding as pending, because the click handler reads mPosition
        // itself.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAdvisorCardCallback(@Nullable com.nordevel.salt.callbacks.AdvisorCardCallBack AdvisorCardCallback) {
        // Like position, bit 0x4 only marks a pending change; the callback is read at click time.
        this.mAdvisorCardCallback = AdvisorCardCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.advisorCardCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once means the whole pass uses a single model, even if setAdvisorModel
        // runs meanwhile.
        com.nordevel.salt.models.AdvisorCardModel advisorModel = mAdvisorModel;
        // With a null model these defaults stay in place: null texts, every boolean false, image
        // size 0 and note color 0.
        java.lang.String advisorModelImageUrl = null;
        int advisorModelImageSize = 0;
        java.lang.String advisorModelStrikeThroughPrice = null;
        java.lang.String advisorModelNote = null;
        java.lang.String advisorModelLinkButtonText = null;
        boolean advisorModelShowChevronIcon = false;
        boolean advisorModelShowDivider = false;
        java.lang.String advisorModelTitle = null;
        boolean advisorModelShowCheckBox = false;
        java.lang.String advisorModelTagText = null;
        java.lang.String advisorModelDescription = null;
        java.lang.String advisorModelTagType = null;
        java.lang.Integer advisorModelNoteColor = null;
        boolean advisorModelImageUrlNotNull = false;
        boolean advisorModelStrikeThroughPriceNull = false;
        java.lang.String advisorModelStrikeThroughPriceString = null;
        java.lang.String advisorModelTagTextString = null;
        int advisorModelNoteColorInt = 0;
        boolean advisorModelNoteIsEmpty = false;
        boolean advisorModelLinkButtonTextIsEmpty = false;
        boolean advisorModelTitleIsEmpty = false;
        boolean advisorModelTagTextIsEmpty = false;
        boolean advisorModelDescriptionIsEmpty = false;
        int chevronIconVisibility = 0;
        int dividerVisibility = 0;
        int clCheckBoxVisibility = 0;
        int advisorTagVisibility = 0;
        int howItWorksBtnVisibility = 0;
        int advisorTextViewVisibility = 0;
        int advisorDescriptionTextViewVisibility = 0;
        boolean showImage = false;
        boolean hideChip = false;
        boolean hidePrice = false;
        int freeChipVisibility = 0;
        int priceTextViewVisibility = 0;
        java.lang.String advisorIconImageUrl = null;

        // 0x9 means the model changed (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model no getter runs. The text views then stay VISIBLE with null
                // text, while the chevron, divider and checkbox go GONE.
                if (advisorModel != null) {
                    // read advisorModel.imageUrl
                    advisorModelImageUrl = advisorModel.getImageUrl();
                    // read advisorModel.strikeThroughPrice
                    advisorModelStrikeThroughPrice = advisorModel.getStrikeThroughPrice();
                    // read advisorModel.note
                    advisorModelNote = advisorModel.getNote();
                    // read advisorModel.linkButtonText
                    advisorModelLinkButtonText = advisorModel.getLinkButtonText();
                    // read advisorModel.showChevronIcon
                    advisorModelShowChevronIcon = advisorModel.getShowChevronIcon();
                    // read advisorModel.showDivider
                    advisorModelShowDivider = advisorModel.getShowDivider();
                    // read advisorModel.title
                    advisorModelTitle = advisorModel.getTitle();
                    // read advisorModel.showCheckBox
                    advisorModelShowCheckBox = advisorModel.getShowCheckBox();
                    // read advisorModel.tagText
                    advisorModelTagText = advisorModel.getTagText();
                    // read advisorModel.description
                    advisorModelDescription = advisorModel.getDescription();
                    // read advisorModel.tagType
                    advisorModelTagType = advisorModel.getTagType();
                    // read advisorModel.noteColor
                    advisorModelNoteColor = advisorModel.getNoteColor();
                    // read advisorModel.imageSize
                    advisorModelImageSize = advisorModel.getImageSize();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelShowChevronIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelShowDivider) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelShowCheckBox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (advisorModel.imageUrl) != null
                advisorModelImageUrlNotNull = (advisorModelImageUrl) != null;
                // Concatenating a null price gives the text "null". That case never shows, because
                // a null price forces hidePrice to true below.
                advisorModelStrikeThroughPriceString = "" + advisorModelStrikeThroughPrice;
                // read (advisorModel.strikeThroughPrice) == null
                advisorModelStrikeThroughPriceNull = (advisorModelStrikeThroughPrice) == null;
                // read advisorModel.showChevronIcon ? View.VISIBLE : View.GONE
                chevronIconVisibility = (advisorModelShowChevronIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read advisorModel.showDivider ? View.VISIBLE : View.GONE
                dividerVisibility = (advisorModelShowDivider) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read advisorModel.showCheckBox ? View.VISIBLE : View.GONE
                clCheckBoxVisibility = (advisorModelShowCheckBox) ? android.view.View.VISIBLE : android.view.View.GONE;
                // A null tag text likewise becomes "null", but the 0x1000 path then sets hideChip
                // to true, so the chip is GONE.
                advisorModelTagTextString = "" + advisorModelTagText;
                // read safeUnbox(advisorModel.noteColor)
                advisorModelNoteColorInt = androidx.databinding.ViewDataBinding.safeUnbox(advisorModelNoteColor);
            // Bit 0x200000 marks a non-null url and enables the empty-url test below.
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelImageUrlNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Bit 0x40000 marks a non-null price and enables the empty-price test below.
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelStrikeThroughPriceNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // isEmpty runs only on a non-null note. A null note keeps advisorTag VISIBLE with
                // no text, while an empty note ("") hides it.
                if (advisorModelNote != null) {
                    // read advisorModel.note.isEmpty()
                    advisorModelNoteIsEmpty = advisorModelNote.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelNoteIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // The same null-or-empty rule decides the visibility of howItWorksBtn.
                if (advisorModelLinkButtonText != null) {
                    // read advisorModel.linkButtonText.isEmpty()
                    advisorModelLinkButtonTextIsEmpty = advisorModelLinkButtonText.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelLinkButtonTextIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // The same null-or-empty rule decides the visibility of advisorTextView.
                if (advisorModelTitle != null) {
                    // read advisorModel.title.isEmpty()
                    advisorModelTitleIsEmpty = advisorModelTitle.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelTitleIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                if (advisorModelTagText != null) {
                    // read advisorModel.tagText.isEmpty()
                    advisorModelTagTextIsEmpty = advisorModelTagText.isEmpty();
                }
            // Bit 0x1000 marks tag text that is not empty, which includes null; the null test at
            // the 0x1000 check covers that case.
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelTagTextIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The same null-or-empty rule decides the visibility of
                // advisorDescriptionTextView.
                if (advisorModelDescription != null) {
                    // read advisorModel.description.isEmpty()
                    advisorModelDescriptionIsEmpty = advisorModelDescription.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(advisorModelDescriptionIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read advisorModelNoteIsEmpty ? View.GONE : View.VISIBLE
                advisorTagVisibility = (advisorModelNoteIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read advisorModelLinkButtonTextIsEmpty ? View.GONE : View.VISIBLE
                howItWorksBtnVisibility = (advisorModelLinkButtonTextIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read advisorModelTitleIsEmpty ? View.GONE : View.VISIBLE
                advisorTextViewVisibility = (advisorModelTitleIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read advisorModelDescriptionIsEmpty ? View.GONE : View.VISIBLE
                advisorDescriptionTextViewVisibility = (advisorModelDescriptionIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: a url of "" gives showImage false, and any non-empty url gives true.
        if ((dirtyFlags & 0x200000L) != 0) {
                // the image is shown only for a non-empty url
                showImage = !((advisorModelImageUrl != null) ? advisorModelImageUrl.isEmpty() : false);
        }
        // Example: a null tag text gives hideChip true, and "New" gives false.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read advisorModel.tagText == null
                hideChip = (advisorModelTagText) == null;
        }
        // Example: a price of "" gives hidePrice true, and "12.00" gives false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (advisorModelStrikeThroughPrice != null) {
                    // read advisorModel.strikeThroughPrice.isEmpty()
                    hidePrice = advisorModelStrikeThroughPrice.isEmpty();
                }
        }
        // This covers the cases the lazy branches skipped. For example, a tag text of "" sets only
        // 0x2000 and not 0x1000, so hideChip stays false until this point.
        if ((dirtyFlags & 0x9L) != 0) {
                if (advisorModelTagTextIsEmpty) {
                    hideChip = true;
                }
                if (advisorModelStrikeThroughPriceNull) {
                    hidePrice = true;
                }
                if (!advisorModelImageUrlNotNull) {
                    showImage = false;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hideChip) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(hidePrice) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(showImage) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // With a null model every flag stays false, so both the chip and the price are
                // VISIBLE.
                freeChipVisibility = (hideChip) ? android.view.View.GONE : android.view.View.VISIBLE;
                priceTextViewVisibility = (hidePrice) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
                // showImage matters only inside the 0x9 block below, which is skipped on this
                // path.
                showImage = false;
        }
        // The url is passed only when it is non-null and non-empty. Otherwise the image adapter
        // receives null along with the prescriptions drawable.
        if ((dirtyFlags & 0x9L) != 0) {
                // read showImage ? advisorModel.imageUrl : null
                advisorIconImageUrl = (showImage) ? (advisorModelImageUrl) : (null);
        }
        // Click listeners are attached only on full invalidation, which the constructor triggers.
        // Later model changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

                com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.advisorCtl, mCallback36, null);
                com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.howItWorksBtn, mCallback37, null);
        }
        // All of these view writes run whenever the model changes, even for values that are the
        // same as before.
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisorDescriptionTextView, advisorModelDescription);
                this.advisorDescriptionTextView.setVisibility(advisorDescriptionTextViewVisibility);
                // advisorIcon receives the chosen url or null, the image size (0 without a model),
                // false, and the prescriptions drawable.
                com.nordevel.salt.adapter.MainBindingAdapterKt.setImageWithNameOrUrl(this.advisorIcon, advisorIconImageUrl, advisorModelImageSize, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.advisorIcon.getContext(), R.drawable.prescriptions));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisorTag, advisorModelNote);
                this.advisorTag.setVisibility(advisorTagVisibility);
                // A null noteColor unboxes to 0, which is a fully transparent color.
                this.advisorTag.setTextColor(advisorModelNoteColorInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advisorTextView, advisorModelTitle);
                this.advisorTextView.setVisibility(advisorTextViewVisibility);
                this.chevronIcon.setVisibility(chevronIconVisibility);
                this.clCheckBox.setVisibility(clCheckBoxVisibility);
                this.divider.setVisibility(dividerVisibility);
                com.nordevel.salt.adapter.AdvisorCardBindingAdapterKt.setChipType(this.freeChip, advisorModelTagType);
                this.freeChip.setVisibility(freeChipVisibility);
                // The chip title is the string form of the tag text, so a null tag text becomes
                // "null" on a chip that is GONE.
                this.freeChip.setChipTitle(advisorModelTagTextString);
                this.howItWorksBtn.setVisibility(howItWorksBtnVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howItWorksBtn, advisorModelLinkButtonText);
                this.priceTextView.setVisibility(priceTextViewVisibility);
                // With a null price this receives "null", but priceTextView is GONE in that case.
                com.nordevel.salt.adapter.MainBindingAdapterKt.setStrikeThroughPriceFloor(this.priceTextView, advisorModelStrikeThroughPriceString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from mCallback36 and mCallback37; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // position
                java.lang.Integer position = mPosition;
                // advisorCardCallback
                com.nordevel.salt.callbacks.AdvisorCardCallBack advisorCardCallback = mAdvisorCardCallback;
                // With no callback set, the click is ignored. A null position is passed on as it
                // is.
                if (advisorCardCallback != null) {
                    // advisorCardCallback.advisorCardClick(position)
                    advisorCardCallback.advisorCardClick(position);
                }
                break;
            }
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // advisorCardCallback
                com.nordevel.salt.callbacks.AdvisorCardCallBack advisorCardCallback = mAdvisorCardCallback;
                // Same as id 1, but for howItWorksBtn, and it calls linkButtonClick instead.
                if (advisorCardCallback != null) {
                    // advisorCardCallback.linkButtonClick(position)
                    advisorCardCallback.linkButtonClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisorModel
        flag 1 (0x2L): position
        flag 2 (0x4L): advisorCardCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
