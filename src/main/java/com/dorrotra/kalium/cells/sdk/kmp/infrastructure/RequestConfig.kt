package com.dorrotra.kalium.cells.sdk.kmp.infrastructure

/**
 * What one call sends besides its body: the path is appended to the client's baseUrl, every value
 * of every query key is sent, and requiresAuthentication lets the bearer token go out.
 */
data class RequestConfig(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String>,
    val query: MutableMap<String, List<String>>,
    val requiresAuthentication: Boolean,
)
