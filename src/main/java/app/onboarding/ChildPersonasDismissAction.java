/*
 * Callback whose action depends on switching_field. Selector 0 calls j() on the object i9.c_2.a
 * returns for the captured ChildPersonasFragment. Selector 1 calls H() on a captured y2_2. Any
 * other selector asks a captured LetterDashboardScreenViewModel to load its dashboard items. Each
 * selector returns Unit, and a captured object of the wrong type fails at its cast.
 */
package app.onboarding;

import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.y2_2;

public final /* synthetic */ class ChildPersonasDismissAction implements Function0 {
    public final /* synthetic */ Object capturedParent;
    public final /* synthetic */ int switching_field;

    public /* synthetic */ ChildPersonasDismissAction(Object obj, int i) {
        this.switching_field = i;
        this.capturedParent = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                i9.c_2.a((ChildPersonasFragment) this.capturedParent).j();
                return Unit.INSTANCE;
            case 1:
                ((y2_2) this.capturedParent).H();
                return Unit.INSTANCE;
            default:
                ((LetterDashboardScreenViewModel) this.capturedParent).loadDashboardItems();
                return Unit.INSTANCE;
        }
    }
}
