/*
 * Screens for creating a squad, plus the banner editor for an existing one. The name step brings
 * its own Scaffold and top bar, while the photo step and the editor rely on the caller for theirs.
 * Both image views draw a placeholder when there is no URL and overlay a progress ring while
 * progress is non-null. That null check also gates continue and save. The photo step's add/edit
 * button only expands the given SearchState, so picking and uploading are left to whoever observes
 * it.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import app.ui8.RemoteImage
import app.ui8.SearchState
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** The create flow's top bar: its title and the way back. */
@Composable
fun CreateSquadButtonContent2(onClicked: () -> Unit) {
    // The back arrow calls onClicked, which the name step passes as its onBack.
    ThemedComponents.Banner(text = stringResource(R.string.create_support_squad), onBack = onClicked)
}

/** The create flow's first step: the squad's name; continue once it is not blank. */
@Composable
fun SquadNameContent(squadName: String, onNameChange: (String) -> Unit, onContinue: () -> Unit, onBack: () -> Unit) {
    // innerPadding comes first so content clears the top bar. Then verticalScroll, then the 16dp
    // padding, which sits inside the scrolled content and scrolls with it.
    Scaffold(topBar = { CreateSquadButtonContent2(onBack) }) { innerPadding ->
        Column(
            Modifier.padding(innerPadding).verticalScroll(rememberScrollState()).padding(16.dp)
        ) {
            // Bold is layered onto the headline style with copy, leaving the rest of the
            // typography as it is.
            Text(stringResource(R.string.squad_name_title), style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold))
            Text(
                stringResource(R.string.squad_name_subtitle),
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = CymedorColor.TextCaption.getColor())
            )
            // The field holds no state; the caller keeps squadName and receives every edit through
            // onNameChange.
            CymedorInputs.LabeledTextField(squadName, onNameChange, Modifier.fillMaxWidth(), stringResource(R.string.support_squad_name))
            // isNotBlank keeps continue disabled for an empty or whitespace-only name, such as "
            // ".
            ButtonComponents.SecondaryButton(
                stringResource(R.string.button_continue),
                Modifier.fillMaxWidth().padding(top = 32.dp),
                isEnabled = squadName.isNotBlank(),
                onClick = onContinue
            )
        }
    }
}

/**
 * The create flow's photo step: the picked photo (or the placeholder) with its upload progress,
 * add or edit, continue once there is a photo, or skip for now.
 */
@Composable
fun SquadPhotoContent(imageUrl: String?, onSkip: () -> Unit, onContinue: () -> Unit, uploadProgress: Float?, searchState: SearchState) {
    // With no Scaffold here, the caller supplies any top bar and inset padding.
    Column(Modifier.padding(PaddingValues(16.dp)), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.squad_photo_title), style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold))
        Text(
            stringResource(R.string.squad_photo_subtitle),
            style = MaterialTheme.typography.bodyMedium.copy(color = CymedorColor.TextCaption.getColor())
        )
        // The box stacks its children in order: image at the bottom, progress ring over it, then
        // the button on top.
        Box(Modifier.fillMaxWidth().height(200.dp)) {
            // A null or failed imageUrl shows squad_banner_placeholder, cropped to fill the 200dp
            // box.
            RemoteImage(
                imageUrl,
                Modifier.fillMaxWidth().height(200.dp),
                ContentScale.Crop,
                R.drawable.squad_banner_placeholder,
                stringResource(R.string.cd_support_squad_banner_image)
            )
            // A null uploadProgress means no upload is running. The indicator expects a fraction
            // from 0f to 1f.
            if (uploadProgress != null) {
                CircularProgressIndicator(progress = { uploadProgress }, modifier = Modifier.align(Alignment.Center))
            }
            // The label follows isNullOrBlank, so an empty string counts as no photo. The click
            // expands the search state instead of calling a callback.
            ButtonComponents.SecondaryButton(
                stringResource(if (imageUrl.isNullOrBlank()) R.string.add_photo else R.string.edit_photo),
                Modifier.align(Alignment.BottomEnd).padding(12.dp),
                onClick = { searchState.setExpanded(true) }
            )
        }
        // Continue needs both a non-blank URL and no running upload. For example, with a URL and
        // progress 0.4 it stays disabled, and with the same URL and null progress it is enabled.
        ButtonComponents.SecondaryButton(
            stringResource(R.string.button_continue),
            Modifier.fillMaxWidth().padding(top = 16.dp),
            isEnabled = !imageUrl.isNullOrBlank() && uploadProgress == null,
            onClick = onContinue
        )
        // Skip has no enabled check, so it works even during an upload.
        ButtonComponents.TextButton(stringResource(R.string.skip_for_now), Modifier.fillMaxWidth(), onClick = onSkip)
    }
}

/** An existing squad's banner photo with its upload progress; edit picks another, save keeps it. */
@Composable
fun SquadBannerEditor(bannerUrl: String?, progress: Float?, onEditClick: () -> Unit, onSaveClick: () -> Unit) {
    // Unlike the photo step, the editor's buttons sit below the image rather than over it.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Box(Modifier.fillMaxWidth().height(200.dp)) {
            RemoteImage(
                bannerUrl,
                Modifier.fillMaxWidth().height(200.dp),
                ContentScale.Crop,
                R.drawable.squad_banner_placeholder,
                stringResource(R.string.cd_support_squad_banner_image)
            )
            // As in the photo step, a non-null progress draws the ring over the centre of the
            // image.
            if (progress != null) {
                CircularProgressIndicator(progress = { progress }, modifier = Modifier.align(Alignment.Center))
            }
        }
        // The label depends only on whether bannerUrl is null or blank, and the click goes to
        // onEditClick.
        ButtonComponents.SecondaryButton(
            stringResource(if (bannerUrl.isNullOrBlank()) R.string.add_photo else R.string.edit_photo),
            Modifier.fillMaxWidth(),
            onClick = onEditClick
        )
        // Save depends only on progress being null; a blank bannerUrl still allows saving.
        ButtonComponents.SecondaryButton(
            stringResource(R.string.save),
            Modifier.fillMaxWidth(),
            isEnabled = progress == null,
            onClick = onSaveClick
        )
    }
}
