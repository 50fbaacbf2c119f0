/*
 * Declares four image size constants, the last a screen-sized option.
 */
package com.cymedor.android.enums.image;

public enum ImageScale {
    SMALL,
    MEDIUM,
    LARGE,
    SCREEN
}
