/*
 * Calls BranchSelectionScreen with the persona list, click and back callbacks, current and total
 * step numbers, and flag captured at construction. The first argument is used as the composer. The
 * flags passed on are hm.a_2.f(1) rather than the incoming second argument.
 */
package app.onboarding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChildPersonasListContent implements Function2 {
    public final /* synthetic */ int currentStep;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function1 onPersonaClick;
    public final /* synthetic */ List personas;
    public final /* synthetic */ int totalSteps;

    /**
     * The seventh constructor argument is received but not stored in any field.
     */
    public /* synthetic */ ChildPersonasListContent(List list, Function1 function1, Function0 function0, int i, int i2, boolean z, int i3) {
        this.personas = list;
        this.onPersonaClick = function1;
        this.onBack = function0;
        this.currentStep = i;
        this.totalSteps = i2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int f = hm.a_2.f(1);
        BranchSelectionScreenKt.BranchSelectionScreen(this.personas, this.onPersonaClick, this.onBack, this.currentStep, this.totalSteps, this.flag, (q1.p_2) obj, f);
        return Unit.INSTANCE;
    }
}
