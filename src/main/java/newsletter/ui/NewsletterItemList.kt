/*
 * Renders an optional heading above a plain list of strings inside a rounded card. Every item is
 * composed at once in a Column rather than lazily, which suits short lists.
 */
package newsletter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.ArrayList

@Composable
fun NewsletterItemList(
    title: String,
    items: ArrayList<String>,
    modifier: Modifier = Modifier,
) {
Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(cornerRadius.dp),
        color = CymedorColor.BackgroundPrimary.getColor()
    ) {
Column(modifier = Modifier.padding(12.dp)) {
            // Only the exact empty string hides the heading and its spacer; a title made of spaces
            // still renders.
            if (title != "") {
                Text(
                    text = title,
                    fontWeight = FontWeight.Medium,
                    color = CymedorColor.TextDefault.getColor(),
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            // An empty list leaves just the heading, or an empty padded card if the title is also
            // empty.
            items.forEach { text ->
                Text(
                    text = text,
                    color = CymedorColor.TextBody.getColor(),
                )
            }
        }
    }
}

/**
 * Corner radius of the card in dp; being private, it affects only this file.
 */
private const val cornerRadius = 24
