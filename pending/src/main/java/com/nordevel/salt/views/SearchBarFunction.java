/*
 * Wraps three SearchBar click handlers in one Function1 taking the clicked View. Mode 0 goes to
 * the icon handler and mode 1 to the search handler. Every other value goes to the clear handler,
 * and the handler's result is returned.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SearchBarFunction implements Function1 {

    public final int mode;

    public final SearchBar searchBar;

    public SearchBarFunction(SearchBar searchBar, int mode) {
        this.mode = mode;
        this.searchBar = searchBar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SearchBar.handleIconClick(this.searchBar, (View) obj);
            case 1:
                return SearchBar.handleSearchClick(this.searchBar, (View) obj);
            default:
                return SearchBar.handleClearClick(this.searchBar, (View) obj);
        }
    }
}
