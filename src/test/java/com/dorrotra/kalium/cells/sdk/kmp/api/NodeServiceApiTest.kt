/*
 * Drives NodeServiceApi against a mock engine that records every request and replies with canned
 * JSON. Each test first queues an answer, makes the call, checks the decoded body, then checks the
 * recorded request. Answers and requests both go through FIFO queues, so answer calls must come in
 * call order and each expectSent consumes the oldest unchecked request. Request bodies are
 * compared as parsed JSON. Together the tests fix the method, path, query and body that each API
 * call must produce.
 */
package com.dorrotra.kalium.cells.sdk.kmp.api

import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.ApiClient
import com.dorrotra.kalium.cells.sdk.kmp.model.*
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.toMap
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class NodeServiceApiTest {

    private val sent = mutableListOf<HttpRequestData>()
    /**
     * One queued status and body per expected call; removeFirst throws on an empty deque, so a
     * call with no queued answer fails the test.
     */
    private val answers = ArrayDeque<Pair<HttpStatusCode, String>>()
    private val engine = MockEngine { request ->
        sent += request
        val (status, body) = answers.removeFirst()
        // The Content-Type header lets content negotiation decode the canned text as JSON.
        respond(body, status, headersOf(HttpHeaders.ContentType, "application/json"))
    }
    /**
     * Every call made through this instance carries the token "t0k", which expectSent requires.
     */
    private val api = NodeServiceApi("http://localhost:8080", engine).apply { setBearerToken("t0k") }

    private fun answer(body: String, status: HttpStatusCode = HttpStatusCode.OK) = answers.addLast(status to body)

    /** Checks the method, path, query values, bearer header and JSON body of the next request sent. */
    private fun expectSent(method: HttpMethod, path: String, body: String? = null, query: Map<String, List<String>> = emptyMap()) {
        // Throws when no request is left, so each expectSent must follow a call that was actually
        // sent.
        val request = sent.removeFirst()
        assertEquals(method, request.method)
        // The path includes any path part of baseUrl, since the client concatenates baseUrl and
        // the call path; "/api" appears in the first test.
        assertEquals(path, request.url.encodedPath)
        // With the default empty map, any query parameter the call adds makes this fail.
        assertEquals(query, request.url.parameters.toMap())
        // Requests checked here must carry the token, so the no-token test inspects its header
        // directly.
        assertEquals("Bearer t0k", request.headers[HttpHeaders.Authorization])
        // Parsing both sides ignores key order and whitespace; when no body is expected, the
        // request must carry no TextContent, so both sides are null.
        assertEquals(body?.let(Json::parseToJsonElement), (request.body as? TextContent)?.text?.let(Json::parseToJsonElement))
    }

    private val docs = RestNode("u1", "docs", TreeNodeType.COLLECTION)
    /**
     * The JSON form of docs; answers embed it so decoded nodes can be compared with docs.
     */
    private val docsJson = """{"Uuid":"u1","Path":"docs","Type":"COLLECTION"}"""

    @Test
    fun bothConstructorsSendToBaseUrlWithTheToken() = runBlocking {
        // Built on the same engine and JSON_DEFAULT to cover the constructor that takes a ready
        // client; its baseUrl ends in "/api".
        val client = HttpClient(engine) { install(ContentNegotiation) { json(ApiClient.JSON_DEFAULT) } }
        val own = NodeServiceApi("http://localhost:8080/api", client).apply { setBearerToken("t0k") }
        answer("""{"Namespaces":[{"Namespace":"tags","Label":"Tags"}]}""")
        assertEquals(listOf(IdmUserMetaNamespace("tags", "Tags")), own.listNamespaces().body().namespaces)
        expectSent(HttpMethod.Get, "/api/n/meta/namespace")
        answer("{}")
        // Only the status is read here, so an empty object is a sufficient answer.
        assertEquals(200, api.listNamespaces().status)
        expectSent(HttpMethod.Get, "/n/meta/namespace")
    }

    @Test
    fun createAndPrecheck() = runBlocking {
        val input = RestIncomingNode(RestNodeLocator(path = "docs"), TreeNodeType.COLLECTION)
        answer("""{"Nodes":[$docsJson]}""")
        // recursive = true appears as "Recursive" in the body, while the precheck body below has
        // no such key.
        assertEquals(listOf(docs), api.create(RestCreateRequest(listOf(input), recursive = true)).body().nodes)
        expectSent(HttpMethod.Post, "/n/nodes/create", """{"Inputs":[{"Locator":{"Path":"docs"},"Type":"COLLECTION"}],"Recursive":true}""")
        answer("""{"Results":[{"InputLocator":{"Path":"docs"},"Exists":true,"Node":$docsJson}]}""")
        // single() fails unless exactly one result comes back.
        val result = api.createCheck(RestCreateCheckRequest(listOf(input))).body().results!!.single()
        assertEquals(RestCheckResult(RestNodeLocator(path = "docs"), true, docs), result)
        expectSent(HttpMethod.Post, "/n/nodes/create/precheck", """{"Inputs":[{"Locator":{"Path":"docs"},"Type":"COLLECTION"}]}""")
    }

    @Test
    fun getByUuidWithAndWithoutPath() = runBlocking {
        answer(docsJson)
        assertEquals(docs, api.getByUuid("u1").body())
        expectSent(HttpMethod.Get, "/n/node/u1")
        answer(docsJson)
        api.getByUuid("u1", path = "docs")
        // The path argument is sent only as a Path query value; the URL path stays the same.
        expectSent(HttpMethod.Get, "/n/node/u1", query = mapOf("Path" to listOf("docs")))
    }

    @Test
    fun lookupSendsScopeFiltersAndPaging() = runBlocking {
        answer("""{"Nodes":[$docsJson]}""")
        val request = RestLookupRequest(
            scope = RestLookupScope(root = RestNodeLocator(path = ""), recursive = true),
            filters = RestLookupFilter(type = TreeNodeType.COLLECTION, text = LookupFilterTextSearch(term = "do")),
            flags = listOf(RestFlag.WithMetaNone), limit = "10", offset = "5",
        )
        // Limit and Offset are strings in the model, so they go out as "10" and "5".
        assertEquals(listOf(docs), api.lookup(request).body().nodes)
        expectSent(
            HttpMethod.Post, "/n/nodes",
            """{"Scope":{"Root":{"Path":""},"Recursive":true},"Filters":{"Type":"COLLECTION","Text":{"Term":"do"}},
               "Flags":["WithMetaNone"],"Limit":"10","Offset":"5"}""",
        )
    }

    @Test
    fun patchNodeSendsTheUpdates() = runBlocking {
        // The answer has no Type, which decodes as null; the metadata value stays a JSON string.
        answer("""{"Uuid":"u1","Path":"docs","IsBookmarked":true,"ContentLock":{"IsLocked":true,"Owner":"me"},
                  "Metadata":[{"Namespace":"tags","Value":"\"red\""}]}""")
        val updates = RestNodeUpdates(
            bookmark = RestMetaToggle(true), contentLock = RestMetaToggle(true),
            metaUpdates = listOf(RestMetaUpdate(MetaUpdateOp.PUT, RestUserMeta(namespace = "tags", jsonValue = "\"red\""))),
        )
        val node = api.patchNode("u1", updates).body()
        assertEquals(RestLockInfo(true, "me"), node.contentLock)
        assertEquals(listOf(RestJsonMeta("tags", "\"red\"")), node.metadata)
        expectSent(
            HttpMethod.Patch, "/n/node/u1",
            """{"Bookmark":{"Value":true},"ContentLock":{"Value":true},
               "MetaUpdates":[{"Operation":"PUT","UserMeta":{"Namespace":"tags","JsonValue":"\"red\""}}]}""",
        )
    }

    @Test
    fun userBookmarks() = runBlocking {
        answer("""{"Nodes":[$docsJson]}""")
        // The boolean goes out as the query text "true".
        assertEquals(listOf(docs), api.userBookmarks(all = true).body().nodes)
        expectSent(HttpMethod.Get, "/n/nodes/bookmarks", query = mapOf("All" to listOf("true")))
    }

    @Test
    fun actionAndItsJob() = runBlocking {
        val job = """{"JobUuid":"j1","Name":"copy","Status":"Finished"}"""
        answer("""{"BackgroundActions":[$job]}""")
        val parameters = RestActionParameters(listOf(RestNodeLocator(uuid = "u1")), RestActionOptionsCopyMove("backup", true))
        // jobUuid travels as a JobUuid query value, not in the body.
        val started = api.performAction(NodeServiceApi.NamePerformAction.copy, parameters, jobUuid = "j1").body()
        assertEquals(RestBackgroundAction("j1", RestUserActionType.copy, "Finished"), started.backgroundActions!!.single())
        expectSent(
            HttpMethod.Post, "/n/action/copy",
            """{"Nodes":[{"Uuid":"u1"}],"CopyMoveOptions":{"TargetPath":"backup","TargetIsParent":true}}""",
            mapOf("JobUuid" to listOf("j1")),
        )
        answer(job)
        assertEquals("Finished", api.backgroundActionInfo(NodeServiceApi.NameBackgroundActionInfo.copy, "j1").body().status)
        // Job info and job control share the path /n/action/copy/j1 and differ only in method.
        expectSent(HttpMethod.Get, "/n/action/copy/j1")
        // Changing the status lets the control call be told apart from the earlier info answer.
        answer(job.replace("Finished", "Paused"))
        val command = JobsCtrlCommand(JobsCommand.Pause)
        assertEquals("Paused", api.controlBackgroundAction(NodeServiceApi.NameControlBackgroundAction.copy, "j1", command).body().status)
        expectSent(HttpMethod.Patch, "/n/action/copy/j1", """{"Cmd":"Pause"}""")
    }

    @Test
    fun createSelection() = runBlocking {
        answer("""{"Nodes":[$docsJson],"Uuid":"s1"}""")
        // The server adds the Uuid; the request body carries only Nodes because the null uuid is
        // left out.
        assertEquals(RestSelection(listOf(docs), "s1"), api.createSelection(RestSelection(listOf(docs))).body())
        expectSent(HttpMethod.Post, "/n/selection", """{"Nodes":[$docsJson]}""")
    }

    @Test
    fun publicLinks() = runBlocking {
        val linkJson = """{"Uuid":"l1","Label":"share","LinkHash":"h1","Permissions":["Preview"],"RootNodes":[$docsJson]}"""
        val request = RestPublicLinkRequest(RestShareLink(label = "share", permissions = listOf(RestShareLinkAccessType.Preview)))
        answer(linkJson)
        val link = api.createPublicLink("u1", request).body()
        // TargetUsers is absent from the answer, so the fifth field is null.
        assertEquals(RestShareLink("l1", "share", "h1", listOf(RestShareLinkAccessType.Preview), null, listOf(docs)), link)
        // Only the fields given to RestShareLink are encoded; null fields are left out of the
        // body.
        expectSent(HttpMethod.Post, "/n/node/u1/link", """{"Link":{"Label":"share","Permissions":["Preview"]}}""")
        answer(linkJson)
        assertEquals(link, api.getPublicLink("l1").body())
        expectSent(HttpMethod.Get, "/n/link/l1")
        answer(linkJson)
        api.updatePublicLink("l1", request)
        expectSent(HttpMethod.Patch, "/n/link/l1", """{"Link":{"Label":"share","Permissions":["Preview"]}}""")
        answer("""{"Success":true}""")
        assertEquals(true, api.deletePublicLink("l1").body().success)
        expectSent(HttpMethod.Delete, "/n/link/l1")
    }

    @Test
    fun versions() = runBlocking {
        answer("""{"Versions":[{"VersionId":"v2","Draft":true,"IsHead":true}]}""")
        val filter = RestNodeVersionsFilter(filterBy = RestVersionsTypes.VersionsDraft, limit = "1")
        assertEquals(listOf(RestVersion("v2", draft = true, isHead = true)), api.nodeVersions("u1", filter).body().versions)
        expectSent(HttpMethod.Post, "/n/node/u1/versions", """{"FilterBy":"VersionsDraft","Limit":"1"}""")
        answer("""{"Node":$docsJson,"Published":true,"Success":true}""")
        assertEquals(true, api.promoteVersion("u1", "v2", RestPromoteParameters(publish = true)).body().published)
        expectSent(HttpMethod.Post, "/n/node/u1/versions/v2/promote", """{"Publish":true}""")
        answer("""{"Success":true,"EmptyNodeDeleted":false}""")
        // Response fields are decoded by key, so the order of keys in the answer does not matter.
        assertEquals(RestDeleteVersionResponse(false, true), api.deleteVersion("u1", "v2").body())
        expectSent(HttpMethod.Delete, "/n/node/u1/versions/v2")
        answer("""{"Node":$docsJson,"CascadeResults":[{"Node":$docsJson,"Promoted":true,"Success":true}]}""")
        val published = api.publishNode("u1", RestPublishNodeParameters(cascade = true, promoteLatest = true)).body()
        assertEquals(RestPublishCascadeResult(node = docs, promoted = true, success = true), published.cascadeResults!!.single())
        expectSent(HttpMethod.Post, "/n/node/u1/publish", """{"Cascade":true,"PromoteLatest":true}""")
    }

    @Test
    fun namespaceValues() = runBlocking {
        answer("""{"Values":["red"]}""")
        // The JSON key Values maps to propertyValues.
        assertEquals(listOf("red"), api.listNamespaceValues("tags").body().propertyValues)
        expectSent(HttpMethod.Get, "/n/meta/namespace/tags")
        answer("""{"Values":["red","blue"]}""")
        val operation = RestNamespaceValuesOperation(RestNsOp.PUT, listOf("blue"))
        assertEquals(listOf("red", "blue"), api.updateNamespaceValues("tags", operation).body().propertyValues)
        expectSent(HttpMethod.Patch, "/n/meta/namespace/tags", """{"Operation":"PUT","Values":["blue"]}""")
    }

    @Test
    fun userMetaSearchAndBatch() = runBlocking {
        val meta = """{"Uuid":"m1","NodeUuid":"u1","Namespace":"tags","JsonValue":"\"red\""}"""
        answer("""{"UserMeta":[$meta]}""")
        val found = api.searchMeta(IdmSearchUserMetaRequest("tags", listOf("u1"))).body().userMeta!!.single()
        assertEquals(RestUserMeta("m1", "u1", "tags", "\"red\""), found)
        expectSent(HttpMethod.Post, "/n/meta/find", """{"Namespace":"tags","NodeUuids":["u1"]}""")
        val batch = """{"Updates":[{"Operation":"DELETE","UserMeta":$meta}]}"""
        answer(batch)
        val updates = RestBatchUpdateMetaList(listOf(RestMetaUpdate(MetaUpdateOp.DELETE, found)))
        // The answer echoes the request, so the same string serves as the expected request body.
        assertEquals(updates, api.batchUpdateMeta(updates).body())
        expectSent(HttpMethod.Patch, "/n/meta/batch", batch)
    }

    @Test
    fun templatesWithAndWithoutType() = runBlocking {
        val template = """{"Uuid":"t1","Label":"Text","Node":{"Node":{"Type":"LEAF"}}}"""
        answer("""{"Templates":[$template]}""")
        val listed = api.templates().body().templates!!.single()
        assertEquals(TreeNodeType.LEAF, listed.node?.node?.type)
        expectSent(HttpMethod.Get, "/n/templates")
        answer("""{"Templates":[]}""")
        // The answer is not read; only the TemplateType query value is checked.
        api.templates("LEAF")
        expectSent(HttpMethod.Get, "/n/templates", query = mapOf("TemplateType" to listOf("LEAF")))
    }

    @Test
    fun noTokenSendsNoAuthorizationAndErrorsAreNotSuccess() = runBlocking {
        answer("""{"Code":"404","Title":"unknown node"}""", HttpStatusCode.NotFound)
        // A fresh instance without setBearerToken, on the same engine, so the request is still
        // recorded.
        val response = NodeServiceApi("http://localhost:8080", engine).getByUuid("nope")
        assertEquals(404, response.status)
        // A 404 is not success; body() is never called, so the error JSON is never decoded.
        assertFalse(response.success)
        // At this point sent holds only this request, so single() picks it.
        assertNull(sent.single().headers[HttpHeaders.Authorization])
        answer("{}")
        assertTrue(api.listNamespaces().success)
    }
}
