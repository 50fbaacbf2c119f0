/*
 * Holds one composable lambda that fills its space with a white box and centers the text
 * "Onboarding Screen" in the default text color.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Created once at top level, so every caller shares the same lambda instance instead of building a
 * new one on each use.
 */
val contentLambda: ComposableLambda = composableLambdaInstance(-1657840876, false, @Composable {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // align comes from the Box scope and places the text in the middle of the full-size box.
        Text(
            "Onboarding Screen",
            color = CymedorColor.TextDefault.getColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }
})
