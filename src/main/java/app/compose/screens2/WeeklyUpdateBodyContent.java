/*
 * Calls WeeklyUpdateComponents.WeeklyUpdateScreen again with the update, title, three callbacks
 * and modifier stored at construction, and ignores changedArg.
 */
package app.compose.screens2;

import com.cymedor.android.torlenia.data.models.WeeklyUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeeklyUpdateBodyContent implements Function2 {
    public final WeeklyUpdate update;
    public final String title;
    public final Function0 onOpen;
    public final Function0 onShare;
    public final Function0 onSendLetter;
    public final f2.j_2 modifier;
    public final int flags;

    public WeeklyUpdateBodyContent(WeeklyUpdate update, String title,
                             Function0 onOpen,
                             Function0 onShare,
                             Function0 onSendLetter,
                             f2.j_2 modifier, int flags) {
        this.update = update;
        this.title = title;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onSendLetter = onSendLetter;
        this.modifier = modifier;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object changedArg) {
        q1.p_2 composer = (q1.p_2)obj;
        // Bit 0 is forced on before hm.a_2.f, so flags 0 and 1 both yield hm.a_2.f(1), while flags
        // 6 yields hm.a_2.f(7).
        int newFlags = hm.a_2.f(flags | 1);
        WeeklyUpdateComponents.WeeklyUpdateScreen(update, title, onOpen, onShare, onSendLetter, modifier, composer, newFlags);
        return Unit.INSTANCE;
    }
}
