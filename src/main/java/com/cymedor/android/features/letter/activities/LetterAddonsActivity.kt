/*
 * Hosts the letter add-ons step as Compose content backed by LetterAddonsViewModel. onCreate
 * copies the funnel origin and screen mode from intent extras into the view model before any
 * content is set. It also observes cartStatus, passing each message to AddonsMessageCallback. The
 * screen reads flowState for loading and forwards each user action as a lambda to the view model
 * or the letter navigator. Picking a gift card opens GiftCardOptionsFragment, whose listener tells
 * the view model. In-app messages are registered only while the activity is started.
 */
package com.cymedor.android.features.letter.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.core.BaseInjectableActivity
import app.giftcard.ui.GiftCardOptionsFragment
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import app.letter.review.LetterAddonsScreen
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.model.ScreenMode
import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel
import dagger.hilt.android.AndroidEntryPoint
import inappmessage.InAppMessageManager
import javax.inject.Inject

/**
 * Add-ons step of the letter flow. Full screen it moves on to the review; as a popover (started
 * with is_fullscreen false) Done reports back to the screen that opened it.
 */
@AndroidEntryPoint(BaseInjectableActivity::class)
class LetterAddonsActivity : Hilt_LetterAddonsActivity<LetterAddonsViewModel>() {

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    @Inject
    lateinit var letterNavigator: LetterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an origin extra, the funnel is attributed to letter composition.
        viewModel.funnelOrigin = intent.getParcelableExtra(FUNNEL_ORIGIN)
            ?: FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION)
        // A missing extra defaults to true, so only an explicit false gives POPOVER.
        viewModel.screenMode = if (intent.getBooleanExtra(IS_FULLSCREEN, true)) ScreenMode.FULLSCREEN else ScreenMode.POPOVER
        // The observer is tied to this activity's lifecycle, so cart messages arrive only while it
        // is active. A fresh callback object handles each message.
        viewModel.cartStatus.observe(this) { message -> AddonsMessageCallback(this).invoke(message) }
        // Content is set only after funnelOrigin and screenMode are assigned, so the first
        // composition already reads them.
        setContent {
            AppTheme(false) {
                LetterAddonsContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so the manager is active only while the
        // screen is visible.
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }

    @Composable
    private fun LetterAddonsContent() {
        // collectAsState recomposes on each flowState emission, and only isLoading is read from
        // it.
        val flowState by viewModel.flowState.collectAsState()
        // The arguments are positional, so their order must match LetterAddonsScreen's parameters.
        // The non-newsletter selection passes ::onAddGiftCardClicked, which leaves it to the view
        // model when the gift card options open.
        LetterAddonsScreen(
            flowState.isLoading,
            viewModel.newsletterGroups,
            viewModel.nonNewsletterAddons,
            viewModel.screenMode,
            { viewModel.loadAddonData() },
            { position, weeks -> viewModel.updateNewsletterWeeks(position, weeks) },
            { groupIndex -> viewModel.toggleNewsletterGroup(groupIndex) },
            { index -> viewModel.updateNonNewsletterAddonSelection(index, ::onAddGiftCardClicked) },
            { onBackPressed() },
            { letterNavigator.navigate(this, LetterAction.reviewLetter, null) },
            ::onDone,
        )
    }

    /**
     * Started for a result: report success and close; otherwise just go back.
     */
    fun onDone() {
        // callingActivity is non-null only when this activity was started for a result. The caller
        // then gets RESULT_OK with an empty Intent.
        if (callingActivity != null) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            onBackPressed()
        }
    }

    /**
     * Opens the gift card options for the draft's recipient; a selection updates the add-ons.
     */
    fun onAddGiftCardClicked() {
        val giftCardOptions = GiftCardOptionsFragment()
        // The draft's zip code and the funnel origin are passed on as the fragment's arguments.
        GiftCardOptionsFragment.applyArguments(giftCardOptions, viewModel.getDraftZipCode(), viewModel.funnelOrigin)
        giftCardOptions.selectionListener = object : GiftCardOptionsFragment.SelectionListener {
            // The selected option itself is ignored; the view model is only told that the gift
            // card selection changed.
            override fun onGiftCardSelected(option: GiftCardPurchaseOption) = viewModel.giftCardSelectionUpdated()
        }
        giftCardOptions.show(supportFragmentManager, null)
    }

    companion object {
        @JvmField
        val defaultValue = 0
        private const val FUNNEL_ORIGIN = "funnel_origin"
        private const val IS_FULLSCREEN = "is_fullscreen"
    }
}
