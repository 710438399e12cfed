/*
 * Forwards every focus change to the static SearchBar.handleFocusChange with the view and focus
 * flag; the listener keeps no state of its own.
 */
package com.nordevel.salt.views;

import android.view.View;

public final class SearchBarFocusChangeListener implements View.OnFocusChangeListener {

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchBar.handleFocusChange(view, hasFocus);
    }
}
