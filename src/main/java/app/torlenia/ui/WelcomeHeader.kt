/*
 * Draws a one-row header with a greeting on the left and a tappable inbox icon at the end. The
 * greeting includes the user name, or shows a login title when the name is blank. The icon gains a
 * small dot while unreadCount is positive, and tapping the icon calls onInboxClick.
 */
package app.torlenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import modifiers.withShape

object WelcomeHeader {
    @Composable
    fun showHeader(userName: String, onInboxClick: () -> Unit, unreadCount: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isNotBlank treats a name of only whitespace, such as " ", as missing, so the login
            // title is shown instead.
            val headerText = if (userName.isNotBlank()) {
                stringResource(R.string.welcome_back, userName)
            } else {
                stringResource(R.string.activity_title_login)
            }
            // weight(1f) gives the text only the width left after the icon is measured. A long
            // name is cut with an ellipsis on one line rather than squeezing the icon.
            Text(
                text = headerText,
                modifier = androidx.compose.ui.Modifier.weight(1f),
                color = CymedorColor.TextDefault.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
            // clickable comes before padding, so the 2dp padding around the icon is part of the
            // touch area.
            Box(
                modifier = androidx.compose.ui.Modifier.withShape(CircleShape)
                    .clickable(onClick = onInboxClick)
                    .padding(2.dp),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_app_inbox),
                    contentDescription = stringResource(R.string.inbox_icon),
                    tint = CymedorColor.TextDefault.getColor()
                )
                // A count of zero or below shows no dot.
                if (unreadCount > 0) {
                    // Unread indicator dot in the top end corner of the inbox icon
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd)
                            .size(12.dp)
                            .withShape(CircleShape)
                            .background(CymedorColor.PrimaryIndicator.getColor())
                    )
                }
            }
        }
    }
}
