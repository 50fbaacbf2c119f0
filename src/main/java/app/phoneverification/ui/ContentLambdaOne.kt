package app.phoneverification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ProgressSteps

/** The code step's top bar: the onboarding progress at step 2 of 5. */
@Composable
fun ContentLambdaOne() {
    Column(Modifier.statusBarsPadding()) {
        ProgressSteps(index = 2, count = 5, modifier = Modifier.padding(top = 16.dp))
    }
}
