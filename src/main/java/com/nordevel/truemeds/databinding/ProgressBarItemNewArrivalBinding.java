/*
 * Abstract binding for a ProgressBar layout; unlike the search row bindings it declares no
 * variables, no setters and no view fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarItemNewArrivalBinding extends ViewDataBinding {
    public ProgressBarItemNewArrivalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
