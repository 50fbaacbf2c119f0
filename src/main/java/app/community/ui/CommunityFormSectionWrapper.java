/*
 * Stores a modifier, two ints and two flag values, and on invoke passes them to
 * ProgressSection.showProgress.
 */
package app.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityFormSectionWrapper implements Function2 {
    public final int width;
    public final int height;
    public final Modifier modifier;
    public final int changedFlags;
    public final int styleFlags;

    public CommunityFormSectionWrapper(int i, int i2, Modifier modifier, int i3, int i4) {
        this.width = i;
        this.height = i2;
        this.modifier = modifier;
        this.changedFlags = i3;
        this.styleFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The input to hm.a_2.f always has bit 0 set; for example, 4 becomes 5 and 5 stays 5.
        int f = hm.a_2.f(this.changedFlags | 1);
        // Order here is modifier, width, height, the computed flags and the composer, with
        // styleFlags last.
        ProgressSection.showProgress(this.modifier, this.width, this.height, f, composer, this.styleFlags);
        return Unit.INSTANCE;
    }
}
