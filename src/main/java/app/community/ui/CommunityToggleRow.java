/*
 * Forwards the stored toggle arguments to ContinueSection.showContinue when invoked. The flags
 * value is recomputed from changedFlags, and styleFlags is passed through unchanged.
 */
package app.community.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityToggleRow implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final String label;
    public final Function0 onToggle;
    public final Modifier modifier;
    public final int changedFlags;
    public final int styleFlags;

    public CommunityToggleRow(boolean z, boolean z2, String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.checked = z;
        this.enabled = z2;
        this.label = str;
        this.onToggle = function0;
        this.modifier = modifier;
        this.changedFlags = i;
        this.styleFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changedFlags is set before hm.a_2.f; for example, 6 becomes 7.
        int f = hm.a_2.f(this.changedFlags | 1);
        // onToggle is passed fourth and the modifier fifth, followed by the composer and then the
        // two flag ints.
        ContinueSection.showContinue(this.checked, this.enabled, this.label, this.onToggle, this.modifier, composer, f, this.styleFlags);
        return Unit.INSTANCE;
    }
}
