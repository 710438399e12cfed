/*
 * Implements the order_status_atoms binding: it finds the layout's views once, keeps a bit set of
 * pending changes, and on each rebind copies header, sub-header, button text and visibility values
 * from the card model into the views. setModel marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x4. executeBindings takes and clears the bits under the object lock. It
 * reads the model and updates the views only when 0x1 or 0x4 is present, so the model is read
 * during the rebind pass rather than when it is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.OrderStatusConstants;
import com.nordevel.salt.models.OrderStatusCardModel;

public class OrderStatusAtomsBindingImpl extends OrderStatusAtomsBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 7 to 11 for views found by id; slots 0 to 6 are
        // filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tmImagePolygon, 7);
        sViewsWithIds.put(R.id.continuosSLider, 8);
        sViewsWithIds.put(R.id.clOrderStatusCard, 9);
        sViewsWithIds.put(R.id.tmImageStatus, 10);
        sViewsWithIds.put(R.id.clButtons, 11);
    }

    public OrderStatusAtomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view handed to the superclass
        // constructor, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderStatusAtomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.slider.Slider) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these seven views, leaving each view's
        // tag free.
        this.btnAction.setTag(null);
        this.clActivityTimelineTooltipInfo.setTag(null);
        this.imageLoad.setTag(null);
        this.imageTick.setTag(null);
        this.tmTextHeader.setTag(null);
        this.tmTextSubHeader.setTag(null);
        this.tmTextTimer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces them
        // with only 0x4, so the first executeBindings takes the full-refresh path even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. Nothing is lost,
                // because 0x4 alone already passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The lock pairs with the writers in setModel,
        // invalidateAll and executeBindings.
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
        if (BR.model == variableId) {
            setModel((OrderStatusCardModel) variable);
        }
        else if (BR.cardColor == variableId) {
            setCardColor((OrderStatusConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderStatusCardModel Model) {
        // Bit 0x1 marks the model as changed. notifyPropertyChanged tells listeners about
        // BR.model, then requestRebind schedules executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCardColor(@Nullable OrderStatusConstants CardColor) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mCardColor.
        this.mCardColor = CardColor;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passed 0 as
        // the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A setModel arriving during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeader = null;
        java.lang.String modelSubHeader = null;
        boolean modelLoaderVisible = false;
        boolean modelSubHeaderModelIsEmpty = false;
        java.lang.String modelButtonText = null;
        int modelTimerPresentViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses the same model even if setModel runs
        // meanwhile.
        com.nordevel.salt.models.OrderStatusCardModel model = mModel;
        java.lang.String modelRightIcon = null;
        boolean modelRightIconModelIsEmpty = false;
        boolean modelButtonPresent = false;
        int modelButtonPresentViewVISIBLEViewGONE = 0;
        int modelLoaderVisibleViewVISIBLEViewGONE = 0;
        boolean modelTimerPresent = false;
        int modelRightIconModelIsEmptyViewVISIBLEViewGONE = 0;
        int modelSubHeaderModelIsEmptyViewGONEViewVISIBLE = 0;

        // 0x5 covers 0x1 (model set) and 0x4 (invalidateAll). With a null model every boolean
        // stays false and every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.timerPresent
                    modelTimerPresent = model.isTimerPresent();
                    // read model.buttonPresent
                    modelButtonPresent = model.isButtonPresent();
                    // read model.header
                    modelHeader = model.getHeader();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                    // read model.loaderVisible
                    modelLoaderVisible = model.getLoaderVisible();
                    // read model.subHeader
                    modelSubHeader = model.getSubHeader();
                    // read model.rightIcon
                    modelRightIcon = model.getRightIcon();
                }
            // The bits from 0x8 to 0x1000 record which branch each condition took, one pair per
            // condition. For example, a shown timer adds 0x100 and a hidden one adds 0x80. They
            // are set only on the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTimerPresent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelButtonPresent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelLoaderVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.timerPresent ? View.VISIBLE : View.GONE
                modelTimerPresentViewVISIBLEViewGONE = ((modelTimerPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.buttonPresent ? View.VISIBLE : View.GONE
                modelButtonPresentViewVISIBLEViewGONE = ((modelButtonPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.loaderVisible ? View.VISIBLE : View.GONE
                modelLoaderVisibleViewVISIBLEViewGONE = ((modelLoaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null sub-header leaves the empty flag false, so the sub-header view stays
                // VISIBLE with null text; an empty string makes it GONE.
                if (modelSubHeader != null) {
                    // read model.subHeader.isEmpty()
                    modelSubHeaderModelIsEmpty = modelSubHeader.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSubHeaderModelIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Same null handling as the sub-header: a null right icon counts as not empty.
                if (modelRightIcon != null) {
                    // read model.rightIcon.isEmpty()
                    modelRightIconModelIsEmpty = modelRightIcon.isEmpty();
                }
            // The mapping is inverted from the sub-header: an empty right icon yields VISIBLE and
            // a non-empty one yields GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRightIconModelIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read model.subHeader.isEmpty() ? View.GONE : View.VISIBLE
                modelSubHeaderModelIsEmptyViewGONEViewVISIBLE = ((modelSubHeaderModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.rightIcon.isEmpty() ? View.VISIBLE : View.GONE
                modelRightIconModelIsEmptyViewVISIBLEViewGONE = ((modelRightIconModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example with a null model after invalidateAll: the button, loader image and timer become
        // GONE, the header and sub-header get null text, and the sub-header stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAction.setVisibility(modelButtonPresentViewVISIBLEViewGONE);
            // Receives null when the model is null.
            this.btnAction.setTitle(modelButtonText);
            // The VISIBLE/GONE constant is applied as view visibility, keeping the existing image.
            // imageTick is left to OrderStatusAtoms, which shows it with the right icon it loads.
            this.imageLoad.setVisibility(modelLoaderVisibleViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTextHeader, modelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTextSubHeader, modelSubHeader);
            this.tmTextSubHeader.setVisibility(modelSubHeaderModelIsEmptyViewGONEViewVISIBLE);
            this.tmTextTimer.setVisibility(modelTimerPresentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
