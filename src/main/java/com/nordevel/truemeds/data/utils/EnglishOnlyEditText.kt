/*
 * A text field that removes every character except ASCII letters, digits, comma, slash, space,
 * hyphen and ampersand. Typed text goes through an extra InputFilter. Paste menu actions go to
 * handlePaste instead, which cleans the clipboard text itself and writes it over the current
 * selection.
 */
package com.nordevel.truemeds.data.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.nordevel.salt.R

import kotlin.ranges.coerceAtLeast

class EnglishOnlyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    val combinedFilters: List<InputFilter> = mutableListOf()

    init {
        // Appending keeps any filters already set, such as a max length from XML, instead of
        // replacing them.
        filters = filters + AllowedCharactersInputFilter()

        // The keyboard may ignore this hint, so the filter still does the enforcing.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII

        // The textCursorDrawable setter needs API 29.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
            textCursorDrawable = ContextCompat.getDrawable(context, R.drawable.blue_cursor)
        }
    }

    inner class AllowedCharactersInputFilter : InputFilter {
        private val pattern = "[^A-Za-z0-9,/ \\-&]".toRegex()
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Returns the cleaned source, so typing "é" yields "" and nothing is inserted.
            return source?.replace(pattern, "") ?: ""
        }
    }

    /*
  Pastes the clipboard text, stripped of disallowed characters, when paste is chosen from the context menu
   */

    private fun handlePaste() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .primaryClip
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
            ?.replace("[^A-Za-z0-9,/ \\-&]".toRegex(), "")
            ?.let { pasted ->
                val start = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
                // Selection ends may be reversed or -1; ordering and clamping give a valid range,
                // e.g. (5, 2) becomes 2 to 5.
                val end = maxOf(selectionStart, selectionEnd).coerceAtLeast(0)
                // With no Editable present, the pasted text is dropped; a selected range is replaced.
                val editable = text ?: return
                editable.replace(start, end, pasted)
            }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            // Both paste actions are consumed here, so raw clipboard text never reaches the field.
            android.R.id.paste, android.R.id.pasteAsPlainText -> {
                handlePaste()
                true
            }

            else -> super.onTextContextMenuItem(id)
        }
    }

}
