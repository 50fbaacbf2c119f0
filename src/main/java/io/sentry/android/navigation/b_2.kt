package io.sentry.android.navigation

import io.sentry.c1_2
import io.sentry.o3_2
import io.sentry.r0_2

/**
 * Calls [r0_2.D] on [b] when the reported value equals the one held by the [SentryNavigationListener].
 */
class b_2(
    @JvmField val a: SentryNavigationListener,
    @JvmField val b: r0_2,
) : o3_2.c_2 {
    override fun b(current: c1_2?) {
        // Only a value equal to a.g triggers the call. Any other value is ignored, including null
        // when a.g is set.
        if (current == a.g) {
            b.D()
        }
    }
}
