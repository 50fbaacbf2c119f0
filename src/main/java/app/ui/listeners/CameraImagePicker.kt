/*
 * Takes a photo with the system camera into a FileProvider-backed temp file, then sends it to a
 * square cropper. ImageCropCallback turns the crop result into a file Uri and emits it on
 * cropResults. Every launcher is registered in the constructor, and the Activity Result API only
 * accepts registration before the activity is started, so this object must be built early in the
 * activity's lifecycle. pendingUri carries the photo target from launchCamera to the TakePicture
 * callback.
 */
package app.ui.listeners

import androidx.appcompat.app.AppCompatActivity as ComponentActivityBase
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions as CropRequest
import com.canhub.cropper.CropImageOptions
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import stream.ResultStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraImagePicker(@JvmField val activity: ComponentActivityBase, @JvmField val view: View) {

  /**
   * Set just before the camera launches and cleared if launching fails; when a photo is reported,
   * the TakePicture callback crops whatever Uri this holds.
   */
  var pendingUri: Uri? = null

  val cropResults: ResultStream<ImagePickerResult> = ResultStream()
  val cropLauncher =
    activity.registerForActivityResult(
      CropImageContract(),
      ImageCropCallback(this)
    )

  val pickImageLauncher =
    activity.registerForActivityResult(
      PickVisualMedia(),
      UriCallbackListener(this)
    )

  val takePictureLauncher =
    activity.registerForActivityResult(
      TakePicture(),
      // A photo taken goes on to the cropper.
      { taken -> if (taken) pendingUri?.let { launchCrop(it) } }
    )

  val contentLauncher =
    activity.registerForActivityResult(
      RequestPermission(), SnackbarPermissionListener(this)
    )

  /**
   * Create a temp image file
   */
  fun createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // getExternalFilesDir can return null, and File.createTempFile then falls back to the default
    // temporary directory; createTempFile also adds random characters to the name, so two calls in
    // the same second still get distinct files.
    val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
      "JPEG_${timeStamp}_",
      ".jpg",
      storageDir
    )
  }

  /**
   * Launches a system app for photos.
   */
  fun launchCamera() {
    try {
      val imageFile = createImageFile()

      // The authority must match a FileProvider declared in the manifest, otherwise getUriForFile
      // throws and the catch below shows the warning snackbar.
      val photoURI: Uri = FileProvider.getUriForFile(
        activity,
        "${activity.packageName}.provider",
        imageFile
      )

      pendingUri = photoURI
      takePictureLauncher.launch(photoURI)
    } catch (ex: Exception) {
      pendingUri = null
      CymedorSnackbar.create(
        view, activity.getString(
          R.string.image_picker_camera_error
        ), -1, null, null, CymedorSnackbar.Style.WARNING
      )?.show()
    }
  }

  /**
   * Launches the image cropper for [imageUri].
   */
  fun launchCrop(imageUri: Uri) {
    // A second, empty temp file receives the crop, so the camera photo and the cropped image end
    // up in separate files.
    val tempUri: Uri = FileProvider.getUriForFile(
      activity,
      "${activity.applicationContext?.packageName}.provider",
      createImageFile()
    )

    val cropRequest = CropRequest(
      imageUri,
      // A square crop, written to tempUri.
      CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1, customOutputUri = tempUri)
    )

    cropLauncher.launch(cropRequest)
  }

  sealed class ImagePickerResult {
    class PickedUri(val uri: Uri) : ImagePickerResult()
  }
}
