/*
 * Stores and fetches string payloads as app-private files, with every instance sharing one
 * read-write lock held in the companion. writeFile replaces a file's contents, while readFile
 * returns its text and then deletes it, so each stored value can be read once. Failures of I/O or
 * of locking are reported through the CartEventReporter and come back as false or null instead of
 * exceptions. The companion derives per-cart file names from an MD5 of the cart id.
 */
package peltedor.nudge

import android.content.Context
import ee.CartEvent
import ee.CartEventReporter
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

internal class LocalFileCache(val context: Context, val reporter: CartEventReporter) {

    /**
     * Built on first access through LazyStorageFactory, then reused.
     */
    val lazyStorage = lazy(LazyStorageFactory)

    /**
     * Returns true only once the bytes are written and flushed; MODE_PRIVATE replaces any earlier
     * contents. The inner catch reports I/O failures and the outer one lock failures, each with
     * its own context prefix.
     */
    fun writeFile(fileName: String, data: String): Boolean {
        return try {
            fileLock.writeLock().withLock {
                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(data.toByteArray())
                        it.flush()
                    }
                    true
                } catch (e: Exception) {
                    reportError(e.message, "local:writeFile:write:")
                    false
                }
            }
        } catch (e: Exception) {
            reportError(e.message, "local:writeFile:writelock:")
            false
        }
    }

    /**
     * Returns null when the file is missing, the read fails or the delete throws; a failed read
     * still goes on to the delete, so an unreadable file is removed too.
     */
    fun readFile(fileName: String): String? {
        val file = File(context.filesDir, fileName)
        // Held across the read and the delete so no write can land in between.
        fileLock.writeLock().lock()
        try {
        val content = try {
            // A ReentrantReadWriteLock lets the thread holding the write lock also take the read
            // lock, so this does not block; the early return still runs the finally below and
            // releases the write lock.
            fileLock.readLock().withLock {
                if (!file.exists()) return null
                try {
                    context.openFileInput(fileName).use { it.bufferedReader().readText() }
                } catch (e: Exception) {
                    reportError(e.message, "local:readFile:read:")
                    null
                }
            }
        } catch (e: Exception) {
            reportError(e, "local:readFile:readlock:")
            return null
        }
        // Entries are read once: the file is removed after reading.
        return try {
            // Reentrant: the write lock is already held, so this only raises its hold count.
            fileLock.writeLock().withLock {
                try {
                    file.delete()
                } catch (e: Exception) {
                    reportError(e.message, "local:readFile:delete:")
                    return null
                }
            }
            content
        } catch (e: Exception) {
            reportError(e, "local:readFile:writelock:")
            null
        }
        } finally {
            fileLock.writeLock().unlock()
        }
    }

    /**
     * Detail is appended to the context: ctx local:writeFile:write: with message No space gives
     * error local:writeFile:write:No space, and a null message becomes the text null.
     */
    private fun reportError(detail: Any?, ctx: String) {
        CartEventReporter.report(
            reporter,
            CartEvent.ParseFailed,
            buildJsonObject { put("error", "$ctx$detail") },
            2008
        )
    }


    companion object {

        /**
         * Kept in the companion, so every LocalFileCache instance locks the same object.
         */
        private val fileLock = ReentrantReadWriteLock()

        fun md5(value: String): String {
            // BigInteger(1, ...) reads the digest as unsigned, and its hex form drops leading
            // zeros, so a digest starting with byte 0x0a begins with a rather than 0a.
            val digest = MessageDigest.getInstance("MD5").digest(value.toByteArray())
            return xb0.s_2.P(32, BigInteger(1, digest).toString(16))
        }

        fun localCacheName(cartId: String): String {
            val hash = md5(cartId)
            return "stryly-local-cache-$hash-${xb0.t_2.o0(8, cartId)}"
        }

        /**
         * Differs from localCacheName only in its prefix, so a cart's two file names never clash.
         */
        fun metaCacheName(cartId: String): String {
            val hash = md5(cartId)
            return "stryly-meta-cache-$hash-${xb0.t_2.o0(8, cartId)}"
        }
    }
}
