/*
 * Shows a bottom sheet with two choices, taking a photo or picking from the gallery. PickerSheet
 * hands PickerOptions to AnimatedBottomSheet as its content, along with the visibility flag and
 * dismiss callback. Each row calls only its own callback when tapped and does not call onDismiss,
 * so hiding the sheet after a choice is left to whatever owns isShown.
 */
package app.ui8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The caller owns visibility. It sets isShown to true to show the sheet and passes onDismiss to
 * react when the sheet asks to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerSheet(
    isShown: Boolean,
    onDismiss: () -> Unit,
    onTakePhotoOption: () -> Unit,
    onChooseFromGalleryOption: () -> Unit,
) {
    // isShown and onDismiss are passed through unchanged, and the sheet background comes from the
    // design-system primary background colour.
    AnimatedBottomSheet(
        show = isShown,
        onDismiss = onDismiss,
        containerColor = CymedorColor.BackgroundPrimary.getColor(),
        content = {
            PickerOptions(
                onTakePhoto = onTakePhotoOption,
                onChooseFromGallery = onChooseFromGalleryOption,
            )
        },
    )
}

@Composable
fun PickerOptions(
    onTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit,
) {
    // One colour token is shared by both icons and both labels, so changing it here retints all
    // four together.
    val contentColor = CymedorColor.TextBody
    // navigationBarsPadding keeps the gallery row above the system navigation bar, and the extra
    // 16dp bottom padding adds space below it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because clickable comes before padding, the whole full-width row, including its 24dp and
        // 16dp padding, is the touch target, not just the icon and text.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onTakePhoto)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription and is treated as decorative. The label text
            // beside it names the action for accessibility.
            Icon(
                imageVector = Icons.Outlined.CameraAlt,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor.getColor(),
            )
            // The 16dp start padding sets the gap after the 24dp icon.
            Text(
                text = stringResource(id = R.string.image_picker_take_photo),
                modifier = Modifier.padding(start = 16.dp),
                style =
                    MaterialTheme.typography.bodyLarge.copy(
                        color = contentColor.getColor(),
                        fontWeight =
                            FontWeight.Normal,
                    ),
            )
        }
        // The 24dp horizontal inset matches the rows' horizontal padding, so the divider lines up
        // with the icons' left edge.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = CymedorColor.Gray300.getColor(),
        )
        // Mirrors the camera row's layout and sizing, so a change to one row should be copied to
        // the other.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onChooseFromGallery)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Outlined.PhotoLibrary,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor.getColor(),
            )
            Text(
                text = stringResource(id = R.string.image_picker_choose_from_gallery),
                modifier = Modifier.padding(start = 16.dp),
                style =
                    MaterialTheme.typography.bodyLarge.copy(
                        color = contentColor.getColor(),
                        fontWeight =
                            FontWeight.Normal,
                    ),
            )
        }
    }
}
