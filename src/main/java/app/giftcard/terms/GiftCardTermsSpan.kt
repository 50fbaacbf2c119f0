package app.giftcard.terms

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment

/**
 * A [ClickableSpan] that opens the gift card terms and conditions page in a browser
 * @param fragment used to access parent [fragment][BuyGiftCardFragment]
 */
class GiftCardTermsSpan(val fragment: BuyGiftCardFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://giftcards.example/giftcard-terms-and-conditions"))
        // requireActivity throws if the fragment is no longer attached when the span is tapped, so
        // the browser is only opened from an attached fragment.
        fragment.requireActivity().startActivity(webIntent)
    }
}
