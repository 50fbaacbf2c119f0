/*
 * No-argument action that writes the id of one fixed persona into a selection state each time it
 * is invoked.
 */
package app.onboarding2;

import com.cymedor.android.common.login.model.Persona;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetPersonaIdAction implements Function0<Unit> {
    public final Persona persona;
    public final MutableState selectedPersonaId;

    public SetPersonaIdAction(Persona persona, MutableState selectedPersonaId) {
        this.persona = persona;
        this.selectedPersonaId = selectedPersonaId;
    }

    @Override
    public final Unit invoke() {
        // Each call overwrites whatever id the state held, so the most recent invocation wins and
        // nothing is ever cleared.
        this.selectedPersonaId.setValue(this.persona.getId());
        return Unit.INSTANCE;
    }
}
