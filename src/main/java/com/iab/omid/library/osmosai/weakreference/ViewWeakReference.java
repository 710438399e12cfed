/*
 * Weak reference to a View that lets the view be garbage collected.
 */
package com.iab.omid.library.osmosai.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View view) {
        super(view);
    }
}
