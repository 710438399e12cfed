package com.ai.osmos.internal

import android.net.Uri

// Builds a "key=value" pair with the value URI-encoded
internal fun encodeQueryParam(key: String): (Any?) -> String =
    { value -> "$key=${Uri.encode(value.toString())}" }
