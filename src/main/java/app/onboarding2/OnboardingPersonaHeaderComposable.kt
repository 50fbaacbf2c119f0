package app.onboarding2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ProgressSteps

/** Top bar of the persona screen: the progress steps, 16 below the top. */
@Composable
fun OnboardingPersonaHeaderComposable(index: Int, count: Int) {
    Column(Modifier.fillMaxWidth()) {
        ProgressSteps(index, count, Modifier.padding(top = 16.dp))
    }
}
