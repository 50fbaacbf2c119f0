/*
 * Shows a squad banner editor in a sheet and turns an image the user picks into a bitmap. The
 * editor's edit action expands the picker state. The picker's result Uri is decoded by
 * loadImageBitmap, downscaled if wide, and passed to onLoaded with the app's cache directory.
 * Saving and dismissal go straight through to the caller.
 */
package com.cymedor.android.elrador.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.cymedor.android.R

import java.io.File

import app.ui8.SearchField
import app.ui8.ThemedComponents
import app.ui8.rememberSearchState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@Composable
fun ImagePickerSheet(
    imageUrl: String?,
    progress: Float?,
    onLoaded: (Bitmap, File) -> Unit,
    onSaveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Results without a uriContent are ignored; decoding runs synchronously inside this callback.
    val imagePickerState = rememberSearchState(
        onSearch = { result ->
            result.uriContent?.let { uri -> loadImageBitmap(context, onLoaded, uri) }
        }
    )
    Scaffold(
        topBar = {
            ThemedComponents.Banner(
                text = "",
                onBack = onDismiss
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding)) { SquadBannerEditor(
            bannerUrl = imageUrl,
            progress = progress,
            onEditClick = { imagePickerState.setExpanded(true) },
            onSaveClick = onSaveClick
        ) }
    }
    // Declared after the Scaffold and driven by imagePickerState, which the editor's edit action
    // expands.
    SearchField(imagePickerState)
}

private fun loadImageBitmap(
    context: Context,
    onLoaded: (Bitmap, File) -> Unit,
    uri: Uri
) {
    try {
        // ImageDecoder exists only from API 28 (P), so older devices use the deprecated MediaStore
        // call.
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(context.contentResolver, uri)
            )
        }
        // Images wider than 1024 px are scaled to 1024 x 1024
        val scaledBitmap = if (bitmap.width > 1024) {
            // The height is not checked and the aspect ratio is not kept: 2048 x 1536 becomes 1024
            // x 1024, while 800 x 4000 passes through unchanged; filtering is off.
            Bitmap.createScaledBitmap(bitmap, 1024, 1024, false)
        } else {
            bitmap
        }
        // The caller receives the cache directory itself, not a file inside it, and chooses where
        // to write.
        onLoaded(scaledBitmap, context.cacheDir)

    } catch (e: Exception) {
        // Any exception from resolving, decoding or scaling ends here: a short toast is shown and
        // onLoaded is not called.
        Toast.makeText(context, context.getString(R.string.image_picker_load_failed), Toast.LENGTH_SHORT).show()
    }
}
