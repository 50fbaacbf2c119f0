/*
 * Defines a serializable payload for an item detail dialog. It holds a title, description, image
 * URL and optional animation URL, an optional call-to-action label, and a required CallToAction
 * and Callback.
 */
package com.cymedor.android.views.dialogs

import callbacks.Callback
import com.cymedor.android.data.model.CallToAction
import kotlinx.serialization.Serializable

class ItemDetailDialog {

    @Serializable
    data class Data(
        var title: String,
        var description: String,
        var imageUrl: String,
        var animationUrl: String? = null,
        var callToActionText: String? = null,
        var callToAction: CallToAction,
        // Serialized polymorphically
        var callback: Callback
    )
}
