/*
 * Shows a fixed join message in the banner, passing 6 as flags, where ContentLambda passes 0 with
 * a caller-supplied string.
 */
package app.onboarding.finish;

import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class FamilyJoinedLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        // changed = 2 gives false here, since 2 & 3 equals 2.
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            FinishScreenComposables.JoinBanner("You have successfully joined Jordan's Family", composerR, 6);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
