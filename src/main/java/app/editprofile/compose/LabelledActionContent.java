/*
 * Content lambda that draws SelectionDialogs.ActionTextRow with the stored label and click
 * callback, using a fixed value from updateChangedFlags instead of the caller's flags.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.flags.ChangedFlags;
import app.runtime.UnitValue;

public final class LabelledActionContent implements app.functions.Lambda2 {
    public final String $label;
    public final app.functions.Lambda0 $onClick;

    public LabelledActionContent(int i, String str, app.functions.Lambda0 function0) {
        this.$label = str;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        SelectionDialogs.ActionTextRow(this.$label, this.$onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
