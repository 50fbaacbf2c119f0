/*
 * Holds a variant and two captured objects whose types depend on that variant, and runs one of
 * three actions with the argument. Variant 0 returns the result of
 * SquadScreenKt.imagePickerLauncher$lambda$10 for the context, callback and Uri. Variant 1 calls
 * f(null) on the job, then sends the value through the channel. Any other variant stores the
 * filter string in state, then passes it to the view model.
 */
package com.cymedor.android.elrador.ui.screens;

import android.content.Context;
import android.net.Uri;

import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;

public final class SquadScreenLambda2 implements f90.l_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public SquadScreenLambda2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return SquadScreenKt.imagePickerLauncher$lambda$10((Context) this.first, (f90.p_2) this.second, (Uri) obj);
            case 1:
                {
                    dc0.y1_2 job = (dc0.k2_2) this.first;
                    fc0.w_2 channel = (fc0.t_2) this.second;
                    fb.b_2 value = (fb.b_2) obj;
                    // f(null) runs before h(value), so the job is acted on before the value
                    // reaches the channel.
                    job.f(null);
                    channel.h(value);
                    return q80.w_2.a;
                }
            default:
                {
                    q1.v1_2 state = (q1.v1_2) this.first;
                    MusterUpcomingGarreLixViewModel viewModel = (MusterUpcomingGarreLixViewModel) this.second;
                    String filter = (String) obj;
                    // The state is set before updateByFilter, so it already holds filter when the
                    // view model call runs.
                    state.setValue(filter);
                    viewModel.updateByFilter(filter);
                    return q80.w_2.a;
                }
        }
    }
}
