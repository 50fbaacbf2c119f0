/*
 * Content lambda that draws RecruitingStationScreens.actionButton from the stored label, checked
 * state and click callback. The caller's flags are null-checked and replaced by a fixed value from
 * updateChangedFlags.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.flags.ChangedFlags;
import app.runtime.UnitValue;

public final class ToggleButtonContent implements app.functions.Lambda2 {
    public final String $label;
    public final boolean $isChecked;
    public final app.functions.Lambda0 $onClick;

    public ToggleButtonContent(String str, boolean z, app.functions.Lambda0 function0, int i) {
        this.$label = str;
        this.$isChecked = z;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        RecruitingStationScreens.actionButton(this.$label, this.$isChecked, this.$onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
