/*
 * Connects a picker sheet to image sources, each ending in a cropper whose result is handed to the
 * caller. SearchField reads the expanded flag of a SearchState to show the sheet, and each option
 * first collapses it. rememberSearchState builds that state: one action opens the image picker,
 * the other asks for camera permission, then captures into a new file, and both paths launch the
 * cropper with the same options. The capture target is saved across recreation so the capture
 * result can still find it.
 */
@file:JvmName("SearchFieldKt")

package app.ui8

import android.Manifest
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import androidx.activity.result.contract.ActivityResultContracts

@Composable
fun SearchField(state: SearchState) {
    val expanded = state.expandedState.value
    // remember(state) keeps each lambda the same object across recompositions until a different
    // state is passed.
    val onSearch = remember(state) {
        {
            state.setExpanded(false)
            state.onSearch()
        }
    }
    val onClear = remember(state) {
        {
            state.setExpanded(false)
            state.onClear()
        }
    }
    val onDismiss = remember(state) {
        {
            state.setExpanded(false)
        }
    }
    // The take-photo option is routed to onClear and the gallery option to onSearch, matching the
    // order in which rememberSearchState builds its two actions.
    PickerSheet(isShown = expanded, onDismiss = onDismiss, onTakePhotoOption = onClear, onChooseFromGalleryOption = onSearch)
}

/**
 * By default the crop is fixed to a 1:1 aspect ratio; callers can pass other cropper options.
 */
@Composable
fun rememberSearchState(
    options: CropImageOptions = CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1),
    onSearch: (CropImageView.CropResult) -> Unit
): SearchState {
    val context = LocalContext.current
    val cropLauncher = rememberLauncherForActivityResult(
        CropImageContract(),
        remember(onSearch) {
            { result: CropImageView.CropResult ->
                onSearch(result)
            }
        }
    )
    // A picked image is handed on to the cropper
    val pickLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        remember(cropLauncher, options) {
            { uri: Uri? ->
                if (uri != null) {
                    cropLauncher.launch(CropImageContractOptions(uri, options))
                }
            }
        }
    )
    // Target of the camera capture
    val imageUri = rememberSaveable {
        mutableStateOf<Uri?>(null)
    }
    val takePictureLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        remember(cropLauncher, options) {
            { success: Boolean ->
                val uri = imageUri.value
                // Both checks are needed: a cancelled capture or a lost target leaves the cropper
                // unlaunched.
                if (success && uri != null) {
                    cropLauncher.launch(CropImageContractOptions(uri, options))
                }
            }
        }
    )
    // Once the permission is granted the camera writes to a new file in the app's pictures,
    // shared through the app's FileProvider; a refusal is dropped.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        remember(context, takePictureLauncher) {
            { granted: Boolean ->
                if (granted) {
                    val file = File.createTempFile("JPEG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    // The authority is the package name plus ".provider", so it must match a
                    // FileProvider declared for this app that covers the pictures directory.
                    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                    // The target is stored before launching so the capture callback reads this
                    // same URI.
                    imageUri.value = uri
                    takePictureLauncher.launch(uri)
                }
            }
        }
    )
    return remember {
        SearchState(
            { pickLauncher.launch("image/*") },
            { permissionLauncher.launch(Manifest.permission.CAMERA) }
        )
    }
}
