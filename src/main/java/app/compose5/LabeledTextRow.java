/*
 * Re-invokes labeledText with the stored modifier, text and type, as a lambda that ignores the
 * incoming flags apart from a null check.
 */
package app.compose5;

import flags.ChangedFlags;

import functions.Function2;

import lang.Unit;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class LabeledTextRow implements Function2 {
    public final Modifier $modifier;
    public final int $type;
    public final String $text;
    public final int $$changed;

    public LabeledTextRow(int type, int changed, Modifier modifier, String text) {
        this.$modifier = modifier;
        this.$type = type;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit on the stored flags before update: with $$changed = 6, the value 6 | 1
        // = 7 is passed.
        int flags = ChangedFlags.update($$changed | 1);
        MessageTextKt.labeledText($modifier, this.$text, composer, $type, flags);
        return Unit.INSTANCE;
    }
}
