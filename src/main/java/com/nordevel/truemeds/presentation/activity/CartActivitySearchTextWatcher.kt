/*
 * TextWatcher implementation whose three callbacks do nothing, so attaching it to a text field has
 * no effect on edits.
 */
package com.nordevel.truemeds.presentation.activity

import android.text.Editable
import android.text.TextWatcher

class CartActivitySearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no usage
    }

    override fun onTextChanged(searchString: CharSequence?, start: Int, before: Int, count: Int) {
        // no usage

    }

    override fun afterTextChanged(searchString: Editable?) {
        // no usage

    }

}
