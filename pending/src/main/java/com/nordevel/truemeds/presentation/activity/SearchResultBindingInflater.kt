/*
 * Lambda that inflates the search result screen's view binding from a LayoutInflater.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater
import com.nordevel.truemeds.databinding.ActivitySearchResultBinding

internal val SearchResultBindingInflater =
    { inflater: LayoutInflater -> ActivitySearchResultBinding.inflate(inflater) }
