/*
 * Exposes the node, metadata, public-link, version and background-action endpoints of a remote
 * HTTP API as suspend functions on a client built on ApiClient. Every method follows the same
 * path: it names the "Bearer" auth scheme, starts an empty query map and header map, substitutes
 * its arguments into a path template, and hands the RequestConfig to the inherited request (when
 * no body is sent) or jsonRequest (when a model object is sent). The raw response is wrapped in
 * HttpResponse with a TypedBodyProvider that carries the expected result type, so each method's
 * return type decides how its body is read. The class keeps no state of its own beyond the
 * ApiClient base and enforces no call order; three nested enums fix the action names allowed in
 * the /n/action paths.
 */
package com.dorrotra.kalium.cells.sdk.kmp.api

import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.ApiClient
import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.HttpResponse
import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.RequestConfig
import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.RequestMethod
import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.TypedBodyProvider
import com.dorrotra.kalium.cells.sdk.kmp.model.IdmSearchUserMetaRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.JobsCtrlCommand
import com.dorrotra.kalium.cells.sdk.kmp.model.RestActionParameters
import com.dorrotra.kalium.cells.sdk.kmp.model.RestBackgroundAction
import com.dorrotra.kalium.cells.sdk.kmp.model.RestBatchUpdateMetaList
import com.dorrotra.kalium.cells.sdk.kmp.model.RestCreateCheckRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestCreateCheckResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestCreateRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestDeleteVersionResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestListTemplatesResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestLookupRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNamespaceValuesOperation
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNamespaceValuesResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNode
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNodeCollection
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNodeUpdates
import com.dorrotra.kalium.cells.sdk.kmp.model.RestNodeVersionsFilter
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPerformActionResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPromoteParameters
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPromoteVersionResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPublicLinkDeleteSuccess
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPublicLinkRequest
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPublishNodeParameters
import com.dorrotra.kalium.cells.sdk.kmp.model.RestPublishNodeResponse
import com.dorrotra.kalium.cells.sdk.kmp.model.RestSelection
import com.dorrotra.kalium.cells.sdk.kmp.model.RestShareLink
import com.dorrotra.kalium.cells.sdk.kmp.model.RestUserMetaList
import com.dorrotra.kalium.cells.sdk.kmp.model.RestUserMetaNamespaceCollection
import com.dorrotra.kalium.cells.sdk.kmp.model.RestVersionCollection

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Open class whose methods are all open, so a subclass or test double can override single
 * endpoints while keeping the shared request plumbing inherited from ApiClient.
 */
open class NodeServiceApi : ApiClient {

    /**
     * Builds the underlying client from parts: with no engine or config given, the ApiClient base
     * decides how to set up HTTP, and the default Json settings come from ApiClient.JSON_DEFAULT;
     * the default base URL points at localhost, so a real server address must be passed in.
     */
    constructor(
        baseUrl: String = "http://localhost",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(
        baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer,
    )

    /**
     * Reuses an HttpClient the caller has already configured instead of building one; only the
     * base URL and that client reach the base class here, so no engine, config or serializer can
     * be passed through this form.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(
        baseUrl = baseUrl,
        httpClient = httpClient,
    )

    /**
     * Reads the state of a background job by GET on /n/action/{Name}/{JobUuid}; for example name =
     * NameBackgroundActionInfo.copy and jobUuid "j1" yield the path "/n/action/copy/j1".
     */
    open suspend fun backgroundActionInfo(name: NameBackgroundActionInfo, jobUuid: String) : HttpResponse<RestBackgroundAction> {

        // The auth scheme name given to the base class for this call; every method in this class
        // passes the same single name, "Bearer".
        val localVariableAuthNames = listOf<String>("Bearer")

        // EmptyContent is the body for calls that send nothing, which is why this method goes
        // through request rather than jsonRequest.
        val localVariableBody = EmptyContent
        // Starts empty and stays empty here; methods with optional parameters add a key only when
        // the argument is non-null.
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // No method in this class adds headers, so this map always reaches RequestConfig empty.
        val localVariableHeaders = mutableMapOf<String, String>()
        // The path is built by plain String.replace on the literal placeholder text, so the
        // argument is inserted unchanged; the enum's value field, not its Kotlin name, is what
        // appears in the path.
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/action/{Name}/{JobUuid}".replace("{"+"Name"+"}", "${name.value}").replace("{"+"JobUuid"+"}", "$jobUuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        // TypedBodyProvider receives the runtime type info for RestBackgroundAction, telling
        // HttpResponse what type to decode the response body into.
        return HttpResponse(response, TypedBodyProvider(typeInfo<RestBackgroundAction>()))
    }

    /**
     * Sends a RestBatchUpdateMetaList by PATCH to /n/meta/batch and expects a
     * RestBatchUpdateMetaList back, so request and response share one model type.
     */
    open suspend fun batchUpdateMeta(body: RestBatchUpdateMetaList) : HttpResponse<RestBatchUpdateMetaList> {

        val localVariableAuthNames = listOf<String>("Bearer")

        // The model object itself is the body; jsonRequest below serializes it with the client's
        // Json settings.
        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // jsonRequest, unlike request, is used whenever a model object is sent rather than
        // EmptyContent.
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.PATCH,
                path = "/n/meta/batch",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestBatchUpdateMetaList>()))
    }

    /**
     * Action names accepted by controlBackgroundAction; the same six values also appear in
     * NameBackgroundActionInfo and NamePerformAction, but each method takes only its own enum
     * type, so one enum cannot be passed where another is expected.
     */
    @Serializable
    enum class NameControlBackgroundAction(val value: kotlin.String) {
         /**
          * SerialName and the value field carry the same string, so the constant serializes to the
          * same text that is placed in the URL path.
          */
         @SerialName(value = "delete") delete("delete"),
         @SerialName(value = "restore") restore("restore"),
         @SerialName(value = "copy") copy("copy"),
         @SerialName(value = "move") move("move"),
         @SerialName(value = "extract") extract("extract"),
         @SerialName(value = "compress") compress("compress"),
    }
    /**
     * Sends a JobsCtrlCommand by PATCH to the same /n/action/{Name}/{JobUuid} path that
     * backgroundActionInfo reads with GET, so one path serves both reading a job and controlling
     * it, told apart only by method and body.
     */
    open suspend fun controlBackgroundAction(name: NameControlBackgroundAction, jobUuid: String, command: JobsCtrlCommand) : HttpResponse<RestBackgroundAction> {

        val localVariableAuthNames = listOf<String>("Bearer")

        // The command object travels as the JSON body; name and jobUuid go only into the path.
        val localVariableBody = command
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.PATCH,
                path = "/n/action/{Name}/{JobUuid}".replace("{"+"Name"+"}", "${name.value}").replace("{"+"JobUuid"+"}", "$jobUuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestBackgroundAction>()))
    }

    /**
     * Posts a RestCreateRequest to /n/nodes/create and returns the resulting nodes as a
     * RestNodeCollection.
     */
    open suspend fun create(body: RestCreateRequest) : HttpResponse<RestNodeCollection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/nodes/create",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNodeCollection>()))
    }

    /**
     * Posts a RestCreateCheckRequest to /n/nodes/create/precheck, a separate path from create;
     * this method only sends the check and returns its response, and nothing here links it to a
     * later create call.
     */
    open suspend fun createCheck(body: RestCreateCheckRequest) : HttpResponse<RestCreateCheckResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/nodes/create/precheck",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestCreateCheckResponse>()))
    }

    /**
     * Posts a RestPublicLinkRequest to /n/node/{Uuid}/link, with uuid put into the path, and
     * returns the RestShareLink; the link is then addressed by its own id through getPublicLink,
     * updatePublicLink and deletePublicLink.
     */
    open suspend fun createPublicLink(uuid: String, publicLinkRequest: RestPublicLinkRequest) : HttpResponse<RestShareLink> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = publicLinkRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/node/{Uuid}/link".replace("{"+"Uuid"+"}", "$uuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestShareLink>()))
    }

    /**
     * Posts a RestSelection to /n/selection and returns a RestSelection, so the same model type is
     * sent and received.
     */
    open suspend fun createSelection(body: RestSelection) : HttpResponse<RestSelection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/selection",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestSelection>()))
    }

    /**
     * Sends DELETE to /n/link/{LinkUuid} with no body; the id here is the link's own, not the node
     * uuid that createPublicLink takes.
     */
    open suspend fun deletePublicLink(linkUuid: String) : HttpResponse<RestPublicLinkDeleteSuccess> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.DELETE,
                path = "/n/link/{LinkUuid}".replace("{"+"LinkUuid"+"}", "$linkUuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestPublicLinkDeleteSuccess>()))
    }

    /**
     * Sends DELETE to /n/node/{Uuid}/versions/{VersionId}; both ids are substituted in turn, e.g.
     * uuid "n1" and versionId "v2" give "/n/node/n1/versions/v2".
     */
    open suspend fun deleteVersion(uuid: String, versionId: String) : HttpResponse<RestDeleteVersionResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.DELETE,
                path = "/n/node/{Uuid}/versions/{VersionId}".replace("{"+"Uuid"+"}", "$uuid").replace("{"+"VersionId"+"}", "$versionId"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestDeleteVersionResponse>()))
    }

    /**
     * Fetches one node by GET on /n/node/{Uuid}; the optional path is sent as a query parameter,
     * not as part of the URL path.
     */
    open suspend fun getByUuid(uuid: String, path: String? = null) : HttpResponse<RestNode> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // Adds the Path query entry only when path is non-null, so a null argument leaves the
        // parameter out entirely; an empty string is still sent, as an empty value.
        path?.apply { localVariableQuery["Path"] = listOf("$path") }
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/node/{Uuid}".replace("{"+"Uuid"+"}", "$uuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNode>()))
    }

    /**
     * Action names for backgroundActionInfo, with the same six values as the other two action
     * enums; it is declared after its first use, which Kotlin permits for nested types.
     */
    @Serializable
    enum class NameBackgroundActionInfo(val value: kotlin.String) {
         @SerialName(value = "delete") delete("delete"),
         @SerialName(value = "restore") restore("restore"),
         @SerialName(value = "copy") copy("copy"),
         @SerialName(value = "move") move("move"),
         @SerialName(value = "extract") extract("extract"),
         @SerialName(value = "compress") compress("compress"),
    }

    /**
     * Reads one public link by GET on /n/link/{LinkUuid}, the same path that updatePublicLink
     * patches and deletePublicLink removes.
     */
    open suspend fun getPublicLink(linkUuid: String) : HttpResponse<RestShareLink> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/link/{LinkUuid}".replace("{"+"LinkUuid"+"}", "$linkUuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestShareLink>()))
    }

    /**
     * Lists the values of one metadata namespace by GET on /n/meta/namespace/{Namespace};
     * updateNamespaceValues writes to this same path with PATCH and returns the same response
     * type.
     */
    open suspend fun listNamespaceValues(namespace: String) : HttpResponse<RestNamespaceValuesResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/meta/namespace/{Namespace}".replace("{"+"Namespace"+"}", "$namespace"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNamespaceValuesResponse>()))
    }

    /**
     * Lists all metadata namespaces by GET on /n/meta/namespace, which takes no arguments and
     * sends no query parameters.
     */
    open suspend fun listNamespaces() : HttpResponse<RestUserMetaNamespaceCollection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/meta/namespace",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestUserMetaNamespaceCollection>()))
    }

    /**
     * Looks up nodes by POSTing a RestLookupRequest to /n/nodes; the lookup criteria travel in the
     * JSON body, not in the query string.
     */
    open suspend fun lookup(body: RestLookupRequest) : HttpResponse<RestNodeCollection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/nodes",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNodeCollection>()))
    }

    /**
     * Posts a RestNodeVersionsFilter to /n/node/{Uuid}/versions to list versions of a node;
     * despite its name, the query argument is sent as the JSON body.
     */
    open suspend fun nodeVersions(uuid: String, query: RestNodeVersionsFilter) : HttpResponse<RestVersionCollection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        // The filter becomes the request body, while localVariableQuery on the next line stays
        // empty, so nothing from the filter appears in the URL.
        val localVariableBody = query
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/node/{Uuid}/versions".replace("{"+"Uuid"+"}", "$uuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestVersionCollection>()))
    }

    /**
     * Applies RestNodeUpdates to one node by PATCH on /n/node/{Uuid}, the same path getByUuid
     * reads, and returns the node as a RestNode.
     */
    open suspend fun patchNode(uuid: String, nodeUpdates: RestNodeUpdates) : HttpResponse<RestNode> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = nodeUpdates
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.PATCH,
                path = "/n/node/{Uuid}".replace("{"+"Uuid"+"}", "$uuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNode>()))
    }

    /**
     * Action names for performAction, which starts a job that backgroundActionInfo and
     * controlBackgroundAction can then address by name and job uuid.
     */
    @Serializable
    enum class NamePerformAction(val value: kotlin.String) {
         @SerialName(value = "delete") delete("delete"),
         @SerialName(value = "restore") restore("restore"),
         @SerialName(value = "copy") copy("copy"),
         @SerialName(value = "move") move("move"),
         @SerialName(value = "extract") extract("extract"),
         @SerialName(value = "compress") compress("compress"),
    }
    /**
     * Starts an action by POST on /n/action/{Name}; for example name = NamePerformAction.move with
     * jobUuid "j7" posts parameters to "/n/action/move" with the query JobUuid=j7, while a null
     * jobUuid sends no JobUuid parameter.
     */
    open suspend fun performAction(name: NamePerformAction, parameters: RestActionParameters, jobUuid: String? = null) : HttpResponse<RestPerformActionResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = parameters
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // The job uuid goes in the query string here, whereas the other two action methods put it
        // in the path.
        jobUuid?.apply { localVariableQuery["JobUuid"] = listOf("$jobUuid") }
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/action/{Name}".replace("{"+"Name"+"}", "${name.value}"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestPerformActionResponse>()))
    }

    /**
     * Posts RestPromoteParameters to /n/node/{Uuid}/versions/{VersionId}/promote; both ids are
     * substituted in order before the request is sent.
     */
    open suspend fun promoteVersion(uuid: String, versionId: String, parameters: RestPromoteParameters) : HttpResponse<RestPromoteVersionResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = parameters
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/node/{Uuid}/versions/{VersionId}/promote".replace("{"+"Uuid"+"}", "$uuid").replace("{"+"VersionId"+"}", "$versionId"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestPromoteVersionResponse>()))
    }

    /**
     * Posts RestPublishNodeParameters to /n/node/{Uuid}/publish and returns a
     * RestPublishNodeResponse.
     */
    open suspend fun publishNode(uuid: String, parameters: RestPublishNodeParameters) : HttpResponse<RestPublishNodeResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = parameters
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/node/{Uuid}/publish".replace("{"+"Uuid"+"}", "$uuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestPublishNodeResponse>()))
    }

    /**
     * Searches user metadata by POSTing an IdmSearchUserMetaRequest to /n/meta/find; this is the
     * only method whose request model is not a Rest type.
     */
    open suspend fun searchMeta(body: IdmSearchUserMetaRequest) : HttpResponse<RestUserMetaList> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.POST,
                path = "/n/meta/find",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestUserMetaList>()))
    }

    /**
     * Lists templates by GET on /n/templates, optionally narrowed by a TemplateType query
     * parameter.
     */
    open suspend fun templates(templateType: kotlin.String? = null) : HttpResponse<RestListTemplatesResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // TemplateType is added only for a non-null argument; the string is placed in the query
        // list as given.
        templateType?.apply { localVariableQuery["TemplateType"] = listOf("$templateType") }
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/templates",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestListTemplatesResponse>()))
    }

    /**
     * Sends a RestNamespaceValuesOperation by PATCH to /n/meta/namespace/{Namespace} and returns
     * the same RestNamespaceValuesResponse type that listNamespaceValues reads.
     */
    open suspend fun updateNamespaceValues(namespace: String, operation: RestNamespaceValuesOperation) : HttpResponse<RestNamespaceValuesResponse> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = operation
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.PATCH,
                path = "/n/meta/namespace/{Namespace}".replace("{"+"Namespace"+"}", "$namespace"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNamespaceValuesResponse>()))
    }

    /**
     * Sends a RestPublicLinkRequest by PATCH to /n/link/{LinkUuid}, reusing the request model of
     * createPublicLink but addressing the link by its own id rather than a node uuid.
     */
    open suspend fun updatePublicLink(linkUuid: String, publicLinkRequest: RestPublicLinkRequest) : HttpResponse<RestShareLink> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = publicLinkRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = jsonRequest(
            requestConfig = RequestConfig(
                method = RequestMethod.PATCH,
                path = "/n/link/{LinkUuid}".replace("{"+"LinkUuid"+"}", "$linkUuid"),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestShareLink>()))
    }

    /**
     * Lists bookmarked nodes by GET on /n/nodes/bookmarks and returns them as a
     * RestNodeCollection.
     */
    open suspend fun userBookmarks(all: Boolean? = null) : HttpResponse<RestNodeCollection> {

        val localVariableAuthNames = listOf<String>("Bearer")

        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // The Boolean is turned into text by string templating, so true sends All=true and false
        // sends All=false, while null omits the parameter and leaves the choice to the server.
        all?.apply { localVariableQuery["All"] = listOf("$all") }
        val localVariableHeaders = mutableMapOf<String, String>()
        val response = request(
            requestConfig = RequestConfig(
                method = RequestMethod.GET,
                path = "/n/nodes/bookmarks",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        return HttpResponse(response, TypedBodyProvider(typeInfo<RestNodeCollection>()))
    }
}
