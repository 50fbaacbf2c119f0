/*
 * Serializable base record whose JSON keys match property names; only recruitName accepts null.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityBase(
    val base: String,
    val branch: String,
    val id: Int,
    val name: String,
    val recruitName: String?
)
