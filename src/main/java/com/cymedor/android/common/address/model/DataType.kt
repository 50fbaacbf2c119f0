/*
 * Serializable kinds of input a form field takes: alphanumeric, numeric, or a choice from options.
 */
package com.cymedor.android.common.address.model

import kotlinx.serialization.Serializable

@Serializable
enum class DataType {
    ALPHA_NUMERIC,
    NUMERIC,
    OPTIONS,
}
