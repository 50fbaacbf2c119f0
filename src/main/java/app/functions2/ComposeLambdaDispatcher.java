package app.functions2;

import a0.o1_2;

import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Multi-purpose lambda function dispatcher for Compose UI operations.
 *
 * Dispatches to different implementations based on lambdaId:
 * - Case 0: Ignores the argument and returns Unit
 * - Case 1: Builds a value from a 700 ms animation spec
 * - Case 2: Passes the String argument to SurveyComponentKt
 * - Default: Returns a fixed constant
 */
public final class ComposeLambdaDispatcher implements Function1 {

    /**
     * There is no captured state, so every call with the same lambdaId behaves the same.
     */
    public final int lambdaId;

    public ComposeLambdaDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (lambdaId) {
            case 0:
                return Unit.INSTANCE;

            case 1:
                // A new value is built on every call; nothing is cached between invocations.
                return o1_2.g(b0.n_2.d(700, 0, null, 6), 2);

            case 2:
                // The argument must be a String, or invoke throws ClassCastException.
                return SurveyComponentKt.g((String) o);

            default:
                return r80.v_2.a;
        }
    }
}
