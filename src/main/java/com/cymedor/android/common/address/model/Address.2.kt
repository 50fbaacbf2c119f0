package com.cymedor.android.common.address.model

/**
 * Shared placeholder; compare against this constant rather than repeating the literal.
 */
const val ADDRESS_MASK = "*****"
