/*
 * Serializable wrapper carrying exactly one required Branch value.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InstallParam(val branch: Branch)
