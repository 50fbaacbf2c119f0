/*
 * Holds one lazily created value, built by InstanceFactory(4) on first read.
 */
package app.ui.listeners

import factories.InstanceFactory

object LazyInstanceHolder {
    @JvmField
    val lazyInstance = lazy(InstanceFactory(4))
}
