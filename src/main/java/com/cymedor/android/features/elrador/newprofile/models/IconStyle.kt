/*
 * Enumerates five visual styles for icons, with no behaviour attached.
 */
package com.cymedor.android.features.elrador.newprofile.models

enum class IconStyle {
    Brand,
    Success,
    Warning,
    Error,
    Informative
}
