/*
 * Screen that reads a gift card purchase from its launching intent and hands it, with a provider
 * string, to its view model before showing its layout. Without the purchase extra it still shows
 * the layout but leaves the view model unset and the action bar visible. An OK result for request
 * code 7002 is set on this screen, which then finishes.
 */
package com.cymedor.android.feature_wallet.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.feature_wallet.viewmodel.GiftCardDesignSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class GiftCardDesignSelectionActivity : Hilt_GiftCardDesignSelectionActivity() {

    private val viewModel: GiftCardDesignSelectionViewModel by viewModels()

    // The screen that holds the gift card options.
    private val binding by lazy { ViewBinding { layoutInflater.inflate(R.layout.activity_gift_card_design_selection, null, false) } }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 7002) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val giftCardPurchaseData: GiftCardPurchaseData? = intent.getParcelableExtra("GIFT_CARD_PURCHASE_DATA")
        // This early return skips the view model setup and hiding the action bar, but still sets
        // the content view so the screen is not blank.
        if (giftCardPurchaseData == null) {
            setContentView(binding.root)
            return
        }
        viewModel.giftCardPurchaseData = giftCardPurchaseData
        // A missing provider extra becomes an empty string.
        viewModel.provider = intent.getStringExtra("provider") ?: ""

        supportActionBar?.hide()

        setContentView(binding.root)
    }
}
