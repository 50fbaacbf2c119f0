package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Checklist
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Share
import androidx.compose.ui.graphics.vector.ImageVector

// The address book's first-run icons, each standing in for its own art with a material icon.

object WriteLetterIcons {
    fun imageVector(): ImageVector = Icons.Outlined.EditNote
}

object ElraDorIcons {
    fun imageVector(): ImageVector = Icons.Outlined.Groups
}

object ListContentRenderer {
    fun imageVector(): ImageVector = Icons.Outlined.Checklist
}

object SharedIcons {
    fun imageVector(): ImageVector = Icons.Outlined.Share
}
