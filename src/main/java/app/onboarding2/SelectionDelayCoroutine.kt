/*
 * Reveals the persona list after a short delay by flipping the shared flag once the personas are
 * available.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Persona
import kotlinx.coroutines.delay

class SelectionDelayCoroutine(
    val personas: List<Persona>,
    val selectedState: MutableState<Boolean>,
) {
    suspend fun run() {
        // An empty list leaves the flag unchanged, so the list stays hidden until a non-empty list
        // restarts the effect.
        if (personas.isNotEmpty()) {
            delay(400)
            selectedState.value = true
        }
    }
}
