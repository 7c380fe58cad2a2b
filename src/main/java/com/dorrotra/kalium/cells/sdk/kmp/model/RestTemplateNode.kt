/*
 * Holds an optional tree node and its string-keyed children, both null when absent.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

/**
 * Fields are serialized under the capitalized keys "Children" and "Node".
 */
@kotlinx.serialization.Serializable
data class RestTemplateNode(
    @kotlinx.serialization.SerialName(value = "Children")
    val children: Map<String, TreeNode>? = null,
    @kotlinx.serialization.SerialName(value = "Node")
    val node: TreeNode? = null
)
