/*
 * Supplies the three parts of the finish screen: a top bar, a content list and a bottom bar, each
 * showing more as stepCount grows. Steps 0 to 2 fill the top bar, step 3 adds the squad message,
 * and the continue button waits for step totalSteps - 1. SlideInOffset converts a fixed 40dp to
 * pixels for the given density.
 */
package app.onboarding.finish

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps

/** The slide-in offset of the finish screen's parts: 40dp whatever the size. */
class SlideInOffset(private val density: Density) : (Int) -> Int {
    /**
     * The size argument is ignored: with density 2.0 this returns 80 pixels for any size.
     */
    override fun invoke(size: Int): Int = with(density) { 40.dp.roundToPx() }
}

/** Welcome title at step 0, the wordmark at step 1 and the persona's line at step 2. */
@Composable
fun FinishTopBar(stepCount: Int, props: FinishScreenValueProps) {
    // The three lines are left-aligned with 8dp between them, 40dp below the top edge.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The conditions add up: at stepCount 2 all three checks pass, so the welcome line, the
        // wordmark and the persona's line are all asked to show.
        showAnimated(stepCount >= 0) {
            Text(
                stringResource(R.string.welcome_to),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
            )
        }
        showAnimated(stepCount >= 1) {
            // The wordmark has no content description, fits a 24dp height and is tinted with the
            // default text color.
            Image(
                painterResource(R.drawable.cymedor_wordmark), null, Modifier.height(24.dp),
                contentScale = ContentScale.Fit, colorFilter = ColorFilter.tint(CymedorColor.TextDefault.getColor()),
            )
        }
        showAnimated(stepCount >= 2) {
            // props.subText is a string resource id, resolved here.
            Text(
                stringResource(props.subText), Modifier.padding(top = 8.dp),
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, lineHeight = 22.sp),
            )
        }
    }
}

/** The squad message (when there is one) and the value props, each shown once its step is reached. */
@Composable
fun FinishContent(stepCount: Int, props: FinishScreenValueProps, squadName: String?, padding: PaddingValues = PaddingValues()) {
    LazyColumn(
        Modifier.padding(padding).padding(horizontal = 16.dp),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Without a squad name no item is added at all, so the list starts with the value props.
        if (squadName != null) {
            item { showAnimated(stepCount >= 3) { JoinBanner(squadName) } }
        }
        finishScreenInfoItems(props.infos, stepCount)
    }
}

/** The continue button, shown from the last step on; disabled while [isActive]. */
@Composable
fun FinishBottomBar(stepCount: Int, totalSteps: Int, onClick: () -> Unit, isActive: Boolean) {
    // With totalSteps 5 the button's condition first holds at stepCount 4 and stays true after
    // that.
    showAnimated(stepCount >= totalSteps - 1) {
        // isEnabled is the inverse of isActive, so the button stays in place but can't be tapped
        // while isActive is true.
        ButtonComponents.SecondaryButton(
            text = stringResource(R.string.action_continue),
            modifier = Modifier.navigationBarsPadding().fillMaxWidth(1f).padding(horizontal = 16.dp)
                .padding(bottom = 16.dp).heightIn(min = 48.dp),
            isEnabled = !isActive,
            onClick = onClick,
        )
    }
}
