package app.onboarding

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona
import kotlinx.coroutines.delay

// Reveals the list shortly after personas are available
suspend fun ChildPersonaListEffect(
    personas: List<Persona>,
    visible: MutableState<Boolean>,
) {
    if (personas.isNotEmpty()) {
        // The list is revealed 300 ms later; an empty list is never revealed.
        delay(300)
        visible.value = true
    }
}
