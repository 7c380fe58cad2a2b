package com.dorrotra.kalium.cells.sdk.kmp.example

import com.dorrotra.kalium.cells.sdk.kmp.api.NodeServiceApi
import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.HttpResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestCreateRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestIncomingNode
import com.dorrotra.kalium.cells.sdk.kmp.model.RestLookupRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestLookupScope
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNodeLocator
import com.dorrotra.kalium.cells.sdk.kmp.model.TreeNodeType
import kotlinx.coroutines.runBlocking
import kotlin.system.exitProcess

/**
 * Creates a folder with two files in it, lists the folder and reads one file back.
 * Arguments: the server URL and the bearer token.
 */
fun main(args: Array<String>) = runBlocking {
    val api = NodeServiceApi(baseUrl = args.getOrElse(0) { "http://localhost:8080" })
    api.setBearerToken(args.getOrElse(1) { "dev-token" })

    val inputs = listOf(
        RestIncomingNode(RestNodeLocator(path = "reports"), TreeNodeType.COLLECTION),
        RestIncomingNode(RestNodeLocator(path = "reports/q1.txt"), TreeNodeType.LEAF),
        RestIncomingNode(RestNodeLocator(path = "reports/q2.txt"), TreeNodeType.LEAF),
    )
    val folder = api.create(RestCreateRequest(inputs)).orExit("create").nodes!!.first()

    val children = api.lookup(RestLookupRequest(scope = RestLookupScope(root = RestNodeLocator(uuid = folder.uuid))))
        .orExit("lookup").nodes.orEmpty()
    children.forEach { println("${it.path} ${it.type}") }

    val file = api.getByUuid(children.first().uuid).orExit("getByUuid")
    println("read back by uuid ${file.uuid}: ${file.path} ${file.type}")
}

/** The decoded body of a 2xx answer; any other answer ends the program with exit code 1. */
suspend fun <T : Any> HttpResponse<T>.orExit(call: String): T {
    if (!success) {
        System.err.println("$call failed with HTTP $status")
        exitProcess(1)
    }
    return body()
}
