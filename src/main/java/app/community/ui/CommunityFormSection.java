/*
 * Adapts stored arguments into a two-argument function. invoke reads only the composer and
 * forwards the items, title, selection callback and modifier to ChipRow.showChips, with
 * hm.a_2.f(1) first.
 */
package app.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityFormSection implements Function2 {
    public final List items;
    public final String title;
    public final Function1 onItemSelected;
    public final Modifier modifier;

    public CommunityFormSection(List list, String str, Function1 function1, Modifier modifier, int i) {
        this.items = list;
        this.title = str;
        this.onItemSelected = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The argument order differs from the field order: the modifier and callback come before
        // the title and items.
        ChipRow.showChips(hm.a_2.f(1), this.modifier, this.onItemSelected, this.title, this.items, composer);
        return Unit.INSTANCE;
    }
}
