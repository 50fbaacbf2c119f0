/*
 * Shows three string resources as one bulleted text in a bottom sheet. The strings are joined with
 * newlines. A fold then walks them in order, carrying each line's end offset as the next line's
 * start, and attaches one BulletSpan per line.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.SimpleTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymedor.android.R

class BuyGiftCardBottomSheetFragment : BottomSheetDialogFragment() {
    private val binding by lazy {
        SimpleTextBinding.from(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val strings = listOf(
            getString(R.string.mailed_separately),
            getString(R.string.gift_cards_ship),
            getString(R.string.gift_cards_delivered)
        )

        val span = SpannableString(strings.joinToString("\n"))

        // Each bullet covers its line plus the following separator, except on the last line.
        strings.foldIndexed(0) { i, start, string ->
            with(span) {
                // Worked example: for lengths 5, 7 and 4, the joined text has 18 characters, and
                // the spans are 0..6, 6..14 and 14..18. The last line gets no extra 1 because no
                // separator follows it, so its end equals the text length.
                val end = start + string.length + (1.takeIf { i != strings.size - 1 } ?: 0)
                // 16 is the gap width in pixels between the bullet and the text; flags 0 means no
                // special span behaviour.
                setSpan(BulletSpan(16), start, end, 0)
                end
            }
        }

        binding.text.setText(span)
    }
}
