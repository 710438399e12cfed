/*
 * Base binding type for the substitute-selection screen. It holds the view model and the views
 * that the subclass and callers use, and leaves the view-model wiring to the subclass through
 * setViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

public abstract class FragmentSubsSelectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView99;
    @NonNull
    public final AppCompatButton btnReorder;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout clFooter;
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Written by the subclass's setViewmodel and read by its bindings and click handlers.
     */
    public ReplaceSubsViewModel mViewmodel;

    /**
     * Receives eleven views in layout order but keeps fields only for five; the rest are not
     * stored.
     */
    public FragmentSubsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView101, AppCompatTextView appCompatTextView102,
                                           AppCompatTextView appCompatTextView103, AppCompatTextView appCompatTextView99,
                                           AppCompatButton btnReorder, CheckBox checkBox,
                                           ConstraintLayout clFooter, ConstraintLayout clHeader,
                                           ConstraintLayout constraintLayout35, AppCompatImageView ivShadow, NestedScrollView nestedScrollView) {
        // _localFieldCount sets how many observable slots the base class tracks for onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView99 = appCompatTextView99;
        this.btnReorder = btnReorder;
        this.checkBox = checkBox;
        this.clFooter = clFooter;
        this.clHeader = clHeader;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewmodel(ReplaceSubsViewModel viewmodel);

}
