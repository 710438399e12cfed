package com.nordevel.truemeds.presentation.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Every callback is empty, so attaching this watcher never reacts to search text changes.
 */
class CartActivitySearchTextWatcher : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // no usage
    }

    override fun onTextChanged(searchString: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // no usage

    }

    override fun afterTextChanged(searchString: Editable?) {
        // no usage

    }

}
