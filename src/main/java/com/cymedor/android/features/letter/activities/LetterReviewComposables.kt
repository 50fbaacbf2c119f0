package com.cymedor.android.features.letter.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks2.CardEntryDialog
import app.compose4.RecipientFormScreen
import app.disclaimer.disclaimerNotice
import app.ui8.LoadingDots
import app.ui8.RemoteImage
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/*
 * The review screen's Compose parts, hosted in the XML layout (their compiled forms are
 * ReviewContentLambda/LetterReviewScreenLambda, ReviewCarouselLambda, LetterReviewComposable/
 * LetterReviewDisclaimerContent and LetterReviewSecondaryComposable/LetterSenderConfirmLambda).
 */

/** The title bar over the primary background. */
@Composable
fun LetterReviewActivity2.LetterReviewContent() {
    Column(Modifier.background(CymedorColor.BackgroundPrimary.getColor())) {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        CymedorScreen.Screen(
            title = getString(R.string.letter_review_title),
            primaryColor = CymedorColor.BackgroundPrimary,
            secondaryColor = CymedorColor.TextDefault,
            onBackClick = { onBackPressed() },
        )
    }
}

/** The draft's photos, in the order they were added. */
@Composable
fun LetterReviewActivity2.LetterReviewCarousel() {
    val draft by viewModel.getDraftFetchedTask().observeAsState(viewModel.draft)
    val photos = draft?.customPhotoArray.orEmpty()
    if (photos.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            photos.forEach { photo ->
                RemoteImage(photo, Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)))
            }
        }
    }
}

/**
 * The disclaimer to acknowledge, when one is required. A blank disclaimer text shows the
 * localized acknowledgment label instead.
 */
@Composable
fun LetterReviewActivity2.LetterReviewComposable() {
    val isDisclaimerRequired by viewModel.isDisclaimerRequired.observeAsState(false)
    val isDisclaimerAcknowledged by viewModel.isDisclaimerAcknowledged.observeAsState(false)
    val disclaimerText by viewModel.disclaimerText.observeAsState("")
    val label = stringResource(R.string.disclaimer_acknowledgment_label)
    disclaimerNotice(
        isDisclaimerRequired,
        isDisclaimerAcknowledged,
        disclaimerText.takeUnless { it.isBlank() } ?: label,
        { acknowledged -> viewModel.setDisclaimerAcknowledged(acknowledged) },
    )
}

/**
 * Loading dots while the letter is being sent, the card entry that sending add-ons without a saved
 * card asks for, and the sender address sheet that sending opens. Saving the sender sends the letter.
 */
@Composable
fun LetterReviewActivity2.LetterReviewSecondaryComposable() {
    if (isSubmitEnabled.value) {
        LoadingDots(false)
    }
    // A card saved here becomes the letter's payment method.
    CardEntryDialog(showPaymentPrompt.value, { showPaymentPrompt.value = false }) { method ->
        viewModel.setPaymentMethod(method)
        paymentMethodBinder.bindPaymentMethod(method)
        viewModel.loadPaymentMethods()
    }
    val uiState by senderConfirmViewModel.uiState.collectAsState()
    val flowState by senderConfirmViewModel.flowState.collectAsState()
    val event = uiState.event
    LaunchedEffect(event) {
        LetterReviewEventCollectorCoroutine(this@LetterReviewSecondaryComposable).run()
    }
    val error = flowState.error
    LaunchedEffect(error) {
        LetterReviewErrorSnackbarCoroutine(this@LetterReviewSecondaryComposable).run()
    }
    RecipientFormScreen.RecipientScreen(
        addressSubmitted.value,
        uiState,
        !flowState.isLoading,
        senderConfirmViewModel::updateFirstName,
        senderConfirmViewModel::updateLastName,
        senderConfirmViewModel::updateLine1,
        senderConfirmViewModel::onPredictionSelected,
        senderConfirmViewModel::updateLine2,
        senderConfirmViewModel::updateCity,
        senderConfirmViewModel::updateStateIndex,
        senderConfirmViewModel::updateZipCode,
        senderConfirmViewModel::save,
        { addressSubmitted.value = false },
    )
}
