/*
 * Loads a picked image into a bitmap and lays out the squad photo screen. ImagePickerContent
 * remembers a search state whose results carry an image Uri; each Uri is decoded by
 * loadBitmapFromUri, downscaled if wide, and handed with the cache directory to onImagePicked. The
 * scaffold shows a top bar that triggers onAction above the photo content, and SearchField is
 * composed after the scaffold with the same state.
 */
package com.cymedor.android.elrador.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.R
import app.ui8.SearchField
import app.ui8.rememberSearchState
import java.io.File

fun Context.loadBitmapFromUri(onLoaded: (Bitmap, File) -> Unit, uri: Uri) {
    try {
        // Below API 28 the older MediaStore call is used, since ImageDecoder exists only from API
        // 28.
        val bitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(this.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }

        // Scale images wider than 1024 px down to 1024 x 1024
        val resizedBitmap = if (bitmap.width > 1024) {
            Bitmap.createScaledBitmap(bitmap, 1024, 1024, false)
        } else {
            bitmap
        }

        onLoaded(resizedBitmap, this.cacheDir)
    } catch (e: Exception) {
        // On any decode failure a short toast is shown and onLoaded is not called.
        Toast.makeText(this, this.getString(R.string.image_picker_load_failed), Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun ImagePickerContent(
    kind: String?,
    source: Float?,
    onImagePicked: (Bitmap, File) -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit,
    onAction: () -> Unit
) {
    val context = LocalContext.current
    // Each cropped image the search state reports is loaded from its Uri.
    val searchState = rememberSearchState(onSearch = { result ->
        result.uriContent?.let { context.loadBitmapFromUri(onImagePicked, it) }
    })
    Scaffold(
        topBar = {
            CreateSquadButtonContent2(
                onClicked = {
                    onAction()
                }
            )
        },
        content = { padding ->
            Box(Modifier.padding(padding)) { SquadPhotoContent(kind, onSkip, onContinue, source, searchState) }
        }
    )
    SearchField(searchState)
}
