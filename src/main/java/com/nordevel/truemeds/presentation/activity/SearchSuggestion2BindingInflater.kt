/*
 * Holds the generated binding's inflate function as a value for inflating the search-suggestion
 * layout.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater
import com.nordevel.truemeds.databinding.ActivitySearchSuggestion2Binding

internal val searchSuggestion2BindingInflater: (LayoutInflater) -> ActivitySearchSuggestion2Binding =
    ActivitySearchSuggestion2Binding::inflate
