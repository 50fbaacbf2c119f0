/*
 * Gives a SavedStateStore a lifecycle and a savedStateRegistry, and passes every Savable call on
 * to the store. In init, a Bundle restored under the registry's key is used to build the
 * controller. A provider under the same key writes the registry's state into a new Bundle each
 * time the store saves, and reading savedStateRegistry there builds the controller with null if
 * none exists yet.
 */
package app.compose.internal

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.callback2.b_2
import app.callback2.c_2
import app.callback2.d_2
import app.callback2.e_2

internal class SavedStateOwner(val store: SavedStateStore) : Savable by store, e_2 {

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry ?: LifecycleRegistry.createUnsafe(this).also { lifecycleRegistry = it }
    
    override val savedStateRegistry: b_2
        get() = savedStateRegistryController?.b
            ?: run {
                d_2(ha.b_2(this, c_2(this, 0))).also {
                    savedStateRegistryController = it
                    it.b(null)
                }
            }.b

    /**
     * These null initializers run before init because they are declared above it; if they were
     * declared after init, they would wipe out the controller that init assigns.
     */
    private var savedStateRegistryController: d_2? = null
    private var lifecycleRegistry: LifecycleRegistry? = null

    init {
        (consumeRestoredValue(key = "androidx.savedstate.SavedStateRegistry") as? Bundle)?.let { bundle ->
            if (savedStateRegistryController == null) {
                val savedStateHost = ha.b_2(this, c_2(this, 0))
                d_2(savedStateHost).also { savedStateRegistryController = it }.b(bundle)
            }
        }
        registerProvider({
            Bundle().also { savedStateRegistry.performSave(it) }
        }, "androidx.savedstate.SavedStateRegistry")
    }
}
