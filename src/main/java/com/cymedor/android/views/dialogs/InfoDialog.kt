/*
 * Defines a serializable payload for an info dialog: title, content text that is plain unless
 * isHtmlContent is set, and a button label.
 */
package com.cymedor.android.views.dialogs

import kotlinx.serialization.Serializable

class InfoDialog {

    @Serializable
    data class Data(
        var title: String,
        var content: String,
        var isHtmlContent: Boolean = false,
        var buttonText: String,
    )

}
