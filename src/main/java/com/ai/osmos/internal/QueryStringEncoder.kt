/*
 * Encodes a map entry as query-string text, with URI-encoded values.
 */
package com.ai.osmos.internal

import android.net.Uri

/**
 * A list value repeats the key, so tag mapped to [a, b] gives tag=a&tag=b.
 */
internal val encodeQueryEntry: (Map.Entry<String, Any>) -> String =
    { (key, value) ->
        if (value is List<*>) {
            // Expand lists into multiple key=value pairs
            value.joinToString("&", transform = encodeQueryParam(key))
        } else {
            "$key=${Uri.encode(value.toString())}"
        }
    }
