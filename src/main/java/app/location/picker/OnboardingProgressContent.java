/*
 * Callback that calls SelectMepsLocationScreen again with the locations, loading flag, click and
 * retry callbacks, and progress values it captured, plus its stored flags. It uses the composer
 * from its first argument.
 */
package app.location.picker;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import java.util.List;

import q80.Unit;

public final class OnboardingProgressContent implements Function2 {
    /**
     * Second flags value, passed unchanged as the last argument of the screen.
     */
    public final int changedFlags;
    /**
     * First flags value. It gets bit 1 set and goes through hm.a_2.f before use.
     */
    public final int flags;
    public final boolean loading;
    public final Function0 onRetry;
    public final List locations;
    public final Function1 onLocationClick;
    public final int progressCurrent;
    public final int progressTotal;

    public OnboardingProgressContent(final List locations, final boolean loading, final Function1 onLocationClick, final Function0 onRetry, final int progressCurrent, final int progressTotal, final int flags, final int changedFlags) {
        super();
        this.locations = locations;
        this.loading = loading;
        this.onLocationClick = onLocationClick;
        this.onRetry = onRetry;
        this.progressCurrent = progressCurrent;
        this.progressTotal = progressTotal;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        // Or-ing 1 sets the low bit: flags 6 become 7, and flags 7 stay 7.
        final int updatedFlags = hm.a_2.f(this.flags | 1);
        LocationPickerKt.SelectMepsLocationScreen(this.locations, this.loading, this.onLocationClick, this.onRetry, this.progressCurrent, this.progressTotal, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
