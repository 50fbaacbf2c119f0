/*
 * Re-invokes embeddedMessage for one stored message, modifier and action as a lambda over a
 * composer and flags. The flags it passes are derived from 1, not from the incoming value, which
 * is only null-checked.
 */
package app.compose5;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import flags.ChangedFlags;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class EmbeddedMessageRow implements Function2 {
    public final Function0 $action;
    public final Modifier $modifier;
    public final IterableEmbeddedMessage $row;

    /**
     * The int argument is not stored; only the message, modifier and action are kept.
     */
    public EmbeddedMessageRow(int i, IterableEmbeddedMessage iterableEmbeddedMessage, Modifier modifier,
            Function0 action) {
        this.$modifier = modifier;
        this.$row = iterableEmbeddedMessage;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        EmbeddedMessagesKt.embeddedMessage(ChangedFlags.update(1), $row, $modifier, this.$action, composer);
        return Unit.INSTANCE;
    }
}
