/*
 * Holds the arguments for one of two deferred composable calls and runs that call when invoked
 * with a composer. The constructor that ran fixes kind: 0 for the letter history tabs and 1 for
 * the recruit section. invoke switches on kind to choose both the call and the casts it applies to
 * the stored fields.
 */
package app.letter.ui;

import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

public final class DeferredTabAction implements f90.p_2 {
    public final int kind;
    public final f2.j_2 modifier;
    public final Object handler;
    /**
     * handler and content are stored as Object so that both constructors can share them, and
     * invoke casts them back to the types that its kind's constructor took.
     */
    public final Object content;

    public DeferredTabAction(f2.j_2 modifier, f90.l_2 handler, LetterHistoryTabItem content, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.handler = handler;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the first argument is read, and o1 is ignored in both branches.
        switch (kind) {
            case 0:
                {
                    f90.l_2 handler = (f90.l_2) this.handler;
                    LetterHistoryTabItem content = (LetterHistoryTabItem) this.content;
                    q1.p_2 composer = (q1.p_2) o;
                    int flags = hm.a_2.f(1);
                    LetterHistoryTabsKt.LetterHistoryTabs(modifier, handler, content, composer, flags);
                    return q80.w_2.a;
                }
            default:
                {
                    String handler = (String) this.handler;
                    y1.h_2 content = (y1.h_2) this.content;
                    q1.p_2 composer = (q1.p_2) o;
                    int flags = hm.a_2.f(385);
                    com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitPrepareContentKt.RecruitSection(
                            handler, modifier, content, composer, flags);
                    return q80.w_2.a;
                }
        }
    }

    public DeferredTabAction(String handler, f2.j_2 modifier, y1.h_2 content, int changed) {
        this.kind = 1;
        this.handler = handler;
        this.modifier = modifier;
        this.content = content;
    }
}
