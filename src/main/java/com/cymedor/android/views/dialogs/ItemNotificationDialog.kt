/*
 * Holds, as a serializable nested data class, the content of an item notification: its texts,
 * image and animation URLs, a call to action and an optional click callback.
 */
package com.cymedor.android.views.dialogs

import clickhandler.EmptyClickHandler
import com.cymedor.android.data.model.CallToAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

class ItemNotificationDialog {
    @Serializable
    data class Data(
        var title: String? = null,
        var subtitle: String? = null,
        var description: String? = null,
        var imageUrl: String? = null,
        var animationUrl: String? = null,
        var callToActionText: String? = null,
        var callToAction: CallToAction,
        @Contextual var callback: EmptyClickHandler? = null
    )
}
