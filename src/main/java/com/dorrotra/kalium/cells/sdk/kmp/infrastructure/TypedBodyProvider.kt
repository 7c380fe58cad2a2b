package com.dorrotra.kalium.cells.sdk.kmp.infrastructure

import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo

/**
 * Decodes a response body to T through the content negotiation of the client that made the call.
 */
class TypedBodyProvider<T : Any>(private val type: TypeInfo) {

    @Suppress("UNCHECKED_CAST")
    suspend fun body(response: io.ktor.client.statement.HttpResponse): T = response.body(type) as T
}
