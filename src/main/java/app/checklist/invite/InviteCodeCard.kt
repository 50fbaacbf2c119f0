/*
 * Shows a full-screen invite card: a title, the invite code in large type, the magic link in body
 * text, a share button and a done button. The share button builds a plain-text ACTION_SEND intent
 * that carries only the magic link, not the code, and starts it through the system chooser. Done
 * only calls onClick, so the caller decides what closing the card does.
 */
package app.checklist.invite

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The recruiter's invite: the code a recruit enters to join the muster and the magic link, which
 * can be shared; [onClick] closes the card.
 */
@Composable
fun InviteCodeCard(inviteCode: String, magicLink: String, onClick: () -> Unit) {
    // The context is read during composition because the share click runs later, outside
    // composition, and needs it to start the chooser activity.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(dimensionResource(R.dimen.dp_24)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
    ) {
        Text(stringResource(R.string.muster_invite_code_title), color = CymedorColor.TextTitle1.getColor(), style = MaterialTheme.typography.titleLarge)
        // The code is only displayed; nothing on the card copies or sends it.
        Text(inviteCode, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.headlineLarge)
        Text(magicLink, color = CymedorColor.TextBody.getColor(), style = MaterialTheme.typography.bodyMedium)
        // createChooser with a null title asks the system to show its chooser with its default
        // heading, so the user picks an app on every share.
        Button(
            onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, magicLink)
                context.startActivity(Intent.createChooser(send, null))
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.muster_share_invite_link)) }
        // Done has no behaviour of its own here and forwards straight to the caller's onClick.
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
    }
}
