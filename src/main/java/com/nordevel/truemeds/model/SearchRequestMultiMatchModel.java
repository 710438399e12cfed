package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

/**
 * The value of a search query's "multi_match" key (MultiMatchModel.multi_match). No caller builds
 * or reads its fields, so it holds none.
 */
@Keep
public class SearchRequestMultiMatchModel {
}
