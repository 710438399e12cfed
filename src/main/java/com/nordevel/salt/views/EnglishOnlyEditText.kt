/*
 * Restricts a Material text field to ASCII letters, digits, space and the characters , . / - &,
 * both while typing and when pasting. Typed input passes through an InputFilter added in init.
 * Paste menu actions are intercepted, and the clipboard text is stripped with the same pattern
 * before it is written, after which the installed filter also sees it.
 */
package com.nordevel.salt.views

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.nordevel.salt.R
import kotlin.jvm.JvmOverloads

class EnglishOnlyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    val combinedFilters: MutableList<InputFilter> = mutableListOf()

    init {
        // Appends to the existing filters, so ones set from XML, such as a length limit, keep
        // working.
        setFilters(
            filters + arrayOf(
                AllowedCharactersInputFilter()
            )
        )

        // Asks the keyboard for an ASCII layout, but the filter still enforces the rule for any
        // keyboard.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            textCursorDrawable =
                ContextCompat.getDrawable(context, R.drawable.blue_cursor)
    }

    inner class AllowedCharactersInputFilter : InputFilter {

        /**
         * Matches any single disallowed character; the hyphen is escaped so it is not read as a
         * range.
         */
        private val pattern = Regex("[^A-Za-z0-9,./ \\-&]")

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {

            if (source == null) return ""

            // Returns the source with disallowed characters removed, so typing "a#b" yields "ab".
            return pattern.replace(source, "")
        }
    }

    private fun handlePaste() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager

        // Only the first clip item is used, even when the clip holds several.
        val clip = clipboard.primaryClip
        if (clip != null && clip.itemCount > 0) {
            val pastedText = clip.getItemAt(0)
                .coerceToText(context)
                .toString()
                .replace("[^A-Za-z0-9,./ \\-&]".toRegex(), "")

            // Text replaces the selected range, or is inserted at the cursor; a negative
            // selection index becomes 0.
            val selectionStart = minOf(selectionStart, selectionEnd).coerceAtLeast(0)
            val selectionEnd = maxOf(this.selectionStart, this.selectionEnd).coerceAtLeast(0)
            text?.replace(selectionStart, selectionEnd, pastedText)
        }
    }
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Returning true for both paste actions stops the default paste, so only handlePaste
        // inserts text.
        return if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            handlePaste()
            true
        } else {
            super.onTextContextMenuItem(id)
        }
    }
}
