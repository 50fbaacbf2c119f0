/*
 * Pairs each compose call-to-action with its path name string.
 */
package com.cymedor.android.core_library.analytics.parameters

import androidx.annotation.Keep

@Keep
enum class LetterComposeCta(val pathName: String) {
    PRIMARY("primary_cta"),
    FAB("floating_cta");
}
