/*
 * Callback run when a persona is picked. If that persona names a required id, it records the id
 * and rebuilds the persona chain sent to the child personas view model.
 */
package app.editprofile.compose;

import com.cymedor.android.common.login.model.Persona;
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel;
import com.cymedor.android.features.settings.editProfile.EditPersonaActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonaUpdateAction implements Function1 {
    public final Object personas;
    public final int index;
    public final EditPersonaActivity activity;
    public final q1.v1_2 idState;

    public PersonaUpdateAction(List list, int i, EditPersonaActivity editPersonaActivity, q1.v1_2 mutableState) {
        this.personas = list;
        this.index = i;
        this.activity = editPersonaActivity;
        this.idState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int id;
        Persona persona = (Persona) obj;
        id = EditPersonaActivity.defaultCode;
        String requiresId = persona.getRequiresId();
        // An empty requiresId leaves all state untouched.
        if (requiresId.length() != 0) {
            this.idState.setValue(requiresId);
            List list = (List) this.personas;
            // Either lookup that returns null falls back to an empty string.
            String baseId = r80.t_2.N(list);
            if (baseId == null) {
                baseId = "";
            }
            // Reads the entry before the captured index; with index 0 this asks for position -1.
            String str = (String) r80.t_2.O(this.index - 1, list);
            if (str == null) {
                str = "";
            }
            s80.b_2 builder = dy.f_2.e();
            builder.add(baseId);
            // The previous persona is only added when it differs from both ends of the chain
            if (!str.equals(baseId) && !str.equals(requiresId)) {
                builder.add(str);
            }
            // Example: base "A", previous "B" and required "C" give [A, B, C]; if previous were
            // "A", the chain would be [A, C].
            builder.add(requiresId);
            s80.b_2 personaIds = dy.f_2.d(builder);
            EditPersonaActivity editPersonaActivity = this.activity;
            ChildPersonasViewModel childPersonasViewModel = (ChildPersonasViewModel) editPersonaActivity.viewModel.getValue();
            // The view model is read from the activity's viewModel holder at call time, not when
            // this callback was built.
            childPersonasViewModel.setAllPersonas(personaIds);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
