/*
 * Base type that keeps a channel in a and call options in b, with b left mutable after
 * construction.
 */
package app.animation

import com.google.android.libraries.places.internal.mu_2
import com.google.android.libraries.places.internal.nu_2
import com.google.common.base.Preconditions

abstract class z0_2 {

    @JvmField val a: Any?
    @JvmField var b: Any?

    constructor(channel: nu_2?, callOptions: mu_2?) {
        // checkNotNull throws NullPointerException carrying the given name when either argument is
        // null. The other constructor stores whatever it receives.
        this.a = Preconditions.checkNotNull(channel, "channel")
        this.b = Preconditions.checkNotNull(callOptions, "callOptions")
    }

    constructor(channel: Any?, callOptions: d0_2?) {
        this.a = channel
        this.b = callOptions
    }
}
