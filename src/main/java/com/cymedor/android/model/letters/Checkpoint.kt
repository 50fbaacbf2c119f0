/*
 * Base fields for one scan stop; each subclass adds its own typed status.
 */
package com.cymedor.android.model.letters

abstract class Checkpoint(
    val city: String,
    val state: String,
    val latitude: Double,
    val longitude: Double,
    val scanDate: String,
    val statusDescription: String)
