/*
 * Packs six unrelated no-argument actions into one class. caseIndex picks the action and target
 * supplies the object it works on, cast to the type that case expects. A target of the wrong type
 * makes the cast throw ClassCastException.
 */
package app.checkout;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

import fragments.HostedFragment;

import hosts.FragmentHost;

public final class DeferredAction2 implements f90.a_2 {
    public final int caseIndex;
    public final Object target;

    public DeferredAction2(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        Object remoteLoadingState = this.target;
        switch (index) {
            // Case 0 writes FALSE into the boolean state and returns the unit value.
            case 0:
                ((q1.v1_2) remoteLoadingState).setValue(Boolean.FALSE);
                return q80.w_2.a;
            case 1:
                // Case 1 clears node.Q before the f3 calls on the same node, then returns TRUE.
                d1.b0_2 node = (d1.b0_2) remoteLoadingState;
                node.Q = null;
                f3.i_2.f(node).d0();
                f3.i_2.f(node).b0();
                f3.o_2.a(node);
                return Boolean.TRUE;
            case 2:
                String str = ((e9.m0_2) remoteLoadingState).a;
                // Case 2 returns FALSE when the string is null without consulting e9.m0_2.v.d, so
                // only a non-null string that passes d yields TRUE.
                if (str == null || !e9.m0_2.v.d(str)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 3:
                gk.y_2 remoteDataListener = (gk.y_2) remoteLoadingState;
                boolean result = remoteDataListener.j2();
                // Case 3 returns the negation of j2(): a true result there gives FALSE.
                return Boolean.valueOf(!result);
            case 4:
                TrackerActivity trackingActivity = (TrackerActivity) remoteLoadingState;
                trackingActivity.getOnBackPressedDispatcher().d();
                return q80.w_2.a;
            default:
                // The default case covers every index outside 0 to 4. It throws ClassCastException
                // when the hosting activity does not implement FragmentHost.
                androidx.fragment.app.z_2 activity = ((HostedFragment) remoteLoadingState).requireActivity();
                return (FragmentHost) activity;
        }
    }
}
