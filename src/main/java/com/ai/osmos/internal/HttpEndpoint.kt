package com.ai.osmos.internal

/** HTTP method of an SDK request; [value] is the method name sent. */
enum class HttpEndpoint(val value: String) { GET("GET"), POST("POST") }

typealias HttpRequestMethod = HttpEndpoint
typealias AddressSelectCallback = HttpEndpoint
