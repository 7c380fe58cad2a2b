package com.dorrotra.kalium.cells.sdk.kmp.infrastructure

import io.ktor.http.isSuccess

/**
 * A call's answer: its status code, whether it is a 2xx, and its body decoded on demand.
 */
class HttpResponse<T : Any>(
    private val response: io.ktor.client.statement.HttpResponse,
    private val provider: TypedBodyProvider<T>,
) {
    val status: Int = response.status.value

    val success: Boolean = response.status.isSuccess()

    suspend fun body(): T = provider.body(response)
}
