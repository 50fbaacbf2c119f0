/*
 * Shows the return-address page: a portrait card with both addresses drawn over its template.
 */
package welnerel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.R

object ReturnAddressPreview {
    @Composable
    fun drawReturnAddress(
        sender: PreviewAddress,
        recipient: PreviewAddress,
        modifier: Modifier = Modifier
    ) {
        // ContentPairWrapper gets the recipient first and the sender second.
        AddressBlock.drawCard(R.drawable.letter_preview_return_address, 0.6762452f, modifier) {
            ContentPairWrapper(
                recipient,
                sender
            )
        }
    }
}
