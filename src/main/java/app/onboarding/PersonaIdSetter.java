/*
 * Each time it runs, writes persona.getId() into the captured state holder, overwriting any
 * earlier value. If the persona has no id, the state receives null.
 */
package app.onboarding;

import com.cymedor.android.common.login.model.Persona;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final /* synthetic */ class PersonaIdSetter implements Function0 {
    public final /* synthetic */ v1_2 idState;
    public final /* synthetic */ Persona persona;

    public /* synthetic */ PersonaIdSetter(Persona persona, v1_2 mutableState) {
        this.persona = persona;
        this.idState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.idState.setValue(this.persona.getId());
        return Unit.INSTANCE;
    }
}
