/*
 * One-argument function picked by switching_field. Selector 0 maps a Persona to its id and
 * substitutes an empty string for a null id, so the result is never null. Selector 1 accepts an
 * x1_2.a_2 and does nothing with it. Any other selector sets field b to true on a c1_2. In
 * selector 0 and the default selector, a null argument makes getClass() throw
 * NullPointerException.
 */
package app.onboarding;

import com.cymedor.android.common.login.model.Persona;

import app.layout.bounds.x1_2;

import app.navigation2.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PersonaMapper implements Function1 {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ PersonaMapper(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final /* bridge */ /* synthetic */ Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Persona persona = (Persona) obj;
                persona.getClass();
                String id = persona.getId();
                return id == null ? "" : id;
            case 1:
                x1_2.a_2 item = (x1_2.a_2) obj;
                return Unit.INSTANCE;
            default:
                c1_2 builder = (c1_2) obj;
                builder.getClass();
                builder.b = true;
                return Unit.INSTANCE;
        }
    }
}
