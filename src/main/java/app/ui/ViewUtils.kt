package app.ui

import android.view.View

import errors.ErrorReporter

import model.Instantiable

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * createInstance reports and returns null for most failures, but a non-public no-arg constructor
 * throws instead.
 */
object ViewUtils {
    /**
     * Return `true` if the given [View] is in LTR layout mode.
     * @see View.getLayoutDirection
     * @see View.LAYOUT_DIRECTION_LTR
     */
    fun isLayoutLtr(view: View): Boolean {
        return view.layoutDirection == View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Returns an [Instantiable] instance for the given class.
     *
     * @param clazz - The class of the instance to create
     */
    fun createInstance(clazz: Class<*>): Instantiable? {
        val ctor: Constructor<*>

        try {
            // Only a no-argument constructor is looked up; a class without one is reported and
            // yields null.
            ctor = clazz.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            ErrorReporter.reportInstantiationError("Cannot create an instance of ", clazz, e)

            return null
        }

        if (!Modifier.isPublic(ctor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $clazz")
        }

        return try {
            // A class that does not implement Instantiable fails this cast with
            // ClassCastException, which these catch blocks do not handle.
            ctor.newInstance() as Instantiable
        } catch (e: InstantiationException) {
            ErrorReporter.reportInstantiationError("Cannot create an instance of ", clazz, e)

            null
        } catch (e: IllegalAccessException) {
            ErrorReporter.reportInstantiationError("Cannot create an instance of ", clazz, e)

            null
        }
    }
}
