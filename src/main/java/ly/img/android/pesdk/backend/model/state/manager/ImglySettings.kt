package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import parcel.ParcelUtils
import parcel.SimpleParcelable
import kotlin.reflect.KProperty
import ly.img.android.pesdk.backend.model.constant.RevertStrategy

abstract class ImglySettings : Settings<Enum<*>> {
    /**
     * These LockState are used to determine if Settings can be edited, the change of this old values and stored states.
     */
    private enum class LockState {
        /**
         * This State means its allowed to modify this setting.
         */
        UNLOCKED,

        /**
         * This State means this Setting is read-only and can not be modified, except from the
         * [SettingProperty.restore]
         * method.
         */
        LOCKED,

        /**
         * This state means that the lock state of the Setting has not been updated yet.
         */
        UNINITIALIZED
    }

    /**
     * Parcel cache holder.
     * Holds a value read from a parcel until its Setting registers itself and restores it.
     */
    protected class ParcelCache : SimpleParcelable {
        /**
         * The Class object of the value.
         */
        private val valueClass: Class<*>?

        /**
         * The value object.
         */
        val value: Any?

        constructor(value: SettingHolder<*>) {
            valueClass = value.persistentClass
            // Without a persistent class no value is parcelled, so null is written instead.
            this.value = if (valueClass != null) value.value else null
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The class is written first so the reader can decode the value with the same type.
            dest.writeSerializable(valueClass)
            ParcelUtils.writeValue(dest, value, valueClass)
        }

        constructor(parcel: Parcel) {
            valueClass = parcel.readSerializable() as? Class<*>
            value = ParcelUtils.readValue(parcel, valueClass)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelCache> =
                object : Parcelable.Creator<ParcelCache> {
                    override fun createFromParcel(source: Parcel): ParcelCache {
                        return ParcelCache(source)
                    }

                    override fun newArray(size: Int): Array<ParcelCache?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Entry interface to allow a generic list entry, this is not restricted to
     * [SettingProperty] it is also allowed to implement a custom SettingHolder for special actions
     */
    interface SettingHolder<T> {
        /**
         * True if this entry is tracked, unlocked and its value differs from the initial value.
         */
        val isDirty: Boolean

        /**
         * Returns the value in a form that can be passed to [restore].
         */
        fun dumpValue(): Any?

        /**
         * Restores a value created by [dumpValue].
         */
        fun restore(value: Any?): Boolean

        /**
         * Called on Serialise to extract custom Types
         */
        val persistentClass: Class<*>?

        /**
         * Restore temporary objects which are in the Parcel cache
         */
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun restoreFromCache(parcelCache: ParcelCache)

        /**
         * Returns the actual value of this Setting.
         */
        val value: T

        /**
         * Called to update the Lock state of the field defined by its Licence implementation.
         */
        fun updateLock()

        /**
         * Same behaviour as get calling on the Setting itself.
         *
         * [SettingProperty.getValue]
         */
        operator fun getValue(
            thisRef: Settings<*>,
            property: KProperty<*>
        ): T

        /**
         * Same behaviour as the set calling on the Setting itself.
         *
         * [SettingProperty.setValue]
         */
        operator fun setValue(
            thisRef: Settings<*>,
            property: KProperty<*>,
            value: T
        )

        /**
         * True if changes of this entry are taken into account by [isDirty].
         */
        val isTracked: Boolean
    }

    /**
     * True if at least one registered Setting has a revert strategy other than [RevertStrategy.NONE].
     */
    var isChanged = false
        private set

    /**
     * The list of all property holder for dumping.
     */
    private val entries: ArrayList<SettingHolder<*>> = ArrayList()

    /**
     * The tracked flag of each registered Setting, evaluated on first access.
     */
    protected val enabledFlags: Array<Boolean> by lazy {
        // Evaluated once on first access; entries registered later are not included.
        Array(entries.size) { entries[it].isTracked }
    }

    constructor() : super()

    override fun hasChanges(): Boolean {
        return entries.any { it.isDirty }
    }

    /**
     * Store all values of this object to an array.
     *
     * @return An array with the value of each registered field
     */
    protected fun dumpValues(): Array<Any?> {
        return Array(entries.size) { entries[it].dumpValue() }
    }

    /**
     * Restore the values, with a format dumpValues generated.
     *
     * @param dump The array with values to restore
     * @return true if at least one field was restored
     */
    protected fun restoreValues(dump: Array<Any?>): Boolean {
        var value = false
        // restore is called before the || so every entry is restored even after one returns true.
        // dump must hold at least entries.size elements.
        entries.forEachIndexed { index, entry -> value = entry.restore(dump[index]) || value }

        return value
    }

    /**
     * Property delegate used to control and notify change of members of [Settings]
     *
     * @param <T> Type to store.
     */
    inner class SettingProperty<T>(
        /**
         * Vale to save.
         */
        value: T,
        /**
         * The [Class] of the value class for parcel backup
         *
         * @return The [Class] of the value class
         */
        override val persistentClass: Class<*>?,

        /**
         * How the value is dumped and restored.
         */
        private val revertStrategy: RevertStrategy,

        /**
         * True if the Settings should be tracked. See [SettingHolder.isTracked] for
         * more details.
         */
        override val isTracked: Boolean,
        /**
         * There list of callback which should be notified on changes.
         */
        private val callOnChange: Array<String>,
        /**
         * The method to call before dump was invoked.
         */
        private val onBeforeDump: (() -> Unit)?,
        /**
         * The method to call after dump was invoked.
         */
        private val onAfterDump: (() -> Unit)?,
        /**
         * The method to call before restore was invoked.
         */
        private val onBeforeRestore: (() -> Unit)?,
        /**
         * The method to call after restore was invoked
         */
        private val onAfterRestore: (() -> Unit)?
    ) : SettingHolder<T> {

        /**
         * A saved states used while restore and diff compare.
         */
        private var initialValue: T

        /**
         * The [LockState] of this Setting.
         */
        private var lockState: LockState

        override var value: T = value
            set(value) {
                field = value
            }
            get() = field


        init {
            lockState = LockState.UNINITIALIZED
            initialValue = value

            val index = entries.size
            // The index is this property's registration position. getOrNull leaves the initial
            // value untouched when there is no parcel or the parcel held fewer entries.
            val cache = parcelCaches.getOrNull(index)
            if (cache != null) {
                restoreFromCache(cache)
                // Cleared so the cached value is applied only once.
                parcelCaches[index] = null
            }

            entries.add(this)
            // One entry with a strategy other than NONE is enough; later entries can never reset
            // it to false.
            isChanged = isChanged || revertStrategy != RevertStrategy.NONE
        }

        override val isDirty: Boolean
            get() {
                return when (lockState) {
                    LockState.UNINITIALIZED,
                    LockState.LOCKED -> false

                    // Compares with equals, so an equal but distinct value is not dirty.
                    LockState.UNLOCKED -> isTracked && initialValue != value
                }
            }

        override fun dumpValue(): Any? {
            // try/finally makes sure onAfterDump runs even if dumping throws.
            onBeforeDump?.invoke()
            try {
                return Settings.RevertHelper.dumpValue(value, revertStrategy)
            } finally {
                onAfterDump?.invoke()
            }
        }

        override fun restore(value: Any?): Boolean {
            onBeforeRestore?.invoke()
            try {
                val newValue = Settings.RevertHelper.restoreValue(value, revertStrategy)
                when (revertStrategy) {
                    // Rebuilds the existing list in place from the raw dump rather than newValue,
                    // so the list instance is kept. Dump items that are not LayerListItem are
                    // dropped.
                    RevertStrategy.SETTINGS_LIST_REVERT -> {
                        // It is unsafe to use <*> here
                        val list = this.value as MutableList<Settings<*>>
                        list.clear()

                        (value as List<*>).forEach {
                            if (it is Settings.RevertHelper.LayerListItem) {
                                it.restoreState()
                                list.add(it.layerSettings)
                            }
                        }
                    }
                    // Values that are not Revertible are left unchanged.
                    RevertStrategy.REVERTIBLE_INTERFACE -> (this.value as? Revertible)?.revertTo(newValue)
                    RevertStrategy.NONE -> {}
                    else -> this.value = newValue as T
                }
            } finally {
                onAfterRestore?.invoke()
            }
            // Returns true whenever no exception escapes, whatever the strategy.
            return true
        }

        @Suppress("EXPOSED_PARAMETER_TYPE")
        override fun restoreFromCache(parcelCache: ParcelCache) {
            // Nothing is restored when persistentClass is null, matching the null value written by
            // ParcelCache.
            persistentClass?.also {
                // Collections are copied into a fresh instance of a concrete class, which needs a
                // no-arg constructor. A cached value that is not a Collection yields an empty one.
                if (Collection::class.java.isAssignableFrom(it)) {
                    val newCollection =
                        ParcelUtils.concreteClass(it).newInstance() as MutableCollection<Any?>
                    val value: Any? = parcelCache.value
                    (value as? Collection<*>)?.also {
                        newCollection.addAll(it)
                    }

                    this.value = newCollection as T
                } else {
                    this.value = parcelCache.value as T
                }
            }
        }

        override fun updateLock() {
            if (isEditable) {
                lockState = LockState.UNLOCKED
            } else {
                // A locked setting drops its current value; reads then return initialValue and
                // writes are ignored.
                value = null as T
                lockState = LockState.LOCKED
            }
        }

        override operator fun getValue(thisRef: Settings<*>, property: KProperty<*>): T {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            return when (lockState) {
                LockState.UNLOCKED -> value
                // Before the first updateLock, reads and writes pass through, but writes dispatch
                // no change events.
                LockState.UNINITIALIZED -> value
                else -> this.initialValue
            }
        }

        override operator fun setValue(thisRef: Settings<*>, property: KProperty<*>, value: T) {
            when (lockState) {
                LockState.UNLOCKED -> {
                    this.value = value
                    callOnChange.forEach {
                        this@ImglySettings.dispatchEvent(it)
                    }
                }
                LockState.UNINITIALIZED -> {
                    this.value = value
                }
                LockState.LOCKED -> {
                    Log.i(
                        "EDITOR_SDK",
                        "INFO: Your current licence, doesn't allow to edit "
                                + thisRef.javaClass.simpleName + ". Your changes are ignored"
                    )
                }
            }
        }
    }

    /**
     * Returns if the lock state affecting the API.
     * Override to disable Settings.
     *
     * @return If the lock state affecting the API.
     */
    protected open val isEditable: Boolean
            get() = true

    /**
     * Called to Update the status into the entries.
     */
    override fun updateLocks() {
        // Parent locks are updated before each entry reevaluates isEditable.
        super.updateLocks()
        entries.forEach { it.updateLock() }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The count precedes the caches; the parcel constructor reads exactly this many, in entry
        // order.
        dest.writeInt(entries.size)
        entries.forEach {
            dest.writeParcelable(ParcelCache(it), 0)
        }
    }

    // region PARCELABLE
    /**
     * These list holds the caches to assign for a Setting when the Setting registers itself
     * in the init block of [SettingProperty]
     */
    private val parcelCaches = mutableListOf<ParcelCache?>()

    /**
     * Runs before any subclass property delegate exists, so the caches are only staged here. Each
     * SettingProperty takes its cache by registration index in its init block, so properties must
     * be declared in the same order as when the parcel was written.
     */
    protected constructor(parcel: Parcel?) : super(parcel) {
        if (parcel != null) {
            val classloader = ParcelCache::class.java.classLoader
            for (i in 0 until parcel.readInt()) {
                parcelCaches.add(parcel.readParcelable<ParcelCache>(classloader))
            }
            // Only entries already registered at this point take their cache here; each is nulled
            // once consumed so it is never applied twice.
            entries.forEachIndexed { index, entry ->
                entry.restoreFromCache(parcelCaches[index]!!)
                parcelCaches[index] = null
            }
        }
    }
}
