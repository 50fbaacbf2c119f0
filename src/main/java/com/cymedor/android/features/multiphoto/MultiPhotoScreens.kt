/*
 * Shows the letter photo-adding screen and turns each cropped image into a 1024x1024 white-padded
 * bitmap for the caller. LetterMultiPhotoScreen collects two state flows from
 * LetterMultiPhotoViewModel, refetches the draft and letter options on every resume, and shows a
 * toast for error events. A crop result goes from the state built by rememberSearchState into
 * prepareSquareBitmap. That function decodes the picked URI, pads the image onto a square canvas
 * and passes the bitmap and the app cache directory to onAddPhotosForeground. If decoding or
 * drawing fails, the error goes to Sentry and the photo is dropped.
 */
package com.cymedor.android.features.multiphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.canhub.cropper.CropImageOptions
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import android.widget.Toast
import app.compose.events.ObserveAsEvents
import io.sentry.Sentry
import java.io.File
import app.multiphoto.thumbnail.LetterPhotoSection
import app.ui8.SearchField
import app.ui8.rememberSearchState

@Composable
fun LetterMultiPhotoScreen(
    model: LetterMultiPhotoViewModel,
    onAddPhotosForeground: (Bitmap, File) -> Unit,
    onClose: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    val context = LocalContext.current
    // Photo list state, passed unchanged to LetterPhotoSection.
    val uiState by model.multiPhotoScreenState.collectAsState()
    // Whether LetterPhotoSection shows its delete-photo confirmation sheet.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Used here only for its isLoading flag, which drives the loading bar.
    val screenUiState by model.flowState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read during composition because stringResource is composable, while CropImageOptions needs a
    // plain string.
    val cropButtonTitle = stringResource(id = R.string.save)

    // Square crop; the cropped image is padded onto a white 1024x1024 bitmap
    val cropOptions = CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1, autoZoomEnabled = false, outputCompressFormat = Bitmap.CompressFormat.PNG, cropMenuCropButtonTitle = cropButtonTitle)
    // A result whose uriContent is null is ignored, so no photo is added.
    val searchState = rememberSearchState(cropOptions) { result ->
        result.uriContent?.let { uri -> prepareSquareBitmap(context, onAddPhotosForeground, uri) }
    }
    // Runs on every ON_RESUME, not just the first, so coming back to this screen reloads the draft
    // and the letter options.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, lifecycleOwner) {
        model.fetchDraft()
        model.fetchLetterOptions()
    }

    // An upload error is shown as a short toast.
    model.eventChannelFlow.ObserveAsEvents { event ->
        when (event) {
            is LetterMultiPhotoViewModel.UiEvent.Error -> Toast.makeText(context, event.str, Toast.LENGTH_SHORT).show()
        }
    }

    val screenTitle = stringResource(id = R.string.add_photos)
    val screenNextTitle = stringResource(id = R.string.next)

    // The loading dots cover the screen while the model runs a task.
    CymedorScreen.Container(showBar = screenUiState.isLoading) {
        CymedorScreen.ScaffoldScreen(
            title = screenTitle,
            primaryColor = CymedorColor.BackgroundPrimary,
            accentColor = CymedorColor.TextDefault,
            actionText = screenNextTitle,
            onActionClick = onNextClick,
            onBackClick = onBackClick,
        ) {
            LetterPhotoSection(
                model = model,
                searchState = searchState,
                onClose = onClose,
                showDelete = showDeleteDialog,
                uiState = uiState
            )
        }
    }
    SearchField(searchState)
}

/**
 * Decodes the image at the given URI, centres it on a white 1024x1024 canvas and hands the result
 * to the callback with the cache directory.
 */
private fun prepareSquareBitmap(context: Context, onAddPhotosForeground: (Bitmap, File) -> Unit, it: Uri) {
    try {
        // ImageDecoder exists only from API 28, so older devices use the MediaStore loader.
        val originalBitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, it)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, it)
            ImageDecoder.decodeBitmap(source)
        }

        // ImageDecoder can return hardware-backed bitmaps, which a software Canvas cannot draw;
        // the ARGB_8888 copy can be drawn.
        val bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, false)
        val dimension = 1024
        val output = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(output)

        // Draw white background
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(0f, 0f, dimension.toFloat(), dimension.toFloat(), paint)

        // Draw the bitmap in the center of the canvas, scaled down to fit if larger
        val scale = minOf(1f, dimension.toFloat() / maxOf(bitmap.width, bitmap.height))
        // Images are only shrunk, never enlarged. For example, 2048x1536 gives scale 0.5 and dest
        // (0,128,1024,896). A 500x300 image keeps scale 1 and lands at (262,362,762,662).
        val scaledWidth = bitmap.width * scale
        val scaledHeight = bitmap.height * scale
        val dest = RectF((dimension - scaledWidth) / 2f, (dimension - scaledHeight) / 2f, (dimension + scaledWidth) / 2f, (dimension + scaledHeight) / 2f)
        canvas.drawBitmap(bitmap, null, dest, Paint(Paint.FILTER_BITMAP_FLAG))
        // Called only when every step above succeeds.
        onAddPhotosForeground(output, context.cacheDir)
    } catch (e: Exception) {
        // Any failure stops here, so the callback is not called and the user gets no message.
        Sentry.captureException(e)
    }
}
