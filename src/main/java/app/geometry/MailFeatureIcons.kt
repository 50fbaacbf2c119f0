package app.geometry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MarkunreadMailbox
import androidx.compose.ui.graphics.vector.ImageVector

/** The mail feature's icon in the address book's first run, a material icon standing in for its art. */
object MailFeatureIcons {
    fun imageVector(): ImageVector = Icons.Outlined.MarkunreadMailbox
}
