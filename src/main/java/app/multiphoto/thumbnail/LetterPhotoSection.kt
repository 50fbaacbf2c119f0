/*
 * Draws the multi-photo step from uiState and sends the user's actions back out: it reads
 * userImages, selectedIndex, hasMultiPhoto and uploadProgress, and calls model.selectImageAt,
 * searchState.setExpanded and onClose. The caller owns showDelete; the delete icon sets it to
 * true, the sheet's cancel sets it back to false, and confirm hands both model and showDelete to
 * ClearSelectedImageAction. The upload indicator is composed after the Scaffold in the same Box,
 * so it draws over it, and the sheet is composed after the Box.
 */
package app.multiphoto.thumbnail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import app.ui8.ContentSheet
import app.ui8.RemoteImage
import app.ui8.SearchState
import app.ui8.UploadingIndicator
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel

/**
 * The photo step's body (the compiled form is LetterPhotoSection.java with MultiPhotoBodyContent
 * and MultiPhotoTitleContent): the selected photo in a bordered frame with a delete button, the
 * four thumbnail slots below it, the multi-photo notice or unlock button, the upload indicator
 * while a photo uploads, and the delete confirmation.
 */
@Composable
fun LetterPhotoSection(
    model: LetterMultiPhotoViewModel,
    searchState: SearchState,
    onClose: () -> Unit,
    showDelete: MutableState<Boolean>,
    uiState: LetterMultiPhotoViewModel.MultiPhotoScreenState,
) {
    // The Box lets the upload indicator, composed after the Scaffold, overlay it.
    Box {
        // The photo frame fills the content area left between the top bar and the bottom bar of
        // thumbnails and the notice or button.
        Scaffold(
            topBar = ThumbnailComposables.EmptyThumbnailContent,
            bottomBar = {
                Column {
                    // An empty slot opens the picker; a slot with a photo selects it.
                    ThumbnailRow(
                        uiState.userImages,
                        uiState.hasMultiPhoto,
                        { index ->
                            if (index < uiState.userImages.size) model.selectImageAt(index) else searchState.setExpanded(true)
                        },
                        { searchState.setExpanded(true) },
                        Modifier.fillMaxWidth(),
                    )
                    // If multi-photo is already available, a notice is shown; otherwise the unlock
                    // button, which calls onClose.
                    if (uiState.hasMultiPhoto) {
                        Text(
                            text = stringResource(R.string.multiphoto_billing_issue_notice),
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            color = CymedorColor.TextCaption.getColor(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        ButtonComponents.SecondaryButton(
                            text = stringResource(R.string.unlock_multiple_photos),
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            onClick = onClose,
                        )
                    }
                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {}
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                // One 16 dp shape serves both the border and the image clip, so the image corners
                // follow the frame.
                val shape = RoundedCornerShape(16.dp)
                // getOrNull turns any selectedIndex outside userImages into null, e.g. index 0
                // with no images, which hides the delete icon below.
                val selectedImage = uiState.userImages.getOrNull(uiState.selectedIndex)
                // The border comes after the padding, so it is drawn 16 dp inside the content
                // bounds, around the image.
                Box(
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(16.dp)
                        .border(2.dp, CymedorColor.Gray300.getColor(), shape),
                ) {
                    // The drawable resource is passed along with an image that may be null.
                    RemoteImage(selectedImage, Modifier.fillMaxSize().clip(shape), ContentScale.Fit, R.drawable.ic_multiphoto_addpic)
                    if (selectedImage != null) {
                        // The icon only asks: it sets showDelete, and the deletion happens only on
                        // the sheet's confirm.
                        ButtonComponents.IconButtons.DeleteIcon(
                            onClick = { showDelete.value = true },
                            modifier = Modifier.align(Alignment.TopEnd).padding(end = 16.dp, top = 16.dp),
                            size = 32.dp,
                            color = CymedorColor.White.getColor(),
                        )
                    }
                }
            }
        }
        // The upload indicator is shown only while a progress value is set.
        if (uiState.uploadProgress >= 0f) {
            // Any value from 0f up shows the indicator, 0f included; only negative values hide it.
            UploadingIndicator(uiState.uploadProgress)
        }
    }
    // Confirmation dialog for deleting a photo
    if (showDelete.value) {
        // Composed while showDelete is true; cancel only closes it, and confirm goes through
        // ClearSelectedImageAction built from the model and showDelete.
        ContentSheet(
            stringResource(R.string.delete_photo),
            stringResource(R.string.photo_deletion_confirmation_msg),
            stringResource(R.string.yes),
            stringResource(R.string.no),
            onCancel = { showDelete.value = false },
            onConfirm = ClearSelectedImageAction(model, showDelete)::invoke,
        )
    }
}
