/*
 * Pins the JSON rules of the model classes under ApiClient.JSON_DEFAULT. One test walks every
 * enum's encode and decode helpers through a shared table; the others check which missing keys
 * fail a decode, which take a default, and what encoding writes.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import com.dorrotra.kalium.cells.sdk.kmp.infrastructure.ApiClient
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ModelRulesTest {

    private val json = ApiClient.JSON_DEFAULT

    /**
     * Adapts the typed companion functions of each enum to one shape so a single loop can check
     * them all.
     */
    private class EnumCodec(val entries: List<Enum<*>>, val encode: (Any?) -> String?, val decode: (Any?) -> Any?)

    private val enums = listOf(
        EnumCodec(ActivityOwnerType.entries, ActivityOwnerType::encode, ActivityOwnerType::decode),
        EnumCodec(JobsCommand.entries, JobsCommand::encode, JobsCommand::decode),
        EnumCodec(LookupFilterMetaFilterOp.entries, LookupFilterMetaFilterOp::encode, LookupFilterMetaFilterOp::decode),
        EnumCodec(LookupFilterTextSearchIn.entries, LookupFilterTextSearchIn::encode, LookupFilterTextSearchIn::decode),
        EnumCodec(MetaUpdateOp.entries, MetaUpdateOp::encode, MetaUpdateOp::decode),
        EnumCodec(RestFlag.entries, RestFlag::encode, RestFlag::decode),
        EnumCodec(RestNsOp.entries, RestNsOp::encode, RestNsOp::decode),
        EnumCodec(RestShareLinkAccessType.entries, RestShareLinkAccessType::encode, RestShareLinkAccessType::decode),
        EnumCodec(RestUserActionType.entries, RestUserActionType::encode, RestUserActionType::decode),
        EnumCodec(RestVersionsTypes.entries, RestVersionsTypes::encode, RestVersionsTypes::decode),
        EnumCodec(ServiceResourcePolicyAction.entries, ServiceResourcePolicyAction::encode, ServiceResourcePolicyAction::decode),
        EnumCodec(ServiceResourcePolicyPolicyEffect.entries, ServiceResourcePolicyPolicyEffect::encode, ServiceResourcePolicyPolicyEffect::decode),
        EnumCodec(StatusFilterDeletedStatus.entries, StatusFilterDeletedStatus::encode, StatusFilterDeletedStatus::decode),
        EnumCodec(TreeNodeChangeEventEventType.entries, TreeNodeChangeEventEventType::encode, TreeNodeChangeEventEventType::decode),
        EnumCodec(TreeNodeType.entries, TreeNodeType::encode, TreeNodeType::decode),
    )

    @Test
    fun enumsEncodeTheirWireValueAndDecodeItInAnyCase() {
        for (codec in enums) {
            for (entry in codec.entries) {
                // encode must give the wire value for its own entries; a null fails the test
                // through !!.
                val wire = codec.encode(entry)!!
                // decode lowercases both sides, so the upper-case and lower-case forms of the wire
                // value each find the entry.
                assertEquals(entry, codec.decode(wire.uppercase()))
                assertEquals(entry, codec.decode(wire.lowercase()))
                // The instance itself also matches, through the equality check in decode.
                assertEquals(entry, codec.decode(entry))
                // encode accepts only its own enum type, so the wire string alone gives null.
                assertNull(codec.encode(wire))
            }
            // Unknown text and null both decode to null instead of throwing.
            assertNull(codec.decode("no-such-value"))
            assertNull(codec.decode(null))
        }
        // The kotlinx serializer writes the SerialName, which equals the wire value.
        assertEquals("\"VersionsDraft\"", json.encodeToString(RestVersionsTypes.VersionsDraft))
    }

    @Test
    fun requiredKeysMustBePresent() {
        // Each body lacks one required key: Uuid, VersionId, Operation, the copy-move fields, or
        // Type.
        assertFailsWith<SerializationException> { json.decodeFromString<RestNode>("""{"Path":"a"}""") }
        assertFailsWith<SerializationException> { json.decodeFromString<RestVersion>("""{"Draft":true}""") }
        assertFailsWith<SerializationException> { json.decodeFromString<RestNamespaceValuesOperation>("""{"Values":[]}""") }
        assertFailsWith<SerializationException> { json.decodeFromString<RestActionOptionsCopyMove>("{}") }
        assertFailsWith<SerializationException> { json.decodeFromString<RestIncomingNode>("""{"Locator":{}}""") }
    }

    @Test
    fun absentKeysTakeTheStatedDefaults() {
        assertEquals(StatusFilterDeletedStatus.Not, json.decodeFromString<LookupFilterStatusFilter>("{}").deleted)
        assertEquals(LookupFilterMetaFilterOp.Must, json.decodeFromString<LookupFilterMetaFilter>("{}").operation)
        // An explicit null is kept, not replaced by the default Must.
        assertNull(json.decodeFromString<LookupFilterMetaFilter>("""{"Operation":null}""").operation)
        assertEquals(LookupFilterTextSearchIn.BaseName, json.decodeFromString<LookupFilterTextSearch>("{}").searchIn)
        assertEquals(TreeNodeType.UNKNOWN, json.decodeFromString<RestLookupFilter>("{}").type)
        assertEquals(RestVersionsTypes.VersionsAll, json.decodeFromString<RestNodeVersionsFilter>("{}").filterBy)
        assertEquals(TreeNodeChangeEventEventType.CREATE, json.decodeFromString<TreeNodeChangeEvent>("{}").type)
        // The unknown key is skipped, and the missing Nodes stays null rather than becoming an
        // empty list.
        assertNull(json.decodeFromString<RestNodeCollection>("""{"Unknown":1}""").nodes)
        // Only the values are passed, yet Operation PUT is written, while decoding without
        // Operation fails above.
        assertEquals(
            """{"Operation":"PUT","Values":["a"]}""",
            json.encodeToString(RestNamespaceValuesOperation(propertyValues = listOf("a"))),
        )
    }
}
