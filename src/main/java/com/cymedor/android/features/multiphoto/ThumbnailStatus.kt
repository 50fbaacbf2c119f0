/*
 * Lists the four display states a photo thumbnail slot can take.
 */
package com.cymedor.android.features.multiphoto

enum class ThumbnailStatus {
    Free,
    Locked,
    HasImage,
    AddPhoto
}
