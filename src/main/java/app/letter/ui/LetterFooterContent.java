/*
 * Restart lambda that re-runs InformedDeliverySection with the stored action.
 */
package app.letter.ui;

import base.Unit;

import flags.RecomposeFlags;

import functions.Function0;
import functions.Function2;

import app.ui7.Composer;

public final class LetterFooterContent implements Function2 {
    public final Function0 onAction;

    public LetterFooterContent(int i, Function0 function0) {
        this.onAction = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The input to RecomposeFlags.update is always the constant 1, whatever Integer the
        // composer passes in.
        int updatedFlags = RecomposeFlags.update(1);
        InformedDeliveryKt.InformedDeliverySection(this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
