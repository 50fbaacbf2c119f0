/*
 * One-constant enum; @Keep holds its name through code shrinking.
 */
package com.cymedor.android.enums;

import androidx.annotation.Keep;

@Keep
public enum InterstitialName {

    LETTER_VALUE_PROP
}
