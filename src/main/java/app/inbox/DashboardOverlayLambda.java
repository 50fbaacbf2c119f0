/*
 * Calls InboxScreen.DashboardOverlay with the stored message model and confirm callback on each
 * invoke, passing the q1.p_2 argument and hm.a_2.f(1) last.
 */
package app.inbox;

// Adapter lambda that re-invokes the DashboardOverlay composable
public final class DashboardOverlayLambda implements f90.p_2 {

    public final InboxMessageUiModel viewModelHolder;

    public final f90.a_2 onConfirm;

    public DashboardOverlayLambda(InboxMessageUiModel viewModelHolder, f90.a_2 onConfirm, int changedFlags) {
        this.viewModelHolder = viewModelHolder;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object param2) {
        q1.p_2 keptComposer = (q1.p_2) composer;
        ((Integer) param2).getClass();
        // f always receives 1 here, whatever Integer was passed in; the cast above throws for a
        // null or non-Integer argument.
        int updatedFlags = hm.a_2.f(1);
        InboxScreen.DashboardOverlay(this.viewModelHolder, this.onConfirm, keptComposer, updatedFlags);
        return q80.w_2.a;
    }
}
