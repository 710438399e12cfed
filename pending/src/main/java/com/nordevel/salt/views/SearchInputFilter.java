/*
 * Applies one of two input filters, chosen by mode, and returns their replacement text for the
 * edit. Mode 0 delegates to SearchBar.filterInput on the stored search bar. Other modes delegate
 * to InputField.filterDigits with the stored pattern.
 */
package com.nordevel.salt.views;

import android.text.InputFilter;
import android.text.Spanned;

import com.nordevel.salt.views.edittext.InputField;

import java.util.regex.Pattern;

public final class SearchInputFilter implements InputFilter {

    public final int mode;

    // a SearchBar for mode 0, otherwise a Pattern
    public final Object target;

    public SearchInputFilter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                return SearchBar.filterInput((SearchBar) this.target, source, start, end, dest, dstart, dend);
            // Any nonzero mode casts target to Pattern, so the object passed to the constructor
            // must match the mode or the first edit throws ClassCastException.
            default:
                return InputField.filterDigits((Pattern) this.target, source, start, end, dest, dstart, dend);
        }
    }
}
