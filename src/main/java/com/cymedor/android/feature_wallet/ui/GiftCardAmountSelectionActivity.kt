/*
 * Screen that takes a gift card purchase and a list of denominations from its launching intent,
 * stores them in the view model, shows the selected card's photo and lists the amounts in a
 * vertical recycler. If either extra is missing, it shows a warning snackbar and closes itself.
 * When an activity it started with request code 7003 returns OK, it sets OK on itself and
 * finishes, so the result passes back to its own caller.
 */
package com.cymedor.android.feature_wallet.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.viewmodel.GiftCardAmountSelectionViewModel
import app.binding2.RecyclerScreenBinding
import app.wallet2.GiftCardAmountAdapter
import media.ImageRequests
import recipient.details.AmountSelectionBaseActivity

class GiftCardAmountSelectionActivity : AmountSelectionBaseActivity() {
    /**
     * Assigned only on the path where both extras are present, so reading it after the warning
     * path would throw.
     */
    private lateinit var giftCardAdapter: GiftCardAmountAdapter

    private val viewModel: GiftCardAmountSelectionViewModel by viewModels()

    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { RecyclerScreenBinding.inflate(layoutInflater) }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a non-OK result, leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 7003) {
            setResult(RESULT_OK)
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.container)

        // Both extras must be present before anything is read into the view model; each is then
        // read again from the intent below.
        if (intent.getParcelableExtra<GiftCardPurchaseData>("GIFT_CARD_PURCHASE_DATA") != null &&
            intent.getIntegerArrayListExtra("DENOMINATION_LIST") != null
        ) {
            intent.getParcelableExtra<GiftCardPurchaseData>("GIFT_CARD_PURCHASE_DATA")?.let {
                viewModel.giftCardPurchaseData = it
            }
            intent.getIntegerArrayListExtra("DENOMINATION_LIST")?.let {
                viewModel.denominations = it
            }
            // A missing provider extra becomes an empty string rather than null.
            viewModel.provider = intent.getStringExtra("provider") ?: ""

            supportActionBar?.hide()

            // The photo is loaded only when a card is selected and it has a URL; otherwise the
            // image view is left as inflated.
            viewModel.giftCardPurchaseData.selectedGiftCard?.actualPhotoUrl?.let {
                ImageRequests.loadResizedImage(12, it)
                    .into(binding.image)
            }

            giftCardAdapter = GiftCardAmountAdapter(
                this,
                viewModel.giftCardPurchaseData,
                viewModel.denominations
            )

            binding.recycler.run {
                layoutManager = LinearLayoutManager(this@GiftCardAmountSelectionActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = giftCardAdapter
            }
        } else {
            // The factory result may be null, so show is called safely, and the screen finishes
            // whether or not the snackbar appears.
            CymedorSnackbar.FACTORY.createWarning(binding.container, getString(R.string.oops_something_went_wrong))
                ?.show()
            finish()
        }

    }
}
