package com.cymedor.android.torlenia.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambdas without captures, shared as single instances.
 */
internal object TorleNiaSingletons {
    // Calendar with all preview dates set
    val previewLambda: @Composable () -> Unit = {
        TorleNiaCalendar(
            displayMonth = PreviewToday.monthValue,
            displayYear = PreviewToday.year,
            modifier = Modifier,
            today = PreviewToday,
            closeButtonText = null,
            closeButtonDescription = null,
            popSplashScreen = PreviewStartDate,
            nextBriefDate = PreviewGraduationDate
        )
    }

    // Calendar without the optional dates
    val dependentLambda: @Composable () -> Unit = {
        TorleNiaCalendar(
            displayMonth = PreviewToday.monthValue,
            displayYear = PreviewToday.year,
            modifier = Modifier,
            today = PreviewToday,
            closeButtonText = null,
            closeButtonDescription = null,
            popSplashScreen = null,
            nextBriefDate = null
        )
    }
}
