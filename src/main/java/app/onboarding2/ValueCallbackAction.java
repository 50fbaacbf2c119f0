package app.onboarding2;

import app.ui7.v1_2;

import q80.w_2;

public final class ValueCallbackAction implements f90.a_2 {
    public final v1_2 selectedPersonaId;
    public final f90.l_2 onSelected;

    public ValueCallbackAction(f90.l_2 onSelected, v1_2 selectedPersonaId) {
        this.selectedPersonaId = selectedPersonaId;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        String value = (String) this.selectedPersonaId.getValue();
        // A null id never reaches the callback, so clicking with no selection does nothing.
        if (value != null) {
            this.onSelected.invoke(value);
        }
        return w_2.a;
    }
}
