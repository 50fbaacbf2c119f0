package com.cymedor.android.features.letter.activities

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.newsletter.addons.OrderCompletedScreen
import app.ui8.AnimatedBottomSheet
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Completed-letter screen (the compiled form is LetterCompletedContent.java). It shows a bottom
 * sheet, visible at first; the sheet's content and its dismiss callback share the pendingAction
 * and showBottomSheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterCompletedContent(activity: LetterCompletedActivity, giftCardPurchaseError: Boolean) {
    val showBottomSheet = remember { mutableStateOf(true) }
    val pendingAction: MutableState<LetterCompletedActivity.CompletedAction?> = remember { mutableStateOf(null) }
    // Back clears the pending action and hides the sheet.
    BackHandler {
        pendingAction.value = null
        showBottomSheet.value = false
    }
    // The dismiss callback runs the follow-up navigation once the sheet is off screen.
    val onDismiss = remember(activity) { CompletedActionNavigator(activity, pendingAction) }
    val onRefer = remember { SetReferActionLambda(pendingAction, showBottomSheet) }
    val onSquad = remember { SetSquadActionLambda(pendingAction, showBottomSheet) }
    AnimatedBottomSheet(
        show = showBottomSheet.value,
        onDismiss = { onDismiss.invoke() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
    ) {
        OrderCompletedScreen.OrderCompletedBody(
            giftCardPurchaseError,
            onRefer = { onRefer.invoke() },
            onSquad = { onSquad.invoke() },
            onDismiss = {
                pendingAction.value = null
                showBottomSheet.value = false
            },
        )
    }
}
