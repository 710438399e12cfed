/*
 * Holds one SearchRequestMultiMatchModel in the field multi_match, set once by the constructor and
 * read directly.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class MultiMatchModel {
    public SearchRequestMultiMatchModel multi_match;

    public MultiMatchModel(SearchRequestMultiMatchModel multi_match) {
        this.multi_match = multi_match;
    }
}
