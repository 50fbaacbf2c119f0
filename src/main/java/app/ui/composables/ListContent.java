/*
 * Wraps two render calls in one two-argument function: the constructor used fixes kind, and invoke
 * uses kind to cast the shared fields back to what that constructor stored and to pick the call,
 * passing the first argument on as the composer.
 */
package app.ui.composables;

import app.compose.runtime.ComposeFlags;

import app.torlenia.ui.NewsArticleComposablesKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    /**
     * Set to 0 by the String constructor and to 1 by the List constructor; any value other than 0
     * reaches the default branch.
     */
    public final int kind;
    public final Object $onDismiss;
    public final Function $title;
    public final Function0 $onClick;

    /**
     * Field order differs from the other constructor: here $onDismiss gets the list and $title
     * gets the Function1.
     */
    public ListContent(int unused, Function0 function0, Function1 function1, List list) {
        this.kind = 1;
        this.$onDismiss = list;
        this.$title = function1;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.$onDismiss;
                Function0 function0 = (Function0) this.$title;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast to Integer and never read; the flags passed on
                // come from the constant 385 alone.
                int updatedFlags = ComposeFlags.updateChangedFlags(385);
                NewsArticleClickAction.show(str, this.$onClick, function0, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.$onDismiss;
                Function1 function1 = (Function1) this.$title;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                NewsArticleComposablesKt.NewsArticleList(ComposeFlags.updateChangedFlags(1), this.$onClick, function1, list, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public ListContent(String str, Function0 function0, Function0 function02, int unused) {
        this.kind = 0;
        this.$onDismiss = str;
        this.$onClick = function0;
        this.$title = function02;
    }
}
