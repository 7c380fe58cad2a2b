/*
 * Sends each API call to baseUrl plus the call's path through one ktor HttpClient, either passed
 * in or built here with JSON content negotiation. request and jsonRequest differ only in whether a
 * JSON Content-Type is set; both end in send, which applies the method, query, headers, optional
 * bearer header and body of a RequestConfig. The token is the one mutable state, held per instance
 * and read at each send, so calls made before setBearerToken go out without it.
 */
package com.dorrotra.kalium.cells.sdk.kmp.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json

/**
 * Sends the calls of the API classes to baseUrl + path. The bearer token set by setBearerToken
 * goes out on every call whose config requires authentication and whose auth names hold "Bearer".
 */
open class ApiClient(
    private val baseUrl: String,
    private val httpClient: HttpClient,
) {

    /**
     * Builds its own client on httpClientEngine, or on CIO when it is null, with JSON content
     * negotiation over jsonSerializer; httpClientConfig is applied after that.
     */
    constructor(
        baseUrl: String,
        httpClientEngine: HttpClientEngine?,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)?,
        jsonSerializer: Json,
    ) : this(baseUrl, clientFor(httpClientEngine, httpClientConfig, jsonSerializer))

    /**
     * Stays null until setBearerToken runs; while it is null, no Authorization header is added.
     */
    private var bearerToken: String? = null

    fun setBearerToken(token: String) {
        bearerToken = token
    }

    protected suspend fun request(
        requestConfig: RequestConfig,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse = send(requestConfig, body, authNames, null)

    protected suspend fun jsonRequest(
        requestConfig: RequestConfig,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse = send(requestConfig, body, authNames, ContentType.Application.Json)

    private suspend fun send(
        requestConfig: RequestConfig,
        body: Any?,
        authNames: List<String>,
        contentType: ContentType?,
    ) = httpClient.request(baseUrl + requestConfig.path) {
        method = HttpMethod.parse(requestConfig.method.name)
        // Each value of a key is appended on its own, so "Path" to ["a", "b"] goes out as
        // ?Path=a&Path=b, and a key with an empty list adds nothing.
        requestConfig.query.forEach { (key, values) -> values.forEach { url.parameters.append(key, it) } }
        requestConfig.headers.forEach { (key, value) -> header(key, value) }
        // Copied to a local because a mutable property cannot be smart-cast, so the null check and
        // the header use the same value.
        val token = bearerToken
        // All three must hold; a config with requiresAuthentication false, or auth names without
        // "Bearer", sends no token even when one is set.
        if (requestConfig.requiresAuthentication && "Bearer" in authNames && token != null) {
            header(HttpHeaders.Authorization, "Bearer $token")
        }
        contentType?.let { contentType(it) }
        // The body's runtime class selects the serializer; a null body adds no content.
        if (body != null) setBody(body, TypeInfo(body::class))
    }

    companion object {
        /**
         * Keys in answers that the model does not declare are skipped instead of failing the
         * decode.
         */
        val JSON_DEFAULT: Json = Json { ignoreUnknownKeys = true }

        private fun clientFor(
            engine: HttpClientEngine?,
            config: ((HttpClientConfig<*>) -> Unit)?,
            jsonSerializer: Json,
        ): HttpClient {
            // The caller's config runs on the same builder after ContentNegotiation is installed.
            val setUp: HttpClientConfig<*>.() -> Unit = {
                install(ContentNegotiation) { json(jsonSerializer) }
                config?.invoke(this)
            }
            return if (engine != null) HttpClient(engine, setUp) else HttpClient(CIO, setUp)
        }
    }
}
