/*
 * Holds the network timeout as Long milliseconds: 120 × 125 = 15000.
 */
package com.cymedor.android.data.constants

const val NETWORK_TIMEOUT_MILLIS = 120L * 125 // 15 seconds
