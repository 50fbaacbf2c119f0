package app.ui.listeners

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultCallback as ResultCallback
import com.canhub.cropper.CropImageView
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ImageCropCallback(private val picker: CameraImagePicker) : ResultCallback<CropImageView.CropResult> {
  override fun onActivityResult(result: CropImageView.CropResult) {
    val errorHandler = ImageCropErrorHandler(picker, result)
    // The result is processed only when its error is null. Otherwise the error handler runs.
    if (result.error == null) {
      val context = picker.activity
      val sourceUri = result.uriContent
      var filePath: String? = null
      if (sourceUri != null) {
        val path = sourceUri.path
        if (path != null && path.startsWith("file://")) {
          filePath = sourceUri.path!!
        } else {
          // For a content Uri the extension comes from the resolver's MIME type, so image/jpeg
          // gives jpg; otherwise it is read from the path. If neither yields one, the file name
          // ends in a bare dot.
          val extension: String? = if (sourceUri.scheme == "content") {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(sourceUri))
          } else {
            val sourcePath = sourceUri.path
            if (sourcePath != null) {
              MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(sourcePath)).toString())
            } else {
              null
            }
          }
          val suffix = extension ?: ""
          val fileName = "temp_file_" +
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "." + suffix
          // Copy the content into a cache file so it can be referenced by a file uri
          val file = File(context.cacheDir, fileName)
          file.createNewFile()
          var input: InputStream? = null
          var output: FileOutputStream? = null
          try {
            // Output goes through Sentry's file-stream factory so the write is instrumented; the
            // file already exists, so a failure from here on still reaches the catch that deletes
            // it.
            output = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            input = context.contentResolver.openInputStream(sourceUri)
            if (input != null) {
              // Copies in 8 KiB chunks until read returns -1 at end of stream. If openInputStream
              // returns null the loop is skipped, and the empty cache file is still emitted.
              val buffer = ByteArray(8192)
              while (true) {
                val read = input.read(buffer)
                if (read <= 0) {
                  break
                }
                output.write(buffer, 0, read)
              }
            }
            output.flush()
          } catch (e: Exception) {
            // On any copy failure the partial file is removed and the error handler runs; the
            // finally block still closes both streams before the return takes effect.
            e.printStackTrace()
            file.delete()
            errorHandler.invoke()
            return
          } finally {
            input?.close()
            output?.close()
          }
          filePath = file.path
        }
      }
      if (filePath == null) {
        errorHandler.invoke()
      } else {
        val fileUri = Uri.fromFile(File(filePath))
        picker.cropResults.emit(CameraImagePicker.ImagePickerResult.PickedUri(fileUri))
      }
      return
    }
    errorHandler.invoke()
  }
}
