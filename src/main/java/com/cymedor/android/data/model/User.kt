/*
 * Holds a user identified only by a serializable string id.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class User(val id: String)
