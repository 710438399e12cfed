/*
 * Binds a PopUpModel to a rounded dialog layout. It fills the header, message and button title,
 * and it decides whether the button, the close icon, the plain message and the spannable message
 * are shown. The setters store a value, set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under a lock. It writes to the views only when bit
 * 1 (the model changed) or bit 4 (invalidate all) is set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.PopUpModel;
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback;

public class DialogRoundedCornerBindingImpl extends DialogRoundedCornerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivPopup is found by resource id, and it goes into slot 6. Slots 1 to 5 hold the
        // five views that carry expressions, and slot 0 holds the root ConstraintLayout, which the
        // constructor's casts depend on.
        sViewsWithIds.put(R.id.ivPopup, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting with every bit set makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to bit 4.
     */
    private long mDirtyFlags = -1L;

    public DialogRoundedCornerBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRoundedCornerBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.btnAction.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSpanMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything, and it lies inside the mask 5 that executeBindings
            // tests.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Ids other than model and callback return false and change nothing. A matching id
            // with the wrong object type throws ClassCastException from the cast.
            setModel((PopUpModel) variable);
        } else if (BR.callback == variableId) {
            setCallback((PopUpDialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PopUpModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 marks the model as changed. Observers of BR.model are notified before the
            // rebind is scheduled.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable PopUpDialogCallback Callback) {
        // This only stores the callback. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mCallback = Callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a bit set by a setter during
            // this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMessage = null;
        String modelHeader = null;
        // With a null model, every local keeps its default of null strings and false flags. The
        // button, close icon and spannable message then become GONE, and tvMessage stays VISIBLE
        // with no text.
        PopUpModel model = mModel;
        String modelButtonText = null;
        boolean modelShowCloseButton = false;
        boolean modelIsSpannableText = false;
        boolean modelMessageEmpty = false;
        boolean modelButtonTextNull = false;
        int ivCloseVisibility = 0;
        int btnActionVisibility = 0;
        int tvSpanMessageVisibility = 0;

        if ((dirtyFlags & 5) != 0) {
            if (model != null) {
                // read model.message
                modelMessage = model.getMessage();
                // read model.header
                modelHeader = model.getHeader();
                // read model.buttonText
                modelButtonText = model.getButtonText();
                // read model.isSpannableText
                modelIsSpannableText = model.isSpannableText();
                // read model.showCloseButton
                modelShowCloseButton = model.getShowCloseButton();
            }
            if ((dirtyFlags & 128) != 0) {
                if (modelIsSpannableText) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // These branch bits record which outcome was taken. Of them, only bit 128 is checked
            // again, when tvMessage visibility is chosen.
            if ((dirtyFlags & 5) != 0) {
                if (modelIsSpannableText) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (modelShowCloseButton) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // read model.message.empty
            if (modelMessage != null) {
                // A null message is not counted as empty, so it follows the same visibility rules
                // as non-empty text.
                modelMessageEmpty = modelMessage.isEmpty();
            }
            if ((dirtyFlags & 5) != 0) {
                if (modelMessageEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Only null button text hides the button; an empty string still shows it.
            modelButtonTextNull = modelButtonText == null;
            tvSpanMessageVisibility = modelIsSpannableText ? View.VISIBLE : View.GONE;
            ivCloseVisibility = modelShowCloseButton ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 5) != 0) {
                if (modelButtonTextNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            btnActionVisibility = modelButtonTextNull ? View.GONE : View.VISIBLE;
        }

        // an empty message is hidden; spannable text keeps the plain message's space but hides it
        int tvMessageVisibility = 0;
        if ((dirtyFlags & 5) != 0) {
            if (modelMessageEmpty) {
                tvMessageVisibility = View.GONE;
            } else if ((dirtyFlags & 128) != 0 && modelIsSpannableText) {
                tvMessageVisibility = View.INVISIBLE;
            } else {
                tvMessageVisibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            this.btnAction.setVisibility(btnActionVisibility);
            this.btnAction.setTitle(modelButtonText);
            this.ivClose.setVisibility(ivCloseVisibility);
            TextViewBindingAdapter.setText(this.tvHeader, modelHeader);
            TextViewBindingAdapter.setText(this.tvMessage, modelMessage);
            this.tvMessage.setVisibility(tvMessageVisibility);
            this.tvSpanMessage.setVisibility(tvSpanMessageVisibility);
        }
    }
}
