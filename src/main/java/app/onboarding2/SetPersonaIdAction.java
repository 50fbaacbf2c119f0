package app.onboarding2;

import com.cymedor.android.common.login.model.Persona;

import app.ui7.v1_2;

import q80.w_2;

public final class SetPersonaIdAction implements f90.a_2 {
    public final Persona persona;
    public final v1_2 selectedPersonaId;

    public SetPersonaIdAction(Persona persona, v1_2 selectedPersonaId) {
        this.persona = persona;
        this.selectedPersonaId = selectedPersonaId;
    }

    @Override
    public final Object invoke() {
        // Overwrites any earlier selection with this persona's id; the latest call wins.
        this.selectedPersonaId.setValue(this.persona.getId());
        return w_2.a;
    }
}
