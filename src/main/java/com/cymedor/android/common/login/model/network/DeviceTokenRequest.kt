/*
 * Serializable request body of six non-null strings describing the device token, operating system
 * and app.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.Serializable

@Serializable
data class DeviceTokenRequest(
    val deviceToken: String,
    val deviceOS: String,
    val OSVersion: String,
    val appVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String
)
