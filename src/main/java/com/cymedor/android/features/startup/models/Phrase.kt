/*
 * Lists four fixed text snippets, with each entry carrying the message string it shows.
 */
package com.cymedor.android.features.startup.models

enum class Phrase(val message: String) {
    Phrase1(message = "connects friends and family"),
    Phrase2(message = "sends letters"),
    Phrase3(message = "builds support networks"),
    Phrase4(message = "cares")
}
