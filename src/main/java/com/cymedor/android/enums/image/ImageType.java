/*
 * Distinguishes two image roles, avatar and header, as constants.
 */
package com.cymedor.android.enums.image;

public enum ImageType {
    AVATAR,
    HEADER
}
