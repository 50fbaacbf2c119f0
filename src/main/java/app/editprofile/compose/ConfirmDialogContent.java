/*
 * Content lambda that forwards its stored title, description, heading and its dismiss and confirm
 * callbacks to SelectionDialogs.TextInputDialog. The composer is passed through, but the caller's
 * flag value is ignored in favour of a fixed constant run through updateChangedFlags.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.flags.ChangedFlags;
import app.runtime.UnitValue;

public final class ConfirmDialogContent implements app.functions.Lambda2 {
    public final String $title;
    public final String $description;
    public final int $heading;
    public final app.functions.Lambda1 $onDismiss;
    public final app.functions.Lambda0 $onConfirm;

    public ConfirmDialogContent(String str, String str2, int i, app.functions.Lambda1 function1, app.functions.Lambda0 function0, int i2) {
        this.$title = str;
        this.$description = str2;
        this.$heading = i;
        this.$onDismiss = function1;
        this.$onConfirm = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.updateChangedFlags(196609);
        SelectionDialogs.TextInputDialog(this.$title, this.$description, this.$heading, this.$onDismiss, this.$onConfirm, composer, flags);
        return UnitValue.INSTANCE;
    }
}
