/*
 * Fixed muster error cases, each with a message that can be wrapped in an exception.
 */
package com.cymedor.android.muster.lib.models

enum class MusterError(val message: String) {
    UnknownUser("Unknown user type!"),
    UnknownTab("Unknown tab for muster!");

    val runtime get() = RuntimeException(message)
}
