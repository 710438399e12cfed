package com.nordevel.salt.views

import android.text.Editable
import android.text.TextWatcher

/** Callbacks of salt's input fields. */
class InputFieldCustom {

    /**
     * A text watcher of an input field that hears only the new text: onTextChanged gets the field's
     * text and its length once each edit is done (salt's fields pass their watchers only
     * beforeTextChanged and afterTextChanged).
     */
    abstract class InputFieldsCallback : TextWatcher {
        abstract fun onTextChanged(text: String?, count: Int)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onTextChanged(s?.toString(), s?.length ?: 0)
        }
    }
}
