/*
 * Turns each entry of the list held in state.a into an entry of the menu list passed to invoke,
 * choosing by the entry's runtime type. Text items of type w0.d_2 become titled entries with an
 * optional leading icon and a click handler bound to scope. w0.h_2 items go through
 * AddressCardRenderer.addRemoteActionItem, and w0.f_2 items add the shared e0.c_2.b entry. Entries
 * of any other type are skipped, and an empty list leaves the menu unchanged.
 */
package app.invite.compose;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.List;

import app.ui8.DispatchingLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipListBuilder implements Function1 {
    public final w0.c_2 state;
    public final Context context;
    public final w0.g_2 scope;

    public ChipListBuilder(w0.c_2 uiState, Context context, w0.g_2 ProductGroupModifier) {
        this.state = uiState;
        this.context = context;
        this.scope = ProductGroupModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.i_2 ContextMenuList = (e0.i_2) obj;
        Object list = this.state.a;
        // Size is read once before the loop, so the list must not change length while the menu is
        // being filled.
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            w0.b_2 item = (w0.b_2) ((List) list).get(i);
            if (item instanceof w0.d_2) {
                w0.d_2 TextSelectionMenuItem = (w0.d_2) item;
                TitleContent PollOptionText = new TitleContent(TextSelectionMenuItem);
                y1.h_2 leadingContent = null;
                // A zero in field c means no icon, so leadingContent stays null and the entry is
                // added without a leading slot.
                if (TextSelectionMenuItem.c != 0) {
                    LeadingIconContent leadingIcon = new LeadingIconContent(TextSelectionMenuItem);
                    leadingContent = new y1.h_2(-1930700965, leadingIcon, true);
                }
                e0.i_2.b(ContextMenuList, PollOptionText, leadingContent, new DispatchingLambda(1, TextSelectionMenuItem, this.scope), 6);
            } else if (item instanceof w0.h_2) {
                // Remote-action entries are added only on API 28 and above; on older devices such
                // items are dropped without error.
                if (Build.VERSION.SDK_INT >= 28) {
                    w0.h_2 item2 = (w0.h_2) item;
                    AddressCardRenderer.addRemoteActionItem(ContextMenuList, this.context, item2);
                }
            } else if (item instanceof w0.f_2) {
                ContextMenuList.a.add(e0.c_2.b);
            }
        }
        return Unit.INSTANCE;
    }
}
