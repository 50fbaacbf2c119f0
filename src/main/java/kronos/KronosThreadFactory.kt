/*
 * Creates threads for an executor through one shared instance.
 */
package kronos

import java.util.concurrent.ThreadFactory

class KronosThreadFactory : ThreadFactory {
    companion object {
        @JvmField
        val instance = KronosThreadFactory()
    }

    override fun newThread(runnable: Runnable): Thread {
        // Every thread gets the same name, "kronos-android".
        return Thread(runnable, "kronos-android")
    }
}
