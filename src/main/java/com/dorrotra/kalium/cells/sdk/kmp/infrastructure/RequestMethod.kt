package com.dorrotra.kalium.cells.sdk.kmp.infrastructure

/**
 * The HTTP methods that the node calls use.
 */
enum class RequestMethod {
    GET, POST, PATCH, DELETE
}
