/*
 * Fills the order status detail card from an OrderStatusCardModel: header and sub-header text, a
 * blue or yellow bordered background chosen by the model's card color, and one of two action
 * buttons chosen by the button text. setModel marks bit 0x1 and invalidateAll marks 0x4, and each
 * requests a rebind. executeBindings takes and clears the flags and, when either bit is set,
 * recomputes every bound view from the model. setCardColor only stores its argument: it marks no
 * bit, and executeBindings reads the color from the model rather than from mCardColor.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.OrderStatusConstants;
import com.nordevel.salt.models.OrderStatusCardModel;

public class OrderStatusDetailCardsBindingImpl extends OrderStatusDetailCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tmImageStatus and clActionButtons have ids but no bound values, so they fill slots 5 and
        // 6 after the tag-found slots 0 to 4.
        sViewsWithIds.put(R.id.tmImageStatus, 5);
        sViewsWithIds.put(R.id.clActionButtons, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public OrderStatusDetailCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the range the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderStatusDetailCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the markers mapBindings used to find each bound view; setRootTag then links the
        // root back to this binding.
        this.btnActionWithIcon.setTag(null);
        this.btnActionWithoutIcon.setTag(null);
        this.clOrderStatusCard.setTag(null);
        this.tmTextHeader.setTag(null);
        this.tmTextSubHeader.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit 0x4, which passes the 0x5 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x4 alone passes every 0x5 check, so a
                // dropped 0x1 costs nothing.
                mDirtyFlags = 0x4L;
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

    /**
     * Picks the setter by BR id and returns false for any other id; a non-null value of the wrong
     * type fails the cast with ClassCastException.
     */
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

    public void setModel(@Nullable OrderStatusCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 sits in the 0x5 mask, so a new model, or null, refreshes every bound view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no property notification and requests no rebind, so a new value
     * shows only through getCardColor.
     */
    public void setCardColor(@Nullable OrderStatusConstants CardColor) {
        this.mCardColor = CardColor;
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
            mDirtyFlags = 0;
        }
        java.lang.String tmTextHeaderAndroidStringModelHeader = null;
        boolean booleanModelIsButtonPresent = false;
        int modelCardColor = 0;
        boolean modelCardColorBlue = false;
        java.lang.String tmTextSubHeaderAndroidStringModelSubHeader = null;
        // One read of mModel serves the whole pass, even if setModel runs meanwhile.
        com.nordevel.salt.models.OrderStatusCardModel model = mModel;
        java.lang.String ModelButtonText = null;
        android.graphics.drawable.Drawable clOrderStatusCardBackgroundDrawable = null;
        boolean btnActionWithIconVisible = false;
        boolean btnActionWithoutIconVisible = false;
        int btnActionWithIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int btnActionWithoutIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null model leaves the defaults: no button, null texts and color 0, so both
                // buttons end up GONE and the yellow border is used.
                if (model != null) {
                    // read model.isButtonPresent()
                    booleanModelIsButtonPresent = model.isButtonPresent();
                    // read model.header
                    tmTextHeaderAndroidStringModelHeader = model.getHeader();
                    // read model.buttonText
                    ModelButtonText = model.getButtonText();
                    // read model.subHeader
                    tmTextSubHeaderAndroidStringModelSubHeader = model.getSubHeader();
                    // read model.cardColor
                    modelCardColor = model.getCardColor();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x40 and 0x100 mark a present button and open the two "Call" comparisons below;
                // without a button those comparisons are skipped and both flags stay false.
                if(booleanModelIsButtonPresent) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
            }


                // read model.cardColor == 1
                modelCardColorBlue = (modelCardColor) == (1);
            // Only a card color of exactly 1 picks bg_blue_oval_only_border; any other value, such
            // as 0 or 2, picks bg_yellow_oval_only_border, loaded through AppCompatResources with
            // the card's context.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCardColorBlue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (model.cardColor == 1) ? (@drawable/bg_blue_oval_only_border) : (@drawable/bg_yellow_oval_only_border)
                clOrderStatusCardBackgroundDrawable = ((modelCardColorBlue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clOrderStatusCard.getContext(), R.drawable.bg_blue_oval_only_border) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clOrderStatusCard.getContext(), R.drawable.bg_yellow_oval_only_border));
        }

        // Calling equals on the literal makes a null buttonText compare as not equal instead of
        // throwing. The match is case-sensitive, so "Call" shows the icon button, while null,
        // "call" or any other text shows the plain one.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !model.buttonText.equals("Call")
                btnActionWithoutIconVisible = !"Call".equals(ModelButtonText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read model.buttonText.equals("Call")
                btnActionWithIconVisible = "Call".equals(ModelButtonText);
        }

        if ((dirtyFlags & 0x5L) != 0) {


                // both action buttons stay hidden when the model has no button
                btnActionWithoutIconVisible = ((booleanModelIsButtonPresent) ? (btnActionWithoutIconVisible) : (false));
                btnActionWithIconVisible = ((booleanModelIsButtonPresent) ? (btnActionWithIconVisible) : (false));
            // Bits 0x8 to 0x400 live only in the local copy and record which branch each
            // visibility choice took.
            if((dirtyFlags & 0x5L) != 0) {
                if(btnActionWithoutIconVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(btnActionWithIconVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // When a button is present exactly one is VISIBLE, since the two flags come from
                // opposite results of the same test; otherwise both are GONE.
                btnActionWithoutIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((btnActionWithoutIconVisible) ? (View.VISIBLE) : (View.GONE));
                btnActionWithIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((btnActionWithIconVisible) ? (View.VISIBLE) : (View.GONE));
        }
            if ((dirtyFlags & 0x5L) != 0) {

                this.btnActionWithIcon.setVisibility(btnActionWithIconAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                // Both buttons get the same title, null included, whichever one is visible.
                this.btnActionWithIcon.setTitle(ModelButtonText);
                this.btnActionWithoutIcon.setVisibility(btnActionWithoutIconAndroidVisibilityVISIBLEAndroidVisibilityGONE);
                this.btnActionWithoutIcon.setTitle(ModelButtonText);
                // A new background drawable is loaded and set on every model change, even when the
                // color is unchanged.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clOrderStatusCard, clOrderStatusCardBackgroundDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTextHeader, tmTextHeaderAndroidStringModelHeader);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTextSubHeader, tmTextSubHeaderAndroidStringModelSubHeader);
            }
    }
}
