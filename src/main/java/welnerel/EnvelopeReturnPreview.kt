/*
 * Shows the envelope-return preview: a landscape card, wider than tall at ratio 1.5087427, with
 * the two addresses drawn over the envelope drawable.
 */
package welnerel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.R

object EnvelopeReturnPreview {
    @Composable
    fun drawEnvelopeReturn(
        sender: PreviewAddress,
        recipient: PreviewAddress,
        modifier: Modifier = Modifier
    ) {
        // FromToRowsContent gets the recipient first and the sender second.
        AddressBlock.drawCard(R.drawable.letter_preview_envelope_return, 1.5087427f, modifier) {
            FromToRowsContent(
                recipient,
                sender
            )
        }
    }
}
