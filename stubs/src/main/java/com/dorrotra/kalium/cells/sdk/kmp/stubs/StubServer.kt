/*
 * STAND-IN, not the real node server: a small in-memory replacement for the server that the library
 * is a client of, so that every NodeServiceApi call can be tried on this machine. It keeps all
 * state in memory, computes each answer from what it was sent and forgets everything when stopped.
 * Settings: STUB_PORT (default 8080) and STUB_TOKEN (default dev-token); it listens on localhost.
 * Left out: bookmarks' All (there is one workspace), and the lookup filters and flags other than
 * Type, Text.Term, Status.Deleted and Status.IsBookmarked.
 */
package com.dorrotra.kalium.cells.sdk.kmp.stubs

import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.ApiClient
import com.dorrotra.kalium.cells.sdk.kmp.model.*
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.util.UUID

/** The stub's one user: it owns every version and every content lock. */
private const val OWNER = "stub-user"

class StubError(val status: HttpStatusCode, message: String) : Exception(message)

private fun notFound(what: String): Nothing = throw StubError(HttpStatusCode.NotFound, "unknown $what")
private fun conflict(why: String): Nothing = throw StubError(HttpStatusCode.Conflict, why)
private fun badRequest(why: String): Nothing = throw StubError(HttpStatusCode.BadRequest, why)

private fun newId() = UUID.randomUUID().toString()
private fun norm(path: String) = path.trim('/')
private fun parentOf(path: String) = path.substringBeforeLast('/', "")
private fun baseName(path: String) = path.substringAfterLast('/')
private fun child(folder: String, name: String) = if (folder.isEmpty()) name else "$folder/$name"

class Version(val id: String, var draft: Boolean, val mtime: Long = System.currentTimeMillis() / 1000)

class Node(val uuid: String, var path: String, val type: TreeNodeType) {
    var bookmarked = false
    var lockOwner: String? = null
    var deleted = false
    val meta = linkedMapOf<String, RestUserMeta>()
    val versions = mutableListOf<Version>()
    var head: String? = null

    fun addVersion() = Version(newId(), draft = true).also { versions += it; head = it.id }

    fun version(id: String) = versions.firstOrNull { it.id == id } ?: notFound("version $id")

    fun toRest() = RestNode(
        uuid, path, type, bookmarked, lockOwner?.let { RestLockInfo(true, it) },
        meta.values.map { RestJsonMeta(it.namespace!!, it.jsonValue.orEmpty()) }.ifEmpty { null },
    )

    fun toRest(v: Version) = RestVersion(v.id, draft = v.draft, isHead = v.id == head, mtime = "${v.mtime}", ownerName = OWNER)
}

class Namespace(val label: String, val values: MutableList<String> = mutableListOf())

/** All the server's state; every method runs under the store's lock. */
class Store {
    private val nodes = linkedMapOf<String, Node>()
    private val jobs = linkedMapOf<String, RestBackgroundAction>()
    private val links = linkedMapOf<String, Pair<String, RestShareLink>>()

    // Server configuration, seeded at start.
    private val namespaces = linkedMapOf("tags" to Namespace("Tags"), "rating" to Namespace("Rating"))
    private val templates = listOf(
        RestTemplate(newId(), "Empty text file", RestTemplateNode(node = TreeNode(newId(), "Empty.txt", TreeNodeType.LEAF))),
        RestTemplate(newId(), "Empty folder", RestTemplateNode(node = TreeNode(newId(), "New folder", TreeNodeType.COLLECTION))),
    )

    private fun node(uuid: String) = nodes[uuid] ?: notFound("node $uuid")
    private fun at(path: String) = nodes.values.firstOrNull { it.path == path }
    private fun below(path: String) = nodes.values.filter { path.isEmpty() || it.path.startsWith("$path/") }
    private fun withBelow(node: Node) = listOf(node) + below(node.path)

    private fun locate(locator: RestNodeLocator): Node =
        locator.uuid?.let(::node) ?: locator.path?.let { at(norm(it)) ?: notFound("path $it") }
            ?: badRequest("a locator needs Uuid or Path")

    /** The folder a locator points at; no locator, or an empty Path, is the root "". */
    private fun folderPath(locator: RestNodeLocator?) =
        if (locator == null || (locator.uuid == null && norm(locator.path.orEmpty()).isEmpty())) "" else locate(locator).path

    private fun ensureFolder(path: String, recursive: Boolean) {
        val existing = at(path)
        when {
            path.isEmpty() || existing?.type == TreeNodeType.COLLECTION -> return
            existing != null -> conflict("$path is not a folder")
            !recursive -> conflict("no folder $path")
        }
        ensureFolder(parentOf(path), true)
        add(path, TreeNodeType.COLLECTION)
    }

    /** A new node at path needs the path free and its parent folder there. */
    private fun makeRoom(path: String) {
        if (at(path) != null) conflict("$path already exists")
        ensureFolder(parentOf(path), false)
    }

    private fun add(path: String, type: TreeNodeType): Node {
        makeRoom(path)
        return Node(newId(), path, type).also { if (type == TreeNodeType.LEAF) it.addVersion(); nodes[it.uuid] = it }
    }

    private fun <T> page(items: List<T>, offset: String?, limit: String?) =
        items.drop(count(offset) ?: 0).take(count(limit) ?: Int.MAX_VALUE)

    private fun count(text: String?) = text?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: badRequest("not a count: $it") }

    fun create(request: RestCreateRequest) = RestNodeCollection(request.inputs.map { input ->
        val path = norm(input.locator.path ?: badRequest("Locator.Path is required"))
        if (path.isEmpty() || input.type == TreeNodeType.UNKNOWN) badRequest("a node needs a Path and a LEAF or COLLECTION Type")
        val existing = at(path)
        when {
            existing == null -> {
                ensureFolder(parentOf(path), request.recursive == true)
                add(path, input.type)
            }
            existing.type != input.type -> conflict("$path exists as ${existing.type}")
            else -> existing.also { if (it.type == TreeNodeType.LEAF) it.addVersion() }
        }.toRest()
    })

    fun check(request: RestCreateCheckRequest) = RestCreateCheckResponse(request.inputs.map { input ->
        val node = input.locator.path?.let { at(norm(it)) }
        RestCheckResult(input.locator, node != null, node?.toRest())
    })

    fun get(uuid: String, path: String?) =
        node(uuid).takeIf { path == null || norm(path) == it.path }?.toRest() ?: notFound("node $uuid at $path")

    fun patch(uuid: String, updates: RestNodeUpdates): RestNode {
        val node = node(uuid)
        updates.bookmark?.let { node.bookmarked = it.value }
        updates.contentLock?.let { node.lockOwner = if (it.value) OWNER else null }
        updates.metaUpdates?.forEach { applyMeta(node, it) }
        return node.toRest()
    }

    private fun applyMeta(node: Node, update: RestMetaUpdate): RestMetaUpdate {
        val sent = update.userMeta ?: badRequest("UserMeta is required")
        val namespace = sent.namespace ?: badRequest("UserMeta.Namespace is required")
        return when (update.operation ?: badRequest("Operation is required")) {
            MetaUpdateOp.DELETE -> update.also { node.meta.remove(namespace) }
            MetaUpdateOp.PUT -> {
                val meta = RestUserMeta(node.meta[namespace]?.uuid ?: newId(), node.uuid, namespace, sent.jsonValue)
                node.meta[namespace] = meta
                update.copy(userMeta = meta)
            }
        }
    }

    fun lookup(request: RestLookupRequest): RestNodeCollection {
        val scope = request.scope ?: RestLookupScope()
        val found = scope.nodes?.map(::locate) ?: folderPath(scope.root).let { root ->
            below(root).filter { scope.recursive == true || parentOf(it.path) == root }
        }
        val filters = request.filters ?: RestLookupFilter()
        val status = filters.status ?: LookupFilterStatusFilter()
        val term = filters.text?.term?.lowercase()
        val matching = found.filter { node ->
            (filters.type == null || filters.type == TreeNodeType.UNKNOWN || filters.type == node.type) &&
                (term == null || term in baseName(node.path).lowercase()) &&
                when (status.deleted) {
                    StatusFilterDeletedStatus.Only -> node.deleted
                    StatusFilterDeletedStatus.Any -> true
                    else -> !node.deleted
                } &&
                (status.isBookmarked == null || status.isBookmarked == node.bookmarked)
        }
        return RestNodeCollection(page(matching.sortedBy { it.path }, request.offset, request.limit).map { it.toRest() })
    }

    fun bookmarks() = RestNodeCollection(nodes.values.filter { it.bookmarked && !it.deleted }.sortedBy { it.path }.map { it.toRest() })

    fun perform(name: RestUserActionType, parameters: RestActionParameters, jobUuid: String?): RestPerformActionResponse {
        val targets = parameters.nodes.map(::locate)
        when (name) {
            RestUserActionType.delete -> targets.flatMap(::withBelow).forEach {
                if (parameters.deleteOptions?.permanentDelete == true) nodes.remove(it.uuid) else it.deleted = true
            }
            RestUserActionType.restore -> targets.flatMap(::withBelow).forEach { it.deleted = false }
            RestUserActionType.copy, RestUserActionType.move -> {
                val options = parameters.copyMoveOptions ?: badRequest("CopyMoveOptions.TargetPath is required")
                targets.forEach { node ->
                    val target = norm(options.targetPath).let { if (options.targetIsParent == true) child(it, baseName(node.path)) else it }
                    if (target == node.path || target.startsWith("${node.path}/")) conflict("cannot $name ${node.path} into itself")
                    if (name == RestUserActionType.copy) copy(node, target) else move(node, target)
                }
            }
            // Compress only adds an empty leaf named after the first target plus ".zip". Nothing
            // from any target goes into it, and any further targets are ignored, whereas the real
            // server packs the chosen nodes into an archive.
            RestUserActionType.compress -> add((targets.firstOrNull() ?: badRequest("no node to compress")).path + ".zip", TreeNodeType.LEAF)
            RestUserActionType.extract -> targets.forEach { node ->
                val fileName = baseName(node.path)
                if ('.' !in fileName) conflict("${node.path} has no extension")
                // Extract only creates an empty folder named after the file with its last
                // extension removed. Nothing is unpacked into it, unlike a real extraction.
                add(child(parentOf(node.path), fileName.substringBeforeLast('.')), TreeNodeType.COLLECTION)
            }
        }
        // Every action finishes inside the request, so its job is stored as "Finished" right away.
        // Pause, resume and stop in control only relabel that record. A real server's jobs report
        // work that runs in the background.
        val job = RestBackgroundAction(jobUuid ?: newId(), name, "Finished")
        jobs[job.jobUuid!!] = job
        return RestPerformActionResponse(listOf(job))
    }

    private fun copy(from: Node, to: String) {
        val sources = withBelow(from)
        makeRoom(to)
        sources.forEach { source ->
            val copy = Node(newId(), to + source.path.removePrefix(from.path), source.type)
            source.meta.forEach { (namespace, meta) -> copy.meta[namespace] = meta.copy(uuid = newId(), nodeUuid = copy.uuid) }
            source.versions.forEach { copy.versions += Version(it.id, it.draft, it.mtime) }
            copy.head = source.head
            nodes[copy.uuid] = copy
        }
    }

    private fun move(from: Node, to: String) {
        val moving = withBelow(from)
        makeRoom(to)
        val prefix = from.path
        moving.forEach { it.path = to + it.path.removePrefix(prefix) }
    }

    fun job(name: RestUserActionType, uuid: String) = jobs[uuid]?.takeIf { it.name == name } ?: notFound("$name job $uuid")

    fun control(name: RestUserActionType, uuid: String, command: JobsCtrlCommand): RestBackgroundAction {
        val job = job(name, uuid)
        val status = when (command.cmd) {
            JobsCommand.Pause -> "Paused"
            JobsCommand.Resume -> "Running"
            JobsCommand.Stop -> "Interrupted"
            JobsCommand.Delete -> return job.also { jobs.remove(uuid) }
            else -> return job
        }
        return job.copy(status = status).also { jobs[uuid] = it }
    }

    fun select(selection: RestSelection) = RestSelection(selection.nodes, newId())

    fun link(uuid: String) = links[uuid]?.let { (nodeUuid, link) ->
        link.copy(rootNodes = listOfNotNull(nodes[nodeUuid]?.toRest()))
    } ?: notFound("link $uuid")

    fun createLink(nodeUuid: String, request: RestPublicLinkRequest): RestShareLink {
        node(nodeUuid)
        val uuid = newId()
        links[uuid] = nodeUuid to request.link.copy(uuid = uuid, linkHash = newId().replace("-", "").take(12), rootNodes = null)
        return link(uuid)
    }

    fun updateLink(uuid: String, request: RestPublicLinkRequest): RestShareLink {
        val (nodeUuid, link) = links[uuid] ?: notFound("link $uuid")
        val changed = request.link
        links[uuid] = nodeUuid to link.copy(label = changed.label, permissions = changed.permissions, targetUsers = changed.targetUsers)
        return link(uuid)
    }

    fun deleteLink(uuid: String) = RestPublicLinkDeleteSuccess(links.remove(uuid)?.let { true } ?: notFound("link $uuid"))

    fun versions(uuid: String, filter: RestNodeVersionsFilter): RestVersionCollection {
        val node = node(uuid)
        val ordered = if (filter.sortDirDesc == false) node.versions else node.versions.reversed()
        val kept = ordered.filter {
            when (filter.filterBy) {
                RestVersionsTypes.VersionsDraft -> it.draft
                RestVersionsTypes.VersionsPublished -> !it.draft
                else -> true
            }
        }
        return RestVersionCollection(page(kept, filter.offset, filter.limit).map(node::toRest))
    }

    fun deleteVersion(uuid: String, versionId: String): RestDeleteVersionResponse {
        val node = node(uuid)
        node.versions.remove(node.version(versionId))
        if (node.versions.isEmpty()) {
            nodes.remove(uuid)
            return RestDeleteVersionResponse(emptyNodeDeleted = true, success = true)
        }
        if (node.head == versionId) node.head = node.versions.last().id
        return RestDeleteVersionResponse(emptyNodeDeleted = false, success = true)
    }

    fun promote(uuid: String, versionId: String, parameters: RestPromoteParameters): RestPromoteVersionResponse {
        val node = node(uuid)
        val version = node.version(versionId)
        node.head = version.id
        if (parameters.publish == true) version.draft = false
        return RestPromoteVersionResponse(node.toRest(), published = !version.draft, success = true)
    }

    fun publish(uuid: String, parameters: RestPublishNodeParameters): RestPublishNodeResponse {
        val node = node(uuid)
        val leaves = (if (parameters.cascade == true) withBelow(node) else listOf(node)).filter { it.type == TreeNodeType.LEAF }
        val results = leaves.map { leaf ->
            val latest = leaf.versions.last().id
            val promoted = parameters.promoteLatest == true && leaf.head != latest
            if (parameters.promoteLatest == true) leaf.head = latest
            leaf.version(leaf.head!!).draft = false
            RestPublishCascadeResult(node = leaf.toRest(), promoted = promoted, success = true)
        }
        return RestPublishNodeResponse(results, node.toRest())
    }

    fun namespaces() = RestUserMetaNamespaceCollection(namespaces.map { (name, namespace) -> IdmUserMetaNamespace(name, namespace.label) })

    private fun namespace(name: String) = namespaces[name] ?: notFound("namespace $name")

    fun values(name: String) = RestNamespaceValuesResponse(namespace(name).values.toList())

    fun updateValues(name: String, operation: RestNamespaceValuesOperation): RestNamespaceValuesResponse {
        val values = namespace(name).values
        if (operation.operation == RestNsOp.DELETE) values.removeAll(operation.propertyValues)
        else operation.propertyValues.forEach { if (it !in values) values += it }
        return values(name)
    }

    fun findMeta(request: IdmSearchUserMetaRequest): RestUserMetaList {
        val namespace = request.namespace
        val nodeUuids = request.nodeUuids
        return RestUserMetaList(nodes.values.sortedBy { it.path }.flatMap { it.meta.values }.filter {
            (namespace.isNullOrEmpty() || it.namespace == namespace) && (nodeUuids.isNullOrEmpty() || it.nodeUuid in nodeUuids)
        })
    }

    fun batchMeta(batch: RestBatchUpdateMetaList) = RestBatchUpdateMetaList(batch.updates.orEmpty().map {
        applyMeta(node(it.userMeta?.nodeUuid ?: badRequest("UserMeta.NodeUuid is required")), it)
    })

    fun templates(type: String?) = RestListTemplatesResponse(templates.filter { type == null || it.node?.node?.type == TreeNodeType.decode(type) })
}

private suspend inline fun <reified T : Any> ApplicationCall.reply(store: Store, block: Store.() -> T) =
    respond(synchronized(store) { store.block() })

private fun ApplicationCall.param(name: String) = parameters[name]!!

private fun ApplicationCall.action() = RestUserActionType.decode(param("Name")) ?: notFound("action ${param("Name")}")

fun main() {
    val port = System.getenv("STUB_PORT")?.toInt() ?: 8080
    val token = System.getenv("STUB_TOKEN") ?: "dev-token"
    val store = Store()
    embeddedServer(CIO, port = port, host = "localhost") {
        install(ContentNegotiation) { json(ApiClient.JSON_DEFAULT) }
        install(StatusPages) {
            exception<StubError> { call, e -> call.respond(e.status, RestError(code = "${e.status.value}", title = e.message)) }
            exception<BadRequestException> { call, e -> call.respond(HttpStatusCode.BadRequest, RestError(code = "400", title = e.message)) }
            status(HttpStatusCode.NotFound) { call, status -> call.respond(status, RestError(code = "404", title = "no such route")) }
        }
        intercept(ApplicationCallPipeline.Plugins) {
            if (call.request.headers[HttpHeaders.Authorization] != "Bearer $token") {
                call.respond(HttpStatusCode.Unauthorized, RestError(code = "401", title = "missing or wrong bearer token"))
                finish()
            }
        }
        routing {
            post("/n/nodes/create") { val body = call.receive<RestCreateRequest>(); call.reply(store) { create(body) } }
            post("/n/nodes/create/precheck") { val body = call.receive<RestCreateCheckRequest>(); call.reply(store) { check(body) } }
            get("/n/node/{Uuid}") { call.reply(store) { get(call.param("Uuid"), call.request.queryParameters["Path"]) } }
            patch("/n/node/{Uuid}") { val body = call.receive<RestNodeUpdates>(); call.reply(store) { patch(call.param("Uuid"), body) } }
            post("/n/nodes") { val body = call.receive<RestLookupRequest>(); call.reply(store) { lookup(body) } }
            get("/n/nodes/bookmarks") { call.reply(store) { bookmarks() } }
            post("/n/action/{Name}") {
                val body = call.receive<RestActionParameters>()
                call.reply(store) { perform(call.action(), body, call.request.queryParameters["JobUuid"]) }
            }
            get("/n/action/{Name}/{JobUuid}") { call.reply(store) { job(call.action(), call.param("JobUuid")) } }
            patch("/n/action/{Name}/{JobUuid}") {
                val body = call.receive<JobsCtrlCommand>()
                call.reply(store) { control(call.action(), call.param("JobUuid"), body) }
            }
            post("/n/selection") { val body = call.receive<RestSelection>(); call.reply(store) { select(body) } }
            post("/n/node/{Uuid}/link") { val body = call.receive<RestPublicLinkRequest>(); call.reply(store) { createLink(call.param("Uuid"), body) } }
            get("/n/link/{LinkUuid}") { call.reply(store) { link(call.param("LinkUuid")) } }
            patch("/n/link/{LinkUuid}") { val body = call.receive<RestPublicLinkRequest>(); call.reply(store) { updateLink(call.param("LinkUuid"), body) } }
            delete("/n/link/{LinkUuid}") { call.reply(store) { deleteLink(call.param("LinkUuid")) } }
            post("/n/node/{Uuid}/versions") { val body = call.receive<RestNodeVersionsFilter>(); call.reply(store) { versions(call.param("Uuid"), body) } }
            delete("/n/node/{Uuid}/versions/{VersionId}") { call.reply(store) { deleteVersion(call.param("Uuid"), call.param("VersionId")) } }
            post("/n/node/{Uuid}/versions/{VersionId}/promote") {
                val body = call.receive<RestPromoteParameters>()
                call.reply(store) { promote(call.param("Uuid"), call.param("VersionId"), body) }
            }
            post("/n/node/{Uuid}/publish") { val body = call.receive<RestPublishNodeParameters>(); call.reply(store) { publish(call.param("Uuid"), body) } }
            get("/n/meta/namespace") { call.reply(store) { namespaces() } }
            get("/n/meta/namespace/{Namespace}") { call.reply(store) { values(call.param("Namespace")) } }
            patch("/n/meta/namespace/{Namespace}") {
                val body = call.receive<RestNamespaceValuesOperation>()
                call.reply(store) { updateValues(call.param("Namespace"), body) }
            }
            post("/n/meta/find") { val body = call.receive<IdmSearchUserMetaRequest>(); call.reply(store) { findMeta(body) } }
            patch("/n/meta/batch") { val body = call.receive<RestBatchUpdateMetaList>(); call.reply(store) { batchMeta(body) } }
            get("/n/templates") { call.reply(store) { templates(call.request.queryParameters["TemplateType"]) } }
        }
    }.also { println("stub node server on http://localhost:$port/n (stand-in, in memory)") }.start(wait = true)
}
