package com.nordevel.salt.utils

import android.graphics.Paint

object TextUtil {
    /**
     * Breaks [text] at spaces into lines whose width with [paint] stays within [maxWidth] px;
     * a single word wider than [maxWidth] gets a line of its own. Callers use the number of lines.
     */
    @JvmStatic
    fun splitWordsIntoStringsThatFit(text: String, maxWidth: Int, paint: Paint): List<String>? {
        val lines = ArrayList<String>()
        var line = StringBuilder()
        for (word in text.split(" ")) {
            if (word.isEmpty()) continue
            val candidate = if (line.isEmpty()) word else "$line $word"
            if (line.isNotEmpty() && paint.measureText(candidate) > maxWidth) {
                lines.add(line.toString())
                line = StringBuilder(word)
            } else {
                line = StringBuilder(candidate)
            }
        }
        if (line.isNotEmpty()) lines.add(line.toString())
        return lines
    }
}
