/*
 * Shows the newest gallery photo as the button's image, but only when the storage permission is
 * already held. Construction posts a permission check unless the shared initialized flag is set;
 * if the check passes, the start of loadLastImage is posted. That task runs off the UI thread and
 * reads the button's measured width synchronously on the UI thread. It then queries MediaStore
 * newest first and decodes the first existing DCIM file. Finally it hands the bitmap and the
 * rotation back to the UI thread.
 */
package ly.img.android.pesdk.ui.activity.widgets.buttons

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.ImageButton
import java.io.File
import ly.img.android.PESDK
import ly.img.android.pesdk.utils.BitmapDecodeUtils
import ly.img.android.pesdk.utils.ImageRotationUtils
import ly.img.android.pesdk.utils.ThreadUtils
import permissions.PermissionHelper

/**
 * The gallery button that loads the latest image from gallery and display it in its bounds
 */
class GalleryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageButton(context, attrs, defStyleAttr), PermissionHelper.Listener {
    companion object {
        @JvmField
        var initialized = false
        /**
         * Used both in the query projection and in the sort order, so rows come back newest first.
         */
        private val dateTakenColumn = MediaStore.MediaColumns.DATE_TAKEN
    }

    /**
     * Loads the last image with [loadLastImage] once the storage permission is granted.
     */
    override fun permissionGranted() {
        post { loadLastImage.start() }
    }

    init {
        if (!initialized) {
            // Posting defers the check until construction has finished, which matters because
            // loadLastImage is initialized after this init block and would still be null here.
            post { checkStoragePermission() }
        }
    }

    val loadLastImage: ThreadUtils.NamedTask = LoadLastImageTask("LoadLastImage", "LoadLastImage", this)

    /**
     * Without the permission nothing is loaded.
     */
    override fun permissionDenied() {
    }

    private fun checkStoragePermission() {
        if (PermissionHelper.hasAllPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            // If the permission is missing, nothing happens; this method never requests it.
            permissionGranted()
        }
    }

    /**
     * This class load the latest image from gallery
     */
    class LoadLastImageTask(name: String, threadName: String, private val button: GalleryButton) : ThreadUtils.NamedTask(threadName) {
        override fun run() {
            // The measured width becomes the size limit passed to the decoder.
            val maxSize = ThreadUtils.runSyncOnUiThread { button.measuredWidth }

            val columns = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, dateTakenColumn)
            // Rotation is read for every row before the DCIM test, so it ends up holding the value
            // of the last row visited.
            var rotation = 0
            var bitmap: Bitmap? = null

            val context = PESDK.getAppContext()
            // The use block closes the cursor even when the loop breaks early.
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "$dateTakenColumn DESC").use { cursor ->
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    do {
                        // Index 1 is the DATA column, the file path, following the column order
                        // given above.
                        val imageLocation = cursor.getString(1)
                        rotation = ImageRotationUtils.getRotation(imageLocation)

                        // Only the first row whose path contains DCIM and whose file still exists
                        // is decoded.
                        if (imageLocation.contains("DCIM") && File(imageLocation).exists()) {
                            bitmap = BitmapDecodeUtils.decodeFile(imageLocation, maxSize, true)
                            break
                        }
                    } while (cursor.moveToNext())
                }
            }

            ThreadUtils.runSyncOnUiThread {
                // A null bitmap here clears the button's image.
                button.setImageBitmap(bitmap)
                button.rotation = rotation.toFloat()
            }
        }
    }
}
