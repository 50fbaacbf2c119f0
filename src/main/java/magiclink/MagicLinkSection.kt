package magiclink

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R

/** The recruiter's invite: a button that shares the muster's magic link. */
object MagicLinkSection {
    @Composable
    fun ShareLinkAction(onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.muster_share_invite_link))
        }
    }
}
