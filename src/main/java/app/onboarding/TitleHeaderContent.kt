package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ProgressSteps

/** Top bar of the persona screens: the progress steps (current step, step count), 16 below the top. */
@Composable
fun TitleHeaderContent(titleRes: Int, subtitleRes: Int) {
    Column(Modifier.fillMaxWidth()) {
        ProgressSteps(titleRes, subtitleRes, Modifier.padding(top = 16.dp))
    }
}
