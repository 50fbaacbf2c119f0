/*
 * Adapts two different one-argument callbacks behind one Function1, chosen by kind. Kind 0 treats
 * the argument as an activity launch result, and any other kind treats it as an input session to
 * restyle. The payload's type must match the kind, because each branch casts it without checking.
 */
package app.home.bindings;

import app.activityresult.LaunchResult;
import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;
import app.functions.Function0;
import app.functions.Function1;
import app.runtime.Unit;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionLambda(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.payload;
                LaunchResult result = (LaunchResult) obj;
                // -1 is Android's RESULT_OK, so the stored action runs only for a successful
                // result; cancelled and other codes are ignored.
                if (result.resultCode == -1) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                ImeSession it = (ImeSession) obj;
                String style = (String) this.payload;
                ProductTitleUtil.applyTitle(style, it);
                return Unit.INSTANCE;
            }
        }
    }
}
