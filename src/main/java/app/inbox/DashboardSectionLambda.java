/*
 * Calls InboxScreen.DashboardSection with the stored state, the callbacks and the f2.j_2 modifier
 * on each invoke, forwarding the q1.p_2 argument.
 */
package app.inbox;

import f90.l_2;

// Adapter lambda that re-invokes the DashboardSection composable
public final class DashboardSectionLambda implements f90.p_2 {

    public final InboxUiState content;

    public final f90.a_2 onAction;

    public final l_2 onDismiss;

    public final f2.j_2 modifier;

    public final int changedFlags;

    public DashboardSectionLambda(InboxUiState content, f90.a_2 onAction, l_2 onDismiss, f2.j_2 modifier, int changedFlags) {
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object param2) {
        q1.p_2 keptComposer = (q1.p_2) composer;
        ((Integer) param2).getClass();
        // Unlike the other adapters here, the stored changedFlags feed f with bit 0 forced on: a
        // stored 4 gives f(5), and a stored 5 stays f(5).
        int updatedFlags = hm.a_2.f(this.changedFlags | 1);
        InboxScreen.DashboardSection(this.content, this.onAction, this.onDismiss, this.modifier, keptComposer, updatedFlags);
        return q80.w_2.a;
    }
}
