/*
 * Shows a reply page card whose template depends on a flag.
 */
package welnerel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.R

object ReplyPreview {
    @Composable
    fun drawReplyPage(r: Boolean, type: Modifier) {
        // A true flag picks the quick-questions template and false picks the lined one; no content
        // is drawn on top.
        AddressBlock.drawCard(
            if (r) R.drawable.letter_preview_reply_quick_questions else R.drawable.letter_preview_reply_lined,
            0.6762452f,
            type
        )
    }
}
