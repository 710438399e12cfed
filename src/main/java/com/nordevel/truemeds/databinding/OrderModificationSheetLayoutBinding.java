/*
 * Abstract ViewDataBinding base whose constructor takes the binding component, the root view, the
 * local field count and six views. It forwards the first three to ViewDataBinding and declares no
 * fields or variables.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderModificationSheetLayoutBinding extends ViewDataBinding {

    public OrderModificationSheetLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clClose, ConstraintLayout clData,
        AppCompatImageView ivClose, RecyclerView rvModificationLog,
        AppCompatTextView tvModificationLogLabel, View view12) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
