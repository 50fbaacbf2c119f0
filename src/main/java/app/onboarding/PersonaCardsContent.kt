/*
 * Shows a scrolling column with a header and one selectable card per persona. Every card's
 * animation reads the same isListVisible flag, so all cards enter together when the caller flips
 * it. Every card also reads and writes the shared selectedId. A tap stores that persona's id, and
 * the card whose id equals the stored value is drawn with enabled set to true.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.OnboardingHeader
import app.ui.components.ContentCard
import com.cymedor.android.common.login.model.Persona

/** The screen's header and one card per persona, the cards sliding in once [isListVisible] is true. */
@Composable
fun PersonaCardsContent(
    title: String,
    description: String?,
    badgeCount: Int?,
    personas: List<Persona>,
    isListVisible: MutableState<Boolean>,
    selectedId: MutableState<String?>,
    padding: PaddingValues = PaddingValues(),
) {
    // The caller's padding sits outside the scroll. The 16dp sides and 40dp top and bottom sit
    // inside it and scroll away with the content.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp).padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null description becomes an empty string. badgeCount goes through unchanged as the
        // header's step number, null included.
        OnboardingHeader(title, description ?: "", stepNumber = badgeCount)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (persona in personas) {
                // The slide starts half the card's own height below, so 60px for a 120px card. It
                // runs on a spring damped at 0.5 and can overshoot, while the fade uses a
                // no-bounce spring.
                AnimatedVisibility(
                    visible = isListVisible.value,
                    enter = slideInVertically(spring(0.5f, 400f)) { it / 2 } + fadeIn(spring(Spring.DampingRatioNoBouncy, 400f)),
                ) {
                    // A tap only writes the id into the shared selection state.
                    ContentCard(
                        text = persona.displayName.orEmpty(),
                        enabled = selectedId.value == persona.id,
                        onClick = { selectedId.value = persona.id },
                    )
                }
            }
        }
    }
}
