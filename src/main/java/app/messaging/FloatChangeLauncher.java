/*
 * Receives a new float value and launches, in the held sheet scope, a LaunchSheetAction that
 * applies that value to the key manager.
 */
package app.messaging;

import base.Unit;
import functions.Function1;
import launcher.DismissHandler;
import scope.SheetScope;

public final class FloatChangeLauncher implements Function1 {
    public final SheetScope scope;
    public final KeyManager stateHolder;

    public FloatChangeLauncher(SheetScope sheetScope, KeyManager stateHolder) {
        this.scope = sheetScope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        // The trailing 3 marks the two leading nulls as defaulted launch options.
        DismissHandler.launch$default(this.scope, null, null, new LaunchSheetAction(this.stateHolder, floatValue, null), 3);
        return Unit.INSTANCE;
    }
}
