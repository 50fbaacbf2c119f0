/*
 * Handles four argument types by kind. Kind 0 unpacks a DpPair into a Vector2, and kind 1 passes a
 * canvas scope to SurveyTopBarComponentKt.e. Kind 2 deletes every row of the WorkProgress table.
 * Any other kind switches a parser config to its lenient options. Every throwable is passed
 * through rethrow, so it reaches the caller unchanged, even if checked.
 */
package app.animation;

import drawing.canvas.CanvasScope;
import functions.Function1;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import kotlin.Unit;
import options.ParserConfig;
import sqlite.DatabaseStatement;
import sqlite.SupportDatabase;
import unit.DpPair;

public final /* synthetic */ class SafeMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ SafeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    DpPair it = (DpPair) obj;
                    long packed = it.packed;
                    // x is read from the high 32 bits and y from the low 32 bits, both as raw
                    // float bits.
                    return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (4294967295L & packed)));
                case 1:
                    return SurveyTopBarComponentKt.e((CanvasScope) obj);
                case 2:
                    SupportDatabase db = (SupportDatabase) obj;
                    DatabaseStatement statement = db.prepare("DELETE FROM WorkProgress");
                    try {
                        // One step executes the delete; the statement is closed in finally even if
                        // step throws.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                default:
                    // The passed config is changed in place, and Unit is returned rather than a
                    // new config.
                    ParserConfig setState = (ParserConfig) obj;
                    setState.lenient = true;
                    setState.ignoreUnknownKeys = true;
                    setState.coerceInputValues = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
