/*
 * Holds two unrelated two-argument functions selected by kind. Kind 0 ignores its arguments and
 * returns a zero Dimension; any other kind saves a TextRange as a two-element list.
 */
package app.messaging;

import functions.Function2;

import lists.ListFactory;

import app.compose.internal.SaverScope;

import style.TextRange;

import text.Saver;
import text.Savers;

import unit.Dimension;
import unit.TextUnit;

public final class PairFunction implements Function2 {
    public final int kind;

    public PairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object unused, Object arg) {
        switch (kind) {
            case 0:
                return new Dimension(0);

            default:
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) unused;
                TextRange range = (TextRange) arg;

                // Start and end are each wrapped in a TextUnit and saved with the same
                // textUnitSaver in the given scope. This gives [saved start, saved end], in that
                // order, for a restorer to read back.
                long firstInt = range.start;
                TextUnit firstDp = new TextUnit(firstInt);
                Saver saver = Savers.textUnitSaver;
                values[0] = Savers.save(firstDp, saver, scope);

                long secondInt = range.end;
                values[1] = Savers.save(new TextUnit(secondInt), saver, scope);

                return ListFactory.listOf(values);
        }
    }
}
